/*
 * Describes one GraphQL query that sends an optional locale string and receives the single JSON
 * field legacyTranslations as a String. A query is built through Builder or the constructor.
 * Variables supplies the locale to the request body, and Data's field table refers back to that
 * variable by name. Every parse overload ends in SimpleOperationResponseParser, which runs
 * Data.Mapper to read the one field into an immutable Data.
 */
package ca.torratec.app;

import ca.torratec.app.type.CustomType;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class LegacyGetTranslationsQuery implements Query<LegacyGetTranslationsQuery.Data, LegacyGetTranslationsQuery.Data, LegacyGetTranslationsQuery.Variables> {
  public static final String OPERATION_ID = "68f9aa2be072262c281e7933ee1c7f8a6395ffa28316b921dbde7fcedc23c5de";

  /**
   * The variable name locale must match the key Variables writes and the variableName entry in
   * Data's field table.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query LegacyGetTranslations($locale: String) {\n"
        + "  legacyTranslations(locale: $locale)\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "LegacyGetTranslations";
    }
  };

  private final LegacyGetTranslationsQuery.Variables variables;

  /**
   * The Input wrapper must be non-null, but an absent one is allowed and leaves locale out of the
   * request.
   */
  public LegacyGetTranslationsQuery(Input<String> locale) {
    Utils.checkNotNull(locale, "locale == null");
    variables = new LegacyGetTranslationsQuery.Variables(locale);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public LegacyGetTranslationsQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<LegacyGetTranslationsQuery.Data> responseFieldMapper() {
    return new LegacyGetTranslationsQuery.Data.Mapper();
  }

  public static LegacyGetTranslationsQuery.Builder builder() {
    return new LegacyGetTranslationsQuery.Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<LegacyGetTranslationsQuery.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // All four parse overloads reach this one; the parser uses responseFieldMapper() to build the
    // Data.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<LegacyGetTranslationsQuery.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer so the BufferedSource overload can parse them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<LegacyGetTranslationsQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<LegacyGetTranslationsQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Default composition: autoPersistQuery is false and the query text is included.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQuery, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQuery, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public LegacyGetTranslationsQuery.Data wrapData(LegacyGetTranslationsQuery.Data data) {
    // Data is both the raw and the wrapped type, so it is returned unchanged.
    return data;
  }

  public static final class Builder {
    /**
     * Starts absent, and the query has no required variable, so builder().build() works with no
     * setter called and sends no variables at all.
     */
    private Input<String> locale = Input.absent();

    Builder() {
    }

    /**
     * Accepts null through Input.fromNullable rather than rejecting it; localeInput takes a ready
     * Input and rejects a null wrapper.
     */
    public LegacyGetTranslationsQuery.Builder locale(String locale) {
      this.locale = Input.fromNullable(locale);
      return this;
    }

    public LegacyGetTranslationsQuery.Builder localeInput(Input<String> locale) {
      this.locale = Utils.checkNotNull(locale, "locale == null");
      return this;
    }

    public LegacyGetTranslationsQuery build() {
      return new LegacyGetTranslationsQuery(locale);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final Input<String> locale;

    /**
     * Transient, so Java serialization skips it; filled once in the constructor and exposed
     * read-only by valueMap().
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(Input<String> locale) {
      this.locale = locale;
      // An absent locale adds no key, so the map stays empty; a defined locale adds one entry
      // under "locale".
      if (locale.defined) {
        this.valueMap.put("locale", locale.value);
      }
    }

    public Input<String> locale() {
      return locale;
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Same rule as the value map: nothing is written when locale is absent, and locale goes
          // out as a plain string rather than a custom scalar.
          if (locale.defined) {
            writer.writeString("locale", locale.value);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One entry for legacyTranslations whose locale argument refers to the query variable. The
     * true flag marks the field optional, its type is the JSON custom scalar and it has no
     * conditions; Mapper and marshaller both use index 0.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forCustomType("legacyTranslations", "legacyTranslations", new UnmodifiableMapBuilder<String, Object>(1)
      .put("locale", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "locale")
      .build())
      .build(), true, CustomType.JSON, Collections.<ResponseField.Condition>emptyList())
    };

    final String legacyTranslations;

    /**
     * Lazily filled caches for toString and hashCode; volatile for visibility across threads, and
     * never stale because legacyTranslations is final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(String legacyTranslations) {
      this.legacyTranslations = legacyTranslations;
    }

    public String legacyTranslations() {
      return this.legacyTranslations;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Uses the same descriptor that Mapper reads, so the written field can be mapped back
          // into a Data.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[0], LegacyGetTranslationsQuery.Data.this.legacyTranslations);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "legacyTranslations=" + legacyTranslations
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Uses instanceof, so an instance of a subclass of Data can compare equal; a null field
      // matches only a null field.
      if (o instanceof LegacyGetTranslationsQuery.Data) {
        LegacyGetTranslationsQuery.Data that = (LegacyGetTranslationsQuery.Data) o;
        return ((this.legacyTranslations == null) ? (that.legacyTranslations == null) : this.legacyTranslations.equals(that.legacyTranslations));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked case: a null legacyTranslations gives h = 1 * 1000003 XOR 0 = 1000003; otherwise
      // the result is 1000003 XOR the string's hashCode.
      if (!$hashCodeMemoized) {
        int h = 1;
        h = h * 1000003;
        h ^= (legacyTranslations == null) ? 0 : legacyTranslations.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<LegacyGetTranslationsQuery.Data> {
      @Override
      public LegacyGetTranslationsQuery.Data map(ResponseReader reader) {
        // Casting to String means the JSON scalar adapter in use must return a String for this
        // field, or a ClassCastException is thrown.
        final String legacyTranslations = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[0]);
        return new LegacyGetTranslationsQuery.Data(legacyTranslations);
      }
    }
  }
}
