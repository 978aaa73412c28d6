/*
 * Immutable GraphQL input object holding a required refresh token ID and an optional client
 * mutation ID. Builder collects the values, build() refuses a missing token ID, and marshaller()
 * writes the fields for the Apollo client. Equality and the lazily cached hash cover both fields.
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
public final class RefreshAccessTokenInput implements InputType {
  private final @Nonnull Input<String> clientMutationId;

  private final @Nonnull String refreshTokenId;

  private volatile transient int hashCodeCache;

  private volatile transient boolean hashCodeIsCache;

  /**
   * Package-private and unchecked, so instances from outside the package come through
   * Builder.build(), which does the null check.
   */
  RefreshAccessTokenInput(@Nonnull Input<String> clientMutationId, @Nonnull String refreshTokenId) {
    this.clientMutationId = clientMutationId;
    this.refreshTokenId = refreshTokenId;
  }

  public @Nullable String clientMutationId() {
    return this.clientMutationId.value;
  }

  public @Nonnull String refreshTokenId() {
    return this.refreshTokenId;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (clientMutationId.defined) {
          writer.writeString("clientMutationId", clientMutationId.value);
        }
        // Written as a plain string, not through writeCustom with a custom scalar type.
        writer.writeString("refreshTokenId", refreshTokenId);
      }
    };
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public int hashCode() {
    // h starts at 1 and each field mixes in as h = (h * 1000003) ^ fieldHash, letting int overflow
    // wrap; with field hashes a and b the result is ((1000003 ^ a) * 1000003) ^ b.
    if (!hashCodeIsCache) {
      int h = 1;
      h *= 1000003;
      h ^= clientMutationId.hashCode();
      h *= 1000003;
      h ^= refreshTokenId.hashCode();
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
    if (o instanceof RefreshAccessTokenInput) {
      RefreshAccessTokenInput that = (RefreshAccessTokenInput) o;
      return this.clientMutationId.equals(that.clientMutationId)
               && this.refreshTokenId.equals(that.refreshTokenId);
    }
    return false;
  }

  public static final class Builder {
    /**
     * Starts absent so that, if no setter is called, the field is left out of the payload rather
     * than sent as null.
     */
    private @Nonnull Input<String> clientMutationId = Input.absent();

    private @Nonnull String refreshTokenId;

    Builder() {
    }

    public Builder clientMutationId(@Nullable String clientMutationId) {
      this.clientMutationId = Input.fromNullable(clientMutationId);
      return this;
    }

    public Builder clientMutationIdInput(@Nonnull Input<String> clientMutationId) {
      // Accepts a prepared Input so a caller can pass absent or defined values directly; a null
      // Input itself is rejected at once with NullPointerException.
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    public Builder refreshTokenId(@Nonnull String refreshTokenId) {
      this.refreshTokenId = refreshTokenId;
      return this;
    }

    public RefreshAccessTokenInput build() {
      Utils.checkNotNull(refreshTokenId, "refreshTokenId == null");
      return new RefreshAccessTokenInput(clientMutationId, refreshTokenId);
    }
  }
}
