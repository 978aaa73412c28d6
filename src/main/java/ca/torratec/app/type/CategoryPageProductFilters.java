/*
 * Immutable GraphQL input object holding optional product filters for a category page. Instances
 * are assembled through the nested Builder and then serialized by marshaller(). Every field is an
 * Apollo Input wrapper, so each filter can be absent, defined as null, or defined with a value.
 * The Builder starts all eleven fields absent. marshaller() writes only the defined fields, in
 * declaration order, sending ID lists as the custom ID scalar and enum lists as their raw strings.
 * equals and the memoized hashCode delegate to the wrappers.
 */
package ca.torratec.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

public final class CategoryPageProductFilters implements InputType {
  /**
   * Input.absent() gives a wrapper with defined false, which the marshaller skips.
   * Input.fromNullable(x) gives defined true even when x is null, which the marshaller sends as an
   * explicit null.
   */
  private final Input<String> query;

  private final Input<List<String>> sizeIds;

  private final Input<Integer> minPrice;

  private final Input<Integer> maxPrice;

  private final Input<List<String>> colorIds;

  private final Input<Boolean> includeUnisex;

  private final Input<List<Country>> countries;

  private final Input<Boolean> onlyOutlet;

  private final Input<Integer> distance;

  private final Input<Boolean> onlyPickUpPoints;

  private final Input<List<ProductCondition>> conditions;

  /**
   * Cached result of hashCode(). The fields are final, so threads that race to compute it store
   * the same value.
   */
  private volatile transient int $hashCode;

  /**
   * Separate flag, so a real hash of 0 is not mistaken for "not yet computed". It is set after
   * $hashCode, and both are volatile, so a reader that sees true also sees the stored hash.
   */
  private volatile transient boolean $hashCodeMemoized;

  /**
   * Stores the wrappers as given, without null checks. The Builder, its only caller here, never
   * passes a null wrapper, and marshal, equals and hashCode all dereference them.
   */
  CategoryPageProductFilters(Input<String> query, Input<List<String>> sizeIds,
      Input<Integer> minPrice, Input<Integer> maxPrice, Input<List<String>> colorIds,
      Input<Boolean> includeUnisex, Input<List<Country>> countries, Input<Boolean> onlyOutlet,
      Input<Integer> distance, Input<Boolean> onlyPickUpPoints,
      Input<List<ProductCondition>> conditions) {
    this.query = query;
    this.sizeIds = sizeIds;
    this.minPrice = minPrice;
    this.maxPrice = maxPrice;
    this.colorIds = colorIds;
    this.includeUnisex = includeUnisex;
    this.countries = countries;
    this.onlyOutlet = onlyOutlet;
    this.distance = distance;
    this.onlyPickUpPoints = onlyPickUpPoints;
    this.conditions = conditions;
  }

  /**
   * Returns null both when the filter is absent and when it was set to null. Only the wrapper's
   * defined flag tells those cases apart.
   */
  public String query() {
    return this.query.value;
  }

