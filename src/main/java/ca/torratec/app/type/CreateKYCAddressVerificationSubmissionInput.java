/*
 * Holds the arguments for an address verification submission and writes them out as GraphQL input
 * fields. Callers get a Builder from builder(), set the required front and the optional
 * clientMutationId and back, then call build(), which rejects a null front. The marshaller always
 * writes front, but writes each optional field only when its Input is defined. An unset field is
 * therefore left out of the request, while one set to null is sent as an explicit null. equals and
 * hashCode cover all three fields, and the hash is cached because the fields never change.
 */
package ca.torratec.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class CreateKYCAddressVerificationSubmissionInput implements InputType {
  private final Input<String> clientMutationId;

  private final String front;

  private final Input<String> back;

  /**
   * Cached result of hashCode(). It is transient, so after deserialization it reads 0 with the
   * flag false and is simply recomputed; it is volatile so other threads see the stored value.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Package-private, so code outside this package must use the Builder, whose build() guarantees
   * front is non-null.
   */
  CreateKYCAddressVerificationSubmissionInput(Input<String> clientMutationId, String front, Input<String> back) {
    this.clientMutationId = clientMutationId;
    this.front = front;
    this.back = back;
  }

  /**
   * Gives null both when the id was never set and when it was set to null; only the marshaller's
   * defined check tells these apart.
   */
  public String clientMutationId() {
    return this.clientMutationId.value;
  }

  public String front() {
    return this.front;
  }

  public String back() {
    return this.back.value;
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
        writer.writeString("front", front);
        if (back.defined) {
          writer.writeString("back", back.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // Two threads may compute the hash at the same moment; both reach the same value, so the race
    // only repeats work. The hash is written before the flag, so a reader that sees the flag also
    // sees the hash.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= clientMutationId.hashCode();
      h *= 1000003;
      h ^= front.hashCode();
      h *= 1000003;
      h ^= back.hashCode();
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
    if (o instanceof CreateKYCAddressVerificationSubmissionInput) {
      CreateKYCAddressVerificationSubmissionInput that = (CreateKYCAddressVerificationSubmissionInput) o;
      return this.clientMutationId.equals(that.clientMutationId)
       && this.front.equals(that.front)
       && this.back.equals(that.back);
    }
    return false;
  }

  public static final class Builder {
    /**
     * Starts absent, so the field is omitted from the request unless a setter replaces it.
     */
    private Input<String> clientMutationId = Input.absent();

    private String front;

    private Input<String> back = Input.absent();

    Builder() {
    }

    /** A unique identifier for the client performing the mutation. */
    public Builder clientMutationId(String clientMutationId) {
      // fromNullable marks the Input as defined even for null, so passing null sends an explicit
      // null instead of omitting the field.
      this.clientMutationId = Input.fromNullable(clientMutationId);
      return this;
    }

    /** Front of the address verification */
    public Builder front(String front) {
      this.front = front;
      return this;
    }

    /** Back of the address verification */
    public Builder back(String back) {
      this.back = Input.fromNullable(back);
      return this;
    }

    /** A unique identifier for the client performing the mutation. */
    public Builder clientMutationIdInput(Input<String> clientMutationId) {
      // Accepts a ready-made Input, so a caller can pass Input.absent() to undo an earlier
      // clientMutationId call; the Input object itself may not be null.
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    /** Back of the address verification */
    public Builder backInput(Input<String> back) {
      this.back = Utils.checkNotNull(back, "back == null");
      return this;
    }

    public CreateKYCAddressVerificationSubmissionInput build() {
      // front is the only field with no absent default, so it is the only one checked before
      // construction.
      Utils.checkNotNull(front, "front == null");
      return new CreateKYCAddressVerificationSubmissionInput(clientMutationId, front, back);
    }
  }
}
