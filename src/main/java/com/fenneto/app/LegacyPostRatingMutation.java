/*
 * Builds a GraphQL mutation that posts a rating for an order, with an optional text, and reads
 * back one JSON value as a String. Arguments go from the constructor or Builder into an immutable
 * Variables object, which offers them as an ordered map and as a marshaller used by
 * composeRequestBody. parse hands the reply to the library parser, which builds Data through
 * Data.Mapper.
 */
package com.fenneto.app;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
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

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * <p> Posts a rating, with optional text, for an order
 */
@SuppressWarnings("all")
public final class LegacyPostRatingMutation implements Mutation<LegacyPostRatingMutation.Data, LegacyPostRatingMutation.Data, LegacyPostRatingMutation.Variables> {
  /**
   * Identifier for this operation, returned by operationId() and available to
   * OperationRequestBodyComposer.
   */
  public static final String OPERATION_ID = "684a1e7cdd4389d4b6a0d69e5b320375a0de632a8b0e2767d7bf7055c580a777";

  /**
   * Minified once, when the class loads; order_id and rating are required Ints, while $text may be
   * absent or null.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation LegacyPostRating($order_id: Int!, $rating: Int!, $text: String) {\n"
        + "  legacyPostRating(order_id:$order_id, rating:$rating, text:$text)\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "LegacyPostRating";
    }
  };

  private final LegacyPostRatingMutation.Variables variables;

  /**
   * Rejects a null text wrapper; order_id and rating are primitives, so they are always present,
   * with no range check on rating here.
   */
  public LegacyPostRatingMutation(int order_id, int rating, @NotNull Input<String> text) {
    Utils.checkNotNull(text, "text == null");
    variables = new LegacyPostRatingMutation.Variables(order_id, rating, text);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public LegacyPostRatingMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<LegacyPostRatingMutation.Data> responseFieldMapper() {
    return new LegacyPostRatingMutation.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  @NotNull
  public Response<LegacyPostRatingMutation.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<LegacyPostRatingMutation.Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so the BufferedSource overload does the parsing.
    Buffer buffer = new Buffer().write(byteString);
    return parse(buffer, scalarTypeAdapters);
  }

  @NotNull
  public Response<LegacyPostRatingMutation.Data> parse(@NotNull BufferedSource source) throws
      IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  public Response<LegacyPostRatingMutation.Data> parse(@NotNull ByteString byteString) throws
      IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Defaults to no persisted-query flag and includes the query text in the body.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  public ByteString composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public LegacyPostRatingMutation.Data wrapData(@NotNull LegacyPostRatingMutation.Data data) {
    // Data is both the raw and the wrapped type, so no conversion is needed.
    return data;
  }

  public static class Data implements Operation.Data {
    /**
     * A single optional field of the JSON custom scalar, whose argument map binds order_id, rating
     * and text to the variables of the same names.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forCustomType("legacyPostRating", "legacyPostRating", new UnmodifiableMapBuilder<String, Object>(3)
          .put("order_id", new UnmodifiableMapBuilder<>(2)
          .put("kind", "Variable")
          .put("variableName", "order_id")
        .build())
          .put("rating", new UnmodifiableMapBuilder<>(2)
          .put("kind", "Variable")
          .put("variableName", "rating")
        .build())
          .put("text", new UnmodifiableMapBuilder<>(2)
          .put("kind", "Variable")
          .put("variableName", "text")
        .build())
      .build(), true, CustomType.JSON, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * The JSON scalar as read through the adapters passed to parse, or null when the server
     * returned null.
     */
    final String legacyPostRating;

    /**
     * Lazy caches for toString and hashCode; volatile makes a written value visible to other
     * threads, and a race only repeats the same work.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable String legacyPostRating) {
      this.legacyPostRating = legacyPostRating;
    }

    @Nullable
    public String legacyPostRating() {
      return this.legacyPostRating;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[0], legacyPostRating);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "legacyPostRating=" + legacyPostRating
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LegacyPostRatingMutation.Data) {
        LegacyPostRatingMutation.Data that = (LegacyPostRatingMutation.Data) o;
        // Equal when both values are null or the two strings are equal.
        return (this.legacyPostRating == null) ? (that.legacyPostRating == null) : this.legacyPostRating.equals(that.legacyPostRating);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With a null value the hash is 1 * 1000003 ^ 0 = 1000003; otherwise the string's hash is
      // XORed into 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (legacyPostRating == null) ? 0 : legacyPostRating.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<LegacyPostRatingMutation.Data> {
      @Override
      @NotNull
      public LegacyPostRatingMutation.Data map(@NotNull ResponseReader reader) {
        // Reads the single field through the CustomType.JSON adapter, mirroring marshaller(),
        // which writes it back.
        String legacyPostRating = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[0]);
        return new LegacyPostRatingMutation.Data(legacyPostRating);
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    private final int order_id;

    private final int rating;

    private final @NotNull Input<String> text;

    /**
     * Insertion order is kept, so the map lists order_id, rating, then text; for order_id 7,
     * rating 5 and absent text it holds {order_id=7, rating=5}.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(int order_id, int rating, @NotNull Input<String> text) {
      this.order_id = order_id;
      this.rating = rating;
      this.text = text;
      this.valueMap.put("order_id", order_id);
      this.valueMap.put("rating", rating);
      // An absent text adds no key; a defined null adds "text" -> null.
      if (text.defined) {
        this.valueMap.put("text", text.value);
      }
    }

    public int order_id() {
      return order_id;
    }

    public int rating() {
      return rating;
    }

    public @NotNull Input<String> text() {
      return text;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returned read-only so the map cannot drift from the final fields.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Both ints are always written; text is written under the same defined test as in the
          // constructor, so body and map match.
          writer.writeInt("order_id", order_id);
          writer.writeInt("rating", rating);
          if (text.defined) {
            writer.writeString("text", text.value);
          }
        }
      };
    }
  }

  public static final class Builder {
    /**
     * order_id and rating default to 0 when their setters are never called, and build() passes
     * them on unchecked.
     */
    private int order_id;

    private int rating;

    /**
     * Starts absent, so omitting text(...) leaves the variable out of the request.
     */
    private @NotNull Input<String> text = Input.absent();

    Builder() {
    }

    public Builder order_id(int order_id) {
      this.order_id = order_id;
      return this;
    }

    public Builder rating(int rating) {
      this.rating = rating;
      return this;
    }

    public Builder text(@Nullable String text) {
      // fromNullable treats null as a defined value, so text(null) sends an explicit null rather
      // than omitting text.
      this.text = Input.fromNullable(text);
      return this;
    }

    public Builder textInput(@NotNull Input<String> text) {
      // Takes the Input as given, so Input.absent() can clear an earlier text(...) call; only a
      // null wrapper is rejected.
      this.text = Utils.checkNotNull(text, "text == null");
      return this;
    }

    public LegacyPostRatingMutation build() {
      return new LegacyPostRatingMutation(order_id, rating, text);
    }
  }
}
