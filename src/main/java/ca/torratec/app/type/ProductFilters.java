/*
 * Collects the optional filter arguments for a product search and turns them into GraphQL input
 * fields through the Apollo input marshaller. A caller gets a Builder from builder(), sets any of
 * the twelve fields as plain values or as ready-made Input wrappers, and calls build() to get an
 * immutable object. Each field stays an Input, so a field that was never set is left out of the
 * request, while a field set to null is sent as an explicit null. marshaller() writes only the
 * defined fields. equals and hashCode compare every wrapper, and the hash is computed once and
 * cached.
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
 * Filters to apply when searching for products
 * - `query`: Full-text search query
 * - `categoryId`: Category to filter by
 * - `sizeIds`: Sizes to filter by
 * - `minPrice`: Minimum price to filter by
 * - `maxPrice`: Maximum price to filter by
 * - `colorIds`: Colors to filter by
 * - `includeUnisex`: Include unisex products
 * - `countries`: Countries to filter by
 * - `onlyOutlet`: Only show outlet products
 * - `distance`: Only show products within this distance
 * - `onlyPickUpPoints`: Only show products with pick-up points
 * - `conditions`: Product conditions to filter by
 */
public final class ProductFilters implements InputType {
  /**
   * Every field below is held in an Input whose defined flag is false when the builder never set
   * it; its value may still be null when defined is true.
   */
  private final Input<String> query;

  private final Input<String> categoryId;

  /**
   * Holds size identifiers as strings, but the marshaller sends each one as the ID custom scalar
   * rather than as a plain string.
   */
  private final Input<List<String>> sizeIds;

  private final Input<Integer> minPrice;

  private final Input<Integer> maxPrice;

  private final Input<List<String>> colorIds;

  private final Input<Boolean> includeUnisex;

  /**
   * Holds enum constants, which the marshaller sends by their rawValue strings.
   */
  private final Input<List<Country>> countries;

  private final Input<Boolean> onlyOutlet;

  private final Input<Integer> distance;

  private final Input<Boolean> onlyPickUpPoints;

  private final Input<List<ProductCondition>> conditions;

  /**
   * Becomes true only after $hashCode holds the computed value; being transient, it starts false
   * in a deserialized copy, which then recomputes.
   */
  private transient volatile boolean $hashCodeMemoized;

  /**
   * Cached result of hashCode, meaningful only once $hashCodeMemoized is true.
   */
  private transient volatile int $hashCode;

