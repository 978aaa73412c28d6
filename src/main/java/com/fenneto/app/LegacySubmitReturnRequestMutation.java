/*
 * Defines a GraphQL mutation with three variables (an int order id, a required comments string and
 * an optional images string) and reads back one JSON-typed field, kept as a String. Callers get an
 * instance from the constructor or from Builder. The Apollo runtime then calls composeRequestBody,
 * which writes the variables through Variables.marshaller. A reply is handed to parse, which uses
 * Data.Mapper to read the single field described in Data.$responseFields. Whether images_list
 * appears in the request at all depends on whether its Input is defined, and that check happens in
 * both valueMap and marshaller.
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

public final class LegacySubmitReturnRequestMutation implements Mutation<LegacySubmitReturnRequestMutation.Data, LegacySubmitReturnRequestMutation.Data, LegacySubmitReturnRequestMutation.Variables> {
  /**
   * Identifier sent in place of, or alongside, the query text when the request body is composed
   * with persisted queries.
   */
  public static final String OPERATION_ID = "ca8327f1a8201cc4916a50a754e536aefae60b2404002128f68cfbbcf9235169";

  /**
   * Minified once at class load; the variable names declared here must match the keys written by
   * Variables and referenced in Data.$responseFields.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation LegacySubmitReturnRequest($order_id:Int!, $comments:String!, $images_list:String) {\n"
        + "  legacySubmitReturnRequest(order_id:$order_id, comments:$comments, images_list:$images_list)\n"
        + "}");

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "LegacySubmitReturnRequest";
    }
  };

  private final LegacySubmitReturnRequestMutation.Variables variables;

  /**
   * Rejects null comments or a null Input wrapper with an exception before any Variables object is
   * built; an absent Input is accepted and means images_list is left out of the request.
   */
  public LegacySubmitReturnRequestMutation(int order_id, @NotNull String comments,
      @NotNull Input<String> images_list) {
    Utils.checkNotNull(comments, "comments == null");
    Utils.checkNotNull(images_list, "images_list == null");
    variables = new LegacySubmitReturnRequestMutation.Variables(order_id, comments, images_list);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public LegacySubmitReturnRequestMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<LegacySubmitReturnRequestMutation.Data> responseFieldMapper() {
    return new LegacySubmitReturnRequestMutation.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<LegacySubmitReturnRequestMutation.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every other parse overload funnels into this one, which reads the reply and fills Data
    // through the mapper from responseFieldMapper.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<LegacySubmitReturnRequestMutation.Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer so the byte form reuses the stream-based parser.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<LegacySubmitReturnRequestMutation.Data> parse(@NotNull BufferedSource source)
      throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<LegacySubmitReturnRequestMutation.Data> parse(@NotNull ByteString byteString)
      throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Defaults are no automatic persisted queries and including the full query document.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
        scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    // Repeats the OPERATION_ID literal instead of referring to the constant, so an edit to one
    // leaves the other unchanged.
    return "ca8327f1a8201cc4916a50a754e536aefae60b2404002128f68cfbbcf9235169";
  }

  @Override
  public LegacySubmitReturnRequestMutation.Data wrapData(@NotNull LegacySubmitReturnRequestMutation.Data data) {
    // Data is already the view type, so it is returned as-is.
    return data;
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Insertion-ordered, so valueMap lists order_id, comments, then images_list when present;
     * transient keeps it out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final int order_id;

    private final @NotNull String comments;

    private final @NotNull Input<String> images_list;

    Variables(int order_id, @NotNull String comments, @NotNull Input<String> images_list) {
      this.order_id = order_id;
      this.comments = comments;
      this.images_list = images_list;
      this.valueMap.put("order_id", order_id);
      this.valueMap.put("comments", comments);
      // An absent Input (defined false) adds no key; Input.fromNullable(null) is defined, so it
      // stores a null value under images_list.
      if (images_list.defined) {
        this.valueMap.put("images_list", images_list.value);
      }
    }

    public int order_id() {
      return order_id;
    }

    public @NotNull String comments() {
      return comments;
    }

    public @NotNull Input<String> images_list() {
      return images_list;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view over the live map; callers cannot add or remove variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeInt("order_id", order_id);
          writer.writeString("comments", comments);
          // Same defined check as the constructor, so the written JSON and valueMap agree on
          // whether images_list is present.
          if (images_list.defined) {
            writer.writeString("images_list", (String) images_list.value);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One custom-scalar field whose three arguments are bound to the operation variables by name;
     * the true flag marks the result as optional, so a missing or null value maps to a null
     * String.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forCustomType("legacySubmitReturnRequest", "legacySubmitReturnRequest", new UnmodifiableMapBuilder<String, Object>(3)
        .put("order_id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "order_id")
        .build())
        .put("comments", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "comments")
        .build())
        .put("images_list", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "images_list")
        .build())
      .build(), true, CustomType.JSON, Collections.<ResponseField.Condition>emptyList())
    };

    final String legacySubmitReturnRequest;

    /**
     * Cached string and hash; concurrent first calls may each compute them, but they produce the
     * same value, so the race is harmless.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(String legacySubmitReturnRequest) {
      this.legacySubmitReturnRequest = legacySubmitReturnRequest;
    }

    public String legacySubmitReturnRequest() {
      return this.legacySubmitReturnRequest;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the field back through the JSON adapter, for example when storing a response.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[0], legacySubmitReturnRequest);
        }
      };
    }

    @Override
    public String toString() {
      // Built on first call and reused afterwards; the field is final, so the cached text cannot
      // go stale.
      if ($toString == null) {
        $toString = "Data{"
          + "legacySubmitReturnRequest=" + legacySubmitReturnRequest
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LegacySubmitReturnRequestMutation.Data) {
        LegacySubmitReturnRequestMutation.Data that = (LegacySubmitReturnRequestMutation.Data) o;
        // Null-safe comparison: two Data with null fields are equal.
        return ((this.legacySubmitReturnRequest == null) ? (that.legacySubmitReturnRequest == null) : this.legacySubmitReturnRequest.equals(that.legacySubmitReturnRequest));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // For a null field the result is 1 * 1000003 ^ 0 = 1000003; otherwise the string's hash is
        // XORed into 1000003.
        h *= 1000003;
        h ^= (legacySubmitReturnRequest == null) ? 0 : legacySubmitReturnRequest.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<LegacySubmitReturnRequestMutation.Data> {
      @Override
      public LegacySubmitReturnRequestMutation.Data map(ResponseReader reader) {
        // Uses the JSON custom type adapter from the ScalarTypeAdapters passed to parse.
        String legacySubmitReturnRequest = reader.<String>readCustomType((ResponseField.CustomTypeField) $responseFields[0]);
        return new LegacySubmitReturnRequestMutation.Data(legacySubmitReturnRequest);
      }
    }
  }

  public static final class Builder {
    /**
     * Left at 0 if order_id(...) is never called; nothing checks that it was set.
     */
    private int order_id;

    private @NotNull String comments;

    /**
     * Defaults to absent, so images_list is omitted from the request unless a setter is called.
     */
    private @NotNull Input<String> images_list = Input.absent();

    Builder() {
    }

    public Builder order_id(int order_id) {
      this.order_id = order_id;
      return this;
    }

    public Builder comments(@NotNull String comments) {
      this.comments = comments;
      return this;
    }

    public Builder images_list(@Nullable String images_list) {
      // A null argument still yields a defined Input, which is sent as an explicit null rather
      // than omitted.
      this.images_list = Input.fromNullable(images_list);
      return this;
    }

    public Builder images_listInput(@NotNull Input<String> images_list) {
      // Lets callers pass Input.absent() to omit images_list again after setting it.
      this.images_list = Utils.checkNotNull(images_list, "images_list == null");
      return this;
    }

    public LegacySubmitReturnRequestMutation build() {
      // comments starts as null, so build throws until comments(...) has been given a non-null
      // value.
      Utils.checkNotNull(comments, "comments == null");
      return new LegacySubmitReturnRequestMutation(order_id, comments, images_list);
    }
  }
}
