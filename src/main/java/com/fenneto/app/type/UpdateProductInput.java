/*
 * Holds the arguments of a product update request and writes them out as GraphQL input fields.
 * Callers fill a Builder, and its build() checks productId before passing every field to the
 * package-private constructor, so an instance never changes after it is made. Each optional field
 * is an Apollo Input, which tells "not set" (absent, left out of the request) apart from "set",
 * where the value may still be null and is then sent as an explicit null. marshaller() walks the
 * fields in a fixed order and writes only the ones that are set, while hashCode() and equals()
 * look at all eighteen fields.
 */
package com.fenneto.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

/**
 * Input type of UpdateProduct
 */
public final class UpdateProductInput implements InputType {
  /**
   * Optional fields hold an Input rather than a bare value. The stored Input itself is never null:
   * Builder starts each one as absent, and its *Input setters reject a null Input.
   */
  private final Input<String> clientMutationId;

  /**
   * The only required field is kept as a plain String; build() refuses to run without it, so
   * equals(), hashCode() and the marshaller call it without a null check.
   */
  private final String productId;

  private final Input<String> title;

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

  private final Input<List<ImageInput>> media;

  private final Input<String> parcelTypeId;

  private final Input<Integer> priceExcludingShipping;

  private final Input<String> description;

  private final Input<Boolean> isUnisex;

  /**
   * The memo fields are transient, so Java serialization leaves them out. They are volatile and
   * the hash is stored before the flag, so a thread that reads the flag as true also sees the
   * finished hash.
   */
  private transient volatile boolean $hashCodeMemoized;

  private transient volatile int $hashCode;

  /**
   * Does no checking of its own; it relies on Builder.build() to have checked productId and on the
   * Builder defaults to keep every Input non-null.
   */
  UpdateProductInput(Input<String> clientMutationId, String productId, Input<String> title,
      Input<String> brand, Input<Boolean> biddingEnabled, Input<String> categoryId,
      Input<List<String>> colorIds, Input<List<String>> sizeIds, Input<List<String>> tags,
      Input<ProductCondition> condition, Input<Integer> price, Input<Integer> originalPrice,
      Input<List<String>> imageFileNames, Input<List<ImageInput>> media,
      Input<String> parcelTypeId, Input<Integer> priceExcludingShipping, Input<String> description,
      Input<Boolean> isUnisex) {
    this.clientMutationId = clientMutationId;
    this.productId = productId;
    this.title = title;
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
    this.media = media;
    this.parcelTypeId = parcelTypeId;
    this.priceExcludingShipping = priceExcludingShipping;
    this.description = description;
    this.isUnisex = isUnisex;
  }

  /**
   * Each accessor returns the wrapped value, so a field never set and a field set to null both
   * read as null here; only the marshaller acts on the difference.
   */
  public String clientMutationId() {
    return this.clientMutationId.value;
  }

  public String productId() {
    return this.productId;
  }

