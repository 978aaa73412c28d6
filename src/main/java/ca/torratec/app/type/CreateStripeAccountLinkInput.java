/*
 * Immutable GraphQL input for creating a Stripe account link, carrying a required return URL as an
 * Android Uri and an optional client mutation id. The Builder checks that the Uri is set, the
 * marshaller sends it as the URL custom scalar, and hashCode and equals delegate to the Uri's own
 * implementations together with the Input wrapper.
 */
package ca.torratec.app.type;

import android.net.Uri;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class CreateStripeAccountLinkInput implements InputType {
  private final Input<String> clientMutationId;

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

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      public void marshal(InputFieldWriter writer) throws IOException {
        if (CreateStripeAccountLinkInput.this.clientMutationId.defined) {
          writer.writeString("clientMutationId", (String)CreateStripeAccountLinkInput.this.clientMutationId.value);
        }
        // Unlike clientMutationId, returnUrl is written unconditionally; marshal assumes build()
        // has already rejected a null Uri.
        writer.writeCustom("returnUrl", CustomType.URL, CreateStripeAccountLinkInput.this.returnUrl);
      }
    };
  }

  public int hashCode() {
    if (!this.$hashCodeMemoized) {
      int $h = 1;
      $h *= 1000003;
      $h ^= this.clientMutationId.hashCode();
      $h *= 1000003;
      $h ^= this.returnUrl.hashCode();
      this.$hashCode = $h;
      this.$hashCodeMemoized = true;
    } 
    return this.$hashCode;
  }

  public boolean equals(Object o) {
    if (o == this)
      return true; 
    if (o instanceof CreateStripeAccountLinkInput) {
      CreateStripeAccountLinkInput that = (CreateStripeAccountLinkInput)o;
      return (this.clientMutationId.equals(that.clientMutationId) && this.returnUrl.equals(that.returnUrl));
    } 
    return false;
  }

  public static final class Builder {
    private Input<String> clientMutationId = Input.absent();

    private Uri returnUrl;

    Builder() {
    }

    public Builder clientMutationId(String clientMutationId) {
      // clientMutationId(null) and clientMutationIdInput(Input.absent()) differ: the first sends
      // an explicit null, the second omits the field.
      this.clientMutationId = Input.fromNullable(clientMutationId);
      return this;
    }

    public Builder returnUrl(Uri returnUrl) {
      this.returnUrl = returnUrl;
      return this;
    }

    public Builder clientMutationIdInput(Input<String> clientMutationId) {
      // Utils.checkNotNull rejects a null wrapper, keeping marshal, hashCode and equals free of
      // null checks on this field.
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    public CreateStripeAccountLinkInput build() {
      Utils.checkNotNull(this.returnUrl, "returnUrl == null");
      return new CreateStripeAccountLinkInput(this.clientMutationId, this.returnUrl);
    }
  }
}
