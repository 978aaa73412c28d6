/*
 * Holds the only logout argument, an optional client mutation id, and writes it as an input field
 * when it is set. Nothing is required, so build() performs no checks. A builder used as-is yields
 * an input that marshals to no fields at all.
 */
package ca.torratec.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class LogoutInput implements InputType {
  private final Input<String> clientMutationId;

  /**
   * Caches the hash on first use. The single field is final, so the cached hash never goes stale.
   */
  private transient volatile boolean $hashCodeMemoized;

  private transient volatile int $hashCode;

  LogoutInput(Input<String> clientMutationId) {
      this.clientMutationId = clientMutationId;
  }

  /**
   * An object identifier that represents a mutation that can be followed & recognised.
   */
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
        // With the default absent id this writes nothing, producing an empty input object.
        if (clientMutationId.defined) {
          writer.writeString("clientMutationId", clientMutationId.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int $h = 1;
      $h *= 1000003;
      // The hash is 1000003 XOR the hash of the Input wrapper itself, not of the bare string.
      $h ^= clientMutationId.hashCode();
      $hashCode = $h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LogoutInput) {
      LogoutInput that = (LogoutInput) o;
      return this.clientMutationId.equals(that.clientMutationId);
    }
    return false;
  }

  public static final class Builder {
    /**
     * Starts absent, so a builder that is never given an id leaves the field out.
     */
    private Input<String> clientMutationId = Input.absent();

    Builder() {
    }

    /**
     * An object identifier that represents a mutation that can be followed & recognised.
     */
    public Builder clientMutationId(String clientMutationId) {
      // Null is accepted and marks the id as defined, which sends an explicit null.
      this.clientMutationId = Input.fromNullable(clientMutationId);
      return this;
    }

    public Builder clientMutationIdInput(Input<String> clientMutationId) {
      // Only a null Input is rejected. Input.absent() resets the id to unset.
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    public LogoutInput build() {
      // No validation is needed, because the only field already has a default.
      return new LogoutInput(clientMutationId);
    }
  }
}
