/*
 * GraphQL input for creating a board. It holds an optional clientMutationId and a required title.
 * build() rejects a missing title, so marshaller() writes title every time and writes
 * clientMutationId only when defined. Equality and the memoized hash cover both fields.
 */
package ca.torratec.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class CreateBoardInput implements InputType {
  private final Input<String> clientMutationId;

  /**
   * Required plain String. Non-null is guaranteed by build(), which equals and hashCode depend on.
   */
  private final String title;

  private volatile transient int $hashCode;

  private volatile transient boolean $hashCodeMemoized;

  CreateBoardInput(Input<String> clientMutationId, String title) {
    this.clientMutationId = clientMutationId;
    this.title = title;
  }

  /**
   * A unique identifier for the client performing the mutation.
   */
  public String clientMutationId() {
    return this.clientMutationId.value;
  }

  /**
   * The title of the board
   */
  public String title() {
    return this.title;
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
        // Unconditional, since title is required.
        writer.writeString("title", title);
      }
    };
  }

  @Override
  public int hashCode() {
    // For example, the hash is ((1 * 1000003) ^ h(clientMutationId)) * 1000003 ^ h(title),
    // computed once and cached.
    if (!$hashCodeMemoized) {
      int $h = 1;
      $h *= 1000003;
      $h ^= clientMutationId.hashCode();
      $h *= 1000003;
      $h ^= title.hashCode();
      $hashCode = $h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CreateBoardInput) {
      CreateBoardInput that = (CreateBoardInput) o;
      return this.clientMutationId.equals(that.clientMutationId)
       && this.title.equals(that.title);
    }
    return false;
  }

  public static final class Builder {
    private Input<String> clientMutationId = Input.absent();

    private String title;

    Builder() {
    }

    /**
     * A unique identifier for the client performing the mutation.
     */
    public Builder clientMutationId(String clientMutationId) {
      this.clientMutationId = Input.fromNullable(clientMutationId);
      return this;
    }

    /**
     * The title of the board
     */
    public Builder title(String title) {
      this.title = title;
      return this;
    }

    /**
     * A unique identifier for the client performing the mutation.
     */
    public Builder clientMutationIdInput(Input<String> clientMutationId) {
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    /**
     * Only null is rejected. An empty title passes this check.
     */
    public CreateBoardInput build() {
      Utils.checkNotNull(title, "title == null");
      return new CreateBoardInput(clientMutationId, title);
    }
  }
}
