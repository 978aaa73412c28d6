/*
 * Builds a GraphQL query that asks a server for a price recommendation: fair, high and low
 * amounts, plus a count of products at the fair price, for a brand, category, unisex flag, product
 * condition and original price. Callers create the query through the constructor or through
 * Builder. Both reject a null brand, category or condition, then wrap the inputs in Variables,
 * which supplies the value map and writes the request inputs. The parse methods hand the response
 * to the Apollo parser. That parser drives Data.Mapper, which goes down through
 * ProductPriceRecommendation.Mapper into the three price mappers. Each response class caches its
 * toString and hashCode in volatile fields after first use.
 */
package ca.torratec.app;

import ca.torratec.app.type.CustomType;
import ca.torratec.app.type.ProductCondition;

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

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds only the immutable Variables. Data is both the raw and the wrapped result type, which is
 * why wrapData hands back its argument unchanged.
 */
public final class PriceRecommendationsQuery implements Query<PriceRecommendationsQuery.Data, PriceRecommendationsQuery.Data, PriceRecommendationsQuery.Variables> {
  /**
   * Fixed identifier returned by operationId(). It is a literal, so it does not change when
   * QUERY_DOCUMENT is edited.
   */
  public static final String OPERATION_ID = "7b35a9ae43a9a7d5d4ae4954bfc479bb38012f415a58511be3ac0407b8603ed0";

  /**
   * Query text, minified once when the class loads. The selection order matches the
   * $responseFields arrays below. The five variable names match the keys Variables puts in
   * valueMap and writes in its marshaller, so renaming one side alone breaks the request or the
   * mapping.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query priceRecommendations($brandName: String!, $categoryId: ID!, $isUnisex: Boolean!, $condition: ProductCondition!, $originalPrice: Int!) {\n"
        + "  productPriceRecommendation(brandName: $brandName, isUnisex: $isUnisex, categoryId: $categoryId, condition: $condition, originalPrice: $originalPrice) {\n"
        + "    __typename\n"
        + "    fairPrice {\n"
        + "      __typename\n"
        + "      amount\n"
        + "    }\n"
        + "    highPrice {\n"
        + "      __typename\n"
        + "      amount\n"
        + "    }\n"
        + "    lowPrice {\n"
        + "      __typename\n"
        + "      amount\n"
        + "    }\n"
        + "    fairPriceProductCount\n"
        + "  }\n"
        + "}"
  );

  /**
   * Name returned by name(); it matches the operation name declared in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "priceRecommendations";
    }
  };

  private final PriceRecommendationsQuery.Variables variables;

  /**
   * Checks the three reference arguments before building Variables; isUnisex and originalPrice are
   * primitives and need no check. A null therefore fails here, when the query is created, not
   * later when the request body is written.
   */
  public PriceRecommendationsQuery(@NotNull String brandName, @NotNull String categoryId,
      boolean isUnisex, @NotNull ProductCondition condition, int originalPrice) {
    Utils.checkNotNull(brandName, "brandName == null");
    Utils.checkNotNull(categoryId, "categoryId == null");
    Utils.checkNotNull(condition, "condition == null");
    variables = new PriceRecommendationsQuery.Variables(brandName, categoryId, isUnisex, condition, originalPrice);
  }

  @Override
  public String queryDocument() {
    // Returns the minified text, not the formatted source above.
    return QUERY_DOCUMENT;
  }

  @Override
  public PriceRecommendationsQuery.Variables variables() {
    return variables;
  }

  /**
   * Returns a new mapper on each call; the mapper holds only child mappers and no per-response
   * state.
   */
  @Override
  public ResponseFieldMapper<PriceRecommendationsQuery.Data> responseFieldMapper() {
    return new PriceRecommendationsQuery.Data.Mapper();
  }

