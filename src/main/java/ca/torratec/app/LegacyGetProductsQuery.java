/*
 * Describes one GraphQL query that sends a page size, an offset and a required JSON filter string,
 * and receives the single JSON field legacyProducts as a String. A query is built through Builder
 * or the constructor. Its Variables object then feeds the request body, through its value map and
 * its marshaller, and supplies the values that Data's field table refers to by name. Every parse
 * overload ends in SimpleOperationResponseParser, which runs Data.Mapper to read that one field
 * into an immutable Data.
 */
package ca.torratec.app;

import ca.torratec.app.type.CustomType;

import com.apollographql.apollo.api.Input;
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

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class LegacyGetProductsQuery implements Query<LegacyGetProductsQuery.Data, LegacyGetProductsQuery.Data, LegacyGetProductsQuery.Variables> {
  public static final String OPERATION_ID = "0ab2566f4466a426034e364fa221b05b78ff4d4cf31e31b846f9d4f4ae614eb9";

  /**
   * Minified once when the class loads; the three variable names here must match the keys
   * Variables writes and the variableName entries in Data's field table.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query LegacyGetProducts($limit:Int, $offset:Int, $filters:JSON!) {\n"
        + "  legacyProducts(limit:$limit, offset:$offset, filters:$filters)\n"
        + "}"
  );

  /**
   * Returned by name(); the string matches the operation name declared in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "LegacyGetProducts";
    }
  };

  private final LegacyGetProductsQuery.Variables variables;

  /**
   * Each Input wrapper must be non-null but may be absent, and an absent limit or offset is left
   * out of the request; filters must be a real string, so a null there throws before Variables is
   * built.
   */
  public LegacyGetProductsQuery(Input<Integer> limit, Input<Integer> offset,
      String filters) {
    Utils.checkNotNull(limit, "limit == null");
    Utils.checkNotNull(offset, "offset == null");
    Utils.checkNotNull(filters, "filters == null");
    variables = new LegacyGetProductsQuery.Variables(limit, offset, filters);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public LegacyGetProductsQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<LegacyGetProductsQuery.Data> responseFieldMapper() {
    return new LegacyGetProductsQuery.Data.Mapper();
  }

  public static LegacyGetProductsQuery.Builder builder() {
    return new LegacyGetProductsQuery.Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * All parse overloads end here; the parser drives responseFieldMapper() to turn the response
   * data into a Data.
   */
  @Override
  public Response<LegacyGetProductsQuery.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<LegacyGetProductsQuery.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer so that the BufferedSource overload can do the parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<LegacyGetProductsQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<LegacyGetProductsQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Same as the three-argument form with autoPersistQuery false and withQueryDocument true, so
    // the full query text goes into the body.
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

  /**
   * Data serves as both the raw and the wrapped type, so no conversion is needed.
   */
  @Override
  public LegacyGetProductsQuery.Data wrapData(LegacyGetProductsQuery.Data data) {
    return data;
  }

  public static final class Builder {
    /**
     * Starting absent means a limit or offset that is never set is omitted from the request rather
     * than sent as null.
     */
    private Input<Integer> limit = Input.absent();

    private Input<Integer> offset = Input.absent();

    private String filters;

    Builder() {
    }

    /**
     * Accepts null through Input.fromNullable instead of rejecting it; limitInput takes a ready
     * Input instead and rejects a null wrapper.
     */
    public LegacyGetProductsQuery.Builder limit(Integer limit) {
      this.limit = Input.fromNullable(limit);
      return this;
    }

    public LegacyGetProductsQuery.Builder offset(Integer offset) {
      this.offset = Input.fromNullable(offset);
      return this;
    }

    public LegacyGetProductsQuery.Builder filters(String filters) {
      this.filters = filters;
      return this;
    }

    public LegacyGetProductsQuery.Builder limitInput(Input<Integer> limit) {
      this.limit = Utils.checkNotNull(limit, "limit == null");
      return this;
    }

    public LegacyGetProductsQuery.Builder offsetInput(Input<Integer> offset) {
      this.offset = Utils.checkNotNull(offset, "offset == null");
      return this;
    }

    /**
     * filters has no default, so build() fails with "filters == null" unless filters(...) was
     * called with a non-null string.
     */
    public LegacyGetProductsQuery build() {
      Utils.checkNotNull(filters, "filters == null");
      return new LegacyGetProductsQuery(limit, offset, filters);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final Input<Integer> limit;

    private final Input<Integer> offset;

    private final String filters;

    /**
     * Transient, so Java serialization skips it; the LinkedHashMap keeps the order limit, offset,
     * filters. Example: with only filters set, the map holds just the filters key.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(Input<Integer> limit, Input<Integer> offset, String filters) {
      this.limit = limit;
      this.offset = offset;
      this.filters = filters;
      // Only defined inputs get a key, so an absent value is missing from the map rather than
      // mapped to null.
      if (limit.defined) {
        this.valueMap.put("limit", limit.value);
      }
      if (offset.defined) {
        this.valueMap.put("offset", offset.value);
      }
      this.valueMap.put("filters", filters);
    }

    public Input<Integer> limit() {
      return limit;
    }

    public Input<Integer> offset() {
      return offset;
    }

    public String filters() {
      return filters;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view over the map built in the constructor; callers cannot change the variables
      // through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Follows the same rules as the value map: absent inputs are skipped and filters is
          // always written.
          if (limit.defined) {
            writer.writeInt("limit", limit.value);
          }
          if (offset.defined) {
            writer.writeInt("offset", offset.value);
          }
          // filters is handed over as the raw string and written through the JSON custom scalar,
          // not as a plain string field.
          writer.writeCustom("filters", CustomType.JSON, filters);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Single entry for legacyProducts: each argument points at the query variable of the same
     * name, the true flag marks the field optional, its type is the JSON custom scalar, and it has
     * no conditions. Mapper and marshaller both read this array at index 0.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forCustomType("legacyProducts", "legacyProducts", new UnmodifiableMapBuilder<String, Object>(3)
        .put("limit", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "limit")
        .build())
        .put("offset", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "offset")
        .build())
        .put("filters", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "filters")
        .build())
        .build(), true, CustomType.JSON, Collections.<ResponseField.Condition>emptyList())
    };

    final String legacyProducts;

    /**
     * Caches for toString and hashCode; volatile so a value written by one thread is visible to
     * others, and never stale because legacyProducts is final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(String legacyProducts) {
      this.legacyProducts = legacyProducts;
    }

    public String legacyProducts() {
      return this.legacyProducts;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the field with the same descriptor the Mapper reads, so the output of this
          // marshaller can be read back by Mapper.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[0], LegacyGetProductsQuery.Data.this.legacyProducts);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "legacyProducts=" + legacyProducts
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Uses instanceof rather than a class check, so an instance of a subclass of Data can
      // compare equal; a null field equals only a null field.
      if (o instanceof LegacyGetProductsQuery.Data) {
        LegacyGetProductsQuery.Data that = (LegacyGetProductsQuery.Data) o;
        return ((this.legacyProducts == null) ? (that.legacyProducts == null) : this.legacyProducts.equals(that.legacyProducts));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once, then memoized. Example: with legacyProducts null, h = 1 * 1000003 =
      // 1000003, XOR 0 leaves 1000003, which hashCode() returns from then on.
      if (!$hashCodeMemoized) {
        int h = 1;
        h = h * 1000003;
        h ^= (legacyProducts == null) ? 0 : legacyProducts.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<LegacyGetProductsQuery.Data> {
      @Override
      public LegacyGetProductsQuery.Data map(ResponseReader reader) {
        // The cast assumes the JSON scalar adapter yields a String; any other type throws
        // ClassCastException here.
        final String legacyProducts = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[0]);
        return new LegacyGetProductsQuery.Data(legacyProducts);
      }
    }
  }
}
