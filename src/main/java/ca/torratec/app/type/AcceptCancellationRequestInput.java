/*
 * Carries a cancellation-request ID and an optional mutation ID for accepting a cancellation
 * request, and writes them as a GraphQL input object. The nested Builder collects the values, and
 * build() refuses a missing request ID, so instances built that way can be hashed, compared and
 * marshalled without null checks. The mutation ID stays wrapped in an Input whose defined flag
 * decides whether the marshaller emits it at all. The hash is computed once and then cached.
 */
package ca.torratec.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class AcceptCancellationRequestInput implements InputType {
  private transient volatile int $hashCode;
  /**
   * Set after the first hashCode() call; until then $hashCode holds no meaningful value.
   */
  private transient volatile boolean $hashCodeMemoized;
  private final String cancellationRequestId;

  public String cancellationRequestId() {
    return cancellationRequestId;
  }

  public String clientMutationId() {
    // Yields null when the field is absent as well as when it was explicitly set to null.
    return clientMutationId.value;
  }

  private final Input<String> clientMutationId;

  AcceptCancellationRequestInput(String cancellationRequestId, Input<String> clientMutationId) {
    this.cancellationRequestId=cancellationRequestId;
    this.clientMutationId=clientMutationId;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override public void marshal(InputFieldWriter writer) throws IOException {
        // The required ID is written first, through writeCustom tagged CustomType.ID rather than
        // as a plain string.
        writer.writeCustom("cancellationRequestId", CustomType.ID, cancellationRequestId);
        // Only a defined Input is written; a builder left at its default omits the key from the
        // request.
        if (clientMutationId.defined) {
          writer.writeString("clientMutationId", clientMutationId.value);
        }
      }
    };
  }

  @Override public int hashCode() {
    if (!$hashCodeMemoized) {
      int h$ = 1;
      // Same scheme for both fields: start at 1, multiply by 1000003 and XOR in the next field's
      // hash; int overflow simply wraps.
      h$*=1000003;
      h$ ^= cancellationRequestId.hashCode();
      h$*=1000003;
      h$ ^= clientMutationId.hashCode();
      $hashCode = h$;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AcceptCancellationRequestInput) {
      AcceptCancellationRequestInput that = (AcceptCancellationRequestInput) o;
      return this.cancellationRequestId.equals(that.cancellationRequestId)
       && this.clientMutationId.equals(that.clientMutationId);
    }
    return false;
  }

  /**
   * Prepares a {@link Builder} for {@link AcceptCancellationRequestInput} instances.
   */
  public static final class Builder {
    private String cancellationRequestId;

    /**
     * Defaults to absent, so the mutation ID is optional and need not be set before build().
     */
    private Input<String> clientMutationId = Input.absent();

    Builder() {
    }

    /**
     * Required; if it is left null here, build() fails.
     */
    public Builder cancellationRequestId(String cancellationRequestId) {
      this.cancellationRequestId=cancellationRequestId;
      return this;
    }

    public Builder clientMutationId(String clientMutationId) {
      // fromNullable marks the value as defined even for null, so passing null sends an explicit
      // null instead of dropping the field.
      this.clientMutationId = Input.fromNullable(clientMutationId);
      return this;
    }

    /**
     * Sets the value for {@code clientMutationId} input field.
     */
    public Builder clientMutationIdInput(Input<String> clientMutationId) {
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    /**
     * Builds a new {@link AcceptCancellationRequestInput} instance.
     */
    public AcceptCancellationRequestInput build() {
      Utils.checkNotNull(cancellationRequestId, "cancellationRequestId == null");
      return new AcceptCancellationRequestInput(cancellationRequestId, clientMutationId);
    }
  }
}
