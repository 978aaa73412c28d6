/*
 * Holds the arguments for an update-address mutation and writes them as GraphQL input fields.
 * Callers fill a Builder, and its build method checks that addressId is set before producing an
 * immutable instance. The marshaller always writes addressId and writes each other field only when
 * its Input is defined. Because every optional field is an Input wrapper, "not sent", "sent as
 * null" and "sent with a value" stay distinct, and equals and hashCode compare the wrappers. The
 * hash is computed once and then cached in two volatile fields.
 */
package ca.torratec.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class UpdateUserAddressInput implements InputType {
  /**
   * Optional fields are Input wrappers. An absent Input leaves the key out of the written input,
   * while a defined Input holding null sends an explicit null.
   */
  private final Input<String> clientMutationId;

  /**
   * A plain String, not an Input, because marshal writes it unconditionally; build rejects null
   * here.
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
   * Cached result of hashCode, valid only once $hashCodeMemoized is true; transient, so Java
   * serialization does not carry it.
   */
  private transient volatile int $hashCode;

  /**
   * Set only after $hashCode is stored. Two threads that both see false each recompute the hash
   * from the same final fields.
   */
  private transient volatile boolean $hashCodeMemoized;

  /**
   * Package-private, so instances normally come from Builder.build. It stores the Inputs as given,
   * with no null checks, and relies on the builder's defaults and checks.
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
   * Returns null both when the field was never set and when it was set to null; this accessor
   * cannot tell the two apart.
   */
  public String clientMutationId() {
    return this.clientMutationId.value;
  }

  public String addressId() {
    return this.addressId;
  }

  public String name() {
    return this.name.value;
  }

  /**
   * Postal code (zip code) for the address
   */
  public String postalCode() {
    return this.postalCode.value;
  }

  /**
   * City for the address
   */
  public String city() {
    return this.city.value;
  }

  /**
   * Country for the address
   */
  public Country country() {
    return this.country.value;
  }

  /**
   * Whether this address is the default one
   */
  public Boolean isDefault() {
    return this.isDefault.value;
  }

  /**
   * Returns the nested coordinate input, or null when the Input is absent or holds null.
   */
  public LatLngInput location() {
    return this.location.value;
  }

  public Boolean generateLocation() {
    return this.generateLocation.value;
  }

  /**
   * First line for the address
   */
  public String line1() {
    return this.line1.value;
  }

  /**
   * Second line for the address
   */
  public String line2() {
    return this.line2.value;
  }

  public String regionId() {
    return this.regionId.value;
  }

  /**
   * Starts a Builder with every optional field absent and addressId unset.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    // The returned marshaller reads this instance's fields when marshal runs, and the keys are
    // written in the order of the statements below.
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Skipping undefined Inputs means an unset field produces no key at all, unlike a field
        // set to null.
        if (UpdateUserAddressInput.this.clientMutationId.defined) {
          writer.writeString("clientMutationId", UpdateUserAddressInput.this.clientMutationId.value);
        }
        // Written without a defined check; build has already rejected a null addressId.
        writer.writeCustom("addressId", CustomType.ID, UpdateUserAddressInput.this.addressId);
        if (UpdateUserAddressInput.this.name.defined) {
          writer.writeString("name", UpdateUserAddressInput.this.name.value);
        }
        if (UpdateUserAddressInput.this.postalCode.defined) {
          writer.writeString("postalCode", UpdateUserAddressInput.this.postalCode.value);
        }
        if (UpdateUserAddressInput.this.city.defined) {
          writer.writeString("city", UpdateUserAddressInput.this.city.value);
        }
        if (UpdateUserAddressInput.this.country.defined) {
          // Enums are sent as their rawValue string. A defined Input holding null writes null
          // instead of calling rawValue.
          writer.writeString("country", UpdateUserAddressInput.this.country.value != null ? UpdateUserAddressInput.this.country.value.rawValue() : null);
        }
        if (UpdateUserAddressInput.this.isDefault.defined) {
          writer.writeBoolean("isDefault", UpdateUserAddressInput.this.isDefault.value);
        }
        if (UpdateUserAddressInput.this.location.defined) {
          // A nested input whose own marshaller writes its inner fields under "location". Null is
          // passed through when the Input is defined but empty.
          writer.writeObject("location", UpdateUserAddressInput.this.location.value != null ? UpdateUserAddressInput.this.location.value.marshaller() : null);
        }
        if (UpdateUserAddressInput.this.generateLocation.defined) {
          writer.writeBoolean("generateLocation", UpdateUserAddressInput.this.generateLocation.value);
        }
        if (UpdateUserAddressInput.this.line1.defined) {
          writer.writeString("line1", UpdateUserAddressInput.this.line1.value);
        }
        if (UpdateUserAddressInput.this.line2.defined) {
          writer.writeString("line2", UpdateUserAddressInput.this.line2.value);
        }
        if (UpdateUserAddressInput.this.regionId.defined) {
          // Sent with the same custom ID scalar type as addressId rather than as a plain string.
          writer.writeCustom("regionId", CustomType.ID, UpdateUserAddressInput.this.regionId.value != null ? UpdateUserAddressInput.this.regionId.value : null);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // Example: h starts at 1 and is multiplied by 1000003, giving 1000003, then XORed with
    // clientMutationId's hash. Each later field repeats multiply-then-XOR, so field order changes
    // the result, and int overflow simply wraps.
    if (!$hashCodeMemoized) {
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
      // The value is stored before the flag is set, so a thread that reads the volatile flag as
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
    // Each field is compared through the Input wrapper's own equals, not the unwrapped value,
    // matching hashCode, which also hashes the wrappers.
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
   * A mutable builder with no locking. Each setter returns this for chaining, and a later call for
   * the same field overwrites an earlier one.
   */
  public static final class Builder {
    /**
     * Defaults to absent, so a field the caller never touches is left out of the written input.
     */
    private Input<String> clientMutationId = Input.absent();

    /**
     * Null until addressId is called; build throws if it is still null.
     */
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
     * The plain setters wrap the value with fromNullable. Passing null therefore marks the field
     * as defined with a null value, and marshal writes it as an explicit null.
     */
    public Builder clientMutationId(String clientMutationId) {
      this.clientMutationId = Input.fromNullable(clientMutationId);
      return this;
    }

    public Builder addressId(String addressId) {
      this.addressId = addressId;
      return this;
    }

    public Builder name(String name) {
      this.name = Input.fromNullable(name);
      return this;
    }

    /**
     * Postal code (zip code) for the address
     */
    public Builder postalCode(String postalCode) {
      this.postalCode = Input.fromNullable(postalCode);
      return this;
    }

    /**
     * City for the address
     */
    public Builder city(String city) {
      this.city = Input.fromNullable(city);
      return this;
    }

    /**
     * Country for the address
     */
    public Builder country(Country country) {
      this.country = Input.fromNullable(country);
      return this;
    }

    /**
     * Whether this address is the default one
     */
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

    /**
     * First line for the address
     */
    public Builder line1(String line1) {
      this.line1 = Input.fromNullable(line1);
      return this;
    }

    /**
     * Second line for the address
     */
    public Builder line2(String line2) {
      this.line2 = Input.fromNullable(line2);
      return this;
    }

    public Builder regionId(String regionId) {
      this.regionId = Input.fromNullable(regionId);
      return this;
    }

    /**
     * The Input variants take a wrapper directly. This is the only way to put a field back to
     * absent after setting it, and the wrapper itself must not be null.
     */
    public Builder clientMutationIdInput(Input<String> clientMutationId) {
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    public Builder nameInput(Input<String> name) {
      this.name = Utils.checkNotNull(name, "name == null");
      return this;
    }

    /**
     * Postal code (zip code) for the address
     */
    public Builder postalCodeInput(Input<String> postalCode) {
      this.postalCode = Utils.checkNotNull(postalCode, "postalCode == null");
      return this;
    }

    /**
     * City for the address
     */
    public Builder cityInput(Input<String> city) {
      this.city = Utils.checkNotNull(city, "city == null");
      return this;
    }

    /**
     * Country for the address
     */
    public Builder countryInput(Input<Country> country) {
      this.country = Utils.checkNotNull(country, "country == null");
      return this;
    }

    /**
     * Whether this address is the default one
     */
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

    /**
     * First line for the address
     */
    public Builder line1Input(Input<String> line1) {
      this.line1 = Utils.checkNotNull(line1, "line1 == null");
      return this;
    }

    /**
     * Second line for the address
     */
    public Builder line2Input(Input<String> line2) {
      this.line2 = Utils.checkNotNull(line2, "line2 == null");
      return this;
    }

    public Builder regionIdInput(Input<String> regionId) {
      this.regionId = Utils.checkNotNull(regionId, "regionId == null");
      return this;
    }

    /**
     * Only addressId needs checking, because every optional field is already a non-null Input,
     * either from its default or from a setter.
     */
    public UpdateUserAddressInput build() {
      Utils.checkNotNull(addressId, "addressId == null");
      return new UpdateUserAddressInput(clientMutationId, addressId, name, postalCode, city, country, isDefault, location, generateLocation, line1, line2, regionId);
    }
  }
}
