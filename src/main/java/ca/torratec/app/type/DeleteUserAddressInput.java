/*
 * Represents the input of a mutation that deletes a user address. The mutation needs an addressId
 * and may take a clientMutationId. The Builder collects both, build() validates addressId, and the
 * immutable result exposes plain getters plus a marshaller that serialises the two fields for the
 * GraphQL request.
 */
package ca.torratec.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class DeleteUserAddressInput implements InputType {
  private final Input<String> clientMutationId;

  private final String addressId;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Package-private: outside this package, instances come only from Builder.build(), which has
   * already rejected a null addressId.
   */
  DeleteUserAddressInput(Input<String> clientMutationId, String addressId) {
    this.clientMutationId = clientMutationId;
    this.addressId = addressId;
  }

  public String clientMutationId() {
    return this.clientMutationId.value;
  }

  public String addressId() {
    return this.addressId;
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
        // Written after the optional clientMutationId, using writeCustom with CustomType.ID as the
        // type.
        writer.writeCustom("addressId", CustomType.ID, addressId);
      }
    };
  }

  @Override
  public int hashCode() {
    // Folds the two fields in order, multiplying by 1000003 before each XOR. The result is stored
    // in $hashCode, so later calls skip the work.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= clientMutationId.hashCode();
      h *= 1000003;
      h ^= addressId.hashCode();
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
    if (o instanceof DeleteUserAddressInput) {
      DeleteUserAddressInput that = (DeleteUserAddressInput) o;
      // Compares the Input wrapper rather than its unwrapped value, so absent and defined-null are
      // compared as the wrapper itself defines.
      return this.clientMutationId.equals(that.clientMutationId)
       && this.addressId.equals(that.addressId);
    }
    return false;
  }

  public static final class Builder {
    private Input<String> clientMutationId = Input.absent();

    private String addressId;

    Builder() {
    }

    public Builder clientMutationId(String clientMutationId) {
      this.clientMutationId = Input.fromNullable(clientMutationId);
      return this;
    }

    public Builder addressId(String addressId) {
      this.addressId = addressId;
      return this;
    }

    public Builder clientMutationIdInput(Input<String> clientMutationId) {
      // Accepts a ready-made Input, which lets a caller pass Input.absent() to clear an earlier
      // value. A null wrapper is rejected at once.
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    public DeleteUserAddressInput build() {
      Utils.checkNotNull(addressId, "addressId == null");
      return new DeleteUserAddressInput(clientMutationId, addressId);
    }
  }
}
