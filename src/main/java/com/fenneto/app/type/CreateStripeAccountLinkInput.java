/*
 * Carries the arguments of a GraphQL mutation that asks for an account link, made of an optional
 * mutation id and a required return URL held as an Android Uri, and writes them out for the Apollo
 * client. The Builder rejects a missing return URL, and the id starts absent. marshaller() writes
 * the id only when defined and always sends the Uri through the URL custom scalar. equals and the
 * cached hashCode compare both fields.
 */
package com.fenneto.app.type;

import android.net.Uri;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class CreateStripeAccountLinkInput implements InputType {
  private final Input<String> clientMutationId;

  /**
   * Required; serialized through the adapter the client registers for the URL custom scalar.
   */
  private final Uri returnUrl;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  CreateStripeAccountLinkInput(Input<String> clientMutationId, Uri returnUrl) {
    this.clientMutationId = clientMutationId;
    this.returnUrl = returnUrl;
  }

  public String clientMutationId() {
    return this.clientMutationId.value;
  }

  public Uri returnUrl() {
    return this.returnUrl;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Undefined ids are left out of the request entirely.
        if (clientMutationId.defined) {
          writer.writeString("clientMutationId", clientMutationId.value);
        }
        writer.writeCustom("returnUrl", CustomType.URL, returnUrl);
      }
    };
  }

  @Override
  public int hashCode() {
    // Computed once: (1000003 ^ idHash) * 1000003 ^ uriHash in wrapping int arithmetic, then
    // cached behind the volatile flag.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= clientMutationId.hashCode();
      h *= 1000003;
      h ^= returnUrl.hashCode();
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
    if (o instanceof CreateStripeAccountLinkInput) {
      CreateStripeAccountLinkInput that = (CreateStripeAccountLinkInput) o;
      return this.clientMutationId.equals(that.clientMutationId)
       && this.returnUrl.equals(that.returnUrl);
    }
    return false;
  }

  public static final class Builder {
    private Input<String> clientMutationId = Input.absent();

    private Uri returnUrl;

    Builder() {
    }

    /**
     * Wraps null as a defined value, so null here sends an explicit null.
     */
    public Builder clientMutationId(String clientMutationId) {
      this.clientMutationId = Input.fromNullable(clientMutationId);
      return this;
    }

    public Builder returnUrl(Uri returnUrl) {
      this.returnUrl = returnUrl;
      return this;
    }

    /**
     * Lets a caller pass Input.absent() to omit the id again; a null wrapper is rejected.
     */
    public Builder clientMutationIdInput(Input<String> clientMutationId) {
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    /**
     * The return URL is the only required argument, so it is the only one checked.
     */
    public CreateStripeAccountLinkInput build() {
      Utils.checkNotNull(returnUrl, "returnUrl == null");
      return new CreateStripeAccountLinkInput(clientMutationId, returnUrl);
    }
  }
}
