/*
 * Carries the arguments of a GraphQL mutation that requests a payment URL for a given payment
 * method type, and writes them out for the Apollo client. The Builder requires paymentMethodType,
 * and the mutation id is an optional Input that starts absent. During marshalling the id is
 * written only when defined and the enum is written through its rawValue() string. equals and
 * hashCode compare both fields, with the hash computed once and kept.
 */
package com.fenneto.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class CreatePaymentURLInput implements InputType {
  private final Input<String> clientMutationId;

  /**
   * Required field; build() guarantees it is non-null for every built instance.
   */
  private final PaymentMethodType paymentMethodType;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  CreatePaymentURLInput(Input<String> clientMutationId, PaymentMethodType paymentMethodType) {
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
        // Skipped when undefined so the request carries no clientMutationId key at all.
        if (clientMutationId.defined) {
          writer.writeString("clientMutationId", clientMutationId.value);
        }
        writer.writeString("paymentMethodType", paymentMethodType.rawValue());
      }
    };
  }

  @Override
  public int hashCode() {
    // Several threads may compute the same deterministic value; writing $hashCode before the
    // volatile flag lets any reader that sees the flag also see the hash.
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
    if (o instanceof CreatePaymentURLInput) {
      CreatePaymentURLInput that = (CreatePaymentURLInput) o;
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
     * Null is wrapped as a defined value, so it is sent as an explicit null rather than omitted.
     */
    public Builder clientMutationId(String clientMutationId) {
      this.clientMutationId = Input.fromNullable(clientMutationId);
      return this;
    }

    public Builder paymentMethodType(PaymentMethodType paymentMethodType) {
      this.paymentMethodType = paymentMethodType;
      return this;
    }

    /**
     * Accepts a prepared Input such as Input.absent(); a null wrapper fails at once.
     */
    public Builder clientMutationIdInput(Input<String> clientMutationId) {
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    /**
     * Only paymentMethodType is checked, since the id's Input default is never null.
     */
    public CreatePaymentURLInput build() {
      Utils.checkNotNull(paymentMethodType, "paymentMethodType == null");
      return new CreatePaymentURLInput(clientMutationId, paymentMethodType);
    }
  }
}
