package com.fenneto.app.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

/**
 * Packages an auth code, a user ID and an email address as a GraphQL input for authorising an
 * email subscription. All three are required: build throws NullPointerException naming the first
 * one missing, checked in the order authCode, userId, email. No field is wrapped in Input, so
 * marshaller() writes every field every time, with userId as the ID scalar and the other two as
 * strings.
 */
public final class EmailSubscriptionAuthorisationInput implements InputType {
  private final String authCode;

  private final String userId;

  private final String email;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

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

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("authCode", authCode);
        writer.writeCustom("userId", CustomType.ID, userId);
        writer.writeString("email", email);
      }
    };
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      // Only plain strings are mixed into the hash here, and String hashes are fixed by their
      // contents. The cached value is therefore the same for equal fields in any process.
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
      // Compares by value, so two separately built inputs with the same code, user and email are
      // equal.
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

    /**
     * The setters accept null; the null check is deferred to build.
     */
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
