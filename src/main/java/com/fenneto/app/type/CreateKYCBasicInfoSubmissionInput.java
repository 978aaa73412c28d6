/*
 * Holds the arguments of a GraphQL mutation input that submits basic identity details, and writes
 * them out as named input fields when the Apollo client serializes the operation. Instances are
 * built through the nested Builder. Its build() rejects a missing first name, last name or birth
 * date. The mutation id, routing number and account number are wrapped in Input, so an unset value
 * can be told apart from an explicit null. marshaller() writes required fields every time and
 * optional ones only when defined, while equals and hashCode cover all six fields, with the hash
 * computed once and cached.
 */
package com.fenneto.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import org.joda.time.LocalDate;

public final class CreateKYCBasicInfoSubmissionInput implements InputType {
  /**
   * Input wrapper: absent means the field is left out of the request, while defined with a null
   * value means an explicit null is sent.
   */
  private final Input<String> clientMutationId;

  private final String firstName;

  private final String lastName;

  private final Input<String> routingNumber;

  private final Input<String> accountNumber;

  private final LocalDate birthDate;

  /**
   * Cached hash plus a flag recording that it was computed; transient keeps both out of Java
   * serialization and volatile makes a value written by one thread visible to others.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Package-private, so code outside the package must go through Builder, which keeps required
   * arguments non-null and never passes a null Input wrapper.
   */
  CreateKYCBasicInfoSubmissionInput(Input<String> clientMutationId, String firstName,
      String lastName, Input<String> routingNumber, Input<String> accountNumber,
      LocalDate birthDate) {
    this.clientMutationId = clientMutationId;
    this.firstName = firstName;
    this.lastName = lastName;
    this.routingNumber = routingNumber;
    this.accountNumber = accountNumber;
    this.birthDate = birthDate;
  }

  /**
   * Returns null both when the id was never set and when it was set to null; the getter alone
   * cannot tell those two cases apart.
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
    return this.routingNumber.value;
  }

  public String accountNumber() {
    return this.accountNumber.value;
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
        // Undefined optional fields are skipped, so the key is missing from the request rather
        // than sent with null.
        if (clientMutationId.defined) {
          writer.writeString("clientMutationId", clientMutationId.value);
        }
        writer.writeString("firstName", firstName);
        writer.writeString("lastName", lastName);
        if (routingNumber.defined) {
          writer.writeString("routingNumber", routingNumber.value);
        }
        if (accountNumber.defined) {
          writer.writeString("accountNumber", accountNumber.value);
        }
        // The date goes through the client's custom-scalar adapter for DATE rather than being
        // written as a plain string.
        writer.writeCustom("birthDate", CustomType.DATE, birthDate);
      }
    };
  }

  @Override
  public int hashCode() {
    // Threads may race and each compute the hash, which is harmless because the result is
    // deterministic; $hashCode is written before the flag so a thread that sees the flag set also
    // sees the value.
    if (!$hashCodeMemoized) {
      int h = 1;
      // Each step multiplies by 1000003 and XORs in the next field's hash, with int overflow
      // wrapping; the first step turns 1 into 1000003 before clientMutationId is mixed in.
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
      // No null checks are needed because build() and the absent defaults keep every field
      // non-null.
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
     * Optional fields start absent, so any left unset before build() are omitted from the request.
     */
    private Input<String> clientMutationId = Input.absent();

    private String firstName;

    private String lastName;

    private Input<String> routingNumber = Input.absent();

    private Input<String> accountNumber = Input.absent();

    private LocalDate birthDate;

    Builder() {
    }

    /**
     * fromNullable marks the value as defined even when it is null, so passing null here sends an
     * explicit null instead of omitting the field.
     */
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

    public Builder routingNumber(String routingNumber) {
      this.routingNumber = Input.fromNullable(routingNumber);
      return this;
    }

    public Builder accountNumber(String accountNumber) {
      this.accountNumber = Input.fromNullable(accountNumber);
      return this;
    }

    public Builder birthDate(LocalDate birthDate) {
      this.birthDate = birthDate;
      return this;
    }

    /**
     * Takes a ready-made Input, for example Input.absent() to undo an earlier setter call; a null
     * wrapper is rejected at once by checkNotNull.
     */
    public Builder clientMutationIdInput(Input<String> clientMutationId) {
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    public Builder routingNumberInput(Input<String> routingNumber) {
      this.routingNumber = Utils.checkNotNull(routingNumber, "routingNumber == null");
      return this;
    }

    public Builder accountNumberInput(Input<String> accountNumber) {
      this.accountNumber = Utils.checkNotNull(accountNumber, "accountNumber == null");
      return this;
    }

    /**
     * Only the required fields are checked; the builder keeps its state, so each call makes a new
     * instance from whatever was set so far.
     */
    public CreateKYCBasicInfoSubmissionInput build() {
      Utils.checkNotNull(firstName, "firstName == null");
      Utils.checkNotNull(lastName, "lastName == null");
      Utils.checkNotNull(birthDate, "birthDate == null");
      return new CreateKYCBasicInfoSubmissionInput(clientMutationId, firstName, lastName, routingNumber, accountNumber, birthDate);
    }
  }
}
