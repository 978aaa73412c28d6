/*
 * Bundles a required label and notificationLevel with optional search filters (query, category,
 * sizes, prices, colors, countries, conditions, pick-up points) into a GraphQL input object.
 * Values are collected through the nested Builder. Its build() rejects a missing label or
 * notificationLevel and then calls the package-private constructor, whose fields are all final.
 * Most fields are wrapped in Input so that a field never set (absent, left out of the request) can
 * be told apart from one set to null (sent as null). marshaller() walks the fields in declaration
 * order and writes only the defined ones plus the two required ones. equals and a lazily memoized
 * hashCode compare all thirteen fields.
 */
package ca.torratec.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

public final class AddSavedSearchInput implements InputType {
  /**
   * Optional field wrapper: defined is false when the builder never set it, and value may still be
   * null when it was set explicitly to null.
   */
  private final Input<String> clientMutationId;

  /**
   * Required and unwrapped, so it is always written; build() guarantees it is non-null, which
   * equals, hashCode and marshal rely on.
   */
  private final String label;

  private final Input<String> query;

  private final Input<String> categoryId;

  private final Input<List<String>> sizeIds;

  private final Input<Boolean> includeUnisex;

  private final Input<Integer> minPrice;

  private final Input<Integer> maxPrice;

  private final Input<List<String>> colorIds;

  private final Input<List<Country>> countries;

  private final Input<Boolean> onlyPickUpPoints;

  private final Input<List<ProductCondition>> conditions;

  /**
   * Required like label; marshal calls rawValue() on it without a null check, so it must come
   * through build().
   */
  private final NotificationLevel notificationLevel;

  /**
   * Cache for hashCode(); transient keeps it out of serialized form and volatile lets another
   * thread see the value once the flag is set.
   */
  private volatile transient int $hashCode;

  private volatile transient boolean $hashCodeMemoized;

  /**
   * Package-private and unchecked, it is reached through Builder.build(), which has already
   * rejected a null label or notificationLevel.
   */
  AddSavedSearchInput(Input<String> clientMutationId, String label, Input<String> query,
      Input<String> categoryId, Input<List<String>> sizeIds, Input<Boolean> includeUnisex,
      Input<Integer> minPrice, Input<Integer> maxPrice, Input<List<String>> colorIds,
      Input<List<Country>> countries, Input<Boolean> onlyPickUpPoints,
      Input<List<ProductCondition>> conditions, NotificationLevel notificationLevel) {
    this.clientMutationId = clientMutationId;
    this.label = label;
    this.query = query;
    this.categoryId = categoryId;
    this.sizeIds = sizeIds;
    this.includeUnisex = includeUnisex;
    this.minPrice = minPrice;
    this.maxPrice = maxPrice;
    this.colorIds = colorIds;
    this.countries = countries;
    this.onlyPickUpPoints = onlyPickUpPoints;
    this.conditions = conditions;
    this.notificationLevel = notificationLevel;
  }

  /**
   * Unwraps the Input, so it returns null both when the field was never set and when it was set to
   * null; this accessor cannot tell those two cases apart.
   */
  public String clientMutationId() {
    return this.clientMutationId.value;
  }

  public String label() {
    return this.label;
  }

  public String query() {
    return this.query.value;
  }

  public String categoryId() {
    return this.categoryId.value;
  }

  public List<String> sizeIds() {
    return this.sizeIds.value;
  }

  public Boolean includeUnisex() {
    return this.includeUnisex.value;
  }

  public Integer minPrice() {
    return this.minPrice.value;
  }

  public Integer maxPrice() {
    return this.maxPrice.value;
  }

  public List<String> colorIds() {
    return this.colorIds.value;
  }

  public List<Country> countries() {
    return this.countries.value;
  }

  public Boolean onlyPickUpPoints() {
    return this.onlyPickUpPoints.value;
  }

  public List<ProductCondition> conditions() {
    return this.conditions.value;
  }

