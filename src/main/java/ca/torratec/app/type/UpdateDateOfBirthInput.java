/*
 * Packages a date of birth, held as a Joda LocalDate, with an optional client mutation ID for a
 * GraphQL input. The Builder requires the date to be present. marshaller() writes the date through
 * the DATE custom scalar rather than as a string. equals and hashCode rely on LocalDate comparing
 * by value.
 */
package ca.torratec.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import org.joda.time.LocalDate;

public final class UpdateDateOfBirthInput implements InputType {
  private final Input<String> clientMutationId;

  private final LocalDate dateOfBirth;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  UpdateDateOfBirthInput(Input<String> clientMutationId, LocalDate dateOfBirth) {
    this.clientMutationId = clientMutationId;
    this.dateOfBirth = dateOfBirth;
  }

  public String clientMutationId() {
    return this.clientMutationId.value;
  }

  /**
   * Returns the stored LocalDate itself. Joda LocalDate is immutable, so callers cannot change
   * this object's state through it.
   */
  public LocalDate dateOfBirth() {
    return this.dateOfBirth;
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
        // Unlike the client mutation ID, the date is written every time. It cannot be null here
        // because build() checks it.
        writer.writeCustom("dateOfBirth", CustomType.DATE, dateOfBirth);
      }
    };
  }

  @Override
  public int hashCode() {
    // The seed 1 is multiplied by 1000003 and XORed with the Input's hash, then multiplied by
    // 1000003 again and XORed with the date's hash. This is computed on the first call and reused
    // after that.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= clientMutationId.hashCode();
      h *= 1000003;
      h ^= dateOfBirth.hashCode();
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
    if (o instanceof UpdateDateOfBirthInput) {
      UpdateDateOfBirthInput that = (UpdateDateOfBirthInput) o;
      // Two inputs for the same calendar date are equal even when they were built from different
      // LocalDate objects.
      return this.clientMutationId.equals(that.clientMutationId)
          && this.dateOfBirth.equals(that.dateOfBirth);
    }
    return false;
  }

  public static final class Builder {
    private Input<String> clientMutationId = Input.absent();

    private LocalDate dateOfBirth;

    Builder() {
    }

    public Builder clientMutationId(String clientMutationId) {
      this.clientMutationId = Input.fromNullable(clientMutationId);
      return this;
    }

    /**
     * Nothing is checked here; a null date is caught only in build().
     */
    public Builder dateOfBirth(LocalDate dateOfBirth) {
      this.dateOfBirth = dateOfBirth;
      return this;
    }

    public Builder clientMutationIdInput(Input<String> clientMutationId) {
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    public UpdateDateOfBirthInput build() {
      Utils.checkNotNull(dateOfBirth, "dateOfBirth == null");
      return new UpdateDateOfBirthInput(clientMutationId, dateOfBirth);
    }
  }
}
