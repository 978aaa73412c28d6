/*
 * Carries the id of the product to favourite plus an optional clientMutationId, and writes them as
 * GraphQL input. The Builder collects the values, and build() insists on productId. The immutable
 * result supplies a marshaller, equality over both fields and a lazily cached hash. productId
 * comes first, both in the marshalled output and in the hash.
 */
package ca.torratec.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class FavoriteProductInput implements InputType {
  private final String productId;

  private final Input<String> clientMutationId;

  private transient volatile boolean $hashCodeMemoized;

  private transient volatile int $hashCode;

  FavoriteProductInput(String productId, Input<String> clientMutationId) {
    this.productId = productId;
    this.clientMutationId = clientMutationId;
  }

  public String productId() {
    return this.productId;
  }

  public String clientMutationId() {
    return this.clientMutationId.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // productId is always written, as the ID custom scalar. clientMutationId follows only when
        // its Input is defined, so an absent value drops that key.
        writer.writeCustom("productId", CustomType.ID, productId);
        if (clientMutationId.defined) {
          writer.writeString("clientMutationId", clientMutationId.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // The hash is cached after the first call, and the flag is written after the value so other
    // threads see a complete hash. The first step gives 1000003 ^ productId.hashCode(), which is
    // then multiplied by 1000003 and XORed with the hash of clientMutationId.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= productId.hashCode();
      h *= 1000003;
      h ^= clientMutationId.hashCode();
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
    if (o instanceof FavoriteProductInput) {
      FavoriteProductInput that = (FavoriteProductInput) o;
      return this.productId.equals(that.productId)
       && this.clientMutationId.equals(that.clientMutationId);
    }
    return false;
  }

  public static final class Builder {
    private String productId;

    private Input<String> clientMutationId = Input.absent();

    Builder() {
    }

    public Builder productId(String productId) {
      this.productId = productId;
      return this;
    }

    public Builder clientMutationId(String clientMutationId) {
      // fromNullable marks the field defined even for null, so passing null here sends an explicit
      // null instead of leaving the field out.
      this.clientMutationId = Input.fromNullable(clientMutationId);
      return this;
    }

    public Builder clientMutationIdInput(Input<String> clientMutationId) {
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    public FavoriteProductInput build() {
      Utils.checkNotNull(productId, "productId == null");
      return new FavoriteProductInput(productId, clientMutationId);
    }
  }
}
