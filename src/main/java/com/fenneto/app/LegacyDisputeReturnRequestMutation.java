/*
 * Defines a GraphQL mutation that sends an order id, comment text and an optional image list, and
 * gets back one JSON-typed result read as a string. Callers build it through Builder or the
 * constructor, which pack the arguments into a Variables object. The request body composer then
 * reads the query text, name and variables from this instance. On the way back, parse hands the
 * response to the library parser, which uses the Data.Mapper from responseFieldMapper to turn the
 * single result field into a Data value. Data is immutable and caches its string form and hash
 * code.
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

public final class LegacyDisputeReturnRequestMutation implements Mutation<LegacyDisputeReturnRequestMutation.Data, LegacyDisputeReturnRequestMutation.Data, LegacyDisputeReturnRequestMutation.Variables> {
  /**
   * Fixed identifier returned by operationId(); it is not computed from QUERY_DOCUMENT at run
   * time.
   */
  public static final String OPERATION_ID = "649a316c5685b61a0731bb85ce17adb48d63cc664ef43e8246b03b479582fae9";

  /**
   * Minified once at class load. The text declares order_id and comments non-null, while
   * images_list may be omitted or null.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation LegacyDisputeReturnRequest($order_id:Int!, $comments:String!, $images_list:String) {\n"
        + "  legacyDisputeReturnRequest(order_id:$order_id, comments:$comments, images_list:$images_list)\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "LegacyDisputeReturnRequest";
    }
  };

  private final LegacyDisputeReturnRequestMutation.Variables variables;

  /**
   * images_list must be a non-null Input even when no value is wanted; pass Input.absent() to
   * leave the variable out of the request. Only comments is checked because order_id is an int and
   * cannot be null.
   */
  public LegacyDisputeReturnRequestMutation(int order_id, String comments,
      Input<String> images_list) {
    Utils.checkNotNull(comments, "comments == null");
    Utils.checkNotNull(images_list, "images_list == null");
    variables = new LegacyDisputeReturnRequestMutation.Variables(order_id, comments, images_list);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public LegacyDisputeReturnRequestMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<LegacyDisputeReturnRequestMutation.Data> responseFieldMapper() {
    return new LegacyDisputeReturnRequestMutation.Data.Mapper();
  }

  public static LegacyDisputeReturnRequestMutation.Builder builder() {
    return new LegacyDisputeReturnRequestMutation.Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<LegacyDisputeReturnRequestMutation.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every other parse overload ends here, so the scalar adapters chosen by the caller decide how
    // the JSON custom type becomes the String held by Data.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<LegacyDisputeReturnRequestMutation.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into a fresh okio Buffer so the BufferedSource overload can read them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<LegacyDisputeReturnRequestMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<LegacyDisputeReturnRequestMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Sends the full query text and no persisted-query hash; the three-argument overload lets a
    // caller change both choices.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public LegacyDisputeReturnRequestMutation.Data wrapData(LegacyDisputeReturnRequestMutation.Data data) {
    // Data is already the type callers see, so no wrapping is needed.
    return data;
  }

  public static final class Variables extends Operation.Variables {
    private final int order_id;

    private final String comments;

    private final Input<String> images_list;

    /**
     * LinkedHashMap keeps insertion order, so valueMap() lists order_id, comments, then
     * images_list. The map is transient and is filled only by the constructor.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(int order_id, String comments, Input<String> images_list) {
      this.order_id = order_id;
      this.comments = comments;
      this.images_list = images_list;

      this.valueMap.put("order_id", order_id);
      this.valueMap.put("comments", comments);
      // An absent Input leaves the key out, which differs from sending null: a defined Input with
      // a null value still puts "images_list" with null.
      if (images_list.defined) {
        this.valueMap.put("images_list", images_list.value);
      }
    }

    public int order_id() {
      return order_id;
    }

    public String comments() {
      return comments;
    }

    public Input<String> images_list() {
      return images_list;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view over the same map, not a copy.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeInt("order_id", order_id);
          writer.writeString("comments", comments);
          // Mirrors valueMap: when images_list is absent nothing is written, so the variable is
          // simply not provided.
          if (LegacyDisputeReturnRequestMutation.Variables.this.images_list.defined) {
            writer.writeString("images_list", (String) LegacyDisputeReturnRequestMutation.Variables.this.images_list.value);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One field whose three arguments are bound to the operation variables of the same names. The
     * true flag marks it nullable, and CustomType.JSON routes it through the JSON scalar adapter.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forCustomType("legacyDisputeReturnRequest", "legacyDisputeReturnRequest", new UnmodifiableMapBuilder<String, Object>(3)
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

    final String legacyDisputeReturnRequest;

    /**
     * Memo fields for toString and hashCode are volatile so other threads see the cached value. A
     * racing recompute gives the same result because the data field is final.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(String legacyDisputeReturnRequest) {
      this.legacyDisputeReturnRequest = legacyDisputeReturnRequest;
    }

    public String legacyDisputeReturnRequest() {
      return this.legacyDisputeReturnRequest;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[0], legacyDisputeReturnRequest);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "legacyDisputeReturnRequest=" + legacyDisputeReturnRequest
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LegacyDisputeReturnRequestMutation.Data) {
        LegacyDisputeReturnRequestMutation.Data that = (LegacyDisputeReturnRequestMutation.Data) o;
        return ((this.legacyDisputeReturnRequest == null) ? (that.legacyDisputeReturnRequest == null) : this.legacyDisputeReturnRequest.equals(that.legacyDisputeReturnRequest));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // With a null result h is 1 * 1000003 = 1000003; otherwise that value is XORed with the
        // string's hash.
        h *= 1000003;
        h ^= (legacyDisputeReturnRequest == null) ? 0 : legacyDisputeReturnRequest.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<LegacyDisputeReturnRequestMutation.Data> {
      @Override
      public LegacyDisputeReturnRequestMutation.Data map(ResponseReader reader) {
        // May yield null, since the field is declared nullable; Data accepts it as is.
        String legacyDisputeReturnRequest = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[0]);
        return new LegacyDisputeReturnRequestMutation.Data(legacyDisputeReturnRequest);
      }
    }
  }

  public static final class Builder {
    private int order_id;

    private String comments;

    /**
     * Starts absent, so build() omits images_list unless one of the two setters is called.
     */
    private Input<String> images_list = Input.absent();

    Builder() {
    }

    /**
     * There is no null check here, and order_id stays 0 if this setter is never called, because
     * build() validates only comments.
     */
    public Builder order_id(int order_id) {
      this.order_id = order_id;
      return this;
    }

    public Builder comments(String comments) {
      this.comments = comments;
      return this;
    }

    public Builder images_list(String images_list) {
      // Wraps the plain value; Variables later uses this Input's defined flag to decide whether
      // the key is written.
      this.images_list = Input.fromNullable(images_list);
      return this;
    }

    public Builder images_listInput(Input<String> images_list) {
      this.images_list = Utils.checkNotNull(images_list, "images_list == null");
      return this;
    }

    public LegacyDisputeReturnRequestMutation build() {
      // Fails here when comments was never set, before any Variables are built.
      Utils.checkNotNull(comments, "comments == null");
      return new LegacyDisputeReturnRequestMutation(order_id, comments, images_list);
    }
  }
}
