/*
 * Carries the personal and address details of a Stripe account update as an immutable GraphQL
 * input object. A Builder collects the values, and build() rejects a missing name, birth date,
 * first address line, postal code, city or country before the package-private constructor stores
 * them. Only clientMutationId and addressLineTwo are optional Input wrappers. marshaller() writes
 * the required fields unconditionally and the optional ones only when defined. equals and hashCode
 * cover all nine fields, with the hash cached after first use.
 */
package ca.torratec.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import org.joda.time.LocalDate;

public final class UpdateStripeAccountInput implements InputType {
  private final Input<String> clientMutationId;

  private final String firstName;

  private final String lastName;

  /**
   * A Joda-Time LocalDate with no time zone; it is marshalled through the CustomType.DATE scalar,
   * so its wire text is decided by whatever adapter handles that scalar, not by this class.
   */
  private final LocalDate dateOfBirth;

  private final String addressLineOne;

  /**
   * Optional: absent omits the key, while addressLineTwo(null) on the builder makes it defined and
   * sends an explicit null.
   */
  private final Input<String> addressLineTwo;

  private final String postalCode;

  private final String city;

  private final Country country;

  /**
   * Cache for hashCode(), valid only once $hashCodeMemoized is set; the volatile pair makes a
   * published true imply a visible hash.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * No checks here; callers must supply non-null wrappers and non-null required values, which
   * build() guarantees.
   */
  UpdateStripeAccountInput(Input<String> clientMutationId, String firstName, String lastName,
      LocalDate dateOfBirth, String addressLineOne, Input<String> addressLineTwo,
      String postalCode, String city, Country country) {
    this.clientMutationId = clientMutationId;
    this.firstName = firstName;
    this.lastName = lastName;
    this.dateOfBirth = dateOfBirth;
    this.addressLineOne = addressLineOne;
    this.addressLineTwo = addressLineTwo;
    this.postalCode = postalCode;
    this.city = city;
    this.country = country;
  }

  public String clientMutationId() {
    return this.clientMutationId.value;
  }

  public String firstName() {
    return this.firstName;
  }

  public String lastName() {
    return this.lastName;
  }

  public LocalDate dateOfBirth() {
    return this.dateOfBirth;
  }

  public String addressLineOne() {
    return this.addressLineOne;
  }

  /**
   * Returns null whether the second line was never set or explicitly set to null.
   */
  public String addressLineTwo() {
    return this.addressLineTwo.value;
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

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      public void marshal(InputFieldWriter writer) throws IOException {
        // Fields are written in declaration order; the two optional fields are the only
        // conditional writes.
        if (UpdateStripeAccountInput.this.clientMutationId.defined) {
          writer.writeString("clientMutationId", (String)UpdateStripeAccountInput.this.clientMutationId.value);
        }
        writer.writeString("firstName", UpdateStripeAccountInput.this.firstName);
        writer.writeString("lastName", UpdateStripeAccountInput.this.lastName);
        writer.writeCustom("dateOfBirth", CustomType.DATE, UpdateStripeAccountInput.this.dateOfBirth);
        writer.writeString("addressLineOne", UpdateStripeAccountInput.this.addressLineOne);
        if (UpdateStripeAccountInput.this.addressLineTwo.defined) {
          writer.writeString("addressLineTwo", (String)UpdateStripeAccountInput.this.addressLineTwo.value);
        }
        writer.writeString("postalCode", UpdateStripeAccountInput.this.postalCode);
        writer.writeString("city", UpdateStripeAccountInput.this.city);
        // Sent as the enum's rawValue() string; build() has already rejected a null country, so no
        // guard is needed.
        writer.writeString("country", UpdateStripeAccountInput.this.country.rawValue());
      }
    };
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Same fold as the other input types: h starts at 1 and, for each field in declaration order,
   * becomes (h * 1000003) ^ field.hashCode(), wrapping on int overflow.
   */
  public int hashCode() {
    if (!this.$hashCodeMemoized) {
      int $h = 1;
      $h *= 1000003;
      $h ^= this.clientMutationId.hashCode();
      $h *= 1000003;
      $h ^= this.firstName.hashCode();
      $h *= 1000003;
      $h ^= this.lastName.hashCode();
      $h *= 1000003;
      $h ^= this.dateOfBirth.hashCode();
      $h *= 1000003;
      $h ^= this.addressLineOne.hashCode();
      $h *= 1000003;
      $h ^= this.addressLineTwo.hashCode();
      $h *= 1000003;
      $h ^= this.postalCode.hashCode();
      $h *= 1000003;
      $h ^= this.city.hashCode();
      $h *= 1000003;
      $h ^= this.country.hashCode();
      this.$hashCode = $h;
      this.$hashCodeMemoized = true;
    } 
    return this.$hashCode;
  }

