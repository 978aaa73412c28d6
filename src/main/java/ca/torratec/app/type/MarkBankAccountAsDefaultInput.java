/*
 * Carries the input for marking one bank account as the default: a required bank account id and an
 * optional client mutation id. Builder enforces the bank account id. The marshaller writes that id
 * through the ID custom scalar rather than as a plain string, and adds the mutation id only when
 * it was set. Equality and the cached hash cover both fields.
 */
package ca.torratec.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class MarkBankAccountAsDefaultInput implements InputType {
  private final Input<String> clientMutationId;

  /**
   * Required and never null once built. It is marshalled as an ID scalar.
   */
  private final String bankAccountId;

  /**
   * Set when hashCode() first stores its result. Both fields are final, so the stored value stays
   * correct.
   */
  private transient volatile boolean $hashCodeMemoized;

  private transient volatile int $hashCode;

  MarkBankAccountAsDefaultInput(Input<String> clientMutationId, String bankAccountId) {
      this.clientMutationId = clientMutationId;
      this.bankAccountId = bankAccountId;
  }

  public String clientMutationId() {
    return this.clientMutationId.value;
  }

  public String bankAccountId() {
    return this.bankAccountId;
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
          // Omitted when the id is absent. A defined null is still written.
          writer.writeString("clientMutationId", clientMutationId.value);
        }
        // Writing through CustomType.ID hands the string to whatever adapter is registered for the
        // ID scalar, instead of writing it with writeString.
        writer.writeCustom("bankAccountId", CustomType.ID, bankAccountId);
      }
    };
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int $h = 1;
      $h *= 1000003;
      // The id's Input wrapper is hashed first, then the bank account id is mixed in after another
      // multiply by 1000003.
      $h ^= clientMutationId.hashCode();
      $h *= 1000003;
      $h ^= bankAccountId.hashCode();
      $hashCode = $h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MarkBankAccountAsDefaultInput) {
      MarkBankAccountAsDefaultInput that = (MarkBankAccountAsDefaultInput) o;
      // Both the mutation id wrapper and the bank account id must match for two inputs to be
      // equal.
      return this.clientMutationId.equals(that.clientMutationId)
       && this.bankAccountId.equals(that.bankAccountId);
    }
    return false;
  }

  public static final class Builder {
    private Input<String> clientMutationId = Input.absent();

    private String bankAccountId;

    Builder() {
    }

    public Builder clientMutationId(String clientMutationId) {
      // fromNullable treats null as a defined value, so the field is sent as an explicit null.
      this.clientMutationId = Input.fromNullable(clientMutationId);
      return this;
    }

    public Builder bankAccountId(String bankAccountId) {
      this.bankAccountId = bankAccountId;
      return this;
    }

    public Builder clientMutationIdInput(Input<String> clientMutationId) {
      // Takes an existing Input, allowing Input.absent() to clear the id. A null Input is refused.
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    public MarkBankAccountAsDefaultInput build() {
      // A missing bank account id fails here, before any object is constructed.
      Utils.checkNotNull(bankAccountId, "bankAccountId == null");
      return new MarkBankAccountAsDefaultInput(clientMutationId, bankAccountId);
    }
  }
}
