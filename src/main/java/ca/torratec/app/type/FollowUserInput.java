/*
 * Carries the id of the user to follow plus an optional clientMutationId, and writes them as
 * GraphQL input. A Builder from builder() gathers the values, and build() rejects a missing
 * userId. The immutable result supplies a marshaller, equality over both fields and a hash
 * computed once and cached. clientMutationId is written and hashed before userId.
 */
package ca.torratec.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class FollowUserInput implements InputType {
  private final Input<String> clientMutationId;

  private final String userId;

  private transient volatile boolean $hashCodeMemoized;

  private transient volatile int $hashCode;

  FollowUserInput(Input<String> clientMutationId, String userId) {
    this.clientMutationId = clientMutationId;
    this.userId = userId;
  }

  public String clientMutationId() {
    return this.clientMutationId.value;
  }

  /**
   * ID of the targeted user
   */
  public String userId() {
    return this.userId;
  }

  public static Builder builder() {
    return new Builder();
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // An absent clientMutationId leaves its key out. A defined null is still written, because
        // only the defined flag is checked.
        if (clientMutationId.defined) {
          writer.writeString("clientMutationId", clientMutationId.value);
        }
        writer.writeCustom("userId", CustomType.ID, userId);
      }
    };
  }

  @Override
  public int hashCode() {
    // Fields are non-null for built instances, so this block does not fail. The first field gives
    // 1000003 ^ clientMutationId.hashCode(), which is multiplied by 1000003 and XORed with
    // userId.hashCode(). $hashCodeMemoized is written after $hashCode.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= clientMutationId.hashCode();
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
    if (o instanceof FollowUserInput) {
      FollowUserInput that = (FollowUserInput) o;
      return this.clientMutationId.equals(that.clientMutationId)
       && this.userId.equals(that.userId);
    }
    return false;
  }

  public static final class Builder {
    private Input<String> clientMutationId = Input.absent();

    private String userId;

    Builder() {
    }

    public Builder clientMutationId(String clientMutationId) {
      this.clientMutationId = Input.fromNullable(clientMutationId);
      return this;
    }

    /**
     * ID of the targeted user
     */
    public Builder userId(String userId) {
      this.userId = userId;
      return this;
    }

    /**
     * Takes a ready-made Input, so a caller can pass Input.absent() to undo an earlier
     * clientMutationId call. A null wrapper is rejected immediately.
     */
    public Builder clientMutationIdInput(Input<String> clientMutationId) {
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    public FollowUserInput build() {
      Utils.checkNotNull(userId, "userId == null");
      return new FollowUserInput(clientMutationId, userId);
    }
  }
}
