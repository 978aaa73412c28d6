/*
 * Holds the fields for a GraphQL input that creates a product, and writes them into a request
 * through a marshaller. Callers fill a nested Builder, and build() rejects nulls in the five
 * required object fields before creating the value. Optional fields are wrapped in Input, so "not
 * set" and "set to null" stay different. The marshaller writes required fields every time and
 * writes optional ones only when defined. equals and hashCode cover all fifteen fields, and the
 * hash is cached after its first computation.
 */
package ca.torratec.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

/**
 * Input object that contains parameters to create a new product
 */
public final class AddProductInput implements InputType {
  /**
   * Cached result of hashCode(). It is volatile so that other threads see the value once it is
   * written, and transient so Java serialization skips it.
   */
  private transient volatile int $hashCode;

  /**
   * This flag is set only after $hashCode is written. Because both fields are volatile, a thread
   * that reads true also sees the finished hash.
   */
  private transient volatile boolean $hashCodeMemoized;

  /**
   * An Input with defined false leaves the field out of the request. An Input that is defined but
   * holds null sends an explicit null.
   */
  private final Input<String> clientMutationId;

  /**
   * Required. Builder.build() refuses a null value, so equals, hashCode and the marshaller can
   * dereference it directly.
   */
  private final String brand;

  /**
   * A primitive with no absent state, so it is always written. It is false if the builder setter
   * was never called.
   */
  private final boolean biddingEnabled;

  private final String categoryId;

  private final Input<List<String>> colorIds;

  private final Input<List<String>> sizeIds;

  private final List<String> tags;

  private final ProductCondition condition;

  /**
   * The builder never checks this int, so an unset price is sent as 0.
   */
  private final int price;

  private final Input<Integer> originalPrice;

  private final List<String> imageFileNames;

  private final Input<String> parcelTypeId;

  private final Input<Integer> priceExcludingShipping;

  private final Input<String> description;

  private final Input<Boolean> isUnisex;

  /**
   * Package-private and free of checks: Builder.build() is the only caller shown, and it validates
   * the required fields first.
   */
  AddProductInput(Input<String> clientMutationId, String brand, boolean biddingEnabled,
      String categoryId, Input<List<String>> colorIds, Input<List<String>> sizeIds,
      List<String> tags, ProductCondition condition, int price, Input<Integer> originalPrice,
      List<String> imageFileNames, Input<String> parcelTypeId,
      Input<Integer> priceExcludingShipping, Input<String> description, Input<Boolean> isUnisex) {
    this.clientMutationId = clientMutationId;
    this.brand = brand;
    this.biddingEnabled = biddingEnabled;
    this.categoryId = categoryId;
    this.colorIds = colorIds;
    this.sizeIds = sizeIds;
    this.tags = tags;
    this.condition = condition;
    this.price = price;
    this.originalPrice = originalPrice;
    this.imageFileNames = imageFileNames;
    this.parcelTypeId = parcelTypeId;
    this.priceExcludingShipping = priceExcludingShipping;
    this.description = description;
    this.isUnisex = isUnisex;
  }

  /**
   * Returns null both when the field is absent and when it is explicitly null. Read the defined
   * flag on the Input when the difference matters.
   */
  public String clientMutationId() {
    return clientMutationId.value;
  }

  public String brand() {
    return this.brand;
  }

  public boolean biddingEnabled() {
    return this.biddingEnabled;
  }

  /**
   * Id of the category associated with the product
   */
  public String categoryId() {
    return this.categoryId;
  }

  /**
   * Ids of the colors associated with the product
   */
  public List<String> colorIds() {
    return this.colorIds.value;
  }

  /**
   * Ids of the sizes associated with the product
   */
  public List<String> sizeIds() {
    return this.sizeIds.value;
  }

  public List<String> tags() {
    return this.tags;
  }

  /**
   * Condition of the product
   */
  public ProductCondition condition() {
    return this.condition;
  }

