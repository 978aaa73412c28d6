/*
 * Wraps the single optional clientMutationId of a buyer-pickup mutation and writes it as GraphQL
 * input. The field is an Apollo Input, which keeps "not set" apart from "set to null". The Builder
 * starts it absent, clientMutationId(String) marks it defined even for null, and the marshaller
 * writes it only when it is defined.
 */
package ca.torratec.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class EnableBuyerPickupInput implements InputType {
  private final Input<String> clientMutationId;

  private transient volatile boolean $hashCodeMemoized;

  private transient volatile int $hashCode;

  EnableBuyerPickupInput(Input<String> clientMutationId) {
    this.clientMutationId = clientMutationId;
  }

  /**
   * Returns null both when the field was never set and when it was set to null explicitly. Only
   * the Input itself tells these two cases apart.
   */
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
        // An absent value leaves the key out of the request entirely, whereas a defined null is
        // passed to the writer as null.
        if (clientMutationId.defined) {
          writer.writeString("clientMutationId", clientMutationId.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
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
    if (o instanceof EnableBuyerPickupInput) {
      EnableBuyerPickupInput that = (EnableBuyerPickupInput) o;
      return this.clientMutationId.equals(that.clientMutationId);
    }
    return false;
  }

  public static final class Builder {
    private Input<String> clientMutationId = Input.absent();

    Builder() {
    }

    public Builder clientMutationId(String clientMutationId) {
      this.clientMutationId = Input.fromNullable(clientMutationId);
      return this;
    }

    public Builder clientMutationIdInput(Input<String> clientMutationId) {
      // Accepts a prepared Input directly, for example Input.absent() to clear an earlier value. A
      // null wrapper is rejected here rather than at build().
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    public EnableBuyerPickupInput build() {
      return new EnableBuyerPickupInput(clientMutationId);
    }
  }
}
