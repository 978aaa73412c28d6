/*
 * Represents the input for turning off a shipper's service points, made of a required shipper ID
 * and an optional clientMutationId. Values go through the Builder, and build throws
 * NullPointerException when shipperId is missing. The marshaller emits clientMutationId only when
 * defined, then shipperId as the ID custom scalar. equals compares both fields, and hashCode is
 * computed on first use and cached.
 */
package com.fenneto.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

/**
 * Disables the service points for a shipper
 */
public final class DisableShipperServicePointsInput implements InputType {
  private final Input<String> clientMutationId;

  private final String shipperId;

  /**
   * This field and the flag below cache hashCode; volatile makes a hash written by one thread
   * visible to the others.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  DisableShipperServicePointsInput(Input<String> clientMutationId, String shipperId) {
    this.clientMutationId = clientMutationId;
    this.shipperId = shipperId;
  }

  public String clientMutationId() {
    return this.clientMutationId.value;
  }

  public String shipperId() {
    return this.shipperId;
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
        writer.writeCustom("shipperId", CustomType.ID, shipperId);
      }
    };
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= clientMutationId.hashCode();
      h *= 1000003;
      h ^= shipperId.hashCode();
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
    // Any other class, including another input type with the same fields, compares unequal.
    if (o instanceof DisableShipperServicePointsInput) {
      DisableShipperServicePointsInput that = (DisableShipperServicePointsInput) o;
      return this.clientMutationId.equals(that.clientMutationId)
       && this.shipperId.equals(that.shipperId);
    }
    return false;
  }

  public static final class Builder {
    private Input<String> clientMutationId = Input.absent();

    private String shipperId;

    Builder() {
    }

    /**
     * Input.fromNullable wraps even null as a set value, so clientMutationId(null) sends an
     * explicit null instead of omitting the field.
     */
    public Builder clientMutationId(String clientMutationId) {
      this.clientMutationId = Input.fromNullable(clientMutationId);
      return this;
    }

    public Builder shipperId(String shipperId) {
      this.shipperId = shipperId;
      return this;
    }

    public Builder clientMutationIdInput(Input<String> clientMutationId) {
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    /**
     * Only shipperId is required; clientMutationId may stay absent and is then left out of the
     * written fields.
     */
    public DisableShipperServicePointsInput build() {
      Utils.checkNotNull(shipperId, "shipperId == null");
      return new DisableShipperServicePointsInput(clientMutationId, shipperId);
    }
  }
}
