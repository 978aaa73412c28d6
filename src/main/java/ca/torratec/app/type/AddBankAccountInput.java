/*
 * Gathers bank-account details (a routing number, an account number and an optional holder name)
 * plus an optional mutation ID, and writes them as a GraphQL input object. Values are collected on
 * the Builder. build() insists on both numbers and leaves the two Input-wrapped fields absent
 * unless they were set. marshal writes the fields in a fixed order and skips absent optional ones.
 * equals and hashCode cover all four fields, and the hash is cached after its first use.
 */
package ca.torratec.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class AddBankAccountInput implements InputType {
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  private final Input<String> clientMutationId;

  private final String routingNumber;

  private final String accountNumber;

  AddBankAccountInput(Input<String> clientMutationId, String routingNumber, String accountNumber,
      Input<String> accountHolderName) {
    this.clientMutationId = clientMutationId;
    this.routingNumber = routingNumber;
    this.accountNumber = accountNumber;
    this.accountHolderName = accountHolderName;
  }

  public String clientMutationId() {
    return clientMutationId.value;
  }

  public String routingNumber() {
    return routingNumber;
  }

  public String accountNumber() {
    return accountNumber;
  }

  public String accountHolderName() {
    return accountHolderName.value;
  }

  /**
   * Declared after the accessors but, like the other fields, assigned once in the constructor;
   * accountHolderName() returns its value, or null when it is absent.
   */
  private final Input<String> accountHolderName;

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private Input<String> clientMutationId;

    private String routingNumber;

    private String accountNumber;

    private Input<String> accountHolderName;

    /**
     * Both optional fields start absent here, so a Builder given only the two required numbers
     * yields a request without them.
     */
    Builder() {
      this.clientMutationId = Input.absent();
      this.accountHolderName = Input.absent();
    }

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

    /**
     * Wraps the String with fromNullable, so null here means an explicit null; call
     * accountHolderNameInput(Input.absent()) to withdraw a value already set.
     */
    public Builder accountHolderName(String accountHolderName) {
      this.accountHolderName = Input.fromNullable(accountHolderName);
      return this;
    }

    public Builder clientMutationIdInput(Input<String> clientMutationId) {
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    /**
     * Rejects a null wrapper itself; pass Input.absent() to leave the field out.
     */
    public Builder accountHolderNameInput(Input<String> accountHolderName) {
      this.accountHolderName = Utils.checkNotNull(accountHolderName, "accountHolderName == null");
      return this;
    }

    /**
     * Checks only the two account numbers; the holder name and mutation ID may stay absent.
     */
    public AddBankAccountInput build() {
      Utils.checkNotNull(routingNumber, "routingNumber == null");
      Utils.checkNotNull(accountNumber, "accountNumber == null");
      return new AddBankAccountInput(clientMutationId, routingNumber, accountNumber, accountHolderName);
    }
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Optional fields are written only when defined, while the two numbers are written
        // unconditionally because build() required them.
        if (clientMutationId.defined) {
          writer.writeString("clientMutationId", clientMutationId.value);
        }
        writer.writeString("routingNumber", routingNumber);
        writer.writeString("accountNumber", accountNumber);
        if (accountHolderName.defined) {
          writer.writeString("accountHolderName", accountHolderName.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h$ = 1;
      // Four rounds of multiply-then-XOR, one per field in declaration order; each earlier field
      // gets multiplied again, so swapping the values of two fields generally changes the hash.
      h$ *= 1000003;
      h$ ^= clientMutationId.hashCode();
      h$ *= 1000003;
      h$ ^= routingNumber.hashCode();
      h$ *= 1000003;
      h$ ^= accountNumber.hashCode();
      h$ *= 1000003;
      h$ ^= accountHolderName.hashCode();
      $hashCode = h$;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AddBankAccountInput) {
      AddBankAccountInput that = (AddBankAccountInput) o;
      // Assumes the required fields are non-null, as build() ensures; the optional fields are
      // compared as whole Input wrappers, not by their values alone.
      return this.clientMutationId.equals(that.clientMutationId)
          && this.routingNumber.equals(that.routingNumber)
          && this.accountNumber.equals(that.accountNumber)
          && this.accountHolderName.equals(that.accountHolderName);
    }
    return false;
  }
}
