/*
 * Holds a bid on several products at once: an optional client mutation id, a required list of
 * product ids and an integer amount. The Builder gathers the values and build() checks only the
 * list, then marshaller() writes the id if defined, each list entry as an ID custom scalar, and
 * the amount. Equality and the cached hash cover all three fields.
 */
package ca.torratec.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

public final class PlaceBundleBidInput implements InputType {
  private final Input<String> clientMutationId;

  /**
   * Kept as the very list given to the Builder; no copy is made in this class.
   */
  private final List<String> productIds;

  private final int amount;

  private volatile transient int $hashCode;

  private volatile transient boolean $hashCodeMemoized;

  PlaceBundleBidInput(Input<String> clientMutationId, List<String> productIds, int amount) {
    this.clientMutationId = clientMutationId;
    this.productIds = productIds;
    this.amount = amount;
  }

  public String clientMutationId() {
    return this.clientMutationId.value;
  }

  public List<String> productIds() {
    return this.productIds;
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
        if (PlaceBundleBidInput.this.clientMutationId.defined) {
          writer.writeString("clientMutationId", PlaceBundleBidInput.this.clientMutationId.value != null ? PlaceBundleBidInput.this.clientMutationId.value : null);
        }
        writer.writeList("productIds", new InputFieldWriter.ListWriter() {
          public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            // Passes each id to the item writer as an ID custom scalar, in list order.
            for (String $item : PlaceBundleBidInput.this.productIds) {
              listItemWriter.writeCustom(CustomType.ID, $item);
            }
          }
        });
        // Amount is a primitive, so it is always sent; an unset Builder amount goes out as 0.
        writer.writeInt("amount", PlaceBundleBidInput.this.amount);
      }
    };
  }

  /**
   * Three rounds of h = (h * 1000003) ^ fieldHash; the amount is XORed in as its own int value, so
   * amounts 10 and 11 change only the lowest bit of the result.
   */
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.clientMutationId.hashCode();
      h *= 1000003;
      h ^= this.productIds.hashCode();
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
    if (o instanceof PlaceBundleBidInput) {
	  PlaceBundleBidInput that = (PlaceBundleBidInput) o;
      return this.clientMutationId.equals(that.clientMutationId)
       && this.productIds.equals(that.productIds)
       && this.amount == that.amount;
    }
    return false;
  }

  public static final class Builder {
    private Input<String> clientMutationId = Input.absent();

    private List<String> productIds;

    /**
     * Defaults to 0, and build() does not check it.
     */
    private int amount;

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

    public Builder amount(int amount) {
      this.amount = amount;
      return this;
    }

    public Builder clientMutationIdInput(Input<String> clientMutationId) {
      this.clientMutationId = Utils.<Input<String>>checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    /**
     * Only productIds is required; clientMutationId is absent by default and amount is 0 by
     * default.
     */
    public PlaceBundleBidInput build() {
      Utils.checkNotNull(productIds, "productIds == null");
      return new PlaceBundleBidInput(clientMutationId, productIds, amount);
    }
  }
}
