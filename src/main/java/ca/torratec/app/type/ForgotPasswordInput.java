/*
 * Carries the email address for a forgotten-password request plus an optional clientMutationId,
 * and writes them as GraphQL input. The Builder starts clientMutationId absent, and build()
 * rejects a missing emailAddress. The marshaller writes clientMutationId only when it is defined
 * and always writes emailAddress. Equality and the cached hash cover both fields in that order.
 */
package ca.torratec.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class ForgotPasswordInput implements InputType {
  private final Input<String> clientMutationId;

  private final String emailAddress;

  private transient volatile boolean $hashCodeMemoized;

  private transient volatile int $hashCode;

  ForgotPasswordInput(Input<String> clientMutationId, String emailAddress) {
    this.clientMutationId = clientMutationId;
    this.emailAddress = emailAddress;
  }

  public String clientMutationId() {
    return this.clientMutationId.value;
  }

  public String emailAddress() {
    return this.emailAddress;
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
        // emailAddress is always sent as a plain string through writeString, not as an ID scalar.
        // build() has already rejected null.
        writer.writeString("emailAddress", emailAddress);
      }
    };
  }

  @Override
  public int hashCode() {
    // The hash is computed once and cached, and the volatile flag is set after the value. The
    // result is ((1000003 ^ h(clientMutationId)) * 1000003) ^ h(emailAddress), so the field order
    // matters.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= clientMutationId.hashCode();
      h *= 1000003;
      h ^= emailAddress.hashCode();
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
    if (o instanceof ForgotPasswordInput) {
      ForgotPasswordInput that = (ForgotPasswordInput) o;
      return this.clientMutationId.equals(that.clientMutationId)
       && this.emailAddress.equals(that.emailAddress);
    }
    return false;
  }

  public static final class Builder {
    private Input<String> clientMutationId = Input.absent();

    private String emailAddress;

    Builder() {
    }

    /**
     * Null becomes a defined Input holding null, so the request carries an explicit null instead
     * of leaving the field out.
     */
    public Builder clientMutationId(String clientMutationId) {
      this.clientMutationId = Input.fromNullable(clientMutationId);
      return this;
    }

    public Builder emailAddress(String emailAddress) {
      this.emailAddress = emailAddress;
      return this;
    }

    public Builder clientMutationIdInput(Input<String> clientMutationId) {
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    /**
     * Only emailAddress is checked, because clientMutationId is never null: it defaults to absent,
     * and clientMutationIdInput rejects a null wrapper.
     */
    public ForgotPasswordInput build() {
      Utils.checkNotNull(emailAddress, "emailAddress == null");
      return new ForgotPasswordInput(clientMutationId, emailAddress);
    }
  }
}
