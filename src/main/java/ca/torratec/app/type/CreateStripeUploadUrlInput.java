/*
 * Immutable GraphQL input asking for a Stripe upload URL, holding a required StripeUploadType and
 * an optional client mutation id. build() demands the type; the marshaller writes the type as its
 * rawValue string and the id only when defined, and equals and hashCode use both fields.
 */
package ca.torratec.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class CreateStripeUploadUrlInput implements InputType {
  private final Input<String> clientMutationId;

  /**
   * An enum rather than a custom scalar, so it is sent as a plain string via rawValue() instead of
   * through writeCustom.
   */
  private final StripeUploadType type;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  CreateStripeUploadUrlInput(Input<String> clientMutationId, StripeUploadType type) {
    this.clientMutationId = clientMutationId;
    this.type = type;
  }

  public String clientMutationId() {
    return this.clientMutationId.value;
  }

  public StripeUploadType type() {
    return this.type;
  }

  public static Builder builder() {
    return new Builder();
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      public void marshal(InputFieldWriter writer) throws IOException {
        if (CreateStripeUploadUrlInput.this.clientMutationId.defined) {
          writer.writeString("clientMutationId", (String)CreateStripeUploadUrlInput.this.clientMutationId.value);
        }
        // The type is dereferenced without a check, so an instance holding a null type would throw
        // here; build() prevents that.
        writer.writeString("type", CreateStripeUploadUrlInput.this.type.rawValue());
      }
    };
  }

  public int hashCode() {
    if (!this.$hashCodeMemoized) {
      int $h = 1;
      $h *= 1000003;
      $h ^= this.clientMutationId.hashCode();
      $h *= 1000003;
      // Enum hashCode is identity-based, so this hash may differ between JVM runs; it is only
      // meaningful within one process.
      $h ^= this.type.hashCode();
      this.$hashCode = $h;
      this.$hashCodeMemoized = true;
    } 
    return this.$hashCode;
  }

  public boolean equals(Object o) {
    if (o == this)
      return true; 
    if (o instanceof CreateStripeUploadUrlInput) {
      CreateStripeUploadUrlInput that = (CreateStripeUploadUrlInput)o;
      // Enum constants are singletons, so this equals amounts to an identity comparison.
      return (this.clientMutationId.equals(that.clientMutationId) && this.type.equals(that.type));
    } 
    return false;
  }

  public static final class Builder {
    private Input<String> clientMutationId = Input.absent();

    private StripeUploadType type;

    Builder() {
    }

    public Builder clientMutationId(String clientMutationId) {
      this.clientMutationId = Input.fromNullable(clientMutationId);
      return this;
    }

    public Builder type(StripeUploadType type) {
      // No check on set; a null type is caught only when build() runs.
      this.type = type;
      return this;
    }

    public Builder clientMutationIdInput(Input<String> clientMutationId) {
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    public CreateStripeUploadUrlInput build() {
      Utils.checkNotNull(this.type, "type == null");
      return new CreateStripeUploadUrlInput(this.clientMutationId, this.type);
    }
  }
}
