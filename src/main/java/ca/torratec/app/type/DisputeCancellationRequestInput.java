/*
 * Carries the arguments of a mutation that disputes a cancellation request. The
 * cancellationRequestId and the explanation are both required, and a clientMutationId is optional.
 * The Builder gathers them and build() rejects either missing required string. The immutable
 * result supplies getters and a marshaller, which writes the two required fields first and the
 * optional id last.
 */
package ca.torratec.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class DisputeCancellationRequestInput implements InputType {
  private final String cancellationRequestId;

  private final String explanation;

  private final Input<String> clientMutationId;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * The parameter order here differs from the order of the Builder methods. Construction goes
   * through build(), which passes the arguments in the correct order.
   */
  DisputeCancellationRequestInput(String cancellationRequestId, String explanation,
      Input<String> clientMutationId) {
    this.cancellationRequestId = cancellationRequestId;
    this.explanation = explanation;
    this.clientMutationId = clientMutationId;
  }

  public String cancellationRequestId() {
    return this.cancellationRequestId;
  }

  public String explanation() {
    return this.explanation;
  }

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
        // Fields are written in declaration order: cancellationRequestId, then explanation, then
        // clientMutationId when it is defined.
        writer.writeCustom("cancellationRequestId", CustomType.ID, cancellationRequestId);
        // Written unconditionally with writeString. build() guarantees a non-null value.
        writer.writeString("explanation", explanation);
        if (clientMutationId.defined) {
          writer.writeString("clientMutationId", clientMutationId.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // Each of the three fields is mixed in by multiplying by 1000003 and XORing its hash. Position
    // therefore matters, and swapping the values of cancellationRequestId and explanation
    // generally changes the result. The hash is computed once and then served from $hashCode.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= cancellationRequestId.hashCode();
      h *= 1000003;
      h ^= explanation.hashCode();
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
    if (o instanceof DisputeCancellationRequestInput) {
      DisputeCancellationRequestInput that = (DisputeCancellationRequestInput) o;
      // All three fields must be equal. The checks short-circuit, so the comparison stops at the
      // first one that differs.
      return this.cancellationRequestId.equals(that.cancellationRequestId)
       && this.explanation.equals(that.explanation)
       && this.clientMutationId.equals(that.clientMutationId);
    }
    return false;
  }

  public static final class Builder {
    private String cancellationRequestId;

    private String explanation;

    private Input<String> clientMutationId = Input.absent();

    Builder() {
    }

    public Builder cancellationRequestId(String cancellationRequestId) {
      this.cancellationRequestId = cancellationRequestId;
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
      // A null wrapper is refused at once. Input.absent() is the way to express that the field is
      // not set.
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    public DisputeCancellationRequestInput build() {
      // The required strings are checked in order, so when both are missing the error names
      // cancellationRequestId.
      Utils.checkNotNull(cancellationRequestId, "cancellationRequestId == null");
      Utils.checkNotNull(explanation, "explanation == null");
      return new DisputeCancellationRequestInput(cancellationRequestId, explanation, clientMutationId);
    }
  }
}
