/*
 * Builds and serializes the input for the board-deletion mutation, made of a required board ID and
 * an optional clientMutationId. The Builder collects the values, and build throws
 * NullPointerException if boardId is missing. marshaller() writes the optional id only if it was
 * set, then writes boardId as the ID custom scalar. equals and a once-computed hashCode cover both
 * fields.
 */
package com.fenneto.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

/**
 * Delete an existing board
 */
public final class DeleteBoardInput implements InputType {
  private final Input<String> clientMutationId;

  private final String boardId;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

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

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (clientMutationId.defined) {
          writer.writeString("clientMutationId", clientMutationId.value);
        }
        // writeCustom tags the string with CustomType.ID, whose className is java.lang.String, so
        // the writer handles it as the ID scalar rather than as a plain string.
        writer.writeCustom("boardId", CustomType.ID, boardId);
      }
    };
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= clientMutationId.hashCode();
      h *= 1000003;
      h ^= boardId.hashCode();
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
    if (o instanceof DeleteBoardInput) {
      DeleteBoardInput that = (DeleteBoardInput) o;
      return this.clientMutationId.equals(that.clientMutationId)
       && this.boardId.equals(that.boardId);
    }
    return false;
  }

  public static final class Builder {
    private Input<String> clientMutationId = Input.absent();

    private String boardId;

    Builder() {
    }

    public Builder clientMutationId(String clientMutationId) {
      this.clientMutationId = Input.fromNullable(clientMutationId);
      return this;
    }

    /**
     * There is no null check here; a null boardId is only caught when build runs.
     */
    public Builder boardId(String boardId) {
      this.boardId = boardId;
      return this;
    }

    public Builder clientMutationIdInput(Input<String> clientMutationId) {
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    /**
     * build can be called again on the same Builder; each call yields a new immutable object from
     * the current values.
     */
    public DeleteBoardInput build() {
      Utils.checkNotNull(boardId, "boardId == null");
      return new DeleteBoardInput(clientMutationId, boardId);
    }
  }
}
