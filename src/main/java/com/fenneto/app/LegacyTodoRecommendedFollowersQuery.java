/*
 * Defines a GraphQL query with no variables that reads a single JSON-typed field, kept as a
 * String. The runtime sends the request body built by composeRequestBody, which carries only the
 * query text or operation id, since the variables are the shared empty set. It passes the reply to
 * parse, where Data.Mapper reads the one field described in Data.$responseFields. The Builder only
 * calls the no-argument constructor.
 */
package com.fenneto.app;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.fenneto.app.type.CustomType;

import java.io.IOException;
import java.util.Collections;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;

public final class LegacyTodoRecommendedFollowersQuery implements Query<LegacyTodoRecommendedFollowersQuery.Data, LegacyTodoRecommendedFollowersQuery.Data, Operation.Variables> {
  /**
   * Identifier used for persisted-query requests; operationId repeats this literal rather than
   * reading the constant.
   */
  public static final String OPERATION_ID = "7ee91b392d25b853fabc02a94b7d07a5f7106475352ffe1541d140add6f0a186";

  /**
   * Selects one root field with no arguments, which is why Data.$responseFields passes null for
   * the argument map.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query LegacyTodoRecommendedFollowers {\n"
        + "  legacyTodoRecommendedFollowers\n"
        + "}");

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "LegacyTodoRecommendedFollowers";
    }
  };

  /**
   * The library's shared empty variables; every instance reuses it and marshals nothing.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  public LegacyTodoRecommendedFollowersQuery() {
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<LegacyTodoRecommendedFollowersQuery.Data> responseFieldMapper() {
    // A new mapper per call; it holds no state, so this costs only an allocation.
    return new LegacyTodoRecommendedFollowersQuery.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<LegacyTodoRecommendedFollowersQuery.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<LegacyTodoRecommendedFollowersQuery.Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in a Buffer so every overload ends in the stream-based parser with the given
    // or default adapters.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<LegacyTodoRecommendedFollowersQuery.Data> parse(@NotNull BufferedSource source)
      throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<LegacyTodoRecommendedFollowersQuery.Data> parse(@NotNull ByteString byteString)
      throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Defaults to no automatic persisted queries with the query text included.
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
    // Must stay equal to OPERATION_ID; the two literals are edited separately.
    return "7ee91b392d25b853fabc02a94b7d07a5f7106475352ffe1541d140add6f0a186";
  }

  @Override
  public LegacyTodoRecommendedFollowersQuery.Data wrapData(@NotNull LegacyTodoRecommendedFollowersQuery.Data data) {
    // Data is returned unchanged because it is both the raw and the wrapped type.
    return data;
  }

  public static class Data implements Operation.Data {
    /**
     * The true flag marks the field optional, so a null or missing value yields a Data whose field
     * is null rather than a parse error.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forCustomType("legacyTodoRecommendedFollowers", "legacyTodoRecommendedFollowers", null, true, CustomType.JSON, Collections.<ResponseField.Condition>emptyList())
    };

    final String legacyTodoRecommendedFollowers;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(String legacyTodoRecommendedFollowers) {
      this.legacyTodoRecommendedFollowers = legacyTodoRecommendedFollowers;
    }

    public String legacyTodoRecommendedFollowers() {
      return this.legacyTodoRecommendedFollowers;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the cached string back through the JSON custom type, mirroring what Mapper
          // read.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[0], legacyTodoRecommendedFollowers);
        }
      };
    }

    @Override
    public String toString() {
      // Lazily built and cached; the field is final, so the cached text stays valid.
      if ($toString == null) {
        $toString = "Data{"
          + "legacyTodoRecommendedFollowers=" + legacyTodoRecommendedFollowers
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LegacyTodoRecommendedFollowersQuery.Data) {
        LegacyTodoRecommendedFollowersQuery.Data that = (LegacyTodoRecommendedFollowersQuery.Data) o;
        // Null-safe: two Data with null fields compare equal, matching hashCode, which maps null
        // to 0.
        return ((this.legacyTodoRecommendedFollowers == null) ? (that.legacyTodoRecommendedFollowers == null) : this.legacyTodoRecommendedFollowers.equals(that.legacyTodoRecommendedFollowers));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Memoized once; with a null field the hash is 1 * 1000003 XOR 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (legacyTodoRecommendedFollowers == null) ? 0 : legacyTodoRecommendedFollowers.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<LegacyTodoRecommendedFollowersQuery.Data> {
      @Override
      public LegacyTodoRecommendedFollowersQuery.Data map(ResponseReader reader) {
        // Decoded by whichever JSON adapter the ScalarTypeAdapters passed to parse supplies.
        String legacyTodoRecommendedFollowers = reader.<String>readCustomType((ResponseField.CustomTypeField) $responseFields[0]);
        return new LegacyTodoRecommendedFollowersQuery.Data(legacyTodoRecommendedFollowers);
      }
    }
  }

  /**
   * Kept so this query is built the same way as operations with variables; it has no settings.
   */
  public static final class Builder {
    Builder() {
    }

    public LegacyTodoRecommendedFollowersQuery build() {
      return new LegacyTodoRecommendedFollowersQuery();
    }
  }
}
