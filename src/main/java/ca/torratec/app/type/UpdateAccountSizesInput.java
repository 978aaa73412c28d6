/*
 * Carries the arguments for a GraphQL input made of a list of IDs and an optional client mutation
 * ID, and writes them out as input fields. Callers fill the nested Builder, whose build() checks
 * the required list and then calls the package-private constructor. The Apollo runtime calls
 * marshaller() to write the fields. The fields never change after construction; only the hash is
 * filled in later, on first use.
 */
package ca.torratec.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

public final class UpdateAccountSizesInput implements InputType {
  private final Input<String> clientMutationId;

  private final List<String> ids;

  /**
   * Cached hash and its flag. Two threads may both compute it on first use, but they get the same
   * value, so the race only repeats work. The hash is stored before the volatile flag is set, so a
   * reader that sees the flag set also sees the hash.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  UpdateAccountSizesInput(Input<String> clientMutationId, List<String> ids) {
    this.clientMutationId = clientMutationId;
    this.ids = ids;
  }

  /**
   * Returns null both when the field was never set and when it was set to null on purpose, because
   * only the Input's value is returned.
   */
  public String clientMutationId() {
    return this.clientMutationId.value;
  }

  public List<String> ids() {
    return this.ids;
  }

  public static Builder builder() {
    return new Builder();
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // An absent Input writes nothing, so no field goes out. Input.fromNullable(null) counts as
        // defined and writes an explicit null.
        if (clientMutationId.defined) {
          writer.writeString("clientMutationId", clientMutationId.value);
        }
        writer.writeList("ids", new InputFieldWriter.ListWriter() {
          @Override
          public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            // Each ID is written through the ID custom scalar, in list order. An empty list writes
            // an empty array.
            for (String item : ids) {
              listItemWriter.writeCustom(CustomType.ID, item);
            }
          }
        });
      }
    };
  }

  @Override
  public int hashCode() {
    // The hash starts at 1. For each field it is multiplied by 1000003 and then XORed with that
    // field's hash, so field order changes the result. The first step gives 1000003 before the
    // first XOR.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= clientMutationId.hashCode();
      h *= 1000003;
      h ^= ids.hashCode();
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
    if (o instanceof UpdateAccountSizesInput) {
      UpdateAccountSizesInput that = (UpdateAccountSizesInput) o;
      return this.clientMutationId.equals(that.clientMutationId)
          && this.ids.equals(that.ids);
    }
    return false;
  }

  public static final class Builder {
    private Input<String> clientMutationId = Input.absent();

    private List<String> ids;

    Builder() {
    }

    public Builder clientMutationId(String clientMutationId) {
      this.clientMutationId = Input.fromNullable(clientMutationId);
      return this;
    }

    /**
     * The list is kept by reference, as given, and passed to the instance unchanged.
     */
    public Builder ids(List<String> ids) {
      this.ids = ids;
      return this;
    }

    public Builder clientMutationIdInput(Input<String> clientMutationId) {
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    public UpdateAccountSizesInput build() {
      // Only ids is required. equals and hashCode call methods on ids without null checks, which
      // works because of this check.
      Utils.checkNotNull(ids, "ids == null");
      return new UpdateAccountSizesInput(clientMutationId, ids);
    }
  }
}
