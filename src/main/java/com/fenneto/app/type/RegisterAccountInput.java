/*
 * Holds the arguments of an account-registration mutation and turns them into GraphQL input
 * fields. Instances are made through Builder, whose build() rejects a missing first name, last
 * name, email address or password. The client mutation id and the ReCaptcha token stay optional
 * inside Apollo Input wrappers. marshaller() always writes the four required fields and writes
 * each optional one only when its Input is defined. equals() and a memoized hashCode() both use
 * all six fields.
 */
package com.fenneto.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class RegisterAccountInput implements InputType {
  /**
   * Kept in an Input so that a field that was never set, and is left out of the request, can be
   * told apart from one that was set on purpose.
   */
  private final Input<String> clientMutationId;

  private final String firstName;

  private final String lastName;

  private final String emailAddress;

  private final String password;

  private final Input<String> reCaptchaToken;

  /**
   * Holds the cached hash, which is only read once $hashCodeMemoized has turned true.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * The constructor does no checks of its own: the four plain fields are non-null only because
   * Builder.build() checks them first.
   */
  RegisterAccountInput(Input<String> clientMutationId, String firstName, String lastName,
      String emailAddress, String password, Input<String> reCaptchaToken) {
    this.clientMutationId = clientMutationId;
    this.firstName = firstName;
    this.lastName = lastName;
    this.emailAddress = emailAddress;
    this.password = password;
    this.reCaptchaToken = reCaptchaToken;
  }

  /**
   * A unique identifier for the client performing the mutation.
   */
  public String clientMutationId() {
    // Unwraps the Input, so this returns null both when the id was never set and when it was set
    // to null; the two cases can't be told apart here.
    return this.clientMutationId.value;
  }

  /**
   * The new user's first name
   */
  public String firstName() {
    return this.firstName;
  }

  /**
   * The new user's last name
   */
  public String lastName() {
    return this.lastName;
  }

  /**
   * The user's new email address
   */
  public String emailAddress() {
    return this.emailAddress;
  }

  /**
   * The user's password
   */
  public String password() {
    return this.password;
  }

  /**
   * The ReCaptcha token obtained for this request
   */
  public String reCaptchaToken() {
    return this.reCaptchaToken.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // An absent Input leaves the key out entirely, while a defined one writes the key even
        // when its value is null.
        if (clientMutationId.defined) {
          writer.writeString("clientMutationId", clientMutationId.value);
        }
        writer.writeString("firstName", firstName);
        writer.writeString("lastName", lastName);
        writer.writeString("emailAddress", emailAddress);
        writer.writeString("password", password);
        if (reCaptchaToken.defined) {
          writer.writeString("reCaptchaToken", reCaptchaToken.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // The hash is computed once. It is stored before the volatile flag is set, so a thread that
    // sees the flag as true also sees the finished hash. Two threads racing here both compute the
    // same number.
    if (!$hashCodeMemoized) {
      int h = 1;
      // Each field is folded in by multiplying by 1000003 and then XOR-ing in that field's hash,
      // and int overflow wraps around. For example, this first step turns 1 into 1000003 before
      // the clientMutationId hash is mixed in.
      h *= 1000003;
      h ^= clientMutationId.hashCode();
      h *= 1000003;
      h ^= firstName.hashCode();
      h *= 1000003;
      h ^= lastName.hashCode();
      h *= 1000003;
      h ^= emailAddress.hashCode();
      h *= 1000003;
      h ^= password.hashCode();
      h *= 1000003;
      h ^= reCaptchaToken.hashCode();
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
    if (o instanceof RegisterAccountInput) {
      RegisterAccountInput that = (RegisterAccountInput) o;
      // Compares the same six fields that hashCode() mixes, so objects that are equal also have
      // equal hashes.
      return this.clientMutationId.equals(that.clientMutationId)
       && this.firstName.equals(that.firstName)
       && this.lastName.equals(that.lastName)
       && this.emailAddress.equals(that.emailAddress)
       && this.password.equals(that.password)
       && this.reCaptchaToken.equals(that.reCaptchaToken);
    }
    return false;
  }

  public static final class Builder {
    /**
     * Starts out absent, so unless a setter is called, build() gives an input that leaves the id
     * out.
     */
    private Input<String> clientMutationId = Input.absent();

    private String firstName;

    private String lastName;

    private String emailAddress;

    private String password;

    private Input<String> reCaptchaToken = Input.absent();

    Builder() {
    }

    /**
     * A unique identifier for the client performing the mutation.
     */
    public Builder clientMutationId(String clientMutationId) {
      // fromNullable marks the Input as defined even when the argument is null, so passing null
      // sends an explicit null instead of dropping the field.
      this.clientMutationId = Input.fromNullable(clientMutationId);
      return this;
    }

    /**
     * The new user's first name
     */
    public Builder firstName(String firstName) {
      this.firstName = firstName;
      return this;
    }

    /**
     * The new user's last name
     */
    public Builder lastName(String lastName) {
      this.lastName = lastName;
      return this;
    }

    /**
     * The user's new email address
     */
    public Builder emailAddress(String emailAddress) {
      this.emailAddress = emailAddress;
      return this;
    }

    /**
     * The user's password
     */
    public Builder password(String password) {
      this.password = password;
      return this;
    }

    /**
     * The ReCaptcha token obtained for this request
     */
    public Builder reCaptchaToken(String reCaptchaToken) {
      this.reCaptchaToken = Input.fromNullable(reCaptchaToken);
      return this;
    }

    /**
     * A unique identifier for the client performing the mutation.
     */
    public Builder clientMutationIdInput(Input<String> clientMutationId) {
      // Takes a ready-made Input, which lets a caller pass Input.absent() to undo an earlier
      // setting; only a null wrapper is refused.
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    /**
     * The ReCaptcha token obtained for this request
     */
    public Builder reCaptchaTokenInput(Input<String> reCaptchaToken) {
      this.reCaptchaToken = Utils.checkNotNull(reCaptchaToken, "reCaptchaToken == null");
      return this;
    }

    public RegisterAccountInput build() {
      // Each missing required field fails here with its own message before any instance exists, so
      // neither the constructor nor hashCode() ever meets a null in these fields.
      Utils.checkNotNull(firstName, "firstName == null");
      Utils.checkNotNull(lastName, "lastName == null");
      Utils.checkNotNull(emailAddress, "emailAddress == null");
      Utils.checkNotNull(password, "password == null");
      return new RegisterAccountInput(clientMutationId, firstName, lastName, emailAddress, password, reCaptchaToken);
    }
  }
}
