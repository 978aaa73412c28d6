/*
 * Immutable GraphQL input object naming a product to remove from the cart, plus an optional client
 * mutation ID. Builder collects values and build() rejects a missing product ID. marshaller()
 * writes the optional ID when defined, followed by the product ID as an ID custom scalar. The hash
 * is computed on first use and cached in volatile fields.
 */
package ca.torratec.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

// Type: INPUT_OBJECT
public final class RemoveFromCartInput implements InputType {
  private final @Nonnull Input<String> clientMutationId;

  private final @Nonnull String productId;

  private volatile transient int hashCodeCache;

  private volatile transient boolean hashCodeIsCache;

  RemoveFromCartInput(@Nonnull Input<String> clientMutationId, @Nonnull String productId) {
    this.clientMutationId = clientMutationId;
    this.productId = productId;
  }

  /**
   * A unique identifier for the apiClient performing the mutation.
   **/
  public @Nullable
  String clientMutationId() {
    // Absent and explicit-null IDs both read back as null here; only marshalling tells them apart.
    return this.clientMutationId.value;
  }

  /**
   * The id of the product to remove from the cart
   **/
  public @Nonnull String productId() {
    return this.productId;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (clientMutationId.defined) {
          writer.writeString("clientMutationId", clientMutationId.value);
        }
        // writeCustom with CustomType.ID sends the product ID through the custom ID scalar type
        // rather than as a plain String field.
        writer.writeCustom("productId", CustomType.ID, productId);
      }
    };
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public int hashCode() {
    // Concurrent first calls may both compute the hash, which is harmless because the fields are
    // final and the result is identical.
    if (!hashCodeIsCache) {
      int h = 1;
      h *= 1000003;
      h ^= clientMutationId.hashCode();
      h *= 1000003;
      h ^= productId.hashCode();
      hashCodeCache = h;
      hashCodeIsCache = true;
    }
    return hashCodeCache;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // instanceof also rejects null, so equals(null) falls through to false.
    if (o instanceof RemoveFromCartInput) {
      RemoveFromCartInput that = (RemoveFromCartInput) o;
      return this.clientMutationId.equals(that.clientMutationId)
               && this.productId.equals(that.productId);
    }
    return false;
  }

  public static final class Builder {
    /**
     * Defaults to absent so an unset ID is omitted from the payload.
     */
    private @Nonnull Input<String> clientMutationId = Input.absent();

    private @Nonnull String productId;

    Builder() {
    }

    /**
     * A unique identifier for the apiClient performing the mutation.
     **/
    public Builder clientMutationId(@Nullable String clientMutationId) {
      this.clientMutationId = Input.fromNullable(clientMutationId);
      return this;
    }

    /**
     * A unique identifier for the apiClient performing the mutation.
     **/
    public Builder clientMutationIdInput(@Nonnull Input<String> clientMutationId) {
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    /**
     * The id of the product to remove from the cart
     **/
    public Builder productId(@Nonnull String productId) {
      this.productId = productId;
      return this;
    }

    public RemoveFromCartInput build() {
      // Fails with NullPointerException carrying "productId == null" when productId() was never
      // called or was passed null.
      Utils.checkNotNull(productId, "productId == null");
      return new RemoveFromCartInput(clientMutationId, productId);
    }
  }
}
