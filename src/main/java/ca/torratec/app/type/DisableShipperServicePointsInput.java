/*
 * Holds the input for a mutation that disables service points for one shipper. A Builder collects
 * the required shipperId and an optional clientMutationId, and build() checks the former. The
 * marshaller emits clientMutationId only when it is defined, then always shipperId.
 */
package ca.torratec.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class DisableShipperServicePointsInput implements InputType {
  private final Input<String> clientMutationId;

  /**
   * Required. build() ensures it is non-null, and hashCode and equals rely on that when they call
   * its methods.
   */
  private final String shipperId;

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
        // Defined-but-null values are written as null, and absent ones are left out.
        if (clientMutationId.defined) {
          writer.writeString("clientMutationId", clientMutationId.value);
        }
        writer.writeCustom("shipperId", CustomType.ID, shipperId);
      }
    };
  }

  @Override
  public int hashCode() {
    // Example with two fields: start at 1, multiply to 1000003, XOR in clientMutationId's hash,
    // multiply by 1000003 again, then XOR in shipperId's hash. The result is cached in $hashCode.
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
    if (o instanceof DisableShipperServicePointsInput) {
      DisableShipperServicePointsInput that = (DisableShipperServicePointsInput) o;
      // Both fields must match. Anything of another class, null included, fails the instanceof
      // test and yields false.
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

    public Builder clientMutationId(String clientMutationId) {
      this.clientMutationId = Input.fromNullable(clientMutationId);
      return this;
    }

    /**
     * Stored as given. A null here is rejected only later, when build() runs.
     */
    public Builder shipperId(String shipperId) {
      this.shipperId = shipperId;
      return this;
    }

    public Builder clientMutationIdInput(Input<String> clientMutationId) {
      // Replaces any earlier value, including one set through clientMutationId(String).
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    public DisableShipperServicePointsInput build() {
      Utils.checkNotNull(shipperId, "shipperId == null");
      return new DisableShipperServicePointsInput(clientMutationId, shipperId);
    }
  }
}
