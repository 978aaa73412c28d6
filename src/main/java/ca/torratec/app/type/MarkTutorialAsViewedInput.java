/*
 * Carries the optional client mutation id for a mutation input and serializes it through
 * marshaller(). Instances come only from Builder.build(), are immutable afterwards, and cache
 * their hash code.
 */
package ca.torratec.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class MarkTutorialAsViewedInput implements InputType {
  private final Input<String> clientMutationId;

  private volatile transient int $hashCode;

  private volatile transient boolean $hashCodeMemoized;

  MarkTutorialAsViewedInput(Input<String> clientMutationId) {
    this.clientMutationId = clientMutationId;
  }

  /**
   * Returns null both when the id was never set and when it was set to null; the two cases differ
   * only in whether marshal() writes the field.
   */
  public String clientMutationId() {
    return this.clientMutationId.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      public void marshal(InputFieldWriter writer) throws IOException {
        // An absent id is skipped entirely; one set through clientMutationId(null) is defined, so
        // the writer still receives the field with a null value.
        if (MarkTutorialAsViewedInput.this.clientMutationId.defined) {
          writer.writeString("clientMutationId", MarkTutorialAsViewedInput.this.clientMutationId.value != null ? MarkTutorialAsViewedInput.this.clientMutationId.value : null);
        }
      }
    };
  }

  /**
   * Memoized: the first call stores h = 1000003 XOR the Input's hash and sets the flag, and later
   * calls return the stored value.
   */
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.clientMutationId.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Two inputs are equal when their Input wrappers are equal, as decided by Input's own equals.
    if (o instanceof MarkTutorialAsViewedInput) {
	  MarkTutorialAsViewedInput that = (MarkTutorialAsViewedInput) o;
      return this.clientMutationId.equals(that.clientMutationId);
    }
    return false;
  }

  public static final class Builder {
    private Input<String> clientMutationId = Input.absent();

    Builder() {
    }

    public Builder clientMutationId(String clientMutationId) {
      this.clientMutationId = Input.fromNullable(clientMutationId);
      return this;
    }

    public Builder clientMutationIdInput(Input<String> clientMutationId) {
      this.clientMutationId = Utils.<Input<String>>checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    public MarkTutorialAsViewedInput build() {
      return new MarkTutorialAsViewedInput(clientMutationId);
    }
  }
}
