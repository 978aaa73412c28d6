/*
 * Carries the input for a mutation that adds a partial address made of a postal code, with an
 * optional client mutation id. The nested Builder collects the values, and build rejects a missing
 * postal code. The resulting object is immutable, and its marshaller writes the id only when it
 * was set, then the postal code.
 */
package com.fenneto.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class AddPartialAddressInput implements InputType {
  private final Input<String> clientMutationId;

  private final String postalCode;

  /**
   * $hashCode is written before the flag, and both are volatile, so a thread that sees the flag
   * set also sees the finished value.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  AddPartialAddressInput(Input<String> clientMutationId, String postalCode) {
    this.clientMutationId = clientMutationId;
    this.postalCode = postalCode;
  }

  public String clientMutationId() {
    return this.clientMutationId.value;
  }

  public String postalCode() {
    return this.postalCode;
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
        writer.writeString("postalCode", postalCode);
      }
    };
  }

  /**
   * With two fields the hash is ((1 * 1000003) ^ idHash) * 1000003 ^ postalHash; it is computed
   * once and then reused.
   */
  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= clientMutationId.hashCode();
      h *= 1000003;
      h ^= postalCode.hashCode();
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
    if (o instanceof AddPartialAddressInput) {
      AddPartialAddressInput that = (AddPartialAddressInput) o;
      return this.clientMutationId.equals(that.clientMutationId)
          && this.postalCode.equals(that.postalCode);
    }
    return false;
  }

  public static final class Builder {
    private Input<String> clientMutationId = Input.absent();

    private String postalCode;

    Builder() {
    }

    /**
     * A null argument is stored as an explicit null, which the marshaller still writes. Leaving
     * this unset keeps the id absent.
     */
    public Builder clientMutationId(String clientMutationId) {
      this.clientMutationId = Input.fromNullable(clientMutationId);
      return this;
    }

    public Builder postalCode(String postalCode) {
      this.postalCode = postalCode;
      return this;
    }

    public Builder clientMutationIdInput(Input<String> clientMutationId) {
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    /**
     * The id needs no check here because it defaults to absent.
     */
    public AddPartialAddressInput build() {
      Utils.checkNotNull(postalCode, "postalCode == null");
      return new AddPartialAddressInput(clientMutationId, postalCode);
    }
  }
}
