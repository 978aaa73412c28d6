/*
 * Immutable GraphQL input object for resetting a password: a reset token and the new password are
 * required, and a client mutation ID is optional. Builder setters accept values and build() checks
 * both required strings. marshaller() writes the optional ID when defined, followed by the token
 * and the new password as plain strings. equals and the cached hashCode span all three fields.
 */
package ca.torratec.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

// Type: INPUT_OBJECT
public final class ResetPasswordInput implements InputType {
  private final @Nonnull Input<String> clientMutationId;

  private final @Nonnull String resetPasswordToken;

  private final @Nonnull String newPassword;

  private volatile transient int hashCodeCache;

  private volatile transient boolean hashCodeIsCache;

  ResetPasswordInput(@Nonnull Input<String> clientMutationId, @Nonnull String resetPasswordToken,
      @Nonnull String newPassword) {
    this.clientMutationId = clientMutationId;
    this.resetPasswordToken = resetPasswordToken;
    this.newPassword = newPassword;
  }

  /**
   * Returns the wrapped value, so absent and explicit null both give null.
   */
  public @Nullable String clientMutationId() {
    return this.clientMutationId.value;
  }

  public @Nonnull String resetPasswordToken() {
    return this.resetPasswordToken;
  }

  public @Nonnull String newPassword() {
    return this.newPassword;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Skipping an absent ID keeps the key out of the request rather than sending null.
        if (clientMutationId.defined) {
          writer.writeString("clientMutationId", clientMutationId.value);
        }
        writer.writeString("resetPasswordToken", resetPasswordToken);
        writer.writeString("newPassword", newPassword);
      }
    };
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public int hashCode() {
    // Fields mix in the order clientMutationId, resetPasswordToken, newPassword, each via h = (h *
    // 1000003) ^ hash; reordering these lines would change every hash but not equality.
    if (!hashCodeIsCache) {
      int h = 1;
      h *= 1000003;
      h ^= clientMutationId.hashCode();
      h *= 1000003;
      h ^= resetPasswordToken.hashCode();
      h *= 1000003;
      h ^= newPassword.hashCode();
      hashCodeCache = h;
      // The flag is set after hashCodeCache, so another thread that sees true through the volatile
      // read also sees the stored hash.
      hashCodeIsCache = true;
    }
    return hashCodeCache;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ResetPasswordInput) {
      ResetPasswordInput that = (ResetPasswordInput) o;
      return this.clientMutationId.equals(that.clientMutationId)
               && this.resetPasswordToken.equals(that.resetPasswordToken)
               && this.newPassword.equals(that.newPassword);
    }
    return false;
  }

  public static final class Builder {
    private @Nonnull Input<String> clientMutationId = Input.absent();

    private @Nonnull String resetPasswordToken;

    private @Nonnull String newPassword;

    Builder() {
    }

    /**
     * fromNullable wraps even null as a defined value, unlike the builder default of absent.
     */
    public Builder clientMutationId(@Nullable String clientMutationId) {
      this.clientMutationId = Input.fromNullable(clientMutationId);
      return this;
    }

    public Builder resetPasswordToken(@Nonnull String resetPasswordToken) {
      this.resetPasswordToken = resetPasswordToken;
      return this;
    }

    /**
     * Overwrites any earlier value; no trimming or validation of the password happens here.
     */
    public Builder newPassword(@Nonnull String newPassword) {
      this.newPassword = newPassword;
      return this;
    }

    public Builder clientMutationIdInput(@Nonnull Input<String> clientMutationId) {
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    public ResetPasswordInput build() {
      // The token is checked first, so with both fields missing the NullPointerException names
      // resetPasswordToken.
      Utils.checkNotNull(resetPasswordToken, "resetPasswordToken == null");
      Utils.checkNotNull(newPassword, "newPassword == null");
      return new ResetPasswordInput(clientMutationId, resetPasswordToken, newPassword);
    }
  }
}
