/*
 * Holds the arguments for a third-party sign-in as an Apollo GraphQL input object. Callers fill a
 * Builder, whose build() requires authCode and thirdParty, and get back an immutable instance. The
 * Apollo runtime then calls marshaller() to write each field by name. The three optional strings
 * stay wrapped in Input so that a field never set is left out of the request, while a field set to
 * null can still be sent.
 */
package com.fenneto.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ThirdPartyAuthInput implements InputType {
  /**
   * Input separates "not set" (defined is false, so the field is skipped when marshalling) from a
   * set value, which may be null.
   */
  private final @NotNull Input<String> clientMutationId;

  private final @NotNull String authCode;

  private final @NotNull ThirdParty thirdParty;

  private final @NotNull Input<String> firstName;

  private final @NotNull Input<String> lastName;

  /**
   * Cached hash. The separate memo flag means a computed hash of 0 is still reused rather than
   * recomputed each call.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Package-private, so outside code goes through Builder, which checks the two required fields.
   */
  ThirdPartyAuthInput(@NotNull Input<String> clientMutationId, @NotNull String authCode,
      @NotNull ThirdParty thirdParty, @NotNull Input<String> firstName,
      @NotNull Input<String> lastName) {
    this.clientMutationId = clientMutationId;
    this.authCode = authCode;
    this.thirdParty = thirdParty;
    this.firstName = firstName;
    this.lastName = lastName;
  }

  /**
   * A unique identifier for the client performing the mutation.
   */
  public @Nullable String clientMutationId() {
    // Returns null both when the field was never set and when it was set to null; only the
    // marshaller tells these apart, through defined.
    return this.clientMutationId.value;
  }

  public @NotNull String authCode() {
    return this.authCode;
  }

  public @NotNull ThirdParty thirdParty() {
    return this.thirdParty;
  }

  public @Nullable String firstName() {
    return this.firstName.value;
  }

  public @Nullable String lastName() {
    return this.lastName.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Absent optional fields are left out entirely, while authCode and thirdParty are written
        // on every call.
        if (clientMutationId.defined) {
          writer.writeString("clientMutationId", clientMutationId.value);
        }
        writer.writeString("authCode", authCode);
        // Sends the enum's raw string, so $UNKNOWN goes out as its own raw value.
        writer.writeString("thirdParty", thirdParty.rawValue());
        if (firstName.defined) {
          writer.writeString("firstName", firstName.value);
        }
        if (lastName.defined) {
          writer.writeString("lastName", lastName.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Multiplies by 1000003 and XORs in each of the five fields in turn; int overflow just
      // wraps. Because equals compares the same five fields, equal objects get equal hashes.
      int h = 1;
      h *= 1000003;
      h ^= clientMutationId.hashCode();
      h *= 1000003;
      h ^= authCode.hashCode();
      h *= 1000003;
      h ^= thirdParty.hashCode();
      h *= 1000003;
      h ^= firstName.hashCode();
      h *= 1000003;
      h ^= lastName.hashCode();
      // The hash is stored before the volatile flag is set, so a thread that sees the flag as true
      // also sees the finished hash.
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
    if (o instanceof ThirdPartyAuthInput) {
      ThirdPartyAuthInput that = (ThirdPartyAuthInput) o;
      // Compares the Input wrappers themselves rather than their unwrapped values.
      return this.clientMutationId.equals(that.clientMutationId)
       && this.authCode.equals(that.authCode)
       && this.thirdParty.equals(that.thirdParty)
       && this.firstName.equals(that.firstName)
       && this.lastName.equals(that.lastName);
    }
    return false;
  }

  public static final class Builder {
    /**
     * Optional fields start absent and are omitted unless set. authCode and thirdParty start null,
     * and build() rejects that.
     */
    private @NotNull Input<String> clientMutationId = Input.absent();

    private @NotNull String authCode;

    private @NotNull ThirdParty thirdParty;

    private @NotNull Input<String> firstName = Input.absent();

    private @NotNull Input<String> lastName = Input.absent();

    Builder() {
    }

    /**
     * A unique identifier for the client performing the mutation.
     */
    public Builder clientMutationId(@Nullable String clientMutationId) {
      // fromNullable marks the field as defined even for null, so passing null sends an explicit
      // null.
      this.clientMutationId = Input.fromNullable(clientMutationId);
      return this;
    }

    public Builder authCode(@NotNull String authCode) {
      this.authCode = authCode;
      return this;
    }

    public Builder thirdParty(@NotNull ThirdParty thirdParty) {
      this.thirdParty = thirdParty;
      return this;
    }

    public Builder firstName(@Nullable String firstName) {
      this.firstName = Input.fromNullable(firstName);
      return this;
    }

    public Builder lastName(@Nullable String lastName) {
      this.lastName = Input.fromNullable(lastName);
      return this;
    }

    /**
     * A unique identifier for the client performing the mutation.
     */
    public Builder clientMutationIdInput(@NotNull Input<String> clientMutationId) {
      // Takes a prepared Input, for example Input.absent() to unset the field again. A null
      // wrapper is rejected at once.
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    public Builder firstNameInput(@NotNull Input<String> firstName) {
      this.firstName = Utils.checkNotNull(firstName, "firstName == null");
      return this;
    }

    public Builder lastNameInput(@NotNull Input<String> lastName) {
      this.lastName = Utils.checkNotNull(lastName, "lastName == null");
      return this;
    }

    public ThirdPartyAuthInput build() {
      // The required fields are checked only here, so a missing one fails on build() and not in
      // its setter.
      Utils.checkNotNull(authCode, "authCode == null");
      Utils.checkNotNull(thirdParty, "thirdParty == null");
      return new ThirdPartyAuthInput(clientMutationId, authCode, thirdParty, firstName, lastName);
    }
  }
}
