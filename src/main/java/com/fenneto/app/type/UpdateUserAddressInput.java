/*
 * Holds the arguments for an address-update request and serializes them into GraphQL input fields.
 * Every field except addressId is wrapped in an Apollo Input, which records whether a value was
 * supplied separately from the value itself. Callers fill a Builder, whose build() requires
 * addressId. The marshaller then writes addressId unconditionally and writes each other field only
 * when its Input is defined. Two instances compare equal field by field on the wrappers. The hash
 * code is computed once and then cached.
 */
package com.fenneto.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class UpdateUserAddressInput implements InputType {
  /**
   * Each Input separates "omitted" (defined false, the field is never written) from "supplied",
   * which includes an explicit null. An explicit null is written as a null field value.
   */
  private final Input<String> clientMutationId;

  /**
   * addressId is the only bare field and is never null once built, because Builder.build() rejects
   * a null.
   */
  private final String addressId;

  private final Input<String> name;

  private final Input<String> postalCode;

  private final Input<String> city;

  private final Input<Country> country;

  private final Input<Boolean> isDefault;

  private final Input<LatLngInput> location;

  private final Input<Boolean> generateLocation;

  private final Input<String> line1;

  private final Input<String> line2;

  private final Input<String> regionId;

  /**
   * Caches the hash; it is only meaningful once $hashCodeMemoized is true.
   */
  private volatile transient int $hashCode;

  /**
   * Written after $hashCode, and both are volatile, so a thread that reads true also sees the
   * finished hash. Two racing threads just compute the same value twice.
   */
  private volatile transient boolean $hashCodeMemoized;

  /**
   * Package-private, so instances come from Builder, which supplies non-null Input wrappers
   * (absent by default) and a checked addressId; hashCode and equals dereference every field
   * without null checks.
   */
  UpdateUserAddressInput(Input<String> clientMutationId, String addressId, Input<String> name,
      Input<String> postalCode, Input<String> city, Input<Country> country,
      Input<Boolean> isDefault, Input<LatLngInput> location, Input<Boolean> generateLocation,
      Input<String> line1, Input<String> line2, Input<String> regionId) {
    this.clientMutationId = clientMutationId;
    this.addressId = addressId;
    this.name = name;
    this.postalCode = postalCode;
    this.city = city;
    this.country = country;
    this.isDefault = isDefault;
    this.location = location;
    this.generateLocation = generateLocation;
    this.line1 = line1;
    this.line2 = line2;
    this.regionId = regionId;
  }

  /**
   * Each getter returns the wrapped value, so an omitted field and an explicit null both read as
   * null. Only the Input field itself tells them apart.
   */
  public String clientMutationId() {
    return (String) clientMutationId.value;
  }

  public String addressId() {
    return addressId;
  }

  public String name() {
    return (String) name.value;
  }

  public String postalCode() {
    return (String) postalCode.value;
  }

  public String city() {
    return (String) city.value;
  }

  public Country country() {
    return (Country) country.value;
  }

  public Boolean isDefault() {
    return (Boolean) isDefault.value;
  }

  public LatLngInput location() {
    return (LatLngInput) location.value;
  }

  public Boolean generateLocation() {
    return (Boolean) generateLocation.value;
  }

  public String line1() {
    return (String) line1.value;
  }

  public String line2() {
    return (String) line2.value;
  }

  public String regionId() {
    return (String) regionId.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      // Fields are written in declaration order. Each wrapped field is skipped entirely when its
      // Input is undefined, so the request leaves it out rather than sending null.
      public void marshal(InputFieldWriter writer) throws IOException {
        if (clientMutationId.defined) {
          writer.writeString("clientMutationId", (String) UpdateUserAddressInput.this.clientMutationId.value);
        }
        // The required id is written as the ID custom scalar with no defined check.
        writer.writeCustom("addressId", CustomType.ID, UpdateUserAddressInput.this.addressId);
        if (name.defined) {
          writer.writeString("name", (String) UpdateUserAddressInput.this.name.value);
        }
        if (postalCode.defined) {
          writer.writeString("postalCode", (String) UpdateUserAddressInput.this.postalCode.value);
        }
        if (city.defined) {
          writer.writeString("city", (String) UpdateUserAddressInput.this.city.value);
        }
        if (country.defined) {
          // Country goes over the wire as its rawValue() string; an explicit null country is
          // written as null.
          writer.writeString("country", UpdateUserAddressInput.this.country.value != null ? ((Country) UpdateUserAddressInput.this.country.value).rawValue() : null);
        }
        if (isDefault.defined) {
          writer.writeBoolean("isDefault", (Boolean) UpdateUserAddressInput.this.isDefault.value);
        }
        if (location.defined) {
          // A nested LatLngInput is serialized through its own marshaller, and an explicit null
          // location is written as a null object.
          writer.writeObject("location", UpdateUserAddressInput.this.location.value != null ? ((LatLngInput) UpdateUserAddressInput.this.location.value).marshaller() : null);
        }
        if (generateLocation.defined) {
          writer.writeBoolean("generateLocation", (Boolean) UpdateUserAddressInput.this.generateLocation.value);
        }
        if (line1.defined) {
          writer.writeString("line1", (String) UpdateUserAddressInput.this.line1.value);
        }
        if (line2.defined) {
          writer.writeString("line2", (String) UpdateUserAddressInput.this.line2.value);
        }
        if (regionId.defined) {
          // regionId is written as the ID custom scalar like addressId, with null passing through
          // unchanged.
          writer.writeCustom("regionId", CustomType.ID, UpdateUserAddressInput.this.regionId.value != null ? (String) UpdateUserAddressInput.this.regionId.value : null);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Each step multiplies by 1000003, then XORs in one field's hash, letting int overflow wrap.
      // For example, the first multiply turns 1 into 1000003, and that is XORed with
      // clientMutationId's hash. The wrappers' hashes are combined, not the unwrapped values.
      int h = 1;
      h *= 1000003;
      h ^= clientMutationId.hashCode();
      h *= 1000003;
      h ^= addressId.hashCode();
      h *= 1000003;
      h ^= name.hashCode();
      h *= 1000003;
      h ^= postalCode.hashCode();
      h *= 1000003;
      h ^= city.hashCode();
      h *= 1000003;
      h ^= country.hashCode();
      h *= 1000003;
      h ^= isDefault.hashCode();
      h *= 1000003;
      h ^= location.hashCode();
      h *= 1000003;
      h ^= generateLocation.hashCode();
      h *= 1000003;
      h ^= line1.hashCode();
      h *= 1000003;
      h ^= line2.hashCode();
      h *= 1000003;
      h ^= regionId.hashCode();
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
    // Compares the Input wrappers themselves, in the same field order that hashCode uses. Since
    // the class is final, only another UpdateUserAddressInput can match.
    if (o instanceof UpdateUserAddressInput) {
      UpdateUserAddressInput that = (UpdateUserAddressInput) o;
      return this.clientMutationId.equals(that.clientMutationId)
       && this.addressId.equals(that.addressId)
       && this.name.equals(that.name)
       && this.postalCode.equals(that.postalCode)
       && this.city.equals(that.city)
       && this.country.equals(that.country)
       && this.isDefault.equals(that.isDefault)
       && this.location.equals(that.location)
       && this.generateLocation.equals(that.generateLocation)
       && this.line1.equals(that.line1)
       && this.line2.equals(that.line2)
       && this.regionId.equals(that.regionId);
    }
    return false;
  }

  /**
   * Every optional field starts as Input.absent(), so a field that is never set is left out of the
   * marshalled request.
   */
  public static final class Builder {
    private Input<String> clientMutationId = Input.absent();

    private String addressId;

    private Input<String> name = Input.absent();

    private Input<String> postalCode = Input.absent();

    private Input<String> city = Input.absent();

    private Input<Country> country = Input.absent();

    private Input<Boolean> isDefault = Input.absent();

    private Input<LatLngInput> location = Input.absent();

    private Input<Boolean> generateLocation = Input.absent();

    private Input<String> line1 = Input.absent();

    private Input<String> line2 = Input.absent();

    private Input<String> regionId = Input.absent();

    Builder() {
    }

    /**
     * Value setters wrap with Input.fromNullable, which marks the field defined even for null.
     * Passing null therefore sends an explicit null instead of omitting the field.
     */
    public Builder clientMutationId(String clientMutationId) {
      this.clientMutationId = Input.fromNullable(clientMutationId);
      return this;
    }

    /**
     * addressId has no Input variant; a null here is accepted but makes build() fail.
     */
    public Builder addressId(String addressId) {
      this.addressId = addressId;
      return this;
    }

    public Builder name(String name) {
      this.name = Input.fromNullable(name);
      return this;
    }

    public Builder postalCode(String postalCode) {
      this.postalCode = Input.fromNullable(postalCode);
      return this;
    }

    public Builder city(String city) {
      this.city = Input.fromNullable(city);
      return this;
    }

    public Builder country(Country country) {
      this.country = Input.fromNullable(country);
      return this;
    }

    public Builder isDefault(Boolean isDefault) {
      this.isDefault = Input.fromNullable(isDefault);
      return this;
    }

    public Builder location(LatLngInput location) {
      this.location = Input.fromNullable(location);
      return this;
    }

    public Builder generateLocation(Boolean generateLocation) {
      this.generateLocation = Input.fromNullable(generateLocation);
      return this;
    }

    public Builder line1(String line1) {
      this.line1 = Input.fromNullable(line1);
      return this;
    }

    public Builder line2(String line2) {
      this.line2 = Input.fromNullable(line2);
      return this;
    }

    public Builder regionId(String regionId) {
      this.regionId = Input.fromNullable(regionId);
      return this;
    }

    /**
     * The *Input setters take a ready-made wrapper, for example Input.absent() to undo an earlier
     * value setter. They reject a null wrapper immediately, since later code dereferences it.
     */
    public Builder clientMutationIdInput(Input<String> clientMutationId) {
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    public Builder nameInput(Input<String> name) {
      this.name = Utils.checkNotNull(name, "name == null");
      return this;
    }

    public Builder postalCodeInput(Input<String> postalCode) {
      this.postalCode = Utils.checkNotNull(postalCode, "postalCode == null");
      return this;
    }

    public Builder cityInput(Input<String> city) {
      this.city = Utils.checkNotNull(city, "city == null");
      return this;
    }

    public Builder countryInput(Input<Country> country) {
      this.country = Utils.checkNotNull(country, "country == null");
      return this;
    }

    public Builder isDefaultInput(Input<Boolean> isDefault) {
      this.isDefault = Utils.checkNotNull(isDefault, "isDefault == null");
      return this;
    }

    public Builder locationInput(Input<LatLngInput> location) {
      this.location = Utils.checkNotNull(location, "location == null");
      return this;
    }

    public Builder generateLocationInput(Input<Boolean> generateLocation) {
      this.generateLocation = Utils.checkNotNull(generateLocation, "generateLocation == null");
      return this;
    }

    public Builder line1Input(Input<String> line1) {
      this.line1 = Utils.checkNotNull(line1, "line1 == null");
      return this;
    }

    public Builder line2Input(Input<String> line2) {
      this.line2 = Utils.checkNotNull(line2, "line2 == null");
      return this;
    }

    public Builder regionIdInput(Input<String> regionId) {
      this.regionId = Utils.checkNotNull(regionId, "regionId == null");
      return this;
    }

    public UpdateUserAddressInput build() {
      // Fails on a missing addressId before construction, which keeps the non-null rule for that
      // field.
      Utils.checkNotNull(addressId, "addressId == null");
      return new UpdateUserAddressInput(clientMutationId, addressId, name, postalCode, city, country, isDefault, location, generateLocation, line1, line2, regionId);
    }
  }
}
