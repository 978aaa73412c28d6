/*
 * Pairs a required boardId and productId with an optional clientMutationId in a GraphQL input
 * object. The Builder collects the values, and build() rejects a missing boardId or productId
 * before calling the package-private constructor. marshaller() writes clientMutationId only when
 * it was set and always writes both IDs as the ID custom scalar. equals and a memoized hashCode
 * cover all three fields.
 */
package ca.torratec.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class AddToBoardInput implements InputType {
  private final Input<String> clientMutationId;

  private final String boardId;

  private final String productId;

  private volatile transient int $hashCode;

  private volatile transient boolean $hashCodeMemoized;

  /**
   * Package-private; build() has already checked boardId and productId, which marshal, equals and
   * hashCode then write or dereference without checks.
   */
  AddToBoardInput(Input<String> clientMutationId, String boardId, String productId) {
    this.clientMutationId = clientMutationId;
    this.boardId = boardId;
    this.productId = productId;
  }

  public String clientMutationId() {
    return this.clientMutationId.value;
  }

  public String boardId() {
    return this.boardId;
  }

  public String productId() {
    return this.productId;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Conversts provided input into {@link InputFieldMarshaller}
   */
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      public void marshal(InputFieldWriter writer) throws IOException {
        // An absent clientMutationId is omitted; one set to null through the builder is sent as an
        // explicit null.
        if (clientMutationId.defined) {
          writer.writeString("clientMutationId", clientMutationId.value);
        }
        writer.writeCustom("boardId", CustomType.ID, boardId);
        writer.writeCustom("productId", CustomType.ID, productId);
      }
    };
  }

  @Override
  public int hashCode() {
    // Computed once and cached with the same multiply-by-1000003-then-XOR scheme over all three
    // fields; after clientMutationId, h is (1000003 ^ clientMutationId.hashCode()) * 1000003
    // before boardId is mixed in.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= clientMutationId.hashCode();
      h *= 1000003;
      h ^= boardId.hashCode();
      h *= 1000003;
      h ^= productId.hashCode();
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
    if (o instanceof AddToBoardInput) {
      AddToBoardInput that = (AddToBoardInput) o;
      return this.clientMutationId.equals(that.clientMutationId)
       && this.boardId.equals(that.boardId)
       && this.productId.equals(that.productId);
    }
    return false;
  }

  /**
   * Prepares a builder for {@link AddToBoardInput}
   */
  public static final class Builder {
    private Input<String> clientMutationId = Input.absent();

    private String boardId;

    private String productId;

    Builder() {
    }

    public Builder clientMutationId(String clientMutationId) {
      this.clientMutationId = Input.fromNullable(clientMutationId);
      return this;
    }

    public Builder boardId(String boardId) {
      this.boardId = boardId;
      return this;
    }

    public Builder productId(String productId) {
      this.productId = productId;
      return this;
    }

    public Builder clientMutationIdInput(Input<String> clientMutationId) {
      this.clientMutationId = Utils.<Input<String>>checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    /**
     * Fails with checkNotNull's exception if either ID was never set; clientMutationId may stay
     * absent.
     */
    public AddToBoardInput build() {
      Utils.checkNotNull(boardId, "boardId == null");
      Utils.checkNotNull(productId, "productId == null");
      return new AddToBoardInput(clientMutationId, boardId, productId);
    }
  }
}
