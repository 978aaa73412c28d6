/*
 * Describes a GraphQL mutation for the Apollo client that takes a required integer other_user and
 * an optional media_id string, and reads back one legacyPostConversationMessage value of the JSON
 * custom scalar. A Builder or the constructor produces Variables, and OperationRequestBodyComposer
 * serializes those with the document into a request body. SimpleOperationResponseParser turns
 * response bytes into Data through Data.Mapper. Reading and writing of Data both go through the
 * one descriptor in Data.$responseFields.
 */
package com.fenneto.app;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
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

public final class LegacyPostConversationMediaMutation implements Mutation<LegacyPostConversationMediaMutation.Data, LegacyPostConversationMediaMutation.Data, LegacyPostConversationMediaMutation.Variables> {
  /**
   * Returned by operationId(); the default composeRequestBody overloads pass autoPersistQuery as
   * false, so the full document is sent rather than only this identifier.
   */
  public static final String OPERATION_ID = "13bef94dc93cea9c099ac23396ded65263519af18b0662253afaae24b584ffda";

  /**
   * Minified once at class load; $other_user is Int! and so is always sent, while $media_id may be
   * omitted.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation LegacyPostConversationMedia($other_user:Int!, $media_id:String) {\n"
        + "  legacyPostConversationMessage(other_user:$other_user, media_id:$media_id)\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "LegacyPostConversationMedia";
    }
  };

  private final LegacyPostConversationMediaMutation.Variables variables;

  /**
   * Only the Input wrapper needs a null check; other_user is a primitive and always has a value.
   */
  public LegacyPostConversationMediaMutation(int other_user, Input<String> media_id) {
    Utils.checkNotNull(media_id, "media_id == null");
    variables = new LegacyPostConversationMediaMutation.Variables(other_user, media_id);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public LegacyPostConversationMediaMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<LegacyPostConversationMediaMutation.Data> responseFieldMapper() {
    return new LegacyPostConversationMediaMutation.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<LegacyPostConversationMediaMutation.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // All four parse overloads end here, with Data built through responseFieldMapper().
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<LegacyPostConversationMediaMutation.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<LegacyPostConversationMediaMutation.Data> parse(BufferedSource source) throws
      IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<LegacyPostConversationMediaMutation.Data> parse(ByteString byteString) throws
      IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // No persisted-query mode; the full document text is included.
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
  public LegacyPostConversationMediaMutation.Data wrapData(
      LegacyPostConversationMediaMutation.Data data) {
    return data;
  }

  public static final class Variables extends Operation.Variables {
    private final int other_user;

    private final Input<String> media_id;

    /**
     * Holds other_user first, then media_id if defined. Example: other_user 7 with media_id absent
     * gives {other_user=7}.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(int other_user, Input<String> media_id) {
      this.other_user = other_user;
      this.media_id = media_id;
      this.valueMap.put("other_user", other_user);
      // An absent media_id is left out entirely, while a defined input holding null is stored as a
      // null entry.
      if (media_id.defined) {
        this.valueMap.put("media_id", media_id.value);
      }
    }

    public int other_user() {
      return this.other_user;
    }

    public Input<String> media_id() {
      return this.media_id;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view so the sent variables cannot change after construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Written unconditionally, matching valueMap; media_id follows the same defined-only
          // rule as the map.
          writer.writeInt("other_user", Variables.this.other_user);
          if (Variables.this.media_id.defined) {
            writer.writeString("media_id", (String) Variables.this.media_id.value);
          }
        }
      };
    }
  }

  public static final class Builder {
    /**
     * Defaults to 0 if other_user(...) is never called, and build() sends that 0 without
     * complaint.
     */
    private int other_user;

    /**
     * Absent by default, so an unset media_id is omitted from the request.
     */
    private Input<String> media_id = Input.absent();

    Builder() {
    }

    public LegacyPostConversationMediaMutation.Builder other_user(int other_user) {
      this.other_user = other_user;
      return this;
    }

    public LegacyPostConversationMediaMutation.Builder media_id(String media_id) {
      // Accepts null, since Input.fromNullable wraps null instead of rejecting it.
      this.media_id = Input.fromNullable(media_id);
      return this;
    }

    public LegacyPostConversationMediaMutation.Builder media_idInput(Input<String> media_id) {
      // For passing a prepared Input such as Input.absent(); a null Input is rejected here rather
      // than at build time.
      this.media_id = Utils.checkNotNull(media_id, "media_id == null");
      return this;
    }

    public LegacyPostConversationMediaMutation build() {
      return new LegacyPostConversationMediaMutation(other_user, media_id);
    }
  }

  public static class Data implements Operation.Data {
    final String legacyPostConversationMessage;

    /**
     * One descriptor. The argument map binds both arguments to the variables of the same names,
     * true marks the field nullable, and CustomType.JSON sends the value through
     * ScalarTypeAdapters. Index 0 is used by both marshaller and Mapper.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forCustomType("legacyPostConversationMessage", "legacyPostConversationMessage", new UnmodifiableMapBuilder<String, Object>(2)
        .put("other_user", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "other_user")
          .build())
        .put("media_id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "media_id")
          .build())
      .build(), true, CustomType.JSON, Collections.<ResponseField.Condition>emptyList())
    };

    public Data(String legacyPostConversationMessage) {
      this.legacyPostConversationMessage = legacyPostConversationMessage;
    }

    public String legacyPostConversationMessage() {
      return this.legacyPostConversationMessage;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Uses the same descriptor the Mapper reads, keeping serialization and parsing
          // symmetric.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[0], legacyPostConversationMessage);
        }
      };
    }

    @Override
    public String toString() {
      // Cached after first use; concurrent first calls may each build it, and each produces
      // identical text.
      if ($toString == null) {
        $toString = "Data{"
          + "legacyPostConversationMessage=" + legacyPostConversationMessage
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LegacyPostConversationMediaMutation.Data) {
        LegacyPostConversationMediaMutation.Data that = (LegacyPostConversationMediaMutation.Data) o;
        return ((this.legacyPostConversationMessage == null) ? (that.legacyPostConversationMessage == null) : this.legacyPostConversationMessage.equals(that.legacyPostConversationMessage));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Memoized hash. Example: a null field gives 1 * 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (legacyPostConversationMessage == null) ? 0 : legacyPostConversationMessage.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public static final class Mapper implements ResponseFieldMapper<LegacyPostConversationMediaMutation.Data> {
      @Override
      public LegacyPostConversationMediaMutation.Data map(ResponseReader reader) {
        // The cast requires the JSON adapter in the reader to yield a String; any other type
        // throws ClassCastException.
        final String legacyPostConversationMessage = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[0]);
        return new LegacyPostConversationMediaMutation.Data(legacyPostConversationMessage);
      }
    }
  }
}
