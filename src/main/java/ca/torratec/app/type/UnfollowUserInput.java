/*
 * Built through Builder, which requires userId, and serialized by marshaller() with
 * clientMutationId first when defined and userId as an ID custom value. Both fields are final, so
 * hashCode is derived once and cached, and equals compares the two fields by value.
 */
package ca.torratec.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

/**
 * Input object for unfollowing a user
 */
public final class UnfollowUserInput implements InputType {
  private final Input<String> clientMutationId;

  private final String userId;

  private transient volatile int hashCode;

  private transient volatile boolean hashCodeMemoized;

  UnfollowUserInput(Input<String> clientMutationId, String userId) {
    this.clientMutationId = clientMutationId;
    this.userId = userId;
  }

  /**
   * Returns null whether clientMutationId was left absent or set to null.
   */
  public String clientMutationId() {
    return this.clientMutationId.value;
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
        // An absent clientMutationId writes nothing; one set through clientMutationId(null) writes
        // an explicit null.
        if (clientMutationId.defined) {
          writer.writeString("clientMutationId", clientMutationId.value);
        }
        writer.writeCustom("userId", CustomType.ID, userId);
      }
    };
  }

  @Override
  public int hashCode() {
    // For two fields the mix is ((1000003 XOR hash of clientMutationId) times 1000003) XOR hash of
    // userId, in wrapping int arithmetic; hashCode is assigned before the volatile flag so a
    // concurrent reader that sees the flag never returns an unset 0.
    if (!hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= clientMutationId.hashCode();
      h *= 1000003;
      h ^= userId.hashCode();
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
    if (o instanceof UnfollowUserInput) {
      UnfollowUserInput that = (UnfollowUserInput) o;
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

    public Builder userId(String userId) {
      this.userId = userId;
      return this;
    }

    /**
     * Rejects a null wrapper up front; pass Input.absent() to leave the field out.
     */
    public Builder clientMutationIdInput(Input<String> clientMutationId) {
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    public UnfollowUserInput build() {
      Utils.checkNotNull(userId, "userId == null");
      return new UnfollowUserInput(clientMutationId, userId);
    }
  }
}
