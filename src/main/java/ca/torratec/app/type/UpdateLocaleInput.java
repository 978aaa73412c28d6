/*
 * Holds the arguments of a locale-update GraphQL input, each wrapped in an Apollo Input so that a
 * field can be left out, sent as null or sent with a value. Callers fill a Builder and call
 * build(), and Apollo then calls marshaller() on the immutable result. The marshaller writes only
 * the defined fields and sends the two enum fields as their raw string form. hashCode() is
 * computed once and cached in two volatile fields.
 */
package ca.torratec.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SuppressWarnings({"unused", "WeakerAccess"})
public final class UpdateLocaleInput implements InputType {
  private final @NotNull Input<String> clientMutationId;

  private final @NotNull Input<Language> language;

  private final @NotNull Input<Country> country;

  // Cached hash, meaningful only once $hashCodeMemoized is true. It is transient like the flag, so
  // after deserialization both reset and the hash is recomputed on first use.
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  UpdateLocaleInput(@NotNull Input<String> clientMutationId, @NotNull Input<Language> language,
      @NotNull Input<Country> country) {
    this.clientMutationId = clientMutationId;
    this.language = language;
    this.country = country;
  }

  // Returns null both when the field was never set and when it was set to null; only the Input
  // wrapper tells these cases apart.
  public @Nullable String clientMutationId() {
    return this.clientMutationId.value;
  }

  /**
   * User Language
   */
  public @Nullable Language language() {
    return this.language.value;
  }

  /**
   * User Country
   */
  public @Nullable Country country() {
    return this.country.value;
  }

  public static @NotNull Builder builder() {
    return new Builder();
  }

  @Override
  public @NotNull InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // A field whose Input is not defined is skipped entirely, so the server sees it as omitted
        // rather than null.
        if (clientMutationId.defined) {
          writer.writeString("clientMutationId", clientMutationId.value);
        }
        if (language.defined) {
          // The enum is sent as its rawValue string, and a defined null is still written, as an
          // explicit null.
          writer.writeString("language", language.value != null ? language.value.rawValue() : null);
        }
        if (country.defined) {
          writer.writeString("country", country.value != null ? country.value.rawValue() : null);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // Each field's hash is folded in order by multiplying by 1000003 and then XORing, with int
    // overflow. For hashes a, b and c the result is ((1000003 ^ a) * 1000003 ^ b) * 1000003 ^ c.
    // The hash is stored before the flag is set, so a thread that reads the volatile flag as true
    // also sees the stored hash.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= clientMutationId.hashCode();
      h *= 1000003;
      h ^= language.hashCode();
      h *= 1000003;
      h ^= country.hashCode();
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
    if (o instanceof UpdateLocaleInput) {
      UpdateLocaleInput that = (UpdateLocaleInput) o;
      return this.clientMutationId.equals(that.clientMutationId)
       && this.language.equals(that.language)
       && this.country.equals(that.country);
    }
    return false;
  }

  public static final class Builder {
    /**
     * All three fields start absent, so build() with no setters called yields an input whose
     * marshaller writes nothing.
     */
    @NotNull
    private Input<String> clientMutationId = Input.absent();

    @NotNull
    private Input<Language> language = Input.absent();

    @NotNull
    private Input<Country> country = Input.absent();

    Builder() {
    }

    /**
     * Input.fromNullable marks the field defined even for null, so passing null sends an explicit
     * null instead of omitting the field.
     */
    public @NotNull Builder clientMutationId(@Nullable String clientMutationId) {
      this.clientMutationId = Input.fromNullable(clientMutationId);
      return this;
    }

    /**
     * User Language
     */
    public @NotNull Builder language(@Nullable Language language) {
      this.language = Input.fromNullable(language);
      return this;
    }

    /**
     * User Country
     */
    public @NotNull Builder country(@Nullable Country country) {
      this.country = Input.fromNullable(country);
      return this;
    }

    /**
     * Takes a ready-made Input so the caller chooses defined or absent directly, for example
     * Input.absent() to omit the field again. A null wrapper fails at once in checkNotNull.
     */
    public @NotNull Builder clientMutationIdInput(@NotNull Input<String> clientMutationId) {
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    public @NotNull Builder languageInput(@NotNull Input<Language> language) {
      this.language = Utils.checkNotNull(language, "language == null");
      return this;
    }

    public @NotNull Builder countryInput(@NotNull Input<Country> country) {
      this.country = Utils.checkNotNull(country, "country == null");
      return this;
    }

    public @NotNull UpdateLocaleInput build() {
      return new UpdateLocaleInput(clientMutationId, language, country);
    }
  }
}
