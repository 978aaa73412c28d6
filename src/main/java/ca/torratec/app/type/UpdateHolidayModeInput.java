/*
 * Carries one on/off flag for holiday mode plus an optional client mutation ID as a GraphQL input.
 * The Builder collects both values, and build() cannot fail: the flag is a primitive, and the ID
 * defaults to absent. marshaller() writes the ID only when it is defined and always writes the
 * flag.
 */
package ca.torratec.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class UpdateHolidayModeInput implements InputType {
  private final Input<String> clientMutationId;

  private final boolean enabled;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  UpdateHolidayModeInput(Input<String> clientMutationId, boolean enabled) {
    this.clientMutationId = clientMutationId;
    this.enabled = enabled;
  }

  public String clientMutationId() {
    return this.clientMutationId.value;
  }

  public boolean enabled() {
    return this.enabled;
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
        // Written on every marshal, so building without calling enabled() sends false.
        writer.writeBoolean("enabled", enabled);
      }
    };
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Worked example for enabled set to true: after the ID step, h is multiplied by 1000003 and
      // XORed with 1231, the hash of Boolean.TRUE. For false, 1237 is used instead.
      int h = 1;
      h *= 1000003;
      h ^= clientMutationId.hashCode();
      h *= 1000003;
      h ^= Boolean.valueOf(enabled).hashCode();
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
    if (o instanceof UpdateHolidayModeInput) {
      UpdateHolidayModeInput that = (UpdateHolidayModeInput) o;
      // Compares the ID's Input wrappers and the flag. Two builders that both skip enabled()
      // produce equal inputs when their IDs match.
      return this.clientMutationId.equals(that.clientMutationId)
          && this.enabled == that.enabled;
    }
    return false;
  }

  public static final class Builder {
    private Input<String> clientMutationId = Input.absent();

    /**
     * Stays false until enabled(boolean) is called.
     */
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
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    /**
     * There is nothing to check here. clientMutationId is never null because both of its setters
     * always store an Input, and enabled has a default.
     */
    public UpdateHolidayModeInput build() {
      return new UpdateHolidayModeInput(clientMutationId, enabled);
    }
  }
}
