/*
 * Holds the AccessTokens GraphQL fragment as an immutable model: a user id plus a refresh token
 * and an access token, each with its own token string and expiry. Mapper builds an instance from a
 * ResponseReader, using nested Mappers for the two token objects, and marshaller writes the same
 * fields back through a ResponseWriter. Every field is required, and the constructors throw on
 * null, so a response missing a field fails while mapping. toString and hashCode are computed once
 * and cached in transient volatile fields, which works because nothing can change after
 * construction.
 */
package com.fenneto.app.fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import com.fenneto.app.type.CustomType;

import java.util.Collections;

import org.jetbrains.annotations.NotNull;
import org.joda.time.DateTime;

public class TokensResponse implements GraphqlFragment {
  /**
   * The GraphQL text for this fragment. Its selections must stay in step with the $responseFields
   * arrays and the model classes below.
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

  /**
   * Reader and writer code address these entries by index (0 to 3), so reordering them changes
   * which value goes to which field. The false argument marks each field as not optional.
   */
  static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("userId", "userId", null, false, CustomType.ID, Collections.emptyList()),
      ResponseField.forObject("refreshToken", "refreshToken", null, false, Collections.emptyList()),
      ResponseField.forObject("accessToken", "accessToken", null, false, Collections.emptyList())
  };

  final @NotNull String __typename;

  final @NotNull String userId;

  final @NotNull RefreshToken refreshToken;

  final @NotNull AccessToken accessToken;

  /**
   * A cache for toString, built on first call. It is transient, so it is not serialized, and
   * volatile, so other threads see the stored value.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  /**
   * A separate flag is needed because 0 is a valid hash, so $hashCode alone cannot show whether it
   * has been computed.
   */
  private transient volatile boolean $hashCodeMemoized;

  public TokensResponse(@NotNull String __typename, @NotNull String userId,
      @NotNull RefreshToken refreshToken, @NotNull AccessToken accessToken) {
    // checkNotNull throws a NullPointerException carrying the given message, so each required
    // field is enforced at construction.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.userId = Utils.checkNotNull(userId, "userId == null");
    this.refreshToken = Utils.checkNotNull(refreshToken, "refreshToken == null");
    this.accessToken = Utils.checkNotNull(accessToken, "accessToken == null");
  }

  public @NotNull String __typename() {
    return this.__typename;
  }

  public @NotNull String userId() {
    return this.userId;
  }

  public @NotNull RefreshToken refreshToken() {
    return this.refreshToken;
  }

  public @NotNull AccessToken accessToken() {
    return this.accessToken;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        // writeCustom takes a CustomTypeField, hence the cast of the generic entry at index 1.
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], userId);
        // Nested objects are written through their own marshallers, each with its own
        // $responseFields.
        writer.writeObject($responseFields[2], refreshToken.marshaller());
        writer.writeObject($responseFields[3], accessToken.marshaller());
      }
    };
  }

  @Override
  public String toString() {
    // Concurrent first calls may each build the string, but they produce equal values, so
    // whichever is stored last is fine.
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
    // instanceof limits equality to TokensResponse instances. The four fields are then compared
    // with equals, so the nested token objects use their own equality.
    if (o instanceof TokensResponse) {
      TokensResponse that = (TokensResponse) o;
      return this.__typename.equals(that.__typename)
       && this.userId.equals(that.userId)
       && this.refreshToken.equals(that.refreshToken)
       && this.accessToken.equals(that.accessToken);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Starting from 1, each step multiplies by 1000003 and XORs in one field's hash. For
      // example, the first step gives 1 * 1000003 = 1000003, then XORs in __typename's hash. Field
      // order therefore affects the result. int overflow simply wraps.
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
     * One nested mapper per token type is created with this Mapper and reused for every map call.
     */
    final RefreshToken.Mapper refreshTokenFieldMapper = new RefreshToken.Mapper();

    final AccessToken.Mapper accessTokenFieldMapper = new AccessToken.Mapper();

    @Override
    public TokensResponse map(ResponseReader reader) {
      // Values are read in the same index order as $responseFields, matching marshal.
      final String __typename = reader.readString($responseFields[0]);
      final String userId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      // readObject passes a reader positioned on the nested object to this ObjectReader, which
      // delegates to RefreshToken.Mapper.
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
      // A null from any read above makes this constructor throw, so a partial response never
      // yields an instance.
      return new TokensResponse(__typename, userId, refreshToken, accessToken);
    }
  }

  /**
   * The refresh-token object: a token string and an expiresAt TIMESTAMP, with the same memoized
   * toString, equals and hashCode pattern as the outer class.
   */
  public static class RefreshToken {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("token", "token", null, false, Collections.emptyList()),
        ResponseField.forCustomType("expiresAt", "expiresAt", null, false, CustomType.TIMESTAMP, Collections.emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String token;

    final @NotNull DateTime expiresAt;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public RefreshToken(@NotNull String __typename, @NotNull String token,
        @NotNull DateTime expiresAt) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.token = Utils.checkNotNull(token, "token == null");
      this.expiresAt = Utils.checkNotNull(expiresAt, "expiresAt == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String token() {
      return this.token;
    }

    public @NotNull DateTime expiresAt() {
      return this.expiresAt;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Written in $responseFields order: type name, token, then the expiry through the
          // custom-scalar writer.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], token);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], expiresAt);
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
      // Same multiply-then-XOR scheme over three fields, cached after the first call.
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
        // readCustomType is generic, so the decoded TIMESTAMP is assigned straight to a DateTime.
        final DateTime expiresAt = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        return new RefreshToken(__typename, token, expiresAt);
      }
    }
  }

  /**
   * Has the same three fields as RefreshToken but is a separate class. Because equals checks
   * instanceof of its own class, an AccessToken never equals a RefreshToken even with identical
   * values.
   */
  public static class AccessToken {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("token", "token", null, false, Collections.emptyList()),
        ResponseField.forCustomType("expiresAt", "expiresAt", null, false, CustomType.TIMESTAMP, Collections.emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String token;

    final @NotNull DateTime expiresAt;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AccessToken(@NotNull String __typename, @NotNull String token,
        @NotNull DateTime expiresAt) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.token = Utils.checkNotNull(token, "token == null");
      this.expiresAt = Utils.checkNotNull(expiresAt, "expiresAt == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String token() {
      return this.token;
    }

    public @NotNull DateTime expiresAt() {
      return this.expiresAt;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes fields in $responseFields index order, matching how the Mapper reads them back.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], token);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], expiresAt);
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
      // Two AccessTokens are equal only when type name, token and expiry all match.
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
      // Computed once, then served from $hashCode while $hashCodeMemoized is true.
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
        // Like RefreshToken.Mapper, this reads all three fields, and the constructor rejects any
        // that came back null.
        final DateTime expiresAt = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        return new AccessToken(__typename, token, expiresAt);
      }
    }
  }
}
