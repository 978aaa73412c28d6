/*
 * Carries a payment method id and a client key for a payment-URL mutation and writes them as
 * GraphQL input fields. The Builder requires both strings, and build() checks them before
 * constructing the object. clientMutationId is optional and is marshalled only when its Input is
 * defined, while the other two are always written. equals compares all three fields, and hashCode
 * combines them once and caches the result.
 */
package ca.torratec.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class CreatePaymentUrlWithClientKeyInput implements InputType {
  private final Input<String> clientMutationId;

  private final String paymentMethodId;

  private final String clientKey;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Package-private, so outside code must go through the Builder, whose build() ensures
   * paymentMethodId and clientKey are non-null.
   */
  CreatePaymentUrlWithClientKeyInput(Input<String> clientMutationId, String paymentMethodId, String clientKey) {
    this.clientMutationId = clientMutationId;
    this.paymentMethodId = paymentMethodId;
    this.clientKey = clientKey;
  }

  /**
   * Returns null both for an absent id and for one set to null explicitly.
   */
  public String clientMutationId() {
    return this.clientMutationId.value;
  }

  public String paymentMethodId() {
    return this.paymentMethodId;
  }

  public String clientKey() {
    return this.clientKey;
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
        // Both required strings are written unconditionally, relying on the null checks in
        // build().
        writer.writeString("paymentMethodId", paymentMethodId);
        writer.writeString("clientKey", clientKey);
      }
    };
  }

  @Override
  public int hashCode() {
    // Starting from 1, each step multiplies by 1000003 and XORs in one field's hash, in
    // declaration order. Swapping paymentMethodId and clientKey therefore usually changes the
    // result.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= clientMutationId.hashCode();
      h *= 1000003;
      h ^= paymentMethodId.hashCode();
      h *= 1000003;
      h ^= clientKey.hashCode();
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
    if (o instanceof CreatePaymentUrlWithClientKeyInput) {
      CreatePaymentUrlWithClientKeyInput that = (CreatePaymentUrlWithClientKeyInput) o;
      // Comparison stops at the first unequal field.
      return this.clientMutationId.equals(that.clientMutationId)
       && this.paymentMethodId.equals(that.paymentMethodId)
       && this.clientKey.equals(that.clientKey);
    }
    return false;
  }

  public static final class Builder {
    /**
     * Absent by default, so clientMutationId is omitted unless a setter is called.
     */
    private Input<String> clientMutationId = Input.absent();

    private String paymentMethodId;

    private String clientKey;

    Builder() {
    }

    /** A unique identifier for the client performing the mutation. */
    public Builder clientMutationId(String clientMutationId) {
      // fromNullable defines the Input even for null, so null is sent explicitly rather than
      // omitted.
      this.clientMutationId = Input.fromNullable(clientMutationId);
      return this;
    }

    /** Id of the payment method to be used for payment */
    public Builder paymentMethodId(String paymentMethodId) {
      this.paymentMethodId = paymentMethodId;
      return this;
    }

    public Builder clientKey(String clientKey) {
      this.clientKey = clientKey;
      return this;
    }

    /** A unique identifier for the client performing the mutation. */
    public Builder clientMutationIdInput(Input<String> clientMutationId) {
      // Takes an Input directly, allowing Input.absent() to undo an earlier setting; the Input
      // itself may not be null.
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    public CreatePaymentUrlWithClientKeyInput build() {
      // paymentMethodId is checked first, so if both values are missing, the error names
      // paymentMethodId.
      Utils.checkNotNull(paymentMethodId, "paymentMethodId == null");
      Utils.checkNotNull(clientKey, "clientKey == null");
      return new CreatePaymentUrlWithClientKeyInput(clientMutationId, paymentMethodId, clientKey);
    }
  }
}
