/*
 * Holds a cancellation request id and an optional client mutation id for withdrawing a
 * cancellation request. Builder.build checks that the id is set. Marshal writes
 * cancellationRequestId first, as a custom ID scalar, then writes clientMutationId only when its
 * Input is defined. equals and hashCode use both fields, and the hash is cached in volatile fields
 * after the first call.
 */
package ca.torratec.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class WithdrawCancellationRequestInput implements InputType {
  /**
   * Declared first, so it leads both the written output and the hash sequence, unlike the other
   * inputs, where clientMutationId comes first.
   */
  private final String cancellationRequestId;

  private final Input<String> clientMutationId;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  WithdrawCancellationRequestInput(String cancellationRequestId,
      Input<String> clientMutationId) {
    this.cancellationRequestId = cancellationRequestId;
    this.clientMutationId = clientMutationId;
  }

  public String cancellationRequestId() {
    return this.cancellationRequestId;
  }

  public String clientMutationId() {
    return this.clientMutationId.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Written without a check, relying on build having rejected a null id.
        writer.writeCustom("cancellationRequestId", CustomType.ID, WithdrawCancellationRequestInput.this.cancellationRequestId);
        if (WithdrawCancellationRequestInput.this.clientMutationId.defined) {
          writer.writeString("clientMutationId", WithdrawCancellationRequestInput.this.clientMutationId.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // Example: 1 times 1000003 gives 1000003, which is XORed with the id's hash, multiplied by
    // 1000003 again, then XORed with the Input's hash; int overflow simply wraps.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= cancellationRequestId.hashCode();
      h *= 1000003;
      h ^= clientMutationId.hashCode();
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
    if (o instanceof WithdrawCancellationRequestInput) {
      WithdrawCancellationRequestInput that = (WithdrawCancellationRequestInput) o;
      // The id is compared first. clientMutationId is compared through the Input wrapper's equals,
      // not its unwrapped value.
      return this.cancellationRequestId.equals(that.cancellationRequestId)
       && this.clientMutationId.equals(that.clientMutationId);
    }
    return false;
  }

  public static final class Builder {
    private String cancellationRequestId;

    private Input<String> clientMutationId = Input.absent();

    Builder() {
    }

    public Builder cancellationRequestId(String cancellationRequestId) {
      this.cancellationRequestId = cancellationRequestId;
      return this;
    }

    /**
     * A null argument makes the field defined with a null value, which marshal then writes as an
     * explicit null.
     */
    public Builder clientMutationId(String clientMutationId) {
      this.clientMutationId = Input.fromNullable(clientMutationId);
      return this;
    }

    public Builder clientMutationIdInput(Input<String> clientMutationId) {
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    /**
     * Only the id needs checking. clientMutationId is never null in the builder, because it starts
     * absent and clientMutationIdInput rejects null.
     */
    public WithdrawCancellationRequestInput build() {
      Utils.checkNotNull(cancellationRequestId, "cancellationRequestId == null");
      return new WithdrawCancellationRequestInput(cancellationRequestId, clientMutationId);
    }
  }
}
