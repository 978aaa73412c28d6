/*
 * Holds the arguments of a product-update mutation and turns them into input fields for an Apollo
 * GraphQL request. A Builder collects the values. Each optional value is wrapped in an Input, so
 * "not set", "set to null" and "set to a value" stay distinct. build() checks the one required
 * productId before calling the package-private constructor, and the resulting object never
 * changes. Its marshaller() writes productId every time and each optional field only when its
 * Input is defined, while equals and hashCode cover all sixteen fields and the hash is cached
 * after its first computation.
 */
package ca.torratec.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

public final class UpdateProductInput implements InputType {
  /**
   * Like every optional field here, this is an Input whose defined flag decides whether the
   * marshaller sends the field at all, separately from whether its value is null.
   */
  private final Input<String> clientMutationId;

  /**
   * The one required field is held as a plain String rather than an Input; build() refuses to
   * create an instance while it is null.
   */
  private final String productId;

  private final Input<String> brand;

  private final Input<Boolean> biddingEnabled;

  private final Input<String> categoryId;

  private final Input<List<String>> colorIds;

  private final Input<List<String>> sizeIds;

  private final Input<List<String>> tags;

  private final Input<ProductCondition> condition;

  private final Input<Integer> price;

  private final Input<Integer> originalPrice;

  private final Input<List<String>> imageFileNames;

  private final Input<String> parcelTypeId;

  private final Input<Integer> priceExcludingShipping;

  private final Input<String> description;

  private final Input<Boolean> isUnisex;

  /**
   * Caches the hash once computed; transient keeps it out of Java serialization, so a deserialized
   * copy recomputes it.
   */
  private volatile transient int $hashCode;

  /**
   * Written after $hashCode, and both are volatile, so a thread that reads this flag as true also
   * sees the finished hash; two threads racing both compute the same value from the final fields.
   */
  private volatile transient boolean $hashCodeMemoized;

