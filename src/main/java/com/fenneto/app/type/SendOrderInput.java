/*
 * Carries the order id for a mutation that sends an order, along with an optional client mutation
 * id. Builder.build() requires the order id. marshaller() writes the mutation id only when its
 * Input is defined and always writes the order id as the ID custom scalar. equals() and a memoized
 * hashCode() use both fields.
 */
package com.fenneto.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class SendOrderInput implements InputType {
  private final Input<String> clientMutationId;

  private final String orderId;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * There are no null checks here; orderId is non-null only because build() checks it.
   */
  SendOrderInput(Input<String> clientMutationId, String orderId) {
    this.clientMutationId = clientMutationId;
    this.orderId = orderId;
  }

  /**
   * A unique identifier for the client performing the mutation.
   */
  public String clientMutationId() {
    // Gives null both when the id was never set and when it was set to null.
    return this.clientMutationId.value;
  }

  /**
   * The order to send
   */
  public String orderId() {
    return this.orderId;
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
        // Sent through writeCustom as the ID scalar rather than as a plain string.
        writer.writeCustom("orderId", CustomType.ID, orderId);
      }
    };
  }

  @Override
  public int hashCode() {
    // Cached after the first call: h = ((1000003 ^ idHash) * 1000003) ^ orderHash, with int
    // overflow wrapping around.
    if (!$hashCodeMemoized) {
      int h = 1;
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
    if (o instanceof SendOrderInput) {
      SendOrderInput that = (SendOrderInput) o;
      // Compares the same two fields that hashCode() uses.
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

    /**
     * A unique identifier for the client performing the mutation.
     */
    public Builder clientMutationId(String clientMutationId) {
      // A null argument still gives a defined Input, which sends an explicit null.
      this.clientMutationId = Input.fromNullable(clientMutationId);
      return this;
    }

    /**
     * The order to send
     */
    public Builder orderId(String orderId) {
      this.orderId = orderId;
      return this;
    }

    /**
     * A unique identifier for the client performing the mutation.
     */
    public Builder clientMutationIdInput(Input<String> clientMutationId) {
      // Passing Input.absent() leaves the id out again; a null wrapper is refused.
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    public SendOrderInput build() {
      // Fails before construction when orderId is missing.
      Utils.checkNotNull(orderId, "orderId == null");
      return new SendOrderInput(clientMutationId, orderId);
    }
  }
}
