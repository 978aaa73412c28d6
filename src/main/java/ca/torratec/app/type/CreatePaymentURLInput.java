/*
 * Holds the choice of payment method type for a payment-URL mutation and writes it as GraphQL
 * input fields. The Builder requires a non-null paymentMethodType, and clientMutationId stays
 * optional. When marshalled, the enum is written as the string from its rawValue(), and
 * clientMutationId is included only if its Input is defined. equals and a cached hashCode compare
 * both fields.
 */
package ca.torratec.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class CreatePaymentURLInput implements InputType {
  private final Input<String> clientMutationId;

  /**
   * Required; build() ensures it is non-null, and marshal() relies on that when it calls
   * rawValue().
   */
  private final PaymentMethodType paymentMethodType;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  CreatePaymentURLInput(Input<String> clientMutationId, PaymentMethodType paymentMethodType) {
    this.clientMutationId = clientMutationId;
    this.paymentMethodType = paymentMethodType;
  }

  /**
   * Gives null whether the id is absent or was set to null explicitly.
   */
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
        if (clientMutationId.defined) {
          writer.writeString("clientMutationId", clientMutationId.value);
        }
        // Sends the enum's raw string value, so the wire value depends on rawValue(), not on the
        // Java constant's name.
        writer.writeString("paymentMethodType", paymentMethodType.rawValue());
      }
    };
  }

  @Override
  public int hashCode() {
    // The enum contributes its identity-based hashCode, so this cached value can differ between
    // JVM runs and is only meaningful within one process.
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
      // Enum equals is identity comparison, so only the same constant matches.
      return this.clientMutationId.equals(that.clientMutationId)
       && this.paymentMethodType.equals(that.paymentMethodType);
    }
    return false;
  }

  public static final class Builder {
    /**
     * Absent by default, so the field is left out of the request unless set.
     */
    private Input<String> clientMutationId = Input.absent();

    private PaymentMethodType paymentMethodType;

    Builder() {
    }

    /** A unique identifier for the client performing the mutation. */
    public Builder clientMutationId(String clientMutationId) {
      // A null argument still produces a defined Input, which sends an explicit null.
      this.clientMutationId = Input.fromNullable(clientMutationId);
      return this;
    }

    public Builder paymentMethodType(PaymentMethodType paymentMethodType) {
      this.paymentMethodType = paymentMethodType;
      return this;
    }

    /** A unique identifier for the client performing the mutation. */
    public Builder clientMutationIdInput(Input<String> clientMutationId) {
      // Accepts Input.absent() to clear the field again; a null Input reference is rejected.
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    public CreatePaymentURLInput build() {
      // Without this check, a missing type would only fail later, when marshal() calls rawValue()
      // on null.
      Utils.checkNotNull(paymentMethodType, "paymentMethodType == null");
      return new CreatePaymentURLInput(clientMutationId, paymentMethodType);
    }
  }
}