  /**
   * Price of the product
   */
  public int price() {
    return this.price;
  }

  /**
   * Original price of the product
   */
  public Integer originalPrice() {
    return this.originalPrice.value;
  }

  public List<String> imageFileNames() {
    return this.imageFileNames;
  }

  public String parcelTypeId() {
    return this.parcelTypeId.value;
  }

  public Integer priceExcludingShipping() {
    return this.priceExcludingShipping.value;
  }

  public String description() {
    return this.description.value;
  }

  public Boolean isUnisex() {
    return this.isUnisex.value;
  }

  /**
   * The constructor is package-private, so code outside the package gets instances only through
   * this builder.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Optional fields are written only when defined. An absent clientMutationId produces no
        // key at all in the serialized input.
        if (clientMutationId.defined) {
          writer.writeString("clientMutationId", clientMutationId.value);
        }
        writer.writeString("brand", brand);
        writer.writeBoolean("biddingEnabled", biddingEnabled);
        writer.writeCustom("categoryId", CustomType.ID, categoryId);
        if (colorIds.defined) {
          // A defined but null list is written as an explicit null. Otherwise the ListWriter runs
          // when the writer calls it, writing each entry as an ID custom scalar rather than a
          // plain string.
          writer.writeList("colorIds", colorIds.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (String $item : colorIds.value) {
                listItemWriter.writeCustom(CustomType.ID, $item);
              }
            }
          } : null);
        }
        if (sizeIds.defined) {
          writer.writeList("sizeIds", sizeIds.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (String $item : sizeIds.value) {
                listItemWriter.writeCustom(CustomType.ID, $item);
              }
            }
          } : null);
        }
        // Written even when the list is empty. build() has already guaranteed that the list is
        // non-null, so the loop never meets a null list.
        writer.writeList("tags", new InputFieldWriter.ListWriter() {
          @Override
          public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            for (String $item : tags) {
              listItemWriter.writeString($item);
            }
          }
        });
        // Sends the enum's raw string form. condition is non-null because build() checked it.
        writer.writeString("condition", condition.rawValue());
        writer.writeInt("price", price);
        if (originalPrice.defined) {
          // Passes the Integer unchanged, so a defined null becomes an explicit null in the
          // request.
          writer.writeInt("originalPrice", originalPrice.value);
        }
        writer.writeList("imageFileNames", new InputFieldWriter.ListWriter() {
          @Override
          public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            for (String $item : imageFileNames) {
              listItemWriter.writeString($item);
            }
          }
        });
        // Unlike the plain-string optionals, this value goes out as an ID custom scalar, the same
        // as categoryId.
        if (parcelTypeId.defined) {
          writer.writeCustom("parcelTypeId", CustomType.ID, parcelTypeId.value != null ? parcelTypeId.value : null);
        }
        if (priceExcludingShipping.defined) {
          writer.writeInt("priceExcludingShipping", priceExcludingShipping.value);
        }
        if (description.defined) {
          writer.writeString("description", description.value);
        }
        if (isUnisex.defined) {
          writer.writeBoolean("isUnisex", isUnisex.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // Computed at most once per thread race. Two threads may both compute, but all fields are
    // final, so they arrive at the same value.
    if (!$hashCodeMemoized) {
      int h = 1;
      // Each step multiplies by 1000003 and XORs in the next field's hash, wrapping on int
      // overflow. Starting from 1, the first multiply gives 1000003, which is then XORed with the
      // hash of clientMutationId.
      h *= 1000003;
      h ^= clientMutationId.hashCode();
      h *= 1000003;
      h ^= brand.hashCode();
      h *= 1000003;
      // Boolean.hashCode yields 1231 for true and 1237 for false.
      h ^= Boolean.valueOf(biddingEnabled).hashCode();
      h *= 1000003;
      h ^= categoryId.hashCode();
      h *= 1000003;
      h ^= colorIds.hashCode();
      h *= 1000003;
      h ^= sizeIds.hashCode();
      h *= 1000003;
      h ^= tags.hashCode();
      h *= 1000003;
      h ^= condition.hashCode();
      h *= 1000003;
      // price is already an int, so it is folded in directly without a hashCode call.
      h ^= price;
      h *= 1000003;
      h ^= originalPrice.hashCode();
      h *= 1000003;
      h ^= imageFileNames.hashCode();
      h *= 1000003;
      h ^= parcelTypeId.hashCode();
      h *= 1000003;
      h ^= priceExcludingShipping.hashCode();
      h *= 1000003;
      h ^= description.hashCode();
      h *= 1000003;
      h ^= isUnisex.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AddProductInput) {
      AddProductInput that = (AddProductInput) o;
      // Compares the same fields that hashCode uses, so two equal objects always produce equal
      // hashes.
      return this.clientMutationId.equals(that.clientMutationId)
       && this.brand.equals(that.brand)
       && this.biddingEnabled == that.biddingEnabled
       && this.categoryId.equals(that.categoryId)
       && this.colorIds.equals(that.colorIds)
       && this.sizeIds.equals(that.sizeIds)
       && this.tags.equals(that.tags)
       && this.condition.equals(that.condition)
       && this.price == that.price
       && this.originalPrice.equals(that.originalPrice)
       && this.imageFileNames.equals(that.imageFileNames)
       && this.parcelTypeId.equals(that.parcelTypeId)
       && this.priceExcludingShipping.equals(that.priceExcludingShipping)
       && this.description.equals(that.description)
       && this.isUnisex.equals(that.isUnisex);
    }
    return false;
  }

  /**
   * A mutable, chainable holder; each setter returns this. Optional fields start absent, and the
   * required object fields start null until they are set.
   */
  public static final class Builder {
    /**
     * Absent by default, so a builder that never sets this field produces a request without it.
     */
    private Input<String> clientMutationId = Input.absent();

