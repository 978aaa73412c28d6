/*
 * Carries the id of an order to keep plus an optional clientMutationId, and writes them as GraphQL
 * input. A Builder from builder() collects the values, and build() rejects a missing orderId. The
 * immutable result supplies a marshaller, equality over both fields and a hash computed once and
 * cached. clientMutationId is written only when defined, and orderId is always written.
 */
package ca.torratec.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class KeepOrderInput implements InputType {
  private final Input<String> clientMutationId;

  private final String orderId;

  private transient volatile boolean $hashCodeMemoized;

  private transient volatile int $hashCode;

  KeepOrderInput(Input<String> clientMutationId, String orderId) {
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

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (clientMutationId.defined) {
          writer.writeString("clientMutationId", clientMutationId.value);
        }
        // orderId goes out as the ID custom scalar. build() has already rejected null, so this key
        // is always present.
        writer.writeCustom("orderId", CustomType.ID, orderId);
      }
    };
  }

  @Override
  public int hashCode() {
    // The fields are non-null for built instances. The first step gives 1000003 ^
    // clientMutationId.hashCode(), which is multiplied by 1000003 and XORed with
    // orderId.hashCode(). The flag is written after the value, so any thread that sees it set
    // reads the stored hash.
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
    if (o instanceof KeepOrderInput) {
      KeepOrderInput that = (KeepOrderInput) o;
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

    /**
     * Only orderId needs checking here, because clientMutationId defaults to absent and its
     * setters never store a null wrapper.
     */
    public KeepOrderInput build() {
      Utils.checkNotNull(orderId, "orderId == null");
      return new KeepOrderInput(clientMutationId, orderId);
    }
  }
}
