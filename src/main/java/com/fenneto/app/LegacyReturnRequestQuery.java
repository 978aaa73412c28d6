/*
 * Builds a GraphQL query that takes one required order id string and returns a single field typed
 * as the JSON custom scalar, held as a String. The constructor or Builder checks the id and wraps
 * it in Variables, whose marshaller writes it when composeRequestBody produces the request.
 * Responses go through SimpleOperationResponseParser, which uses responseFieldMapper so
 * Data.Mapper can read the field through the descriptor in Data.$responseFields. wrapData returns
 * Data unchanged, and a query holds no mutable state after construction.
 */
package com.fenneto.app;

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

public final class LegacyReturnRequestQuery implements Query<LegacyReturnRequestQuery.Data, LegacyReturnRequestQuery.Data, LegacyReturnRequestQuery.Variables> {
  public static final String OPERATION_ID = "2c1740a30d8929af3ec0b30cef985e393cc31a786dbf8225a25aabdaa0136d0f";

  /**
   * The variable name order_id in this document must match the key that Variables writes and the
   * variableName bound in Data.$responseFields, or the server receives an unbound argument.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query legacyReturnRequest($order_id:String!) {\n"
        + "  legacyReturnRequest(order_id:$order_id)\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "legacyReturnRequest";
    }
  };

  private final LegacyReturnRequestQuery.Variables variables;

  /**
   * A null id fails here, so Variables never holds null. An empty string is accepted.
   */
  public LegacyReturnRequestQuery(String order_id) {
    Utils.checkNotNull(order_id, "order_id == null");
    variables = new LegacyReturnRequestQuery.Variables(order_id);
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
  public LegacyReturnRequestQuery.Data wrapData(LegacyReturnRequestQuery.Data data) {
    return data;
  }

  @Override
  public LegacyReturnRequestQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<LegacyReturnRequestQuery.Data> responseFieldMapper() {
    return new LegacyReturnRequestQuery.Data.Mapper();
  }

  public static LegacyReturnRequestQuery.Builder builder() {
    return new LegacyReturnRequestQuery.Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Every other parse overload ends here. ByteString input is copied into an okio Buffer first,
   * and overloads without adapters pass ScalarTypeAdapters.DEFAULT, which then decides how the
   * JSON scalar is converted.
   */
  @Override
  public Response<LegacyReturnRequestQuery.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<LegacyReturnRequestQuery.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<LegacyReturnRequestQuery.Data> parse(final BufferedSource source) throws
      IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<LegacyReturnRequestQuery.Data> parse(final ByteString byteString) throws
      IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * The two short overloads send the full document with auto-persist off. The three-argument
   * overload lets callers choose both flags.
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
    private final String order_id;

    /**
     * The map is filled once in the constructor, and valueMap() returns a read-only view so
     * callers cannot change the variables afterwards. LinkedHashMap keeps insertion order.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String order_id) {
      this.order_id = order_id;
      this.valueMap.put("order_id", order_id);
    }

    public String order_id() {
      return order_id;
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
          // This writes the same name and value that valueMap exposes, so the serialized body and
          // the map agree.
          writer.writeString("order_id", order_id);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * There is one descriptor: the response key and field name are both legacyReturnRequest, the
     * order_id argument is bound to the operation variable, it is nullable (true), and its type is
     * CustomType.JSON. The marshaller and Mapper both reach it as index 0.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forCustomType("legacyReturnRequest", "legacyReturnRequest", new UnmodifiableMapBuilder<String, Object>(1)
        .put("order_id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "order_id")
        .build())
      .build(), true, CustomType.JSON, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * This is null when the response carries null, which the nullable descriptor allows.
     */
    final String legacyReturnRequest;

    /**
     * These are lazy caches for toString and hashCode. volatile makes a value written by one
     * thread visible to others, and a race only recomputes the same result because the field is
     * final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(String legacyReturnRequest) {
      this.legacyReturnRequest = legacyReturnRequest;
    }

    public String legacyReturnRequest() {
      return this.legacyReturnRequest;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[0], legacyReturnRequest);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "legacyReturnRequest=" + legacyReturnRequest
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LegacyReturnRequestQuery.Data) {
        LegacyReturnRequestQuery.Data that = (LegacyReturnRequestQuery.Data) o;
        return ((this.legacyReturnRequest == null) ? (that.legacyReturnRequest == null) : this.legacyReturnRequest.equals(that.legacyReturnRequest));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash starts at 1000003 and XORs in the field's hash, so a null field yields 1000003.
      // $hashCode is written before the volatile flag, so a thread that sees the flag true also
      // sees the stored value.
      if (!$hashCodeMemoized) {
        int h = 1000003;
        h ^= (legacyReturnRequest == null) ? 0 : legacyReturnRequest.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<LegacyReturnRequestQuery.Data> {
      @Override
      public LegacyReturnRequestQuery.Data map(ResponseReader reader) {
        // The value is converted through the scalar adapters given to parse for CustomType.JSON,
        // then passed to the constructor.
        final String legacyReturnRequest = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[0]);
        return new LegacyReturnRequestQuery.Data(legacyReturnRequest);
      }
    }
  }

  /**
   * The builder is mutable and allows setting order_id repeatedly. Nothing is checked until
   * build().
   */
  public static final class Builder {
    private String order_id;

    Builder() {
    }

    public LegacyReturnRequestQuery.Builder order_id(String order_id) {
      this.order_id = order_id;
      return this;
    }

    /**
     * This throws if order_id was never set or was set to null. The constructor then repeats the
     * same check.
     */
    public LegacyReturnRequestQuery build() {
      Utils.checkNotNull(order_id, "order_id == null");
      return new LegacyReturnRequestQuery(order_id);
    }
  }
}
