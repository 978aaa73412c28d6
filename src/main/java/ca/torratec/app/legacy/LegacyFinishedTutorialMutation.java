/*
 * Defines the argument-free legacyFinishedTutorial GraphQL mutation for the Apollo client: it
 * supplies the query text, a fixed operation id and name, and the Data mapper used to read the
 * result. Request bodies are composed through OperationRequestBodyComposer. Responses are parsed
 * through SimpleOperationResponseParser, which drives Data.Mapper. Every parse overload ends in
 * parse(BufferedSource, ScalarTypeAdapters), using the default adapters when none are given. The
 * result is a single nullable field decoded from the JSON custom scalar.
 */
package ca.torratec.app.legacy;

import ca.torratec.app.type.CustomType;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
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

import java.io.IOException;
import java.util.Collections;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class LegacyFinishedTutorialMutation implements Mutation<LegacyFinishedTutorialMutation.Data, LegacyFinishedTutorialMutation.Data, Operation.Variables> {
  /**
   * Returned by operationId() and handed to the request composer together with the query document.
   */
  public static final String OPERATION_ID = "8f89256258242c343d9a028bc188bd70ddd40bc30337c4d19fc7b0820f138501";

  /**
   * Minified once at class load, so every request body reuses the same compact text.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation legacyFinishedTutorial {\n"
        + "  legacyFinishedTutorial\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "legacyFinishedTutorial";
    }
  };

  /**
   * The mutation takes no arguments, so the shared empty variables are used.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @Override
  public String operationId() {
    return OPERATION_ID;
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
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // A fresh mapper per call; it holds no state between calls.
    return new Data.Mapper();
  }

  @Override
  public Data wrapData(Data data) {
    return data;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an Okio Buffer so the BufferedSource overload does the parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Defaults used by both short overloads: no automatic persisted query, query document
    // included.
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

  public static final class Builder {
    /**
     * Package-private; code in other packages obtains a builder through builder().
     */
    Builder() {
    }

    public LegacyFinishedTutorialMutation build() {
      return new LegacyFinishedTutorialMutation();
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Unlike the fragment's fields, this one is nullable (the true argument), so a null result is
     * accepted.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forCustomType("legacyFinishedTutorial", "legacyFinishedTutorial", null, true, CustomType.JSON, Collections.<ResponseField.Condition>emptyList())
    };

    final String legacyFinishedTutorial;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(String legacyFinishedTutorial) {
      // No null check, matching the nullable field.
      this.legacyFinishedTutorial = legacyFinishedTutorial;
    }

    public String legacyFinishedTutorial() {
      return this.legacyFinishedTutorial;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[0], Data.this.legacyFinishedTutorial);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "legacyFinishedTutorial=" + legacyFinishedTutorial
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
        // Null-aware comparison: two Data objects whose values are both null are equal.
        return (this.legacyFinishedTutorial == null) ? (that.legacyFinishedTutorial == null) : this.legacyFinishedTutorial.equals(that.legacyFinishedTutorial);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // A null value hashes as 0, so a null result gives 1 * 1000003 ^ 0 = 1000003.
        h ^= (legacyFinishedTutorial == null) ? 0 : legacyFinishedTutorial.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // The JSON scalar is read through its custom adapter and cast to String; the cast throws
        // if the configured adapter yields another type.
        final String legacyFinishedTutorial = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[0]);
        return new Data(legacyFinishedTutorial);
      }
    }
  }
}
