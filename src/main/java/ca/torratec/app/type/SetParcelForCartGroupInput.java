/*
 * Holds the arguments for assigning a parcel to a cart group, which are a required group ID, a
 * required parcel ID and an optional client mutation ID, and writes them as GraphQL input fields.
 * Builder checks that both IDs are present before constructing, so the marshaller and the equality
 * methods rely on them being non-null.
 */
package ca.torratec.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class SetParcelForCartGroupInput implements InputType {
    private final Input<String> clientMutationId;

    private final String groupId;

    private final String parcelId;

    /**
     * The cached hash is valid only once the memo flag below is true.
     */
    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * The constructor is package-private and unchecked. It depends on build() having rejected a
     * null groupId or parcelId.
     */
    SetParcelForCartGroupInput(Input<String> clientMutationId, String groupId,
            String parcelId) {
        this.clientMutationId = clientMutationId;
        this.groupId = groupId;
        this.parcelId = parcelId;
    }

    public String clientMutationId() {
        return this.clientMutationId.value;
    }

    public String groupId() {
        return this.groupId;
    }

    public String parcelId() {
        return this.parcelId;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public InputFieldMarshaller marshaller() {
        return new InputFieldMarshaller() {
            @Override
            public void marshal(InputFieldWriter writer) throws IOException {
                // The client mutation ID is written only when defined. An absent one is left out
                // of the request entirely.
                if (clientMutationId.defined) {
                    writer.writeString("clientMutationId", clientMutationId.value);
                }
                // Both IDs are written through the ID custom scalar type, group first and then
                // parcel.
                writer.writeCustom("groupId", CustomType.ID, groupId);
                writer.writeCustom("parcelId", CustomType.ID, parcelId);
            }
        };
    }

    @Override
    public int hashCode() {
        if (!$hashCodeMemoized) {
            int h = 1;
            // Multiplies by 1000003 and XORs in the next field's hash, with int overflow wrapping.
            // If the client mutation ID's hash were 0, h would stay 1000003 and the next multiply
            // would wrap.
            h *= 1000003;
            h ^= clientMutationId.hashCode();
            h *= 1000003;
            h ^= groupId.hashCode();
            h *= 1000003;
            h ^= parcelId.hashCode();
            // The hash is set before the volatile flag, so any thread that sees the flag as true
            // reads the completed hash.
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
        if (o instanceof SetParcelForCartGroupInput) {
            SetParcelForCartGroupInput that = (SetParcelForCartGroupInput) o;
            // Compares the client mutation ID through Input.equals and compares both IDs as
            // strings.
            return this.clientMutationId.equals(that.clientMutationId)
             && this.groupId.equals(that.groupId)
             && this.parcelId.equals(that.parcelId);
        }
        return false;
    }

    public static final class Builder {
        private Input<String> clientMutationId = Input.absent();

        private String groupId;

        private String parcelId;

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

        public Builder parcelId(String parcelId) {
            this.parcelId = parcelId;
            return this;
        }

        public Builder clientMutationIdInput(Input<String> clientMutationId) {
            // A null wrapper fails immediately. Use Input.absent() to clear the ID.
            this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
            return this;
        }

        public SetParcelForCartGroupInput build() {
            // Both IDs must have been set, or build() fails before any instance is created.
            Utils.checkNotNull(groupId, "groupId == null");
            Utils.checkNotNull(parcelId, "parcelId == null");
            return new SetParcelForCartGroupInput(clientMutationId, groupId, parcelId);
        }
    }
}
