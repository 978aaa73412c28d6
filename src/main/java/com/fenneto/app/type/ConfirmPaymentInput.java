/*
 * Wraps the id of a payment to confirm, plus an optional clientMutationId, as an immutable GraphQL
 * input object built through Builder. build() requires paymentId, and marshal() sends it as the ID
 * custom scalar, adding clientMutationId only when it is defined.
 */
package com.fenneto.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

@SuppressWarnings("ALL")
public final class ConfirmPaymentInput implements InputType {
  private final Input<String> clientMutationId;

  private final String paymentId;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  ConfirmPaymentInput(Input<String> clientMutationId, String paymentId) {
    this.clientMutationId = clientMutationId;
    this.paymentId = paymentId;
  }

  public String clientMutationId() {
    return this.clientMutationId.value;
  }

  public String paymentId() {
    return this.paymentId;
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
        // Sent through writeCustom with CustomType.ID, so the value is encoded by the writer's
        // handling of that scalar rather than written as a plain string.
        writer.writeCustom("paymentId", CustomType.ID, paymentId);
      }
    };
  }

  @Override
  public int hashCode() {
    // Two-field hash: h = (1000003 XOR clientMutationId hash) × 1000003, then XOR the paymentId
    // hash. It is stored on the first call and reused after that.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= clientMutationId.hashCode();
      h *= 1000003;
      h ^= paymentId.hashCode();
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
    if (o instanceof ConfirmPaymentInput) {
      ConfirmPaymentInput that = (ConfirmPaymentInput) o;
      // Both fields must match, and the optional field is compared through its Input wrapper.
      return this.clientMutationId.equals(that.clientMutationId)
          && this.paymentId.equals(that.paymentId);
    }
    return false;
  }

  public static final class Builder {
    private Input<String> clientMutationId = Input.absent();

    private String paymentId;

    Builder() {
    }

    public Builder clientMutationId(String clientMutationId) {
      this.clientMutationId = Input.fromNullable(clientMutationId);
      return this;
    }

    public Builder paymentId(String paymentId) {
      this.paymentId = paymentId;
      return this;
    }

    public Builder clientMutationIdInput(Input<String> clientMutationId) {
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    /**
     * A missing paymentId throws a NullPointerException with the message "paymentId == null";
     * clientMutationId may stay absent.
     */
    public ConfirmPaymentInput build() {
      Utils.checkNotNull(paymentId, "paymentId == null");
      return new ConfirmPaymentInput(clientMutationId, paymentId);
    }
  }
}
