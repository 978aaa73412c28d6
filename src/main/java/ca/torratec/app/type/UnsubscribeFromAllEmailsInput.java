/*
 * Input for unsubscribing from all emails, with two optional fields: a clientMutationId string and
 * a nested EmailSubscriptionAuthorisationInput. Builder defaults both to absent, so build() has
 * nothing to check and an untouched builder yields an input that marshals no fields. marshaller()
 * delegates the nested object to its own marshaller, and hashCode is cached after the first
 * computation.
 */
package ca.torratec.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class UnsubscribeFromAllEmailsInput implements InputType {
  private final Input<String> clientMutationId;

  private final Input<EmailSubscriptionAuthorisationInput> authorisation;

  private transient volatile int hashCode;

  private transient volatile boolean hashCodeMemoized;

  UnsubscribeFromAllEmailsInput(Input<String> clientMutationId,
      Input<EmailSubscriptionAuthorisationInput> authorisation) {
    this.clientMutationId = clientMutationId;
    this.authorisation = authorisation;
  }

  public String clientMutationId() {
    return this.clientMutationId.value;
  }

  /**
   * Returns the nested input or null; null covers both absent and explicitly null.
   */
  public EmailSubscriptionAuthorisationInput authorisation() {
    return this.authorisation.value;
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
        // When authorisation is defined but null, writeObject receives a null marshaller, sending
        // an explicit null object; when absent the key is omitted.
        if (authorisation.defined) {
          writer.writeObject("authorisation", authorisation.value != null ? authorisation.value.marshaller() : null);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // Hashes the two Input wrappers with the shared 1000003 multiply-and-XOR scheme; the nested
    // input contributes through the wrapper's own hashCode. The volatile write order, value then
    // flag, keeps concurrent callers from returning an unset value.
    if (!hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= clientMutationId.hashCode();
      h *= 1000003;
      h ^= authorisation.hashCode();
      hashCode = h;
      hashCodeMemoized = true;
    }
    return hashCode;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UnsubscribeFromAllEmailsInput) {
      UnsubscribeFromAllEmailsInput that = (UnsubscribeFromAllEmailsInput) o;
      return this.clientMutationId.equals(that.clientMutationId)
           && this.authorisation.equals(that.authorisation);
    }
    return false;
  }

  public static final class Builder {
    private Input<String> clientMutationId = Input.absent();

    private Input<EmailSubscriptionAuthorisationInput> authorisation = Input.absent();

    Builder() {
    }

    public Builder clientMutationId(String clientMutationId) {
      this.clientMutationId = Input.fromNullable(clientMutationId);
      return this;
    }

    /**
     * fromNullable marks the field defined even for null, so authorisation(null) sends an explicit
     * null rather than omitting it.
     */
    public Builder authorisation(EmailSubscriptionAuthorisationInput authorisation) {
      this.authorisation = Input.fromNullable(authorisation);
      return this;
    }

    public Builder clientMutationIdInput(Input<String> clientMutationId) {
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    public Builder authorisationInput(Input<EmailSubscriptionAuthorisationInput> authorisation) {
      this.authorisation = Utils.checkNotNull(authorisation, "authorisation == null");
      return this;
    }

    /**
     * No required fields, so no checks; each field already holds a non-null Input.
     */
    public UnsubscribeFromAllEmailsInput build() {
      return new UnsubscribeFromAllEmailsInput(clientMutationId, authorisation);
    }
  }
}
