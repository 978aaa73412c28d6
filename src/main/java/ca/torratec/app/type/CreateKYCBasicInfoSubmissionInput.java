/*
 * Carries the basic identity and bank details for a KYC submission and serializes them as GraphQL
 * input fields. A Builder collects the values, and build() refuses to construct the object unless
 * all five of firstName, lastName, routingNumber, accountNumber and birthDate are non-null. Only
 * clientMutationId is optional: it is wrapped in an Input and marshalled only when defined.
 * birthDate is a Joda LocalDate, and it goes through the writer's custom-type path rather than
 * being written as a string. equals and a lazily cached hashCode compare every field.
 */
package ca.torratec.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import org.joda.time.LocalDate;

public final class CreateKYCBasicInfoSubmissionInput implements InputType {
  private final Input<String> clientMutationId;

  private final String firstName;

  private final String lastName;

  private final String routingNumber;

  private final String accountNumber;

  /**
   * Sent as CustomType.DATE, so its wire form comes from whatever adapter the writer has for that
   * custom type, not from this class.
   */
  private final LocalDate birthDate;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * No checks happen here. The non-null guarantee for the five plain fields comes only from
   * Builder.build(), which is why the constructor is package-private.
   */
  CreateKYCBasicInfoSubmissionInput(Input<String> clientMutationId, String firstName, String lastName, String routingNumber, String accountNumber, LocalDate birthDate) {
    this.clientMutationId = clientMutationId;
    this.firstName = firstName;
    this.lastName = lastName;
    this.routingNumber = routingNumber;
    this.accountNumber = accountNumber;
    this.birthDate = birthDate;
  }

  /**
   * Returns null both when the id was left absent and when it was explicitly set to null.
   */
  public String clientMutationId() {
    return this.clientMutationId.value;
  }

  public String firstName() {
    return this.firstName;
  }

  public String lastName() {
    return this.lastName;
  }

  public String routingNumber() {
    return this.routingNumber;
  }

  public String accountNumber() {
    return this.accountNumber;
  }

  public LocalDate birthDate() {
    return this.birthDate;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (clientMutationId.defined) {
          writer.writeString("clientMutationId", clientMutationId.value);
        }
        // The required fields are written with no defined check because build() already ensured
        // none is null.
        writer.writeString("firstName", firstName);
        writer.writeString("lastName", lastName);
        writer.writeString("routingNumber", routingNumber);
        writer.writeString("accountNumber", accountNumber);
        // The writer converts birthDate using the adapter registered for CustomType.DATE; without
        // one, this field cannot be serialized.
        writer.writeCustom("birthDate", CustomType.DATE, birthDate);
      }
    };
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in the next field's hash. The first step turns the
    // starting 1 into 1000003 before clientMutationId is mixed in. The int overflow that follows
    // is intended wraparound. The result is cached because every field is final.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= clientMutationId.hashCode();
      h *= 1000003;
      h ^= firstName.hashCode();
      h *= 1000003;
      h ^= lastName.hashCode();
      h *= 1000003;
      h ^= routingNumber.hashCode();
      h *= 1000003;
      h ^= accountNumber.hashCode();
      h *= 1000003;
      h ^= birthDate.hashCode();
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
    if (o instanceof CreateKYCBasicInfoSubmissionInput) {
      CreateKYCBasicInfoSubmissionInput that = (CreateKYCBasicInfoSubmissionInput) o;
      // Field order matters only for speed: comparison stops at the first mismatch, and a mismatch
      // yields false.
      return this.clientMutationId.equals(that.clientMutationId)
       && this.firstName.equals(that.firstName)
       && this.lastName.equals(that.lastName)
       && this.routingNumber.equals(that.routingNumber)
       && this.accountNumber.equals(that.accountNumber)
       && this.birthDate.equals(that.birthDate);
    }
    return false;
  }

  public static final class Builder {
    /**
     * Absent by default, so clientMutationId is omitted from the request unless a setter is
     * called.
     */
    private Input<String> clientMutationId = Input.absent();

    private String firstName;

    private String lastName;

    private String routingNumber;

    private String accountNumber;

    private LocalDate birthDate;

    Builder() {
    }

    /** A unique identifier for the client performing the mutation. */
    public Builder clientMutationId(String clientMutationId) {
      // fromNullable makes the Input defined even for null, so passing null sends an explicit null
      // for clientMutationId.
      this.clientMutationId = Input.fromNullable(clientMutationId);
      return this;
    }

    /** First Name */
    public Builder firstName(String firstName) {
      this.firstName = firstName;
      return this;
    }

    /** Last Name */
    public Builder lastName(String lastName) {
      this.lastName = lastName;
      return this;
    }

    /** Routing Number */
    public Builder routingNumber(String routingNumber) {
      this.routingNumber = routingNumber;
      return this;
    }

    /** Account Number */
    public Builder accountNumber(String accountNumber) {
      this.accountNumber = accountNumber;
      return this;
    }

    /** Birth Date */
    public Builder birthDate(LocalDate birthDate) {
      this.birthDate = birthDate;
      return this;
    }

    /** A unique identifier for the client performing the mutation. */
    public Builder clientMutationIdInput(Input<String> clientMutationId) {
      // Takes an Input directly, so a caller can reset the field to Input.absent(); the Input
      // reference itself may not be null.
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    public CreateKYCBasicInfoSubmissionInput build() {
      // The checks run in field order, so when several values are missing, the error names the
      // first one: firstName before lastName, and so on through birthDate.
      Utils.checkNotNull(firstName, "firstName == null");
      Utils.checkNotNull(lastName, "lastName == null");
      Utils.checkNotNull(routingNumber, "routingNumber == null");
      Utils.checkNotNull(accountNumber, "accountNumber == null");
      Utils.checkNotNull(birthDate, "birthDate == null");
      return new CreateKYCBasicInfoSubmissionInput(clientMutationId, firstName, lastName, routingNumber, accountNumber, birthDate);
    }
  }
}
