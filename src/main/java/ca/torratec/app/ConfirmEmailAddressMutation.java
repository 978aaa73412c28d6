/*
 * Describes one GraphQL mutation, confirmEmailAddress, for the Apollo client: it carries the query
 * text, a fixed operation id and name, and one required input variable, and it turns a JSON
 * response back into typed objects. A caller creates an instance with an input object, either
 * directly or through Builder. The client then asks it for a request body, composed from
 * QUERY_DOCUMENT and Variables, and later passes the response to a parse overload. Parsing runs
 * through Data.Mapper, which reads the top-level confirmEmailAddress object and hands its two
 * string fields to ConfirmEmailAddress.Mapper.
 */
package ca.torratec.app;

import ca.torratec.app.type.ConfirmEmailAddressInput;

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

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class ConfirmEmailAddressMutation implements Mutation<ConfirmEmailAddressMutation.Data, ConfirmEmailAddressMutation.Data, ConfirmEmailAddressMutation.Variables> {
  /**
   * Returned unchanged by operationId(); nothing in this class computes or checks it at run time.
   */
  public static final String OPERATION_ID = "8632ee6c3d1f90b724a94a01d8d565be736ef982bd90d16af98195994179dbad";

  /**
   * Minified once when the class loads, so every request body reuses the same text; the declared
   * input type is non-null, which matches the null checks on input below.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation confirmEmailAddress($input: ConfirmEmailAddressInput!) {\n"
        + "  confirmEmailAddress(input:$input) {\n"
        + "    __typename\n"
        + "    clientMutationId\n"
        + "  }\n"
        + "}"
  );

  /**
   * A single shared instance, so name() returns the same object on every call; its name matches
   * the operation name inside QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "confirmEmailAddress";
    }
  };

  /**
   * Set once in the constructor and never replaced, so variables() returns the same instance every
   * time.
   */
  private final ConfirmEmailAddressMutation.Variables variables;

  public ConfirmEmailAddressMutation(ConfirmEmailAddressInput input) {
    // Fails fast on null, since the query declares input as required and Variables.marshaller
    // dereferences it without a check.
    Utils.checkNotNull(input, "input == null");
    variables = new ConfirmEmailAddressMutation.Variables(input);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ConfirmEmailAddressMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<ConfirmEmailAddressMutation.Data> responseFieldMapper() {
    // Returns a new mapper on each call; the mapper keeps no state between parses besides its
    // nested field mapper.
    return new ConfirmEmailAddressMutation.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable helper; input may be set any number of times and only the last value reaches build().
   */
  public static final class Builder {
    private ConfirmEmailAddressInput input;

    Builder() {
    }

    public Builder input(ConfirmEmailAddressInput input) {
      this.input = input;
      return this;
    }

    public ConfirmEmailAddressMutation build() {
      // Repeats the constructor's check, so build() on a Builder whose input was never set fails
      // with the same message.
      Utils.checkNotNull(input, "input == null");
      return new ConfirmEmailAddressMutation(input);
    }
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<ConfirmEmailAddressMutation.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every parse overload ends here; the others only wrap a ByteString in a Buffer or supply
    // ScalarTypeAdapters.DEFAULT.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<ConfirmEmailAddressMutation.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<ConfirmEmailAddressMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<ConfirmEmailAddressMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Sends the full query text and no persisted-query request: autoPersistQueries is false and
    // withQueryDocument is true.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Lets the caller choose, for example autoPersistQueries true with withQueryDocument false to
    // send the request without the query text.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public Data wrapData(Data data) {
    // Data serves as both the raw and the wrapped type, so no conversion is needed.
    return data;
  }

  public static class Data implements Operation.Data {
    /**
     * The arguments map binds the field's input argument to the variable named input instead of a
     * literal value; the true flag marks the field as nullable, so a response may omit the object.
     */
    static final ResponseField[] responseFields = {
      ResponseField.forObject("confirmEmailAddress", "confirmEmailAddress", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final ConfirmEmailAddressMutation.ConfirmEmailAddress confirmEmailAddress;

    public Data(ConfirmEmailAddressMutation.ConfirmEmailAddress confirmEmailAddress) {
      this.confirmEmailAddress = confirmEmailAddress;
    }

    public ConfirmEmailAddressMutation.ConfirmEmailAddress confirmEmailAddress() {
      return this.confirmEmailAddress;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null field is still written, as null, instead of being skipped.
          writer.writeObject(responseFields[0], confirmEmailAddress != null ? confirmEmailAddress.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // The string is built lazily and cached; all fields are final, so the cached value can never
      // go stale.
      if ($toString == null) {
        $toString = "Data{"
          + "confirmEmailAddress=" + confirmEmailAddress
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
        // Two Data objects that both have a null confirmEmailAddress count as equal.
        return (this.confirmEmailAddress == null) ? (that.confirmEmailAddress == null) : this.confirmEmailAddress.equals(that.confirmEmailAddress);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Memoised hash: each field is mixed in with a multiply by 1000003 and an xor. With a null
      // confirmEmailAddress the result is 1 * 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (confirmEmailAddress == null) ? 0 : confirmEmailAddress.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * These caches are transient and volatile, so they are left out of serialisation and a value
     * written by one thread is seen by the others.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One nested mapper, reused for every map call made on this Data.Mapper.
       */
      final ConfirmEmailAddressMutation.ConfirmEmailAddress.Mapper confirmEmailAddressFieldMapper = new ConfirmEmailAddressMutation.ConfirmEmailAddress.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The nested ObjectReader hands the object's contents to confirmEmailAddressFieldMapper,
        // so this mapper handles only the outer field.
        final ConfirmEmailAddressMutation.ConfirmEmailAddress confirmEmailAddress = reader.readObject(responseFields[0], new ResponseReader.ObjectReader<ConfirmEmailAddressMutation.ConfirmEmailAddress>() {
          @Override
          public ConfirmEmailAddressMutation.ConfirmEmailAddress read(ResponseReader reader) {
            return confirmEmailAddressFieldMapper.map(reader);
          }
        });
        return new Data(confirmEmailAddress);
      }
    }
  }

  public static class ConfirmEmailAddress {
    /**
     * The false flag makes __typename required, which the constructor enforces. The true flag
     * leaves clientMutationId nullable.
     */
    static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("clientMutationId", "clientMutationId", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String clientMutationId;

    public ConfirmEmailAddress(String __typename, String clientMutationId) {
      // A response without __typename throws here instead of producing a partial object.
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
          writer.writeString(responseFields[0], __typename);
          writer.writeString(responseFields[1], clientMutationId);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ConfirmEmailAddress{"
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
      if (o instanceof ConfirmEmailAddress) {
        ConfirmEmailAddress that = (ConfirmEmailAddress) o;
        // __typename can be compared directly because the constructor guarantees it is non-null;
        // clientMutationId needs the null-aware branch.
        return this.__typename.equals(that.__typename)
         && ((this.clientMutationId == null) ? (that.clientMutationId == null) : this.clientMutationId.equals(that.clientMutationId));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same scheme as Data. h = (1 * 1000003) ^ __typename.hashCode(); then h = h * 1000003 ^
      // (clientMutationId hash, or 0 if null). Int multiplication wraps on overflow, and the
      // result is still stable for equal objects.
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= __typename.hashCode();
        h$ *= 1000003;
        h$ ^= (clientMutationId == null) ? 0 : clientMutationId.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public static final class Mapper implements ResponseFieldMapper<ConfirmEmailAddress> {
      @Override
      public ConfirmEmailAddress map(ResponseReader reader) {
        // Each value is read through its field descriptor above, so whether a null value is
        // allowed follows the flags declared there.
        final String __typename = reader.readString(responseFields[0]);
        final String clientMutationId = reader.readString(responseFields[1]);
        return new ConfirmEmailAddress(__typename, clientMutationId);
      }
    }
  }

  /**
   * Holds the single operation variable in two forms: a typed field for marshalling and a map for
   * valueMap().
   */
  public static final class Variables extends Operation.Variables {
    private final ConfirmEmailAddressInput input;

    /**
     * Kept in insertion order; the key "input" must match the $input variable name in
     * QUERY_DOCUMENT and the variableName in Data.responseFields.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(ConfirmEmailAddressInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    public ConfirmEmailAddressInput input() {
      return this.input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so the map cannot be changed through this method.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // input is never null here because both ways of creating a Variables check it first; the
          // nested object writes its own fields through its own marshaller.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }
}
