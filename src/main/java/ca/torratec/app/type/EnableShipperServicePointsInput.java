/*
 * Carries the required shipperId and the optional clientMutationId for enabling shipper service
 * points, and writes them as GraphQL input. The Builder starts with clientMutationId absent and
 * shipperId null, and build() rejects a missing shipperId. The marshaller writes clientMutationId
 * only when it is defined, then always writes shipperId as an ID scalar. equals and the cached
 * hashCode cover both fields.
 */
package ca.torratec.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class EnableShipperServicePointsInput implements InputType {
  private final Input<String> clientMutationId;

  private final String shipperId;

  private transient volatile boolean $hashCodeMemoized;

  private transient volatile int $hashCode;

  EnableShipperServicePointsInput(Input<String> clientMutationId, String shipperId) {
    this.clientMutationId = clientMutationId;
    this.shipperId = shipperId;
  }

  public String clientMutationId() {
    // Returns the wrapped value, which is null whether clientMutationId is absent or set to null
    // explicitly.
    return this.clientMutationId.value;
  }

  public String shipperId() {
    return this.shipperId;
  }

  public static Builder builder() {
    return new Builder();
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (clientMutationId.defined) {
          writer.writeString("clientMutationId", clientMutationId.value);
        }
        writer.writeCustom("shipperId", CustomType.ID, shipperId);
      }
    };
  }

  @Override
  public int hashCode() {
    // The hash is computed once and cached in the volatile pair. $hashCodeMemoized is written
    // after $hashCode, so a reader that sees true gets the stored value. The result is ((1000003 ^
    // h(clientMutationId)) * 1000003) ^ h(shipperId), so swapping the two values changes the hash.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= clientMutationId.hashCode();
      h *= 1000003;
      h ^= shipperId.hashCode();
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
    if (o instanceof EnableShipperServicePointsInput) {
      EnableShipperServicePointsInput that = (EnableShipperServicePointsInput) o;
      return this.clientMutationId.equals(that.clientMutationId)
       && this.shipperId.equals(that.shipperId);
    }
    return false;
  }

  public static final class Builder {
    private Input<String> clientMutationId = Input.absent();

    private String shipperId;

    Builder() {
    }

    public Builder clientMutationId(String clientMutationId) {
      this.clientMutationId = Input.fromNullable(clientMutationId);
      return this;
    }

    public Builder shipperId(String shipperId) {
      this.shipperId = shipperId;
      return this;
    }

    public Builder clientMutationIdInput(Input<String> clientMutationId) {
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    public EnableShipperServicePointsInput build() {
      // Only shipperId needs checking here. clientMutationId defaults to absent, and
      // clientMutationIdInput refuses a null wrapper, so both fields reach the constructor
      // non-null.
      Utils.checkNotNull(shipperId, "shipperId == null");
      return new EnableShipperServicePointsInput(clientMutationId, shipperId);
    }
  }
}