    private String brand;

    private boolean biddingEnabled;

    private String categoryId;

    private Input<List<String>> colorIds = Input.absent();

    private Input<List<String>> sizeIds = Input.absent();

    private List<String> tags;

    private ProductCondition condition;

    private int price;

    private Input<Integer> originalPrice = Input.absent();

    private List<String> imageFileNames;

    private Input<String> parcelTypeId = Input.absent();

    private Input<Integer> priceExcludingShipping = Input.absent();

    private Input<String> description = Input.absent();

    private Input<Boolean> isUnisex = Input.absent();

    Builder() {
    }

    /**
     * Input.fromNullable marks the field defined even for null, so passing null here sends an
     * explicit null. To leave the field out, skip this call or pass Input.absent() to
     * clientMutationIdInput.
     */
    public Builder clientMutationId(String clientMutationId) {
      this.clientMutationId = Input.fromNullable(clientMutationId);
      return this;
    }

    public Builder brand(String brand) {
      this.brand = brand;
      return this;
    }

    public Builder biddingEnabled(boolean biddingEnabled) {
      this.biddingEnabled = biddingEnabled;
      return this;
    }

    /**
     * Id of the category associated with the product
     */
    public Builder categoryId(String categoryId) {
      this.categoryId = categoryId;
      return this;
    }

    /**
     * Ids of the colors associated with the product
     */
    public Builder colorIds(List<String> colorIds) {
      // Same null handling as clientMutationId: passing null sends "colorIds": null instead of
      // omitting the key.
      this.colorIds = Input.fromNullable(colorIds);
      return this;
    }

    /**
     * Ids of the sizes associated with the product
     */
    public Builder sizeIds(List<String> sizeIds) {
      this.sizeIds = Input.fromNullable(sizeIds);
      return this;
    }

    /**
     * Stored as given. A null value is accepted here, but build() then fails.
     */
    public Builder tags(List<String> tags) {
      this.tags = tags;
      return this;
    }

