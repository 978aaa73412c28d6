/*
 * Carries the product id for a mutation that removes a product from the cart. Builder requires the
 * product id, while the client mutation id stays optional in an Input. marshaller() writes the
 * mutation id only when its Input is defined, and always writes the product id as the ID custom
 * scalar. equals() and the cached hashCode() both use the two fields.
 */
package com.fenneto.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class RemoveFromCartInput implements InputType {
  private final Input<String> clientMutationId;

  private final String productId;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * There are no null checks here; only build() makes sure productId is non-null.
   */
  RemoveFromCartInput(Input<String> clientMutationId, String productId) {
    this.clientMutationId = clientMutationId;
    this.productId = productId;
  }

  /**
   * A unique identifier for the client performing the mutation.
   */
  public String clientMutationId() {
    return this.clientMutationId.value;
  }

  /**
   * The product to remove from the cart
   */
  public String productId() {
    return this.productId;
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
        // Written through writeCustom with CustomType.ID instead of writeString, so the writer
        // handles the value as the ID scalar.
        writer.writeCustom("productId", CustomType.ID, productId);
      }
    };
  }

  @Override
  public int hashCode() {
    // Computed once and then cached. With two fields the result is ((1000003 ^ idHash) * 1000003)
    // ^ productHash, with int overflow wrapping around.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= clientMutationId.hashCode();
      h *= 1000003;
      h ^= productId.hashCode();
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
    if (o instanceof RemoveFromCartInput) {
      RemoveFromCartInput that = (RemoveFromCartInput) o;
      // Input wrappers and product ids are compared the same way hashCode() mixes them.
      return this.clientMutationId.equals(that.clientMutationId)
       && this.productId.equals(that.productId);
    }
    return false;
  }

  public static final class Builder {
    private Input<String> clientMutationId = Input.absent();

    private String productId;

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
     * The product to remove from the cart
     */
    public Builder productId(String productId) {
      this.productId = productId;
      return this;
    }

    /**
     * A unique identifier for the client performing the mutation.
     */
    public Builder clientMutationIdInput(Input<String> clientMutationId) {
      // Accepts Input.absent() to reset the id so that it is left out; only a null wrapper is
      // rejected.
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    public RemoveFromCartInput build() {
      // Fails before construction when productId was never set or was set to null.
      Utils.checkNotNull(productId, "productId == null");
      return new RemoveFromCartInput(clientMutationId, productId);
    }
  }
}
