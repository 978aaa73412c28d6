/*
 * Holds the token pair returned by a GraphQL AccessTokens fragment and converts it to and from
 * Apollo's response reader and writer. The Mapper reads the four top-level fields in
 * $responseFields order. It hands the two nested objects to the RefreshToken and AccessToken
 * mappers, and their results feed the constructor. marshaller() walks the same array in the same
 * order to write the object back out. Every field is required, so a null from the reader fails
 * construction, and toString and hashCode cache their first result in transient volatile fields.
 */
package ca.torratec.app.fragment;

import ca.torratec.app.type.CustomType;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;

import org.joda.time.DateTime;

public class TokensResponse implements GraphqlFragment {
  /**
   * Describes the response fields by position; the marshaller and Mapper address them as indexes 0
   * to 3, so reordering this array means changing both. None is optional (the false argument), and
   * userId is decoded through the ID custom scalar.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("userId", "userId", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("refreshToken", "refreshToken", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("accessToken", "accessToken", null, false, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * The GraphQL text of this fragment; its selections line up with the field arrays of this class
   * and the nested classes, and the mapper reads only what those arrays name.
   */
  public static final String FRAGMENT_DEFINITION = "fragment TokensResponse on AccessTokens {\n"
      + "  __typename\n"
      + "  userId\n"
      + "  refreshToken {\n"
      + "    __typename\n"
      + "    token\n"
      + "    expiresAt\n"
      + "  }\n"
      + "  accessToken {\n"
      + "    __typename\n"
      + "    token\n"
      + "    expiresAt\n"
      + "  }\n"
      + "}";

  final String __typename;

  final String userId;

  final RefreshToken refreshToken;

  final AccessToken accessToken;

  /**
   * Cached result of toString, built on first call; transient so it is left out of serialization.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  /**
   * A separate flag is kept because a computed hash can be 0, which $hashCode alone could not tell
   * apart from not yet computed.
   */
  private transient volatile boolean $hashCodeMemoized;

  public TokensResponse(String __typename, String userId,
      RefreshToken refreshToken, AccessToken accessToken) {
    // Arguments are checked in declaration order, so when several are null the message names the
    // first, here __typename.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.userId = Utils.checkNotNull(userId, "userId == null");
    this.refreshToken = Utils.checkNotNull(refreshToken, "refreshToken == null");
    this.accessToken = Utils.checkNotNull(accessToken, "accessToken == null");
  }

  public String __typename() {
    return this.__typename;
  }

  public String userId() {
    return this.userId;
  }

  public RefreshToken refreshToken() {
    return this.refreshToken;
  }

  public AccessToken accessToken() {
    return this.accessToken;
  }

  /**
   * Returns a writer callback rather than writing directly; nested objects are written through
   * their own marshallers, so the output mirrors the fragment's nesting.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], TokensResponse.this.__typename);
        // userId goes through the custom-scalar path so the writer's ID adapter serializes it.
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], TokensResponse.this.userId);
        writer.writeObject($responseFields[2], TokensResponse.this.refreshToken.marshaller());
        writer.writeObject($responseFields[3], TokensResponse.this.accessToken.marshaller());
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "TokensResponse{"
        + "__typename=" + __typename + ", "
        + "userId=" + userId + ", "
        + "refreshToken=" + refreshToken + ", "
        + "accessToken=" + accessToken
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TokensResponse) {
      TokensResponse that = (TokensResponse) o;
      // All four fields are non-null by construction, so equals is called on them directly; the
      // nested tokens compare by value through their own equals.
      return this.__typename.equals(that.__typename)
       && this.userId.equals(that.userId)
       && this.refreshToken.equals(that.refreshToken)
       && this.accessToken.equals(that.accessToken);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes the fields in order: start at 1, multiply by 1000003, then XOR in the next field's
    // hash, with int overflow wrapping. After the first field the value is 1000003 ^
    // hash(__typename), and each later field multiplies the running result again, so field order
    // affects the hash.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= userId.hashCode();
      h *= 1000003;
      h ^= refreshToken.hashCode();
      h *= 1000003;
      h ^= accessToken.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<TokensResponse> {
    /**
     * The nested mappers are created once per Mapper and reused on every map call.
     */
    final RefreshToken.Mapper refreshTokenFieldMapper = new RefreshToken.Mapper();

