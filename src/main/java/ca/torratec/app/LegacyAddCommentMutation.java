/*
 * Describes one GraphQL mutation that sends an integer product id and a comment string and reads
 * back a single JSON-typed field, for the Apollo runtime. Callers create it through the
 * constructor or the Builder, and both reject a null comment before freezing the two values in
 * Variables. The runtime asks queryDocument, operationId and variables to compose the request
 * body, then passes the reply to parse, which drives Data.Mapper to turn that one field into a
 * Data value. The mapper and Data's marshaller share the same $responseFields entry, so reading
 * and writing describe the field identically.
 */
package ca.torratec.app;

import ca.torratec.app.type.CustomType;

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

@SuppressWarnings("all")
public final class LegacyAddCommentMutation implements Mutation<LegacyAddCommentMutation.Data, LegacyAddCommentMutation.Data, LegacyAddCommentMutation.Variables> {
  /**
   * Returned by operationId; composeRequestBody hands this operation to
   * OperationRequestBodyComposer, which uses the id and query text according to the
   * autoPersistQueries and withQueryDocument flags.
   */
  public static final String OPERATION_ID = "562096520d30a0157acaa63c51a412b399768c9bda4a5b32269e4dd280471138";

  /**
   * Minified once at class load; the variable names here must match the keys in Variables.valueMap
   * and the variableName entries in Data.$responseFields.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation LegacyAddComment($product_id: Int!, $comment: String!) {\n"
        + "  legacyAddComment(product_id: $product_id, comment: $comment)\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "LegacyAddComment";
    }
  };

  private final LegacyAddCommentMutation.Variables variables;

  /**
   * Checks comment up front so Variables never holds a null comment; product_id is a primitive and
   * needs no check.
   */
  public LegacyAddCommentMutation(int product_id, String comment) {
    Utils.checkNotNull(comment, "comment == null");
    variables = new LegacyAddCommentMutation.Variables(product_id, comment);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public LegacyAddCommentMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<LegacyAddCommentMutation.Data> responseFieldMapper() {
    return new LegacyAddCommentMutation.Data.Mapper();
  }

  public static LegacyAddCommentMutation.Builder builder() {
    return new LegacyAddCommentMutation.Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<LegacyAddCommentMutation.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every other parse overload ends here, with a ByteString first copied into an okio Buffer and
    // a missing adapter set replaced by ScalarTypeAdapters.DEFAULT.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<LegacyAddCommentMutation.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<LegacyAddCommentMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<LegacyAddCommentMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Same as the three-argument form with autoPersistQueries false and withQueryDocument true, so
    // the full query text is sent.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public LegacyAddCommentMutation.Data wrapData(LegacyAddCommentMutation.Data data) {
    return data;
  }

  /**
   * Fields start at Java defaults, so an unset product_id silently becomes 0 while an unset
   * comment makes build fail its null check.
   */
  public static final class Builder {
    private int product_id;

    private String comment;

    Builder() {
    }

    public Builder product_id(int product_id) {
      this.product_id = product_id;
      return this;
    }

    public Builder comment(String comment) {
      this.comment = comment;
      return this;
    }

    public LegacyAddCommentMutation build() {
      Utils.checkNotNull(comment, "comment == null");
      return new LegacyAddCommentMutation(product_id, comment);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final int product_id;

    private final String comment;

    /**
     * LinkedHashMap keeps insertion order, so valueMap lists product_id before comment; transient
     * keeps it out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(int product_id, String comment) {
      this.product_id = product_id;
      this.comment = comment;
      this.valueMap.put("product_id", product_id);
      this.valueMap.put("comment", comment);
    }

    public int product_id() {
      return product_id;
    }

    public String comment() {
      return comment;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view of the live map, so callers cannot add, replace or remove variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the same two values under the same names as valueMap; these become the
          // request's variables object.
          writer.writeInt("product_id", product_id);
          writer.writeString("comment", comment);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Holds the JSON custom scalar's value as read through the adapters; it can be null because
     * the field is declared optional.
     */
    final String legacyAddComment;

    /**
     * One entry: response and field name legacyAddComment, arguments bound to the product_id and
     * comment variables, optional (true), typed CustomType.JSON, no conditions; index 0 is used by
     * both Mapper and marshaller.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forCustomType("legacyAddComment", "legacyAddComment",
        new UnmodifiableMapBuilder<String, Object>(2)
          .put("product_id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "product_id")
          .build())
          .put("comment", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "comment")
          .build())
          .build()
        , true, CustomType.JSON, Collections.<ResponseField.Condition>emptyList())
    };

    public Data(String legacyAddComment) {
      this.legacyAddComment = legacyAddComment;
    }

    public String legacyAddComment() {
      return this.legacyAddComment;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[0], legacyAddComment);
        }
      };
    }

    @Override
    public String toString() {
      // Built on first call and cached; concurrent first calls may each build it, but all produce
      // the same text from the final field.
      if ($toString == null) {
        $toString = "Data{"
          + "legacyAddComment=" + legacyAddComment
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LegacyAddCommentMutation.Data) {
        LegacyAddCommentMutation.Data that = (LegacyAddCommentMutation.Data) o;
        return (this.legacyAddComment == null ? that.legacyAddComment == null : this.legacyAddComment.equals(that.legacyAddComment));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once and memoized; for example a null legacyAddComment gives 1 * 1000003 ^ 0 =
      // 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (legacyAddComment == null) ? 0 : legacyAddComment.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public static final class Mapper implements ResponseFieldMapper<LegacyAddCommentMutation.Data> {
      @Override
      public LegacyAddCommentMutation.Data map(ResponseReader reader) {
        // The cast is needed because readCustomType takes a CustomTypeField; the value is decoded
        // by the adapter for CustomType.JSON from the ScalarTypeAdapters given to parse.
        final String legacyAddComment = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[0]);
        return new LegacyAddCommentMutation.Data(legacyAddComment);
      }
    }
  }
}
