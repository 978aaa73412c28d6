/*
 * Carries the arguments of a GraphQL mutation that submits photo ID images, and writes them as
 * input fields for the Apollo client. The Builder requires the front value, while the mutation id
 * and back value are optional Input wrappers that start absent. marshaller() always writes front
 * and writes the other two only when defined. equals and the lazily cached hashCode cover all
 * three fields.
 */
package com.fenneto.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class CreateKYCPhotoIdSubmissionInput implements InputType {
  private final Input<String> clientMutationId;

  private final String front;

  /**
   * Absent leaves back out of the request, and defined with null sends an explicit null.
   */
  private final Input<String> back;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  CreateKYCPhotoIdSubmissionInput(Input<String> clientMutationId, String front,
      Input<String> back) {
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
        // An unset back is omitted from the request rather than sent as null.
        if (back.defined) {
          writer.writeString("back", back.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // Computed once and cached; with three fields the result is ((1000003 ^ h1) * 1000003 ^ h2) *
    // 1000003 ^ h3 in wrapping int arithmetic, where h1 to h3 are the field hashes.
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

    private Input<String> back = Input.absent();

    Builder() {
    }

    public Builder clientMutationId(String clientMutationId) {
      this.clientMutationId = Input.fromNullable(clientMutationId);
      return this;
    }

    public Builder front(String front) {
      this.front = front;
      return this;
    }

    /**
     * Null still counts as defined here and produces an explicit null; backInput(Input.absent())
     * makes the field omitted again.
     */
    public Builder back(String back) {
      this.back = Input.fromNullable(back);
      return this;
    }

    public Builder clientMutationIdInput(Input<String> clientMutationId) {
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    public Builder backInput(Input<String> back) {
      this.back = Utils.checkNotNull(back, "back == null");
      return this;
    }

    /**
     * Only front needs checking, since the optional fields start absent and their setters never
     * store a null wrapper.
     */
    public CreateKYCPhotoIdSubmissionInput build() {
      Utils.checkNotNull(front, "front == null");
      return new CreateKYCPhotoIdSubmissionInput(clientMutationId, front, back);
    }
  }
}
