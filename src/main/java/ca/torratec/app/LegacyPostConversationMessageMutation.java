/*
 * Defines one GraphQL mutation that sends a user id and an optional message, and gets back one
 * JSON-typed result, for the Apollo client runtime. Callers set the arguments through Builder or
 * the constructor, which stores them in Variables. Variables gives both a map view and a
 * marshaller that writes the values into the request body. OperationRequestBodyComposer combines
 * those variables with the operation id or query document. The parse overloads send a response
 * through Data.Mapper to build Data, which caches its string form and hash after their first use.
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

public final class LegacyPostConversationMessageMutation implements Mutation<LegacyPostConversationMessageMutation.Data, LegacyPostConversationMessageMutation.Data, LegacyPostConversationMessageMutation.Variables> {
  /**
   * Returned by operationId(); the two shorter composeRequestBody overloads ask for
   * persisted-query mode without the query text, so those requests rely on the server matching
   * this id.
   */
  public static final String OPERATION_ID = "e89c8ffb7e3298dad8891830082a52158919c3bb922bcdefc21a65c083443186";

  /**
   * Minified once at class load; the $other_user and $message names here must match the keys
   * written by Variables and the variableName entries in Data.$responseFields.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation LegacyPostConversationMessage($other_user: Int!, $message: String) {\n"
        + "  legacyPostConversationMessage(other_user:$other_user, message:$message)\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    @NotNull
    public String name() {
      return "LegacyPostConversationMessage";
    }
  };

  private final LegacyPostConversationMessageMutation.Variables variables;

  /**
   * other_user is a primitive, so it is always sent. message must be a non-null Input: an absent
   * Input leaves the variable out of the request, while a defined one is sent even when it holds
   * null.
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
    // Copies the bytes into an okio Buffer so the ByteString overloads reuse the BufferedSource
    // path; both single-argument overloads fall back to ScalarTypeAdapters.DEFAULT.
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
    // withQueryDocument is false and autoPersistQueries is true, so the body carries the operation
    // id instead of QUERY_DOCUMENT; call the three-argument overload to include the document.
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
    // Data is both the operation's data type and its wrapped type, so it is passed through
    // unchanged.
    return data;
  }

  public static class Data implements Operation.Data {
    /**
     * Describes the single result field: its arguments are bound by variable name to other_user
     * and message, it is marked optional, and it is read and written as the JSON custom scalar.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forCustomType("legacyPostConversationMessage", "legacyPostConversationMessage", new UnmodifiableMapBuilder<String, Object>(2)
        .put("other_user", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "other_user")
        .build())
        .put("message", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "message")
        .build())
      .build(), true, CustomType.JSON, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String legacyPostConversationMessage;

    /**
     * Caches for toString and hashCode. They are volatile so a value computed on one thread is
     * visible to others, and a race only means the same value is computed twice.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@NotNull String legacyPostConversationMessage) {
      this.legacyPostConversationMessage = legacyPostConversationMessage;
    }

    public @NotNull String legacyPostConversationMessage() {
      return this.legacyPostConversationMessage;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the stored string through the same field descriptor that Mapper reads with, so
          // marshal and map mirror each other.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[0], legacyPostConversationMessage);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "legacyPostConversationMessage=" + this.legacyPostConversationMessage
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
        LegacyPostConversationMessageMutation.Data that = (LegacyPostConversationMessageMutation.Data) o;
        // Compares only the one field, with a null-tolerant check, so two Data objects that both
        // hold null are equal.
        return ((this.legacyPostConversationMessage == null) ? (that.legacyPostConversationMessage == null) : this.legacyPostConversationMessage.equals(that.legacyPostConversationMessage));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Starts from 1 times 1000003 and XORs in the field's hash, or 0 for null; for the string
        // "a" (hash 97) that gives 1000003 ^ 97 = 999970.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (legacyPostConversationMessage == null) ? 0 : legacyPostConversationMessage.hashCode();
        // $hashCode is written before the flag, so a thread that sees $hashCodeMemoized as true
        // also sees the stored value.
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // Converts the JSON scalar through the adapters passed to parse; the shared
        // $responseFields entry supplies both the name and the type.
        final String legacyPostConversationMessage = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[0]);
        return new Data(legacyPostConversationMessage);
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    private final int other_user;

    private final Input<String> message;

    /**
     * Insertion order keeps other_user ahead of message when valueMap() is iterated.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(int other_user, @NotNull Input<String> message) {
      this.other_user = other_user;
      this.message = message;
      this.valueMap.put("other_user", other_user);
      // The key is left out entirely for an absent Input; a defined Input whose value is null
      // still adds the key, mapped to null.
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
      // Read-only view over the map filled once in the constructor, not a new copy on each call.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Follows the same rules as the constructor: the int is always written, and message is
          // written only when defined.
          writer.writeInt("other_user", other_user);
          if (message.defined) {
            writer.writeString("message", message.value);
          }
        }
      };
    }
  }

  public static final class Builder {
    /**
     * Stays 0 if other_user(int) is never called, and 0 is then sent.
     */
    private int other_user;

    /**
     * Starts absent, so unless a setter runs, the message variable is left out of the request.
     */
    private Input<String> message = Input.absent();

    Builder() {
    }

    public @NotNull Builder other_user(int other_user) {
      this.other_user = other_user;
      return this;
    }

    public @NotNull Builder message(@Nullable String message) {
      // fromNullable marks the input as defined even for null, so message(null) sends an explicit
      // null instead of omitting the variable.
      this.message = Input.fromNullable(message);
      return this;
    }

    public @NotNull Builder messageInput(@NotNull Input<String> message) {
      // Takes a ready-made Input, so a caller can pass Input.absent() to undo an earlier
      // message(...) call; a null argument is rejected.
      this.message = Utils.checkNotNull(message, "message == null");
      return this;
    }

    public LegacyPostConversationMessageMutation build() {
      return new LegacyPostConversationMessageMutation(other_user, message);
    }
  }
}
