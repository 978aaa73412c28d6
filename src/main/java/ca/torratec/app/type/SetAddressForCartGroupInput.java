/*
 * Holds the arguments that assign an address to a cart group, which are two required IDs (group
 * and address) and an optional client mutation ID, and writes them as GraphQL input fields.
 * Builder collects the values in any order and checks that both IDs are present in build().
 * Because of that check, marshal, hashCode and equals can rely on them being non-null.
 */
package ca.torratec.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class SetAddressForCartGroupInput implements InputType {
    private final Input<String> clientMutationId;

    private final String groupId;

    private final String addressId;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * The constructor is package-private and does no checks of its own, because build() has
     * already ensured that groupId and addressId are non-null.
     */
    SetAddressForCartGroupInput(Input<String> clientMutationId, String groupId,
            String addressId) {
        this.clientMutationId = clientMutationId;
        this.groupId = groupId;
        this.addressId = addressId;
    }

    public String clientMutationId() {
        return this.clientMutationId.value;
    }

    public String groupId() {
        return this.groupId;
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
                // An absent client mutation ID produces no field at all, while one that is defined
                // but null is written as null.
                if (clientMutationId.defined) {
                    writer.writeString("clientMutationId", clientMutationId.value);
                }
                // Both IDs go through the ID custom scalar type, in the order group then address.
                writer.writeCustom("groupId", CustomType.ID, groupId);
                writer.writeCustom("addressId", CustomType.ID, addressId);
            }
        };
    }

    @Override
    public int hashCode() {
        if (!$hashCodeMemoized) {
            int h = 1;
            // The hash is built by multiplying by 1000003 and XORing in the next field, with int
            // wraparound. For example, if the client mutation ID's hash were 0, h would stay
            // 1000003, and the next multiply would overflow and wrap before groupId is mixed in.
            h *= 1000003;
            h ^= clientMutationId.hashCode();
            h *= 1000003;
            h ^= groupId.hashCode();
            h *= 1000003;
            h ^= addressId.hashCode();
            // The hash is written before the volatile flag, so a reader that sees the flag set
            // also sees the finished hash.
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
        if (o instanceof SetAddressForCartGroupInput) {
            SetAddressForCartGroupInput that = (SetAddressForCartGroupInput) o;
            // Delegates the client mutation ID to Input.equals, then compares both IDs by string
            // equality.
            return this.clientMutationId.equals(that.clientMutationId)
             && this.groupId.equals(that.groupId)
             && this.addressId.equals(that.addressId);
        }
        return false;
    }

    public static final class Builder {
        private Input<String> clientMutationId = Input.absent();

        private String groupId;

        private String addressId;

        Builder() {
        }

        public Builder clientMutationId(String clientMutationId) {
            this.clientMutationId = Input.fromNullable(clientMutationId);
            return this;
        }

        public Builder groupId(String groupId) {
            this.groupId = groupId;
            return this;
        }

        public Builder addressId(String addressId) {
            this.addressId = addressId;
            return this;
        }

        /**
         * A null wrapper is rejected here. A null value inside the wrapper is still allowed.
         */
        public Builder clientMutationIdInput(Input<String> clientMutationId) {
            this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
            return this;
        }

        public SetAddressForCartGroupInput build() {
            // Checks both required IDs. The first one missing fails with its field name in the
            // message.
            Utils.checkNotNull(groupId, "groupId == null");
            Utils.checkNotNull(addressId, "addressId == null");
            return new SetAddressForCartGroupInput(clientMutationId, groupId, addressId);
        }
    }
}
