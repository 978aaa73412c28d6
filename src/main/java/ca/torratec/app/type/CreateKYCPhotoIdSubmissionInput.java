/*
 * Holds the arguments for a photo-ID submission and writes them as GraphQL input fields, with a
 * required front and an optional back. A Builder gathers the values, and build() enforces only
 * that front is non-null. When marshalled, clientMutationId and back are written only if their
 * Input is defined, so fields that were never set are dropped while fields set to null are sent as
 * null. equals compares all three fields, and hashCode mixes them and caches the result because
 * the object is immutable.
 */
package ca.torratec.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class CreateKYCPhotoIdSubmissionInput implements InputType {
  private final Input<String> clientMutationId;

  private final String front;

  private final Input<String> back;

  /**
   * Cache for hashCode(). Being transient, it is rebuilt after deserialization instead of being
   * restored.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Reached only through the Builder from outside this package, so front is non-null here.
   */
  CreateKYCPhotoIdSubmissionInput(Input<String> clientMutationId, String front, Input<String> back) {
    this.clientMutationId = clientMutationId;
    this.front = front;
    this.back = back;
  }

  public String clientMutationId() {
    return this.clientMutationId.value;
  }

  public String front() {
    return this.front;
  }

  /**
   * Yields null whether back was never set or was set to null; the marshaller uses back.defined to
   * tell these apart.
   */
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
        // The defined check is what separates "leave the field out" from "send null", since a null
        // sent this way differs from a field left out.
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
    // The hash is computed at most once per thread in practice. A concurrent first call just
    // recomputes the same value, because the fields are final.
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
    if (o instanceof CreateKYCPhotoIdSubmissionInput) {
      CreateKYCPhotoIdSubmissionInput that = (CreateKYCPhotoIdSubmissionInput) o;
      return this.clientMutationId.equals(that.clientMutationId)
       && this.front.equals(that.front)
       && this.back.equals(that.back);
    }
    return false;
  }

  public static final class Builder {
    private Input<String> clientMutationId = Input.absent();

    private String front;

    /**
     * Absent until back or backInput is called, which makes the back side optional in the request.
     */
    private Input<String> back = Input.absent();

    Builder() {
    }

    /** A unique identifier for the client performing the mutation. */
    public Builder clientMutationId(String clientMutationId) {
      this.clientMutationId = Input.fromNullable(clientMutationId);
      return this;
    }

    /** Front of the ID document */
    public Builder front(String front) {
      this.front = front;
      return this;
    }

    /** Back of the ID document */
    public Builder back(String back) {
      // Passing null here still marks back as defined, so the request carries back: null rather
      // than omitting it.
      this.back = Input.fromNullable(back);
      return this;
    }

    /** A unique identifier for the client performing the mutation. */
    public Builder clientMutationIdInput(Input<String> clientMutationId) {
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    /** Back of the ID document */
    public Builder backInput(Input<String> back) {
      // Allows passing Input.absent() to remove a back value set earlier; the Input itself must be
      // non-null.
      this.back = Utils.checkNotNull(back, "back == null");
      return this;
    }

    public CreateKYCPhotoIdSubmissionInput build() {
      // Only front is checked, because the other two fields default to Input.absent() and can
      // never be null here.
      Utils.checkNotNull(front, "front == null");
      return new CreateKYCPhotoIdSubmissionInput(clientMutationId, front, back);
    }
  }
}
