/*
 * Holds the arguments for saving a search and turns them into GraphQL input fields through the
 * Apollo marshaller. Callers fill a Builder, whose build() requires label and notificationLevel
 * and passes every other field as an Input wrapper that records whether it was set. marshal()
 * writes the two required fields unconditionally and each optional field only when its wrapper is
 * defined. Unset filters are therefore left out of the request, while filters explicitly set to
 * null are sent as null. All fields are final after build(), and hashCode() caches its result
 * after the first call.
 */
package com.fenneto.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

public final class AddSavedSearchInput implements InputType {
  /**
   * Optional fields are wrapped in Input so that "not set" and "set to null" stay distinct. The
   * plain-typed fields, label and notificationLevel, are required and are non-null once build()
   * has checked them.
   */
  private final Input<String> clientMutationId;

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

  private final NotificationLevel notificationLevel;

  /**
   * Cache for hashCode(), valid only once $hashCodeMemoized is true. Both fields are transient, so
   * the cache is not part of serialized state.
   */
  private transient volatile int $hashCode;

  /**
   * Set after $hashCode is written. Because both fields are volatile, a thread that sees true also
   * sees the stored hash. Two racing threads may both compute the hash, but they get the same
   * result because every field is final.
   */
  private transient volatile boolean $hashCodeMemoized;

  /**
   * Package-private, so outside code must go through builder(), which performs the null checks
   * this constructor skips.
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
   * Accessors unwrap the Input, so an absent field and a field set to null both read as null here;
   * the difference only shows in what marshal() writes.
   */
  public String clientMutationId() {
    return clientMutationId.value;
  }

  public String label() {
    return label;
  }

  public String query() {
    return query.value;
  }

  public String categoryId() {
    return categoryId.value;
  }

  public List<String> sizeIds() {
    return sizeIds.value;
  }

  public Boolean includeUnisex() {
    return includeUnisex.value;
  }

  public Integer minPrice() {
    return minPrice.value;
  }

  public Integer maxPrice() {
    return maxPrice.value;
  }

  public List<String> colorIds() {
    return colorIds.value;
  }

  public List<Country> countries() {
    return countries.value;
  }

  public Boolean onlyPickUpPoints() {
    return onlyPickUpPoints.value;
  }

  public List<ProductCondition> conditions() {
    return conditions.value;
  }

  public NotificationLevel notificationLevel() {
    return notificationLevel;
  }

  /**
   * Each call returns a fresh Builder with every optional field absent.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    // The anonymous marshaller reads this instance's fields when marshal() runs, so it can be
    // invoked repeatedly and writes the same output each time.
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Skipped entirely when absent. When the field is defined with a null value, a null is
        // written for the key.
        if (clientMutationId.defined) {
          writer.writeString("clientMutationId", clientMutationId.value);
        }
        // Required and written unconditionally; build() has ensured it is non-null.
        writer.writeString("label", label);
        if (query.defined) {
          writer.writeString("query", query.value);
        }
        if (categoryId.defined) {
          // Written through the ID custom scalar rather than as a plain string, so it is encoded
          // as the schema's ID type.
          writer.writeCustom("categoryId", CustomType.ID, categoryId.value != null ? (String) categoryId.value : null);
        }
        if (sizeIds.defined) {
          // A defined but null list is written as a null value. Otherwise the ListWriter writes
          // each entry as an ID, and an empty list is written as an empty list rather than null.
          writer.writeList("sizeIds", sizeIds.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (String $item : sizeIds.value) {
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
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (String $item : colorIds.value) {
                listItemWriter.writeCustom(CustomType.ID, $item);
              }
            }
          } : null);
        }
        if (countries.defined) {
          writer.writeList("countries", countries.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (Country $item : countries.value) {
                // Null entries are kept as null items; every other entry is written as its
                // rawValue() string.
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
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (ProductCondition $item : conditions.value) {
                listItemWriter.writeString($item != null ? $item.rawValue() : null);
              }
            }
          } : null);
        }
        // Required like label. rawValue() is called without a null check because build() rejected
        // a null notificationLevel.
        writer.writeString("notificationLevel", notificationLevel.rawValue());
      }
    };
  }

  @Override
  public int hashCode() {
    // Computed once. h starts at 1, and for each of the 13 fields, in declaration order, it is
    // multiplied by 1000003 and then XORed with that field's hash, with int overflow wrapping. For
    // example, the first step gives 1 * 1000003 = 1000003 before clientMutationId's hash is mixed
    // in. Because field order matters, reordering these lines changes every hash.
    if (!$hashCodeMemoized) {
      int h = 1;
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
      // The hash is stored before the flag is raised, so no reader can see the flag with a stale
      // value.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public boolean equals(Object o) {
    // The identity check avoids comparing thirteen fields of an object against itself.
    if (o == this) {
      return true;
    }
    if (o instanceof AddSavedSearchInput) {
      AddSavedSearchInput that = (AddSavedSearchInput) o;
      // Compares every field with its own equals in declaration order and stops at the first
      // mismatch. The required fields cannot be null here. The Input wrappers are never null
      // either, because Builder starts them as absent and its Input setters reject null.
      return ((this.clientMutationId.equals(that.clientMutationId)))
       && ((this.label.equals(that.label)))
       && ((this.query.equals(that.query)))
       && ((this.categoryId.equals(that.categoryId)))
       && ((this.sizeIds.equals(that.sizeIds)))
       && ((this.includeUnisex.equals(that.includeUnisex)))
       && ((this.minPrice.equals(that.minPrice)))
       && ((this.maxPrice.equals(that.maxPrice)))
       && ((this.colorIds.equals(that.colorIds)))
       && ((this.countries.equals(that.countries)))
       && ((this.onlyPickUpPoints.equals(that.onlyPickUpPoints)))
       && ((this.conditions.equals(that.conditions)))
       && ((this.notificationLevel.equals(that.notificationLevel)));
    }
    // Any other type, including null, is unequal.
    return false;
  }

  /**
   * Mutable and not synchronized. Values persist after build(), so calling build() again without
   * further setters yields an equal instance.
   */
  public static final class Builder {
    /**
     * Optional fields start absent, so any field never set is left out of the request.
     */
    private Input<String> clientMutationId = Input.absent();

