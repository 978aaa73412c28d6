/*
 * Holds the input for an email subscription update mutation: a required subscription ID, a
 * subscribed flag, and two optional values, a client mutation ID and a nested authorisation
 * object. The Builder keeps both optional values as Input wrappers that start absent. build()
 * checks only the ID, so subscribed falls back to false when never set. The marshaller writes the
 * optional fields only when defined and hands the authorisation object to its own marshaller. It
 * then writes the ID through the custom ID scalar and the flag as a boolean. equals and hashCode
 * cover all four fields.
 */
package com.fenneto.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

@SuppressWarnings("all")
public final class UpdateEmailSubscriptionInput implements InputType {
  private final Input<String> clientMutationId;

  /**
   * Optional nested object. When absent, the field is left out; when defined but null, it is
   * written as an explicit null.
   */
  private final Input<EmailSubscriptionAuthorisationInput> authorisation;

  private final String id;

  private final boolean subscribed;

  private volatile transient int $hashCode;

  private volatile transient boolean $hashCodeMemoized;

  UpdateEmailSubscriptionInput(Input<String> clientMutationId,
      Input<EmailSubscriptionAuthorisationInput> authorisation, String id, boolean subscribed) {
    this.clientMutationId = clientMutationId;
    this.authorisation = authorisation;
    this.id = id;
    this.subscribed = subscribed;
  }

  public String clientMutationId() {
    return this.clientMutationId.value;
  }

  /**
   * Returns null both when the authorisation is absent and when it was set to null.
   */
  public EmailSubscriptionAuthorisationInput authorisation() {
    return this.authorisation.value;
  }

  public String id() {
    return this.id;
  }

  public boolean subscribed() {
    return this.subscribed;
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (UpdateEmailSubscriptionInput.this.clientMutationId.defined) {
          writer.writeString("clientMutationId", (String) UpdateEmailSubscriptionInput.this.clientMutationId.value);
        }
        if (UpdateEmailSubscriptionInput.this.authorisation.defined) {
          // A defined but null value passes a null marshaller, so the field is written as null
          // instead of being skipped. A non-null value writes its own fields inside the object.
          writer.writeObject("authorisation", UpdateEmailSubscriptionInput.this.authorisation.value != null ? UpdateEmailSubscriptionInput.this.authorisation.value.marshaller() : null);
        }
        writer.writeCustom("id", CustomType.ID, UpdateEmailSubscriptionInput.this.id);
        writer.writeBoolean("subscribed", UpdateEmailSubscriptionInput.this.subscribed);
      }
    };
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= clientMutationId.hashCode();
      h *= 1000003;
      h ^= authorisation.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      // The primitive is boxed to use Boolean's hash, 1231 for true and 1237 for false, so two
      // inputs that differ only in this flag get different hashes.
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
    if (o instanceof UpdateEmailSubscriptionInput) {
      UpdateEmailSubscriptionInput that = (UpdateEmailSubscriptionInput) o;
      return this.clientMutationId.equals(that.clientMutationId)
       && this.authorisation.equals(that.authorisation)
       && this.id.equals(that.id)
       && this.subscribed == that.subscribed;
    }
    return false;
  }

  public static final class Builder {
    private Input<String> clientMutationId = Input.absent();

    private Input<EmailSubscriptionAuthorisationInput> authorisation = Input.absent();

    private String id;

    /**
     * A primitive, so it cannot be left unset: a builder that never calls subscribed(...) builds
     * with false.
     */
    private boolean subscribed;

    Builder() {
    }

    public Builder clientMutationId(String clientMutationId) {
      this.clientMutationId = Input.fromNullable(clientMutationId);
      return this;
    }

    public Builder authorisation(EmailSubscriptionAuthorisationInput authorisation) {
      this.authorisation = Input.fromNullable(authorisation);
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
     * Accepts a prepared wrapper, for example Input.absent() to drop an authorisation set earlier;
     * a null wrapper fails at once.
     */
    public Builder authorisationInput(Input<EmailSubscriptionAuthorisationInput> authorisation) {
      this.authorisation = Utils.checkNotNull(authorisation, "authorisation == null");
      return this;
    }

    public UpdateEmailSubscriptionInput build() {
      // subscribed needs no check and both optional wrappers are never null, so id is the only
      // value that must be supplied.
      Utils.checkNotNull(id, "id == null");
      return new UpdateEmailSubscriptionInput(clientMutationId, authorisation, id, subscribed);
    }
  }
}
