/*
 * Input naming a product to unfavorite, built via Builder and serialized by marshaller().
 * productId is required and checked in build(); clientMutationId is optional and written only when
 * defined. hashCode is computed once on first use and then returned from the cache.
 */
package ca.torratec.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class UnfavoriteProductInput implements InputType {
  private final String productId;

  private final Input<String> clientMutationId;

  private transient volatile int hashCode;

  private transient volatile boolean hashCodeMemoized;

  UnfavoriteProductInput(String productId, Input<String> clientMutationId) {
    this.productId = productId;
    this.clientMutationId = clientMutationId;
  }

  public String productId() {
    return this.productId;
  }

  public String clientMutationId() {
    return this.clientMutationId.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // productId is sent through the ID custom type.
        writer.writeCustom("productId", CustomType.ID, productId);
        if (clientMutationId.defined) {
          writer.writeString("clientMutationId", clientMutationId.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // With two fields: h = 1 * 1000003, XOR productId's hash, multiply by 1000003 again, XOR
    // clientMutationId's hash; overflow wraps silently in int arithmetic. The value is stored
    // before the flag, so readers that see the flag also see the value.
    if (!hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= productId.hashCode();
      h *= 1000003;
      h ^= clientMutationId.hashCode();
      hashCode = h;
      hashCodeMemoized = true;
    }
    return hashCode;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UnfavoriteProductInput) {
      UnfavoriteProductInput that = (UnfavoriteProductInput) o;
      // Both fields are non-null once built through build(), so these calls do not throw on
      // builder-made instances.
      return this.productId.equals(that.productId)
           && this.clientMutationId.equals(that.clientMutationId);
    }
    return false;
  }

  public static final class Builder {
    private String productId;

    private Input<String> clientMutationId = Input.absent();

    Builder() {
    }

    public Builder productId(String productId) {
      this.productId = productId;
      return this;
    }

    public Builder clientMutationId(String clientMutationId) {
      this.clientMutationId = Input.fromNullable(clientMutationId);
      return this;
    }

    public Builder clientMutationIdInput(Input<String> clientMutationId) {
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    /**
     * Only productId is required; clientMutationId may stay at its absent default.
     */
    public UnfavoriteProductInput build() {
      Utils.checkNotNull(productId, "productId == null");
      return new UnfavoriteProductInput(productId, clientMutationId);
    }
  }
}
