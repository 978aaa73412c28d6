/*
 * Represents a bid on a single product: an optional client mutation id, a required product id
 * written as an ID custom scalar, and an integer amount. Callers go through builder(), call the
 * setters in any order, then build(), which throws if productId was not set; marshaller() then
 * emits the optional id, productId and amount in that order.
 */
package ca.torratec.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class PlaceProductBidInput implements InputType {
  private final Input<String> clientMutationId;

  /**
   * Non-null after build(); equals and hashCode call methods on it directly.
   */
  private final String productId;

  private final int amount;

  private volatile transient int $hashCode;

  private volatile transient boolean $hashCodeMemoized;

  /**
   * Package-private, so outside code must go through the Builder and its null check.
   */
  PlaceProductBidInput(Input<String> clientMutationId, String productId, int amount) {
    this.clientMutationId = clientMutationId;
    this.productId = productId;
    this.amount = amount;
  }

  /**
   * Null when absent or when explicitly set to null.
   */
  public String clientMutationId() {
    return this.clientMutationId.value;
  }

  public String productId() {
    return this.productId;
  }

  public int amount() {
    return this.amount;
  }

  public static Builder builder() {
    return new Builder();
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      public void marshal(InputFieldWriter writer) throws IOException {
        if (PlaceProductBidInput.this.clientMutationId.defined) {
          writer.writeString("clientMutationId", PlaceProductBidInput.this.clientMutationId.value != null ? PlaceProductBidInput.this.clientMutationId.value : null);
        }
        // productId and amount are written every time, after the optional id.
        writer.writeCustom("productId", CustomType.ID, PlaceProductBidInput.this.productId);
        writer.writeInt("amount", PlaceProductBidInput.this.amount);
      }
    };
  }

  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.clientMutationId.hashCode();
      h *= 1000003;
      h ^= this.productId.hashCode();
      h *= 1000003;
      h ^= this.amount;
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // instanceof rejects null and other input types; the fields then compare by value, amount with
    // == as a primitive.
    if (o instanceof PlaceProductBidInput) {
	  PlaceProductBidInput that = (PlaceProductBidInput) o;
      return this.clientMutationId.equals(that.clientMutationId)
       && this.productId.equals(that.productId)
       && this.amount == that.amount;
    }
    return false;
  }

  public static final class Builder {
    private Input<String> clientMutationId = Input.absent();

    private String productId;

    private int amount;

    Builder() {
    }

    /**
     * fromNullable marks the value as defined even for null, so clientMutationId(null) makes
     * marshal() send the field with a null value rather than omit it.
     */
    public Builder clientMutationId(String clientMutationId) {
      this.clientMutationId = Input.fromNullable(clientMutationId);
      return this;
    }

    public Builder productId(String productId) {
      this.productId = productId;
      return this;
    }

    public Builder amount(int amount) {
      this.amount = amount;
      return this;
    }

    public Builder clientMutationIdInput(Input<String> clientMutationId) {
      this.clientMutationId = Utils.<Input<String>>checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    public PlaceProductBidInput build() {
      Utils.checkNotNull(productId, "productId == null");
      return new PlaceProductBidInput(clientMutationId, productId, amount);
    }
  }
}
