/*
 * Carries an optional clientMutationId and a required order ID for an order mutation, and writes
 * them as GraphQL input fields. Instances come only from Builder.build(), which rejects a missing
 * orderId, so marshal, equals and hashCode can use orderId without null checks.
 */
package ca.torratec.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

/**
 * Input type of ReceiveOrder
 */
public final class ReceiveOrderInput implements InputType {
  private final Input<String> clientMutationId;

  /**
   * Required and never null once built; it is sent as the ID custom scalar.
   */
  private final String orderId;

  private transient volatile boolean $hashCodeMemoized;

  private transient volatile int $hashCode;

  ReceiveOrderInput(Input<String> clientMutationId, String orderId) {
    this.clientMutationId = clientMutationId;
    this.orderId = orderId;
  }

  /**
   * A unique identifier for the client performing the mutation.
   */
  public String clientMutationId() {
    return clientMutationId.value;
  }

  public String orderId() {
    return orderId;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // clientMutationId is left out of the request unless it is defined, while orderId below is
        // written every time.
        if (clientMutationId.defined) {
          writer.writeString("clientMutationId", clientMutationId.value);
        }
        writer.writeCustom("orderId", CustomType.ID, orderId);
      }
    };
  }

  @Override
  public int hashCode() {
    // Uses the same memoized scheme as the other inputs: start from 1, multiply by 1000003 and XOR
    // in each field's hash, store the result, then set the flag.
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
    if (o instanceof ReceiveOrderInput) {
      ReceiveOrderInput that = (ReceiveOrderInput) o;
      // Two inputs are equal only when both their clientMutationId wrappers and their order IDs
      // are equal.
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
      this.clientMutationId = Input.fromNullable(clientMutationId);
      return this;
    }

    /**
     * Accepts null here; the check happens only in build().
     */
    public Builder orderId(String orderId) {
      this.orderId = orderId;
      return this;
    }

    public Builder clientMutationIdInput(Input<String> clientMutationId) {
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    public ReceiveOrderInput build() {
      // Throws NullPointerException naming orderId if it was never set, before any object is
      // created.
      Utils.checkNotNull(orderId, "orderId == null");
      return new ReceiveOrderInput(clientMutationId, orderId);
    }
  }
}
