/*
 * Gathers login credentials, an email address and a password, together with an optional client
 * mutation id, and writes them as mutation input fields. Builder.build() requires both
 * credentials. The id may be left absent, in which case marshalling omits it. equals and the
 * memoized hash take all three fields into account, the password included.
 */
package ca.torratec.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class LoginInput implements InputType {
  private final Input<String> clientMutationId;

  private final String emailAddress;

  private final String password;

  /**
   * Caches the combined hash of all three fields. Every field is final, so the cached value stays
   * valid.
   */
  private transient volatile boolean $hashCodeMemoized;

  private transient volatile int $hashCode;

  LoginInput(Input<String> clientMutationId, String emailAddress, String password) {
      this.clientMutationId = clientMutationId;
      this.emailAddress = emailAddress;
      this.password = password;
  }

  /**
   * An object identifier that represents a mutation that can be followed & recognised.
   */
  public String clientMutationId() {
    return this.clientMutationId.value;
  }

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
        // Skipped entirely when the id was never set. A defined null is still written.
        if (clientMutationId.defined) {
          writer.writeString("clientMutationId", clientMutationId.value);
        }
        // Both credentials are written without checks, because build() has already guaranteed they
        // are non-null.
        writer.writeString("emailAddress", emailAddress);
        writer.writeString("password", password);
      }
    };
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int $h = 1;
      // Three multiply-by-1000003-then-XOR rounds, one each for the id, the email and the
      // password, in that order.
      $h *= 1000003;
      $h ^= clientMutationId.hashCode();
      $h *= 1000003;
      $h ^= emailAddress.hashCode();
      $h *= 1000003;
      $h ^= password.hashCode();
      $hashCode = $h;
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
      // Two logins are equal only when the id, the email and the password all match exactly; the
      // strings are compared case-sensitively.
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
     * An object identifier that represents a mutation that can be followed & recognised.
     */
    public Builder clientMutationId(String clientMutationId) {
      // fromNullable marks even null as defined, so null is sent as an explicit value rather than
      // dropped.
      this.clientMutationId = Input.fromNullable(clientMutationId);
      return this;
    }

    public Builder emailAddress(String emailAddress) {
      this.emailAddress = emailAddress;
      return this;
    }

    public Builder password(String password) {
      this.password = password;
      return this;
    }

    public Builder clientMutationIdInput(Input<String> clientMutationId) {
      // Lets a caller pass Input.absent() to undo an earlier id. Passing a null Input fails
      // immediately.
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    public LoginInput build() {
      // The email is checked before the password, so when both are missing the reported error
      // names emailAddress.
      Utils.checkNotNull(emailAddress, "emailAddress == null");
      Utils.checkNotNull(password, "password == null");
      return new LoginInput(clientMutationId, emailAddress, password);
    }
  }
}
