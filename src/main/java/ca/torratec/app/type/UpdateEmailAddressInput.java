/*
 * Holds an email address and an optional client mutation ID for a GraphQL input. Values go in
 * through the Builder, and build() rejects a missing address. marshaller() writes the ID only when
 * it is defined, then writes the address as a plain string. equals and the cached hash use the
 * same two fields, so equal inputs always have equal hashes.
 */
package ca.torratec.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class UpdateEmailAddressInput implements InputType {
  private final Input<String> clientMutationId;

  private final String emailAddress;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  UpdateEmailAddressInput(Input<String> clientMutationId, String emailAddress) {
    this.clientMutationId = clientMutationId;
    this.emailAddress = emailAddress;
  }

  /**
   * Returns null both for an absent ID and for one set to null on purpose.
   */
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
        // Sent exactly as given; this class does not check the address format.
        writer.writeString("emailAddress", emailAddress);
      }
    };
  }

  @Override
  public int hashCode() {
    // The first caller computes and stores the hash. Later calls return the stored value without
    // reading the fields.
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
    if (o instanceof UpdateEmailAddressInput) {
      UpdateEmailAddressInput that = (UpdateEmailAddressInput) o;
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
     * fromNullable marks the field as defined even when the value is null, so passing null sends
     * an explicit null instead of leaving the field out.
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

    public UpdateEmailAddressInput build() {
      // Without this check the constructor would accept null, and hashCode or equals would later
      // throw a NullPointerException.
      Utils.checkNotNull(emailAddress, "emailAddress == null");
      return new UpdateEmailAddressInput(clientMutationId, emailAddress);
    }
  }
}
