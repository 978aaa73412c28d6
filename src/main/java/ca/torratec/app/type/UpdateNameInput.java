/*
 * Holds the arguments of a name-update GraphQL input. First and last name are required plain
 * strings, while clientMutationId and displayName are Input wrappers that may be omitted, null or
 * set. A Builder collects the values, and build() rejects a missing first or last name before
 * creating the immutable object. Apollo calls marshaller(), which always writes the names and
 * writes the optional fields only when defined. equals() and a cached hashCode() cover all four
 * fields.
 */
package ca.torratec.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SuppressWarnings({"unused", "WeakerAccess"})
public final class UpdateNameInput implements InputType {
  private final @NotNull Input<String> clientMutationId;

  // This required field is guaranteed non-null only by Builder.build(), because the constructor
  // does not check it.
  private final @NotNull String firstName;

  private final @NotNull String lastName;

  private final @NotNull Input<String> displayName;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  UpdateNameInput(@NotNull Input<String> clientMutationId, @NotNull String firstName,
      @NotNull String lastName, @NotNull Input<String> displayName) {
    this.clientMutationId = clientMutationId;
    this.firstName = firstName;
    this.lastName = lastName;
    this.displayName = displayName;
  }

  public @Nullable String clientMutationId() {
    return this.clientMutationId.value;
  }

  /**
   * User first name
   */
  public @NotNull String firstName() {
    return this.firstName;
  }

  /**
   * User last name
   */
  public @NotNull String lastName() {
    return this.lastName;
  }

  /**
   * User display name
   */
  public @Nullable String displayName() {
    return this.displayName.value;
  }

  public static @NotNull Builder builder() {
    return new Builder();
  }

  @Override
  public @NotNull InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (clientMutationId.defined) {
          writer.writeString("clientMutationId", clientMutationId.value);
        }
        // The required names are written unconditionally, in declaration order between the
        // optional fields.
        writer.writeString("firstName", firstName);
        writer.writeString("lastName", lastName);
        // An omitted displayName is left out of the output, while one set through
        // displayName(null) is written as null.
        if (displayName.defined) {
          writer.writeString("displayName", displayName.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // Uses the same fold as the other inputs: for hashes a, b, c and d the result is (((1000003 ^
    // a) * 1000003 ^ b) * 1000003 ^ c) * 1000003 ^ d. Because of this, swapping firstName and
    // lastName generally changes the hash.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= clientMutationId.hashCode();
      h *= 1000003;
      h ^= firstName.hashCode();
      h *= 1000003;
      h ^= lastName.hashCode();
      h *= 1000003;
      h ^= displayName.hashCode();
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
    if (o instanceof UpdateNameInput) {
      UpdateNameInput that = (UpdateNameInput) o;
      return this.clientMutationId.equals(that.clientMutationId)
       && this.firstName.equals(that.firstName)
       && this.lastName.equals(that.lastName)
       && this.displayName.equals(that.displayName);
    }
    return false;
  }

  public static final class Builder {
    @NotNull
    private Input<String> clientMutationId = Input.absent();

    /**
     * Unlike the Input-wrapped fields, these are plain nullable fields with no default, so build()
     * can detect that they were never set.
     */
    @Nullable
    private String firstName;

    @Nullable
    private String lastName;

    @NotNull
    private Input<String> displayName = Input.absent();

    Builder() {
    }

    public @NotNull Builder clientMutationId(@Nullable String clientMutationId) {
      this.clientMutationId = Input.fromNullable(clientMutationId);
      return this;
    }

    /**
     * User first name
     */
    public @NotNull Builder firstName(@NotNull String firstName) {
      // There is no null check here despite the annotation, so a null passes through until build()
      // rejects it.
      this.firstName = firstName;
      return this;
    }

    /**
     * User last name
     */
    public @NotNull Builder lastName(@NotNull String lastName) {
      this.lastName = lastName;
      return this;
    }

    /**
     * User display name
     */
    public @NotNull Builder displayName(@Nullable String displayName) {
      this.displayName = Input.fromNullable(displayName);
      return this;
    }

    public @NotNull Builder clientMutationIdInput(@NotNull Input<String> clientMutationId) {
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    /**
     * Lets the caller pass Input.absent() to omit displayName again after displayName(...) was
     * called.
     */
    public @NotNull Builder displayNameInput(@NotNull Input<String> displayName) {
      this.displayName = Utils.checkNotNull(displayName, "displayName == null");
      return this;
    }

    public @NotNull UpdateNameInput build() {
      // Both checks run before construction, so a missing name throws and no half-filled object is
      // created. firstName is checked first, so when both names are missing the message names
      // firstName.
      Utils.checkNotNull(firstName, "firstName == null");
      Utils.checkNotNull(lastName, "lastName == null");
      return new UpdateNameInput(clientMutationId, firstName, lastName, displayName);
    }
  }
}
