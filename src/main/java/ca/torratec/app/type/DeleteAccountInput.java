/*
 * Immutable GraphQL input for deleting an account: a required DeleteAccountReason plus two
 * optional strings, a client mutation id and an additional explanation. Both optional fields are
 * wrapped in Input, start absent in the Builder, and are written by the marshaller only when
 * defined, while reason is always written as its rawValue. build() checks only reason; hashCode
 * and equals cover all three fields.
 */
package ca.torratec.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class DeleteAccountInput implements InputType {
  private final Input<String> clientMutationId;

  private final DeleteAccountReason reason;

  /**
   * Like clientMutationId, this is an Input, so an unset explanation is omitted while one set to
   * null goes out as an explicit null.
   */
  private final Input<String> additionalExplanation;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  DeleteAccountInput(Input<String> clientMutationId, DeleteAccountReason reason,
      Input<String> additionalExplanation) {
    this.clientMutationId = clientMutationId;
    this.reason = reason;
    this.additionalExplanation = additionalExplanation;
  }

  public String clientMutationId() {
    return this.clientMutationId.value;
  }

  public DeleteAccountReason reason() {
    return this.reason;
  }

  /**
   * Returns null both when the field is absent and when it was set to null, so callers of this
   * accessor cannot tell those cases apart.
   */
  public String additionalExplanation() {
    return this.additionalExplanation.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      public void marshal(InputFieldWriter writer) throws IOException {
        if (DeleteAccountInput.this.clientMutationId.defined) {
          writer.writeString("clientMutationId", (String)DeleteAccountInput.this.clientMutationId.value);
        }
        // The reason goes out as its rawValue string; a $UNKNOWN reason would be sent as the text
        // $UNKNOWN.
        writer.writeString("reason", DeleteAccountInput.this.reason.rawValue());
        // Checked separately from clientMutationId, so either optional field can appear without
        // the other.
        if (DeleteAccountInput.this.additionalExplanation.defined) {
          writer.writeString("additionalExplanation", (String)DeleteAccountInput.this.additionalExplanation.value);
        }
      }
    };
  }

  public int hashCode() {
    if (!this.$hashCodeMemoized) {
      int $h = 1;
      $h *= 1000003;
      $h ^= this.clientMutationId.hashCode();
      $h *= 1000003;
      $h ^= this.reason.hashCode();
      $h *= 1000003;
      $h ^= this.additionalExplanation.hashCode();
      this.$hashCode = $h;
      this.$hashCodeMemoized = true;
    } 
    return this.$hashCode;
  }

  public boolean equals(Object o) {
    if (o == this)
      return true; 
    if (o instanceof DeleteAccountInput) {
      DeleteAccountInput that = (DeleteAccountInput)o;
      // Compares the Input wrappers, not just their values, so whether absent and null-valued
      // inputs match depends on Input's own equals.
      return (this.clientMutationId.equals(that.clientMutationId) && this.reason.equals(that.reason) && this.additionalExplanation.equals(that.additionalExplanation));
    } 
    return false;
  }

  public static final class Builder {
    private Input<String> clientMutationId = Input.absent();

    private DeleteAccountReason reason;

    private Input<String> additionalExplanation = Input.absent();

    Builder() {
    }

    public Builder clientMutationId(String clientMutationId) {
      this.clientMutationId = Input.fromNullable(clientMutationId);
      return this;
    }

    public Builder reason(DeleteAccountReason reason) {
      this.reason = reason;
      return this;
    }

    public Builder additionalExplanation(String additionalExplanation) {
      this.additionalExplanation = Input.fromNullable(additionalExplanation);
      return this;
    }

    public Builder clientMutationIdInput(Input<String> clientMutationId) {
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    /**
     * Accepts a prepared Input, for example Input.absent() to clear an explanation set earlier; a
     * null Input itself is rejected.
     */
    public Builder additionalExplanationInput(Input<String> additionalExplanation) {
      this.additionalExplanation = Utils.checkNotNull(additionalExplanation, "additionalExplanation == null");
      return this;
    }

    public DeleteAccountInput build() {
      // Only reason is required; both Input fields are non-null from their absent defaults and
      // checked setters.
      Utils.checkNotNull(this.reason, "reason == null");
      return new DeleteAccountInput(this.clientMutationId, this.reason, this.additionalExplanation);
    }
  }
}
