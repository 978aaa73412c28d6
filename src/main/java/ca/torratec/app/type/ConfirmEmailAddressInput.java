/*
 * GraphQL input for confirming an email address. It carries an optional clientMutationId and two
 * required strings, a confirmation token and a user id. The Builder rejects missing required
 * strings at build(). marshaller() therefore always writes the token and userId, and writes
 * clientMutationId only when it is defined.
 */
package ca.torratec.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class ConfirmEmailAddressInput implements InputType {
  private final Input<String> clientMutationId;

  /**
   * Plain String, not Input, because the field is required. build() guarantees it is non-null,
   * which hashCode and equals rely on when they call methods on it.
   */
  private final String emailConfirmationToken;

  private final String userId;

  private volatile transient int $hashCode;

  private volatile transient boolean $hashCodeMemoized;

  ConfirmEmailAddressInput(Input<String> clientMutationId, String emailConfirmationToken,
      String userId) {
    this.clientMutationId = clientMutationId;
    this.emailConfirmationToken = emailConfirmationToken;
    this.userId = userId;
  }

  public String clientMutationId() {
    return this.clientMutationId.value;
  }

  public String emailConfirmationToken() {
    return this.emailConfirmationToken;
  }

  public String userId() {
    return this.userId;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Absent means the key is omitted. A value set through clientMutationId(null) is written
        // as null.
        if (clientMutationId.defined) {
          writer.writeString("clientMutationId", clientMutationId.value);
        }
        // Written unconditionally, because build() has already ensured it is non-null.
        writer.writeString("emailConfirmationToken", emailConfirmationToken);
        writer.writeString("userId", userId);
      }
    };
  }

  @Override
  public int hashCode() {
    // Same memoized multiply-by-1000003-then-XOR scheme over the three fields, in the order
    // clientMutationId, token, userId.
    if (!$hashCodeMemoized) {
      int $h = 1;
      $h *= 1000003;
      $h ^= clientMutationId.hashCode();
      $h *= 1000003;
      $h ^= emailConfirmationToken.hashCode();
      $h *= 1000003;
      $h ^= userId.hashCode();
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
    if (o instanceof ConfirmEmailAddressInput) {
      ConfirmEmailAddressInput that = (ConfirmEmailAddressInput) o;
      return this.clientMutationId.equals(that.clientMutationId)
       && this.emailConfirmationToken.equals(that.emailConfirmationToken)
       && this.userId.equals(that.userId);
    }
    return false;
  }

  public static final class Builder {
    private Input<String> clientMutationId = Input.absent();

    /**
     * Stays null until its setter is called. build() refuses a null value.
     */
    private String emailConfirmationToken;

    private String userId;

    Builder() {
    }

    public Builder clientMutationId(String clientMutationId) {
      this.clientMutationId = Input.fromNullable(clientMutationId);
      return this;
    }

    public Builder emailConfirmationToken(String emailConfirmationToken) {
      this.emailConfirmationToken = emailConfirmationToken;
      return this;
    }

    public Builder userId(String userId) {
      this.userId = userId;
      return this;
    }

    public Builder clientMutationIdInput(Input<String> clientMutationId) {
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    /**
     * Throws through checkNotNull if the token or userId was never set or was set to null.
     * clientMutationId may stay absent.
     */
    public ConfirmEmailAddressInput build() {
      Utils.checkNotNull(emailConfirmationToken, "emailConfirmationToken == null");
      Utils.checkNotNull(userId, "userId == null");
      return new ConfirmEmailAddressInput(clientMutationId, emailConfirmationToken, userId);
    }
  }
}
