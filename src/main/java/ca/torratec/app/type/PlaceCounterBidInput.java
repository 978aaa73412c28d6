/*
 * Describes a counter bid made against a bid group: an optional client mutation id, a required bid
 * group id sent as an ID custom scalar, and an integer amount. build() rejects a missing group id
 * but not a missing amount, after which the object is immutable, compared on all three fields and
 * hashed once.
 */
package ca.torratec.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class PlaceCounterBidInput implements InputType {
  private final Input<String> clientMutationId;

  /**
   * Guaranteed non-null by build(), which hashCode and equals depend on.
   */
  private final String bidGroupId;

  private final int amount;

  private volatile transient int $hashCode;

  private volatile transient boolean $hashCodeMemoized;

  PlaceCounterBidInput(Input<String> clientMutationId, String bidGroupId, int amount) {
    this.clientMutationId = clientMutationId;
    this.bidGroupId = bidGroupId;
    this.amount = amount;
  }

  public String clientMutationId() {
    return this.clientMutationId.value;
  }

  public String bidGroupId() {
    return this.bidGroupId;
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
        // Written only when defined, so leaving it unset sends just bidGroupId and amount.
        if (PlaceCounterBidInput.this.clientMutationId.defined) {
          writer.writeString("clientMutationId", PlaceCounterBidInput.this.clientMutationId.value != null ? PlaceCounterBidInput.this.clientMutationId.value : null);
        }
        writer.writeCustom("bidGroupId", CustomType.ID, PlaceCounterBidInput.this.bidGroupId);
        writer.writeInt("amount", PlaceCounterBidInput.this.amount);
      }
    };
  }

  /**
   * Multiplies by 1000003 and XORs in each field, with amount contributing its raw int. Both cache
   * fields are volatile and the hash is stored before the flag, so a thread that sees the flag set
   * also sees the hash.
   */
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.clientMutationId.hashCode();
      h *= 1000003;
      h ^= this.bidGroupId.hashCode();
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
    if (o instanceof PlaceCounterBidInput) {
	  PlaceCounterBidInput that = (PlaceCounterBidInput) o;
      return this.clientMutationId.equals(that.clientMutationId)
       && this.bidGroupId.equals(that.bidGroupId)
       && this.amount == that.amount;
    }
    return false;
  }

  public static final class Builder {
    private Input<String> clientMutationId = Input.absent();

    private String bidGroupId;

    /**
     * Left at 0 when amount() is never called.
     */
    private int amount;

    Builder() {
    }

    public Builder clientMutationId(String clientMutationId) {
      this.clientMutationId = Input.fromNullable(clientMutationId);
      return this;
    }

    public Builder bidGroupId(String bidGroupId) {
      this.bidGroupId = bidGroupId;
      return this;
    }

    public Builder amount(int amount) {
      this.amount = amount;
      return this;
    }

    /**
     * Accepts a prebuilt Input, such as Input.absent() to undo an earlier clientMutationId call;
     * null itself is refused.
     */
    public Builder clientMutationIdInput(Input<String> clientMutationId) {
      this.clientMutationId = Utils.<Input<String>>checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    public PlaceCounterBidInput build() {
      Utils.checkNotNull(bidGroupId, "bidGroupId == null");
      return new PlaceCounterBidInput(clientMutationId, bidGroupId, amount);
    }
  }
}
