/*
 * Holds the arguments for adding a user address as an immutable GraphQL input object and writes
 * them out through an Apollo marshaller. Builder collects the values: required strings and the
 * country are stored as given, while optional fields are wrapped in Input so the marshaller can
 * tell an unset field from one set to null. build() rejects a missing required value before
 * calling the package-private constructor. marshal() then writes every required field but only the
 * optional ones marked defined. equals() and hashCode() cover all eleven fields, and the hash is
 * cached after first use.
 */
package com.fenneto.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

@SuppressWarnings("ALL")
public final class AddUserAddressInput implements InputType {
  private final Input<String> clientMutationId;

  private final String name;

  private final String postalCode;

  private final String city;

  private final Country country;

  private final boolean isDefault;

  private final Input<LatLngInput> location;

  private final Input<Boolean> generateLocation;

  private final String line1;

  private final Input<String> line2;

  private final String regionId;

  /**
   * Cache for hashCode(). Transient keeps it out of serialized form, and volatile makes a computed
   * value visible to other threads; two threads computing it at once is harmless because both get
   * the same number.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Package-private, so callers outside this package must go through Builder, whose build() has
   * already checked the required values for null.
   */
  AddUserAddressInput(Input<String> clientMutationId, String name, String postalCode, String city,
                      Country country, boolean isDefault, Input<LatLngInput> location,
                      Input<Boolean> generateLocation, String line1, Input<String> line2,
                      String regionId) {
    this.clientMutationId = clientMutationId;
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
   * Returns the wrapped value, which is null both when the field was never set and when it was set
   * to null; only the marshaller's defined check tells those cases apart.
   */
  public String clientMutationId() {
    return this.clientMutationId.value;
  }

  public String name() {
    return this.name;
  }

  public String postalCode() {
    return this.postalCode;
  }

  public String city() {
    return this.city;
  }

  public Country country() {
    return this.country;
  }

  public boolean isDefault() {
    return this.isDefault;
  }

  public LatLngInput location() {
    return this.location.value;
  }

  public Boolean generateLocation() {
    return this.generateLocation.value;
  }

  public String line1() {
    return this.line1;
  }

  public String line2() {
    return this.line2.value;
  }

  public String regionId() {
    return this.regionId;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Optional fields are written only when defined, so a field left as Input.absent() is left
        // out of the request entirely.
        if (clientMutationId.defined) {
          writer.writeString("clientMutationId", clientMutationId.value);
        }
        writer.writeString("name", name);
        writer.writeString("postalCode", postalCode);
        writer.writeString("city", city);
        // country is non-null after build(), so rawValue() yields the wire string, for example CA
        // gives "CA".
        writer.writeString("country", country.rawValue());
        writer.writeBoolean("isDefault", isDefault);
        if (location.defined) {
          // A nested input object is written through its own marshaller; a location that is
          // defined but null is written as null.
          writer.writeObject("location", location.value != null ? location.value.marshaller() : null);
        }
        if (generateLocation.defined) {
          writer.writeBoolean("generateLocation", generateLocation.value);
        }
        writer.writeString("line1", line1);
        if (line2.defined) {
          writer.writeString("line2", line2.value);
        }
        // regionId goes through the ID custom scalar rather than writeString, so the writer's
        // handling of that scalar type decides how it is encoded.
        writer.writeCustom("regionId", CustomType.ID, regionId);
      }
    };
  }

  @Override
  public int hashCode() {
    // Computed once per instance: start at 1, then for each field multiply by 1000003 and XOR in
    // that field's hash, so field order changes the result. After the first step h is 1000003 XOR
    // clientMutationId.hashCode(); int overflow in later products simply wraps.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= clientMutationId.hashCode();
      h *= 1000003;
      h ^= name.hashCode();
      h *= 1000003;
      h ^= postalCode.hashCode();
      h *= 1000003;
      h ^= city.hashCode();
      h *= 1000003;
      h ^= country.hashCode();
      h *= 1000003;
      // isDefault is boxed so its hash is Boolean's, 1231 for true and 1237 for false.
      h ^= Boolean.valueOf(isDefault).hashCode();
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
      // The hash is stored before the flag is set, so a thread that reads the volatile flag as
      // true also sees the stored hash.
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
    if (o instanceof AddUserAddressInput) {
      AddUserAddressInput that = (AddUserAddressInput) o;
      return this.clientMutationId.equals(that.clientMutationId)
          && this.name.equals(that.name)
          && this.postalCode.equals(that.postalCode)
          && this.city.equals(that.city)
          && this.country.equals(that.country)
          && this.isDefault == that.isDefault
          && this.location.equals(that.location)
          && this.generateLocation.equals(that.generateLocation)
          && this.line1.equals(that.line1)
          && this.line2.equals(that.line2)
          && this.regionId.equals(that.regionId);
    }
    return false;
  }

  public static final class Builder {
    private Input<String> clientMutationId = Input.absent();

    private String name;

    private String postalCode;

    private String city;

    private Country country;

    private boolean isDefault;

    private Input<LatLngInput> location = Input.absent();

    private Input<Boolean> generateLocation = Input.absent();

    private String line1;

    private Input<String> line2 = Input.absent();

    private String regionId;

    Builder() {
    }

    /**
     * fromNullable marks the value as defined even when it is null, so null here is sent as an
     * explicit null; leave the setter uncalled to omit the field.
     */
    public Builder clientMutationId(String clientMutationId) {
      this.clientMutationId = Input.fromNullable(clientMutationId);
      return this;
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder postalCode(String postalCode) {
      this.postalCode = postalCode;
      return this;
    }

    public Builder city(String city) {
      this.city = city;
      return this;
    }

    public Builder country(Country country) {
      this.country = country;
      return this;
    }

    public Builder isDefault(boolean isDefault) {
      this.isDefault = isDefault;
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
      this.line1 = line1;
      return this;
    }

    public Builder line2(String line2) {
      this.line2 = Input.fromNullable(line2);
      return this;
    }

    public Builder regionId(String regionId) {
      this.regionId = regionId;
      return this;
    }

    /**
     * The Input setters take a ready-made wrapper, so passing Input.absent() resets a field to
     * omitted; a null wrapper throws a NullPointerException at once.
     */
    public Builder clientMutationIdInput(Input<String> clientMutationId) {
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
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

    public Builder line2Input(Input<String> line2) {
      this.line2 = Utils.checkNotNull(line2, "line2 == null");
      return this;
    }

    /**
     * Required values are checked in this order, and the first null throws a NullPointerException
     * naming it, such as "name == null". Optional fields need no check because they start as
     * Input.absent(). isDefault stays false unless set.
     */
    public AddUserAddressInput build() {
      Utils.checkNotNull(name, "name == null");
      Utils.checkNotNull(postalCode, "postalCode == null");
      Utils.checkNotNull(city, "city == null");
      Utils.checkNotNull(country, "country == null");
      Utils.checkNotNull(line1, "line1 == null");
      Utils.checkNotNull(regionId, "regionId == null");
      return new AddUserAddressInput(clientMutationId, name, postalCode, city, country, isDefault, location, generateLocation, line1, line2, regionId);
    }
  }
}
