/*
 * Input object for refreshing an access token. It carries a required refresh token ID and an
 * optional client mutation ID. Values go through Builder, whose build() requires refreshTokenId.
 * The marshaller writes clientMutationId only when defined and always writes refreshTokenId.
 * Equality and a lazily cached hash cover both fields.
 */
package com.fenneto.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class RefreshAccessTokenInput implements InputType {
  private final Input<String> clientMutationId;
  /**
   * Required field, held unwrapped. Unlike the order inputs, it is sent as a plain string, not as
   * an ID scalar.
   */
  private final String refreshTokenId;
  private transient volatile int $hashCode;
  private transient volatile boolean $hashCodeMemoized;
  RefreshAccessTokenInput(Input<String> clientMutationId, String refreshTokenId) {
    this.clientMutationId = clientMutationId;
    this.refreshTokenId = refreshTokenId;
  }

  public String clientMutationId() {
    return this.clientMutationId.value;
  }

  public String refreshTokenId() {
    return this.refreshTokenId;
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("ConstantConditions")
  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (clientMutationId.defined) {
          writer.writeString("clientMutationId", clientMutationId.value);
        }
        // Written with writeString, not writeCustom, so the token ID goes out as an ordinary
        // GraphQL string on every call.
        writer.writeString("refreshTokenId", refreshTokenId);
      }
    };
  }

  @Override
  public int hashCode() {
    // On first call, h starts at 1, is multiplied by 1000003 and XORed with the clientMutationId
    // wrapper's hash, then the same two steps repeat for refreshTokenId. The result is cached for
    // later calls.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= clientMutationId.hashCode();
      h *= 1000003;
      h ^= refreshTokenId.hashCode();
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
    if (o instanceof RefreshAccessTokenInput) {
      RefreshAccessTokenInput that = (RefreshAccessTokenInput) o;
      // refreshTokenId is dereferenced without a null check, which relies on the check in build().
      return this.clientMutationId.equals(that.clientMutationId)
       && this.refreshTokenId.equals(that.refreshTokenId);
    }
    return false;
  }

  public static final class Builder {
    private Input<String> clientMutationId = Input.absent();

    private String refreshTokenId;

    Builder() {
    }

    public Builder clientMutationId(String clientMutationId) {
      // Passing null here marks the field defined with a null value, so marshal writes an explicit
      // null rather than skipping the key.
      this.clientMutationId = Input.fromNullable(clientMutationId);
      return this;
    }

    public Builder refreshTokenId(String refreshTokenId) {
      // No check is made at this point. A null value is caught only when build() runs.
      this.refreshTokenId = refreshTokenId;
      return this;
    }

    public Builder clientMutationIdInput(Input<String> clientMutationId) {
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    public RefreshAccessTokenInput build() {
      // Throws before construction when no token ID was set. Otherwise the instance would fail
      // later inside hashCode or equals.
      Utils.checkNotNull(refreshTokenId, "refreshTokenId == null");
      return new RefreshAccessTokenInput(clientMutationId, refreshTokenId);
    }
  }
}
