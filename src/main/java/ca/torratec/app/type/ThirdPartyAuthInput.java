/*
 * Immutable input carrying a third-party auth code and provider, built through Builder and written
 * by marshaller(). authCode and thirdParty are required and checked in build(); clientMutationId,
 * firstName and lastName are Input wrappers that default to absent and are written only when
 * defined. equals and hashCode cover all five fields, and hashCode is cached after the first call.
 */
package ca.torratec.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class ThirdPartyAuthInput implements InputType {
  private final Input<String> clientMutationId;

  private final String authCode;

  private final ThirdParty thirdParty;

  private final Input<String> firstName;

  private final Input<String> lastName;

  private transient volatile int hashCode;

  private transient volatile boolean hashCodeMemoized;

  ThirdPartyAuthInput(Input<String> clientMutationId, String authCode, ThirdParty thirdParty,
      Input<String> firstName, Input<String> lastName) {
    this.clientMutationId = clientMutationId;
    this.authCode = authCode;
    this.thirdParty = thirdParty;
    this.firstName = firstName;
    this.lastName = lastName;
  }

  public String clientMutationId() {
    return this.clientMutationId.value;
  }

  public String authCode() {
    return this.authCode;
  }

  public ThirdParty thirdParty() {
    return this.thirdParty;
  }

  public String firstName() {
    // Returns null both for an absent name and for one set to null.
    return this.firstName.value;
  }

  public String lastName() {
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
        if (clientMutationId.defined) {
          writer.writeString("clientMutationId", clientMutationId.value);
        }
        writer.writeString("authCode", authCode);
        // The provider goes out as its raw string, so a $UNKNOWN provider is sent as "$UNKNOWN".
        writer.writeString("thirdParty", thirdParty.rawValue());
        // Each optional name is written only when defined; firstName(null) marks it defined, so
        // the key goes out with a null value, while never calling the setter omits it.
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
    // Same 1000003 multiply-and-XOR mix as the other inputs, over all five fields in declaration
    // order, so swapping two fields' values generally changes the result. Writing hashCode before
    // hashCodeMemoized, both volatile, keeps another thread from seeing the flag as true and
    // returning a stale 0.
    if (!hashCodeMemoized) {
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
      hashCode = h;
      hashCodeMemoized = true;
    }
    return hashCode;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ThirdPartyAuthInput) {
      ThirdPartyAuthInput that = (ThirdPartyAuthInput) o;
      return this.clientMutationId.equals(that.clientMutationId)
           && this.authCode.equals(that.authCode)
           && this.thirdParty.equals(that.thirdParty)
           && this.firstName.equals(that.firstName)
           && this.lastName.equals(that.lastName);
    }
    return false;
  }

  public static final class Builder {
    private Input<String> clientMutationId = Input.absent();

    private String authCode;

    private ThirdParty thirdParty;

    private Input<String> firstName = Input.absent();

    private Input<String> lastName = Input.absent();

    Builder() {
    }

    /**
     * fromNullable wraps even a null value as defined; use clientMutationIdInput(Input.absent())
     * to clear it again.
     */
    public Builder clientMutationId(String clientMutationId) {
      this.clientMutationId = Input.fromNullable(clientMutationId);
      return this;
    }

    public Builder authCode(String authCode) {
      this.authCode = authCode;
      return this;
    }

    public Builder thirdParty(ThirdParty thirdParty) {
      this.thirdParty = thirdParty;
      return this;
    }

    public Builder firstName(String firstName) {
      this.firstName = Input.fromNullable(firstName);
      return this;
    }

    public Builder lastName(String lastName) {
      this.lastName = Input.fromNullable(lastName);
      return this;
    }

    public Builder clientMutationIdInput(Input<String> clientMutationId) {
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    /**
     * Takes a prebuilt Input so callers can pass an absent value; a null wrapper is rejected here
     * rather than failing later in marshal or hashCode.
     */
    public Builder firstNameInput(Input<String> firstName) {
      this.firstName = Utils.checkNotNull(firstName, "firstName == null");
      return this;
    }

    public Builder lastNameInput(Input<String> lastName) {
      this.lastName = Utils.checkNotNull(lastName, "lastName == null");
      return this;
    }

    /**
     * Only authCode and thirdParty are checked; the Input fields cannot be null because they start
     * absent and every setter stores a non-null wrapper.
     */
    public ThirdPartyAuthInput build() {
      Utils.checkNotNull(authCode, "authCode == null");
      Utils.checkNotNull(thirdParty, "thirdParty == null");
      return new ThirdPartyAuthInput(clientMutationId, authCode, thirdParty, firstName, lastName);
    }
  }
}
