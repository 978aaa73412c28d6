/*
 * Carries a KYC address verification submission as an immutable GraphQL input object, with a
 * required front value and an optional back value. Builder wraps back and clientMutationId in
 * Input so both stay absent until set, and build() requires only front. marshal() always writes
 * front but writes the other two only when they are defined. Equality and the cached hash cover
 * all three fields.
 */
package com.fenneto.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

@SuppressWarnings("ALL")
public final class CreateKYCAddressVerificationSubmissionInput implements InputType {
  private final Input<String> clientMutationId;

  private final String front;

  private final Input<String> back;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  CreateKYCAddressVerificationSubmissionInput(Input<String> clientMutationId, String front,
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

  /**
   * Returns null both when back was never set and when it was set to null.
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
        if (clientMutationId.defined) {
          writer.writeString("clientMutationId", clientMutationId.value);
        }
        writer.writeString("front", front);
        // If back was never set, its key is left out of the request; back(null) writes an explicit
        // null.
        if (back.defined) {
          writer.writeString("back", back.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // Same scheme as the other inputs: for each field in turn, multiply by 1000003 and XOR in that
    // field's hash, starting from 1. The result is cached on the first call.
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

    public Builder back(String back) {
      this.back = Input.fromNullable(back);
      return this;
    }

    public Builder clientMutationIdInput(Input<String> clientMutationId) {
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    /**
     * Accepts any Input, including Input.absent() to clear back again; a null wrapper throws a
     * NullPointerException with "back == null".
     */
    public Builder backInput(Input<String> back) {
      this.back = Utils.checkNotNull(back, "back == null");
      return this;
    }

    /**
     * Only front is checked; back and clientMutationId default to Input.absent(), so leaving them
     * unset is valid.
     */
    public CreateKYCAddressVerificationSubmissionInput build() {
      Utils.checkNotNull(front, "front == null");
      return new CreateKYCAddressVerificationSubmissionInput(clientMutationId, front, back);
    }
  }
}
