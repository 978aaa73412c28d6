/*
 * Holds the arguments for a GraphQL mutation input that asks for a Stripe upload URL of a given
 * upload type, and turns them into request fields. Callers fill a Builder, whose build rejects a
 * missing type. marshaller() then writes clientMutationId only when it was set, and always writes
 * type as its enum raw string. Instances are immutable; equals compares both fields, and hashCode
 * is computed once and cached.
 */
package com.fenneto.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class CreateStripeUploadUrlInput implements InputType {
  /**
   * The Input wrapper separates never set (absent, left out of the request) from set, possibly to
   * null, which is written as an explicit null.
   */
  private final Input<String> clientMutationId;

  private final StripeUploadType type;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  CreateStripeUploadUrlInput(Input<String> clientMutationId, StripeUploadType type) {
    this.clientMutationId = clientMutationId;
    this.type = type;
  }

  public String clientMutationId() {
    return this.clientMutationId.value;
  }

  public StripeUploadType type() {
    return this.type;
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
        writer.writeString("type", type.rawValue());
      }
    };
  }

  @Override
  public int hashCode() {
    // The hash is stored before the flag is raised, so a thread that sees the volatile flag as
    // true also sees the stored hash. Two threads racing here just compute the same value.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= clientMutationId.hashCode();
      h *= 1000003;
      h ^= type.hashCode();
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
    if (o instanceof CreateStripeUploadUrlInput) {
      CreateStripeUploadUrlInput that = (CreateStripeUploadUrlInput) o;
      return this.clientMutationId.equals(that.clientMutationId)
       && this.type.equals(that.type);
    }
    return false;
  }

  public static final class Builder {
    private Input<String> clientMutationId = Input.absent();

    private StripeUploadType type;

    Builder() {
    }

    public Builder clientMutationId(String clientMutationId) {
      this.clientMutationId = Input.fromNullable(clientMutationId);
      return this;
    }

    public Builder type(StripeUploadType type) {
      this.type = type;
      return this;
    }

    public Builder clientMutationIdInput(Input<String> clientMutationId) {
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    public CreateStripeUploadUrlInput build() {
      Utils.checkNotNull(type, "type == null");
      return new CreateStripeUploadUrlInput(clientMutationId, type);
    }
  }
}