    final AccessToken.Mapper accessTokenFieldMapper = new AccessToken.Mapper();

    @Override
    public TokensResponse map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      // The cast assumes the ID adapter produces a String; an adapter producing another type
      // throws ClassCastException here.
      final String userId = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      // readObject passes a reader scoped to the refreshToken object to this callback, which
      // delegates to the nested mapper.
      final RefreshToken refreshToken = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<RefreshToken>() {
        @Override
        public RefreshToken read(ResponseReader reader) {
          return refreshTokenFieldMapper.map(reader);
        }
      });
      final AccessToken accessToken = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<AccessToken>() {
        @Override
        public AccessToken read(ResponseReader reader) {
          return accessTokenFieldMapper.map(reader);
        }
      });
      // If the reader returned null for any field, the constructor's null checks reject it here.
      return new TokensResponse(__typename, userId, refreshToken, accessToken);
    }
  }

  /**
   * Nested refresh token holding the raw token string and its expiry, decoded from the TIMESTAMP
   * scalar as a Joda DateTime. Mapping, marshalling, equality and hashing follow the outer class's
   * pattern with three fields.
   */
  public static class RefreshToken {
    /**
     * Indexes 0 to 2 are used by marshaller and Mapper; the expiry goes through the TIMESTAMP
     * custom type.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("token", "token", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("expiresAt", "expiresAt", null, false, CustomType.TIMESTAMP, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String token;

    final DateTime expiresAt;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public RefreshToken(String __typename, String token,
        DateTime expiresAt) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.token = Utils.checkNotNull(token, "token == null");
      this.expiresAt = Utils.checkNotNull(expiresAt, "expiresAt == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String token() {
      return this.token;
    }

    public DateTime expiresAt() {
      return this.expiresAt;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], RefreshToken.this.__typename);
          writer.writeString($responseFields[1], RefreshToken.this.token);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], RefreshToken.this.expiresAt);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "RefreshToken{"
          + "__typename=" + __typename + ", "
          + "token=" + token + ", "
          + "expiresAt=" + expiresAt
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RefreshToken) {
        RefreshToken that = (RefreshToken) o;
        return this.__typename.equals(that.__typename)
         && this.token.equals(that.token)
         && this.expiresAt.equals(that.expiresAt);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= token.hashCode();
        h *= 1000003;
        h ^= expiresAt.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<RefreshToken> {
      @Override
      public RefreshToken map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String token = reader.readString($responseFields[1]);
        // The cast requires the TIMESTAMP adapter to return a Joda DateTime.
        final DateTime expiresAt = (DateTime) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        return new RefreshToken(__typename, token, expiresAt);
      }
    }
  }

  /**
   * Same structure as RefreshToken but a separate type, so equals never matches a RefreshToken
   * even with identical values, since the instanceof check is per class.
   */
  public static class AccessToken {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("token", "token", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("expiresAt", "expiresAt", null, false, CustomType.TIMESTAMP, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String token;

    final DateTime expiresAt;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AccessToken(String __typename, String token,
        DateTime expiresAt) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.token = Utils.checkNotNull(token, "token == null");
      this.expiresAt = Utils.checkNotNull(expiresAt, "expiresAt == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String token() {
      return this.token;
    }

    public DateTime expiresAt() {
      return this.expiresAt;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], AccessToken.this.__typename);
          writer.writeString($responseFields[1], AccessToken.this.token);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], AccessToken.this.expiresAt);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AccessToken{"
          + "__typename=" + __typename + ", "
          + "token=" + token + ", "
          + "expiresAt=" + expiresAt
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AccessToken) {
        AccessToken that = (AccessToken) o;
        return this.__typename.equals(that.__typename)
         && this.token.equals(that.token)
         && this.expiresAt.equals(that.expiresAt);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= token.hashCode();
        h *= 1000003;
        h ^= expiresAt.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AccessToken> {
      @Override
      public AccessToken map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String token = reader.readString($responseFields[1]);
        // As in RefreshToken, the cast requires the TIMESTAMP adapter to return a DateTime.
        final DateTime expiresAt = (DateTime) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        return new AccessToken(__typename, token, expiresAt);
      }
    }
  }
}
