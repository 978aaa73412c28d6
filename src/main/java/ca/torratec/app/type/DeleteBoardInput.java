/*
 * Immutable GraphQL input for deleting a board by id, optionally tagged with a client mutation id.
 * The Builder is the only public way to create one and requires the board id; the marshaller
 * writes the id as the ID scalar, and hashCode and equals use both fields.
 */
package ca.torratec.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class DeleteBoardInput implements InputType {
  /**
   * Starts absent in the Builder; either builder setter replaces it, and the last call wins.
   */
  private final Input<String> clientMutationId;

  private final String boardId;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Package-private and unchecked; it relies on build() having validated boardId.
   */
  DeleteBoardInput(Input<String> clientMutationId, String boardId) {
    this.clientMutationId = clientMutationId;
    this.boardId = boardId;
  }

  public String clientMutationId() {
    return this.clientMutationId.value;
  }

  public String boardId() {
    return this.boardId;
  }

  public static Builder builder() {
    return new Builder();
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      public void marshal(InputFieldWriter writer) throws IOException {
        if (DeleteBoardInput.this.clientMutationId.defined) {
          writer.writeString("clientMutationId", (String)DeleteBoardInput.this.clientMutationId.value);
        }
        // The only required field, written unconditionally.
        writer.writeCustom("boardId", CustomType.ID, DeleteBoardInput.this.boardId);
      }
    };
  }

  /**
   * The memo flag is set after the value, so under volatile ordering a thread that sees the flag
   * true also sees the stored hash.
   */
  public int hashCode() {
    if (!this.$hashCodeMemoized) {
      int $h = 1;
      $h *= 1000003;
      $h ^= this.clientMutationId.hashCode();
      $h *= 1000003;
      $h ^= this.boardId.hashCode();
      this.$hashCode = $h;
      this.$hashCodeMemoized = true;
    } 
    return this.$hashCode;
  }

  public boolean equals(Object o) {
    if (o == this)
      return true; 
    if (o instanceof DeleteBoardInput) {
      DeleteBoardInput that = (DeleteBoardInput)o;
      return (this.clientMutationId.equals(that.clientMutationId) && this.boardId.equals(that.boardId));
    } 
    return false;
  }

  public static final class Builder {
    private Input<String> clientMutationId = Input.absent();

    private String boardId;

    /**
     * Package-private, so outside callers start from DeleteBoardInput.builder().
     */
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

    public Builder clientMutationIdInput(Input<String> clientMutationId) {
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    public DeleteBoardInput build() {
      // Fails fast with a NullPointerException whose message names boardId.
      Utils.checkNotNull(this.boardId, "boardId == null");
      return new DeleteBoardInput(this.clientMutationId, this.boardId);
    }
  }
}
