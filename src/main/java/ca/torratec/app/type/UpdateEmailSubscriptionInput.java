/*
 * Bundles the arguments for a GraphQL input that turns an email subscription on or off. It holds a
 * required ID, a boolean flag, an optional nested authorisation object and an optional client
 * mutation ID. The Builder gathers these, and build() checks only the ID. marshaller() writes each
 * optional part only when it is defined, handing the nested object to its own marshaller, and then
 * writes the ID and the flag. equals and the cached hash use all four fields.
 */
package ca.torratec.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class UpdateEmailSubscriptionInput implements InputType {
  private final Input<String> clientMutationId;

  /**
   * Optional nested input. Its Input wrapper records whether it was set at all.
   */
  private final Input<EmailSubscriptionAuthorisationInput> authorisation;

  private final String id;

  private final boolean subscribed;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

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
   * Returns the nested object or null. From here you cannot tell whether it was absent or set to
   * null on purpose.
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

  public static Builder builder() {
    return new Builder();
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (clientMutationId.defined) {
          writer.writeString("clientMutationId", clientMutationId.value);
        }
        if (authorisation.defined) {
          // When the field is defined but null, a null marshaller is passed so that an explicit
          // null is written. Otherwise the nested input writes its own fields inside this object.
          writer.writeObject("authorisation", authorisation.value != null ? authorisation.value.marshaller() : null);
        }
        writer.writeCustom("id", CustomType.ID, id);
        // Always written. A primitive cannot be null, so a flag that was never set goes out as
        // false.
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
      h ^= authorisation.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      // Boxing the flag lets it join the hash like the other fields. A Boolean hashes to 1231 for
      // true and 1237 for false.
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
      // The flag is compared with ==. The other three fields use equals and rely on their
      // references not being null.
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
     * Defaults to false, so build() cannot tell a flag that was never set from an explicit false.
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
     * A null Input reference is rejected. Passing Input.absent() leaves the object out of the
     * request.
     */
    public Builder authorisationInput(Input<EmailSubscriptionAuthorisationInput> authorisation) {
      this.authorisation = Utils.checkNotNull(authorisation, "authorisation == null");
      return this;
    }

    public UpdateEmailSubscriptionInput build() {
      // id is the only required field; authorisation and subscribed may be left out.
      Utils.checkNotNull(id, "id == null");
      return new UpdateEmailSubscriptionInput(clientMutationId, authorisation, id, subscribed);
    }
  }
}
