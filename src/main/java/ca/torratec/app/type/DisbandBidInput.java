/*
 * Describes the input of a mutation that disbands a bid, identified by bidId, with an optional
 * clientMutationId. The Builder enforces that bidId is present before construction. After
 * construction the object is read-only, and its marshaller writes the fields to the GraphQL
 * request writer.
 */
package ca.torratec.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class DisbandBidInput implements InputType {
  private final Input<String> clientMutationId;

  private final String bidId;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Takes values already validated by Builder.build(). The constructor itself checks nothing.
   */
  DisbandBidInput(Input<String> clientMutationId, String bidId) {
    this.clientMutationId = clientMutationId;
    this.bidId = bidId;
  }

  public String clientMutationId() {
    // Yields null both when the id was never set and when it was set to null.
    return this.clientMutationId.value;
  }

  public String bidId() {
    return this.bidId;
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
        // bidId is always emitted and comes after the optional clientMutationId.
        writer.writeCustom("bidId", CustomType.ID, bidId);
      }
    };
  }

  @Override
  public int hashCode() {
    // The memoised hash is computed from both final fields. Once the flag is set, the cached value
    // is reused for the life of the object.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= clientMutationId.hashCode();
      h *= 1000003;
      h ^= bidId.hashCode();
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
    if (o instanceof DisbandBidInput) {
      DisbandBidInput that = (DisbandBidInput) o;
      // The identity check above returns early when the same instance is compared. Otherwise both
      // fields must be equal.
      return this.clientMutationId.equals(that.clientMutationId)
       && this.bidId.equals(that.bidId);
    }
    return false;
  }

  public static final class Builder {
    private Input<String> clientMutationId = Input.absent();

    private String bidId;

    Builder() {
    }

    public Builder clientMutationId(String clientMutationId) {
      this.clientMutationId = Input.fromNullable(clientMutationId);
      return this;
    }

    public Builder bidId(String bidId) {
      this.bidId = bidId;
      return this;
    }

    public Builder clientMutationIdInput(Input<String> clientMutationId) {
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    public DisbandBidInput build() {
      // bidId must be set before this call, otherwise the check throws with the message "bidId ==
      // null".
      Utils.checkNotNull(bidId, "bidId == null");
      return new DisbandBidInput(clientMutationId, bidId);
    }
  }
}
