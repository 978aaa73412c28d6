/*
 * Holds the arguments for choosing buyer pickup on a cart group, which are a required group ID and
 * an optional client mutation ID, and writes them as GraphQL input fields. Builder gathers the
 * values, and build() refuses a missing group ID, so every instance carries one.
 */
package ca.torratec.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class SetBuyerPickupForCartGroupInput implements InputType {
    /**
     * Uses Input.absent() when unset, which keeps "not supplied" separate from an explicit null.
     */
    private final Input<String> clientMutationId;

    private final String groupId;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    SetBuyerPickupForCartGroupInput(Input<String> clientMutationId, String groupId) {
        this.clientMutationId = clientMutationId;
        this.groupId = groupId;
    }

    /**
     * Unwraps the Input, so the result is null both when the ID is absent and when it is
     * explicitly null.
     */
    public String clientMutationId() {
        return this.clientMutationId.value;
    }

    public String groupId() {
        return this.groupId;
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
                writer.writeCustom("groupId", CustomType.ID, groupId);
            }
        };
    }

    @Override
    public int hashCode() {
        // Computes the hash once. Concurrent first calls may each compute it, but they produce
        // identical results.
        if (!$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= clientMutationId.hashCode();
            h *= 1000003;
            h ^= groupId.hashCode();
            // The stored hash must be written before the flag. If the order were swapped, another
            // thread could see the flag set and read a hash of zero.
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
        if (o instanceof SetBuyerPickupForCartGroupInput) {
            SetBuyerPickupForCartGroupInput that = (SetBuyerPickupForCartGroupInput) o;
            return this.clientMutationId.equals(that.clientMutationId)
             && this.groupId.equals(that.groupId);
        }
        return false;
    }

    public static final class Builder {
        private Input<String> clientMutationId = Input.absent();

        private String groupId;

        Builder() {
        }

        public Builder clientMutationId(String clientMutationId) {
            // Input.fromNullable treats null as a defined value, so passing null here sends an
            // explicit null. Leaving the ID unset omits it instead.
            this.clientMutationId = Input.fromNullable(clientMutationId);
            return this;
        }

        public Builder groupId(String groupId) {
            this.groupId = groupId;
            return this;
        }

        public Builder clientMutationIdInput(Input<String> clientMutationId) {
            this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
            return this;
        }

        public SetBuyerPickupForCartGroupInput build() {
            // Only the group ID is required, and the client mutation ID defaults to absent.
            Utils.checkNotNull(groupId, "groupId == null");
            return new SetBuyerPickupForCartGroupInput(clientMutationId, groupId);
        }
    }
}