  /**
   * Stores its arguments with no checks; Builder.build() is the path that rejects a null productId
   * and supplies absent Inputs for unset fields.
   */
  UpdateProductInput(Input<String> clientMutationId, String productId, Input<String> brand,
      Input<Boolean> biddingEnabled, Input<String> categoryId, Input<List<String>> colorIds,
      Input<List<String>> sizeIds, Input<List<String>> tags,
      Input<ProductCondition> condition, Input<Integer> price, Input<Integer> originalPrice,
      Input<List<String>> imageFileNames, Input<String> parcelTypeId,
      Input<Integer> priceExcludingShipping, Input<String> description, Input<Boolean> isUnisex) {
    this.clientMutationId = clientMutationId;
    this.productId = productId;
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
   * Each optional accessor unwraps the Input's value, so a field never set and a field explicitly
   * set to null both read back as null; only the Input itself tells them apart.
   */
  public String clientMutationId() {
    return this.clientMutationId.value;
  }

  public String productId() {
    return this.productId;
  }

  public String brand() {
    return this.brand.value;
  }

  public Boolean biddingEnabled() {
    return this.biddingEnabled.value;
  }

  public String categoryId() {
    return this.categoryId.value;
  }

  public List<String> colorIds() {
    return this.colorIds.value;
  }

  public List<String> sizeIds() {
    return this.sizeIds.value;
  }

  public List<String> tags() {
    return this.tags.value;
  }

  public ProductCondition condition() {
    return this.condition.value;
  }

  public Integer price() {
    return this.price.value;
  }

  public Integer originalPrice() {
    return this.originalPrice.value;
  }

  public List<String> imageFileNames() {
    return this.imageFileNames.value;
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

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    // The anonymous marshaller reads this instance's final fields when marshal runs, so it may be
    // created early and invoked later with the same result.
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // An absent Input writes nothing, leaving the field out of the request; a defined Input
        // holding null writes the key with a null value.
        if (UpdateProductInput.this.clientMutationId.defined) {
          writer.writeString("clientMutationId", UpdateProductInput.this.clientMutationId.value);
        }
        // Written unconditionally and as the custom ID scalar rather than a plain string; build()
        // has already ensured it is non-null.
        writer.writeCustom("productId", CustomType.ID, UpdateProductInput.this.productId);
        if (UpdateProductInput.this.brand.defined) {
          writer.writeString("brand", UpdateProductInput.this.brand.value);
        }
        if (UpdateProductInput.this.biddingEnabled.defined) {
          writer.writeBoolean("biddingEnabled", UpdateProductInput.this.biddingEnabled.value);
        }
        if (UpdateProductInput.this.categoryId.defined) {
          writer.writeCustom("categoryId", CustomType.ID, UpdateProductInput.this.categoryId.value != null ? UpdateProductInput.this.categoryId.value : null);
        }
        if (UpdateProductInput.this.colorIds.defined) {
          // A defined but null list hands the writer a null ListWriter, so the key is sent as
          // null; otherwise each element is written as an ID when the writer calls write.
          writer.writeList("colorIds", UpdateProductInput.this.colorIds.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (String $item : UpdateProductInput.this.colorIds.value) {
                listItemWriter.writeCustom(CustomType.ID, $item);
              }
            }
          } : null);
        }
        if (UpdateProductInput.this.sizeIds.defined) {
          writer.writeList("sizeIds", UpdateProductInput.this.sizeIds.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (String $item : UpdateProductInput.this.sizeIds.value) {
                listItemWriter.writeCustom(CustomType.ID, $item);
              }
            }
          } : null);
        }
        if (UpdateProductInput.this.tags.defined) {
          // Unlike colorIds and sizeIds, tag elements go out as plain strings, not as the ID
          // scalar.
          writer.writeList("tags", UpdateProductInput.this.tags.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (String $item : UpdateProductInput.this.tags.value) {
                listItemWriter.writeString($item);
              }
            }
          } : null);
        }
        if (UpdateProductInput.this.condition.defined) {
          // The enum is sent as its rawValue string; a defined null condition is sent as null
          // instead of being dereferenced.
          writer.writeString("condition", UpdateProductInput.this.condition.value != null ? UpdateProductInput.this.condition.value.rawValue() : null);
        }
        if (UpdateProductInput.this.price.defined) {
          // The boxed Integer is passed as is, so a defined null price is written as a null int
          // field.
          writer.writeInt("price", UpdateProductInput.this.price.value);
        }
        if (UpdateProductInput.this.originalPrice.defined) {
          writer.writeInt("originalPrice", UpdateProductInput.this.originalPrice.value);
        }
        if (UpdateProductInput.this.imageFileNames.defined) {
          writer.writeList("imageFileNames", UpdateProductInput.this.imageFileNames.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (String $item : UpdateProductInput.this.imageFileNames.value) {
                listItemWriter.writeString($item);
              }
            }
          } : null);
        }
        if (UpdateProductInput.this.parcelTypeId.defined) {
          writer.writeCustom("parcelTypeId", CustomType.ID, UpdateProductInput.this.parcelTypeId.value != null ? UpdateProductInput.this.parcelTypeId.value : null);
        }
        if (UpdateProductInput.this.priceExcludingShipping.defined) {
          writer.writeInt("priceExcludingShipping", UpdateProductInput.this.priceExcludingShipping.value);
        }
        if (UpdateProductInput.this.description.defined) {
          writer.writeString("description", UpdateProductInput.this.description.value);
        }
        if (UpdateProductInput.this.isUnisex.defined) {
          writer.writeBoolean("isUnisex", UpdateProductInput.this.isUnisex.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // The hash is computed at most once per thread that sees the flag unset, then served from
    // $hashCode.
    if (!$hashCodeMemoized) {
      // Each field folds in as h = (h * 1000003) ^ field.hashCode(), starting from 1; with two
      // fields a and b the result is ((1000003 ^ a) * 1000003) ^ b, and int overflow wraps
      // silently.
      int h = 1;
      h *= 1000003;
      h ^= clientMutationId.hashCode();
      h *= 1000003;
      h ^= productId.hashCode();
      h *= 1000003;
      h ^= brand.hashCode();
      h *= 1000003;
      h ^= biddingEnabled.hashCode();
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
      h ^= price.hashCode();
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
    if (o instanceof UpdateProductInput) {
      UpdateProductInput that = (UpdateProductInput) o;
      // Two instances are equal only when all sixteen fields match, Input against Input, so
      // equality also depends on how Input compares an absent value with a defined null.
      return this.clientMutationId.equals(that.clientMutationId)
          && this.productId.equals(that.productId)
          && this.brand.equals(that.brand)
          && this.biddingEnabled.equals(that.biddingEnabled)
          && this.categoryId.equals(that.categoryId)
          && this.colorIds.equals(that.colorIds)
          && this.sizeIds.equals(that.sizeIds)
          && this.tags.equals(that.tags)
          && this.condition.equals(that.condition)
          && this.price.equals(that.price)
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
   * Mutable collector for the sixteen fields; every setter returns the same Builder for chaining,
   * and a later call to a field's setter replaces the earlier value.
   */
  public static final class Builder {
    /**
     * Every optional field starts absent, so any field that is never set is left out of the
     * marshalled request entirely.
     */
    private Input<String> clientMutationId = Input.absent();

    /**
     * No default: build() fails until productId(...) has been called with a non-null value.
     */
    private String productId;

    private Input<String> brand = Input.absent();

    private Input<Boolean> biddingEnabled = Input.absent();

    private Input<String> categoryId = Input.absent();

    private Input<List<String>> colorIds = Input.absent();

    private Input<List<String>> sizeIds = Input.absent();

    private Input<List<String>> tags = Input.absent();

    private Input<ProductCondition> condition = Input.absent();

    private Input<Integer> price = Input.absent();

    private Input<Integer> originalPrice = Input.absent();

    private Input<List<String>> imageFileNames = Input.absent();

    private Input<String> parcelTypeId = Input.absent();

    private Input<Integer> priceExcludingShipping = Input.absent();

    private Input<String> description = Input.absent();

    private Input<Boolean> isUnisex = Input.absent();

    Builder() {
    }

    /**
     * Plain setters wrap their argument with Input.fromNullable, so passing null still marks the
     * field as defined and sends an explicit null rather than omitting it.
     */
    public Builder clientMutationId(String clientMutationId) {
      this.clientMutationId = Input.fromNullable(clientMutationId);
      return this;
    }

    public Builder productId(String productId) {
      this.productId = productId;
      return this;
    }

    public Builder brand(String brand) {
      this.brand = Input.fromNullable(brand);
      return this;
    }

    public Builder biddingEnabled(Boolean biddingEnabled) {
      this.biddingEnabled = Input.fromNullable(biddingEnabled);
      return this;
    }

    public Builder categoryId(String categoryId) {
      this.categoryId = Input.fromNullable(categoryId);
      return this;
    }

    public Builder colorIds(List<String> colorIds) {
      this.colorIds = Input.fromNullable(colorIds);
      return this;
    }

    public Builder sizeIds(List<String> sizeIds) {
      this.sizeIds = Input.fromNullable(sizeIds);
      return this;
    }

    public Builder tags(List<String> tags) {
      this.tags = Input.fromNullable(tags);
      return this;
    }

    public Builder condition(ProductCondition condition) {
      this.condition = Input.fromNullable(condition);
      return this;
    }

    public Builder price(Integer price) {
      this.price = Input.fromNullable(price);
      return this;
    }

    public Builder originalPrice(Integer originalPrice) {
      this.originalPrice = Input.fromNullable(originalPrice);
      return this;
    }

    public Builder imageFileNames(List<String> imageFileNames) {
      this.imageFileNames = Input.fromNullable(imageFileNames);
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
     * Input-taking setters store the given Input directly, which lets a caller pass Input.absent()
     * to undo an earlier set; a null Input itself is rejected by checkNotNull with the message
     * shown.
     */
    public Builder clientMutationIdInput(Input<String> clientMutationId) {
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    public Builder brandInput(Input<String> brand) {
      this.brand = Utils.checkNotNull(brand, "brand == null");
      return this;
    }

    public Builder biddingEnabledInput(Input<Boolean> biddingEnabled) {
      this.biddingEnabled = Utils.checkNotNull(biddingEnabled, "biddingEnabled == null");
      return this;
    }

    public Builder categoryIdInput(Input<String> categoryId) {
      this.categoryId = Utils.checkNotNull(categoryId, "categoryId == null");
      return this;
    }

    public Builder colorIdsInput(Input<List<String>> colorIds) {
      this.colorIds = Utils.checkNotNull(colorIds, "colorIds == null");
      return this;
    }

    public Builder sizeIdsInput(Input<List<String>> sizeIds) {
      this.sizeIds = Utils.checkNotNull(sizeIds, "sizeIds == null");
      return this;
    }

    public Builder tagsInput(Input<List<String>> tags) {
      this.tags = Utils.checkNotNull(tags, "tags == null");
      return this;
    }

    public Builder conditionInput(Input<ProductCondition> condition) {
      this.condition = Utils.checkNotNull(condition, "condition == null");
      return this;
    }

    public Builder priceInput(Input<Integer> price) {
      this.price = Utils.checkNotNull(price, "price == null");
      return this;
    }

    public Builder originalPriceInput(Input<Integer> originalPrice) {
      this.originalPrice = Utils.checkNotNull(originalPrice, "originalPrice == null");
      return this;
    }

    public Builder imageFileNamesInput(Input<List<String>> imageFileNames) {
      this.imageFileNames = Utils.checkNotNull(imageFileNames, "imageFileNames == null");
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
     * Only productId is validated; the constructor receives the builder's current Input objects,
     * so each build() call snapshots whatever has been set so far.
     */
    public UpdateProductInput build() {
      Utils.checkNotNull(productId, "productId == null");
      return new UpdateProductInput(clientMutationId, productId, brand, biddingEnabled, categoryId, colorIds, sizeIds, tags, condition, price, originalPrice, imageFileNames, parcelTypeId, priceExcludingShipping, description, isUnisex);
    }
  }
}
