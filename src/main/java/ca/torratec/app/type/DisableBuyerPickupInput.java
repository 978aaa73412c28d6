/*
 * Wraps the single optional clientMutationId of a mutation that disables buyer pickup. Nothing is
 * required, so build() performs no checks. A builder left untouched yields an input whose
 * marshaller writes no fields at all.
 */
package ca.torratec.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class DisableBuyerPickupInput implements InputType {
  private final Input<String> clientMutationId;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  DisableBuyerPickupInput(Input<String> clientMutationId) {
    this.clientMutationId = clientMutationId;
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
        // This is the only field. When it is absent, marshal writes nothing and the input object
        // is empty.
        if (clientMutationId.defined) {
          writer.writeString("clientMutationId", clientMutationId.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // With one field, the cached hash is simply 1000003 XOR clientMutationId.hashCode(). It is
    // computed once and then held in $hashCode.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= clientMutationId.hashCode();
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
    if (o instanceof DisableBuyerPickupInput) {
      DisableBuyerPickupInput that = (DisableBuyerPickupInput) o;
      // Equality depends on the Input wrapper alone, so two inputs built with no clientMutationId
      // are equal.
      return this.clientMutationId.equals(that.clientMutationId);
    }
    return false;
  }

  public static final class Builder {
    private Input<String> clientMutationId = Input.absent();

    Builder() {
    }

    public Builder clientMutationId(String clientMutationId) {
      // fromNullable makes the Input defined even when the argument is null. An explicit null is
      // therefore sent rather than dropped.
      this.clientMutationId = Input.fromNullable(clientMutationId);
      return this;
    }

    public Builder clientMutationIdInput(Input<String> clientMutationId) {
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    /**
     * No field is mandatory, so this always succeeds and uses Input.absent() if nothing was set.
     */
    public DisableBuyerPickupInput build() {
      return new DisableBuyerPickupInput(clientMutationId);
    }
  }
}
