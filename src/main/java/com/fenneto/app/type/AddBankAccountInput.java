/*
 * Holds the input for a bank-account mutation sent with Apollo GraphQL: routing and account
 * numbers that must be present, plus an optional client mutation id and an optional account holder
 * name. Values are collected in the nested Builder, checked in build and then fixed in an
 * immutable object. Its marshaller writes them to the request by field name.
 */
package com.fenneto.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class AddBankAccountInput implements InputType {
  private final Input<String> clientMutationId;

  private final String routingNumber;

  private final String accountNumber;

  private final Input<String> accountHolderName;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  AddBankAccountInput(Input<String> clientMutationId, String routingNumber, String accountNumber,
      Input<String> accountHolderName) {
    this.clientMutationId = clientMutationId;
    this.routingNumber = routingNumber;
    this.accountNumber = accountNumber;
    this.accountHolderName = accountHolderName;
  }

  public String clientMutationId() {
    return this.clientMutationId.value;
  }

  public String routingNumber() {
    return this.routingNumber;
  }

  public String accountNumber() {
    return this.accountNumber;
  }

  public String accountHolderName() {
    return this.accountHolderName.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Absent optional fields are skipped, so the request omits the key; a field set to null is
        // still written, as an explicit null.
        if (clientMutationId.defined) {
          writer.writeString("clientMutationId", clientMutationId.value);
        }
        // Required fields are always written; build has already rejected null for both.
        writer.writeString("routingNumber", routingNumber);
        writer.writeString("accountNumber", accountNumber);
        if (accountHolderName.defined) {
          writer.writeString("accountHolderName", accountHolderName.value);
        }
      }
    };
  }

  /**
   * Fields are mixed in declaration order, multiplying by 1000003 before each XOR; for example,
   * the first step turns the seed 1 into 1000003. The result is computed once and then cached.
   */
  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= clientMutationId.hashCode();
      h *= 1000003;
      h ^= routingNumber.hashCode();
      h *= 1000003;
      h ^= accountNumber.hashCode();
      h *= 1000003;
      h ^= accountHolderName.hashCode();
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
    // Optional fields are compared as whole Input wrappers rather than by their values alone.
    if (o instanceof AddBankAccountInput) {
      AddBankAccountInput that = (AddBankAccountInput) o;
      return this.clientMutationId.equals(that.clientMutationId)
          && this.routingNumber.equals(that.routingNumber)
          && this.accountNumber.equals(that.accountNumber)
          && this.accountHolderName.equals(that.accountHolderName);
    }
    return false;
  }

  /**
   * Optional fields start absent and the required ones start null. routingNumber and accountNumber
   * must be set before build is called.
   */
  public static final class Builder {
    private Input<String> clientMutationId = Input.absent();

    private String routingNumber;

    private String accountNumber;

    private Input<String> accountHolderName = Input.absent();

    Builder() {
    }

    /**
     * Wraps the plain string with fromNullable, so passing null marks the id as explicitly null
     * rather than absent.
     */
    public Builder clientMutationId(String clientMutationId) {
      this.clientMutationId = Input.fromNullable(clientMutationId);
      return this;
    }

    public Builder routingNumber(String routingNumber) {
      this.routingNumber = routingNumber;
      return this;
    }

    public Builder accountNumber(String accountNumber) {
      this.accountNumber = accountNumber;
      return this;
    }

    public Builder accountHolderName(String accountHolderName) {
      this.accountHolderName = Input.fromNullable(accountHolderName);
      return this;
    }

    /**
     * Takes a ready Input, which allows resetting the field to absent; a null Input itself is
     * rejected at once.
     */
    public Builder clientMutationIdInput(Input<String> clientMutationId) {
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    public Builder accountHolderNameInput(Input<String> accountHolderName) {
      this.accountHolderName = Utils.checkNotNull(accountHolderName, "accountHolderName == null");
      return this;
    }

    /**
     * Fails fast when either required number is missing, before any object is made.
     */
    public AddBankAccountInput build() {
      Utils.checkNotNull(routingNumber, "routingNumber == null");
      Utils.checkNotNull(accountNumber, "accountNumber == null");
      return new AddBankAccountInput(clientMutationId, routingNumber, accountNumber, accountHolderName);
    }
  }
}
