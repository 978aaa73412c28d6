/*
 * Builds the GraphQL mutation that places a single bid, holding its three variables and turning
 * the server's reply into a Data object. Callers set values through Builder or the constructor,
 * which packs them into Variables. The Apollo runtime then reads the query text, id and variables
 * from this operation to compose the request body, and hands the reply to parse, which uses
 * Data.Mapper to read the one legacyPlaceBid field. The two optional ids are sent only when their
 * Input is defined, while bid_amount is always sent.
 */
package ca.torratec.app;

import ca.torratec.app.type.CustomType;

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

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class LegacyPlaceBidMutation implements Mutation<LegacyPlaceBidMutation.Data, LegacyPlaceBidMutation.Data, LegacyPlaceBidMutation.Variables> {
  /**
   * Fixed identifier returned by operationId(); the request composer can send it instead of, or
   * together with, the query text.
   */
  public static final String OPERATION_ID = "7e1f7a94b114871a962aa2768cb3f4a44c949382a9c226b2b9881248b46984d7";

  /**
   * Minified once at class load; product_id and bid_id are nullable Int variables and bid_amount
   * is a required Int!, which matches the Input versus int types used below.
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
   * Both Input arguments must be non-null objects, and an id is left out by passing Input.absent()
   * rather than null. bid_amount is a primitive, so it can never be missing.
   */
  public LegacyPlaceBidMutation(Input<Integer> product_id, Input<Integer> bid_id, int bid_amount) {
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
  public Response<LegacyPlaceBidMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every parse overload ends here; SimpleOperationResponseParser reads the JSON reply and
    // builds Data through the mapper from responseFieldMapper().
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<LegacyPlaceBidMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so the BufferedSource overload can do the parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<LegacyPlaceBidMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<LegacyPlaceBidMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Defaults: no automatic persisted query, and the query text is included.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public LegacyPlaceBidMutation.Data wrapData(LegacyPlaceBidMutation.Data data) {
    // Data is both the raw and the wrapped result type, so it is returned unchanged.
    return data;
  }

  @SuppressWarnings("WeakerAccess")
  public static final class Builder {
    /**
     * Starts absent, so an id that is never set is left out of the request entirely.
     */
    private Input<Integer> product_id = Input.absent();

    private Input<Integer> bid_id = Input.absent();

    /**
     * Stays 0 if bid_amount(int) is never called, and 0 is then sent as the bid.
     */
    private int bid_amount;

    Builder() {
    }

    public Builder product_id(Integer product_id) {
      // fromNullable turns null into a defined Input holding null, so product_id(null) sends an
      // explicit null instead of omitting the field.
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
      // Takes the Input as given, including Input.absent(), but rejects a null reference.
      this.product_id = Utils.checkNotNull(product_id, "product_id == null");
      return this;
    }

    public Builder bid_idInput(Input<Integer> bid_id) {
      this.bid_id = Utils.checkNotNull(bid_id, "bid_id == null");
      return this;
    }

    public LegacyPlaceBidMutation build() {
      return new LegacyPlaceBidMutation(product_id, bid_id, bid_amount);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final Input<Integer> product_id;

    private final Input<Integer> bid_id;

    private final int bid_amount;

    /**
     * Filled only in the constructor, in the order product_id, bid_id, bid_amount, which is also
     * the order the marshaller writes; transient, so it is not serialized with the object.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(Input<Integer> product_id, Input<Integer> bid_id, int bid_amount) {
      this.product_id = product_id;
      this.bid_id = bid_id;
      this.bid_amount = bid_amount;
      // Only defined inputs get a key, and a defined Input holding null adds the key with a null
      // value. Example: builder().bid_amount(5).build() gives a map with only bid_amount=5.
      if (product_id.defined) {
        this.valueMap.put("product_id", product_id.value);
      }
      if (bid_id.defined) {
        this.valueMap.put("bid_id", bid_id.value);
      }
      this.valueMap.put("bid_amount", bid_amount);
    }

    public Input<Integer> product_id() {
      return product_id;
    }

    public Input<Integer> bid_id() {
      return bid_id;
    }

    public int bid_amount() {
      return bid_amount;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view over the live map, so callers cannot change the variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Uses the same defined check as the constructor so the written fields agree with
          // valueMap; a defined null reaches writeInt as null.
          if (LegacyPlaceBidMutation.Variables.this.product_id.defined) {
            writer.writeInt("product_id", LegacyPlaceBidMutation.Variables.this.product_id.value);
          }
          if (LegacyPlaceBidMutation.Variables.this.bid_id.defined) {
            writer.writeInt("bid_id", LegacyPlaceBidMutation.Variables.this.bid_id.value);
          }
          writer.writeInt("bid_amount", bid_amount);
        }
      };
    }
  }

  /**
   * The response data of the legacy place bid mutation.
   */
  public static class Data implements Operation.Data {
    /**
     * Describes the one result field: a nullable custom JSON scalar named legacyPlaceBid whose
     * arguments refer by name to the three operation variables. The Mapper reads with this
     * descriptor and the marshaller writes with it, so both depend on it staying at index 0.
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

    final String legacyPlaceBid;

    /**
     * Lazily filled caches; volatile so a value computed on one thread is seen by others, and a
     * race only recomputes the same result.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(String legacyPlaceBid) {
      this.legacyPlaceBid = legacyPlaceBid;
    }

    /**
     * Place a bid.
     */
    public String legacyPlaceBid() {
      return this.legacyPlaceBid;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the value under the same field descriptor that the Mapper reads from.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[0], legacyPlaceBid);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "legacyPlaceBid=" + legacyPlaceBid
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
        // Equality depends only on legacyPlaceBid, and two nulls count as equal.
        return ((this.legacyPlaceBid == null) ? (that.legacyPlaceBid == null) : this.legacyPlaceBid.equals(that.legacyPlaceBid));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Seed constant XORed with the string's hash; for a null legacyPlaceBid the result is
        // 1000003.
        int h = 1000003;
        h ^= (legacyPlaceBid == null) ? 0 : legacyPlaceBid.hashCode();
        // The hash is stored before the flag is set, so a thread that sees the flag as true also
        // sees the stored hash.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // The cast holds because $responseFields[0] was created by forCustomType.
        final String legacyPlaceBid = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[0]);
        return new Data(legacyPlaceBid);
      }
    }
  }
}