    /**
     * Condition of the product
     */
    public Builder condition(ProductCondition condition) {
      this.condition = condition;
      return this;
    }

    /**
     * Price of the product
     */
    public Builder price(int price) {
      this.price = price;
      return this;
    }

    /**
     * Original price of the product
     */
    public Builder originalPrice(Integer originalPrice) {
      this.originalPrice = Input.fromNullable(originalPrice);
      return this;
    }

    public Builder imageFileNames(List<String> imageFileNames) {
      this.imageFileNames = imageFileNames;
      return this;
    }

    public Builder parcelTypeId(String parcelTypeId) {
      this.parcelTypeId = Input.fromNullable(parcelTypeId);
      return this;
    }

    public Builder priceExcludingShipping(Integer priceExcludingShipping) {
      this.priceExcludingShipping = Input.fromNullable(priceExcludingShipping);
      return this;
    }

    public Builder description(String description) {
      this.description = Input.fromNullable(description);
      return this;
    }

    public Builder isUnisex(Boolean isUnisex) {
      this.isUnisex = Input.fromNullable(isUnisex);
      return this;
    }

    /**
     * Accepts the wrapper directly, which lets a caller reset the field to absent. A null wrapper
     * is rejected at once with the message shown.
     */
    public Builder clientMutationIdInput(Input<String> clientMutationId) {
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    /**
     * Ids of the colors associated with the product
     */
    public Builder colorIdsInput(Input<List<String>> colorIds) {
      // The wrapper must not be null, though it may be defined with a null list inside.
      this.colorIds = Utils.checkNotNull(colorIds, "colorIds == null");
      return this;
    }

    /**
     * Ids of the sizes associated with the product
     */
    public Builder sizeIdsInput(Input<List<String>> sizeIds) {
      this.sizeIds = Utils.checkNotNull(sizeIds, "sizeIds == null");
      return this;
    }

    /**
     * Original price of the product
     */
    public Builder originalPriceInput(Input<Integer> originalPrice) {
      this.originalPrice = Utils.checkNotNull(originalPrice, "originalPrice == null");
      return this;
    }

    public Builder parcelTypeIdInput(Input<String> parcelTypeId) {
      this.parcelTypeId = Utils.checkNotNull(parcelTypeId, "parcelTypeId == null");
      return this;
    }

    public Builder priceExcludingShippingInput(Input<Integer> priceExcludingShipping) {
      this.priceExcludingShipping = Utils.checkNotNull(priceExcludingShipping, "priceExcludingShipping == null");
      return this;
    }

    public Builder descriptionInput(Input<String> description) {
      this.description = Utils.checkNotNull(description, "description == null");
      return this;
    }

    public Builder isUnisexInput(Input<Boolean> isUnisex) {
      this.isUnisex = Utils.checkNotNull(isUnisex, "isUnisex == null");
      return this;
    }

    /**
     * Required fields are checked here instead of in their setters, so setters may be called in
     * any order. A missing value only fails at build time.
     */
    public AddProductInput build() {
      // The checks cover only brand, categoryId, tags, condition and imageFileNames. The
      // primitives price and biddingEnabled fall back to their defaults, and optional fields fall
      // back to absent.
      Utils.checkNotNull(brand, "brand == null");
      Utils.checkNotNull(categoryId, "categoryId == null");
      Utils.checkNotNull(tags, "tags == null");
      Utils.checkNotNull(condition, "condition == null");
      Utils.checkNotNull(imageFileNames, "imageFileNames == null");
      // The arguments follow the constructor's parameter order. Swapping the two List<String>
      // wrappers, colorIds and sizeIds, would still compile.
      return new AddProductInput(clientMutationId, brand, biddingEnabled, categoryId, colorIds, sizeIds, tags, condition, price, originalPrice, imageFileNames, parcelTypeId, priceExcludingShipping, description, isUnisex);
    }
  }
}
