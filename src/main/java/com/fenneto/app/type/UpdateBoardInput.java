/*
 * Carries the fields for a board update mutation, a required board ID and title plus an optional
 * client mutation ID, and writes them with Apollo's InputFieldWriter. Instances are made only
 * through builder() and Builder.build(), which throws if boardId or title is still null. That lets
 * marshal, equals and hashCode dereference both without null checks. The marshaller callback reads
 * the instance's fields each time it runs: it writes clientMutationId only when defined, then
 * boardId through the custom ID scalar, then title as a plain string.
 */
package com.fenneto.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

@SuppressWarnings("all")
public final class UpdateBoardInput implements InputType {
  private final Input<String> clientMutationId;

  private final String boardId;

  private final String title;

  private volatile transient int $hashCode;

  private volatile transient boolean $hashCodeMemoized;

  UpdateBoardInput(Input<String> clientMutationId, String boardId, String title) {
    this.clientMutationId = clientMutationId;
    this.boardId = boardId;
    this.title = title;
  }

  public String clientMutationId() {
    return this.clientMutationId.value;
  }

  public String boardId() {
    return this.boardId;
  }

  public String title() {
    return this.title;
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (UpdateBoardInput.this.clientMutationId.defined) {
          writer.writeString("clientMutationId", (String) UpdateBoardInput.this.clientMutationId.value);
        }
        // The board ID goes through the custom ID scalar, while the title on the next line is
        // written as an ordinary string.
        writer.writeCustom("boardId", CustomType.ID, UpdateBoardInput.this.boardId);
        writer.writeString("title", UpdateBoardInput.this.title);
      }
    };
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Worked example: h starts at 1 and becomes 1000003 after the first multiply, then is XORed
      // with the clientMutationId hash. Each later field repeats multiply-then-XOR, so the order
      // of the fields changes the result.
      int h = 1;
      h *= 1000003;
      h ^= clientMutationId.hashCode();
      h *= 1000003;
      h ^= boardId.hashCode();
      h *= 1000003;
      h ^= title.hashCode();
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
    if (o instanceof UpdateBoardInput) {
      UpdateBoardInput that = (UpdateBoardInput) o;
      return this.clientMutationId.equals(that.clientMutationId)
       && this.boardId.equals(that.boardId)
       && this.title.equals(that.title);
    }
    return false;
  }

  public static final class Builder {
    private Input<String> clientMutationId = Input.absent();

    private String boardId;

    private String title;

    Builder() {
    }

    public Builder clientMutationId(String clientMutationId) {
      // Input.fromNullable marks the field defined even for null, so passing null here sends an
      // explicit null instead of leaving the field out.
      this.clientMutationId = Input.fromNullable(clientMutationId);
      return this;
    }

    public Builder boardId(String boardId) {
      this.boardId = boardId;
      return this;
    }

    public Builder title(String title) {
      this.title = title;
      return this;
    }

    /**
     * Takes a ready Input, which lets callers pass Input.absent() to unset the field again; a null
     * wrapper itself is rejected at once.
     */
    public Builder clientMutationIdInput(Input<String> clientMutationId) {
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    public UpdateBoardInput build() {
      Utils.checkNotNull(boardId, "boardId == null");
      Utils.checkNotNull(title, "title == null");
      return new UpdateBoardInput(clientMutationId, boardId, title);
    }
  }
}
