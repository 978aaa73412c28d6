/*
 * Describes one GraphQL mutation for the Apollo client. It holds the minified query text, a fixed
 * operation id and name, and the single required input variable, and it turns a server response
 * back into typed objects. A caller builds it from an EnableShipperServicePointsInput, either
 * directly or through Builder. The client then calls composeRequestBody, which serializes the
 * query and Variables, and later one of the parse overloads, which all end in
 * SimpleOperationResponseParser. Parsing runs Data.Mapper, which reads the optional
 * enableShipperServicePoints object and passes its two string fields to the nested mapper, and
 * both resulting types cache their toString and hashCode.
 */
package com.fenneto.app;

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
import com.apollographql.apollo.api.internal.Utils;
import com.fenneto.app.type.EnableShipperServicePointsInput;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class EnableShipperServicePointsMutation implements Mutation<EnableShipperServicePointsMutation.Data, EnableShipperServicePointsMutation.Data, EnableShipperServicePointsMutation.Variables> {
  /**
   * Returned unchanged by operationId() for every instance, whatever input the instance was built
   * with.
   */
  public static final String OPERATION_ID = "40fa9fefc967786c31097ece1b67a0defddb36e89625f436e78ff913c7f235fa";

  /**
   * Minified once at class load. The $input variable name must match the key "input" written by
   * Variables.marshaller, and the selected fields must match the two $responseFields arrays that
   * the mappers read by index.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation EnableShipperServicePoints($input: EnableShipperServicePointsInput!) {\n"
        + "  enableShipperServicePoints(input: $input) {\n"
        + "    __typename\n"
        + "    clientMutationId\n"
        + "  }\n"
        + "}"
  );

  /**
   * Shared anonymous instance returned by name(), so every instance reports the same operation
   * name.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "EnableShipperServicePoints";
    }
  };

  private final EnableShipperServicePointsMutation.Variables variables;

  public EnableShipperServicePointsMutation(EnableShipperServicePointsInput input) {
    // Rejects a null input here, so Variables and its marshaller can use input without a check of
    // their own.
    Utils.checkNotNull(input, "input == null");
    variables = new EnableShipperServicePointsMutation.Variables(input);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public EnableShipperServicePointsMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<EnableShipperServicePointsMutation.Data> responseFieldMapper() {
    // Builds a fresh mapper on each call; the only state it holds is its nested mapper instance.
    return new EnableShipperServicePointsMutation.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<EnableShipperServicePointsMutation.Data> parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // All four parse overloads end here: the ByteString forms first wrap the bytes in an okio
    // Buffer, and the forms without adapters pass ScalarTypeAdapters.DEFAULT.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<EnableShipperServicePointsMutation.Data> parse(final ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<EnableShipperServicePointsMutation.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<EnableShipperServicePointsMutation.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Includes the full query text and leaves automatic persisted queries off, in the flag order
    // of the three-argument overload below.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // Lets the caller choose both flags, for example autoPersistQueries true with
    // withQueryDocument false to leave the query text out of the body.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public EnableShipperServicePointsMutation.Data wrapData(EnableShipperServicePointsMutation.Data data) {
    // Data is both the payload type and the exposed type, so it is returned as-is.
    return data;
  }

  /**
   * Alternative to the constructor: input may be set to null here and is only checked when build
   * is called.
   */
  public static final class Builder {
    private EnableShipperServicePointsInput input;

    Builder() {
    }

    public Builder input(EnableShipperServicePointsInput input) {
      this.input = input;
      return this;
    }

    public EnableShipperServicePointsMutation build() {
      Utils.checkNotNull(input, "input == null");
      return new EnableShipperServicePointsMutation(input);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final EnableShipperServicePointsInput input;

    /**
     * Insertion-ordered map from variable name to value, filled once in the constructor and never
     * changed afterwards.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(EnableShipperServicePointsInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    public EnableShipperServicePointsInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so the map cannot be altered from outside.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the input object under the same name as $input in QUERY_DOCUMENT and leaves its
          // fields to the input type's own marshaller.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The single field is declared nullable by the true flag, so Data can hold null when the
     * server returns no object.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("enableShipperServicePoints", "enableShipperServicePoints", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final EnableShipperServicePoints enableShipperServicePoints;

    public Data(EnableShipperServicePoints enableShipperServicePoints) {
      this.enableShipperServicePoints = enableShipperServicePoints;
    }

    public EnableShipperServicePoints enableShipperServicePoints() {
      return this.enableShipperServicePoints;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null nested object is written as null rather than through its marshaller.
          writer.writeObject($responseFields[0], enableShipperServicePoints != null ? enableShipperServicePoints.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built lazily on the first call and cached; if two threads race, each builds the same
      // string, so the result is unaffected.
      if ($toString == null) {
        $toString = "Data{"
          + "enableShipperServicePoints=" + enableShipperServicePoints
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.enableShipperServicePoints == null) ? (that.enableShipperServicePoints == null) : this.enableShipperServicePoints.equals(that.enableShipperServicePoints));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Memoized hash: h becomes 1 * 1000003 = 1000003 and is then XORed with the nested object's
      // hash, so a Data with a null field always hashes to 1000003. The flag is written after
      // $hashCode, and both are volatile, so a thread that sees the flag set also sees the stored
      // hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (enableShipperServicePoints == null) ? 0 : enableShipperServicePoints.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public static final class Mapper implements ResponseFieldMapper<EnableShipperServicePointsMutation.Data> {
      /**
       * Created once per Data.Mapper and reused for every nested object it reads.
       */
      final EnableShipperServicePoints.Mapper enableShipperServicePointsFieldMapper = new EnableShipperServicePoints.Mapper();

      @Override
      public EnableShipperServicePointsMutation.Data map(ResponseReader reader) {
        // Reads field 0 of $responseFields and hands the nested reader to the shared nested
        // mapper.
        final EnableShipperServicePoints enableShipperServicePoints = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<EnableShipperServicePoints>() {
          @Override
          public EnableShipperServicePoints read(ResponseReader reader) {
            return enableShipperServicePointsFieldMapper.map(reader);
          }
        });
        return new EnableShipperServicePointsMutation.Data(enableShipperServicePoints);
      }
    }
  }

  public static class EnableShipperServicePoints {
    /**
     * __typename is non-nullable (false) and clientMutationId nullable (true). The marshaller and
     * Mapper address these entries by index, so their order must not change.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("clientMutationId", "clientMutationId", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String clientMutationId;

    public EnableShipperServicePoints(String __typename, String clientMutationId) {
      // Rejecting a null __typename here is what lets equals and hashCode call methods on it
      // without a null check.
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
        $toString = "EnableShipperServicePoints{"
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
      if (o instanceof EnableShipperServicePoints) {
        EnableShipperServicePoints that = (EnableShipperServicePoints) o;
        // __typename is compared directly, while clientMutationId counts two nulls as equal.
        return this.__typename.equals(that.__typename)
         && ((this.clientMutationId == null) ? (that.clientMutationId == null) : this.clientMutationId.equals(that.clientMutationId));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // With a __typename hash t and a null clientMutationId, the result is (1000003 ^ t) *
        // 1000003 XOR 0, where the int multiplication wraps on overflow.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (clientMutationId == null) ? 0 : clientMutationId.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public static final class Mapper implements ResponseFieldMapper<EnableShipperServicePoints> {
      @Override
      public EnableShipperServicePoints map(ResponseReader reader) {
        // Reads the fields in the same order as $responseFields. If the reader yields a null
        // __typename, the constructor rejects it.
        final String __typename = reader.readString($responseFields[0]);
        final String clientMutationId = reader.readString($responseFields[1]);
        return new EnableShipperServicePoints(__typename, clientMutationId);
      }
    }
  }
}
