/*
 * Assembles the input for deleting a product: a required product ID plus an optional
 * clientMutationId. build refuses a missing productId with NullPointerException. The marshaller
 * sends the optional id only when set, then the product ID as the ID scalar. Equality and the
 * cached hash use both fields.
 */
package com.fenneto.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

/**
 * Delete an existing product
 */
public final class DeleteProductInput implements InputType {
  private final Input<String> clientMutationId;

  private final String productId;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * The constructor is package-private, so outside this package instances come only from the
   * Builder. The Builder guarantees productId is non-null, which lets equals and hashCode
   * dereference it without a check.
   */
  DeleteProductInput(Input<String> clientMutationId, String productId) {
    this.clientMutationId = clientMutationId;
    this.productId = productId;
  }

  public String clientMutationId() {
    return this.clientMutationId.value;
  }

  public String productId() {
    return this.productId;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // defined is false only for Input.absent(), the Builder default, so an untouched
        // clientMutationId never appears in the written fields.
        if (clientMutationId.defined) {
          writer.writeString("clientMutationId", clientMutationId.value);
        }
        writer.writeCustom("productId", CustomType.ID, productId);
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
    if (o instanceof DeleteProductInput) {
      DeleteProductInput that = (DeleteProductInput) o;
      return this.clientMutationId.equals(that.clientMutationId)
       && this.productId.equals(that.productId);
    }
    return false;
  }

  public static final class Builder {
    private Input<String> clientMutationId = Input.absent();

    private String productId;

    Builder() {
    }

    public Builder clientMutationId(String clientMutationId) {
      this.clientMutationId = Input.fromNullable(clientMutationId);
      return this;
    }

    public Builder productId(String productId) {
      this.productId = productId;
      return this;
    }

    /**
     * Passing Input.absent() here clears a value given earlier through clientMutationId(String); a
     * null Input throws NullPointerException immediately instead of waiting for build.
     */
    public Builder clientMutationIdInput(Input<String> clientMutationId) {
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    public DeleteProductInput build() {
      Utils.checkNotNull(productId, "productId == null");
      return new DeleteProductInput(clientMutationId, productId);
    }
  }
}
