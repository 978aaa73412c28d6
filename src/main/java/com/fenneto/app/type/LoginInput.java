/*
 * Packages login credentials as an immutable GraphQL input object. The Builder collects an
 * optional mutation id and the required email address and password, and build() refuses to proceed
 * without both. marshaller() writes the id only when it is defined, then always writes both
 * credential strings. equals and the lazily cached hashCode include every field, the password
 * among them.
 */
package com.fenneto.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

/**
 * Credentials used for login
 */
public final class LoginInput implements InputType {
  private final Input<String> clientMutationId;

  private final String emailAddress;

  private final String password;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  LoginInput(Input<String> clientMutationId, String emailAddress, String password) {
    this.clientMutationId = clientMutationId;
    this.emailAddress = emailAddress;
    this.password = password;
  }

  /**
   * A unique identifier for the client performing the mutation.
   */
  public String clientMutationId() {
    // Gives null when the id is absent or explicitly null; callers cannot tell the two apart from
    // this method.
    return this.clientMutationId.value;
  }

  /**
   * Email address of registered user
   */
  public String emailAddress() {
    return this.emailAddress;
  }

  public String password() {
    return this.password;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Skipping an absent id keeps the field out of the request rather than sending null.
        if (clientMutationId.defined) {
          writer.writeString("clientMutationId", clientMutationId.value);
        }
        // Both strings are non-null after build, so they are always written as values.
        writer.writeString("emailAddress", emailAddress);
        writer.writeString("password", password);
      }
    };
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      // Three rounds of multiply-by-1000003-then-xor, one per field in declaration order; changing
      // any field, the password included, changes the cached hash.
      h ^= clientMutationId.hashCode();
      h *= 1000003;
      h ^= emailAddress.hashCode();
      h *= 1000003;
      h ^= password.hashCode();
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
    if (o instanceof LoginInput) {
      LoginInput that = (LoginInput) o;
      // Checks all three fields; the first mismatch ends the check, and the id comparison is
      // between Input wrappers.
      return this.clientMutationId.equals(that.clientMutationId)
       && this.emailAddress.equals(that.emailAddress)
       && this.password.equals(that.password);
    }
    return false;
  }

  public static final class Builder {
    private Input<String> clientMutationId = Input.absent();

    private String emailAddress;

    private String password;

    Builder() {
    }

    /**
     * A unique identifier for the client performing the mutation.
     */
    public Builder clientMutationId(String clientMutationId) {
      // Even null becomes a defined input here, which sends an explicit null for the id.
      this.clientMutationId = Input.fromNullable(clientMutationId);
      return this;
    }

    /**
     * Email address of registered user
     */
    public Builder emailAddress(String emailAddress) {
      this.emailAddress = emailAddress;
      return this;
    }

    public Builder password(String password) {
      this.password = password;
      return this;
    }

    /**
     * A unique identifier for the client performing the mutation.
     */
    public Builder clientMutationIdInput(Input<String> clientMutationId) {
      // The caller supplies the Input directly, for example Input.absent() to clear an id set
      // earlier; a null wrapper throws.
      this.clientMutationId = Utils.<Input<String>>checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    public LoginInput build() {
      // The email is checked first, so if both credentials are missing the exception names
      // emailAddress.
      Utils.checkNotNull(emailAddress, "emailAddress == null");
      Utils.checkNotNull(password, "password == null");
      return new LoginInput(clientMutationId, emailAddress, password);
    }
  }
}
