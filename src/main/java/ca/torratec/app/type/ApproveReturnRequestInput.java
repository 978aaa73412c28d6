/*
 * Holds the single required order ID plus an optional client mutation ID and writes them as an
 * Apollo GraphQL input object. Instances come only from Builder.build(), which requires the order
 * ID. The optional ID is wrapped in Input so that marshal can omit it when it was never set.
 * equals and hashCode cover both fields, and the hash is cached after the first call.
 */
package ca.torratec.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class ApproveReturnRequestInput implements InputType {
  /**
   * Starts absent in the Builder; when it is absent, marshal writes no clientMutationId key at
   * all.
   */
  private final Input<String> clientMutationId;

  private final String orderId;

  private transient volatile int memoizedHashCode;

  private transient volatile boolean hashCodeMemoized;

  /**
   * Package-private and performs no checks itself; the non-null orderId is guaranteed only through
   * the Builder.
   */
  ApproveReturnRequestInput(Input<String> clientMutationId, String orderId) {
    this.clientMutationId = clientMutationId;
    this.orderId = orderId;
  }

  public String clientMutationId() {
    return clientMutationId.value;
  }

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
        // A defined Input holding null is still written, as an explicit null.
        if (clientMutationId.defined) {
          writer.writeString("clientMutationId", clientMutationId.value);
        }
        // Written through the ID custom scalar handling rather than as a plain string.
        writer.writeCustom("orderId", CustomType.ID, orderId);
      }
    };
  }

  @Override
  public int hashCode() {
    // The result is 1000003 XOR the wrapper's hash, then multiplied by 1000003 again and XORed
    // with orderId's hash. The flag is set last, so a cached value is never read half-written.
    if (!hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= clientMutationId.hashCode();
      h *= 1000003;
      h ^= orderId.hashCode();
      memoizedHashCode = h;
      hashCodeMemoized = true;
    }
    return memoizedHashCode;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ApproveReturnRequestInput) {
      ApproveReturnRequestInput that = (ApproveReturnRequestInput) o;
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
     * Passing null marks the field as defined with a null value, which is different from never
     * calling this method.
     */
    public Builder clientMutationId(String clientMutationId) {
      this.clientMutationId = Input.fromNullable(clientMutationId);
      return this;
    }

    public Builder orderId(String orderId) {
      this.orderId = orderId;
      return this;
    }

    /**
     * Accepts Input.absent() to clear the field; a null wrapper throws.
     */
    public Builder clientMutationIdInput(Input<String> clientMutationId) {
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    /**
     * Throws if orderId was never set, because the constructor and marshal both assume it is
     * present.
     */
    public ApproveReturnRequestInput build() {
      Utils.checkNotNull(orderId, "orderId == null");
      return new ApproveReturnRequestInput(clientMutationId, orderId);
    }
  }
}
