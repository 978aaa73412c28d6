/*
 * Holds the optional filters for a product search and writes them out as a GraphQL input object.
 * Each of the twelve filters is wrapped in an Input, so a filter can be absent and left out of the
 * request, set to a value, or set to an explicit null. Callers get a Builder from builder(), set
 * filters through the plain or the Input setters, and call build(). marshaller() then writes only
 * the defined filters to an InputFieldWriter. equals and hashCode both cover all twelve wrappers,
 * and the hash is computed once and kept in two transient fields.
 */
package com.fenneto.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

public final class ProductFilters implements InputType {
  private final Input<String> query;
  private final Input<String> categoryId;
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
   * Cached result of hashCode(). It is only meaningful once $hashCodeMemoized is true.
   */
  private transient volatile int $hashCode;
  /**
   * Set to true only after $hashCode has been written. Because both fields are volatile, a thread
   * that sees true also sees the stored hash.
   */
  private transient volatile boolean $hashCodeMemoized;
  /**
   * Stores the wrappers exactly as given. Builder never passes a null wrapper, and marshal, equals
   * and hashCode all dereference every field without a null check.
   */
  ProductFilters(Input<String> query, Input<String> categoryId, Input<List<String>> sizeIds,
      Input<Integer> minPrice, Input<Integer> maxPrice, Input<List<String>> colorIds,
      Input<Boolean> includeUnisex, Input<List<Country>> countries, Input<Boolean> onlyOutlet,
      Input<Integer> distance, Input<Boolean> onlyPickUpPoints,
      Input<List<ProductCondition>> conditions) {
    this.query = query;
    this.categoryId = categoryId;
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
   * Unwraps the Input. The result is null both when the filter is absent and when it was set to an
   * explicit null, so this getter cannot tell those two cases apart.
   */
  public String query() {
    return this.query.value;
  }

  public String categoryId() {
    return this.categoryId.value;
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

  @SuppressWarnings("ConstantConditions")
  @Override
  public InputFieldMarshaller marshaller() {
    // The writer is built fresh on each call and reads the final fields when marshal runs, so the
    // same instance can be marshalled any number of times.
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // An absent Input is skipped, so the key never appears in the output. A defined Input
        // holding null still writes the key, with a null value.
        if (query.defined) {
          writer.writeString("query", query.value);
        }
        if (categoryId.defined) {
          // The category is written as the custom ID scalar rather than as a plain string.
          writer.writeCustom("categoryId", CustomType.ID, categoryId.value != null ? categoryId.value : null);
        }
        if (sizeIds.defined) {
          // A defined but null list writes a null list, not an empty one. Otherwise the ListWriter
          // iterates sizeIds.value when the writer calls it, writing each element as an ID.
          writer.writeList("sizeIds", sizeIds.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (String $item : sizeIds.value) {
                listItemWriter.writeCustom(CustomType.ID, $item);
              }
            }
          } : null);
        }
        if (minPrice.defined) {
          // The boxed Integer is passed through unchanged, so a defined null price is written as
          // null.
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
          // Each Country element is written by its rawValue string. A null element is written as a
          // null item instead of being dropped, so the list length is kept.
          writer.writeList("countries", countries.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (Country $item : countries.value) {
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
          // Conditions are written the same way as countries: each enum element by its rawValue,
          // with null elements kept as null items.
          writer.writeList("conditions", conditions.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (ProductCondition $item : conditions.value) {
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
    // A race on first use is harmless here. Two threads may both compute the hash, but all fields
    // are final, so they store the same value.
    if (!$hashCodeMemoized) {
      // Hash mixing: start at 1, then for each field multiply by 1000003 and XOR in that field's
      // hash. For example, the first step gives 1 × 1000003 = 1000003 before query's hash is XORed
      // in. Later multiplications overflow int and wrap, which is expected.
      int h = 1;
      h *= 1000003;
      h ^= query.hashCode();
      h *= 1000003;
      h ^= categoryId.hashCode();
      h *= 1000003;
      h ^= sizeIds.hashCode();
      h *= 1000003;
      h ^= minPrice.hashCode();
      h *= 1000003;
      h ^= maxPrice.hashCode();
      h *= 1000003;
      h ^= colorIds.hashCode();
      h *= 1000003;
      h ^= includeUnisex.hashCode();
      h *= 1000003;
      h ^= countries.hashCode();
      h *= 1000003;
      h ^= onlyOutlet.hashCode();
      h *= 1000003;
      h ^= distance.hashCode();
      h *= 1000003;
      h ^= onlyPickUpPoints.hashCode();
      h *= 1000003;
      h ^= conditions.hashCode();
      // The value is stored before the flag is set. Reversing these two lines would let another
      // thread read a stale zero.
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
    // A null argument fails instanceof and falls through to false. All twelve wrappers must be
    // equal, which matches the fields mixed into hashCode.
    if (o instanceof ProductFilters) {
      ProductFilters that = (ProductFilters) o;
      return this.query.equals(that.query)
       && this.categoryId.equals(that.categoryId)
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

  public static final class Builder {
    /**
     * Every filter starts absent. A filter that is never set is therefore omitted from the
     * marshalled object, not sent as null.
     */
    private Input<String> query = Input.absent();

    private Input<String> categoryId = Input.absent();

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

    public Builder query(String query) {
      // fromNullable marks the field as defined even when query is null. Calling this setter with
      // null therefore sends an explicit null instead of omitting the field.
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

    public Builder conditions(
        List<ProductCondition> conditions) {
      this.conditions = Input.fromNullable(conditions);
      return this;
    }

    public Builder queryInput(Input<String> query) {
      // Takes a ready-made wrapper, which is the only way to reset a filter to absent after a
      // plain setter was called. A null wrapper is rejected with the message given here.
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

    public ProductFilters build() {
      // No checks are made, so any mix of filters is accepted. For example, a builder with nothing
      // set yields an instance whose marshaller writes no fields.
      return new ProductFilters(query, categoryId, sizeIds, minPrice, maxPrice, colorIds, includeUnisex, countries, onlyOutlet, distance, onlyPickUpPoints, conditions);
    }
  }
}