  /**
   * Returns false for null or other types; dateOfBirth matches by LocalDate equality, and the
   * Input fields are compared as wrappers.
   */
  public boolean equals(Object o) {
    if (o == this) return true; 
    if (o instanceof UpdateStripeAccountInput) {
      UpdateStripeAccountInput that = (UpdateStripeAccountInput)o;
      return (this.clientMutationId.equals(that.clientMutationId) && this.firstName.equals(that.firstName) && this.lastName.equals(that.lastName) && this.dateOfBirth.equals(that.dateOfBirth) && this.addressLineOne.equals(that.addressLineOne) && this.addressLineTwo.equals(that.addressLineTwo) && this.postalCode.equals(that.postalCode) && this.city.equals(that.city) && this.country.equals(that.country));
    } 
    return false;
  }

  /**
   * Required fields start null and optional ones as Input.absent(); setters may be called in any
   * order, but build() validates only the state at the moment it runs.
   */
  public static final class Builder {
    private Input<String> clientMutationId = Input.absent();

    private String firstName;

    private String lastName;

    private LocalDate dateOfBirth;

    private String addressLineOne;

    private Input<String> addressLineTwo = Input.absent();

    private String postalCode;

    private String city;

    private Country country;

    Builder() {
    }

    public Builder clientMutationId(String clientMutationId) {
      this.clientMutationId = Input.fromNullable(clientMutationId);
      return this;
    }

    public Builder firstName(String firstName) {
      this.firstName = firstName;
      return this;
    }

    public Builder lastName(String lastName) {
      this.lastName = lastName;
      return this;
    }

    public Builder dateOfBirth(LocalDate dateOfBirth) {
      this.dateOfBirth = dateOfBirth;
      return this;
    }

    public Builder addressLineOne(String addressLineOne) {
      this.addressLineOne = addressLineOne;
      return this;
    }

    public Builder addressLineTwo(String addressLineTwo) {
      this.addressLineTwo = Input.fromNullable(addressLineTwo);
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

    public Builder clientMutationIdInput(Input<String> clientMutationId) {
      this.clientMutationId = Utils.<Input<String>>checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    /**
     * Accepts Input.absent() to undo an earlier addressLineTwo call; a null wrapper throws
     * immediately with the given message.
     */
    public Builder addressLineTwoInput(Input<String> addressLineTwo) {
      this.addressLineTwo = Utils.<Input<String>>checkNotNull(addressLineTwo, "addressLineTwo == null");
      return this;
    }

    /**
     * Checks stop at the first null in this order, so with both firstName and city missing the
     * failure names firstName.
     */
    public UpdateStripeAccountInput build() {
      Utils.checkNotNull(this.firstName, "firstName == null");
      Utils.checkNotNull(this.lastName, "lastName == null");
      Utils.checkNotNull(this.dateOfBirth, "dateOfBirth == null");
      Utils.checkNotNull(this.addressLineOne, "addressLineOne == null");
      Utils.checkNotNull(this.postalCode, "postalCode == null");
      Utils.checkNotNull(this.city, "city == null");
      Utils.checkNotNull(this.country, "country == null");
      return new UpdateStripeAccountInput(this.clientMutationId, this.firstName, this.lastName, this.dateOfBirth, this.addressLineOne, this.addressLineTwo, this.postalCode, this.city, this.country);
    }
  }
}
