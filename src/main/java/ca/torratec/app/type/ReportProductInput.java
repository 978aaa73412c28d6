/*
 * Immutable GraphQL input object for reporting a product: a required product ID and
 * ProductReportReason, plus an optional client mutation ID. Builder gathers the values and build()
 * checks both required ones before construction. marshaller() sends the product ID as an ID custom
 * scalar and the reason as its raw string. equals and the lazily cached hashCode cover all three
 * fields.
 */
package ca.torratec.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

// Type: INPUT_OBJECT
public final class ReportProductInput implements InputType {
  private final @Nonnull Input<String> clientMutationId;

  private final @Nonnull String productId;

  /**
   * Reason why the product is reported
   **/
  private final @Nonnull ProductReportReason reason;

  private volatile transient int hashCodeCache;

  private volatile transient boolean hashCodeIsCache;

  /**
   * Does no validation; Builder.build() is the path that guarantees both required arguments are
   * non-null.
   */
  ReportProductInput(@Nonnull Input<String> clientMutationId, @Nonnull String productId,
      @Nonnull ProductReportReason reason) {
    this.clientMutationId = clientMutationId;
    this.productId = productId;
    this.reason = reason;
  }

  /**
   * A unique identifier for the apiClient performing the mutation.
   **/
  public @Nullable
  String clientMutationId() {
    return this.clientMutationId.value;
  }

  public @Nonnull String productId() {
    return this.productId;
  }

  /**
   * Reason why the product is reported
   **/
  public @Nonnull ProductReportReason reason() {
    return this.reason;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (clientMutationId.defined) {
          writer.writeString("clientMutationId", clientMutationId.value);
        }
        writer.writeCustom("productId", CustomType.ID, productId);
        // The enum goes over the wire as rawValue(), so the string sent is whatever that method
        // returns for the chosen constant, not necessarily its Java name.
        writer.writeString("reason", reason.rawValue());
      }
    };
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public int hashCode() {
    // Three steps of h = (h * 1000003) ^ fieldHash; reason contributes its enum hashCode, which is
    // identity-based and can differ between JVM runs, so the cached value should not be persisted.
    if (!hashCodeIsCache) {
      int h = 1;
      h *= 1000003;
      h ^= clientMutationId.hashCode();
      h *= 1000003;
      h ^= productId.hashCode();
      h *= 1000003;
      h ^= reason.hashCode();
      hashCodeCache = h;
      hashCodeIsCache = true;
    }
    return hashCodeCache;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ReportProductInput) {
      ReportProductInput that = (ReportProductInput) o;
      // Enum equality here is effectively identity, since each constant is a single instance.
      return this.clientMutationId.equals(that.clientMutationId)
               && this.productId.equals(that.productId)
               && this.reason.equals(that.reason);
    }
    return false;
  }

  public static final class Builder {
    private @Nonnull Input<String> clientMutationId = Input.absent();

    private @Nonnull String productId;

    private @Nonnull ProductReportReason reason;

    Builder() {
    }

    /**
     * A unique identifier for the apiClient performing the mutation.
     **/
    public Builder clientMutationId(@Nullable String clientMutationId) {
      this.clientMutationId = Input.fromNullable(clientMutationId);
      return this;
    }

    /**
     * A unique identifier for the apiClient performing the mutation.
     **/
    public Builder clientMutationIdInput(@Nonnull Input<String> clientMutationId) {
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    public Builder productId(@Nonnull String productId) {
      this.productId = productId;
      return this;
    }

    /**
     * Reason why the product is reported
     **/
    public Builder reason(@Nonnull ProductReportReason reason) {
      // Stored without a check; a missing reason only surfaces in build().
      this.reason = reason;
      return this;
    }

    public ReportProductInput build() {
      // productId is checked before reason, so when both are unset the exception message names
      // productId.
      Utils.checkNotNull(productId, "productId == null");
      Utils.checkNotNull(reason, "reason == null");
      return new ReportProductInput(clientMutationId, productId, reason);
    }
  }
}
