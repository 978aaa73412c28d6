/*
 * Models a mutation input with one optional field, the client mutation id, and turns it into
 * GraphQL variables through marshaller(). Values go into the Builder, build() passes them to the
 * package-private constructor, and the immutable result caches its hash after the first call.
 */
package ca.torratec.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class MarkMigrationAnnouncementAsSeenInput implements InputType {
  /**
   * Input separates never set (absent) from set, possibly to null; marshal() writes the field only
   * in the second case.
   */
  private final Input<String> clientMutationId;

  private volatile transient int $hashCode;

  private volatile transient boolean $hashCodeMemoized;

  /**
   * Reached only through Builder.build(), which always supplies a non-null Input.
   */
  MarkMigrationAnnouncementAsSeenInput(Input<String> clientMutationId) {
    this.clientMutationId = clientMutationId;
  }

  public String clientMutationId() {
    return this.clientMutationId.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      public void marshal(InputFieldWriter writer) throws IOException {
        if (MarkMigrationAnnouncementAsSeenInput.this.clientMutationId.defined) {
          writer.writeString("clientMutationId", MarkMigrationAnnouncementAsSeenInput.this.clientMutationId.value != null ? MarkMigrationAnnouncementAsSeenInput.this.clientMutationId.value : null);
        }
      }
    };
  }

  /**
   * The first call computes 1000003 XOR the Input's hash, stores it and then sets the flag; later
   * calls return the stored value.
   */
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.clientMutationId.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MarkMigrationAnnouncementAsSeenInput) {
	  MarkMigrationAnnouncementAsSeenInput that = (MarkMigrationAnnouncementAsSeenInput) o;
      return this.clientMutationId.equals(that.clientMutationId);
    }
    return false;
  }

  public static final class Builder {
    /**
     * Absent by default, so build() with no setter calls gives an input that writes no fields.
     */
    private Input<String> clientMutationId = Input.absent();

    Builder() {
    }

    public Builder clientMutationId(String clientMutationId) {
      this.clientMutationId = Input.fromNullable(clientMutationId);
      return this;
    }

    /**
     * Takes a ready Input, for example Input.absent() to clear an earlier value; passing null
     * throws.
     */
    public Builder clientMutationIdInput(Input<String> clientMutationId) {
      this.clientMutationId = Utils.<Input<String>>checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    public MarkMigrationAnnouncementAsSeenInput build() {
      return new MarkMigrationAnnouncementAsSeenInput(clientMutationId);
    }
  }
}
