/*
 * Holds the arguments of a saved-search update as an immutable GraphQL input object and serializes
 * them through Apollo's InputFieldWriter. Callers fill a Builder, and its build() requires
 * savedSearchId, label and notificationLevel to be non-null before it calls the package-private
 * constructor. The remaining filters are wrapped in Input, so "never set" and "set to null" stay
 * distinct all the way to the request. marshaller() walks the fields in a fixed order. It always
 * writes the three required ones and writes each optional one only when its Input is defined.
 * equals and hashCode cover every field, and the hash is cached after the first call.
 */
package ca.torratec.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

public final class UpdateSavedSearchInput implements InputType {
  /**
   * An absent Input leaves the key out of the request entirely, while a defined Input with a null
   * value sends an explicit null; every optional field below follows this rule.
   */
  private final Input<String> clientMutationId;

  /**
   * Required: Builder.build() rejects null here, which is what lets hashCode, equals and the
   * marshaller dereference it without a guard.
   */
  private final String savedSearchId;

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
   * Required like savedSearchId; the marshaller calls rawValue() on it directly, relying on
   * build() having rejected null.
   */
  private final NotificationLevel notificationLevel;

  /**
   * Cached result of hashCode(), meaningful only once $hashCodeMemoized is true; transient keeps
   * it out of Java serialization, so a deserialized copy recomputes it.
   */
  private transient volatile int $hashCode;

  /**
   * Written after $hashCode, and both are volatile, so a thread that reads true also sees the
   * stored hash; two threads racing on the first call both compute and store the same value.
   */
  private transient volatile boolean $hashCodeMemoized;

