/*
 * Carries the arguments of a mutation that resets a password: a reset token, the new password, and
 * an optional client mutation id. Builder.build() requires the token and the new password.
 * marshaller() always writes both of them and writes the mutation id only when its Input is
 * defined. equals() and a memoized hashCode() use all three fields.
 */
package com.fenneto.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class ResetPasswordInput implements InputType {
  private final Input<String> clientMutationId;

  private final String resetPasswordToken;

  private final String newPassword;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * The constructor does no validation; the non-null token and password come from build().
   */
  ResetPasswordInput(Input<String> clientMutationId, String resetPasswordToken,
      String newPassword) {
    this.clientMutationId = clientMutationId;
    this.resetPasswordToken = resetPasswordToken;
    this.newPassword = newPassword;
  }

  /**
   * A unique identifier for the client performing the mutation.
   */
  public String clientMutationId() {
    // Returns null both for an id that was never set and for one set to null explicitly.
    return this.clientMutationId.value;
  }

  /**
   * The reset password token
   */
  public String resetPasswordToken() {
    return this.resetPasswordToken;
  }

  /**
   * The user's new password
   */
  public String newPassword() {
    return this.newPassword;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Leaves the key out unless the Input is defined; a defined Input with a null value still
        // writes the key.
        if (clientMutationId.defined) {
          writer.writeString("clientMutationId", clientMutationId.value);
        }
        // Written with no checks, because build() has already refused null values for both.
        writer.writeString("resetPasswordToken", resetPasswordToken);
        writer.writeString("newPassword", newPassword);
      }
    };
  }

  @Override
  public int hashCode() {
    // Calculated on the first call only. The hash is stored before the volatile flag is set, so a
    // thread that sees the flag as true gets the stored value.
    if (!$hashCodeMemoized) {
      int h = 1;
      // The steps run h = 1, then 1000003, then XOR with the id hash, then multiply again before
      // mixing in the token and the new password, with int overflow wrapping around.
      h *= 1000003;
      h ^= clientMutationId.hashCode();
      h *= 1000003;
      h ^= resetPasswordToken.hashCode();
      h *= 1000003;
      h ^= newPassword.hashCode();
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
    if (o instanceof ResetPasswordInput) {
      ResetPasswordInput that = (ResetPasswordInput) o;
      // Uses the same fields as hashCode(), so equal inputs have equal hashes.
      return this.clientMutationId.equals(that.clientMutationId)
       && this.resetPasswordToken.equals(that.resetPasswordToken)
       && this.newPassword.equals(that.newPassword);
    }
    return false;
  }

  public static final class Builder {
    private Input<String> clientMutationId = Input.absent();

    private String resetPasswordToken;

    private String newPassword;

    Builder() {
    }

    /**
     * A unique identifier for the client performing the mutation.
     */
    public Builder clientMutationId(String clientMutationId) {
      // fromNullable gives a defined Input even when the argument is null, so passing null sends
      // an explicit null.
      this.clientMutationId = Input.fromNullable(clientMutationId);
      return this;
    }

    /**
     * The reset password token
     */
    public Builder resetPasswordToken(String resetPasswordToken) {
      this.resetPasswordToken = resetPasswordToken;
      return this;
    }

    /**
     * The user's new password
     */
    public Builder newPassword(String newPassword) {
      this.newPassword = newPassword;
      return this;
    }

    /**
     * A unique identifier for the client performing the mutation.
     */
    public Builder clientMutationIdInput(Input<String> clientMutationId) {
      // Accepts Input.absent() to take the id back out of the request; only a null wrapper fails.
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    public ResetPasswordInput build() {
      // The token is checked before the password, so when both are missing the error names
      // resetPasswordToken.
      Utils.checkNotNull(resetPasswordToken, "resetPasswordToken == null");
      Utils.checkNotNull(newPassword, "newPassword == null");
      return new ResetPasswordInput(clientMutationId, resetPasswordToken, newPassword);
    }
  }
}
