/*
 * Describes the GraphQL mutation legacyVerifyPhone, which sends one non-null BigInt phone argument
 * and reads back one field decoded with the JSON scalar type, for the Apollo runtime. The caller
 * builds it through the constructor or Builder, which wrap the phone value in a Variables object.
 * The runtime reads the query text, operation id and variables from this object to compose the
 * request. The reply bytes go through parse, where the shared parser uses Data.Mapper and
 * Data.$responseFields to build a Data. Data and Variables are not changed after construction,
 * apart from Data's lazy toString and hash caches.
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

public final class LegacyVerifyPhoneMutation implements Mutation<LegacyVerifyPhoneMutation.Data, LegacyVerifyPhoneMutation.Data, LegacyVerifyPhoneMutation.Variables> {
    /**
     * Sent in place of the query text when a request omits the document, which the default
     * composeRequestBody overloads do.
     */
    public static final String OPERATION_ID = "09d33704c589f5b672e6a2e719dbdf29ba78580653fc5920f069a5c10776d535";

    /**
     * Minified once, at class load. The argument name phone must stay in step with $responseFields
     * and the Variables key.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
        "mutation legacyVerifyPhone($phone: BigInt!) {\n"
            + "  legacyVerifyPhone(phone:$phone)\n"
            + "}");

    /**
     * One shared instance; the name matches the lower-case operation name in QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "legacyVerifyPhone";
        }
    };

    private final LegacyVerifyPhoneMutation.Variables variables;

    /**
     * Only nullness is checked. The value's type is not, and it is handed unchanged to the BIGINT
     * scalar adapter when the request body is written.
     */
    public LegacyVerifyPhoneMutation(Object phone) {
        Utils.checkNotNull(phone, "phone == null");
        variables = new LegacyVerifyPhoneMutation.Variables(phone);
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public LegacyVerifyPhoneMutation.Variables variables() {
        return variables;
    }

    @Override
    public ResponseFieldMapper<LegacyVerifyPhoneMutation.Data> responseFieldMapper() {
        // The mapper holds no state, so returning a new one on each call only costs an allocation.
        return new LegacyVerifyPhoneMutation.Data.Mapper();
    }

    public static LegacyVerifyPhoneMutation.Builder builder() {
        return new LegacyVerifyPhoneMutation.Builder();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public Response<LegacyVerifyPhoneMutation.Data> parse(final BufferedSource source,
            final ScalarTypeAdapters scalarTypeAdapters)
            throws IOException {
        // Every parse overload ends here. The shared parser reads the envelope, uses
        // responseFieldMapper() for the data part, and converts custom scalars with the given
        // adapters.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public Response<LegacyVerifyPhoneMutation.Data> parse(final ByteString byteString,
            final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Wraps the bytes in an in-memory buffer for the stream-based overload.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public Response<LegacyVerifyPhoneMutation.Data> parse(final BufferedSource source)
            throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response<LegacyVerifyPhoneMutation.Data> parse(final ByteString byteString)
            throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        // Defaults: no query text, persisted-query mode on, so the server is given operationId()
        // instead of the document.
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
     * The declared and wrapped data types are the same class, so no conversion takes place.
     */
    @Override
    public Data wrapData(final Data data) {
        return data;
    }

    /**
     * mutation legacyVerifyPhone($phone: BigInt!) { legacyVerifyPhone(phone: $phone) }
     */
    public static class Data implements Operation.Data {
        /**
         * Describes the single reply field: legacyVerifyPhone, whose phone argument comes from the
         * variable of the same name. The field is optional (the true flag) and is decoded with the
         * JSON custom scalar type. Mapper and marshaller both read entry 0.
         */
        static final ResponseField[] $responseFields = {
            ResponseField.forCustomType("legacyVerifyPhone", "legacyVerifyPhone", new UnmodifiableMapBuilder<String, Object>(1)
               .put("phone", new UnmodifiableMapBuilder<String, Object>(2)
                .put("kind", "Variable")
                .put("variableName", "phone")
              .build())
             .build()
            , true, com.fenneto.app.type.CustomType.JSON, Collections.<ResponseField.Condition>emptyList())
        };

        final String legacyVerifyPhone;

        /**
         * Lazy caches for toString and hashCode. They are volatile so other threads see filled
         * values, and a race only recomputes the same result.
         */
        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Data(final String legacyVerifyPhone) {
            this.legacyVerifyPhone = legacyVerifyPhone;
        }

        public String legacyVerifyPhone() {
            return this.legacyVerifyPhone;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes under the same description Mapper reads, so a Data written here maps
                    // back to an equal Data.
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[0], legacyVerifyPhone);
                }
            };
        }

        @Override
        public String toString() {
            // Built once and reused; the only field is final, so the text never goes stale.
            if ($toString == null) {
                $toString = "Data{"
                    + "legacyVerifyPhone=" + legacyVerifyPhone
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
                // The comparison handles null, so two instances whose legacyVerifyPhone is null
                // compare equal.
                return ((this.legacyVerifyPhone == null) ? (that.legacyVerifyPhone == null) : this.legacyVerifyPhone.equals(that.legacyVerifyPhone));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // The seed 1000003 is XORed with the field's hash, so a null field gives 1000003.
                int h = 1000003;
                h ^= (legacyVerifyPhone == null) ? 0 : legacyVerifyPhone.hashCode();
                // The value is stored before the flag, so a reader that sees the flag set also
                // sees the hash.
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Data> {
            @Override
            public Data map(ResponseReader reader) {
                // Relies on the JSON adapter returning a String, otherwise the cast throws
                // ClassCastException. An absent field yields null, as the optional flag permits.
                final String legacyVerifyPhone = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[0]);
                return new Data(legacyVerifyPhone);
            }
        }
    }

    public static final class Variables extends Operation.Variables {
        private final Object phone;

        /**
         * Variable name to value, in insertion order. It is filled once in the constructor and
         * exposed read-only through valueMap().
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(Object phone) {
            this.phone = phone;
            // The key must equal the $phone variable name declared in QUERY_DOCUMENT.
            this.valueMap.put("phone", phone);
        }

        public Object phone() {
            return phone;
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
                    // The value goes through the BIGINT scalar adapter, matching $phone: BigInt!,
                    // so that adapter must accept whatever object was passed in.
                    writer.writeCustom("phone", com.fenneto.app.type.CustomType.BIGINT, Variables.this.phone);
                }
            };
        }
    }

    /**
     * Holds the phone value until build(), which repeats the constructor's null check and fails if
     * phone(...) was never called or was given null.
     */
    public static final class Builder {
        private Object phone;

        Builder() {
        }

        public Builder phone(Object phone) {
            this.phone = phone;
            return this;
        }

        public LegacyVerifyPhoneMutation build() {
            Utils.checkNotNull(phone, "phone == null");
            return new LegacyVerifyPhoneMutation(phone);
        }
    }
}