    /**
     * Required fields start null and must be set before build().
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

    public Builder clientMutationId(String clientMutationId) {
      // fromNullable marks the field defined even when the argument is null. Calling a plain
      // setter with null therefore sends an explicit null instead of omitting the field.
      this.clientMutationId = Input.fromNullable(clientMutationId);
      return this;
    }

    /**
     * No check here; a null label is rejected only by build().
     */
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
      // The list is stored by reference, so later changes the caller makes to it are visible to
      // the built input.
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
     * The Input-taking setters accept a prepared wrapper, including Input.absent() to clear an
     * earlier value. checkNotNull throws a NullPointerException at once if the wrapper itself is
     * null.
     */
    public Builder clientMutationIdInput(Input<String> clientMutationId) {
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    public Builder queryInput(Input<String> query) {
      this.query = Utils.checkNotNull(query, "query == null");
      return this;
    }

    public Builder categoryIdInput(Input<String> categoryId) {
      this.categoryId = Utils.checkNotNull(categoryId, "categoryId == null");
      return this;
    }

    public Builder sizeIdsInput(Input<List<String>> sizeIds) {
      this.sizeIds = Utils.checkNotNull(sizeIds, "sizeIds == null");
      return this;
    }

    public Builder includeUnisexInput(Input<Boolean> includeUnisex) {
      this.includeUnisex = Utils.checkNotNull(includeUnisex, "includeUnisex == null");
      return this;
    }

    public Builder minPriceInput(Input<Integer> minPrice) {
      this.minPrice = Utils.checkNotNull(minPrice, "minPrice == null");
      return this;
    }

    public Builder maxPriceInput(Input<Integer> maxPrice) {
      this.maxPrice = Utils.checkNotNull(maxPrice, "maxPrice == null");
      return this;
    }

    public Builder colorIdsInput(Input<List<String>> colorIds) {
      this.colorIds = Utils.checkNotNull(colorIds, "colorIds == null");
      return this;
    }

    public Builder countriesInput(Input<List<Country>> countries) {
      this.countries = Utils.checkNotNull(countries, "countries == null");
      return this;
    }

    public Builder onlyPickUpPointsInput(Input<Boolean> onlyPickUpPoints) {
      this.onlyPickUpPoints = Utils.checkNotNull(onlyPickUpPoints, "onlyPickUpPoints == null");
      return this;
    }

    public Builder conditionsInput(Input<List<ProductCondition>> conditions) {
      this.conditions = Utils.checkNotNull(conditions, "conditions == null");
      return this;
    }

    public AddSavedSearchInput build() {
      // Only label and notificationLevel are validated, because every optional field is already a
      // non-null Input. A missing required field fails here with a NullPointerException whose
      // message names it.
      Utils.checkNotNull(label, "label == null");
      Utils.checkNotNull(notificationLevel, "notificationLevel == null");
      return new AddSavedSearchInput(clientMutationId, label, query, categoryId, sizeIds, includeUnisex, minPrice, maxPrice, colorIds, countries, onlyPickUpPoints, conditions, notificationLevel);
    }
  }
}
