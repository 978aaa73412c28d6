/*
 * Defines one GraphQL query that asks the server for its legacyTranslations field, optionally for
 * a given locale, and turns the reply into a Data object holding that field as a raw JSON string.
 * Callers build it through Builder or the constructor, which wrap the locale Input in Variables.
 * Variables offers the value as a map and also writes it into the request body, but only when it
 * was set. Request bodies are composed from QUERY_DOCUMENT, OPERATION_ID and those Variables.
 * Every parse overload ends in SimpleOperationResponseParser, which reads the single field back
 * through Data.Mapper.
 */
package com.fenneto.app;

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
import com.fenneto.app.type.CustomType;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class LegacyGetTranslationsQuery implements Query<LegacyGetTranslationsQuery.Data, LegacyGetTranslationsQuery.Data, LegacyGetTranslationsQuery.Variables> {
  /**
   * Returned by operationId(); the composeRequestBody overloads without flags pass
   * autoPersistQuery false and withQueryDocument true, so they send the full document text.
   */
  public static final String OPERATION_ID = "68f9aa2be072262c281e7933ee1c7f8a6395ffa28316b921dbde7fcedc23c5de";

  /**
   * Minified once at class load; the $locale name here must match the key Variables writes and the
   * variableName in Data.$responseFields, so renaming one means renaming all three.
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
   * Rejects a null Input but accepts an absent one; absent leaves locale out of both valueMap and
   * the request body.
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

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @SuppressWarnings("unchecked")
  @Override
  public Response<LegacyGetTranslationsQuery.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
   // All four parse overloads end here; the parser reads the response and builds Data through
   // responseFieldMapper(), so each parse gets a fresh Data.Mapper.
   return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @SuppressWarnings("unchecked")
  @Override
  public Response<LegacyGetTranslationsQuery.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
   // Wrapping the bytes in an okio Buffer lets the ByteString path reuse the BufferedSource
   // parser.
   return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @SuppressWarnings("unchecked")
  @Override
  public Response<LegacyGetTranslationsQuery.Data> parse(BufferedSource source) throws IOException {
   return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @SuppressWarnings("unchecked")
  @Override
  public Response<LegacyGetTranslationsQuery.Data> parse(ByteString byteString) throws IOException {
   return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // false, true: no automatic persisted query, and the query text is included.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final boolean autoPersistQuery, final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQuery, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public Data wrapData(LegacyGetTranslationsQuery.Data data) {
    // Data is already the type callers receive, so no unwrapping is needed.
    return data;
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Holds only defined variables, in insertion order; transient so it is left out of Java
     * serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final Input<String> locale;

    Variables(Input<String> locale) {
      this.locale = locale;
      // An Input made by fromNullable(null) is still defined, so it is stored as a locale key with
      // a null value; an absent Input adds no key.
      if (locale.defined) {
        this.valueMap.put("locale", locale.value);
      }
    }

    public Input<String> locale() {
      return this.locale;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view, so callers cannot add variables the marshaller would not write.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Uses the same defined check as the constructor, so the request body and valueMap list
          // the same variables; locale("de") writes "locale":"de", while an untouched builder
          // writes nothing.
          if (Variables.this.locale.defined) {
            writer.writeString("locale", Variables.this.locale.value);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Single field descriptor: the locale argument is bound to the $locale variable, true marks
     * the field nullable, and CustomType.JSON routes it through the JSON scalar adapter; both
     * Mapper and marshaller read index 0.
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
     * Caches for toString and hashCode; legacyTranslations is final, so a cached value never goes
     * stale, and a race between threads only recomputes the same result.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(String legacyTranslations) {
      this.legacyTranslations = legacyTranslations;
    }

    /**
     * Get the translations in JSON
     */
    public String legacyTranslations() {
      return this.legacyTranslations;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[0], legacyTranslations);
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
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.legacyTranslations == null) ? (that.legacyTranslations == null) : this.legacyTranslations.equals(that.legacyTranslations));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Starts at 1 * 1000003 = 1000003, then XORs the string hash; a null field gives 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (legacyTranslations == null) ? 0 : legacyTranslations.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // May yield null, since the field is declared nullable.
        final String legacyTranslations = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[0]);
        return new Data(legacyTranslations);
      }
    }
  }

  public static final class Builder {
    /**
     * Starts absent, so build() with no setter call omits locale from the request.
     */
    private Input<String> locale = Input.absent();

    Builder() {
    }

    public Builder locale(String locale) {
      // fromNullable marks the input as defined even for null, so locale(null) sends an explicit
      // null rather than omitting the variable.
      this.locale = Input.fromNullable(locale);
      return this;
    }

    public Builder localeInput(Input<String> locale) {
      // Stores the Input as given, so passing Input.absent() undoes an earlier locale(...) call;
      // only a null Input is rejected.
      this.locale = Utils.checkNotNull(locale, "locale == null");
      return this;
    }

    public LegacyGetTranslationsQuery build() {
      return new LegacyGetTranslationsQuery(locale);
    }
  }
}
