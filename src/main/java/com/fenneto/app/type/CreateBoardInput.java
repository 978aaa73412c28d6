/*
 * Holds the title for a new board, plus an optional clientMutationId, as an immutable GraphQL
 * input object. Builder gathers the values, build() rejects a null title, and marshal() always
 * writes the title but writes clientMutationId only when it is defined.
 */
package com.fenneto.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

@SuppressWarnings("ALL")
public final class CreateBoardInput implements InputType {
  private final Input<String> clientMutationId;

  private final String title;

  /**
   * Cache for hashCode(). Volatile makes a hash computed on one thread visible to the others, and
   * transient keeps it out of serialized form.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  CreateBoardInput(Input<String> clientMutationId, String title) {
    this.clientMutationId = clientMutationId;
    this.title = title;
  }

  public String clientMutationId() {
    return this.clientMutationId.value;
  }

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
        // build() guarantees title is non-null, but an empty string passes through unchanged.
        writer.writeString("title", title);
      }
    };
  }

  @Override
  public int hashCode() {
    // Computed once: h = (1000003 XOR clientMutationId hash) × 1000003, then XOR the title hash.
    // Later calls return the cached value.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= clientMutationId.hashCode();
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

    public Builder clientMutationId(String clientMutationId) {
      this.clientMutationId = Input.fromNullable(clientMutationId);
      return this;
    }

    public Builder title(String title) {
      this.title = title;
      return this;
    }

    /**
     * Takes a ready-made wrapper, so Input.absent() can undo an earlier clientMutationId call; a
     * null wrapper throws a NullPointerException.
     */
    public Builder clientMutationIdInput(Input<String> clientMutationId) {
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    public CreateBoardInput build() {
      Utils.checkNotNull(title, "title == null");
      return new CreateBoardInput(clientMutationId, title);
    }
  }
}
