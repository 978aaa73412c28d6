/*
 * Describes the GraphQL mutation LegacyUpdateUser, which sends one non-null JSON argument and
 * reads back one JSON-typed field, for the Apollo runtime. The caller builds it through the
 * constructor or Builder, and either one stores the argument in a Variables object. When sending,
 * the runtime reads the query text, operation id and variables from this object to compose the
 * request body. When receiving, parse runs the reply bytes through the shared parser, which uses
 * Data.Mapper and the Data.$responseFields description to produce a Data. Data and Variables are
 * not changed after construction, apart from Data's lazily filled string and hash caches.
 */
package com.fenneto.app;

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

public final class LegacyUpdateUserMutation implements Mutation<LegacyUpdateUserMutation.Data, LegacyUpdateUserMutation.Data, LegacyUpdateUserMutation.Variables> {
    /**
     * Sent in place of the query text when a request omits the document, which the default
     * composeRequestBody overloads do.
     */
    public static final String OPERATION_ID = "0f05da0c9ead11801d2a3d0a8f1fc3922251bf7572f212347c83aab76e2a9ff7";

    /**
     * Whitespace is squeezed once, at class load. The field and argument named here must match
     * $responseFields and the key used in Variables.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
        "mutation LegacyUpdateUser($data:JSON!) {\n"
            + "  legacyUpdateUser(data:$data)\n"
            + "}");

    /**
     * One shared instance; the runtime uses its name to identify this operation.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "LegacyUpdateUser";
        }
    };

    private final LegacyUpdateUserMutation.Variables variables;

    /**
     * Null is rejected up front because the schema declares $data as JSON!. The string is stored
     * as the JSON scalar value and is not parsed here.
     */
    public LegacyUpdateUserMutation(String data) {
        Utils.checkNotNull(data, "data == null");
        variables = new LegacyUpdateUserMutation.Variables(data);
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public LegacyUpdateUserMutation.Variables variables() {
        return variables;
    }

    @Override
    public ResponseFieldMapper<LegacyUpdateUserMutation.Data> responseFieldMapper() {
        // The mapper holds no state, so returning a new one on each call only costs an allocation.
        return new LegacyUpdateUserMutation.Data.Mapper();
    }

    public static LegacyUpdateUserMutation.Builder builder() {
        return new LegacyUpdateUserMutation.Builder();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public Response<LegacyUpdateUserMutation.Data> parse(final BufferedSource source,
            final ScalarTypeAdapters scalarTypeAdapters)
            throws IOException {
        // Every parse overload ends here. The shared parser reads the response envelope, calls
        // responseFieldMapper() for the data part, and converts custom scalars with the given
        // adapters.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public Response<LegacyUpdateUserMutation.Data> parse(final ByteString byteString,
            final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Wraps the bytes in an in-memory buffer so the stream-based overload can read them.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public Response<LegacyUpdateUserMutation.Data> parse(final BufferedSource source)
            throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response<LegacyUpdateUserMutation.Data> parse(final ByteString byteString)
            throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        // Defaults: the query text is left out and persisted-query mode is on, so the body
        // identifies the operation by operationId() instead of the document.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public ByteString composeRequestBody(boolean withQueryDocument,
            boolean autoPersistQueries,
            ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, withQueryDocument, autoPersistQueries, scalarTypeAdapters);
    }

    @Override
    public String operationId() {
        return OPERATION_ID;
    }

    /**
     * The declared and wrapped data types are the same class, so the data is returned unchanged.
     */
    @Override
    public Data wrapData(final Data data) {
        return data;
    }

    /**
     * mutation LegacyUpdateUser($data: JSON!) { legacyUpdateUser(data: $data) }
     */
    public static class Data implements Operation.Data {
        /**
         * Describes the single reply field: legacyUpdateUser, whose data argument is taken from
         * the variable of the same name. The field is optional (the true flag) and is decoded as
         * the JSON custom scalar. Mapper and marshaller both read entry 0, so adding a field means
         * updating all three.
         */
        static final ResponseField[] $responseFields = {
            ResponseField.forCustomType("legacyUpdateUser", "legacyUpdateUser", new UnmodifiableMapBuilder<String, Object>(1)
               .put("data", new UnmodifiableMapBuilder<String, Object>(2)
                .put("kind", "Variable")
                .put("variableName", "data")
              .build())
             .build()
            , true, com.fenneto.app.type.CustomType.JSON, Collections.<ResponseField.Condition>emptyList())
        };

        final String legacyUpdateUser;

        /**
         * Lazy caches for toString and hashCode. They are volatile so other threads see a filled
         * value, and two threads racing may both compute it but get the same result.
         */
        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Data(final String legacyUpdateUser) {
            this.legacyUpdateUser = legacyUpdateUser;
        }

        public String legacyUpdateUser() {
            return this.legacyUpdateUser;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes under the same field description that Mapper reads, so a Data written
                    // here maps back to an equal Data.
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[0], legacyUpdateUser);
                }
            };
        }

        @Override
        public String toString() {
            // The text is built on first call and reused, since the only field is final.
            if ($toString == null) {
                $toString = "Data{"
                    + "legacyUpdateUser=" + legacyUpdateUser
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
                // The comparison handles null, so two Data whose legacyUpdateUser is null are
                // equal.
                return ((this.legacyUpdateUser == null) ? (that.legacyUpdateUser == null) : this.legacyUpdateUser.equals(that.legacyUpdateUser));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // The seed 1000003 is XORed with the field's hash; a null field leaves h at
                // 1000003.
                int h = 1000003;
                h ^= (legacyUpdateUser == null) ? 0 : legacyUpdateUser.hashCode();
                // The value is stored before the flag, so a thread that sees the flag set also
                // sees the value.
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Data> {
            @Override
            public Data map(ResponseReader reader) {
                // Relies on the JSON adapter in use returning a String; any other type makes this
                // cast throw ClassCastException. An absent field yields null, which the optional
                // flag allows.
                final String legacyUpdateUser = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[0]);
                return new Data(legacyUpdateUser);
            }
        }
    }

    public static final class Variables extends Operation.Variables {
        private final String data;

        /**
         * Insertion-ordered map from variable name to value. It is filled once in the constructor
         * and exposed only through an unmodifiable view.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(String data) {
            this.data = data;
            // The key must match the $data variable name in QUERY_DOCUMENT.
            this.valueMap.put("data", data);
        }

        public String data() {
            return data;
        }

        @Override
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Writes the string through the JSON scalar adapter under the name data,
                    // matching the $data:JSON! declaration.
                    writer.writeCustom("data", com.fenneto.app.type.CustomType.JSON, Variables.this.data);
                }
            };
        }
    }

    /**
     * Holds the argument until build(). build() applies the same null check as the constructor, so
     * it fails if data(...) was never called or was given null.
     */
    public static final class Builder {
        private String data;

        Builder() {
        }

        public Builder data(String data) {
            this.data = data;
            return this;
        }

        public LegacyUpdateUserMutation build() {
            Utils.checkNotNull(data, "data == null");
            return new LegacyUpdateUserMutation(data);
        }
    }
}
