/*
 * Maps each GraphQL custom scalar name, given by typeName, to the fully qualified Java class name
 * its values take, given by className. The input types here pass ID when they write identifier
 * fields with writeCustom.
 */
package com.fenneto.app.type;

import com.apollographql.apollo.api.ScalarType;

/**
 * CustomType enum defining GraphQL scalar types
 */
public enum CustomType implements ScalarType {
    /**
     * BigInt has no specific class and is typed only as Object.
     */
    BIGINT {
        @Override
        public String typeName() {
            return "BigInt";
        }

        @Override
        public String className() {
            return "java.lang.Object";
        }
    },
    DATE {
        @Override
        public String typeName() {
            return "Date";
        }

        @Override
        public String className() {
            return "org.joda.time.LocalDate";
        }
    },
    /**
     * ID, JSON and UUID all map to String, so their values are handled as plain strings.
     */
    ID {
        @Override
        public String typeName() {
            return "ID";
        }

        @Override
        public String className() {
            return "java.lang.String";
        }
    },
    /**
     * Serialized JSON
     */
    JSON {
        @Override
        public String typeName() {
            return "JSON";
        }

        @Override
        public String className() {
            return "java.lang.String";
        }
    },
    TIMESTAMP {
        @Override
        public String typeName() {
            return "Timestamp";
        }

        @Override
        public String className() {
            return "org.joda.time.DateTime";
        }
    },
    URL {
        @Override
        public String typeName() {
            return "URL";
        }

        // URL maps to the Android Uri class, which ties this scalar to the Android platform.
        @Override
        public String className() {
            return "android.net.Uri";
        }
    },
    UUID {
        @Override
        public String typeName() {
            return "UUID";
        }

        @Override
        public String className() {
            return "java.lang.String";
        }
    }
}
