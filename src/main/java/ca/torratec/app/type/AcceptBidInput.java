/*
 * Holds the arguments for accepting a bid and writes them out as a GraphQL input object. Callers
 * fill a Builder, whose build() rejects a missing bid ID, and get back an object whose fields
 * never change. Apollo then calls marshaller() to write those fields. The optional mutation ID
 * stays wrapped in an Input so that an unset value can be left out of the request entirely.
 */
package ca.torratec.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class AcceptBidInput implements InputType {
  /**
   * Cached result of hashCode(), meaningful only once $hashCodeMemoized is true; caching works
   * because every field is final.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  private final Input<String> clientMutationId;

  private final String bidId;

  AcceptBidInput(Input<String> clientMutationId, String bidId) {
    this.clientMutationId = clientMutationId;
    this.bidId = bidId;
  }

  public String clientMutationId() {
    // Returns null when the field was left absent as well as when it was set to null, so this
    // accessor cannot tell the two apart.
    return clientMutationId.value;
  }

  public String bidId() {
    return bidId;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private Input<String> clientMutationId;

    private String bidId;

    Builder() {
      // Absent by default, so a builder that never sets the mutation ID produces a request without
      // that key.
      this.clientMutationId = Input.absent();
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

    public AcceptBidInput build() {
      Utils.checkNotNull(bidId, "bidId == null");
      return new AcceptBidInput(clientMutationId, bidId);
    }
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Absent inputs are skipped, but a value set through clientMutationId(String) counts as
        // defined and is written even when it is null.
        if (clientMutationId.defined) {
          writer.writeString("clientMutationId", clientMutationId.value);
        }
        writer.writeCustom("bidId", CustomType.ID, bidId);
      }
    };
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h$ = 1;
      // Multiply, then XOR, once per field: with fields hashing to a and b the result is ((1000003
      // ^ a) * 1000003) ^ b, and int overflow wraps silently.
      h$ *= 1000003;
      h$ ^= clientMutationId.hashCode();
      h$ *= 1000003;
      h$ ^= bidId.hashCode();
      $hashCode = h$;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AcceptBidInput) {
      AcceptBidInput that = (AcceptBidInput) o;
      return this.clientMutationId.equals(that.clientMutationId)
          && this.bidId.equals(that.bidId);
    }
    return false;
  }
}
