/*
 * Immutable GraphQL input object for registering an account: first name, last name, email address
 * and password are required, and the client mutation ID is optional. Builder setters store values
 * without checks. build() verifies that all four required strings are non-null before calling the
 * constructor. marshaller() then writes them in that order after the optional ID. equals and the
 * cached hashCode take in all five fields, so two inputs differing only in password are unequal.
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
public final class RegisterAccountInput implements InputType {
  private final @Nonnull Input<String> clientMutationId;

  private final @Nonnull String firstName;

  private final @Nonnull String lastName;

  private final @Nonnull String emailAddress;

  private final @Nonnull String password;

  /**
   * Holds the hash after the first hashCode() call; transient and volatile, it is meaningful only
   * once hashCodeIsCache is true.
   */
  private volatile transient int hashCodeCache;

  private volatile transient boolean hashCodeIsCache;

  RegisterAccountInput(@Nonnull Input<String> clientMutationId, @Nonnull String firstName,
      @Nonnull String lastName, @Nonnull String emailAddress, @Nonnull String password) {
    this.clientMutationId = clientMutationId;
    this.firstName = firstName;
    this.lastName = lastName;
    this.emailAddress = emailAddress;
    this.password = password;
  }

  public @Nullable String clientMutationId() {
    return this.clientMutationId.value;
  }

  public @Nonnull String firstName() {
    return this.firstName;
  }

  public @Nonnull String lastName() {
    return this.lastName;
  }

  public @Nonnull String emailAddress() {
    return this.emailAddress;
  }

  public @Nonnull String password() {
    return this.password;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (clientMutationId.defined) {
          // Written only when defined, so a builder that never set the ID sends no
          // clientMutationId key at all.
          writer.writeString("clientMutationId", clientMutationId.value);
        }
        // Required fields are written unconditionally because build() has already ensured none is
        // null.
        writer.writeString("firstName", firstName);
        writer.writeString("lastName", lastName);
        writer.writeString("emailAddress", emailAddress);
        writer.writeString("password", password);
      }
    };
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public int hashCode() {
    // Five fields mix in turn, each step h = (h * 1000003) ^ hash, so field order matters:
    // swapping the firstName and lastName values generally yields a different hash even though the
    // same strings appear.
    if (!hashCodeIsCache) {
      int h = 1;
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
      hashCodeCache = h;
      hashCodeIsCache = true;
    }
    return hashCodeCache;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RegisterAccountInput) {
      RegisterAccountInput that = (RegisterAccountInput) o;
      // Compares the Input wrapper through its own equals, then each required string; the && chain
      // stops at the first mismatch.
      return this.clientMutationId.equals(that.clientMutationId)
               && this.firstName.equals(that.firstName)
               && this.lastName.equals(that.lastName)
               && this.emailAddress.equals(that.emailAddress)
               && this.password.equals(that.password);
    }
    return false;
  }

  public static final class Builder {
    private @Nonnull Input<String> clientMutationId = Input.absent();

    private @Nonnull String firstName;

    private @Nonnull String lastName;

    private @Nonnull String emailAddress;

    private @Nonnull String password;

    Builder() {
    }

    /**
     * Null is accepted here and wrapped as a defined value, so the field is then sent as an
     * explicit null rather than omitted.
     */
    public Builder clientMutationId(@Nullable String clientMutationId) {
      this.clientMutationId = Input.fromNullable(clientMutationId);
      return this;
    }

    public Builder firstName(@Nonnull String firstName) {
      this.firstName = firstName;
      return this;
    }

    public Builder lastName(@Nonnull String lastName) {
      this.lastName = lastName;
      return this;
    }

    public Builder emailAddress(@Nonnull String emailAddress) {
      this.emailAddress = emailAddress;
      return this;
    }

    /**
     * Like the other setters, this stores the value without a null check; calling a setter twice
     * keeps the last value.
     */
    public Builder password(@Nonnull String password) {
      this.password = password;
      return this;
    }

    public Builder clientMutationIdInput(@Nonnull Input<String> clientMutationId) {
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    public RegisterAccountInput build() {
      // Checks run in field order and each throws NullPointerException with its message, so with
      // several fields unset the error names firstName first.
      Utils.checkNotNull(firstName, "firstName == null");
      Utils.checkNotNull(lastName, "lastName == null");
      Utils.checkNotNull(emailAddress, "emailAddress == null");
      Utils.checkNotNull(password, "password == null");
      return new RegisterAccountInput(clientMutationId, firstName, lastName, emailAddress, password);
    }
  }
}
