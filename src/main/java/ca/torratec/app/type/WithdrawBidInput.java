/*
 * Holds the bid id and an optional client mutation id for a bid-withdrawal mutation. Builder.build
 * rejects a missing bid id. Marshal always writes bidId as a custom ID scalar and writes
 * clientMutationId only when its Input is defined. equals and hashCode cover both fields, and the
 * hash is cached after the first call.
 */
package ca.torratec.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class WithdrawBidInput implements InputType {
  private final Input<String> clientMutationId;

  /**
   * Required, and non-null when built through Builder; equals and hashCode call its methods
   * directly.
   */
  private final String bidId;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  WithdrawBidInput(Input<String> clientMutationId, String bidId) {
    this.clientMutationId = clientMutationId;
    this.bidId = bidId;
  }

  public String clientMutationId() {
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
        if (WithdrawBidInput.this.clientMutationId.defined) {
          writer.writeString("clientMutationId", WithdrawBidInput.this.clientMutationId.value);
        }
        // An unconditional write that uses the ID custom scalar type rather than writeString.
        writer.writeCustom("bidId", CustomType.ID, WithdrawBidInput.this.bidId);
      }
    };
  }

  @Override
  public int hashCode() {
    // Fields are hashed in declaration order, clientMutationId first and then bidId, so swapping
    // them would change the result.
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
    if (o instanceof WithdrawBidInput) {
      WithdrawBidInput that = (WithdrawBidInput) o;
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

    /**
     * Accepts an absent Input, which clears a previously set mutation id; a null wrapper is
     * rejected.
     */
    public Builder clientMutationIdInput(Input<String> clientMutationId) {
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    public WithdrawBidInput build() {
      Utils.checkNotNull(bidId, "bidId == null");
      return new WithdrawBidInput(clientMutationId, bidId);
    }
  }
}
