/*
 * Carries a required list of product IDs plus an optional clientMutationId and writes them as
 * GraphQL input fields. The Builder's build() rejects a null list. marshal() always writes
 * productIds and writes clientMutationId only when its Input is defined. hashCode() is cached
 * after first use.
 */
package com.fenneto.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

public final class AddToNextOutletInput implements InputType {
  private final Input<String> clientMutationId;

  /**
   * Held by reference from the Builder, so the list's contents at marshal time are what gets
   * written. Its hash is taken once and cached.
   */
  private final List<String> productIds;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  AddToNextOutletInput(Input<String> clientMutationId, List<String> productIds) {
    this.clientMutationId = clientMutationId;
    this.productIds = productIds;
  }

  public String clientMutationId() {
    return clientMutationId.value;
  }

  public List<String> productIds() {
    return productIds;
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
        // The ListWriter is always non-null because productIds is required, so an empty list is
        // written as an empty list, never as null. Each entry is written as an ID item.
        writer.writeList("productIds", new InputFieldWriter.ListWriter() {
          @Override
          public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            for (String $item : productIds) {
              listItemWriter.writeCustom(CustomType.ID, $item);
            }
          }
        });
      }
    };
  }

  @Override
  public int hashCode() {
    // Two fields are mixed in. h = 1 * 1000003 XOR clientMutationId's hash, which is then
    // multiplied by 1000003 again and XORed with the list's hash. The list's hash depends on
    // element order.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= clientMutationId.hashCode();
      h *= 1000003;
      h ^= productIds.hashCode();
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
    if (o instanceof AddToNextOutletInput) {
      AddToNextOutletInput that = (AddToNextOutletInput) o;
      // Lists compare element by element in order, so the same IDs in a different order make two
      // inputs unequal.
      return ((this.clientMutationId.equals(that.clientMutationId)))
       && ((this.productIds.equals(that.productIds)));
    }
    return false;
  }

  public static final class Builder {
    private Input<String> clientMutationId = Input.absent();

    private List<String> productIds;

    Builder() {
    }

    public Builder clientMutationId(String clientMutationId) {
      this.clientMutationId = Input.fromNullable(clientMutationId);
      return this;
    }

    public Builder productIds(List<String> productIds) {
      // Stored without a null check; build() is where a missing list is rejected.
      this.productIds = productIds;
      return this;
    }

    public Builder clientMutationIdInput(Input<String> clientMutationId) {
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    public AddToNextOutletInput build() {
      Utils.checkNotNull(productIds, "productIds == null");
      return new AddToNextOutletInput(clientMutationId, productIds);
    }
  }
}
