/*
 * Holds the arguments for a mutation on a single order, which are a required order ID and an
 * optional client mutation ID, and writes them as GraphQL input fields. Builder's null check on
 * the order ID lets the rest of the class dereference it freely.
 */
package ca.torratec.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class SendOrderInput implements InputType {
    private final Input<String> clientMutationId;

    private final String orderId;

    /**
     * This field is transient, so after Java deserialization it is zero and its flag is false,
     * which makes the hash be recomputed rather than trusted.
     */
    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * The constructor is package-private, so outside code must use Builder and pass its non-null
     * check.
     */
    SendOrderInput(Input<String> clientMutationId, String orderId) {
        this.clientMutationId = clientMutationId;
        this.orderId = orderId;
    }

    /**
     * Returns null both when the ID was never set and when it was set to null.
     */
    public String clientMutationId() {
        return this.clientMutationId.value;
    }

    public String orderId() {
        return this.orderId;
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
                // The order ID is written through the ID custom scalar type rather than as a plain
                // string.
                writer.writeCustom("orderId", CustomType.ID, orderId);
            }
        };
    }

    @Override
    public int hashCode() {
        // The hash is computed lazily and only once. Threads that race here all compute the same
        // value, so repeating the work is harmless.
        if (!$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= clientMutationId.hashCode();
            h *= 1000003;
            h ^= orderId.hashCode();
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
        if (o instanceof SendOrderInput) {
            SendOrderInput that = (SendOrderInput) o;
            // Compares exactly the fields that hashCode mixes, so equal objects always have equal
            // hashes.
            return this.clientMutationId.equals(that.clientMutationId)
             && this.orderId.equals(that.orderId);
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

        /**
         * Rejects a null wrapper. To clear the ID, pass Input.absent().
         */
        public Builder clientMutationIdInput(Input<String> clientMutationId) {
            this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
            return this;
        }

        public SendOrderInput build() {
            Utils.checkNotNull(orderId, "orderId == null");
            return new SendOrderInput(clientMutationId, orderId);
        }
    }
}
