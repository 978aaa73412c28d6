/*
 * Carries a verification token and an optional client mutation id for a phone-verification
 * mutation, and writes them as input fields. Builder.build requires the token. Marshal always
 * writes verificationToken and writes clientMutationId only when its Input is defined. equals and
 * hashCode cover both fields, and the hash is computed once and then cached.
 */
package ca.torratec.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class VerifyPhoneNumberInput implements InputType {
  private final Input<String> clientMutationId;

  /**
   * Required, and written as a plain string rather than as an ID-typed custom scalar. equals and
   * hashCode assume it is non-null.
   */
  private final String verificationToken;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  VerifyPhoneNumberInput(Input<String> clientMutationId, String verificationToken) {
    this.clientMutationId = clientMutationId;
    this.verificationToken = verificationToken;
  }

  public String clientMutationId() {
    return this.clientMutationId.value;
  }

  public String verificationToken() {
    return this.verificationToken;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (VerifyPhoneNumberInput.this.clientMutationId.defined) {
          writer.writeString("clientMutationId", VerifyPhoneNumberInput.this.clientMutationId.value);
        }
        writer.writeString("verificationToken", VerifyPhoneNumberInput.this.verificationToken);
      }
    };
  }

  @Override
  public int hashCode() {
    // Same multiply-then-XOR scheme: 1 times 1000003 gives 1000003, which is XORed with
    // clientMutationId's hash, multiplied by 1000003 again, then XORed with the token's hash.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= clientMutationId.hashCode();
      h *= 1000003;
      h ^= verificationToken.hashCode();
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
    if (o instanceof VerifyPhoneNumberInput) {
      VerifyPhoneNumberInput that = (VerifyPhoneNumberInput) o;
      return this.clientMutationId.equals(that.clientMutationId)
       && this.verificationToken.equals(that.verificationToken);
    }
    return false;
  }

  public static final class Builder {
    private Input<String> clientMutationId = Input.absent();

    private String verificationToken;

    Builder() {
    }

    /**
     * A null argument yields a defined Input holding null, which marshal writes as an explicit
     * null. To leave the key out, pass an absent Input to clientMutationIdInput.
     */
    public Builder clientMutationId(String clientMutationId) {
      this.clientMutationId = Input.fromNullable(clientMutationId);
      return this;
    }

    public Builder verificationToken(String verificationToken) {
      this.verificationToken = verificationToken;
      return this;
    }

    public Builder clientMutationIdInput(Input<String> clientMutationId) {
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    /**
     * Throws with the message "verificationToken == null" when the token was never set or was set
     * to null.
     */
    public VerifyPhoneNumberInput build() {
      Utils.checkNotNull(verificationToken, "verificationToken == null");
      return new VerifyPhoneNumberInput(clientMutationId, verificationToken);
    }
  }
}
