/*
 * Carries two required IDs, boardId and productId, plus an optional clientMutationId, and writes
 * them as GraphQL input fields. A Builder gathers the values, and build() rejects a missing
 * boardId or productId. The marshaller always writes both IDs and writes clientMutationId only
 * when its Input is defined. hashCode() is cached after the first call.
 */
package com.fenneto.app.type;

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

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Package-private; Builder.build() is the path that guarantees boardId and productId are
   * non-null.
   */
  AddToBoardInput(Input<String> clientMutationId, String boardId, String productId) {
    this.clientMutationId = clientMutationId;
    this.boardId = boardId;
    this.productId = productId;
  }

  public String clientMutationId() {
    return clientMutationId.value;
  }

  public String boardId() {
    return boardId;
  }

  public String productId() {
    return productId;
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
        // Both IDs are required and are written through the ID custom scalar rather than with
        // writeString.
        writer.writeCustom("boardId", CustomType.ID, boardId);
        writer.writeCustom("productId", CustomType.ID, productId);
      }
    };
  }

  @Override
  public int hashCode() {
    // Starting from 1, each of the three fields is mixed in by multiplying by 1000003 and XORing
    // with the field's hash. The first step yields 1000003 before clientMutationId's hash is
    // applied. The result is cached, with the value stored before the flag is set.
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
      // Field-by-field equals. None of the three fields can be null after build(), because
      // clientMutationId starts absent and its Input setter rejects null.
      return ((this.clientMutationId.equals(that.clientMutationId)))
       && ((this.boardId.equals(that.boardId)))
       && ((this.productId.equals(that.productId)));
    }
    return false;
  }

  public static final class Builder {
    private Input<String> clientMutationId = Input.absent();

    private String boardId;

    private String productId;

    Builder() {
    }

    public Builder clientMutationId(String clientMutationId) {
      // A null argument still marks the field defined, so marshal() writes an explicit null.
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
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    /**
     * Throws a NullPointerException naming whichever required ID is still unset.
     */
    public AddToBoardInput build() {
      Utils.checkNotNull(boardId, "boardId == null");
      Utils.checkNotNull(productId, "productId == null");
      return new AddToBoardInput(clientMutationId, boardId, productId);
    }
  }
}
