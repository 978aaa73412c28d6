package com.fenneto.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

/**
 * The fields used to add a product.
 */
public final class AddProductInput implements InputType {
  /**
   * Optional fields are wrapped in Input so that "not sent" (absent) can be told apart from "sent
   * as null" (defined with a null value). The marshaller omits absent fields entirely.
   */
  private final Input<String> clientMutationId;

  private final Input<String> title;

  /**
   * brand, categoryId, tags and condition are never null once build() succeeds. marshal(),
   * hashCode() and equals() dereference them without null checks.
   */
  private final String brand;

  /**
   * Primitive fields cannot be absent. An unset builder value is still sent as false or 0.
   */
  private final boolean biddingEnabled;

  private final String categoryId;

  private final Input<List<String>> colorIds;

  private final Input<List<String>> sizeIds;

  private final List<String> tags;

  private final ProductCondition condition;

  private final int price;

  private final Input<Integer> originalPrice;

  private final Input<List<String>> imageFileNames;

  private final Input<List<ImageInput>> media;

  private final Input<String> parcelTypeId;

  private final Input<Integer> priceExcludingShipping;

  private final Input<String> description;

  private final Input<Boolean> isUnisex;

  /**
   * These are transient because they are derived from the final fields. They are volatile so
   * another thread sees the flag only after the stored hash.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * The constructor does no validation of its own. Instances should come from Builder.build(),
   * which performs the required-field checks.
   */
  AddProductInput(Input<String> clientMutationId, Input<String> title, String brand,
      boolean biddingEnabled, String categoryId, Input<List<String>> colorIds,
      Input<List<String>> sizeIds, List<String> tags, ProductCondition condition, int price,
      Input<Integer> originalPrice, Input<List<String>> imageFileNames, Input<List<ImageInput>> media,
      Input<String> parcelTypeId, Input<Integer> priceExcludingShipping, Input<String> description,
      Input<Boolean> isUnisex) {
    this.clientMutationId = clientMutationId;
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
   * The client identifier of this mutation.
   */
  public String clientMutationId() {
    // Returns null both when the field is absent and when it was explicitly set to null. Use the
    // Input field itself to tell the two apart.
    return this.clientMutationId.value;
  }

  /**
   * The title of the product.
   */
  public String title() {
    return this.title.value;
  }

  /**
   * The brand name of the product.
   */
  public String brand() {
    return this.brand;
  }

  /**
   * Whether bidding is enabled for the product.
   */
  public boolean biddingEnabled() {
    return this.biddingEnabled;
  }

  /**
   * The ID of the product category that this product belongs to.
   */
  public String categoryId() {
    return this.categoryId;
  }

  /**
   * A list of IDs for each color tag that this product should have.
   */
  public List<String> colorIds() {
    return this.colorIds.value;
  }

  /**
   * A list of IDs for each size tag that this product should have.
   */
  public List<String> sizeIds() {
    return this.sizeIds.value;
  }

  /**
   * A list of tag names for each custom tag that this product should have.
   */
  public List<String> tags() {
    return this.tags;
  }

  /**
   * The condition of the product.
   */
  public ProductCondition condition() {
    return this.condition;
  }

  /**
   * The product's selling price.
   */
  public int price() {
    return this.price;
  }

  /**
   * The product's original price.
   */
  public Integer originalPrice() {
    return this.originalPrice.value;
  }

  /**
   * A list of image file names for this product.
   */
  public List<String> imageFileNames() {
    return this.imageFileNames.value;
  }

  /**
   * A list of the image objects to associate with this product.
   */
  public List<ImageInput> media() {
    return this.media.value;
  }

  /**
   * The ID of the parcel type for the product.
   */
  public String parcelTypeId() {
    return this.parcelTypeId.value;
  }

  /**
   * The product's selling price without the shipping cost included.
   */
  public Integer priceExcludingShipping() {
    return this.priceExcludingShipping.value;
  }

  /**
   * The description of the product.
   */
  public String description() {
    return this.description.value;
  }

  /**
   * Whether this product is unisex.
   */
  public Boolean isUnisex() {
    return this.isUnisex.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Every optional field starts absent, so a field whose setter is never called is left out of
     * the request.
     */
    private Input<String> clientMutationId = Input.absent();

    private Input<String> title = Input.absent();

    private String brand;

    /**
     * No check is made that this was set, so an unset builder sends false.
     */
    private boolean biddingEnabled;

    private String categoryId;

    private Input<List<String>> colorIds = Input.absent();

    private Input<List<String>> sizeIds = Input.absent();

    private List<String> tags;

    private ProductCondition condition;

    /**
     * No check is made that this was set, so an unset builder sends a price of 0.
     */
    private int price;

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
     * The client identifier of this mutation.
     */
    public Builder clientMutationId(String clientMutationId) {
      // Input.fromNullable marks the field as defined even for null. Passing null therefore sends
      // an explicit null rather than omitting the field.
      this.clientMutationId = Input.fromNullable(clientMutationId);
      return this;
    }

    /**
     * The title of the product.
     */
    public Builder title(String title) {
      this.title = Input.fromNullable(title);
      return this;
    }

    /**
     * The brand name of the product.
     */
    public Builder brand(String brand) {
      this.brand = brand;
      return this;
    }

    /**
     * Whether bidding is enabled for the product.
     */
    public Builder biddingEnabled(boolean biddingEnabled) {
      this.biddingEnabled = biddingEnabled;
      return this;
    }

    /**
     * The ID of the product category that this product belongs to.
     */
    public Builder categoryId(String categoryId) {
      this.categoryId = categoryId;
      return this;
    }

    /**
     * A list of IDs for each color tag that this product should have.
     */
    public Builder colorIds(List<String> colorIds) {
      this.colorIds = Input.fromNullable(colorIds);
      return this;
    }

    /**
     * A list of IDs for each size tag that this product should have.
     */
    public Builder sizeIds(List<String> sizeIds) {
      this.sizeIds = Input.fromNullable(sizeIds);
      return this;
    }

    /**
     * A list of tag names for each custom tag that this product should have.
     */
    public Builder tags(List<String> tags) {
      this.tags = tags;
      return this;
    }

    /**
     * The condition of the product.
     */
    public Builder condition(ProductCondition condition) {
      this.condition = condition;
      return this;
    }

    /**
     * The product's selling price.
     */
    public Builder price(int price) {
      this.price = price;
      return this;
    }

    /**
     * The product's original price.
     */
    public Builder originalPrice(Integer originalPrice) {
      this.originalPrice = Input.fromNullable(originalPrice);
      return this;
    }

    /**
     * A list of image file names for this product.
     */
    public Builder imageFileNames(List<String> imageFileNames) {
      this.imageFileNames = Input.fromNullable(imageFileNames);
      return this;
    }

    /**
     * A list of the image objects to associate with this product.
     */
    public Builder media(List<ImageInput> media) {
      this.media = Input.fromNullable(media);
      return this;
    }

    /**
     * The ID of the parcel type for the product.
     */
    public Builder parcelTypeId(String parcelTypeId) {
      this.parcelTypeId = Input.fromNullable(parcelTypeId);
      return this;
    }

    /**
     * The product's selling price without the shipping cost included.
     */
    public Builder priceExcludingShipping(Integer priceExcludingShipping) {
      this.priceExcludingShipping = Input.fromNullable(priceExcludingShipping);
      return this;
    }

    /**
     * The description of the product.
     */
    public Builder description(String description) {
      this.description = Input.fromNullable(description);
      return this;
    }

    /**
     * Whether this product is unisex.
     */
    public Builder isUnisex(Boolean isUnisex) {
      this.isUnisex = Input.fromNullable(isUnisex);
      return this;
    }

    /**
     * The client identifier of this mutation.
     */
    public Builder clientMutationIdInput(Input<String> clientMutationId) {
      // The Input variants accept an already-wrapped value. The wrapper itself must not be null,
      // but Input.absent() may be passed to return the field to "omitted".
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    /**
     * The title of the product.
     */
    public Builder titleInput(Input<String> title) {
      this.title = Utils.checkNotNull(title, "title == null");
      return this;
    }

    /**
     * A list of IDs for each color tag that this product should have.
     */
    public Builder colorIdsInput(Input<List<String>> colorIds) {
      this.colorIds = Utils.checkNotNull(colorIds, "colorIds == null");
      return this;
    }

    /**
     * A list of IDs for each size tag that this product should have.
     */
    public Builder sizeIdsInput(Input<List<String>> sizeIds) {
      this.sizeIds = Utils.checkNotNull(sizeIds, "sizeIds == null");
      return this;
    }

    /**
     * The product's original price.
     */
    public Builder originalPriceInput(Input<Integer> originalPrice) {
      this.originalPrice = Utils.checkNotNull(originalPrice, "originalPrice == null");
      return this;
    }

    /**
     * A list of image file names for this product.
     */
    public Builder imageFileNamesInput(Input<List<String>> imageFileNames) {
      this.imageFileNames = Utils.checkNotNull(imageFileNames, "imageFileNames == null");
      return this;
    }

    /**
     * A list of the image objects to associate with this product.
     */
    public Builder mediaInput(Input<List<ImageInput>> media) {
      this.media = Utils.checkNotNull(media, "media == null");
      return this;
    }

    /**
     * The ID of the parcel type for the product.
     */
    public Builder parcelTypeIdInput(Input<String> parcelTypeId) {
      this.parcelTypeId = Utils.checkNotNull(parcelTypeId, "parcelTypeId == null");
      return this;
    }

    /**
     * The product's selling price without the shipping cost included.
     */
    public Builder priceExcludingShippingInput(Input<Integer> priceExcludingShipping) {
      this.priceExcludingShipping = Utils.checkNotNull(priceExcludingShipping, "priceExcludingShipping == null");
      return this;
    }

    /**
     * The description of the product.
     */
    public Builder descriptionInput(Input<String> description) {
      this.description = Utils.checkNotNull(description, "description == null");
      return this;
    }

    /**
     * Whether this product is unisex.
     */
    public Builder isUnisexInput(Input<Boolean> isUnisex) {
      this.isUnisex = Utils.checkNotNull(isUnisex, "isUnisex == null");
      return this;
    }

    /**
     * Only the four reference-typed required fields are checked here. A missing one throws at
     * build time instead of failing later in marshal(), hashCode() or equals().
     */
    public AddProductInput build() {
      // The lists are stored by reference, not copied. Changing a list after build() alters what
      // is marshalled and compared, while a hash already memoized stays unchanged.
      Utils.checkNotNull(brand, "brand == null");
      Utils.checkNotNull(categoryId, "categoryId == null");
      Utils.checkNotNull(tags, "tags == null");
      Utils.checkNotNull(condition, "condition == null");
      return new AddProductInput(clientMutationId, title, brand, biddingEnabled, categoryId, colorIds, sizeIds, tags, condition, price, originalPrice, imageFileNames, media, parcelTypeId, priceExcludingShipping, description, isUnisex);
    }
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Each optional field is written only when defined. Absent fields produce no entry, while
        // defined-null fields are still written with a null value.
        if (clientMutationId.defined) {
          writer.writeString("clientMutationId", clientMutationId.value);
        }
        if (title.defined) {
          writer.writeString("title", title.value);
        }
        // Required fields are written unconditionally. They rely on the non-null guarantees from
        // build().
        writer.writeString("brand", brand);
        writer.writeBoolean("biddingEnabled", biddingEnabled);
        writer.writeCustom("categoryId", CustomType.ID, categoryId);
        if (colorIds.defined) {
          // A defined list whose value is null is written as a null list rather than as an empty
          // one.
          writer.writeList("colorIds", colorIds.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (String $item : colorIds.value) {
                 // Each ID is written as the ID custom scalar, not as a plain string.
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
        // No null branch is needed here, because build() rejects a null tags list.
        writer.writeList("tags", new InputFieldWriter.ListWriter() {
          @Override
          public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            for (String $item : tags) {
               listItemWriter.writeString($item);
            }
          }
        });
        // The enum is sent by its raw GraphQL value, not by its Java constant name.
        writer.writeString("condition", condition.rawValue());
        writer.writeInt("price", price);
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
          writer.writeList("media", media.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (ImageInput $item : media.value) {
                 // A null element inside the list is written as a null object rather than being
                 // skipped.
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
    // Two threads may both compute the hash at the same time. This is harmless because all inputs
    // are final and give the same result; the value is written before the flag.
    if (!$hashCodeMemoized) {
      int h = 1;
      // This uses the multiply-then-XOR scheme. The first step gives h = 1 * 1000003 = 1000003,
      // which is then XORed with the first field's hash. Int overflow simply wraps around.
      h *= 1000003;
      h ^= clientMutationId.hashCode();
      h *= 1000003;
      h ^= title.hashCode();
      h *= 1000003;
      h ^= brand.hashCode();
      h *= 1000003;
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
      // The int is mixed in directly, so a price of 0 leaves h unchanged at this step.
      h ^= price;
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
    // Same-instance shortcut that skips the field-by-field comparison.
    if (o == this) {
      return true;
    }
    if (o instanceof AddProductInput) {
      AddProductInput that = (AddProductInput) o;
      // Every field used here must also be mixed into hashCode(), and the reverse, so that equal
      // inputs always share a hash. The Input wrappers are compared rather than their values.
      return this.clientMutationId.equals(that.clientMutationId)
       && this.title.equals(that.title)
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
       && this.media.equals(that.media)
       && this.parcelTypeId.equals(that.parcelTypeId)
       && this.priceExcludingShipping.equals(that.priceExcludingShipping)
       && this.description.equals(that.description)
       && this.isUnisex.equals(that.isUnisex);
    }
    return false;
  }
}
