/*
 * Defines a GraphQL mutation that sends one optional input object and gets back an object holding
 * its type name and an optional client mutation id. The Builder or constructor wraps the input in
 * Variables, whose marshaller asks the input object to write its own fields. After the response is
 * parsed, Data.Mapper reads the top-level field and delegates its contents to
 * LegacyFinishUploads.Mapper, giving a two-level tree of immutable values. Both value classes
 * cache their string form and hash code. Each can write itself back out through a marshaller in
 * the same field order it is read.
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
import com.fenneto.app.type.LegacyFinishUploadsInput;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class LegacyFinishUploadsMutation implements Mutation<LegacyFinishUploadsMutation.Data, LegacyFinishUploadsMutation.Data, LegacyFinishUploadsMutation.Variables> {
  /**
   * Fixed identifier returned by operationId(); it is not computed from QUERY_DOCUMENT at run
   * time.
   */
  public static final String OPERATION_ID = "94eb4de8406e03d6ceb192c9fed764c99b4bb273e72899ab15ec3f39867a8a50";

  /**
   * The input variable has no "!", so it may be left out or sent as null. __typename is requested
   * so the reply carries the concrete type name, which LegacyFinishUploads requires to be
   * non-null.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation legacyFinishUploads($input: LegacyFinishUploadsInput) {\n"
        + "  legacyFinishUploads(input:$input) {\n"
        + "    __typename\n"
        + "    clientMutationId\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "legacyFinishUploads";
    }
  };

  private final LegacyFinishUploadsMutation.Variables variables;

  /**
   * input must be a non-null Input wrapper; use Input.absent() to send no variable at all.
   */
  public LegacyFinishUploadsMutation(Input<LegacyFinishUploadsInput> input) {
    Utils.checkNotNull(input, "input == null");
    variables = new LegacyFinishUploadsMutation.Variables(input);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public LegacyFinishUploadsMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<LegacyFinishUploadsMutation.Data> responseFieldMapper() {
    return new LegacyFinishUploadsMutation.Data.Mapper();
  }

  public static LegacyFinishUploadsMutation.Builder builder() {
    return new LegacyFinishUploadsMutation.Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<LegacyFinishUploadsMutation.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // All parse overloads funnel here, with the mapper from responseFieldMapper building the Data
    // tree.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<LegacyFinishUploadsMutation.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into a new okio Buffer so the stream overload can read them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<LegacyFinishUploadsMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<LegacyFinishUploadsMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // The default body includes the full query text and no persisted-query hash.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public LegacyFinishUploadsMutation.Data wrapData(LegacyFinishUploadsMutation.Data data) {
    return data;
  }

  public static final class Variables extends Operation.Variables {
    private final Input<LegacyFinishUploadsInput> input;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(Input<LegacyFinishUploadsInput> input) {
      this.input = input;

      // An absent input leaves valueMap empty; a defined input with a null value stores the key
      // with null.
      if (input.defined) {
        this.valueMap.put("input", input.value);
      }
    }

    public Input<LegacyFinishUploadsInput> input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view, so the constructor stays the only place entries are added.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          if (LegacyFinishUploadsMutation.Variables.this.input.defined) {
            // A defined but null input is written as a null object; otherwise the input object's
            // own marshaller writes its fields. When input is absent nothing is written.
            writer.writeObject("input", LegacyFinishUploadsMutation.Variables.this.input.value != null ? LegacyFinishUploadsMutation.Variables.this.input.value.marshaller() : null);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * A single nullable object field whose input argument is bound to the operation variable of
     * the same name.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("legacyFinishUploads", "legacyFinishUploads", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the response carries no object for this field.
     */
    final @Deprecated LegacyFinishUploads legacyFinishUploads;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Deprecated LegacyFinishUploads legacyFinishUploads) {
      this.legacyFinishUploads = legacyFinishUploads;
    }

    @Deprecated
    public LegacyFinishUploads legacyFinishUploads() {
      return this.legacyFinishUploads;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes null when the nested object is missing; otherwise it delegates to the nested
          // marshaller, so the output nests the same way as the response.
          writer.writeObject($responseFields[0], legacyFinishUploads != null ? legacyFinishUploads.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "legacyFinishUploads=" + legacyFinishUploads
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LegacyFinishUploadsMutation.Data) {
        LegacyFinishUploadsMutation.Data that = (LegacyFinishUploadsMutation.Data) o;
        return ((this.legacyFinishUploads == null) ? (that.legacyFinishUploads == null) : this.legacyFinishUploads.equals(that.legacyFinishUploads));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // With a null nested object the hash is 1 * 1000003 = 1000003; otherwise the nested
        // object's hash is XORed in.
        h *= 1000003;
        h ^= (legacyFinishUploads == null) ? 0 : legacyFinishUploads.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<LegacyFinishUploadsMutation.Data> {
      /**
       * One nested mapper per Data.Mapper, reused on every map call.
       */
      final LegacyFinishUploads.Mapper legacyFinishUploadsFieldMapper = new LegacyFinishUploads.Mapper();

      @Override
      public LegacyFinishUploadsMutation.Data map(ResponseReader reader) {
        // The reader passes a sub-reader over the nested object to this callback, which hands it
        // to the nested mapper.
        final LegacyFinishUploads legacyFinishUploads = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<LegacyFinishUploads>() {
          @Override
          public LegacyFinishUploads read(ResponseReader reader) {
            return legacyFinishUploadsFieldMapper.map(reader);
          }
        });
        return new LegacyFinishUploadsMutation.Data(legacyFinishUploads);
      }
    }
  }

  public static final class Builder {
    /**
     * Starts absent, so build() with no setter call sends no input variable.
     */
    private Input<LegacyFinishUploadsInput> input = Input.absent();

    Builder() {
    }

    public Builder input(LegacyFinishUploadsInput input) {
      // Wraps the plain value; Variables then uses the Input's defined flag to decide whether the
      // key is sent.
      this.input = Input.fromNullable(input);
      return this;
    }

    public Builder inputInput(Input<LegacyFinishUploadsInput> input) {
      // Rejects a null wrapper so Variables can read input.defined without its own null check.
      this.input = Utils.checkNotNull(input, "input == null");
      return this;
    }

    public LegacyFinishUploadsMutation build() {
      // There are no checks because every variable of this operation is optional.
      return new LegacyFinishUploadsMutation(input);
    }
  }

  public static class LegacyFinishUploads {
    /**
     * __typename is non-null (false) and comes first; clientMutationId is nullable (true). The
     * marshaller and mapper both index this array by position, so reordering it changes both.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("clientMutationId", "clientMutationId", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String clientMutationId;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public LegacyFinishUploads(String __typename, String clientMutationId) {
      // Throws when __typename is null, which keeps the non-null rule that equals and hashCode
      // rely on.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.clientMutationId = clientMutationId;
    }

    public String __typename() {
      return this.__typename;
    }

    public String clientMutationId() {
      return this.clientMutationId;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], clientMutationId);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "LegacyFinishUploads{"
          + "__typename=" + __typename + ", "
          + "clientMutationId=" + clientMutationId
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LegacyFinishUploads) {
        LegacyFinishUploads that = (LegacyFinishUploads) o;
        // __typename is compared directly because the constructor guarantees it is non-null;
        // clientMutationId needs the null-safe form.
        return this.__typename.equals(that.__typename)
         && ((this.clientMutationId == null) ? (that.clientMutationId == null) : this.clientMutationId.equals(that.clientMutationId));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Two rounds of multiply-then-XOR: h = (((1 * 1000003) ^ typenameHash) * 1000003) ^
        // idHash, with 0 used for a null clientMutationId.
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (clientMutationId == null) ? 0 : clientMutationId.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<LegacyFinishUploads> {
      @Override
      public LegacyFinishUploads map(ResponseReader reader) {
        // Reads fields in the same order as $responseFields. A missing __typename makes the
        // constructor fail instead of producing a partial object.
        final String __typename = reader.readString($responseFields[0]);
        final String clientMutationId = reader.readString($responseFields[1]);
        return new LegacyFinishUploads(__typename, clientMutationId);
      }
    }
  }
}
