/*
 * Builds the input for a saved-search deletion mutation, where savedSearchId is required and
 * clientMutationId is optional. Values are gathered in a Builder and frozen by build(). The
 * marshaller then writes them to an InputFieldWriter in a fixed order: first the optional id when
 * it is defined, then savedSearchId.
 */
package ca.torratec.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class DeleteSavedSearchInput implements InputType {
  private final Input<String> clientMutationId;

  private final String savedSearchId;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  DeleteSavedSearchInput(Input<String> clientMutationId, String savedSearchId) {
    this.clientMutationId = clientMutationId;
    this.savedSearchId = savedSearchId;
  }

  public String clientMutationId() {
    return this.clientMutationId.value;
  }

  public String savedSearchId() {
    return this.savedSearchId;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // An absent clientMutationId is skipped completely, so the server sees no such key at all.
        if (clientMutationId.defined) {
          writer.writeString("clientMutationId", clientMutationId.value);
        }
        // Always written, using writeCustom with CustomType.ID as the type. build() has already
        // ensured the value is non-null.
        writer.writeCustom("savedSearchId", CustomType.ID, savedSearchId);
      }
    };
  }

  @Override
  public int hashCode() {
    // Runs once per instance. After $hashCodeMemoized is set, later calls return the stored value
    // without reading the fields again.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= clientMutationId.hashCode();
      h *= 1000003;
      h ^= savedSearchId.hashCode();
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
    if (o instanceof DeleteSavedSearchInput) {
      DeleteSavedSearchInput that = (DeleteSavedSearchInput) o;
      return this.clientMutationId.equals(that.clientMutationId)
       && this.savedSearchId.equals(that.savedSearchId);
    }
    return false;
  }

  public static final class Builder {
    /**
     * Starts absent, so a builder whose clientMutationId is never set produces an input that omits
     * that field.
     */
    private Input<String> clientMutationId = Input.absent();

    private String savedSearchId;

    Builder() {
    }

    public Builder clientMutationId(String clientMutationId) {
      // With the Apollo library, fromNullable marks the Input as defined even for a null string,
      // so passing null here makes the marshaller write an explicit null.
      this.clientMutationId = Input.fromNullable(clientMutationId);
      return this;
    }

    public Builder savedSearchId(String savedSearchId) {
      this.savedSearchId = savedSearchId;
      return this;
    }

    public Builder clientMutationIdInput(Input<String> clientMutationId) {
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    public DeleteSavedSearchInput build() {
      // savedSearchId is the one required value. Checking it here keeps hashCode and equals from
      // calling methods on null later.
      Utils.checkNotNull(savedSearchId, "savedSearchId == null");
      return new DeleteSavedSearchInput(clientMutationId, savedSearchId);
    }
  }
}
