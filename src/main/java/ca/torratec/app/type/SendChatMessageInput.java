/*
 * Holds the arguments for sending a chat message, which are a required user ID, a required message
 * and an optional client mutation ID, and writes them out as GraphQL input fields. Instances come
 * only from Builder, whose build() rejects a missing user ID or message, so marshal, hashCode and
 * equals use those fields without null checks.
 */
package ca.torratec.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class SendChatMessageInput implements InputType {
    /**
     * Kept as an Input wrapper so that an ID that was never set can be told apart from one that
     * was explicitly set.
     */
    private final Input<String> clientMutationId;

    private final String userId;

    private final String message;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    SendChatMessageInput(Input<String> clientMutationId, String userId,
            String message) {
        this.clientMutationId = clientMutationId;
        this.userId = userId;
        this.message = message;
    }

    public String clientMutationId() {
        return this.clientMutationId.value;
    }

    public String userId() {
        return this.userId;
    }

    public String message() {
        return this.message;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public InputFieldMarshaller marshaller() {
        return new InputFieldMarshaller() {
            @Override
            public void marshal(InputFieldWriter writer) throws IOException {
                // When the ID is absent, no field is written at all, so the request leaves it out
                // rather than sending null.
                if (clientMutationId.defined) {
                    writer.writeString("clientMutationId", clientMutationId.value);
                }
                writer.writeCustom("userId", CustomType.ID, userId);
                writer.writeString("message", message);
            }
        };
    }

    @Override
    public int hashCode() {
        if (!$hashCodeMemoized) {
            int h = 1;
            // Each step multiplies by 1000003 and XORs in the next field's hash, and int overflow
            // wraps around. Starting from h = 1, the first multiply gives 1000003, and the client
            // mutation ID's hash is then mixed in.
            h *= 1000003;
            h ^= clientMutationId.hashCode();
            h *= 1000003;
            h ^= userId.hashCode();
            h *= 1000003;
            h ^= message.hashCode();
            // The hash is stored before the volatile flag is set, so any thread that sees the flag
            // as true also sees the stored hash.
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
        if (o instanceof SendChatMessageInput) {
            SendChatMessageInput that = (SendChatMessageInput) o;
            return this.clientMutationId.equals(that.clientMutationId)
             && this.userId.equals(that.userId)
             && this.message.equals(that.message);
        }
        return false;
    }

    public static final class Builder {
        private Input<String> clientMutationId = Input.absent();

        private String userId;

        private String message;

        Builder() {
        }

        public Builder clientMutationId(String clientMutationId) {
            // Input.fromNullable marks the ID as defined even when it is null, so marshal then
            // writes an explicit null instead of omitting the field.
            this.clientMutationId = Input.fromNullable(clientMutationId);
            return this;
        }

        public Builder userId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder message(String message) {
            this.message = message;
            return this;
        }

        public Builder clientMutationIdInput(Input<String> clientMutationId) {
            this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
            return this;
        }

        public SendChatMessageInput build() {
            // Required fields are checked here, so a missing user ID or message fails before any
            // instance exists.
            Utils.checkNotNull(userId, "userId == null");
            Utils.checkNotNull(message, "message == null");
            return new SendChatMessageInput(clientMutationId, userId, message);
        }
    }
}
