/*
 * Holds the arguments of a phone-number-update GraphQL input: a required phone number and a
 * clientMutationId wrapped in Input. The Builder validates the phone number in build(). Apollo
 * then calls marshaller(), which writes clientMutationId only when defined and always writes the
 * phone number. equals() and a once-computed hashCode() compare both fields.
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
public final class UpdatePhoneNumberInput implements InputType {
  private final @NotNull Input<String> clientMutationId;

  private final @NotNull String phoneNumber;

  // This field is transient like its flag, so after deserialization both reset and the hash is
  // recomputed on first use.
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  UpdatePhoneNumberInput(@NotNull Input<String> clientMutationId, @NotNull String phoneNumber) {
    this.clientMutationId = clientMutationId;
    this.phoneNumber = phoneNumber;
  }

  public @Nullable String clientMutationId() {
    return this.clientMutationId.value;
  }

  /**
   * User phone number
   */
  public @NotNull String phoneNumber() {
    return this.phoneNumber;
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
        // Written unconditionally; build() has already ensured it is non-null.
        writer.writeString("phoneNumber", phoneNumber);
      }
    };
  }

  @Override
  public int hashCode() {
    // For field hashes a and b the cached result is (1000003 ^ a) * 1000003 ^ b, with int
    // overflow.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= clientMutationId.hashCode();
      h *= 1000003;
      h ^= phoneNumber.hashCode();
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
    if (o instanceof UpdatePhoneNumberInput) {
      UpdatePhoneNumberInput that = (UpdatePhoneNumberInput) o;
      // Two inputs are equal only when both the wrapped clientMutationId values and the phone
      // numbers are equal; the cached hash is not consulted.
      return this.clientMutationId.equals(that.clientMutationId)
       && this.phoneNumber.equals(that.phoneNumber);
    }
    return false;
  }

  public static final class Builder {
    @NotNull
    private Input<String> clientMutationId = Input.absent();

    /**
     * Stays null until phoneNumber(...) is called, which build() relies on to detect a missing
     * value.
     */
    @Nullable
    private String phoneNumber;

    Builder() {
    }

    public @NotNull Builder clientMutationId(@Nullable String clientMutationId) {
      this.clientMutationId = Input.fromNullable(clientMutationId);
      return this;
    }

    /**
     * User phone number
     */
    public @NotNull Builder phoneNumber(@NotNull String phoneNumber) {
      this.phoneNumber = phoneNumber;
      return this;
    }

    public @NotNull Builder clientMutationIdInput(@NotNull Input<String> clientMutationId) {
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    public @NotNull UpdatePhoneNumberInput build() {
      // Throws before construction if phoneNumber was never set or was set to null.
      Utils.checkNotNull(phoneNumber, "phoneNumber == null");
      return new UpdatePhoneNumberInput(clientMutationId, phoneNumber);
    }
  }
}
