/*
 * Carries the arguments of a GraphQL mutation that creates a payment intent for a chosen payment
 * method type, and writes them as input fields for the Apollo client. The Builder requires
 * paymentMethodType and leaves the mutation id optional and absent by default. marshaller() sends
 * the enum as its raw string value and the id only when defined. equals and the cached hashCode
 * compare both fields.
 */
package com.fenneto.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class CreatePaymentIntentInput implements InputType {
  private final Input<String> clientMutationId;

  /**
   * Required: build() rejects null, so marshal, equals and hashCode dereference it without checks.
   */
  private final PaymentMethodType paymentMethodType;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  CreatePaymentIntentInput(Input<String> clientMutationId, PaymentMethodType paymentMethodType) {
    this.clientMutationId = clientMutationId;
    this.paymentMethodType = paymentMethodType;
  }

  public String clientMutationId() {
    return this.clientMutationId.value;
  }

  public PaymentMethodType paymentMethodType() {
    return this.paymentMethodType;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // An id that was never set is left out of the request entirely.
        if (clientMutationId.defined) {
          writer.writeString("clientMutationId", clientMutationId.value);
        }
        // The enum is sent as the string returned by rawValue().
        writer.writeString("paymentMethodType", paymentMethodType.rawValue());
      }
    };
  }

  @Override
  public int hashCode() {
    // Cached after first use; with two fields the hash is (1000003 ^ idHash) * 1000003 ^ typeHash,
    // and int overflow wraps silently.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= clientMutationId.hashCode();
      h *= 1000003;
      h ^= paymentMethodType.hashCode();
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
    if (o instanceof CreatePaymentIntentInput) {
      CreatePaymentIntentInput that = (CreatePaymentIntentInput) o;
      return this.clientMutationId.equals(that.clientMutationId)
       && this.paymentMethodType.equals(that.paymentMethodType);
    }
    return false;
  }

  public static final class Builder {
    private Input<String> clientMutationId = Input.absent();

    private PaymentMethodType paymentMethodType;

    Builder() {
    }

    /**
     * fromNullable treats null as a defined value, so null here sends an explicit null for the id.
     */
    public Builder clientMutationId(String clientMutationId) {
      this.clientMutationId = Input.fromNullable(clientMutationId);
      return this;
    }

    public Builder paymentMethodType(PaymentMethodType paymentMethodType) {
      this.paymentMethodType = paymentMethodType;
      return this;
    }

    public Builder clientMutationIdInput(Input<String> clientMutationId) {
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    /**
     * Fails on a missing payment method type before any instance exists.
     */
    public CreatePaymentIntentInput build() {
      Utils.checkNotNull(paymentMethodType, "paymentMethodType == null");
      return new CreatePaymentIntentInput(clientMutationId, paymentMethodType);
    }
  }
}
