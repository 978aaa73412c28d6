/*
 * Input object for receiving an order. It carries a required order ID and an optional client
 * mutation ID. Builder collects both and build() rejects a missing order ID. The marshaller always
 * writes orderId but writes clientMutationId only when it is defined. equals and hashCode cover
 * both fields, and the hash is cached after its first computation.
 */
package com.fenneto.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class ReceiveOrderInput implements InputType {
  private final Input<String> clientMutationId;
  /**
   * Plain, unwrapped field. It is always sent, and build() guarantees it is non-null.
   */
  private final String orderId;
  private transient volatile int $hashCode;
  private transient volatile boolean $hashCodeMemoized;
  ReceiveOrderInput(Input<String> clientMutationId, String orderId) {
    this.clientMutationId = clientMutationId;
    this.orderId = orderId;
  }

  public String clientMutationId() {
    return this.clientMutationId.value;
  }

  public String orderId() {
    return this.orderId;
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("ConstantConditions")
  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (clientMutationId.defined) {
          writer.writeString("clientMutationId", clientMutationId.value);
        }
        // Written as the custom ID scalar on every call, with no defined check, because orderId is
        // required.
        writer.writeCustom("orderId", CustomType.ID, orderId);
      }
    };
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      // For example, h goes from 1 to 1000003, is XORed with the wrapper's hash, is multiplied by
      // 1000003 again, and is then XORed with orderId's hash.
      h *= 1000003;
      h ^= clientMutationId.hashCode();
      h *= 1000003;
      h ^= orderId.hashCode();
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
    if (o instanceof ReceiveOrderInput) {
      ReceiveOrderInput that = (ReceiveOrderInput) o;
      // orderId.equals is called directly, which relies on build() having rejected null.
      return this.clientMutationId.equals(that.clientMutationId)
       && this.orderId.equals(that.orderId);
    }
    return false;
  }

  public static final class Builder {
    private Input<String> clientMutationId = Input.absent();

    private String orderId;

    Builder() {
    }

    public Builder clientMutationId(String clientMutationId) {
      // A null argument still yields a defined Input, so an explicit null is sent. Use
      // clientMutationIdInput with an absent Input to omit the field instead.
      this.clientMutationId = Input.fromNullable(clientMutationId);
      return this;
    }

    public Builder orderId(String orderId) {
      this.orderId = orderId;
      return this;
    }

    public Builder clientMutationIdInput(Input<String> clientMutationId) {
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    public ReceiveOrderInput build() {
      // Fails fast before construction. Without this check, hashCode and equals would throw later
      // on a null orderId.
      Utils.checkNotNull(orderId, "orderId == null");
      return new ReceiveOrderInput(clientMutationId, orderId);
    }
  }
}
