/*
 * Carries the arguments of a product reactivation mutation and writes them as GraphQL input
 * fields. The Builder collects an optional clientMutationId, a required price reduction, a
 * required list of product IDs and a reactivateAll flag. build() rejects a missing price reduction
 * or ID list. Because the constructor is package-private and build() enforces those checks,
 * marshal, equals and hashCode can dereference both fields without null guards.
 */
package ca.torratec.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

/**
 * Input type of ReactivateProducts
 * - `priceReduction`: Price reduction to apply to the reactivated products
 * - `productIds`: Ids of the products to reactivate
 */
public final class ReactivateProductsInput implements InputType {
  /**
   * The only optional field, wrapped in Input so it is left out of the request unless it was set.
   */
  private final Input<String> clientMutationId;

  private final ReactivateProductsPriceReduction priceReduction;

  /**
   * Stored by reference as given to the builder; the cached hash reflects the list's contents at
   * the first hashCode call.
   */
  private final List<String> productIds;

  /**
   * A primitive, so it is false unless the builder's setter was called, and it is always sent.
   */
  private final boolean reactivateAll;

  private transient volatile boolean $hashCodeMemoized;

  private transient volatile int $hashCode;

  ReactivateProductsInput(Input<String> clientMutationId,
      ReactivateProductsPriceReduction priceReduction, List<String> productIds,
      boolean reactivateAll) {
    this.clientMutationId = clientMutationId;
    this.priceReduction = priceReduction;
    this.productIds = productIds;
    this.reactivateAll = reactivateAll;
  }

  /**
   * A unique identifier for the client performing the mutation.
   */
  public String clientMutationId() {
    return clientMutationId.value;
  }

  /**
   * Price reduction to apply to the reactivated products
   */
  public ReactivateProductsPriceReduction priceReduction() {
    return priceReduction;
  }

  /**
   * Ids of the products to reactivate
   */
  public List<String> productIds() {
    return productIds;
  }

  public boolean reactivateAll() {
    return reactivateAll;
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
        // Always written; even $UNKNOWN goes out as its rawValue string.
        writer.writeString("priceReduction", priceReduction.rawValue());
        // productIds is never null here, so a ListWriter is always supplied, and each ID goes
        // through the ID custom scalar in list order.
        writer.writeList("productIds", new InputFieldWriter.ListWriter() {
          @Override
          public void write(final InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            for (String $item : productIds) {
              listItemWriter.writeCustom(CustomType.ID, $item);
            }
          }
        });
        writer.writeBoolean("reactivateAll", reactivateAll);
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
      h ^= priceReduction.hashCode();
      h *= 1000003;
      h ^= productIds.hashCode();
      h *= 1000003;
      // Boxing gives Boolean's fixed hash, 1231 for true and 1237 for false, so the flag feeds the
      // mix like the other fields.
      h ^= Boolean.valueOf(reactivateAll).hashCode();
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
    if (o instanceof ReactivateProductsInput) {
      ReactivateProductsInput that = (ReactivateProductsInput) o;
      // reactivateAll is compared with == because it is a primitive; the other three fields rely
      // on their own equals methods.
      return this.clientMutationId.equals(that.clientMutationId)
       && this.priceReduction.equals(that.priceReduction)
       && this.productIds.equals(that.productIds)
       && this.reactivateAll == that.reactivateAll;
    }
    return false;
  }

  public static final class Builder {
    private Input<String> clientMutationId = Input.absent();

    private ReactivateProductsPriceReduction priceReduction;

    private List<String> productIds;

    private boolean reactivateAll;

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
     * Price reduction to apply to the reactivated products
     */
    public Builder priceReduction(ReactivateProductsPriceReduction priceReduction) {
      this.priceReduction = priceReduction;
      return this;
    }

    /**
     * Ids of the products to reactivate
     */
    public Builder productIds(List<String> productIds) {
      this.productIds = productIds;
      return this;
    }

    /**
     * This setter has no Input form; if it is never called, false is sent.
     */
    public Builder reactivateAll(boolean reactivateAll) {
      this.reactivateAll = reactivateAll;
      return this;
    }

    /**
     * Sets the wrapper directly, so Input.absent() can clear a value that was set earlier; a null
     * wrapper throws.
     */
    public Builder clientMutationIdInput(Input<String> clientMutationId) {
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    public ReactivateProductsInput build() {
      // These checks throw NullPointerException when priceReduction or productIds was never set or
      // was set to null; reactivateAll and clientMutationId need no check.
      Utils.checkNotNull(priceReduction, "priceReduction == null");
      Utils.checkNotNull(productIds, "productIds == null");
      return new ReactivateProductsInput(clientMutationId, priceReduction, productIds, reactivateAll);
    }
  }
}
