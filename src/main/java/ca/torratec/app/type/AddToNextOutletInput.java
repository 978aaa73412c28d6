/*
 * Carries a required list of product IDs and an optional clientMutationId as a GraphQL input
 * object. The Builder requires productIds in build(), leaving clientMutationId absent unless set.
 * marshaller() writes clientMutationId only when defined and always writes productIds as a list of
 * ID custom scalars. equals and a memoized hashCode compare both fields.
 */
package ca.torratec.app.type;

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
   * Required and stored as the very list passed to the builder, not a copy, so it must not change
   * after build(): marshal iterates it at write time and the hash is cached from its first
   * contents.
   */
  private final List<String> productIds;

  private volatile transient int $hashCode;

  private volatile transient boolean $hashCodeMemoized;

  AddToNextOutletInput(Input<String> clientMutationId, List<String> productIds) {
    this.clientMutationId = clientMutationId;
    this.productIds = productIds;
  }

  public String clientMutationId() {
    return this.clientMutationId.value;
  }

  public List<String> productIds() {
    return this.productIds;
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
        writer.writeList("productIds", new InputFieldWriter.ListWriter() {
          public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            // Every element, in order, is written as the ID custom scalar; an empty list writes an
            // empty list rather than omitting the field.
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
    // Cached once computed: ((1000003 ^ clientMutationId.hashCode()) * 1000003) ^
    // productIds.hashCode(), where the list's hash depends on its elements and their order.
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
      return this.clientMutationId.equals(that.clientMutationId)
       && this.productIds.equals(that.productIds);
    }
    return false;
  }

  /**
   * Prepares a builder for {@link AddToNextOutletInput}
   */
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
      this.productIds = productIds;
      return this;
    }

    public Builder clientMutationIdInput(Input<String> clientMutationId) {
      this.clientMutationId = Utils.<Input<String>>checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    /**
     * Only the list reference is checked; an empty list passes, and so does a list holding null
     * entries.
     */
    public AddToNextOutletInput build() {
      Utils.checkNotNull(productIds, "productIds == null");
      return new AddToNextOutletInput(clientMutationId, productIds);
    }
  }
}
