/*
 * Carries the arguments of a mutation that reports a product: the product id, a reason, and an
 * optional client mutation id. Builder.build() requires both the product id and the reason.
 * marshaller() writes the mutation id only when its Input is defined, the product id as the ID
 * custom scalar, and the reason as its raw value string. equals() and the cached hashCode() use
 * all three fields.
 */
package com.fenneto.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class ReportProductInput implements InputType {
  private final Input<String> clientMutationId;

  private final String productId;

  private final ProductReportReason reason;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Not checked here; build() makes sure productId and reason are non-null before this runs.
   */
  ReportProductInput(Input<String> clientMutationId, String productId, ProductReportReason reason) {
    this.clientMutationId = clientMutationId;
    this.productId = productId;
    this.reason = reason;
  }

  /**
   * A unique identifier for the client performing the mutation.
   */
  public String clientMutationId() {
    return this.clientMutationId.value;
  }

  /**
   * The product to report
   */
  public String productId() {
    return this.productId;
  }

  /**
   * The reason why this product should be reported
   */
  public ProductReportReason reason() {
    return this.reason;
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
        // Sent as the ID custom scalar through writeCustom rather than as a plain string.
        writer.writeCustom("productId", CustomType.ID, productId);
        // The enum goes over the wire as the string from rawValue(). Calling that on a null reason
        // would fail, which is why build() refuses one.
        writer.writeString("reason", reason.rawValue());
      }
    };
  }

  @Override
  public int hashCode() {
    // Computed on the first call and then reused. The flag is set only after the hash is stored,
    // so a reader that sees the flag also sees the value.
    if (!$hashCodeMemoized) {
      int h = 1;
      // Folds the fields in one at a time: h starts at 1, becomes 1000003, is XOR-ed with the
      // mutation-id hash, and is then multiplied again before the product id and the reason are
      // added.
      h *= 1000003;
      h ^= clientMutationId.hashCode();
      h *= 1000003;
      h ^= productId.hashCode();
      h *= 1000003;
      h ^= reason.hashCode();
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
    if (o instanceof ReportProductInput) {
      ReportProductInput that = (ReportProductInput) o;
      // Checks the same three fields as hashCode(), so objects that are equal also have matching
      // hashes.
      return this.clientMutationId.equals(that.clientMutationId)
       && this.productId.equals(that.productId)
       && this.reason.equals(that.reason);
    }
    return false;
  }

  public static final class Builder {
    private Input<String> clientMutationId = Input.absent();

    private String productId;

    private ProductReportReason reason;

    Builder() {
    }

    /**
     * A unique identifier for the client performing the mutation.
     */
    public Builder clientMutationId(String clientMutationId) {
      // Wraps the value as defined even when it is null, so a null argument sends an explicit
      // null.
      this.clientMutationId = Input.fromNullable(clientMutationId);
      return this;
    }

    /**
     * The product to report
     */
    public Builder productId(String productId) {
      this.productId = productId;
      return this;
    }

    /**
     * The reason why this product should be reported
     */
    public Builder reason(ProductReportReason reason) {
      this.reason = reason;
      return this;
    }

    /**
     * A unique identifier for the client performing the mutation.
     */
    public Builder clientMutationIdInput(Input<String> clientMutationId) {
      // Lets a caller pass Input.absent() to leave the id out again; a null wrapper is rejected.
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    public ReportProductInput build() {
      // The product id is checked first, so when both fields are missing the error names
      // productId.
      Utils.checkNotNull(productId, "productId == null");
      Utils.checkNotNull(reason, "reason == null");
      return new ReportProductInput(clientMutationId, productId, reason);
    }
  }
}
