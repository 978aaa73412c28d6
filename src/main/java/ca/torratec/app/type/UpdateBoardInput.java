/*
 * Carries the fields for a GraphQL input that updates a board: a required board ID, a required
 * title and an optional client mutation ID. The Builder collects the values, and build() rejects
 * any missing required one. marshaller() writes the fields for the Apollo runtime in this order:
 * client mutation ID, boardId, title. equals and the cached hash cover all three fields.
 */
package ca.torratec.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class UpdateBoardInput implements InputType {
  private final Input<String> clientMutationId;

  private final String boardId;

  private final String title;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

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

  public static Builder builder() {
    return new Builder();
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Skipped when absent. Written as an explicit null when set through
        // clientMutationId(null).
        if (clientMutationId.defined) {
          writer.writeString("clientMutationId", clientMutationId.value);
        }
        // boardId goes through the ID custom scalar, while title is written as a plain string.
        writer.writeCustom("boardId", CustomType.ID, boardId);
        writer.writeString("title", title);
      }
    };
  }

  @Override
  public int hashCode() {
    // Computed on the first call and then reused. With three fields, the seed 1 is multiplied by
    // 1000003 three times, and each multiplication is followed by an XOR with the next field's
    // hash.
    if (!$hashCodeMemoized) {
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
      // Calls equals on boardId and title directly, which works only because build() guarantees
      // that neither is null.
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
     * Accepts Input.absent() to clear the value, but rejects a null Input reference itself.
     */
    public Builder clientMutationIdInput(Input<String> clientMutationId) {
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    public UpdateBoardInput build() {
      // The checks run in order before construction, so a missing boardId is reported first even
      // when title is also missing.
      Utils.checkNotNull(boardId, "boardId == null");
      Utils.checkNotNull(title, "title == null");
      return new UpdateBoardInput(clientMutationId, boardId, title);
    }
  }
}
