/*
 * Wraps the single flag of a trade-mode update, plus an optional client mutation id, as an
 * immutable GraphQL input object. It is created through its Builder, and marshaller() writes it
 * with the id included only when defined.
 */
package ca.torratec.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class UpdateTradeModeInput implements InputType {
  private final Input<String> clientMutationId;

  /**
   * Primitive, so it is always written; a builder whose enabled(...) was never called produces
   * false.
   */
  private final boolean enabled;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  UpdateTradeModeInput(Input<String> clientMutationId, boolean enabled) {
    this.clientMutationId = clientMutationId;
    this.enabled = enabled;
  }

  public String clientMutationId() {
    return this.clientMutationId.value;
  }

  public boolean enabled() {
    return this.enabled;
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      public void marshal(InputFieldWriter writer) throws IOException {
        if (UpdateTradeModeInput.this.clientMutationId.defined) {
          writer.writeString("clientMutationId", (String)UpdateTradeModeInput.this.clientMutationId.value);
        }
        writer.writeBoolean("enabled", UpdateTradeModeInput.this.enabled);
      }
    };
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * With clientMutationId absent and enabled true, h becomes 1000003 ^ (the absent Input's hash),
   * then (h * 1000003) ^ 1231, since Boolean.hashCode is 1231 for true and 1237 for false; the
   * result is cached after this first call.
   */
  public int hashCode() {
    if (!this.$hashCodeMemoized) {
      int $h = 1;
      $h *= 1000003;
      $h ^= this.clientMutationId.hashCode();
      $h *= 1000003;
      $h ^= Boolean.valueOf(this.enabled).hashCode();
      this.$hashCode = $h;
      this.$hashCodeMemoized = true;
    } 
    return this.$hashCode;
  }

  public boolean equals(Object o) {
    if (o == this) return true; 
    if (o instanceof UpdateTradeModeInput) {
      UpdateTradeModeInput that = (UpdateTradeModeInput)o;
      // The primitive flag is compared with ==, the optional id through the Input wrapper's
      // equals.
      return (this.clientMutationId.equals(that.clientMutationId) && this.enabled == that.enabled);
    } 
    return false;
  }

  public static final class Builder {
    private Input<String> clientMutationId = Input.absent();

    private boolean enabled;

    Builder() {
    }

    public Builder clientMutationId(String clientMutationId) {
      this.clientMutationId = Input.fromNullable(clientMutationId);
      return this;
    }

    public Builder enabled(boolean enabled) {
      this.enabled = enabled;
      return this;
    }

    public Builder clientMutationIdInput(Input<String> clientMutationId) {
      this.clientMutationId = Utils.<Input<String>>checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    /**
     * Performs no checks: clientMutationId defaults to absent and enabled to false, so build()
     * never rejects the builder's state.
     */
    public UpdateTradeModeInput build() {
      return new UpdateTradeModeInput(this.clientMutationId, this.enabled);
    }
  }
}