  public String title() {
    return this.title.value;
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

  public List<ImageInput> media() {
    return this.media.value;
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
    // The anonymous marshaller reads the outer fields when marshal runs, not when marshaller() is
    // called; because the fields are final this gives the same output every time.
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // An absent Input is skipped entirely. For example,
        // builder().productId("p1").title(null).build() writes productId and an explicit "title":
        // null, but leaves out brand and every other field that was never set.
        if (clientMutationId.defined) {
          writer.writeString("clientMutationId", clientMutationId.value);
        }
        // Always written, as an ID custom scalar, because build() guarantees it is present.
        writer.writeCustom("productId", CustomType.ID, productId);
        if (title.defined) {
          writer.writeString("title", title.value);
        }
        if (brand.defined) {
          writer.writeString("brand", brand.value);
        }
        if (biddingEnabled.defined) {
          writer.writeBoolean("biddingEnabled", biddingEnabled.value);
        }
        if (categoryId.defined) {
          // Written as an ID custom scalar; a value explicitly set to null goes through unchanged
          // and is sent as null.
          writer.writeCustom("categoryId", CustomType.ID, categoryId.value != null ? categoryId.value : null);
        }
        if (colorIds.defined) {
          // A list set to null is written as an explicit null list. Otherwise the ListWriter sends
          // each element in list order, encoded as an ID. sizeIds below follows the same pattern.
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
        if (tags.defined) {
          // Unlike colorIds and sizeIds, tags are sent as plain strings rather than as ID scalars;
          // imageFileNames is handled the same way.
          writer.writeList("tags", tags.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (String $item : tags.value) {
                listItemWriter.writeString($item);
              }
            }
          } : null);
        }
        if (condition.defined) {
          // The enum is sent as its raw string value, and a null condition is sent as null.
          writer.writeString("condition", condition.value != null ? condition.value.rawValue() : null);
        }
        if (price.defined) {
          // The wrapped Integer may be null when price was set explicitly to null, and it is then
          // written as a null value.
          writer.writeInt("price", price.value);
        }
        if (originalPrice.defined) {
          writer.writeInt("originalPrice", originalPrice.value);
        }
        if (imageFileNames.defined) {
          writer.writeList("imageFileNames", imageFileNames.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (String $item : imageFileNames.value) {
                listItemWriter.writeString($item);
              }
            }
          } : null);
        }
        if (media.defined) {
          // Each ImageInput is written as a nested object through its own marshaller, and a null
          // element in the list becomes a null object.
          writer.writeList("media", media.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (ImageInput $item : media.value) {
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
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
    // Computed at most once per instance. Two threads racing here may both compute it, but they
    // reach the same value because every field is final.
    if (!$hashCodeMemoized) {
      // The value starts at 1, then for each field it is multiplied by 1000003 and XORed with that
      // field's hash, with int overflow simply wrapping. After the first field it is 1000003 ^
      // clientMutationId.hashCode(). The order of fields changes the result, so it must stay in
      // step with equals().
      int h = 1;
      h *= 1000003;
      h ^= clientMutationId.hashCode();
      h *= 1000003;
      h ^= productId.hashCode();
      h *= 1000003;
      h ^= title.hashCode();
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
      h ^= media.hashCode();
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
    // instanceof is false for null, so equals(null) returns false. The && chain stops at the first
    // field pair that differs.
    if (o instanceof UpdateProductInput) {
      UpdateProductInput that = (UpdateProductInput) o;
      return this.clientMutationId.equals(that.clientMutationId)
       && this.productId.equals(that.productId)
       && this.title.equals(that.title)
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
       && this.media.equals(that.media)
       && this.parcelTypeId.equals(that.parcelTypeId)
       && this.priceExcludingShipping.equals(that.priceExcludingShipping)
       && this.description.equals(that.description)
       && this.isUnisex.equals(that.isUnisex);
    }
    return false;
  }

  /**
   * A mutable, unsynchronized collector. Each optional field starts as absent, so any setter that
   * is never called leaves that field out of the request.
   */
  public static final class Builder {
    private Input<String> clientMutationId = Input.absent();

    private String productId;

    private Input<String> title = Input.absent();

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

    private Input<List<ImageInput>> media = Input.absent();

    private Input<String> parcelTypeId = Input.absent();

    private Input<Integer> priceExcludingShipping = Input.absent();

    private Input<String> description = Input.absent();

    private Input<Boolean> isUnisex = Input.absent();

    Builder() {
    }

    /**
     * The plain setters wrap their argument with Input.fromNullable. Passing null therefore marks
     * the field as set to null, which sends an explicit null; leaving the setter uncalled omits
     * the field instead.
     */
    public Builder clientMutationId(String clientMutationId) {
      this.clientMutationId = Input.fromNullable(clientMutationId);
      return this;
    }

    /**
     * Nothing is checked here; a missing or null productId is only rejected when build() runs.
     */
    public Builder productId(String productId) {
      this.productId = productId;
      return this;
    }

    public Builder title(String title) {
      this.title = Input.fromNullable(title);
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

    public Builder media(List<ImageInput> media) {
      this.media = Input.fromNullable(media);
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
     * The *Input setters take an Input directly, so a caller can pass Input.absent() to undo an
     * earlier plain-setter call. A null Input reference fails at once through checkNotNull with
     * the given message.
     */
    public Builder clientMutationIdInput(Input<String> clientMutationId) {
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    public Builder titleInput(Input<String> title) {
      this.title = Utils.checkNotNull(title, "title == null");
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

    public Builder mediaInput(Input<List<ImageInput>> media) {
      this.media = Utils.checkNotNull(media, "media == null");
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
     * The only check is that productId is non-null. build() can be called again after more setter
     * calls, and each call makes a new instance from the current Builder state.
     */
    public UpdateProductInput build() {
      Utils.checkNotNull(productId, "productId == null");
      return new UpdateProductInput(clientMutationId, productId, title, brand, biddingEnabled, categoryId, colorIds, sizeIds, tags, condition, price, originalPrice, imageFileNames, media, parcelTypeId, priceExcludingShipping, description, isUnisex);
    }
  }
}