  /**
   * Package-private so instances come from Builder; it does no checks itself, so callers must pass
   * non-null Input wrappers and non-null required values, as build() does.
   */
  UpdateSavedSearchInput(Input<String> clientMutationId, String savedSearchId, String label,
      Input<String> query, Input<String> categoryId, Input<List<String>> sizeIds,
      Input<Boolean> includeUnisex, Input<Integer> minPrice, Input<Integer> maxPrice,
      Input<List<String>> colorIds, Input<List<Country>> countries,
      Input<Boolean> onlyPickUpPoints, Input<List<ProductCondition>> conditions,
      NotificationLevel notificationLevel) {
    this.clientMutationId = clientMutationId;
    this.savedSearchId = savedSearchId;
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
   * Returns null both for an absent input and for one explicitly set to null, so the optional
   * getters cannot tell those two cases apart.
   */
  public String clientMutationId() {
    return this.clientMutationId.value;
  }

  public String savedSearchId() {
    return this.savedSearchId;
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

  /**
   * Returns a new marshaller on each call; it reads this instance's fields only when marshal runs,
   * so nothing is written until the writer drives it.
   */
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      public void marshal(InputFieldWriter writer) throws IOException {
        // Pattern for every optional field: skipped when absent, written when defined even if the
        // value is null.
        if (UpdateSavedSearchInput.this.clientMutationId.defined) {
          writer.writeString("clientMutationId", (String)UpdateSavedSearchInput.this.clientMutationId.value);
        }
        // Required fields are written unconditionally; savedSearchId goes through the
        // CustomType.ID scalar via writeCustom rather than writeString.
        writer.writeCustom("savedSearchId", CustomType.ID, UpdateSavedSearchInput.this.savedSearchId);
        writer.writeString("label", UpdateSavedSearchInput.this.label);
        if (UpdateSavedSearchInput.this.query.defined) {
          writer.writeString("query", (String)UpdateSavedSearchInput.this.query.value);
        }
        if (UpdateSavedSearchInput.this.categoryId.defined) {
          // The ternary passes null straight through, so a defined-but-null categoryId reaches the
          // writer as an explicit null for the ID scalar.
          writer.writeCustom("categoryId", CustomType.ID, UpdateSavedSearchInput.this.categoryId.value != null ? (String)UpdateSavedSearchInput.this.categoryId.value : null);
        }
        if (UpdateSavedSearchInput.this.sizeIds.defined) {
          // A null list calls writeList with a null ListWriter, producing an explicit null; a
          // non-null list is streamed when the writer invokes the anonymous ListWriter, e.g. a
          // two-element list yields two writeCustom calls in list order.
          writer.writeList("sizeIds", UpdateSavedSearchInput.this.sizeIds.value != null ? (new InputFieldWriter.ListWriter() {
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (String $item : (List<String>)UpdateSavedSearchInput.this.sizeIds.value) {
                listItemWriter.writeCustom(CustomType.ID, $item);
              }
            }
          }) : null);
        }
        if (UpdateSavedSearchInput.this.includeUnisex.defined) {
          writer.writeBoolean("includeUnisex", (Boolean)UpdateSavedSearchInput.this.includeUnisex.value);
        }
        if (UpdateSavedSearchInput.this.minPrice.defined) {
          writer.writeInt("minPrice", (Integer)UpdateSavedSearchInput.this.minPrice.value);
        }
        if (UpdateSavedSearchInput.this.maxPrice.defined) {
          writer.writeInt("maxPrice", (Integer)UpdateSavedSearchInput.this.maxPrice.value);
        }
        if (UpdateSavedSearchInput.this.colorIds.defined) {
          writer.writeList("colorIds", UpdateSavedSearchInput.this.colorIds.value != null ? (new InputFieldWriter.ListWriter() {
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (String $item : (List<String>)UpdateSavedSearchInput.this.colorIds.value) {
                listItemWriter.writeCustom(CustomType.ID, $item);
              }
            }
          }) : null);
        }
        if (UpdateSavedSearchInput.this.countries.defined) {
          writer.writeList("countries", UpdateSavedSearchInput.this.countries.value != null ? (new InputFieldWriter.ListWriter() {
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (Country $item : (List<Country>)UpdateSavedSearchInput.this.countries.value) {
                // Each enum item is sent as its rawValue() string; a null element is written as a
                // null entry rather than dropped, so the list length is preserved.
                listItemWriter.writeString($item != null ? $item.rawValue() : null);
              }
            }
          }) : null);
        }
        if (UpdateSavedSearchInput.this.onlyPickUpPoints.defined) {
          writer.writeBoolean("onlyPickUpPoints", (Boolean)UpdateSavedSearchInput.this.onlyPickUpPoints.value);
        }
        if (UpdateSavedSearchInput.this.conditions.defined) {
          writer.writeList("conditions", UpdateSavedSearchInput.this.conditions.value != null ? (new InputFieldWriter.ListWriter() {
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (ProductCondition $item : (List<ProductCondition>)UpdateSavedSearchInput.this.conditions.value) {
                listItemWriter.writeString($item != null ? $item.rawValue() : null);
              }
            }
          }) : null);
        }
        // No null guard is needed because build() rejects a missing notificationLevel.
        writer.writeString("notificationLevel", UpdateSavedSearchInput.this.notificationLevel.rawValue());
      }
    };
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Starting from h = 1, each of the fourteen fields folds in as h = (h * 1000003) ^
   * field.hashCode(); the first step gives 1000003 ^ clientMutationId.hashCode(), and int
   * multiplication simply wraps on overflow.
   */
  public int hashCode() {
    if (!this.$hashCodeMemoized) {
      int $h = 1;
      $h *= 1000003;
      $h ^= this.clientMutationId.hashCode();
      $h *= 1000003;
      $h ^= this.savedSearchId.hashCode();
      $h *= 1000003;
      $h ^= this.label.hashCode();
      $h *= 1000003;
      $h ^= this.query.hashCode();
      $h *= 1000003;
      $h ^= this.categoryId.hashCode();
      $h *= 1000003;
      $h ^= this.sizeIds.hashCode();
      $h *= 1000003;
      $h ^= this.includeUnisex.hashCode();
      $h *= 1000003;
      $h ^= this.minPrice.hashCode();
      $h *= 1000003;
      $h ^= this.maxPrice.hashCode();
      $h *= 1000003;
      $h ^= this.colorIds.hashCode();
      $h *= 1000003;
      $h ^= this.countries.hashCode();
      $h *= 1000003;
      $h ^= this.onlyPickUpPoints.hashCode();
      $h *= 1000003;
      $h ^= this.conditions.hashCode();
      $h *= 1000003;
      $h ^= this.notificationLevel.hashCode();
      this.$hashCode = $h;
      this.$hashCodeMemoized = true;
    } 
    return this.$hashCode;
  }

  /**
   * The instanceof test also returns false for null; Input fields are compared as wrappers through
   * their own equals, not through the unwrapped getter values.
   */
  public boolean equals(Object o) {
    if (o == this) return true; 
    if (o instanceof UpdateSavedSearchInput) {
      UpdateSavedSearchInput that = (UpdateSavedSearchInput)o;
      return (this.clientMutationId.equals(that.clientMutationId) && this.savedSearchId.equals(that.savedSearchId) && this.label.equals(that.label) && this.query.equals(that.query) && this.categoryId.equals(that.categoryId) && this.sizeIds.equals(that.sizeIds) && this.includeUnisex.equals(that.includeUnisex) && this.minPrice.equals(that.minPrice) && this.maxPrice.equals(that.maxPrice) && this.colorIds.equals(that.colorIds) && this.countries.equals(that.countries) && this.onlyPickUpPoints.equals(that.onlyPickUpPoints) && this.conditions.equals(that.conditions) && this.notificationLevel.equals(that.notificationLevel));
    } 
    return false;
  }

  /**
   * A mutable builder that is not synchronized. Optional fields start as Input.absent(), so
   * anything never set is left out of the request. The three required fields start null and must
   * be set before build().
   */
  public static final class Builder {
    private Input<String> clientMutationId = Input.absent();

    private String savedSearchId;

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
      // fromNullable marks the input as defined even for a null argument, so
      // clientMutationId(null) sends an explicit null instead of omitting the key.
      this.clientMutationId = Input.fromNullable(clientMutationId);
      return this;
    }

    public Builder savedSearchId(String savedSearchId) {
      this.savedSearchId = savedSearchId;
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

    /**
     * Like every setter here, a second call replaces the earlier value; the list is stored as
     * passed, inside the Input.
     */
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
     * The *Input variants take the wrapper itself, which is the way to put a field back to
     * Input.absent(). A null wrapper is rejected here by checkNotNull, with the given message,
     * rather than later at build time.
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

    /**
     * Checks run in the order savedSearchId, label, notificationLevel, so the first missing one
     * names the failure. Optional fields need no check because they default to absent.
     */
    public UpdateSavedSearchInput build() {
      Utils.checkNotNull(this.savedSearchId, "savedSearchId == null");
      Utils.checkNotNull(this.label, "label == null");
      Utils.checkNotNull(this.notificationLevel, "notificationLevel == null");
      return new UpdateSavedSearchInput(this.clientMutationId, this.savedSearchId, this.label, this.query, this.categoryId, this.sizeIds, this.includeUnisex, this.minPrice, this.maxPrice, this.colorIds, this.countries, this.onlyPickUpPoints, this.conditions, this.notificationLevel);
    }
  }
}
