/*
 * Sends the LegacyPlaceBid GraphQL mutation through the Apollo runtime and reads back its single
 * JSON-typed result as a String. A caller builds the operation with Builder or the constructor,
 * which packs the arguments into Variables. The runtime then uses queryDocument, operationId and
 * Variables to compose the request body. On reply, parse hands the body to Data.Mapper, which
 * reads the one field declared in Data.$responseFields. The optional product and bid ids follow
 * Apollo's Input rules: absent values are left out of the variables entirely, while defined ones
 * are sent, including an explicit null.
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

public final class LegacyPlaceBidMutation implements Mutation<LegacyPlaceBidMutation.Data, LegacyPlaceBidMutation.Data, LegacyPlaceBidMutation.Variables> {
  /**
   * operationId returns this same text as its own literal rather than reading this constant.
   */
  public static final String OPERATION_ID = "7e1f7a94b114871a962aa2768cb3f4a44c949382a9c226b2b9881248b46984d7";

  /**
   * Minified once at class load; product_id and bid_id are nullable Int, while bid_amount is a
   * required Int!. This matches Variables, where only the first two are wrapped in Input.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation LegacyPlaceBid($product_id:Int, $bid_id:Int, $bid_amount:Int!) {\n"
        + "  legacyPlaceBid(product_id:$product_id, bid_id:$bid_id, bid_amount:$bid_amount)\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "LegacyPlaceBid";
    }
  };

  private final LegacyPlaceBidMutation.Variables variables;

  /**
   * Both Input wrappers must be non-null, since Utils.checkNotNull throws otherwise; use
   * Input.absent() to leave an id out. bid_amount is a primitive, so it is always sent.
   */
  public LegacyPlaceBidMutation(Input<Integer> product_id, Input<Integer> bid_id,
      int bid_amount) {
    Utils.checkNotNull(product_id, "product_id == null");
    Utils.checkNotNull(bid_id, "bid_id == null");
    variables = new LegacyPlaceBidMutation.Variables(product_id, bid_id, bid_amount);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public LegacyPlaceBidMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<LegacyPlaceBidMutation.Data> responseFieldMapper() {
    return new LegacyPlaceBidMutation.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // All parse overloads end here; the parser reads the body and uses responseFieldMapper, so
    // Data.Mapper builds the result.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so the BufferedSource overload can read them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Default body: autoPersistQueries is off and the query document is included, using the
    // supplied scalar adapters.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    // Same text as OPERATION_ID, written out again here.
    return "7e1f7a94b114871a962aa2768cb3f4a44c949382a9c226b2b9881248b46984d7";
  }

  @Override
  public LegacyPlaceBidMutation.Data wrapData(LegacyPlaceBidMutation.Data data) {
    // Data and the wrapped result type are the same class, so the value passes through unchanged.
    return data;
  }

  public static class Data implements Operation.Data {
    /**
     * One entry describes the legacyPlaceBid field. It takes the three arguments as references to
     * the same-named variables, is marked optional by the true flag, and has the JSON custom
     * scalar type. Mapper and the marshaller both read index 0.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forCustomType("legacyPlaceBid", "legacyPlaceBid", new UnmodifiableMapBuilder<String, Object>(3)
        .put("product_id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "product_id")
        .build())
        .put("bid_id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "bid_id")
        .build())
        .put("bid_amount", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "bid_amount")
        .build())
        .build(), true, CustomType.JSON, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Result of the mutation as read through the JSON scalar; may be null because the field is
     * optional.
     */
    final String legacyPlaceBid;

    /**
     * Caches for toString and hashCode, volatile so a value written by one thread is seen by
     * others. A race only recomputes the same result, because legacyPlaceBid is final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(String legacyPlaceBid) {
      this.legacyPlaceBid = legacyPlaceBid;
    }

    public String legacyPlaceBid() {
      return this.legacyPlaceBid;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the value back under the same field descriptor that Mapper reads.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[0], legacyPlaceBid);
        }
      };
    }

    @Override
    public String toString() {
      // Built on first call and reused afterwards; a null result prints as legacyPlaceBid=null.
      if ($toString == null) {
        $toString = "Data{"
          + "legacyPlaceBid=" + this.legacyPlaceBid
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LegacyPlaceBidMutation.Data) {
        LegacyPlaceBidMutation.Data that = (LegacyPlaceBidMutation.Data) o;
        // Null-aware string comparison, so two Data with null results are equal.
        return (this.legacyPlaceBid == null) ? (that.legacyPlaceBid == null) : this.legacyPlaceBid.equals(that.legacyPlaceBid);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // With one field, the hash is 1000003 XOR the string's hash, and a null result gives
        // 1000003. The flag is set after the value, so a reader that sees the flag also sees the
        // hash.
        int h = 1;
        h *= 1000003;
        h ^= (legacyPlaceBid == null) ? 0 : legacyPlaceBid.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // Reads through the custom-type adapter for JSON and stores the result as given; a null
        // field yields Data with a null value.
        String legacyPlaceBid = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[0]);
        return new Data(legacyPlaceBid);
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    private final Input<Integer> product_id;

    private final Input<Integer> bid_id;

    private final int bid_amount;

    /**
     * Insertion order sets the key order: product_id, bid_id, then bid_amount. The map is
     * transient, so it is not part of serialized state.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(Input<Integer> product_id, Input<Integer> bid_id, int bid_amount) {
      this.product_id = product_id;
      this.bid_id = bid_id;
      this.bid_amount = bid_amount;
      // Only defined Inputs add a key: an absent id leaves no entry, while a defined null adds the
      // key with a null value.
      if (product_id.defined) {
        this.valueMap.put("product_id", product_id.value);
      }
      if (bid_id.defined) {
        this.valueMap.put("bid_id", bid_id.value);
      }
      this.valueMap.put("bid_amount", bid_amount);
    }

    public Input<Integer> product_id() {
      return this.product_id;
    }

    public Input<Integer> bid_id() {
      return this.bid_id;
    }

    public int bid_amount() {
      return this.bid_amount;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view over the live map, which is filled only in the constructor.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Follows the valueMap rules so the written variables and valueMap agree; bid_amount is
          // always written last.
          if (product_id.defined) {
            writer.writeInt("product_id", (Integer) product_id.value);
          }
          if (bid_id.defined) {
            writer.writeInt("bid_id", (Integer) bid_id.value);
          }
          writer.writeInt("bid_amount", bid_amount);
        }
      };
    }
  }

  public static final class Builder {
    /**
     * Ids start absent, so an id that is never set is left out of the request.
     */
    private Input<Integer> product_id = Input.absent();

    private Input<Integer> bid_id = Input.absent();

    /**
     * Defaults to 0 if bid_amount is never called, and build then passes that 0 on as the required
     * amount.
     */
    private int bid_amount;

    Builder() {
    }

    public Builder product_id(Integer product_id) {
      // fromNullable marks the value as defined even when null, so passing null sends an explicit
      // null rather than omitting the id.
      this.product_id = Input.fromNullable(product_id);
      return this;
    }

    public Builder bid_id(Integer bid_id) {
      this.bid_id = Input.fromNullable(bid_id);
      return this;
    }

    public Builder bid_amount(int bid_amount) {
      this.bid_amount = bid_amount;
      return this;
    }

    public Builder product_idInput(Input<Integer> product_id) {
      // Lets a caller pass Input.absent() to clear an earlier setting; a null Input throws here.
      this.product_id = Utils.checkNotNull(product_id, "product_id == null");
      return this;
    }

    public Builder bid_idInput(Input<Integer> bid_id) {
      this.bid_id = Utils.checkNotNull(bid_id, "bid_id == null");
      return this;
    }

    public LegacyPlaceBidMutation build() {
      // Goes through the public constructor, so the same null checks apply.
      return new LegacyPlaceBidMutation(product_id, bid_id, bid_amount);
    }
  }
}
