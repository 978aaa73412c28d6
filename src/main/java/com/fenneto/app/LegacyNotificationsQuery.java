/*
 * Describes a GraphQL query operation for the Apollo client that takes optional limit and offset
 * integers and a required dont_mark_as_read flag, and reads back one legacyNotifications value of
 * the JSON custom scalar. Callers build an instance through Builder or the constructor, which
 * packs the arguments into Variables. OperationRequestBodyComposer then serializes the document
 * and those variables into a request body. Response bytes go through
 * SimpleOperationResponseParser, which hands field reading to Data.Mapper. Data, Mapper and the
 * marshaller all share the single ResponseField descriptor in Data.$responseFields.
 */
package com.fenneto.app;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.fenneto.app.type.CustomType;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class LegacyNotificationsQuery implements Query<LegacyNotificationsQuery.Data, LegacyNotificationsQuery.Data, LegacyNotificationsQuery.Variables> {
  /**
   * Returned by operationId() and available to OperationRequestBodyComposer; the default
   * composeRequestBody overloads pass autoPersistQuery as false and send the full document
   * instead.
   */
  public static final String OPERATION_ID = "522202e665b614a0acb385b4b90836cd834e8a7e10e5679c6d0f5a23f3a2e445";

  /**
   * Minified once at class load. The variable names declared here must match the keys Variables
   * writes, and because $dont_mark_as_read is Boolean! it is always written, never left out.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query LegacyNotifications($limit: Int, $offset: Int, $dont_mark_as_read: Boolean!) {\n"
        + "  legacyNotifications(limit:$limit, offset:$offset, dont_mark_as_read:$dont_mark_as_read)\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "LegacyNotifications";
    }
  };

  private final LegacyNotificationsQuery.Variables variables;

  /**
   * The Input wrappers themselves must be non-null, since absence is expressed with Input.absent()
   * rather than null; the primitive flag cannot be null at all.
   */
  public LegacyNotificationsQuery(Input<Integer> limit, Input<Integer> offset, boolean dont_mark_as_read) {
    Utils.checkNotNull(limit, "limit == null");
    Utils.checkNotNull(offset, "offset == null");
    variables = new LegacyNotificationsQuery.Variables(limit, offset, dont_mark_as_read);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public LegacyNotificationsQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<LegacyNotificationsQuery.Data> responseFieldMapper() {
    return new LegacyNotificationsQuery.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<LegacyNotificationsQuery.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every parse overload funnels here; the parser reads the JSON envelope and builds Data
    // through responseFieldMapper().
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<LegacyNotificationsQuery.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wrapping the bytes in a Buffer lets ByteString input reuse the stream-based parse path.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<LegacyNotificationsQuery.Data> parse(BufferedSource source) throws
      IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<LegacyNotificationsQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // false and true mean no persisted-query mode and the full query text is included.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQuery, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQuery, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public LegacyNotificationsQuery.Data wrapData(LegacyNotificationsQuery.Data data) {
    // Identity, because Data serves as both the raw and the wrapped result type.
    return data;
  }

  public static final class Variables extends Operation.Variables {
    private final Input<Integer> limit;

    private final Input<Integer> offset;

    private final boolean dont_mark_as_read;

    /**
     * Insertion order puts limit, offset, dont_mark_as_read in that order. Example: limit defined
     * as 20, offset absent and flag true gives {limit=20, dont_mark_as_read=true}.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(Input<Integer> limit, Input<Integer> offset,
        boolean dont_mark_as_read) {
      this.limit = limit;
      this.offset = offset;
      this.dont_mark_as_read = dont_mark_as_read;
      // Only defined inputs are stored; an absent one is left out of the map entirely, while a
      // defined input holding null is stored as a null entry.
      if (limit.defined) {
        this.valueMap.put("limit", limit.value);
      }
      if (offset.defined) {
        this.valueMap.put("offset", offset.value);
      }
      this.valueMap.put("dont_mark_as_read", dont_mark_as_read);
    }

    public Input<Integer> limit() {
      return this.limit;
    }

    public Input<Integer> offset() {
      return this.offset;
    }

    public boolean dont_mark_as_read() {
      return this.dont_mark_as_read;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view, so callers cannot alter the variables after construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Applies the same defined-only rule as valueMap, so the request body and valueMap list
          // the same variables.
          if (Variables.this.limit.defined) {
            writer.writeInt("limit", (Integer) Variables.this.limit.value);
          }
          if (Variables.this.offset.defined) {
            writer.writeInt("offset", (Integer) Variables.this.offset.value);
          }
          writer.writeBoolean("dont_mark_as_read", Variables.this.dont_mark_as_read);
        }
      };
    }
  }

  public static final class Builder {
    /**
     * Both default to absent so unset values are omitted from the request; the flag defaults to
     * false when never set.
     */
    private Input<Integer> limit = Input.absent();

    private Input<Integer> offset = Input.absent();

    private boolean dont_mark_as_read;

    Builder() {
    }

    public LegacyNotificationsQuery.Builder limit(Integer limit) {
      // Unlike limitInput, this accepts null, because Input.fromNullable wraps null rather than
      // rejecting it.
      this.limit = Input.fromNullable(limit);
      return this;
    }

    public LegacyNotificationsQuery.Builder offset(Integer offset) {
      this.offset = Input.fromNullable(offset);
      return this;
    }

    public LegacyNotificationsQuery.Builder dont_mark_as_read(boolean dont_mark_as_read) {
      this.dont_mark_as_read = dont_mark_as_read;
      return this;
    }

    /**
     * Use this to pass a prepared Input, including Input.absent() to clear an earlier limit(...)
     * call; a null Input is rejected.
     */
    public LegacyNotificationsQuery.Builder limitInput(Input<Integer> limit) {
      this.limit = Utils.checkNotNull(limit, "limit == null");
      return this;
    }

    public LegacyNotificationsQuery.Builder offsetInput(Input<Integer> offset) {
      this.offset = Utils.checkNotNull(offset, "offset == null");
      return this;
    }

    public LegacyNotificationsQuery build() {
      return new LegacyNotificationsQuery(limit, offset, dont_mark_as_read);
    }
  }

  public static class Data implements Operation.Data {
    final String legacyNotifications;

    /**
     * Single field descriptor. The argument map binds each argument to the variable of the same
     * name, true marks the field nullable, and CustomType.JSON routes the value through
     * ScalarTypeAdapters. Both marshaller and Mapper index element 0.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forCustomType("legacyNotifications", "legacyNotifications", new UnmodifiableMapBuilder<String, Object>(3)
        .put("limit", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "limit")
          .build())
        .put("offset", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "offset")
          .build())
        .put("dont_mark_as_read", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "dont_mark_as_read")
          .build())
      .build(), true, CustomType.JSON, Collections.<ResponseField.Condition>emptyList())
    };

    public Data(String legacyNotifications) {
      this.legacyNotifications = legacyNotifications;
    }

    public String legacyNotifications() {
      return this.legacyNotifications;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes through the same descriptor the Mapper reads, so a serialized Data can be read
          // back the same way.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[0], legacyNotifications);
        }
      };
    }

    @Override
    public String toString() {
      // Built lazily and cached. Concurrent first calls may each build the string, and each
      // produces the same text.
      if ($toString == null) {
        $toString = "Data{"
          + "legacyNotifications=" + legacyNotifications
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LegacyNotificationsQuery.Data) {
        LegacyNotificationsQuery.Data that = (LegacyNotificationsQuery.Data) o;
        return ((this.legacyNotifications == null) ? (that.legacyNotifications == null) : this.legacyNotifications.equals(that.legacyNotifications));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Memoized after the first call. Example: a null field gives 1 * 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (legacyNotifications == null) ? 0 : legacyNotifications.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public static final class Mapper implements ResponseFieldMapper<LegacyNotificationsQuery.Data> {
      @Override
      public LegacyNotificationsQuery.Data map(ResponseReader reader) {
        // The value comes from the reader's adapter for CustomType.JSON; the cast throws
        // ClassCastException if that adapter yields anything but a String.
        final String legacyNotifications = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[0]);
        return new LegacyNotificationsQuery.Data(legacyNotifications);
      }
    }
  }
}
