/*
 * Defines a GraphQL query that takes a product ID and an offset as integers and returns a single
 * optional JSON scalar, held as a String. The builder or the constructor packs the two ints into
 * Variables, whose marshaller writes them when the request body is composed. Parsing goes through
 * the library parser, which calls Data.Mapper to read the one field through the JSON scalar
 * adapter. Data allows a null value, and its equals and hashCode handle that case.
 */
package com.fenneto.app;

import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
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
import com.fenneto.app.type.CustomType;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class LegacyProductFavoritesQuery implements Query<LegacyProductFavoritesQuery.Data, LegacyProductFavoritesQuery.Data, LegacyProductFavoritesQuery.Variables> {
    /**
     * Fixed string returned by operationId(); it is not computed from QUERY_DOCUMENT, so editing
     * the document leaves it as it is.
     */
    public static final String OPERATION_ID = "5526d01b65892f21217c349514de6cd998cd4436df5695eb3240325ff7472554";
    /**
     * The selected field has no sub-selection, so the whole result arrives as one scalar value.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query legacyProductFavorites($product_id: Int!, $offset: Int!) {\n  legacyProductFavorites(product_id:$product_id, offset:$offset)\n}");
    public static final OperationName OPERATION_NAME = new OperationName() {
        public String name() {
            return "legacyProductFavorites";
        }
    };
    private final Variables variables;

    /**
     * Two int variables; as primitives they cannot be null, so no checks are made.
     */
    public static final class Variables extends com.apollographql.apollo.api.Operation.Variables {
        /**
         * Insertion order puts product_id before offset, the same order in which the marshaller
         * writes them.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap();
        private final int offset;
        private final int product_id;

        class VariablesMarshaller implements InputFieldMarshaller {
            VariablesMarshaller() {
            }

            /**
             * Writes both variables as JSON integers, under the names the query document declares.
             */
            public void marshal(InputFieldWriter writer) throws IOException {
                writer.writeInt("product_id", Variables.this.product_id);
                writer.writeInt("offset", Variables.this.offset);
            }
        }

        /**
         * The ints are boxed to Integer when they are placed in the map.
         */
        Variables(int product_id, int offset) {
            this.product_id = product_id;
            this.offset = offset;
            this.valueMap.put("product_id", product_id);
            this.valueMap.put("offset", offset);
        }

        public int product_id() {
            return this.product_id;
        }

        public int offset() {
            return this.offset;
        }

        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(this.valueMap);
        }

        public InputFieldMarshaller marshaller() {
            return new VariablesMarshaller();
        }
    }

    public static class Data implements com.apollographql.apollo.api.Operation.Data {
        /**
         * A nullable field of custom type JSON; both of its arguments are bound to the variables
         * of the same name.
         */
        static final ResponseField[] $responseFields = {ResponseField.forCustomType("legacyProductFavorites", "legacyProductFavorites", new UnmodifiableMapBuilder(2).put("product_id", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "product_id").build()).put("offset", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "offset").build()).build(), true, CustomType.JSON, Collections.emptyList())};
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;
        final String legacyProductFavorites;

        public static final class Mapper implements ResponseFieldMapper<Data> {
            public Data map(ResponseReader reader) {
                // The cast requires the adapter for CustomType.JSON to return a String, or null
                // when the field is null; any other type throws ClassCastException.
                return new Data((String) reader.readCustomType((ResponseField.CustomTypeField) Data.$responseFields[0]));
            }
        }

        /**
         * No null check here, because the field descriptor marks the value as nullable.
         */
        public Data(String legacyProductFavorites) {
            this.legacyProductFavorites = legacyProductFavorites;
        }

        public String legacyProductFavorites() {
            return this.legacyProductFavorites;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    // Writes the value back through the JSON scalar adapter, including a null
                    // value.
                    writer.writeCustom((ResponseField.CustomTypeField) Data.$responseFields[0], Data.this.legacyProductFavorites);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Data{legacyProductFavorites=" + this.legacyProductFavorites + "}";
            }
            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof Data)) {
                return false;
            }
            Data that = (Data) o;
            // Null-safe comparison: two nulls are equal, and a null never equals a non-null value.
            if (this.legacyProductFavorites == null) {
                if (that.legacyProductFavorites != null) {
                    return false;
                }
            } else if (!this.legacyProductFavorites.equals(that.legacyProductFavorites)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Worked example: a null value hashes as 0, so the result is 0 ^ 1000003 =
                // 1000003.
                this.$hashCode = (this.legacyProductFavorites == null ? 0 : this.legacyProductFavorites.hashCode()) ^ 1000003;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }

    /**
     * Both fields start at 0, so an unset product_id or offset is sent as 0; build() does not
     * check them.
     */
    public static final class Builder {
        private int offset;
        private int product_id;

        Builder() {
        }

        public Builder product_id(int product_id) {
            this.product_id = product_id;
            return this;
        }

        public Builder offset(int offset) {
            this.offset = offset;
            return this;
        }

        public LegacyProductFavoritesQuery build() {
            return new LegacyProductFavoritesQuery(this.product_id, this.offset);
        }
    }

    /**
     * Accepts any int, negatives included; the values go straight into Variables.
     */
    public LegacyProductFavoritesQuery(int product_id, int offset) {
        this.variables = new Variables(product_id, offset);
    }

    public String operationId() {
        return OPERATION_ID;
    }

    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    public Variables variables() {
        return this.variables;
    }

    public ResponseFieldMapper<Data> responseFieldMapper() {
        // Returns a new mapper on each call; the mapper has no fields, so it keeps no state.
        return new Data.Mapper();
    }

    public Data wrapData(Data data) {
        // Data is both the raw and the wrapped type, so it passes through unchanged.
        return data;
    }

    public static Builder builder() {
        return new Builder();
    }

    public OperationName name() {
        return OPERATION_NAME;
    }

    public Response<Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Every parse overload ends here; the library parser reads the JSON and calls
        // responseFieldMapper() to build Data.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    public Response<Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Wraps the bytes in an okio Buffer so the BufferedSource overload can read them.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    public Response<Data> parse(BufferedSource source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    public Response<Data> parse(ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        // Defaults: no persisted-query extension, and the query document is included.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    public ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }
}
