/*
 * Immutable GraphQL input object carrying a required order ID and an optional client mutation ID,
 * built through the nested Builder and written out by the marshaller. Callers set fields on
 * Builder and call build(), which rejects a missing order ID. The result goes to the Apollo
 * client, which asks marshaller() to write each field. The hash is computed lazily once and cached
 * in two volatile fields that every thread reading the instance shares.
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
public final class ReceiveReturnedOrderInput implements InputType {
  private final @Nonnull Input<String> clientMutationId;

  private final @Nonnull String orderId;

  private volatile transient int hashCodeCache;

  private volatile transient boolean hashCodeIsCache;

  ReceiveReturnedOrderInput(@Nonnull Input<String> clientMutationId, @Nonnull String orderId) {
    this.clientMutationId = clientMutationId;
    this.orderId = orderId;
  }

  /**
   * A unique identifier for the apiClient performing the mutation.
   **/
  public @Nullable
  String clientMutationId() {
    // Returns null both when the ID was never set and when it was set explicitly to null; the
    // Input wrapper keeps that distinction for marshalling only.
    return this.clientMutationId.value;
  }

  /**
   * The ID of the order being received/accepted
   **/
  public @Nonnull String orderId() {
    return this.orderId;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // An absent ID is left out of the payload entirely, while an ID set through
        // fromNullable(null) counts as defined and is written as an explicit null.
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
    if (!hashCodeIsCache) {
      int h = 1;
      h *= 1000003;
      h ^= clientMutationId.hashCode();
      h *= 1000003;
      h ^= orderId.hashCode();
      // The value is stored before the flag, so a thread that reads the volatile flag as true also
      // sees the finished hash; threads racing here just compute the same number twice.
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
    if (o instanceof ReceiveReturnedOrderInput) {
      ReceiveReturnedOrderInput that = (ReceiveReturnedOrderInput) o;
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
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    /**
     * The ID of the order being received/accepted
     **/
    public Builder orderId(@Nonnull String orderId) {
      // No null check here; a null order ID is only rejected when build() runs.
      this.orderId = orderId;
      return this;
    }

    public ReceiveReturnedOrderInput build() {
      Utils.checkNotNull(orderId, "orderId == null");
      return new ReceiveReturnedOrderInput(clientMutationId, orderId);
    }
  }
}
