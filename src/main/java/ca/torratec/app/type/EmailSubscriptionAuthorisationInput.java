/*
 * Holds the three required values of an email-subscription authorisation and writes them out as
 * GraphQL input fields. Callers get a Builder from builder(), set authCode, userId and email, then
 * call build(), which rejects any null. The resulting immutable object supplies a marshaller that
 * writes all three fields. Its equality and its lazily cached hash compare all three strings.
 */
package ca.torratec.app.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class EmailSubscriptionAuthorisationInput implements InputType {
  private final String authCode;

  private final String userId;

  private final String email;

  /**
   * This flag is set only after $hashCode has been stored. Both fields are volatile, so a thread
   * that reads true also sees the stored hash.
   */
  private transient volatile boolean $hashCodeMemoized;

  private transient volatile int $hashCode;

  EmailSubscriptionAuthorisationInput(String authCode, String userId, String email) {
    this.authCode = authCode;
    this.userId = userId;
    this.email = email;
  }

  public String authCode() {
    return this.authCode;
  }

  public String userId() {
    return this.userId;
  }

  public String email() {
    return this.email;
  }

  public static Builder builder() {
    return new Builder();
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("authCode", authCode);
        // userId is sent as the ID custom scalar, while authCode and email go through writeString
        // as plain strings.
        writer.writeCustom("userId", CustomType.ID, userId);
        writer.writeString("email", email);
      }
    };
  }

  @Override
  public int hashCode() {
    // Because build() rejects nulls, the field hashCode calls below do not fail on built
    // instances. Two threads racing here compute the same value, so the repeated work does no
    // harm. Each step multiplies by 1000003 and then XORs in the next field, so the first field
    // gives 1000003 ^ authCode.hashCode(). Field order therefore affects the result.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= authCode.hashCode();
      h *= 1000003;
      h ^= userId.hashCode();
      h *= 1000003;
      h ^= email.hashCode();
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
    if (o instanceof EmailSubscriptionAuthorisationInput) {
      EmailSubscriptionAuthorisationInput that = (EmailSubscriptionAuthorisationInput) o;
      return this.authCode.equals(that.authCode)
       && this.userId.equals(that.userId)
       && this.email.equals(that.email);
    }
    return false;
  }

  public static final class Builder {
    private String authCode;

    private String userId;

    private String email;

    Builder() {
    }

    public Builder authCode(String authCode) {
      this.authCode = authCode;
      return this;
    }

    public Builder userId(String userId) {
      this.userId = userId;
      return this;
    }

    public Builder email(String email) {
      this.email = email;
      return this;
    }

    public EmailSubscriptionAuthorisationInput build() {
      Utils.checkNotNull(authCode, "authCode == null");
      Utils.checkNotNull(userId, "userId == null");
      Utils.checkNotNull(email, "email == null");
      return new EmailSubscriptionAuthorisationInput(authCode, userId, email);
    }
  }
}
