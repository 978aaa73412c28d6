/*
 * Carries the arguments of a product-deletion mutation and turns them into GraphQL input fields. A
 * caller fills a Builder, and build() refuses to run without a productId. The resulting immutable
 * object supplies a marshaller that writes the fields into the request. The optional
 * clientMutationId travels inside an Input wrapper, so an unset value can be told apart from one
 * set to null.
 */
package ca.torratec.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class DeleteProductInput implements InputType {
  private final Input<String> clientMutationId;

  private final String productId;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  DeleteProductInput(Input<String> clientMutationId, String productId) {
    this.clientMutationId = clientMutationId;
    this.productId = productId;
  }

  public String clientMutationId() {
    // Unwraps the Input, so both an absent value and an explicit null come back here as null.
    return this.clientMutationId.value;
  }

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
        // Only a defined Input is written. An absent one leaves the key out of the request, while
        // a defined null is sent as null.
        if (clientMutationId.defined) {
          writer.writeString("clientMutationId", clientMutationId.value);
        }
        writer.writeCustom("productId", CustomType.ID, productId);
      }
    };
  }

  @Override
  public int hashCode() {
    // The hash is computed on the first call and cached after that. Threads that race here only
    // compute the same value from final fields and store it again. Worked through: h becomes 1 *
    // 1000003 = 1000003, is XORed with the first field's hash, then is multiplied again before the
    // second field is mixed in.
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
    if (o instanceof DeleteProductInput) {
      DeleteProductInput that = (DeleteProductInput) o;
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

    public Builder clientMutationId(String clientMutationId) {
      this.clientMutationId = Input.fromNullable(clientMutationId);
      return this;
    }

    public Builder productId(String productId) {
      this.productId = productId;
      return this;
    }

    public Builder clientMutationIdInput(Input<String> clientMutationId) {
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    public DeleteProductInput build() {
      Utils.checkNotNull(productId, "productId == null");
      return new DeleteProductInput(clientMutationId, productId);
    }
  }
}