  /**
   * Entry point to Builder, whose constructor is package-private.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @NotNull
  @Override
  public Response<PriceRecommendationsQuery.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The Apollo parser reads the whole response from source and runs responseFieldMapper() over
    // its data section.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public Response<PriceRecommendationsQuery.Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so that the BufferedSource overload does the parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @NotNull
  @Override
  public Response<PriceRecommendationsQuery.Data> parse(@NotNull BufferedSource source)
      throws IOException {
    // Falls back to the default scalar adapters; the ByteString overload below does likewise and
    // ends in the same parser.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  @Override
  public Response<PriceRecommendationsQuery.Data> parse(@NotNull ByteString byteString)
      throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  @Override
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Sends the full query text (withQueryDocument true) with autoPersistQuery false. The
    // no-argument overload below uses the same flags with the default adapters.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  @Override
  public ByteString composeRequestBody(boolean autoPersistQuery, boolean withQueryDocument,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Passes both flags through unchanged; the two overloads above fix them at false and true.
    return OperationRequestBodyComposer.compose(this, autoPersistQuery, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public PriceRecommendationsQuery.Data wrapData(PriceRecommendationsQuery.Data data) {
    return data;
  }

  /**
   * Root of the response: a single, possibly absent recommendation object.
   */
  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("productPriceRecommendation", "productPriceRecommendation", new UnmodifiableMapBuilder<String, Object>(5)
        .put("brandName", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "brandName")
        .build())
        .put("isUnisex", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "isUnisex")
        .build())
        .put("categoryId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "categoryId")
        .build())
        .put("condition", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "condition")
        .build())
        .put("originalPrice", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "originalPrice")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * May be null because the field is declared optional, so callers must check it before use.
     */
    @Nullable
    final ProductPriceRecommendation productPriceRecommendation;

    /**
     * Lazily built text cache. It is transient so Java serialization leaves it out, and volatile
     * so a value set by one thread is seen by others.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Set only after $hashCode is written. Because both are volatile, a thread that reads true
     * also sees the stored hash. Two threads may both compute the hash, but the fields it reads
     * are final, so both store the same value.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable ProductPriceRecommendation productPriceRecommendation) {
      this.productPriceRecommendation = productPriceRecommendation;
    }

    @Nullable
    public ProductPriceRecommendation productPriceRecommendation() {
      return this.productPriceRecommendation;
    }

    @NotNull
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes null for the object when there is no recommendation, instead of calling
          // marshaller() on a null reference.
          writer.writeObject($responseFields[0], productPriceRecommendation != null ? productPriceRecommendation.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built once on the first call. The fields are final, so the cached text never goes stale.
      if ($toString == null) {
        $toString = "Data{"
          + "productPriceRecommendation=" + productPriceRecommendation
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PriceRecommendationsQuery.Data) {
        PriceRecommendationsQuery.Data that = (PriceRecommendationsQuery.Data) o;
        // Compares with null in mind: two Data objects that both lack a recommendation are equal.
        return ((this.productPriceRecommendation == null) ? (that.productPriceRecommendation == null) : this.productPriceRecommendation.equals(that.productPriceRecommendation));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // For a null recommendation: h starts at 1, times 1000003 gives 1000003, and XOR with 0
      // leaves 1000003, which is then cached.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (productPriceRecommendation == null) ? 0 : productPriceRecommendation.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<PriceRecommendationsQuery.Data> {
      /**
       * One child mapper, reused for every read this Mapper performs.
       */
      final ProductPriceRecommendation.Mapper productPriceRecommendationFieldMapper = new ProductPriceRecommendation.Mapper();

      @Override
      public PriceRecommendationsQuery.Data map(ResponseReader reader) {
        // The anonymous ObjectReader hands the nested reader to the child mapper; the result goes
        // to the Data constructor, which accepts null.
        final ProductPriceRecommendation productPriceRecommendation = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<ProductPriceRecommendation>() {
          @Override
          public ProductPriceRecommendation read(ResponseReader reader) {
            return productPriceRecommendationFieldMapper.map(reader);
          }
        });
        return new PriceRecommendationsQuery.Data(productPriceRecommendation);
      }
    }
  }

  /**
   * The recommendation object: three nested prices, a type name and a product count, all required.
   */
  public static class ProductPriceRecommendation {
    /**
     * Order matters: the mapper reads and the marshaller writes by index 0 to 4, so inserting an
     * entry here shifts every index after it. All five are declared required (false).
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("fairPrice", "fairPrice", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("highPrice", "highPrice", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("lowPrice", "lowPrice", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("fairPriceProductCount", "fairPriceProductCount", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @NotNull
    final FairPrice fairPrice;

    @NotNull
    final HighPrice highPrice;

    @NotNull
    final LowPrice lowPrice;

    /**
     * Read as a primitive int, so it is never null, and 0 is an ordinary value rather than a sign
     * of absence.
     */
    final int fairPriceProductCount;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Rejects null for the four reference fields, so the rest of the class can dereference them
     * without checks.
     */
    public ProductPriceRecommendation(@NotNull String __typename, @NotNull FairPrice fairPrice,
        @NotNull HighPrice highPrice, @NotNull LowPrice lowPrice, int fairPriceProductCount) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fairPrice = Utils.checkNotNull(fairPrice, "fairPrice == null");
      this.highPrice = Utils.checkNotNull(highPrice, "highPrice == null");
      this.lowPrice = Utils.checkNotNull(lowPrice, "lowPrice == null");
      this.fairPriceProductCount = fairPriceProductCount;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public FairPrice fairPrice() {
      return this.fairPrice;
    }

    @NotNull
    public HighPrice highPrice() {
      return this.highPrice;
    }

    @NotNull
    public LowPrice lowPrice() {
      return this.lowPrice;
    }

    public int fairPriceProductCount() {
      return this.fairPriceProductCount;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Calls the nested marshallers directly, because the constructor guarantees the three
          // prices are non-null; Data needs a null check here, this class does not.
          writer.writeObject($responseFields[1], fairPrice.marshaller());
          writer.writeObject($responseFields[2], highPrice.marshaller());
          writer.writeObject($responseFields[3], lowPrice.marshaller());
          writer.writeInt($responseFields[4], fairPriceProductCount);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // The nested prices appear through their own cached toString, so the output nests, e.g.
        // fairPrice=FairPrice{__typename=..., amount=...}.
        $toString = "ProductPriceRecommendation{"
          + "__typename=" + __typename + ", "
          + "fairPrice=" + fairPrice + ", "
          + "highPrice=" + highPrice + ", "
          + "lowPrice=" + lowPrice + ", "
          + "fairPriceProductCount=" + fairPriceProductCount
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ProductPriceRecommendation) {
        ProductPriceRecommendation that = (ProductPriceRecommendation) o;
        // Needs no null checks because the constructor forbids null. The count is compared with
        // ==, since it is a primitive.
        return this.__typename.equals(that.__typename)
         && this.fairPrice.equals(that.fairPrice)
         && this.highPrice.equals(that.highPrice)
         && this.lowPrice.equals(that.lowPrice)
         && this.fairPriceProductCount == that.fairPriceProductCount;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds each field into h by multiplying and then XOR-ing, in int arithmetic that wraps on
      // overflow; the count goes in as its raw value. Field order matters: swapping the fairPrice
      // and lowPrice values gives a different hash, even for the same set of amounts.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fairPrice.hashCode();
        h *= 1000003;
        h ^= highPrice.hashCode();
        h *= 1000003;
        h ^= lowPrice.hashCode();
        h *= 1000003;
        h ^= fairPriceProductCount;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ProductPriceRecommendation> {
      /**
       * Child mappers are created once per Mapper and reused across the reads below.
       */
      final FairPrice.Mapper fairPriceFieldMapper = new FairPrice.Mapper();

      final HighPrice.Mapper highPriceFieldMapper = new HighPrice.Mapper();

      final LowPrice.Mapper lowPriceFieldMapper = new LowPrice.Mapper();

      @Override
      public ProductPriceRecommendation map(ResponseReader reader) {
        // Reads in array order, the same order as the selection in QUERY_DOCUMENT.
        final String __typename = reader.readString($responseFields[0]);
        final FairPrice fairPrice = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<FairPrice>() {
          @Override
          public FairPrice read(ResponseReader reader) {
            return fairPriceFieldMapper.map(reader);
          }
        });
        final HighPrice highPrice = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<HighPrice>() {
          @Override
          public HighPrice read(ResponseReader reader) {
            return highPriceFieldMapper.map(reader);
          }
        });
        final LowPrice lowPrice = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<LowPrice>() {
          @Override
          public LowPrice read(ResponseReader reader) {
            return lowPriceFieldMapper.map(reader);
          }
        });
        final int fairPriceProductCount = reader.readInt($responseFields[4]);
        // A null __typename or price from the reads above is rejected here by the constructor's
        // checks.
        return new ProductPriceRecommendation(__typename, fairPrice, highPrice, lowPrice, fairPriceProductCount);
      }
    }
  }

  /**
   * FairPrice, HighPrice and LowPrice share one shape: a type name and an integer amount, both
   * required.
   */
  public static class FairPrice {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("amount", "amount", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    /**
     * Whole-number amount, exactly as the server sends it; no unit or scaling is applied here.
     */
    final int amount;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public FairPrice(@NotNull String __typename, int amount) {
      // Rejects a null type name; amount is a primitive and is stored as given.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.amount = amount;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    public int amount() {
      return this.amount;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Writes in the same order the Mapper reads: the type name first, then the amount.
          writer.writeInt($responseFields[1], amount);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "FairPrice{"
          + "__typename=" + __typename + ", "
          + "amount=" + amount
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof FairPrice) {
        FairPrice that = (FairPrice) o;
        // Equal only to another FairPrice with the same type name and amount.
        return this.__typename.equals(that.__typename)
         && this.amount == that.amount;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // For amount 5: h becomes (1000003 ^ __typename.hashCode()) * 1000003, then XOR 5, and that
      // result is cached.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= amount;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<FairPrice> {
      @Override
      public FairPrice map(ResponseReader reader) {
        // Reads index 0, then index 1, matching the array above.
        final String __typename = reader.readString($responseFields[0]);
        final int amount = reader.readInt($responseFields[1]);
        return new FairPrice(__typename, amount);
      }
    }
  }

  /**
   * Same layout and rules as FairPrice. equals checks instanceof HighPrice, so a HighPrice never
   * equals a FairPrice or LowPrice with the same amount.
   */
  public static class HighPrice {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("amount", "amount", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    final int amount;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public HighPrice(@NotNull String __typename, int amount) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.amount = amount;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    public int amount() {
      return this.amount;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], amount);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "HighPrice{"
          + "__typename=" + __typename + ", "
          + "amount=" + amount
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof HighPrice) {
        HighPrice that = (HighPrice) o;
        return this.__typename.equals(that.__typename)
         && this.amount == that.amount;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= amount;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<HighPrice> {
      @Override
      public HighPrice map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int amount = reader.readInt($responseFields[1]);
        return new HighPrice(__typename, amount);
      }
    }
  }

  /**
   * Same layout and rules as FairPrice and HighPrice; its own instanceof check keeps it unequal to
   * either of them.
   */
  public static class LowPrice {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("amount", "amount", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    final int amount;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public LowPrice(@NotNull String __typename, int amount) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.amount = amount;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    public int amount() {
      return this.amount;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], amount);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "LowPrice{"
          + "__typename=" + __typename + ", "
          + "amount=" + amount
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LowPrice) {
        LowPrice that = (LowPrice) o;
        return this.__typename.equals(that.__typename)
         && this.amount == that.amount;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= amount;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<LowPrice> {
      @Override
      public LowPrice map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int amount = reader.readInt($responseFields[1]);
        return new LowPrice(__typename, amount);
      }
    }
  }

  /**
   * Holds the five inputs twice: as typed fields for the getters and the marshaller, and in
   * valueMap for lookup by name.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps insertion order, so valueMap() lists brandName, categoryId, isUnisex,
     * condition, originalPrice in that order; the primitives are stored boxed.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    @NotNull
    private final String brandName;

    @NotNull
    private final String categoryId;

    private final boolean isUnisex;

    @NotNull
    private final ProductCondition condition;

    private final int originalPrice;

    /**
     * Package-private: only the query's constructor creates Variables, and it has already done the
     * null checks, so none are repeated here.
     */
    Variables(@NotNull String brandName, @NotNull String categoryId, boolean isUnisex,
        @NotNull ProductCondition condition, int originalPrice) {
      this.brandName = brandName;
      this.categoryId = categoryId;
      this.isUnisex = isUnisex;
      this.condition = condition;
      this.originalPrice = originalPrice;
      this.valueMap.put("brandName", brandName);
      this.valueMap.put("categoryId", categoryId);
      this.valueMap.put("isUnisex", isUnisex);
      this.valueMap.put("condition", condition);
      this.valueMap.put("originalPrice", originalPrice);
    }

    @NotNull
    public String brandName() {
      return brandName;
    }

    @NotNull
    public String categoryId() {
      return categoryId;
    }

    public boolean isUnisex() {
      return isUnisex;
    }

    @NotNull
    public ProductCondition condition() {
      return condition;
    }

    public int originalPrice() {
      return originalPrice;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view: writing through it throws UnsupportedOperationException. The map
      // behind it never changes after construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @NotNull
    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the five inputs under the same names the query document declares as variables.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("brandName", brandName);
          // categoryId goes through the ID custom type so that the scalar adapters can encode it,
          // whereas brandName is written as a plain string.
          writer.writeCustom("categoryId", CustomType.ID, categoryId);
          writer.writeBoolean("isUnisex", isUnisex);
          // The enum is sent as its raw value string rather than its Java constant name.
          writer.writeString("condition", condition.rawValue());
          writer.writeInt("originalPrice", originalPrice);
        }
      };
    }
  }

  /**
   * Mutable, with no checks until build(). A Builder can be reused; each build() makes a new query
   * from the values set at that moment.
   */
  public static final class Builder {
    private String brandName;

    private String categoryId;

    /**
     * Defaults to false, and originalPrice defaults to 0, when never set; build() cannot tell an
     * unset value from a set one.
     */
    private boolean isUnisex;

    private ProductCondition condition;

    private int originalPrice;

    Builder() {
    }

    public Builder brandName(@NotNull String brandName) {
      this.brandName = brandName;
      return this;
    }

    public Builder categoryId(@NotNull String categoryId) {
      this.categoryId = categoryId;
      return this;
    }

    public Builder isUnisex(boolean isUnisex) {
      this.isUnisex = isUnisex;
      return this;
    }

    public Builder condition(@NotNull ProductCondition condition) {
      this.condition = condition;
      return this;
    }

    public Builder originalPrice(int originalPrice) {
      this.originalPrice = originalPrice;
      return this;
    }

    public PriceRecommendationsQuery build() {
      // Rejects a missing brand, category or condition before calling the constructor, which
      // checks them again.
      Utils.checkNotNull(brandName, "brandName == null");
      Utils.checkNotNull(categoryId, "categoryId == null");
      Utils.checkNotNull(condition, "condition == null");
      return new PriceRecommendationsQuery(brandName, categoryId, isUnisex, condition, originalPrice);
    }
  }
}
