/*
 * Carries the token and user id for confirming an email address as an immutable GraphQL input
 * object. Builder collects the values, build() requires both the token and the user id, and
 * marshal() writes them along with clientMutationId when it is defined. Equality and the cached
 * hash cover all three fields.
 */
package com.fenneto.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

@SuppressWarnings("ALL")
public final class ConfirmEmailAddressInput implements InputType {
  private final Input<String> clientMutationId;

  private final String emailConfirmationToken;

  private final String userId;

  /**
   * Cache for hashCode(). It is volatile so a value computed on one thread is seen by others, and
   * it is transient so it is skipped by serialization.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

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
        // clientMutationId is the only optional field here; when absent, its key is left out of
        // the request entirely.
        if (clientMutationId.defined) {
          writer.writeString("clientMutationId", clientMutationId.value);
        }
        writer.writeString("emailConfirmationToken", emailConfirmationToken);
        writer.writeString("userId", userId);
      }
    };
  }

  @Override
  public int hashCode() {
    // Computed on the first call only. h goes 1 × 1000003, XOR the clientMutationId hash, then ×
    // 1000003 and XOR the token hash, then the same again for the user id hash.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= clientMutationId.hashCode();
      h *= 1000003;
      h ^= emailConfirmationToken.hashCode();
      h *= 1000003;
      h ^= userId.hashCode();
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

    private String emailConfirmationToken;

    private String userId;

    Builder() {
    }

    /**
     * fromNullable(null) still counts as defined, so null is written explicitly;
     * clientMutationIdInput(Input.absent()) makes the field omitted again.
     */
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
     * Throws a NullPointerException naming the first missing value; the token is checked before
     * the user id.
     */
    public ConfirmEmailAddressInput build() {
      Utils.checkNotNull(emailConfirmationToken, "emailConfirmationToken == null");
      Utils.checkNotNull(userId, "userId == null");
      return new ConfirmEmailAddressInput(clientMutationId, emailConfirmationToken, userId);
    }
  }
}
