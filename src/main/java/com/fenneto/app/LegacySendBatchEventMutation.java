/*
 * Sends a GraphQL mutation that carries one required LegacySendEventBatchInput object and reads
 * back an optional payload with a non-null __typename and a nullable clientMutationId. The input
 * goes from the constructor or Builder into Variables, whose marshaller delegates to the input's
 * own marshaller when composeRequestBody writes the request. On a response,
 * SimpleOperationResponseParser calls Data.Mapper, which reads the legacySendEventBatch object and
 * passes its nested reader to LegacySendEventBatch.Mapper. Both value types cache toString and
 * hashCode lazily, and wrapData returns Data unchanged.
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
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.fenneto.app.type.LegacySendEventBatchInput;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class LegacySendBatchEventMutation implements Mutation<LegacySendBatchEventMutation.Data, LegacySendBatchEventMutation.Data, LegacySendBatchEventMutation.Variables> {
  public static final String OPERATION_ID = "754c0ddd4fcf523bf6fe387417d697842af565fe6c36bc48a44e5b95aaa8a6bd";

  /**
   * The selection asks for __typename and clientMutationId. These match, in order, the two
   * descriptors in LegacySendEventBatch.$responseFields, so adding a field here also needs a
   * descriptor, a constructor argument and Mapper reads.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation LegacySendBatchEvent($input:LegacySendEventBatchInput!) {\n"
        + "  legacySendEventBatch(input:$input) {\n"
        + "    __typename\n"
        + "    clientMutationId\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "LegacySendBatchEvent";
    }
  };

  private final LegacySendBatchEventMutation.Variables variables;

  /**
   * A null input fails here, which the marshaller relies on when it calls input.marshaller()
   * without a check.
   */
  public LegacySendBatchEventMutation(LegacySendEventBatchInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new LegacySendBatchEventMutation.Variables(input);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public LegacySendBatchEventMutation.Data wrapData(LegacySendBatchEventMutation.Data data) {
    return data;
  }

  @Override
  public LegacySendBatchEventMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<LegacySendBatchEventMutation.Data> responseFieldMapper() {
    return new LegacySendBatchEventMutation.Data.Mapper();
  }

  public static LegacySendBatchEventMutation.Builder builder() {
    return new LegacySendBatchEventMutation.Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Every other parse overload lands here. ByteString input is wrapped in an okio Buffer, and
   * overloads without adapters use ScalarTypeAdapters.DEFAULT.
   */
  @Override
  public Response<LegacySendBatchEventMutation.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<LegacySendBatchEventMutation.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<LegacySendBatchEventMutation.Data> parse(final BufferedSource source) throws
      IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<LegacySendBatchEventMutation.Data> parse(final ByteString byteString) throws
      IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * The short overloads send the full document with auto-persist off. Use the three-argument
   * overload to change either flag.
   */
  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(
      this,
      false,
      true,
      scalarTypeAdapters
    );
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(
      this,
      false,
      true,
      ScalarTypeAdapters.DEFAULT
    );
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQuery, boolean withQueryDocument,
      final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(
      this,
      autoPersistQuery,
      withQueryDocument,
      scalarTypeAdapters
    );
  }

  public static final class Variables extends Operation.Variables {
    private final LegacySendEventBatchInput input;

    /**
     * The map is filled once in the constructor and exposed only as an unmodifiable view, keyed by
     * the same variable name the document declares.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(LegacySendEventBatchInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    public LegacySendEventBatchInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The input's fields are nested under "input" through the input's own marshaller rather
          // than being written flat.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }

  public static class LegacySendEventBatch {
    /**
     * Order matters because the marshaller and Mapper index this array. Index 0 is __typename, not
     * optional (false). Index 1 is clientMutationId, optional (true).
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("clientMutationId", "clientMutationId", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String clientMutationId;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public LegacySendEventBatch(String __typename, String clientMutationId) {
      // A null __typename makes construction throw. This mirrors its non-optional descriptor and
      // lets equals and hashCode dereference it without a null check.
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
          // The writes follow the descriptor order of $responseFields.
          writer.writeString($responseFields[1], clientMutationId);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "LegacySendEventBatch{"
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
      if (o instanceof LegacySendBatchEventMutation.LegacySendEventBatch) {
        LegacySendBatchEventMutation.LegacySendEventBatch that = (LegacySendBatchEventMutation.LegacySendEventBatch) o;
        // __typename is compared directly because the constructor guarantees it is non-null.
        // clientMutationId takes the null-aware path.
        return this.__typename.equals(that.__typename)
         && ((this.clientMutationId == null) ? (that.clientMutationId == null) : this.clientMutationId.equals(that.clientMutationId));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash chains fields. It starts with h = 1000003 ^ hash(__typename), multiplies by
      // 1000003 (int overflow simply wraps), then XORs in clientMutationId's hash, or 0 when it is
      // null. The flag is set after the value, so readers who see true also see the value.
      if (!$hashCodeMemoized) {
        int h = 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (clientMutationId == null) ? 0 : clientMutationId.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<LegacySendBatchEventMutation.LegacySendEventBatch> {
      @Override
      public LegacySendBatchEventMutation.LegacySendEventBatch map(ResponseReader reader) {
        // The reads follow descriptor order. A missing __typename surfaces as a failure when the
        // constructor is called below.
        final String __typename = reader.readString($responseFields[0]);
        final String clientMutationId = reader.readString($responseFields[1]);
        return new LegacySendBatchEventMutation.LegacySendEventBatch(__typename, clientMutationId);
      }
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The payload is nullable (true), and its input argument is bound to the operation variable
     * named input rather than to a literal.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("legacySendEventBatch", "legacySendEventBatch", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final LegacySendBatchEventMutation.LegacySendEventBatch legacySendEventBatch;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(LegacySendBatchEventMutation.LegacySendEventBatch legacySendEventBatch) {
      this.legacySendEventBatch = legacySendEventBatch;
    }

    public LegacySendBatchEventMutation.LegacySendEventBatch legacySendEventBatch() {
      return this.legacySendEventBatch;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null payload is written as null, so its marshaller is only called on a present
          // object.
          writer.writeObject($responseFields[0], legacySendEventBatch != null ? legacySendEventBatch.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "legacySendEventBatch=" + legacySendEventBatch
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LegacySendBatchEventMutation.Data) {
        LegacySendBatchEventMutation.Data that = (LegacySendBatchEventMutation.Data) o;
        // Comparison delegates to LegacySendEventBatch.equals, and two null payloads are equal.
        return ((this.legacySendEventBatch == null) ? (that.legacySendEventBatch == null) : this.legacySendEventBatch.equals(that.legacySendEventBatch));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1000003;
        // This uses the payload's memoized hash. A null payload leaves h at 1000003.
        h ^= (legacySendEventBatch == null) ? 0 : legacySendEventBatch.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<LegacySendBatchEventMutation.Data> {
      /**
       * One nested mapper is created per Data.Mapper and reused for each read, since it keeps no
       * state between calls.
       */
      final LegacySendBatchEventMutation.LegacySendEventBatch.Mapper legacySendEventBatchFieldMapper = new LegacySendBatchEventMutation.LegacySendEventBatch.Mapper();

      @Override
      public LegacySendBatchEventMutation.Data map(ResponseReader reader) {
        // readObject passes a reader for the nested object to this callback, which delegates to
        // the nested mapper. The result may be null because the field is declared nullable.
        final LegacySendBatchEventMutation.LegacySendEventBatch legacySendEventBatch = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<LegacySendBatchEventMutation.LegacySendEventBatch>() {
          @Override
          public LegacySendBatchEventMutation.LegacySendEventBatch read(ResponseReader reader) {
            return legacySendEventBatchFieldMapper.map(reader);
          }
        });
        return new LegacySendBatchEventMutation.Data(legacySendEventBatch);
      }
    }
  }

  /**
   * The builder is mutable and input may be set repeatedly. Validation happens only in build().
   */
  public static final class Builder {
    private LegacySendEventBatchInput input;

    Builder() {
    }

    public LegacySendBatchEventMutation.Builder input(LegacySendEventBatchInput input) {
      this.input = input;
      return this;
    }

    /**
     * This throws when input was never set or was set to null. The constructor then checks it
     * again.
     */
    public LegacySendBatchEventMutation build() {
      Utils.checkNotNull(input, "input == null");
      return new LegacySendBatchEventMutation(input);
    }
  }
}
