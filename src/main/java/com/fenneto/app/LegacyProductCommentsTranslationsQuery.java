/*
 * Defines a GraphQL query that sends a list of comment IDs and gets back a list of translations,
 * each with a translated body and the original comment's typename and ID. The builder or the
 * constructor wraps the IDs in Variables, whose marshaller writes them as ID scalars when the
 * request body is composed alongside the minified document. On the way back, parse hands the JSON
 * to the library parser, which drives Data.Mapper; that mapper reads the list and passes each item
 * to LegacyProductCommentsTranslation.Mapper, which in turn uses OriginalComment.Mapper. Each
 * response class can also write itself back out through its marshaller, using the same field
 * descriptors it was read with.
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
import com.apollographql.apollo.api.internal.Utils;
import com.fenneto.app.type.CustomType;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class LegacyProductCommentsTranslationsQuery implements Query<LegacyProductCommentsTranslationsQuery.Data, LegacyProductCommentsTranslationsQuery.Data, LegacyProductCommentsTranslationsQuery.Variables> {
    /**
     * Fixed string returned by operationId(); it is a plain constant and is not computed from
     * QUERY_DOCUMENT at run time, so editing the document does not change it.
     */
    public static final String OPERATION_ID = "42d916b6ce650462910fae8de27e82bfe56f4ce8910162e05465b6fabdc37771";
    /**
     * Minified once at class load. The mappers read the response only through the $responseFields
     * descriptors below, so a field added here is not picked up until a matching descriptor and
     * read are added.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query LegacyProductCommentsTranslations($commentIds: [ID!]!) {\n  legacyProductCommentsTranslations(commentIds: $commentIds) {\n    __typename\n    originalComment {\n      __typename\n      id\n    }\n    body\n  }\n}");
    /**
     * Anonymous implementation that reports the operation name, the same name the query document
     * declares.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        public String name() {
            return "LegacyProductCommentsTranslations";
        }
    };
    /**
     * Built once in the constructor and never replaced, so every call to variables() returns the
     * same instance.
     */
    private final Variables variables;

    /**
     * One translated comment: its body plus the comment it came from. Instances do not change
     * after construction, and they cache their hash code and string form in transient volatile
     * fields.
     */
    public static class LegacyProductCommentsTranslation {
        /**
         * Descriptors in read and write order: index 0 is typename, 1 is the originalComment
         * object and 2 is body. All three are declared non-null, which matches the checkNotNull
         * calls in the constructor.
         */
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forObject("originalComment", "originalComment", null, false, Collections.emptyList()), ResponseField.forString("body", "body", null, false, Collections.emptyList())};
        /**
         * $hashCode is written before the volatile flag $hashCodeMemoized is set, so a thread that
         * sees the flag as true also sees the value. Two threads racing may both compute it, and
         * they get the same result because the fields are final.
         */
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;
        final String __typename;
        final String body;
        final OriginalComment originalComment;

        public static final class Mapper implements ResponseFieldMapper<LegacyProductCommentsTranslation> {
            /**
             * One nested mapper, shared by every OriginalCommentReader this mapper creates.
             */
            final OriginalComment.Mapper originalCommentFieldMapper = new OriginalComment.Mapper();

            /**
             * Adapts the library's object-reader callback to the shared nested mapper, which it
             * reaches through Mapper.this.
             */
            class OriginalCommentReader implements ResponseReader.ObjectReader<OriginalComment> {
                OriginalCommentReader() {
                }

                public OriginalComment read(ResponseReader reader) {
                    return Mapper.this.originalCommentFieldMapper.map(reader);
                }
            }

            /**
             * Java evaluates the arguments left to right, so typename is read first, then the
             * nested object, then body. A null in any of them makes the constructor throw.
             */
            public LegacyProductCommentsTranslation map(ResponseReader reader) {
                return new LegacyProductCommentsTranslation(reader.readString(LegacyProductCommentsTranslation.$responseFields[0]), reader.readObject(LegacyProductCommentsTranslation.$responseFields[1], new OriginalCommentReader()), reader.readString(LegacyProductCommentsTranslation.$responseFields[2]));
            }
        }

        public LegacyProductCommentsTranslation(String __typename, OriginalComment originalComment, String body) {
            // checkNotNull returns its argument, so each assignment both validates and stores the
            // value.
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.originalComment = Utils.checkNotNull(originalComment, "originalComment == null");
            this.body = Utils.checkNotNull(body, "body == null");
        }

        public String __typename() {
            return this.__typename;
        }

        public OriginalComment originalComment() {
            return this.originalComment;
        }

        public String body() {
            return this.body;
        }

        /**
         * Writes the fields back through the same descriptors and hands the nested object to
         * OriginalComment's own marshaller.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(LegacyProductCommentsTranslation.$responseFields[0], LegacyProductCommentsTranslation.this.__typename);
                    writer.writeObject(LegacyProductCommentsTranslation.$responseFields[1], LegacyProductCommentsTranslation.this.originalComment.marshaller());
                    writer.writeString(LegacyProductCommentsTranslation.$responseFields[2], LegacyProductCommentsTranslation.this.body);
                }
            };
        }

        public String toString() {
            // Built on the first call and cached after that. A race may build it twice, which
            // gives equal strings.
            if (this.$toString == null) {
                this.$toString = "LegacyProductCommentsTranslation{__typename=" + this.__typename + ", originalComment=" + this.originalComment + ", body=" + this.body + "}";
            }
            return this.$toString;
        }

        public boolean equals(Object o) {
            boolean z = true;
            if (o == this) {
                return true;
            }
            if (!(o instanceof LegacyProductCommentsTranslation)) {
                return false;
            }
            LegacyProductCommentsTranslation that = (LegacyProductCommentsTranslation) o;
            // Compares field by field. The constructor rejects nulls, so equals can be called on
            // each field directly.
            if (!(this.__typename.equals(that.__typename) && this.originalComment.equals(that.originalComment) && this.body.equals(that.body))) {
                z = false;
            }
            return z;
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Mixes each field's hash in with xor and a multiply by 1000003. Int
                // multiplication wraps around, so the result can be negative.
                this.$hashCode = ((((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.originalComment.hashCode()) * 1000003) ^ this.body.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }

    /**
     * The comment a translation belongs to, identified by typename and ID; it has the same
     * immutability and caching as the outer item.
     */
    public static class OriginalComment {
        /**
         * The id descriptor is a custom-type field bound to CustomType.ID, so reading and writing
         * it go through the ID scalar adapter.
         */
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList())};
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;
        final String __typename;
        final String id;

        public static final class Mapper implements ResponseFieldMapper<OriginalComment> {
            public OriginalComment map(ResponseReader reader) {
                // The cast requires the adapter registered for CustomType.ID to produce a String;
                // any other type fails here with ClassCastException.
                return new OriginalComment(reader.readString(OriginalComment.$responseFields[0]), (String) reader.readCustomType((ResponseField.CustomTypeField) OriginalComment.$responseFields[1]));
            }
        }

        public OriginalComment(String __typename, String id) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.id = Utils.checkNotNull(id, "id == null");
        }

        public String __typename() {
            return this.__typename;
        }

        public String id() {
            return this.id;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(OriginalComment.$responseFields[0], OriginalComment.this.__typename);
                    // Sends the id through the ID scalar adapter, the same path the mapper uses
                    // when reading.
                    writer.writeCustom((ResponseField.CustomTypeField) OriginalComment.$responseFields[1], OriginalComment.this.id);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "OriginalComment{__typename=" + this.__typename + ", id=" + this.id + "}";
            }
            return this.$toString;
        }

        public boolean equals(Object o) {
            boolean z = true;
            if (o == this) {
                return true;
            }
            if (!(o instanceof OriginalComment)) {
                return false;
            }
            OriginalComment that = (OriginalComment) o;
            if (!(this.__typename.equals(that.__typename) && this.id.equals(that.id))) {
                z = false;
            }
            return z;
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Worked example: if both field hashes were 0, the result is 1000003 * 1000003 =
                // 1000006000009. That wraps in int to -721379959, and xor with 0 leaves it
                // unchanged.
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.id.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }

    /**
     * Holds the single commentIds variable in two forms: the typed list used by the marshaller and
     * an ordered map returned by valueMap().
     */
    public static final class Variables extends com.apollographql.apollo.api.Operation.Variables {
        private final List<String> commentIds;
        /**
         * Transient, so Java serialization leaves it out; LinkedHashMap keeps entries in insertion
         * order.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap();

        /**
         * Writes commentIds as a JSON list, sending each element through the ID scalar adapter. An
         * empty list gives an empty array. The list is iterated only when marshal runs, so its
         * contents at that moment are what gets written.
         */
        class CommentIdsMarshaller implements InputFieldMarshaller {
            CommentIdsMarshaller() {
            }

            public void marshal(InputFieldWriter writer) throws IOException {
                writer.writeList("commentIds", new InputFieldWriter.ListWriter() {
                    public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                        for (String $item : Variables.this.commentIds) {
                            listItemWriter.writeCustom(CustomType.ID, $item);
                        }
                    }
                });
            }
        }

        /**
         * Package-private, so instances come from the query constructor, which has already
         * null-checked the list. The list is stored as passed, not copied.
         */
        Variables(List<String> commentIds) {
            this.commentIds = commentIds;
            this.valueMap.put("commentIds", commentIds);
        }

        public List<String> commentIds() {
            return this.commentIds;
        }

        public Map<String, Object> valueMap() {
            // A read-only view: callers cannot add variables through it.
            return Collections.unmodifiableMap(this.valueMap);
        }

        public InputFieldMarshaller marshaller() {
            return new CommentIdsMarshaller();
        }
    }

    public static class Data implements com.apollographql.apollo.api.Operation.Data {
        /**
         * A single non-null list field. The argument map says the commentIds argument comes from
         * the variable of that name rather than from a literal value.
         */
        static final ResponseField[] $responseFields = {ResponseField.forList("legacyProductCommentsTranslations", "legacyProductCommentsTranslations", new UnmodifiableMapBuilder(1).put("commentIds", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "commentIds").build()).build(), false, Collections.emptyList())};
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;
        final List<LegacyProductCommentsTranslation> legacyProductCommentsTranslations;

        public static final class Mapper implements ResponseFieldMapper<Data> {
            final LegacyProductCommentsTranslation.Mapper legacyProductCommentsTranslationFieldMapper = new LegacyProductCommentsTranslation.Mapper();

            /**
             * Reads one list element at a time: it opens each item as an object and passes it to
             * the shared translation mapper.
             */
            class TranslationListReader implements ResponseReader.ListReader<LegacyProductCommentsTranslation> {
                TranslationListReader() {
                }

                public LegacyProductCommentsTranslation read(ResponseReader.ListItemReader reader) {
                    return reader.readObject(new ResponseReader.ObjectReader<LegacyProductCommentsTranslation>() {
                        public LegacyProductCommentsTranslation read(ResponseReader reader) {
                            return Mapper.this.legacyProductCommentsTranslationFieldMapper.map(reader);
                        }
                    });
                }
            }

            public Data map(ResponseReader reader) {
                // readList calls TranslationListReader once per element; a null list fails in the
                // Data constructor.
                return new Data(reader.readList(Data.$responseFields[0], new TranslationListReader()));
            }
        }

        public Data(List<LegacyProductCommentsTranslation> legacyProductCommentsTranslations) {
            this.legacyProductCommentsTranslations = Utils.checkNotNull(legacyProductCommentsTranslations, "legacyProductCommentsTranslations == null");
        }

        public List<LegacyProductCommentsTranslation> legacyProductCommentsTranslations() {
            return this.legacyProductCommentsTranslations;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    // Mirrors the read path by writing each element, in list order, as an object
                    // through its own marshaller. The raw List cast is unchecked and assumes the
                    // items are this Data's translations.
                    writer.writeList(Data.$responseFields[0], Data.this.legacyProductCommentsTranslations, new ResponseWriter.ListWriter() {
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (LegacyProductCommentsTranslation $item : (List<LegacyProductCommentsTranslation>) items) {
                                listItemWriter.writeObject($item.marshaller());
                            }
                        }
                    });
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Data{legacyProductCommentsTranslations=" + this.legacyProductCommentsTranslations + "}";
            }
            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                return this.legacyProductCommentsTranslations.equals(((Data) o).legacyProductCommentsTranslations);
            }
            return false;
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Worked example: an empty list hashes to 1, so the result is 1 ^ 1000003 =
                // 1000002.
                this.$hashCode = this.legacyProductCommentsTranslations.hashCode() ^ 1000003;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }

    /**
     * Starts with commentIds unset; build() rejects a missing list before it constructs the query.
     */
    public static final class Builder {
        private List<String> commentIds;

        Builder() {
        }

        public Builder commentIds(List<String> commentIds) {
            this.commentIds = commentIds;
            return this;
        }

        public LegacyProductCommentsTranslationsQuery build() {
            // Fails when commentIds() was never called, or was called with null.
            Utils.checkNotNull(this.commentIds, "commentIds == null");
            return new LegacyProductCommentsTranslationsQuery(this.commentIds);
        }
    }

    /**
     * Rejects a null list but accepts an empty one; the elements are not checked for null here.
     */
    public LegacyProductCommentsTranslationsQuery(List<String> commentIds) {
        Utils.checkNotNull(commentIds, "commentIds == null");
        this.variables = new Variables(commentIds);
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

    /**
     * Returns a new mapper on each call, so no mapper instance is shared between parses.
     */
    public ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.Mapper();
    }

    /**
     * Data is both the raw and the wrapped type, so it passes through unchanged.
     */
    public Data wrapData(Data data) {
        return data;
    }

    public static Builder builder() {
        return new Builder();
    }

    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Every parse overload ends here; the library parser reads the JSON and calls
     * responseFieldMapper() to build Data.
     */
    public Response<Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    public Response<Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Copies the bytes into an okio Buffer so the BufferedSource overload can read them.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    public Response<Data> parse(BufferedSource source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    public Response<Data> parse(ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        // Defaults: no automatic persisted-query extension, and the query document is included.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    public ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        // Passes the caller's choices to the composer unchanged.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }
}