  public List<String> sizeIds() {
    return this.sizeIds.value;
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

  public Boolean includeUnisex() {
    return this.includeUnisex.value;
  }

  public List<Country> countries() {
    return this.countries.value;
  }

  public Boolean onlyOutlet() {
    return this.onlyOutlet.value;
  }

  public Integer distance() {
    return this.distance.value;
  }

  public Boolean onlyPickUpPoints() {
    return this.onlyPickUpPoints.value;
  }

  public List<ProductCondition> conditions() {
    return this.conditions.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // The defined test decides whether the key appears at all. A defined null value is passed
        // through to the writer.
        if (query.defined) {
          writer.writeString("query", query.value);
        }
        if (sizeIds.defined) {
          // A null list gets a null ListWriter, so the field is written as null instead of being
          // iterated. Otherwise the anonymous ListWriter walks the list when the writer calls it.
          writer.writeList("sizeIds", sizeIds.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (String $item : sizeIds.value) {
                // Each id is written through CustomType.ID, so it goes out as the ID scalar rather
                // than a plain string.
                listItemWriter.writeCustom(CustomType.ID, $item);
              }
            }
          } : null);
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
        if (includeUnisex.defined) {
          writer.writeBoolean("includeUnisex", includeUnisex.value);
        }
        if (countries.defined) {
          writer.writeList("countries", countries.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (Country $item : countries.value) {
                // Enum items are sent by rawValue(), for example Country.CA becomes "CA". Null
                // items are written as null entries.
                listItemWriter.writeString($item != null ? $item.rawValue() : null);
              }
            }
          } : null);
        }
        if (onlyOutlet.defined) {
          writer.writeBoolean("onlyOutlet", onlyOutlet.value);
        }
        if (distance.defined) {
          writer.writeInt("distance", distance.value);
        }
        if (onlyPickUpPoints.defined) {
          writer.writeBoolean("onlyPickUpPoints", onlyPickUpPoints.value);
        }
        if (conditions.defined) {
          writer.writeList("conditions", conditions.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (ProductCondition $item : conditions.value) {
                // Same raw-string conversion as countries, applied to each ProductCondition.
                listItemWriter.writeString($item != null ? $item.rawValue() : null);
              }
            }
          } : null);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int $h = 1;
      // Hash scheme: start at 1, and for each field in declaration order multiply by 1000003 and
      // then XOR in that wrapper's hash. Overflow wraps silently. Changing the order changes the
      // result.
      $h *= 1000003;
      $h ^= query.hashCode();
      $h *= 1000003;
      $h ^= sizeIds.hashCode();
      $h *= 1000003;
      $h ^= minPrice.hashCode();
      $h *= 1000003;
      $h ^= maxPrice.hashCode();
      $h *= 1000003;
      $h ^= colorIds.hashCode();
      $h *= 1000003;
      $h ^= includeUnisex.hashCode();
      $h *= 1000003;
      $h ^= countries.hashCode();
      $h *= 1000003;
      $h ^= onlyOutlet.hashCode();
      $h *= 1000003;
      $h ^= distance.hashCode();
      $h *= 1000003;
      $h ^= onlyPickUpPoints.hashCode();
      $h *= 1000003;
      $h ^= conditions.hashCode();
      $hashCode = $h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CategoryPageProductFilters) {
      CategoryPageProductFilters that = (CategoryPageProductFilters) o;
      // Compares the wrappers field by field, so two filters are equal only if all eleven Input
      // objects are equal.
      return this.query.equals(that.query)
       && this.sizeIds.equals(that.sizeIds)
       && this.minPrice.equals(that.minPrice)
       && this.maxPrice.equals(that.maxPrice)
       && this.colorIds.equals(that.colorIds)
       && this.includeUnisex.equals(that.includeUnisex)
       && this.countries.equals(that.countries)
       && this.onlyOutlet.equals(that.onlyOutlet)
       && this.distance.equals(that.distance)
       && this.onlyPickUpPoints.equals(that.onlyPickUpPoints)
       && this.conditions.equals(that.conditions);
    }
    return false;
  }

  /**
   * Mutable builder. Each setter replaces one wrapper and returns this for chaining. Each build()
   * call creates a new instance from the current wrappers.
   */
  public static final class Builder {
    private Input<String> query = Input.absent();

    private Input<List<String>> sizeIds = Input.absent();

    private Input<Integer> minPrice = Input.absent();

    private Input<Integer> maxPrice = Input.absent();

    private Input<List<String>> colorIds = Input.absent();

    private Input<Boolean> includeUnisex = Input.absent();

    private Input<List<Country>> countries = Input.absent();

    private Input<Boolean> onlyOutlet = Input.absent();

    private Input<Integer> distance = Input.absent();

    private Input<Boolean> onlyPickUpPoints = Input.absent();

    private Input<List<ProductCondition>> conditions = Input.absent();

    Builder() {
    }

    /**
     * Plain setters wrap with fromNullable, so passing null sends an explicit null. To omit the
     * filter, leave it unset or pass Input.absent() to queryInput.
     */
    public Builder query(String query) {
      this.query = Input.fromNullable(query);
      return this;
    }

    public Builder sizeIds(List<String> sizeIds) {
      this.sizeIds = Input.fromNullable(sizeIds);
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

    public Builder includeUnisex(Boolean includeUnisex) {
      this.includeUnisex = Input.fromNullable(includeUnisex);
      return this;
    }

    public Builder countries(List<Country> countries) {
      this.countries = Input.fromNullable(countries);
      return this;
    }

    public Builder onlyOutlet(Boolean onlyOutlet) {
      this.onlyOutlet = Input.fromNullable(onlyOutlet);
      return this;
    }

    public Builder distance(Integer distance) {
      this.distance = Input.fromNullable(distance);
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

    /**
     * The *Input setters take a ready-made wrapper and reject a null wrapper via checkNotNull with
     * the message "query == null". A wrapper holding null is accepted.
     */
    public Builder queryInput(Input<String> query) {
      this.query = Utils.checkNotNull(query, "query == null");
      return this;
    }

    public Builder sizeIdsInput(Input<List<String>> sizeIds) {
      this.sizeIds = Utils.checkNotNull(sizeIds, "sizeIds == null");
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

    public Builder includeUnisexInput(Input<Boolean> includeUnisex) {
      this.includeUnisex = Utils.checkNotNull(includeUnisex, "includeUnisex == null");
      return this;
    }

    public Builder countriesInput(Input<List<Country>> countries) {
      this.countries = Utils.checkNotNull(countries, "countries == null");
      return this;
    }

    public Builder onlyOutletInput(Input<Boolean> onlyOutlet) {
      this.onlyOutlet = Utils.checkNotNull(onlyOutlet, "onlyOutlet == null");
      return this;
    }

    public Builder distanceInput(Input<Integer> distance) {
      this.distance = Utils.checkNotNull(distance, "distance == null");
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

    /**
     * No field is required, and there are no cross-field checks, for example minPrice above
     * maxPrice is not rejected.
     */
    public CategoryPageProductFilters build() {
      return new CategoryPageProductFilters(query, sizeIds, minPrice, maxPrice, colorIds, includeUnisex, countries, onlyOutlet, distance, onlyPickUpPoints, conditions);
    }
  }
}
