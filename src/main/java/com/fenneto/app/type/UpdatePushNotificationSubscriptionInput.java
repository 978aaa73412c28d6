/*
 * Carries the arguments for turning a push notification subscription on or off: a required id, a
 * boolean subscribed flag and an optional clientMutationId. Builder.build() checks that id is
 * present. The marshaller always writes id and subscribed, and writes clientMutationId only when
 * it was set.
 */
package com.fenneto.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

/**
 * Input type of UpdatePushNotificationSubscription
 */
public final class UpdatePushNotificationSubscriptionInput implements InputType {
  private final Input<String> clientMutationId;

  private final String id;

  /**
   * A primitive, so it can be neither null nor absent, and it is always sent.
   */
  private final boolean subscribed;

  private transient volatile boolean $hashCodeMemoized;

  private transient volatile int $hashCode;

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
        if (clientMutationId.defined) {
          writer.writeString("clientMutationId", clientMutationId.value);
        }
        // The id is written as an ID custom scalar.
        writer.writeCustom("id", CustomType.ID, id);
        writer.writeBoolean("subscribed", subscribed);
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
      // The flag is boxed only to reuse Boolean's hash, which is a fixed pair of values for true
      // and false.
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
      // The flag is compared with == because it is primitive; the other two fields use equals().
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
     * Defaults to false, so a Builder whose subscribed() is never called builds an input that
     * sends false.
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

    public UpdatePushNotificationSubscriptionInput build() {
      // Only id is checked; subscribed always has a value, and clientMutationId defaults to
      // absent.
      Utils.checkNotNull(id, "id == null");
      return new UpdatePushNotificationSubscriptionInput(clientMutationId, id, subscribed);
    }
  }
}
