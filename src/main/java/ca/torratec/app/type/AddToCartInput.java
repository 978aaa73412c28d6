/*
 * Wraps a single required productId and an optional clientMutationId as a GraphQL input object.
 * Values come through the Builder, whose build() insists on a productId while clientMutationId
 * stays absent unless set. marshaller() writes clientMutationId only when defined and always
 * writes productId as the ID custom scalar. equals and a lazily cached hashCode compare both
 * fields.
 */
package ca.torratec.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class AddToCartInput implements InputType {
  private final Input<String> clientMutationId;

  private final String productId;

  private volatile transient int $hashCode;

  private volatile transient boolean $hashCodeMemoized;

  AddToCartInput(Input<String> clientMutationId, String productId) {
    this.clientMutationId = clientMutationId;
    this.productId = productId;
  }

  /**
   * Returns null both when the field was never set and when it was set to null.
   */
  public String clientMutationId() {
    return this.clientMutationId.value;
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
        if (clientMutationId.defined) {
          writer.writeString("clientMutationId", clientMutationId.value);
        }
        writer.writeCustom("productId", CustomType.ID, productId);
      }
    };
  }

  @Override
  public int hashCode() {
    // Cached after the first call; with two fields the result is ((1000003 ^
    // clientMutationId.hashCode()) * 1000003) ^ productId.hashCode(), wrapping on int overflow.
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
    if (o instanceof AddToCartInput) {
      AddToCartInput that = (AddToCartInput) o;
      return this.clientMutationId.equals(that.clientMutationId)
       && this.productId.equals(that.productId);
    }
    return false;
  }

  /**
   * Prepares a builder for {@link AddToCartInput}
   */
  public static final class Builder {
    private Input<String> clientMutationId = Input.absent();

    private String productId;

    Builder() {
    }

    /**
     * Passing null here sends an explicit null, unlike never calling the setter, which leaves the
     * field out.
     */
    public Builder clientMutationId(String clientMutationId) {
      this.clientMutationId = Input.fromNullable(clientMutationId);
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
     * productId is the only required value; leaving it unset fails here rather than at marshal
     * time.
     */
    public AddToCartInput build() {
      Utils.checkNotNull(productId, "productId == null");
      return new AddToCartInput(clientMutationId, productId);
    }
  }
}
