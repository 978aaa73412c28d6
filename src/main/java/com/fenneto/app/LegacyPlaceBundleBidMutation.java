/*
 * Sends the LegacyPlaceBundleBid GraphQL mutation, which calls the same legacyPlaceBid field as
 * the single-bid operation. Instead of separate product and bid ids, it passes a product_ids
 * String. Callers build it via Builder or the constructor, and Variables holds the required
 * bid_amount and an optional product_ids. The Apollo runtime combines these with QUERY_DOCUMENT
 * and operationId into the request body. On reply, parse routes the body through
 * SimpleOperationResponseParser to Data.Mapper, which reads the JSON-typed result into a String.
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

public final class LegacyPlaceBundleBidMutation implements Mutation<LegacyPlaceBundleBidMutation.Data, LegacyPlaceBundleBidMutation.Data, LegacyPlaceBundleBidMutation.Variables> {
  /**
   * operationId repeats this value as its own literal instead of reading the constant.
   */
  public static final String OPERATION_ID = "4bafc4120cde39c1993d5dca6f80030a5544bbd4fb2dfc73fd27fa24f50800c2";

  /**
   * product_ids is a nullable String argument and bid_amount a required Int!; the result field has
   * no selection set because it is a scalar.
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
   * product_ids must be a non-null Input, so pass Input.absent() to omit it. bid_amount is
   * primitive and is always included.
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
  public Response<Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every parse overload funnels into this call, which decodes the response with Data.Mapper
    // from responseFieldMapper.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in a Buffer so the BufferedSource path handles them.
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
    // Builds the body without automatic persisted queries and with the full query text, using the
    // given adapters. The no-argument overload below does the same with the default adapters.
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
    // Same text as OPERATION_ID.
    return "4bafc4120cde39c1993d5dca6f80030a5544bbd4fb2dfc73fd27fa24f50800c2";
  }

  @Override
  public LegacyPlaceBundleBidMutation.Data wrapData(LegacyPlaceBundleBidMutation.Data data) {
    // The parsed Data is already the result type, so it is returned as is.
    return data;
  }

  public static class Data implements Operation.Data {
    /**
     * Describes the one result field: arguments product_ids and bid_amount are bound to the
     * same-named variables, and the field is marked optional with the JSON scalar type. Index 0 is
     * shared by Mapper and the marshaller.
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

    /**
     * May be null when the optional field comes back null.
     */
    final String legacyPlaceBid;

    /**
     * Lazily filled caches for toString and hashCode. Because they derive from a final field, a
     * duplicate computation during a race produces the same value.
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
          // Uses the descriptor at index 0, the same one Mapper reads from.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[0], legacyPlaceBid);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Computed once; string concatenation prints null for a null result.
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
      if (o instanceof LegacyPlaceBundleBidMutation.Data) {
        LegacyPlaceBundleBidMutation.Data that = (LegacyPlaceBundleBidMutation.Data) o;
        // Equal when both results are null or the strings are equal.
        return (this.legacyPlaceBid == null) ? (that.legacyPlaceBid == null) : this.legacyPlaceBid.equals(that.legacyPlaceBid);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // For example, a null result hashes to 1 * 1000003 = 1000003; otherwise 1000003 is XORed
        // with the string's hash.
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
        // Reads legacyPlaceBid through the JSON custom-type adapter and wraps it in Data
        // unchanged.
        String legacyPlaceBid = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[0]);
        return new Data(legacyPlaceBid);
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    private final int bid_amount;

    private final Input<String> product_ids;

    /**
     * Keys go in as bid_amount then product_ids. The map is transient and excluded from Java
     * serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(int bid_amount, Input<String> product_ids) {
      this.bid_amount = bid_amount;
      this.product_ids = product_ids;
      this.valueMap.put("bid_amount", bid_amount);
      // An absent product_ids adds no key; a defined null adds the key with a null value.
      if (product_ids.defined) {
        this.valueMap.put("product_ids", product_ids.value);
      }
    }

    public int bid_amount() {
      return this.bid_amount;
    }

    public Input<String> product_ids() {
      return this.product_ids;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view; the backing map is only written in the constructor.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the same keys in the same order as valueMap, with bid_amount unconditional.
          writer.writeInt("bid_amount", bid_amount);
          if (product_ids.defined) {
            writer.writeString("product_ids", (String) product_ids.value);
          }
        }
      };
    }
  }

  public static final class Builder {
    /**
     * Stays 0 unless bid_amount is called, and build sends that value as the required amount.
     */
    private int bid_amount;

    /**
     * Starts absent, so product_ids is omitted until set.
     */
    private Input<String> product_ids = Input.absent();

    Builder() {
    }

    public Builder bid_amount(int bid_amount) {
      this.bid_amount = bid_amount;
      return this;
    }

    public Builder product_ids(String product_ids) {
      // Even a null argument becomes a defined Input, so the request then carries product_ids as
      // null.
      this.product_ids = Input.fromNullable(product_ids);
      return this;
    }

    /**
     * Sets {@link Input} for product_ids.
     */
    public Builder product_idsInput(Input<String> product_ids) {
      // A null Input fails here; Input.absent() is the way to drop an earlier value.
      this.product_ids = Utils.checkNotNull(product_ids, "product_ids == null");
      return this;
    }

    public LegacyPlaceBundleBidMutation build() {
      // Uses the public constructor, whose null check always passes here because product_ids
      // starts as Input.absent() and no setter can make it null.
      return new LegacyPlaceBundleBidMutation(bid_amount, product_ids);
    }
  }
}