  public NotificationLevel notificationLevel() {
    return this.notificationLevel;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Conversts provided input into {@link InputFieldMarshaller}
   */
  public InputFieldMarshaller marshaller() {
    // Writes fields in declaration order; an optional field whose Input is absent is skipped
    // entirely, so the server sees it as not provided.
    return new InputFieldMarshaller() {
      public void marshal(InputFieldWriter writer) throws IOException {
        if (clientMutationId.defined) {
          writer.writeString("clientMutationId", clientMutationId.value);
        }
        writer.writeString("label", label);
        if (query.defined) {
          writer.writeString("query", query.value);
        }
        if (categoryId.defined) {
          // Sent as the ID custom scalar rather than a plain string; a defined Input holding null
          // writes an explicit null.
          writer.writeCustom("categoryId", CustomType.ID, categoryId.value != null ? categoryId.value : null);
        }
        if (sizeIds.defined) {
          // A defined list Input holding null passes null instead of a ListWriter, so the field is
          // sent as null; a non-null empty list writes an empty list.
          writer.writeList("sizeIds", sizeIds.value != null ? new InputFieldWriter.ListWriter() {
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (String $item : sizeIds.value) {
                // Each entry is written as the ID custom scalar, in list order, duplicates
                // included.
                listItemWriter.writeCustom(CustomType.ID, $item);
              }
            }
          } : null);
        }
        if (includeUnisex.defined) {
          writer.writeBoolean("includeUnisex", includeUnisex.value);
        }
        if (minPrice.defined) {
          writer.writeInt("minPrice", minPrice.value);
        }
        if (maxPrice.defined) {
          writer.writeInt("maxPrice", maxPrice.value);
        }
        if (colorIds.defined) {
          writer.writeList("colorIds", colorIds.value != null ? new InputFieldWriter.ListWriter() {
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (String $item : colorIds.value) {
                listItemWriter.writeCustom(CustomType.ID, $item);
              }
            }
          } : null);
        }
        if (countries.defined) {
          writer.writeList("countries", countries.value != null ? new InputFieldWriter.ListWriter() {
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (Country $item : countries.value) {
                // Enums are sent by their rawValue(); a null element is written as a null entry
                // instead of throwing.
                listItemWriter.writeString($item != null ? $item.rawValue() : null);
              }
            }
          } : null);
        }
        if (onlyPickUpPoints.defined) {
          writer.writeBoolean("onlyPickUpPoints", onlyPickUpPoints.value);
        }
        if (conditions.defined) {
          writer.writeList("conditions", conditions.value != null ? new InputFieldWriter.ListWriter() {
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (ProductCondition $item : conditions.value) {
                listItemWriter.writeString($item != null ? $item.rawValue() : null);
              }
            }
          } : null);
        }
        writer.writeString("notificationLevel", notificationLevel.rawValue());
      }
    };
  }

  @Override
  public int hashCode() {
    // Computes once and caches: the hash is stored before the flag, so a thread that sees the flag
    // as true also sees the stored hash; two threads racing here simply compute the same value.
    if (!$hashCodeMemoized) {
      int h = 1;
      // Each step multiplies the running value by 1000003 and XORs in the next field's hash,
      // letting int overflow wrap; the first step gives 1 * 1000003 = 1000003, then 1000003 ^
      // clientMutationId.hashCode(). Every field compared in equals must also be mixed in here.
      h *= 1000003;
      h ^= clientMutationId.hashCode();
      h *= 1000003;
      h ^= label.hashCode();
      h *= 1000003;
      h ^= query.hashCode();
      h *= 1000003;
      h ^= categoryId.hashCode();
      h *= 1000003;
      h ^= sizeIds.hashCode();
      h *= 1000003;
      h ^= includeUnisex.hashCode();
      h *= 1000003;
      h ^= minPrice.hashCode();
      h *= 1000003;
      h ^= maxPrice.hashCode();
      h *= 1000003;
      h ^= colorIds.hashCode();
      h *= 1000003;
      h ^= countries.hashCode();
      h *= 1000003;
      h ^= onlyPickUpPoints.hashCode();
      h *= 1000003;
      h ^= conditions.hashCode();
      h *= 1000003;
      h ^= notificationLevel.hashCode();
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
    if (o instanceof AddSavedSearchInput) {
      AddSavedSearchInput that = (AddSavedSearchInput) o;
      // Two inputs are equal only when all thirteen fields are equal, with the Input wrappers
      // compared through Input's own equals; the unwrapped required fields are dereferenced
      // directly and depend on build() having made them non-null.
      return this.clientMutationId.equals(that.clientMutationId)
       && this.label.equals(that.label)
       && this.query.equals(that.query)
       && this.categoryId.equals(that.categoryId)
       && this.sizeIds.equals(that.sizeIds)
       && this.includeUnisex.equals(that.includeUnisex)
       && this.minPrice.equals(that.minPrice)
       && this.maxPrice.equals(that.maxPrice)
       && this.colorIds.equals(that.colorIds)
       && this.countries.equals(that.countries)
       && this.onlyPickUpPoints.equals(that.onlyPickUpPoints)
       && this.conditions.equals(that.conditions)
       && this.notificationLevel.equals(that.notificationLevel);
    }
    return false;
  }

  /**
   * Prepares a builder for {@link AddSavedSearchInput}
   */
  public static final class Builder {
    /**
     * Every optional field starts absent, so any setter not called leaves that field out of the
     * marshalled request.
     */
    private Input<String> clientMutationId = Input.absent();

    /**
     * label and notificationLevel have no default and must be set before build().
     */
    private String label;

    private Input<String> query = Input.absent();

    private Input<String> categoryId = Input.absent();

    private Input<List<String>> sizeIds = Input.absent();

    private Input<Boolean> includeUnisex = Input.absent();

    private Input<Integer> minPrice = Input.absent();

    private Input<Integer> maxPrice = Input.absent();

    private Input<List<String>> colorIds = Input.absent();

    private Input<List<Country>> countries = Input.absent();

    private Input<Boolean> onlyPickUpPoints = Input.absent();

    private Input<List<ProductCondition>> conditions = Input.absent();

    private NotificationLevel notificationLevel;

    Builder() {
    }

    /**
     * Plain setters wrap with Input.fromNullable, so passing null marks the field defined with a
     * null value and it is sent as an explicit null rather than omitted.
     */
    public Builder clientMutationId(String clientMutationId) {
      this.clientMutationId = Input.fromNullable(clientMutationId);
      return this;
    }

    public Builder label(String label) {
      this.label = label;
      return this;
    }

    public Builder query(String query) {
      this.query = Input.fromNullable(query);
      return this;
    }

    public Builder categoryId(String categoryId) {
      this.categoryId = Input.fromNullable(categoryId);
      return this;
    }

    public Builder sizeIds(List<String> sizeIds) {
      this.sizeIds = Input.fromNullable(sizeIds);
      return this;
    }

    public Builder includeUnisex(Boolean includeUnisex) {
      this.includeUnisex = Input.fromNullable(includeUnisex);
      return this;
    }

    public Builder minPrice(Integer minPrice) {
      this.minPrice = Input.fromNullable(minPrice);
      return this;
    }

    public Builder maxPrice(Integer maxPrice) {
      this.maxPrice = Input.fromNullable(maxPrice);
      return this;
    }

    public Builder colorIds(List<String> colorIds) {
      this.colorIds = Input.fromNullable(colorIds);
      return this;
    }

    public Builder countries(List<Country> countries) {
      this.countries = Input.fromNullable(countries);
      return this;
    }

    public Builder onlyPickUpPoints(Boolean onlyPickUpPoints) {
      this.onlyPickUpPoints = Input.fromNullable(onlyPickUpPoints);
      return this;
    }

    public Builder conditions(List<ProductCondition> conditions) {
      this.conditions = Input.fromNullable(conditions);
      return this;
    }

    public Builder notificationLevel(NotificationLevel notificationLevel) {
      this.notificationLevel = notificationLevel;
      return this;
    }

    /**
     * Input setters store the wrapper as given, allowing Input.absent() to undo an earlier setter
     * call; a null wrapper itself is rejected at once by checkNotNull.
     */
    public Builder clientMutationIdInput(Input<String> clientMutationId) {
      this.clientMutationId = Utils.<Input<String>>checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    public Builder queryInput(Input<String> query) {
      this.query = Utils.<Input<String>>checkNotNull(query, "query == null");
      return this;
    }

    public Builder categoryIdInput(Input<String> categoryId) {
      this.categoryId = Utils.<Input<String>>checkNotNull(categoryId, "categoryId == null");
      return this;
    }

    public Builder sizeIdsInput(Input<List<String>> sizeIds) {
      this.sizeIds = Utils.<Input<List<String>>>checkNotNull(sizeIds, "sizeIds == null");
      return this;
    }

    public Builder includeUnisexInput(Input<Boolean> includeUnisex) {
      this.includeUnisex = Utils.<Input<Boolean>>checkNotNull(includeUnisex, "includeUnisex == null");
      return this;
    }

    public Builder minPriceInput(Input<Integer> minPrice) {
      this.minPrice = Utils.<Input<Integer>>checkNotNull(minPrice, "minPrice == null");
      return this;
    }

    public Builder maxPriceInput(Input<Integer> maxPrice) {
      this.maxPrice = Utils.<Input<Integer>>checkNotNull(maxPrice, "maxPrice == null");
      return this;
    }

    public Builder colorIdsInput(Input<List<String>> colorIds) {
      this.colorIds = Utils.<Input<List<String>>>checkNotNull(colorIds, "colorIds == null");
      return this;
    }

    public Builder countriesInput(Input<List<Country>> countries) {
      this.countries = Utils.<Input<List<Country>>>checkNotNull(countries, "countries == null");
      return this;
    }

    public Builder onlyPickUpPointsInput(Input<Boolean> onlyPickUpPoints) {
      this.onlyPickUpPoints = Utils.<Input<Boolean>>checkNotNull(onlyPickUpPoints, "onlyPickUpPoints == null");
      return this;
    }

    public Builder conditionsInput(Input<List<ProductCondition>> conditions) {
      this.conditions = Utils.<Input<List<ProductCondition>>>checkNotNull(conditions, "conditions == null");
      return this;
    }

    public AddSavedSearchInput build() {
      // Both required values are checked here, not in their setters, so setters may be called in
      // any order and a missing one fails only when build() runs; the builder can be called again
      // to build further instances.
      Utils.checkNotNull(label, "label == null");
      Utils.checkNotNull(notificationLevel, "notificationLevel == null");
      return new AddSavedSearchInput(clientMutationId, label, query, categoryId, sizeIds, includeUnisex, minPrice, maxPrice, colorIds, countries, onlyPickUpPoints, conditions, notificationLevel);
    }
  }
}
