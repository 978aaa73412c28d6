/*
 * Carries the arguments for switching one push-notification subscription on or off in an Apollo
 * GraphQL mutation. A Builder gathers an optional clientMutationId, a required id and a primitive
 * subscribed flag, and build() checks id before creating the immutable instance. The marshaller
 * always writes id, as the ID scalar, and subscribed, plus clientMutationId only when its Input is
 * defined.
 */
package ca.torratec.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class UpdatePushNotificationSubscriptionInput implements InputType {
  private final Input<String> clientMutationId;

  private final String id;

  /**
   * A primitive with no absent state, so it is always marshalled and always compared with ==.
   */
  private final boolean subscribed;

  private volatile transient int $hashCode;

  private volatile transient boolean $hashCodeMemoized;

  UpdatePushNotificationSubscriptionInput(Input<String> clientMutationId, String id,
      boolean subscribed) {
    this.clientMutationId = clientMutationId;
    this.id = id;
    this.subscribed = subscribed;
  }

  public String clientMutationId() {
    return this.clientMutationId.value;
  }

  public String id() {
    return this.id;
  }

  public boolean subscribed() {
    return this.subscribed;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (UpdatePushNotificationSubscriptionInput.this.clientMutationId.defined) {
          writer.writeString("clientMutationId", UpdatePushNotificationSubscriptionInput.this.clientMutationId.value);
        }
        writer.writeCustom("id", CustomType.ID, UpdatePushNotificationSubscriptionInput.this.id);
        // Always written, even when the caller never set it; in that case the Builder's default
        // false is sent.
        writer.writeBoolean("subscribed", UpdatePushNotificationSubscriptionInput.this.subscribed);
      }
    };
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= clientMutationId.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      // Boxing gives the standard Boolean hash, 1231 for true and 1237 for false, so two inputs
      // that differ only in this flag hash differently.
      h ^= Boolean.valueOf(subscribed).hashCode();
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
    if (o instanceof UpdatePushNotificationSubscriptionInput) {
      UpdatePushNotificationSubscriptionInput that = (UpdatePushNotificationSubscriptionInput) o;
      return this.clientMutationId.equals(that.clientMutationId)
          && this.id.equals(that.id)
          && this.subscribed == that.subscribed;
    }
    return false;
  }

  public static final class Builder {
    private Input<String> clientMutationId = Input.absent();

    private String id;

    /**
     * Defaults to false, and build() does not check it, so forgetting subscribed(...) produces an
     * unsubscribe request.
     */
    private boolean subscribed;

    Builder() {
    }

    public Builder clientMutationId(String clientMutationId) {
      this.clientMutationId = Input.fromNullable(clientMutationId);
      return this;
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder subscribed(boolean subscribed) {
      this.subscribed = subscribed;
      return this;
    }

    public Builder clientMutationIdInput(Input<String> clientMutationId) {
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    /**
     * Only id is validated; the Builder can be reused, and each call creates a new instance from
     * the current values.
     */
    public UpdatePushNotificationSubscriptionInput build() {
      Utils.checkNotNull(id, "id == null");
      return new UpdatePushNotificationSubscriptionInput(clientMutationId, id, subscribed);
    }
  }
}
