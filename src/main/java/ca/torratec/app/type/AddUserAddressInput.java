/*
 * Carries the fields of an address (name, two address lines, city, postal code, country, region
 * ID, default flag and an optional location) and writes them out as an Apollo GraphQL input
 * object. Callers obtain a Builder through builder(), set fields, then call build(), which rejects
 * missing required values before creating the immutable object. Optional fields are held in Input
 * wrappers so the marshaller can tell a field that was never set, which it leaves out, from one
 * set on purpose, even to null. equals and hashCode compare every field, and the hash is computed
 * once and then cached.
 */
package ca.torratec.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class AddUserAddressInput implements InputType {
  /**
   * Optional: an absent Input keeps the key out of the payload, while a defined one is written
   * even when it holds null.
   */
  private final Input<String> clientMutationId;

  private final String name;

  private final String postalCode;

  private final String city;

  private final Country country;

  /**
   * A primitive, so it is written on every marshal; a Builder that never sets it produces false.
   */
  private final boolean isDefault;

  private final Input<LatLngInput> location;

  private final Input<Boolean> generateLocation;

  private final String line1;

  private final Input<String> line2;

  private final String regionId;

  /**
   * Filled by the first hashCode call; reusing it is sound because every field it depends on is
   * final.
   */
  private transient volatile int memoizedHashCode;

  private transient volatile boolean hashCodeMemoized;

  /**
   * Package-private and without null checks, so the required-field rules hold only for objects
   * made through Builder.build().
   */
  AddUserAddressInput(Input<String> clientMutationId, String name,
      String postalCode, String city, Country country,
      boolean isDefault, Input<LatLngInput> location, Input<Boolean> generateLocation,
      String line1, Input<String> line2, String regionId) {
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
   * Returns null both when the field was never set and when it was set to null; only the wrapper's
   * defined flag tells the two apart.
   */
  public String clientMutationId() {
    return clientMutationId.value;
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
    return location.value;
  }

  public Boolean generateLocation() {
    return generateLocation.value;
  }

  public String line1() {
    return this.line1;
  }

  public String line2() {
    return line2.value;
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
        // Skipping undefined Inputs leaves unset optional fields out of the request rather than
        // sending them as explicit nulls.
        if (clientMutationId.defined) {
          writer.writeString("clientMutationId", clientMutationId.value);
        }
        writer.writeString("name", name);
        writer.writeString("postalCode", postalCode);
        writer.writeString("city", city);
        writer.writeString("country", country.rawValue());
        writer.writeBoolean("isDefault", isDefault);
        if (location.defined) {
          // A defined location holding null is passed to the writer as a null object; otherwise
          // the nested LatLngInput writes its own fields through its marshaller.
          writer.writeObject("location", location.value != null ? location.value.marshaller() : null);
        }
        if (generateLocation.defined) {
          writer.writeBoolean("generateLocation", generateLocation.value);
        }
        writer.writeString("line1", line1);
        if (line2.defined) {
          writer.writeString("line2", line2.value);
        }
        // The region ID goes through writeCustom with CustomType.ID, so the writer's handling for
        // that custom scalar applies instead of a plain string write.
        writer.writeCustom("regionId", CustomType.ID, regionId);
      }
    };
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then XORs in the next field's hash. The first step gives
    // 1 * 1000003 = 1000003, which is then XORed with clientMutationId's hash.
    if (!hashCodeMemoized) {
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
      // The value is stored before the volatile flag is set, so a thread that sees the flag as
      // true also sees the finished hash. Two threads racing here both compute the same number.
      memoizedHashCode = h;
      hashCodeMemoized = true;
    }
    return memoizedHashCode;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AddUserAddressInput) {
      AddUserAddressInput that = (AddUserAddressInput) o;
      // Compares the Input wrappers themselves rather than their unwrapped values, and uses == for
      // the primitive isDefault.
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
    /**
     * Optional fields start absent, so anything the caller never sets stays out of the marshalled
     * output.
     */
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
     * fromNullable marks the field as defined even for null, so passing null here sends an
     * explicit null instead of omitting the field.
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
     * Takes the wrapper directly, which lets a caller pass Input.absent() to unset the field
     * again; a null wrapper is rejected at once.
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
     * Checks only the six required fields, each with checkNotNull, which throws on the first one
     * that is missing. The optional Inputs already default to absent, and isDefault defaults to
     * false.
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
