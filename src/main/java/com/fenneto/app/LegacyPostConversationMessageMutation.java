/*
 * Builds a GraphQL mutation that posts a rating for an order, with order_id and rating required
 * and the text optional, and reads back one JSON value. The constructor or Builder wraps the
 * arguments in an immutable Variables object, which exposes them both as an ordered map and as a
 * marshaller that composeRequestBody writes into the request. A reply goes through parse to the
 * library's response parser, which uses Data.Mapper to read the single custom-scalar field as a
 * String. The instance holds no mutable state besides the lazily cached toString and hash in Data.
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
 * <p> Posts a message to the conversation with another user
 */
@SuppressWarnings("all")
public final class LegacyPostConversationMessageMutation implements Mutation<LegacyPostConversationMessageMutation.Data, LegacyPostConversationMessageMutation.Data, LegacyPostConversationMessageMutation.Variables> {
  /**
   * Identifier for this operation, returned by operationId() and available to
   * OperationRequestBodyComposer along with the query text.
   */
  public static final String OPERATION_ID = "e89c8ffb7e3298dad8891830082a52158919c3bb922bcdefc21a65c083443186";

  /**
   * The query text is minified once, when the class loads; $message has no "!", so the server
   * accepts it absent or null, while $other_user is a required Int.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation LegacyPostConversationMessage($other_user: Int!, $message: String) {\n"
        + "  legacyPostConversationMessage(other_user:$other_user, message:$message)\n"
        + "}"
  );

  /**
   * The name returned here matches the operation name written in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "LegacyPostConversationMessage";
    }
  };

  private final LegacyPostConversationMessageMutation.Variables variables;

  /**
   * A null wrapper is rejected before Variables is built; to leave the message out pass
   * Input.absent(), since an Input holding null is sent as an explicit null.
   */
  public LegacyPostConversationMessageMutation(int other_user, @NotNull Input<String> message) {
    Utils.checkNotNull(message, "message == null");
    variables = new LegacyPostConversationMessageMutation.Variables(other_user, message);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public LegacyPostConversationMessageMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<LegacyPostConversationMessageMutation.Data> responseFieldMapper() {
    return new LegacyPostConversationMessageMutation.Data.Mapper();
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
  public Response<LegacyPostConversationMessageMutation.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The library parser reads the JSON reply and builds Data through the mapper from
    // responseFieldMapper(), collecting any GraphQL errors into the Response.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<LegacyPostConversationMessageMutation.Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The bytes are copied into an okio Buffer so the BufferedSource overload does the actual
    // parsing.
    Buffer buffer = new Buffer().write(byteString);
    return parse(buffer, scalarTypeAdapters);
  }

  @NotNull
  public Response<LegacyPostConversationMessageMutation.Data> parse(
      @NotNull BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  public Response<LegacyPostConversationMessageMutation.Data> parse(
      @NotNull ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // false turns off the persisted-query flag and true includes QUERY_DOCUMENT in the body,
    // matching the parameter order of the three-argument overload below.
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
  public LegacyPostConversationMessageMutation.Data wrapData(
      @NotNull LegacyPostConversationMessageMutation.Data data) {
    // Data is both the raw and the wrapped type, so it is returned unchanged.
    return data;
  }

  public static class Data implements Operation.Data {
    /**
     * One response field: the mutation's result as the JSON custom scalar, marked optional by the
     * true flag; its argument map binds other_user and message to the variables of the same names.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forCustomType("legacyPostConversationMessage", "legacyPostConversationMessage", new UnmodifiableMapBuilder<String, Object>(2)
          .put("other_user", new UnmodifiableMapBuilder<>(2)
          .put("kind", "Variable")
          .put("variableName", "other_user")
        .build())
          .put("message", new UnmodifiableMapBuilder<>(2)
          .put("kind", "Variable")
          .put("variableName", "message")
        .build())
      .build(), true, CustomType.JSON, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Holds the JSON scalar as the reader produced it, or null when the server returned null.
     */
    final String legacyPostConversationMessage;

    /**
     * Caches for toString and hashCode; they are volatile so other threads see a finished value,
     * and a race only recomputes the same result.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable String legacyPostConversationMessage) {
      this.legacyPostConversationMessage = legacyPostConversationMessage;
    }

    @Nullable
    public String legacyPostConversationMessage() {
      return this.legacyPostConversationMessage;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the value back under the same field definition the mapper reads from.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[0], legacyPostConversationMessage);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "legacyPostConversationMessage=" + legacyPostConversationMessage
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LegacyPostConversationMessageMutation.Data) {
        LegacyPostConversationMessageMutation.Data that = (LegacyPostConversationMessageMutation.Data) o;
        // Two Data objects are equal when both values are null or the strings are equal.
        return (this.legacyPostConversationMessage == null) ? (that.legacyPostConversationMessage == null) : this.legacyPostConversationMessage.equals(that.legacyPostConversationMessage);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With a null value h stays 1 * 1000003 ^ 0 = 1000003; otherwise the string's hash is XORed
      // in.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (legacyPostConversationMessage == null) ? 0 : legacyPostConversationMessage.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<LegacyPostConversationMessageMutation.Data> {
      @Override
      @NotNull
      public LegacyPostConversationMessageMutation.Data map(@NotNull ResponseReader reader) {
        // Reads field 0 through the scalar adapter for CustomType.JSON, so the adapters passed to
        // parse decide how the JSON becomes a String.
        String legacyPostConversationMessage = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[0]);
        return new LegacyPostConversationMessageMutation.Data(legacyPostConversationMessage);
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    private final int other_user;

    private final @NotNull Input<String> message;

    /**
     * LinkedHashMap keeps insertion order, so valueMap lists other_user before message; transient
     * keeps it out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(int other_user, @NotNull Input<String> message) {
      this.other_user = other_user;
      this.message = message;
      this.valueMap.put("other_user", other_user);
      // Only a defined Input adds a key: absent leaves "message" out, while a defined null puts
      // "message" -> null.
      if (message.defined) {
        this.valueMap.put("message", message.value);
      }
    }

    public int other_user() {
      return other_user;
    }

    public @NotNull Input<String> message() {
      return message;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so the map stays in step with the final fields.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeInt("other_user", other_user);
          // The marshaller follows the same rule as valueMap, so the request body and the map
          // agree on whether message is sent.
          if (message.defined) {
            writer.writeString("message", message.value);
          }
        }
      };
    }
  }

  public static final class Builder {
    /**
     * Left at 0 if other_user(int) is never called; build() does not check that it was set.
     */
    private int other_user;

    /**
     * Starts absent, so a build without message(...) omits the variable from the request.
     */
    private @NotNull Input<String> message = Input.absent();

    Builder() {
    }

    public Builder other_user(int other_user) {
      this.other_user = other_user;
      return this;
    }

    public Builder message(@Nullable String message) {
      // Input.fromNullable marks the value defined even for null, so message(null) sends an
      // explicit null instead of omitting it.
      this.message = Input.fromNullable(message);
      return this;
    }

    public Builder messageInput(@NotNull Input<String> message) {
      // Unlike message(String), this takes the Input as given, which allows Input.absent() to undo
      // an earlier call.
      this.message = Utils.checkNotNull(message, "message == null");
      return this;
    }

    public LegacyPostConversationMessageMutation build() {
      return new LegacyPostConversationMessageMutation(other_user, message);
    }
  }
}
