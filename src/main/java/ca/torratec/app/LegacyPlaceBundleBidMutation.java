/*
 * Builds the GraphQL mutation that places one bid over several products given as a single string,
 * holding its two variables and turning the reply into a Data object. It calls the same
 * legacyPlaceBid server field as the single-bid mutation, but passes product_ids instead of
 * product_id and bid_id. Builder or the constructor packs bid_amount and product_ids into
 * Variables. The Apollo runtime reads the query text, id and variables from this operation to
 * build the request, then hands the reply to parse, which uses Data.Mapper. bid_amount is always
 * sent, and product_ids only when its Input is defined.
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

public final class LegacyPlaceBundleBidMutation implements Mutation<LegacyPlaceBundleBidMutation.Data, LegacyPlaceBundleBidMutation.Data, LegacyPlaceBundleBidMutation.Variables> {
  /**
   * Fixed identifier returned by operationId(); the request composer can send it in place of, or
   * along with, the query text.
   */
  public static final String OPERATION_ID = "4bafc4120cde39c1993d5dca6f80030a5544bbd4fb2dfc73fd27fa24f50800c2";

  /**
   * bid_amount is a required Int! and product_ids a nullable String, which matches the int versus
   * Input types used below.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation LegacyPlaceBundleBid($bid_amount:Int!, $product_ids:String) {\n"
        + "  legacyPlaceBid(product_ids:$product_ids, bid_amount:$bid_amount)\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "LegacyPlaceBundleBid";
    }
  };

  private final LegacyPlaceBundleBidMutation.Variables variables;

  /**
   * product_ids must be a non-null Input object, and Input.absent() leaves it out of the request;
   * bid_amount, as a primitive, is always present.
   */
  public LegacyPlaceBundleBidMutation(int bid_amount, Input<String> product_ids) {
    Utils.checkNotNull(product_ids, "product_ids == null");
    variables = new LegacyPlaceBundleBidMutation.Variables(bid_amount, product_ids);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public LegacyPlaceBundleBidMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<LegacyPlaceBundleBidMutation.Data> responseFieldMapper() {
    return new LegacyPlaceBundleBidMutation.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<LegacyPlaceBundleBidMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every parse overload ends here; SimpleOperationResponseParser reads the JSON reply and
    // builds Data through the mapper from responseFieldMapper().
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<LegacyPlaceBundleBidMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so the BufferedSource overload can parse them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<LegacyPlaceBundleBidMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<LegacyPlaceBundleBidMutation.Data> parse(ByteString byteString) throws IOException {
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
  public LegacyPlaceBundleBidMutation.Data wrapData(LegacyPlaceBundleBidMutation.Data data) {
    // Data is both the raw and the wrapped result type, so it is passed through unchanged.
    return data;
  }

  @SuppressWarnings("WeakerAccess")
  public static final class Builder {
    /**
     * Stays 0 if bid_amount(int) is never called, so build() then sends a bid of 0.
     */
    private int bid_amount;

    /**
     * Starts absent, so product_ids is omitted unless one of its setters is called.
     */
    private Input<String> product_ids = Input.absent();

    Builder() {
    }

    public Builder bid_amount(int bid_amount) {
      this.bid_amount = bid_amount;
      return this;
    }

    public Builder product_ids(String product_ids) {
      // fromNullable makes null a defined Input holding null, so product_ids(null) sends an
      // explicit null rather than omitting the field.
      this.product_ids = Input.fromNullable(product_ids);
      return this;
    }

    public Builder product_idsInput(Input<String> product_ids) {
      // Takes any Input object, including Input.absent(), but rejects a null reference.
      this.product_ids = Utils.checkNotNull(product_ids, "product_ids == null");
      return this;
    }

    public LegacyPlaceBundleBidMutation build() {
      return new LegacyPlaceBundleBidMutation(bid_amount, product_ids);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final int bid_amount;

    private final Input<String> product_ids;

    /**
     * Filled only in the constructor, in the order bid_amount then product_ids, which matches the
     * marshaller's write order; transient, so it is not serialized.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(int bid_amount, Input<String> product_ids) {
      this.bid_amount = bid_amount;
      this.product_ids = product_ids;
      // bid_amount always gets a key. Example: builder().bid_amount(10).build() gives only
      // bid_amount=10, while also calling product_ids(null) adds product_ids=null.
      this.valueMap.put("bid_amount", bid_amount);
      if (product_ids.defined) {
        this.valueMap.put("product_ids", product_ids.value);
      }
    }

    public int bid_amount() {
      return bid_amount;
    }

    public Input<String> product_ids() {
      return product_ids;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view over the live map, so the variables cannot be changed through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeInt("bid_amount", bid_amount);
          // Uses the same defined check as the constructor so the written fields match valueMap.
          if (LegacyPlaceBundleBidMutation.Variables.this.product_ids.defined) {
            writer.writeString("product_ids", LegacyPlaceBundleBidMutation.Variables.this.product_ids.value);
          }
        }
      };
    }
  }

  /**
   * The response data of the legacy place bundle bid mutation.
   */
  public static class Data implements Operation.Data {
    /**
     * Describes the one result field: a nullable custom JSON scalar named legacyPlaceBid whose two
     * arguments refer by name to the operation variables. The Mapper and the marshaller both use
     * index 0.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forCustomType("legacyPlaceBid", "legacyPlaceBid", new UnmodifiableMapBuilder<String, Object>(2)
        .put("product_ids", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "product_ids")
        .build())
        .put("bid_amount", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "bid_amount")
        .build())
      .build(), true, CustomType.JSON, Collections.<ResponseField.Condition>emptyList())
    };

    final String legacyPlaceBid;

    /**
     * Lazily filled caches; volatile so other threads see a computed value, and a race only
     * recomputes the same result.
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
        // Seed constant XORed with the string's hash; a null legacyPlaceBid gives 1000003.
        int h = 1000003;
        h ^= (legacyPlaceBid == null) ? 0 : legacyPlaceBid.hashCode();
        // The hash is stored before the flag, so a thread that sees the flag as true also sees the
        // hash.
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
