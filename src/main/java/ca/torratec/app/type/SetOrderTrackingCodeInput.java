/*
 * Holds the arguments for setting an order's tracking code, which are a required order ID, a
 * required tracking code and an optional client mutation ID, and writes them as GraphQL input
 * fields. Builder's build() checks both required values, so marshal, hashCode and equals can
 * dereference them without guarding.
 */
package ca.torratec.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class SetOrderTrackingCodeInput implements InputType {
    private final Input<String> clientMutationId;

    private final String orderId;

    private final String trackingCode;

    /**
     * This field is transient, so a deserialized copy starts at zero with the flag false and
     * recomputes its hash on first use.
     */
    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * The constructor is package-private, so building outside the package has to go through
     * Builder's checks.
     */
    SetOrderTrackingCodeInput(Input<String> clientMutationId, String orderId,
            String trackingCode) {
        this.clientMutationId = clientMutationId;
        this.orderId = orderId;
        this.trackingCode = trackingCode;
    }

    /**
     * Returns null whenever the ID is absent or explicitly null.
     */
    public String clientMutationId() {
        return this.clientMutationId.value;
    }

    public String orderId() {
        return this.orderId;
    }

    public String trackingCode() {
        return this.trackingCode;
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
                // The order ID uses the ID custom scalar type, while the tracking code is written
                // as a plain string.
                writer.writeCustom("orderId", CustomType.ID, orderId);
                writer.writeString("trackingCode", trackingCode);
            }
        };
    }

    @Override
    public int hashCode() {
        if (!$hashCodeMemoized) {
            int h = 1;
            // Each field's hash is mixed in by multiplying by 1000003 and then XORing, and int
            // overflow wraps. From h = 1 the first multiply gives 1000003, and the client mutation
            // ID's hash is XORed into that.
            h *= 1000003;
            h ^= clientMutationId.hashCode();
            h *= 1000003;
            h ^= orderId.hashCode();
            h *= 1000003;
            h ^= trackingCode.hashCode();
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
        if (o instanceof SetOrderTrackingCodeInput) {
            SetOrderTrackingCodeInput that = (SetOrderTrackingCodeInput) o;
            // Checks the same fields as hashCode, so objects that are equal always share a hash.
            return this.clientMutationId.equals(that.clientMutationId)
             && this.orderId.equals(that.orderId)
             && this.trackingCode.equals(that.trackingCode);
        }
        return false;
    }

    public static final class Builder {
        private Input<String> clientMutationId = Input.absent();

        private String orderId;

        private String trackingCode;

        Builder() {
        }

        public Builder clientMutationId(String clientMutationId) {
            // A null argument still marks the ID as defined, so it is sent as an explicit null.
            this.clientMutationId = Input.fromNullable(clientMutationId);
            return this;
        }

        public Builder orderId(String orderId) {
            this.orderId = orderId;
            return this;
        }

        public Builder trackingCode(String trackingCode) {
            this.trackingCode = trackingCode;
            return this;
        }

        public Builder clientMutationIdInput(Input<String> clientMutationId) {
            this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
            return this;
        }

        public SetOrderTrackingCodeInput build() {
            // Fails on a missing order ID first, then on a missing tracking code.
            Utils.checkNotNull(orderId, "orderId == null");
            Utils.checkNotNull(trackingCode, "trackingCode == null");
            return new SetOrderTrackingCodeInput(clientMutationId, orderId, trackingCode);
        }
    }
}
