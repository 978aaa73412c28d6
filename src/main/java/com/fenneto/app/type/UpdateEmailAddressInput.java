/*
 * Holds the input for an email address update mutation, a required address string plus an optional
 * client mutation ID, written out with Apollo's InputFieldWriter. Values are collected in the
 * Builder, and build() throws a NullPointerException from Utils.checkNotNull if the address was
 * never set, so every built instance has a non-null address. The marshaller writes the optional ID
 * only when it is defined, then the address as a plain string; equals and hashCode combine the
 * same two fields.
 */
package com.fenneto.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

@SuppressWarnings("all")
public final class UpdateEmailAddressInput implements InputType {
  private final Input<String> clientMutationId;

  private final String emailAddress;

  private volatile transient int $hashCode;

  private volatile transient boolean $hashCodeMemoized;

  UpdateEmailAddressInput(Input<String> clientMutationId, String emailAddress) {
    this.clientMutationId = clientMutationId;
    this.emailAddress = emailAddress;
  }

  /**
   * Returns null both when the ID is absent and when it was set to null, since only the wrapped
   * value is exposed.
   */
  public String clientMutationId() {
    return this.clientMutationId.value;
  }

  public String emailAddress() {
    return this.emailAddress;
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (UpdateEmailAddressInput.this.clientMutationId.defined) {
          writer.writeString("clientMutationId", (String) UpdateEmailAddressInput.this.clientMutationId.value);
        }
        // The address is written as given; nothing here checks its format or trims it.
        writer.writeString("emailAddress", UpdateEmailAddressInput.this.emailAddress);
      }
    };
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public int hashCode() {
    // Every field is final, so after the first call the same int is returned without hashing
    // again.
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
    /**
     * Starts absent, so a builder that never touches this field leaves it out of the written
     * input.
     */
    private Input<String> clientMutationId = Input.absent();

    private String emailAddress;

    Builder() {
    }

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
      Utils.checkNotNull(emailAddress, "emailAddress == null");
      return new UpdateEmailAddressInput(clientMutationId, emailAddress);
    }
  }
}
