/*
 * Input carrying a list of ID strings plus an optional clientMutationId. build() requires a
 * non-null ids list; marshaller() writes clientMutationId only when defined and always writes ids,
 * each element as an ID custom value. equals and hashCode compare the list by value, and the hash
 * is cached after the first call.
 */
package ca.torratec.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

public final class UpdateAccountCategoriesInput implements InputType {
  private final Input<String> clientMutationId;

  private final List<String> ids;

  private transient volatile int hashCode;

  private transient volatile boolean hashCodeMemoized;

  UpdateAccountCategoriesInput(Input<String> clientMutationId, List<String> ids) {
    this.clientMutationId = clientMutationId;
    this.ids = ids;
  }

  public String clientMutationId() {
    return this.clientMutationId.value;
  }

  /**
   * Returns the same list instance that was passed to the builder.
   */
  public List<String> ids() {
    return this.ids;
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
        // The list writer visits elements in list order; ids is never skipped, and an empty list
        // writes the key with no items.
        writer.writeList("ids", new InputFieldWriter.ListWriter() {
          @Override
          public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            for (String $item : ids) {
              listItemWriter.writeCustom(CustomType.ID, $item);
            }
          }
        });
      }
    };
  }

  @Override
  public int hashCode() {
    if (!hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= clientMutationId.hashCode();
      h *= 1000003;
      // List.hashCode is order-sensitive, so ["a","b"] and ["b","a"] hash differently and also
      // fail equals.
      h ^= ids.hashCode();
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
    if (o instanceof UpdateAccountCategoriesInput) {
      UpdateAccountCategoriesInput that = (UpdateAccountCategoriesInput) o;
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

    public Builder ids(List<String> ids) {
      this.ids = ids;
      return this;
    }

    public Builder clientMutationIdInput(Input<String> clientMutationId) {
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    /**
     * ids is the only required field; an empty list passes this check.
     */
    public UpdateAccountCategoriesInput build() {
      Utils.checkNotNull(ids, "ids == null");
      return new UpdateAccountCategoriesInput(clientMutationId, ids);
    }
  }
}
