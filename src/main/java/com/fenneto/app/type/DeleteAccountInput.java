/*
 * Carries the arguments for the account-deletion mutation: a required reason and two optional
 * strings, clientMutationId and additionalExplanation. The Builder starts both optional fields
 * absent and refuses to build without a reason. The resulting object is immutable, and its
 * marshaller writes reason as the enum raw string and each optional field only if it was set.
 * equals and a cached hashCode cover all three fields, with the optional ones compared as Input
 * wrappers.
 */
package com.fenneto.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

/**
 * Delete an account
 */
public final class DeleteAccountInput implements InputType {
  private final Input<String> clientMutationId;

  private final DeleteAccountReason reason;

  /**
   * When absent, the key is left out of the request; when set through additionalExplanation(null),
   * it is sent as an explicit null.
   */
  private final Input<String> additionalExplanation;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  DeleteAccountInput(Input<String> clientMutationId, DeleteAccountReason reason,
      Input<String> additionalExplanation) {
    this.clientMutationId = clientMutationId;
    this.reason = reason;
    this.additionalExplanation = additionalExplanation;
  }

  /**
   * Returns null both when the id was never set and when it was set to null, so this getter cannot
   * tell those two cases apart.
   */
  public String clientMutationId() {
    return this.clientMutationId.value;
  }

  public DeleteAccountReason reason() {
    return this.reason;
  }

  public String additionalExplanation() {
    return this.additionalExplanation.value;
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
        writer.writeString("reason", reason.rawValue());
        if (additionalExplanation.defined) {
          writer.writeString("additionalExplanation", additionalExplanation.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Each step multiplies by 1000003 with int wraparound and XORs in one field hash. For
      // example, if the first field hash were 0, h would still be 1000003 before the second
      // multiply, which overflows to -721379959.
      int h = 1;
      h *= 1000003;
      h ^= clientMutationId.hashCode();
      h *= 1000003;
      h ^= reason.hashCode();
      h *= 1000003;
      h ^= additionalExplanation.hashCode();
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
    if (o instanceof DeleteAccountInput) {
      DeleteAccountInput that = (DeleteAccountInput) o;
      return this.clientMutationId.equals(that.clientMutationId)
       && this.reason.equals(that.reason)
       && this.additionalExplanation.equals(that.additionalExplanation);
    }
    return false;
  }

  public static final class Builder {
    private Input<String> clientMutationId = Input.absent();

    private DeleteAccountReason reason;

    private Input<String> additionalExplanation = Input.absent();

    Builder() {
    }

    public Builder clientMutationId(String clientMutationId) {
      this.clientMutationId = Input.fromNullable(clientMutationId);
      return this;
    }

    public Builder reason(DeleteAccountReason reason) {
      this.reason = reason;
      return this;
    }

    public Builder additionalExplanation(String additionalExplanation) {
      this.additionalExplanation = Input.fromNullable(additionalExplanation);
      return this;
    }

    /**
     * Unlike clientMutationId(String), this takes the Input directly, so passing Input.absent()
     * removes a value set earlier; a null Input fails at once with NullPointerException.
     */
    public Builder clientMutationIdInput(Input<String> clientMutationId) {
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    public Builder additionalExplanationInput(Input<String> additionalExplanation) {
      this.additionalExplanation = Utils.checkNotNull(additionalExplanation, "additionalExplanation == null");
      return this;
    }

    public DeleteAccountInput build() {
      Utils.checkNotNull(reason, "reason == null");
      return new DeleteAccountInput(clientMutationId, reason, additionalExplanation);
    }
  }
}
