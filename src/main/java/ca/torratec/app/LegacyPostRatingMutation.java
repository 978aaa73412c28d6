/*
 * Defines one GraphQL mutation that sends an order id, a rating and optional text, and gets back
 * one JSON-typed result, for the Apollo client runtime. Builder or the constructor packs the three
 * arguments into Variables. Variables exposes them as an ordered map and as a marshaller for the
 * request body. OperationRequestBodyComposer turns the operation into bytes, and the parse
 * overloads send the response through Data.Mapper into a Data object that caches its hash and
 * string form after their first use.
 */
package ca.torratec.app;

import ca.torratec.app.type.CustomType;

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

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LegacyPostRatingMutation implements Mutation<LegacyPostRatingMutation.Data, LegacyPostRatingMutation.Data, LegacyPostRatingMutation.Variables> {
  /**
   * Returned by operationId(); by default composeRequestBody leaves out the query text and sends
   * this id for persisted-query lookup, so the server must know it.
   */
  public static final String OPERATION_ID = "684a1e7cdd4389d4b6a0d69e5b320375a0de632a8b0e2767d7bf7055c580a777";

  /**
   * The $order_id, $rating and $text names must stay in step with the keys written by Variables
   * and the variableName entries in Data.$responseFields.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation LegacyPostRating($order_id: Int!, $rating: Int!, $text: String) {\n"
        + "  legacyPostRating(order_id:$order_id, rating:$rating, text:$text)\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    @NotNull
    public String name() {
      return "LegacyPostRating";
    }
  };

  private final LegacyPostRatingMutation.Variables variables;

  /**
   * Both ints are primitives and are always sent. text must be a non-null Input, and whether it is
   * defined decides whether the text variable appears at all.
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
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  @NotNull
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer so every parse overload ends in
    // SimpleOperationResponseParser, which maps the result with responseFieldMapper().
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(@NotNull BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Data> parse(@NotNull ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Passes false for the query document and true for persisted queries, so only the id goes out;
    // the three-argument overload lets callers send the full document instead.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(boolean withQueryDocument,
      boolean autoPersistQueries, @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, withQueryDocument, autoPersistQueries, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  @Nullable
  public Data wrapData(@Nullable Data data) {
    // Data serves as both the raw and the wrapped data type, so it is returned as it is.
    return data;
  }

  public static class Data implements Operation.Data {
    /**
     * Declares the one result field: its three arguments point at variables by name, the field is
     * marked optional, and its value goes through the JSON custom scalar.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forCustomType("legacyPostRating", "legacyPostRating", new UnmodifiableMapBuilder<String, Object>(3)
        .put("order_id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "order_id")
        .build())
        .put("rating", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "rating")
        .build())
        .put("text", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "text")
        .build())
      .build(), true, CustomType.JSON, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String legacyPostRating;

    /**
     * Lazily filled caches. volatile makes a value computed on one thread visible to others, and a
     * concurrent first call at worst recomputes the same result.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@NotNull String legacyPostRating) {
      this.legacyPostRating = legacyPostRating;
    }

    public @NotNull String legacyPostRating() {
      return this.legacyPostRating;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Uses the same descriptor as Mapper, so a Data written here reads back to an equal
          // Data.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[0], legacyPostRating);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "legacyPostRating=" + this.legacyPostRating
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
        LegacyPostRatingMutation.Data that = (LegacyPostRatingMutation.Data) o;
        // Equality depends only on the single result field, and the check treats two null values
        // as equal.
        return ((this.legacyPostRating == null) ? (that.legacyPostRating == null) : this.legacyPostRating.equals(that.legacyPostRating));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Multiplies the seed 1 by 1000003 and XORs in the field's hash, or 0 for null; for "b"
        // (hash 98) that gives 1000003 ^ 98 = 999969.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (legacyPostRating == null) ? 0 : legacyPostRating.hashCode();
        // The value is stored before the flag is set, so any thread that reads the flag as true
        // also finds the finished hash.
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // The scalar adapters given to parse decide how the JSON value becomes this String.
        final String legacyPostRating = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[0]);
        return new Data(legacyPostRating);
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    private final int order_id;

    private final int rating;

    private final Input<String> text;

    /**
     * LinkedHashMap keeps the order order_id, rating, text for anyone iterating valueMap().
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(int order_id, int rating, @NotNull Input<String> text) {
      this.order_id = order_id;
      this.rating = rating;
      this.text = text;
      this.valueMap.put("order_id", order_id);
      this.valueMap.put("rating", rating);
      // An absent Input leaves out the text key; a defined Input adds it even when its value is
      // null, so the server receives an explicit null.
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
      // Unmodifiable view of the map built in the constructor; no copy is made per call.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the same variables as the constructor puts in valueMap: both ints always, and
          // text only when defined.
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
     * order_id and rating are ints, so if their setters are never called, 0 is sent for each.
     */
    private int order_id;

    private int rating;

    /**
     * Absent by default, so text stays out of the request unless a setter is called.
     */
    private Input<String> text = Input.absent();

    Builder() {
    }

    public @NotNull Builder order_id(int order_id) {
      this.order_id = order_id;
      return this;
    }

    public @NotNull Builder rating(int rating) {
      this.rating = rating;
      return this;
    }

    public @NotNull Builder text(@Nullable String text) {
      // fromNullable yields a defined Input even for null, so text(null) sends null instead of
      // leaving the variable out.
      this.text = Input.fromNullable(text);
      return this;
    }

    public @NotNull Builder textInput(@NotNull Input<String> text) {
      // Lets a caller supply the Input directly, for example Input.absent() to remove text set
      // earlier; null itself is rejected.
      this.text = Utils.checkNotNull(text, "text == null");
      return this;
    }

    public LegacyPostRatingMutation build() {
      return new LegacyPostRatingMutation(order_id, rating, text);
    }
  }
}