  /**
   * Package-private, so outside code goes through Builder.build(). The builder never passes a null
   * wrapper, because its fields start absent and its Input setters reject null.
   */
  ProductFilters(Input<String> query, Input<String> categoryId, Input<List<String>> sizeIds,
      Input<Integer> minPrice, Input<Integer> maxPrice, Input<List<String>> colorIds,
      Input<Boolean> includeUnisex, Input<List<Country>> countries, Input<Boolean> onlyOutlet,
      Input<Integer> distance, Input<Boolean> onlyPickUpPoints, Input<List<ProductCondition>> conditions) {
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
   * Full-text search query
   */
  public String query() {
    // Returns null both when the field was never set and when it was set to null, so this getter
    // cannot tell the two apart; only the marshaller acts on the difference.
    return query.value;
  }

  /**
   * Category to filter by
   */
  public String categoryId() {
    return categoryId.value;
  }

  /**
   * Sizes to filter by
   */
  public List<String> sizeIds() {
    return sizeIds.value;
  }

  /**
   * Minimum price to filter by
   */
  public Integer minPrice() {
    return minPrice.value;
  }

  /**
   * Maximum price to filter by
   */
  public Integer maxPrice() {
    return maxPrice.value;
  }

  /**
   * Colors to filter by
   */
  public List<String> colorIds() {
    return colorIds.value;
  }

  /**
   * Include unisex products
   */
  public Boolean includeUnisex() {
    return includeUnisex.value;
  }

  /**
   * Countries to filter by
   */
  public List<Country> countries() {
    return countries.value;
  }

  /**
   * Only show outlet products
   */
  public Boolean onlyOutlet() {
    return onlyOutlet.value;
  }

  /**
   * Only show products within this distance
   */
  public Integer distance() {
    return distance.value;
  }

  /**
   * Only show products with pick-up points
   */
  public Boolean onlyPickUpPoints() {
    return onlyPickUpPoints.value;
  }

  /**
   * Product conditions to filter by
   */
  public List<ProductCondition> conditions() {
    return conditions.value;
  }

  /**
   * Returns a Builder with every field absent, so calling build() at once gives a filter that
   * marshals no keys at all.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    // The anonymous marshaller reads this object's final fields only when marshal runs, so
    // marshalling the same instance again writes the same fields.
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Each block below is guarded by defined: an absent field adds no key, while a defined
        // null is written as a null value.
        if (query.defined) {
          writer.writeString("query", query.value);
        }
        if (categoryId.defined) {
          // Written through the ID custom scalar adapter rather than writeString, so the value
          // goes out typed as an ID.
          writer.writeCustom("categoryId", CustomType.ID, categoryId.value != null ? categoryId.value : null);
        }
        if (sizeIds.defined) {
          // A defined but null list reaches writeList as a null ListWriter, which sends null. A
          // non-null empty list sends an empty list, because the loop adds nothing.
          writer.writeList("sizeIds", sizeIds.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(final InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              // Writes the elements in list order, each as an ID; a null element is passed to
              // writeCustom unchanged.
              for (String $item : sizeIds.value) {
                listItemWriter.writeCustom(CustomType.ID, $item);
              }
            }
          } : null);
        }
        if (minPrice.defined) {
          // minPrice is an Integer, so a defined null reaches writeInt as null instead of being
          // unboxed.
          writer.writeInt("minPrice", minPrice.value);
        }
        if (maxPrice.defined) {
          writer.writeInt("maxPrice", maxPrice.value);
        }
        if (colorIds.defined) {
          writer.writeList("colorIds", colorIds.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(final InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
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
            public void write(final InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (Country $item : countries.value) {
                // Each Country goes out as its rawValue string, and a null element becomes a null
                // string instead of throwing.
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
            public void write(final InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (ProductCondition $item : conditions.value) {
                // Uses the same scheme as countries: each ProductCondition goes out as its
                // rawValue, and null elements go out as null.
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
    // Computes the hash only on the first call; later calls return the cached value even if a held
    // list has changed since.
    if (!$hashCodeMemoized) {
      // Mixes each field's hash in declaration order by multiplying by 1000003 and then XOR-ing.
      // Starting from 1, the first step gives 1000003, which is then XOR-ed with query's hash, so
      // a field's position affects the result.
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
      // Stores the hash before setting the flag. Both fields are volatile, so a thread that sees
      // the flag as true also sees the stored hash, and a thread that races here only computes the
      // same value again.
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
    // Only another ProductFilters can be equal, and all twelve wrapper pairs must match; another
    // InputType with the same field values is never equal.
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

  /**
   * A mutable builder with no synchronization that collects the twelve wrappers and passes them to
   * the constructor in build().
   */
  public static final class Builder {
    /**
     * Every field starts as Input.absent(), so only the fields a caller sets are sent.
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

    /**
     * Input.fromNullable marks the field as defined even for a null argument, so query(null) sends
     * an explicit null instead of leaving the key out; every plain setter below works the same
     * way.
     */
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
     * The Input setters store the wrapper as given, which lets a caller reset a field to
     * Input.absent(). Utils.checkNotNull rejects a null wrapper, so a built object never holds
     * one.
     */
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
     * No field is required, so build() runs no checks; calling it twice gives two separate but
     * equal objects that share the same wrappers.
     */
    public ProductFilters build() {
      return new ProductFilters(query, categoryId, sizeIds, minPrice, maxPrice, colorIds, includeUnisex, countries, onlyOutlet, distance, onlyPickUpPoints, conditions);
    }
  }
}
