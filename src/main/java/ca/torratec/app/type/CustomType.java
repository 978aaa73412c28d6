/*
 * Lists the GraphQL custom scalars, each giving the schema's type name and the fully qualified
 * Java class its values use, for Apollo's ScalarType lookup; the input classes here pass ID and
 * URL to writeCustom.
 */
package ca.torratec.app.type;

import com.apollographql.apollo.api.ScalarType;

public enum CustomType implements ScalarType {
  BIGINT {
    public String typeName() {
      return "BigInt";
    }

    // BigInt has no narrower mapping, so its values are typed only as Object.
    public String className() {
      return "java.lang.Object";
    }
  },
  DATE {
    public String typeName() {
      return "Date";
    }

    public String className() {
      return "org.joda.time.LocalDate";
    }
  },
  ID {
    public String typeName() {
      return "ID";
    }

    public String className() {
      return "java.lang.String";
    }
  },
  JSON {
    public String typeName() {
      return "JSON";
    }

    // JSON values are carried as raw Strings, the same class used for ID and UUID.
    public String className() {
      return "java.lang.String";
    }
  },
  TIMESTAMP {
    public String typeName() {
      return "Timestamp";
    }

    public String className() {
      return "org.joda.time.DateTime";
    }
  },
  URL {
    public String typeName() {
      return "URL";
    }

    public String className() {
      return "android.net.Uri";
    }
  },
  UUID {
    public String typeName() {
      return "UUID";
    }

    public String className() {
      return "java.lang.String";
    }
  }
}
