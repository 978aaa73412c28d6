/*
 * Immutable input for a cancellation request, assembled through Builder and serialized by
 * marshaller() into named GraphQL fields. build() rejects a null orderId, reasonId or explanation,
 * so equals and hashCode can call methods on every field without null checks. clientMutationId is
 * an Input wrapper that separates absent, which is omitted on write, from set, which is written
 * even when its value is null. hashCode is computed once and cached in two volatile fields.
 */
package ca.torratec.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class SubmitCancellationRequestInput implements InputType {
  private final String orderId;

  private final String reasonId;

  private final String explanation;

  private final Input<String> clientMutationId;

  private transient volatile int hashCode;

  private transient volatile boolean hashCodeMemoized;

  /**
   * Package-private, so code outside this package can only get instances through build().
   */
  SubmitCancellationRequestInput(String orderId, String reasonId, String explanation,
      Input<String> clientMutationId) {
    this.orderId = orderId;
    this.reasonId = reasonId;
    this.explanation = explanation;
    this.clientMutationId = clientMutationId;
  }

  public String orderId() {
    return this.orderId;
  }

  public String reasonId() {
    return this.reasonId;
  }

  public String explanation() {
    return this.explanation;
  }

  /**
   * Returns null both when the field is absent and when it was explicitly set to null; this
   * accessor cannot tell the two apart.
   */
  public String clientMutationId() {
    return this.clientMutationId.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // orderId and reasonId are written through the ID custom type rather than as plain
        // strings.
        writer.writeCustom("orderId", CustomType.ID, orderId);
        writer.writeCustom("reasonId", CustomType.ID, reasonId);
        writer.writeString("explanation", explanation);
        // An absent value skips the key entirely; fromNullable(null) is defined and sends an
        // explicit null.
        if (clientMutationId.defined) {
          writer.writeString("clientMutationId", clientMutationId.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // Mixes each field in turn: h starts at 1, becomes 1000003, then XORs the first hash; if
    // orderId.hashCode() were 5, h would be 1000006 before the next multiply, with int overflow
    // wrapping. hashCode is stored before the flag, so a thread that sees the flag set also sees
    // the value.
    if (!hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= orderId.hashCode();
      h *= 1000003;
      h ^= reasonId.hashCode();
      h *= 1000003;
      h ^= explanation.hashCode();
      h *= 1000003;
      h ^= clientMutationId.hashCode();
      hashCode = h;
      hashCodeMemoized = true;
    }
    return hashCode;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SubmitCancellationRequestInput) {
      SubmitCancellationRequestInput that = (SubmitCancellationRequestInput) o;
      return this.orderId.equals(that.orderId)
           && this.reasonId.equals(that.reasonId)
           && this.explanation.equals(that.explanation)
           && this.clientMutationId.equals(that.clientMutationId);
    }
    return false;
  }

  public static final class Builder {
    private String orderId;

    private String reasonId;

    private String explanation;

    /**
     * Defaults to absent so an unset clientMutationId is left out of the request.
     */
    private Input<String> clientMutationId = Input.absent();

    Builder() {
    }

    public Builder orderId(String orderId) {
      this.orderId = orderId;
      return this;
    }

    public Builder reasonId(String reasonId) {
      this.reasonId = reasonId;
      return this;
    }

    public Builder explanation(String explanation) {
      this.explanation = explanation;
      return this;
    }

    public Builder clientMutationId(String clientMutationId) {
      this.clientMutationId = Input.fromNullable(clientMutationId);
      return this;
    }

    public Builder clientMutationIdInput(Input<String> clientMutationId) {
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    public SubmitCancellationRequestInput build() {
      Utils.checkNotNull(orderId, "orderId == null");
      Utils.checkNotNull(reasonId, "reasonId == null");
      Utils.checkNotNull(explanation, "explanation == null");
      return new SubmitCancellationRequestInput(orderId, reasonId, explanation, clientMutationId);
    }
  }
}
