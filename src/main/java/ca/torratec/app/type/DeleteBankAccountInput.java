/*
 * Immutable GraphQL input for deleting a bank account by id, with an optional client mutation id.
 * The Builder requires the bank account id, the marshaller sends it as the ID scalar after the
 * mutation id if defined, and hashCode and equals compare both fields.
 */
package ca.torratec.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class DeleteBankAccountInput implements InputType {
  private final Input<String> clientMutationId;

  /**
   * Kept as a String because CustomType.ID maps to java.lang.String.
   */
  private final String bankAccountId;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  DeleteBankAccountInput(Input<String> clientMutationId, String bankAccountId) {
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

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      public void marshal(InputFieldWriter writer) throws IOException {
        // Field order in the written object follows the call order here: clientMutationId first
        // when present, then bankAccountId.
        if (DeleteBankAccountInput.this.clientMutationId.defined) {
          writer.writeString("clientMutationId", (String)DeleteBankAccountInput.this.clientMutationId.value);
        }
        writer.writeCustom("bankAccountId", CustomType.ID, DeleteBankAccountInput.this.bankAccountId);
      }
    };
  }

  /**
   * Computed lazily on the first call and then reused; since every field is final, the cached
   * value stays valid for the object's life.
   */
  public int hashCode() {
    if (!this.$hashCodeMemoized) {
      int $h = 1;
      $h *= 1000003;
      $h ^= this.clientMutationId.hashCode();
      $h *= 1000003;
      $h ^= this.bankAccountId.hashCode();
      this.$hashCode = $h;
      this.$hashCodeMemoized = true;
    } 
    return this.$hashCode;
  }

  public boolean equals(Object o) {
    if (o == this)
      return true; 
    if (o instanceof DeleteBankAccountInput) {
      DeleteBankAccountInput that = (DeleteBankAccountInput)o;
      // Both fields must match, so two requests differing only in mutation id are not equal.
      return (this.clientMutationId.equals(that.clientMutationId) && this.bankAccountId.equals(that.bankAccountId));
    } 
    return false;
  }

  public static final class Builder {
    private Input<String> clientMutationId = Input.absent();

    private String bankAccountId;

    Builder() {
    }

    public Builder clientMutationId(String clientMutationId) {
      this.clientMutationId = Input.fromNullable(clientMutationId);
      return this;
    }

    public Builder bankAccountId(String bankAccountId) {
      // Not validated on set; calling build() without it throws a NullPointerException naming
      // bankAccountId.
      this.bankAccountId = bankAccountId;
      return this;
    }

    public Builder clientMutationIdInput(Input<String> clientMutationId) {
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    public DeleteBankAccountInput build() {
      Utils.checkNotNull(this.bankAccountId, "bankAccountId == null");
      return new DeleteBankAccountInput(this.clientMutationId, this.bankAccountId);
    }
  }
}
