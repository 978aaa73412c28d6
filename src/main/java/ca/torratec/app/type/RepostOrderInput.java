/*
 * Immutable GraphQL input object identifying an order to repost, with an optional client mutation
 * ID. Values enter through Builder and build() refuses a null order ID. marshaller() emits the
 * optional ID only when defined, then the order ID as an ID custom scalar. A lazily computed hash
 * is cached for reuse across calls.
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
public final class RepostOrderInput implements InputType {
  private final @Nonnull Input<String> clientMutationId;

  private final @Nonnull String orderId;

  private volatile transient int hashCodeCache;

  private volatile transient boolean hashCodeIsCache;

  /**
   * Fields are stored as given; a non-null order ID is ensured only by Builder.build().
   */
  RepostOrderInput(@Nonnull Input<String> clientMutationId, @Nonnull String orderId) {
    this.clientMutationId = clientMutationId;
    this.orderId = orderId;
  }

  /**
   * A unique identifier for the apiClient performing the mutation.
   **/
  public @Nullable
  String clientMutationId() {
    return this.clientMutationId.value;
  }

  /**
   * The ID of the order to be reposted
   **/
  public @Nonnull String orderId() {
    return this.orderId;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // An absent Input skips the key; a defined one writes its value, which may be null.
        if (clientMutationId.defined) {
          writer.writeString("clientMutationId", clientMutationId.value);
        }
        writer.writeCustom("orderId", CustomType.ID, orderId);
      }
    };
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public int hashCode() {
    // With clientMutationId hashing to a and orderId to b, the cached result is ((1000003 ^ a) *
    // 1000003) ^ b, computed in wrapping int arithmetic.
    if (!hashCodeIsCache) {
      int h = 1;
      h *= 1000003;
      h ^= clientMutationId.hashCode();
      h *= 1000003;
      h ^= orderId.hashCode();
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
    if (o instanceof RepostOrderInput) {
      RepostOrderInput that = (RepostOrderInput) o;
      // Both fields must match; the Input wrapper is compared with its own equals rather than by
      // unwrapping its value.
      return this.clientMutationId.equals(that.clientMutationId)
               && this.orderId.equals(that.orderId);
    }
    return false;
  }

  public static final class Builder {
    private @Nonnull Input<String> clientMutationId = Input.absent();

    private @Nonnull String orderId;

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
      // Passing Input.absent() here resets a previously set ID so that it is omitted again.
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    /**
     * The ID of the order to be reposted
     **/
    public Builder orderId(@Nonnull String orderId) {
      this.orderId = orderId;
      return this;
    }

    public RepostOrderInput build() {
      // Throws NullPointerException with "orderId == null" when orderId was not supplied.
      Utils.checkNotNull(orderId, "orderId == null");
      return new RepostOrderInput(clientMutationId, orderId);
    }
  }
}
