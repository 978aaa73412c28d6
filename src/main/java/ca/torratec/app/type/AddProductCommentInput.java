/*
 * Wraps a product ID, comment text and an optional mutation ID as the GraphQL input for adding a
 * product comment. A Builder collects the values, and build() requires both the product ID and the
 * comment, after which the object is immutable. Apollo obtains a marshaller that writes the
 * mutation ID only when it is defined. It writes the product ID as a custom ID value and the
 * comment as a string. equals and a cached hashCode compare all three fields.
 */
package ca.torratec.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class AddProductCommentInput implements InputType {
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  private final Input<String> clientMutationId;

  private final String productId;

  private final String comment;

  /**
   * Package-private, so callers outside the package go through the Builder, which performs the
   * null checks this constructor skips.
   */
  AddProductCommentInput(Input<String> clientMutationId, String productId, String comment) {
    this.clientMutationId = clientMutationId;
    this.productId = productId;
    this.comment = comment;
  }

  public String clientMutationId() {
    return clientMutationId.value;
  }

  public String productId() {
    return productId;
  }

  public String comment() {
    return comment;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private Input<String> clientMutationId;

    private String productId;

    private String comment;

    Builder() {
      // The mutation ID starts absent, while productId and comment start null and must be set
      // before build().
      this.clientMutationId = Input.absent();
    }

    public Builder clientMutationId(String clientMutationId) {
      this.clientMutationId = Input.fromNullable(clientMutationId);
      return this;
    }

    public Builder productId(String productId) {
      this.productId = productId;
      return this;
    }

    public Builder comment(String comment) {
      // Stored as given; an empty string passes build(), which checks only for null.
      this.comment = comment;
      return this;
    }

    /**
     * Lets callers pass Input.absent() or an Input from fromNullable directly; a null wrapper
     * fails immediately.
     */
    public Builder clientMutationIdInput(Input<String> clientMutationId) {
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    public AddProductCommentInput build() {
      Utils.checkNotNull(productId, "productId == null");
      Utils.checkNotNull(comment, "comment == null");
      return new AddProductCommentInput(clientMutationId, productId, comment);
    }
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (clientMutationId.defined) {
          writer.writeString("clientMutationId", clientMutationId.value);
        }
        // The product ID goes through writeCustom tagged CustomType.ID, while the comment is
        // written as a plain string.
        writer.writeCustom("productId", CustomType.ID, productId);
        writer.writeString("comment", comment);
      }
    };
  }

  @Override
  public int hashCode() {
    // Computed on the first call and reused afterwards; the fields are final, so the cached value
    // stays correct.
    if (!$hashCodeMemoized) {
      int h$ = 1;
      h$ *= 1000003;
      h$ ^= clientMutationId.hashCode();
      h$ *= 1000003;
      h$ ^= productId.hashCode();
      h$ *= 1000003;
      h$ ^= comment.hashCode();
      $hashCode = h$;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any other type, including null, falls through to false.
    if (o instanceof AddProductCommentInput) {
      AddProductCommentInput that = (AddProductCommentInput) o;
      return this.clientMutationId.equals(that.clientMutationId)
          && this.productId.equals(that.productId)
          && this.comment.equals(that.comment);
    }
    return false;
  }
}
