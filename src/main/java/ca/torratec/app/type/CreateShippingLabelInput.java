/*
 * Immutable GraphQL input for creating a shipping label, carrying an order id and an optional
 * client mutation id. A Builder collects the values and build() requires the order id; the
 * marshaller writes the id only when defined and the order id through the ID scalar, while
 * hashCode and equals cover both fields.
 */
package ca.torratec.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class CreateShippingLabelInput implements InputType {
  private final Input<String> clientMutationId;

  private final String orderId;

  /**
   * transient keeps the cached hash out of Java serialization, so a deserialized copy has the flag
   * false and recomputes the hash on first use.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  CreateShippingLabelInput(Input<String> clientMutationId, String orderId) {
    this.clientMutationId = clientMutationId;
    this.orderId = orderId;
  }

  public String clientMutationId() {
    return this.clientMutationId.value;
  }

  public String orderId() {
    return this.orderId;
  }

  public static Builder builder() {
    return new Builder();
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      public void marshal(InputFieldWriter writer) throws IOException {
        if (CreateShippingLabelInput.this.clientMutationId.defined) {
          writer.writeString("clientMutationId", (String)CreateShippingLabelInput.this.clientMutationId.value);
        }
        // writeCustom passes the value with the ID scalar type, so it goes out as the ID scalar
        // rather than as a plain String field.
        writer.writeCustom("orderId", CustomType.ID, CreateShippingLabelInput.this.orderId);
      }
    };
  }

  public int hashCode() {
    if (!this.$hashCodeMemoized) {
      int $h = 1;
      $h *= 1000003;
      $h ^= this.clientMutationId.hashCode();
      $h *= 1000003;
      // With two fields the result is ((1 * 1000003) ^ h1) * 1000003 ^ h2, with the second
      // multiply wrapping in int arithmetic.
      $h ^= this.orderId.hashCode();
      this.$hashCode = $h;
      this.$hashCodeMemoized = true;
    } 
    return this.$hashCode;
  }

  public boolean equals(Object o) {
    if (o == this)
      return true; 
    if (o instanceof CreateShippingLabelInput) {
      CreateShippingLabelInput that = (CreateShippingLabelInput)o;
      // Equal only when both the Input wrappers and the order ids match; since the class is final,
      // no other type can compare equal.
      return (this.clientMutationId.equals(that.clientMutationId) && this.orderId.equals(that.orderId));
    } 
    return false;
  }

  public static final class Builder {
    private Input<String> clientMutationId = Input.absent();

    private String orderId;

    Builder() {
    }

    public Builder clientMutationId(String clientMutationId) {
      this.clientMutationId = Input.fromNullable(clientMutationId);
      return this;
    }

    public Builder orderId(String orderId) {
      this.orderId = orderId;
      return this;
    }

    public Builder clientMutationIdInput(Input<String> clientMutationId) {
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    public CreateShippingLabelInput build() {
      // An unset order id fails here with a NullPointerException naming the field, rather than
      // later in marshal or hashCode.
      Utils.checkNotNull(this.orderId, "orderId == null");
      return new CreateShippingLabelInput(this.clientMutationId, this.orderId);
    }
  }
}
