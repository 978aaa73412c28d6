/*
 * Defines a GraphQL query that fetches one user by id, with display name, follower and product
 * counts, profile and cover images, rating, country, trade flag and badge, and turns the JSON
 * reply into immutable value objects. A caller creates it with a userId, either directly or
 * through Builder. The Apollo runtime sends the request body from composeRequestBody, and parse
 * runs the reply through Data.Mapper. That mapper descends into User.Mapper and from there into
 * the mappers for ProfileImage, CoverImage, Rating and Badge, with Badge using Icon.Mapper. In
 * each class, the static $responseFields array is the shared schema: the Mapper reads fields by
 * index and the marshaller writes them back in the same index order.
 */
package com.fenneto.app;

import android.net.Uri;

import com.apollographql.apollo.api.Operation;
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
import com.fenneto.app.type.Country;
import com.fenneto.app.type.CustomType;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

/**
 * Uses Data both as the raw response type and as the wrapped type, so wrapData has nothing to
 * convert. The only per-instance state is the Variables object holding userId.
 */
public final class ClosetQuery implements Query<ClosetQuery.Data, ClosetQuery.Data, ClosetQuery.Variables> {
  /**
   * Constant returned by operationId(). It is the same for every instance, whatever userId the
   * instance was built with.
   */
  public static final String OPERATION_ID = "cde44e6f82c2a346b96766a7ec66ee8e05e37cdac38df4fbdbddb5df15580447";

  /**
   * Minified once, when the class loads. The selection order here matches the $responseFields
   * arrays of User, Badge, Icon, Rating and the image classes. A field added here needs a matching
   * entry in the array, the Mapper, the marshaller and the constructor of its class.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query Closet($userId: ID!) {\n"
        + "  user(id: $userId) {\n"
        + "    __typename\n"
        + "    displayName\n"
        + "    followerCount\n"
        + "    followingCount\n"
        + "    favoriteCount\n"
        + "    isViewer\n"
        + "    productCount\n"
        + "    url(attribution: CLOSET)\n"
        + "    isVerifiedUser\n"
        + "    profileImage {\n"
        + "      __typename\n"
        + "      url\n"
        + "    }\n"
        + "    coverImage {\n"
        + "      __typename\n"
        + "      url\n"
        + "    }\n"
        + "    rating {\n"
        + "      __typename\n"
        + "      rating\n"
        + "      ratingCount\n"
        + "    }\n"
        + "    viewerIsFollowing\n"
        + "    country\n"
        + "    tradeEnabled\n"
        + "    badge {\n"
        + "      __typename\n"
        + "      description\n"
        + "      foregroundColor\n"
        + "      backgroundColor\n"
        + "      icon {\n"
        + "        __typename\n"
        + "        url\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * Reports the name "Closet", the same name the query declares at the start of QUERY_DOCUMENT. It
   * is one shared instance because the name never depends on variables.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "Closet";
    }
  };

  /**
   * Created once in the constructor and never replaced, so variables() returns the same object on
   * every call.
   */
  private final ClosetQuery.Variables variables;

  /**
   * Fails fast on a null userId, so Variables and the request body never see a missing id.
   */
  public ClosetQuery(String userId) {
    Utils.checkNotNull(userId, "userId == null");
    variables = new ClosetQuery.Variables(userId);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ClosetQuery.Variables variables() {
    return variables;
  }

  /**
   * Returns a fresh Data.Mapper on each call. That mapper carries its own chain of child mappers,
   * so callers don't share mapper instances across parses.
   */
  @Override
  public ResponseFieldMapper<ClosetQuery.Data> responseFieldMapper() {
    return new ClosetQuery.Data.Mapper();
  }

  /**
   * Identity, because the query's Data type and its wrapped type are the same class.
   */
  @Override
  public ClosetQuery.Data wrapData(ClosetQuery.Data data) {
    return data;
  }

  /**
   * Builder offers an alternative to the constructor. build() applies the same null check on
   * userId before it creates the query.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Every parse overload ends here. SimpleOperationResponseParser reads the source with the given
   * scalar adapters and maps the data with this query's responseFieldMapper().
   */
  @Override
  public Response<ClosetQuery.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<ClosetQuery.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer so that the BufferedSource overload can do the parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<ClosetQuery.Data> parse(final BufferedSource source) throws IOException {
    // Falls back to ScalarTypeAdapters.DEFAULT when the caller supplies no adapters for the custom
    // URL and ID scalars.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<ClosetQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // The false/true arguments mean automatic persisted queries are off and the full
    // QUERY_DOCUMENT goes into the body, matching the behaviour of the no-argument overload.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // The only overload that lets the caller pick both flags, for example to send the document
    // without the text when autoPersistQueries is true.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Mutable helper with package-private construction, reached through ClosetQuery.builder().
   * userId stays null until the userId setter is called.
   */
  public static final class Builder  {
    private String userId;

    Builder() {
    }

    public Builder userId(String userId) {
      this.userId = userId;
      return this;
    }

    public ClosetQuery build() {
      // A builder whose userId was never set, or was set to null, fails here with "userId == null"
      // instead of producing a query.
      Utils.checkNotNull(userId, "userId == null");
      return new ClosetQuery(userId);
    }
  }

  /**
   * Holds the single variable of the query. Values are exposed two ways: as a map through
   * valueMap() and as typed writes through marshaller().
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Marked transient so that serialization skips it. A LinkedHashMap keeps insertion order, so
     * valueMap() lists variables in the order they were put.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String userId;

    Variables(String userId) {
      this.userId = userId;
      // The key "userId" has to match the $userId variable name in QUERY_DOCUMENT, without the
      // dollar sign. Data's argument map refers to it by this name.
      this.valueMap.put("userId", userId);
    }

    public String userId() {
      return userId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view. Any attempt to put into it throws, so the map stays in step
      // with the final userId field.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the id through the ID custom type, not as a plain string, so the adapter
          // registered for that scalar decides how it is serialized.
          writer.writeCustom("userId", CustomType.ID, userId);
        }
      };
    }
  }

  /**
   * Root of the response. It holds only the nullable user object found under the "user" field.
   */
  public static class Data implements Operation.Data {
    /**
     * The argument map sets id to the variable named userId; the entries "kind" = "Variable" and
     * "variableName" = "userId" make the runtime look the value up in Variables, not use a
     * literal. The true flag marks user as optional, which is why user may be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("user", "user", new UnmodifiableMapBuilder<String, Object>(1)
        .put("id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "userId")
          .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the reply carries no user. equals, hashCode, toString and the marshaller all
     * handle that case explicitly.
     */
    final User user;

    /**
     * Filled on the first toString call. Reuse of the cache relies on user being final, so the
     * text cannot go stale.
     */
    private transient volatile String $toString;

    /**
     * Holds the computed hash. The separate $hashCodeMemoized flag is needed because 0 could
     * itself be a valid hash.
     */
    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(User user) {
      this.user = user;
    }

    public User user() {
      return this.user;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null user is written as a null object, not skipped, so a round trip reproduces the
          // absent user.
          writer.writeObject($responseFields[0], user != null ? user.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Builds the string once. Later calls return the cached text, for example "Data{user=null}"
      // when there is no user.
      if ($toString == null) {
        $toString = "Data{"
          + "user=" + user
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
        // Two Data objects are equal when both users are null or their User objects are equal. The
        // comparison goes down through every nested value class.
        return ((this.user == null) ? (that.user == null) : this.user.equals(that.user));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses the same multiply-then-xor scheme as the other value classes. With a null user, h
      // starts at 1, becomes 1 × 1000003 = 1000003, and xor with 0 leaves 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (user == null) ? 0 : user.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Entry point for parsing. SimpleOperationResponseParser calls map with a reader positioned at
     * the "data" object.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for each map call, so the User mapper chain is
       * built only once for each parse mapper.
       */
      final User.Mapper userFieldMapper = new User.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Reads the user field described by $responseFields[0]. The anonymous ObjectReader passes
        // the nested reader to userFieldMapper, which builds the User.
        final User user = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<User>() {
          @Override
          public User read(ResponseReader reader) {
            return userFieldMapper.map(reader);
          }
        });
        return new Data(user);
      }
    }
  }

  /**
   * A user.
   */
  public static class User {
    /**
     * Index order is significant: User.Mapper reads and the marshaller writes by these positions,
     * for example 7 for url and 13 for country. Only rating (11) and badge (15) are flagged
     * optional with true. The url entry carries the argument attribution = "CLOSET", the same
     * argument used in QUERY_DOCUMENT.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("displayName", "displayName", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("followerCount", "followerCount", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("followingCount", "followingCount", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("favoriteCount", "favoriteCount", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isViewer", "isViewer", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("productCount", "productCount", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("url", "url", new UnmodifiableMapBuilder<String, Object>(1)
        .put("attribution", "CLOSET")
      .build(), false, CustomType.URL, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isVerifiedUser", "isVerifiedUser", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("profileImage", "profileImage", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("coverImage", "coverImage", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("rating", "rating", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("viewerIsFollowing", "viewerIsFollowing", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("country", "country", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("tradeEnabled", "tradeEnabled", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("badge", "badge", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * GraphQL type name from the reply, required by the constructor and included in equals and
     * hashCode.
     */
    final String __typename;

    /**
     * Display name of the user.
     */
    final String displayName;

    /**
     * Total number of users following the user.
     */
    final int followerCount;

    /**
     * Total number of users being followed by this user.
     */
    final int followingCount;

    /**
     * Number of favorites of the user.
     */
    final int favoriteCount;

    /**
     * Boolean value indicating whether the requester is the user.
     */
    final boolean isViewer;

    /**
     * The total number of products listed by this user.
     */
    final int productCount;

    /**
     * Parsed through the URL custom type into an android Uri. It is required, so a reply without
     * it makes the constructor throw.
     */
    final Uri url;

    /**
     * Indicates whether or not the user is verified.
     */
    final boolean isVerifiedUser;

    /**
     * Profile image of the user.
     */
    final ProfileImage profileImage;

    /**
     * Cover image of the user.
     */
    final CoverImage coverImage;

    /**
     * Aggregate rating of the user.
     */
    final Rating rating;

    /**
     * Boolean value indicating whether the viewer is following the user.
     */
    final boolean viewerIsFollowing;

    /**
     * Country of the user.
     */
    final Country country;

    /**
     * Boolean value indicating whether trading is enabled for this user.
     */
    final boolean tradeEnabled;

    /**
     * Badge of the user.
     */
    final Badge badge;

    /**
     * Caches for toString and hashCode. They are transient and volatile like their counterparts in
     * the other value classes, and they stay valid because every data field is final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Argument order follows $responseFields, which User.Mapper relies on when it calls this
     * constructor.
     */
    public User(String __typename, String displayName, int followerCount, int followingCount,
        int favoriteCount, boolean isViewer, int productCount, Uri url, boolean isVerifiedUser,
        ProfileImage profileImage, CoverImage coverImage, Rating rating, boolean viewerIsFollowing,
        Country country, boolean tradeEnabled, Badge badge) {
      // Each checkNotNull here fails with the named message on a missing value. This covers
      // __typename, displayName, url, profileImage, coverImage and country.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.displayName = Utils.checkNotNull(displayName, "displayName == null");
      this.followerCount = followerCount;
      this.followingCount = followingCount;
      this.favoriteCount = favoriteCount;
      this.isViewer = isViewer;
      this.productCount = productCount;
      this.url = Utils.checkNotNull(url, "url == null");
      this.isVerifiedUser = isVerifiedUser;
      this.profileImage = Utils.checkNotNull(profileImage, "profileImage == null");
      this.coverImage = Utils.checkNotNull(coverImage, "coverImage == null");
      // Stored without a check, in line with the optional flag on $responseFields[11].
      this.rating = rating;
      this.viewerIsFollowing = viewerIsFollowing;
      this.country = Utils.checkNotNull(country, "country == null");
      this.tradeEnabled = tradeEnabled;
      // Also stored without a check, in line with the optional flag on $responseFields[15].
      this.badge = badge;
    }

    public String __typename() {
      return this.__typename;
    }

    /**
     * Display name of the user.
     */
    public String displayName() {
      return this.displayName;
    }

    /**
     * Total number of users following the user.
     */
    public int followerCount() {
      return this.followerCount;
    }

    /**
     * Total number of users being followed by this user.
     */
    public int followingCount() {
      return this.followingCount;
    }

    /**
     * Number of favorites of the user.
     */
    public int favoriteCount() {
      return this.favoriteCount;
    }

    /**
     * Boolean value indicating whether the requester is the user.
     */
    public boolean isViewer() {
      return this.isViewer;
    }

    /**
     * The total number of products listed by this user.
     */
    public int productCount() {
      return this.productCount;
    }

    public Uri url() {
      return this.url;
    }

    /**
     * Indicates whether or not the user is verified.
     */
    public boolean isVerifiedUser() {
      return this.isVerifiedUser;
    }

    /**
     * Profile image of the user.
     */
    public ProfileImage profileImage() {
      return this.profileImage;
    }

    /**
     * Cover image of the user.
     */
    public CoverImage coverImage() {
      return this.coverImage;
    }

    /**
     * Aggregate rating of the user.
     */
    public Rating rating() {
      return this.rating;
    }

    /**
     * Boolean value indicating whether the viewer is following the user.
     */
    public boolean viewerIsFollowing() {
      return this.viewerIsFollowing;
    }

    /**
     * Country of the user.
     */
    public Country country() {
      return this.country;
    }

    /**
     * Boolean value indicating whether trading is enabled for this user.
     */
    public boolean tradeEnabled() {
      return this.tradeEnabled;
    }

    /**
     * Badge of the user.
     */
    public Badge badge() {
      return this.badge;
    }

    /**
     * Writes the fields in the same index order that User.Mapper reads them.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], displayName);
          writer.writeInt($responseFields[2], followerCount);
          writer.writeInt($responseFields[3], followingCount);
          writer.writeInt($responseFields[4], favoriteCount);
          writer.writeBoolean($responseFields[5], isViewer);
          writer.writeInt($responseFields[6], productCount);
          // The cast works because index 7 was created with forCustomType, and writeCustom needs
          // the CustomTypeField subtype to find the URL adapter.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[7], url);
          writer.writeBoolean($responseFields[8], isVerifiedUser);
          // No null check here or on the next line, because the constructor guarantees
          // profileImage and coverImage are present.
          writer.writeObject($responseFields[9], profileImage.marshaller());
          writer.writeObject($responseFields[10], coverImage.marshaller());
          // Optional fields are written as null objects when absent. The same pattern is used for
          // badge at index 15.
          writer.writeObject($responseFields[11], rating != null ? rating.marshaller() : null);
          writer.writeBoolean($responseFields[12], viewerIsFollowing);
          // Written as its raw string through writeString, the inverse of the Country.safeValueOf
          // conversion in User.Mapper.
          writer.writeString($responseFields[13], country.rawValue());
          writer.writeBoolean($responseFields[14], tradeEnabled);
          writer.writeObject($responseFields[15], badge != null ? badge.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Concatenated once, with nested objects shown through their own cached toString. A
        // nullable rating or badge prints as "null".
        $toString = "User{"
          + "__typename=" + __typename + ", "
          + "displayName=" + displayName + ", "
          + "followerCount=" + followerCount + ", "
          + "followingCount=" + followingCount + ", "
          + "favoriteCount=" + favoriteCount + ", "
          + "isViewer=" + isViewer + ", "
          + "productCount=" + productCount + ", "
          + "url=" + url + ", "
          + "isVerifiedUser=" + isVerifiedUser + ", "
          + "profileImage=" + profileImage + ", "
          + "coverImage=" + coverImage + ", "
          + "rating=" + rating + ", "
          + "viewerIsFollowing=" + viewerIsFollowing + ", "
          + "country=" + country + ", "
          + "tradeEnabled=" + tradeEnabled + ", "
          + "badge=" + badge
        + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof User) {
        User that = (User) o;
        // Compares every field. Required references use equals directly because the constructor
        // rules out null. rating and badge use the null-aware form, so two users both without a
        // badge still compare equal.
        return this.__typename.equals(that.__typename)
         && this.displayName.equals(that.displayName)
         && this.followerCount == that.followerCount
         && this.followingCount == that.followingCount
         && this.favoriteCount == that.favoriteCount
         && this.isViewer == that.isViewer
         && this.productCount == that.productCount
         && this.url.equals(that.url)
         && this.isVerifiedUser == that.isVerifiedUser
         && this.profileImage.equals(that.profileImage)
         && this.coverImage.equals(that.coverImage)
         && ((this.rating == null) ? (that.rating == null) : this.rating.equals(that.rating))
         && this.viewerIsFollowing == that.viewerIsFollowing
         && this.country.equals(that.country)
         && this.tradeEnabled == that.tradeEnabled
         && ((this.badge == null) ? (that.badge == null) : this.badge.equals(that.badge));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field is mixed in by multiplying by 1000003 and then xoring. Booleans go through
      // Boolean.hashCode, which gives 1231 for true and 1237 for false. Absent rating or badge
      // contributes 0. Int overflow in the multiplications simply wraps.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= displayName.hashCode();
        h *= 1000003;
        h ^= followerCount;
        h *= 1000003;
        h ^= followingCount;
        h *= 1000003;
        h ^= favoriteCount;
        h *= 1000003;
        h ^= Boolean.valueOf(isViewer).hashCode();
        h *= 1000003;
        h ^= productCount;
        h *= 1000003;
        h ^= url.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(isVerifiedUser).hashCode();
        h *= 1000003;
        h ^= profileImage.hashCode();
        h *= 1000003;
        h ^= coverImage.hashCode();
        h *= 1000003;
        h ^= (rating == null) ? 0 : rating.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(viewerIsFollowing).hashCode();
        h *= 1000003;
        h ^= country.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(tradeEnabled).hashCode();
        h *= 1000003;
        h ^= (badge == null) ? 0 : badge.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one mapper for each nested object type. The mappers are created with this User.Mapper
     * and reused on every map call.
     */
    public static final class Mapper implements ResponseFieldMapper<User> {
      final ProfileImage.Mapper profileImageFieldMapper = new ProfileImage.Mapper();

      final CoverImage.Mapper coverImageFieldMapper = new CoverImage.Mapper();

      final Rating.Mapper ratingFieldMapper = new Rating.Mapper();

      final Badge.Mapper badgeFieldMapper = new Badge.Mapper();

      @Override
      public User map(ResponseReader reader) {
        // Reads fields in index order. Reading, not mapping, fixes the order here: the constructor
        // arguments are assembled in the same positions.
        final String __typename = reader.readString($responseFields[0]);
        final String displayName = reader.readString($responseFields[1]);
        final int followerCount = reader.readInt($responseFields[2]);
        final int followingCount = reader.readInt($responseFields[3]);
        final int favoriteCount = reader.readInt($responseFields[4]);
        final boolean isViewer = reader.readBoolean($responseFields[5]);
        final int productCount = reader.readInt($responseFields[6]);
        // readCustomType returns an Object produced by the URL scalar adapter. The cast assumes
        // that adapter yields a Uri.
        final Uri url = (Uri) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[7]);
        final boolean isVerifiedUser = reader.readBoolean($responseFields[8]);
        final ProfileImage profileImage = reader.readObject($responseFields[9], new ResponseReader.ObjectReader<ProfileImage>() {
          @Override
          public ProfileImage read(ResponseReader reader) {
            return profileImageFieldMapper.map(reader);
          }
        });
        final CoverImage coverImage = reader.readObject($responseFields[10], new ResponseReader.ObjectReader<CoverImage>() {
          @Override
          public CoverImage read(ResponseReader reader) {
            return coverImageFieldMapper.map(reader);
          }
        });
        final Rating rating = reader.readObject($responseFields[11], new ResponseReader.ObjectReader<Rating>() {
          @Override
          public Rating read(ResponseReader reader) {
            return ratingFieldMapper.map(reader);
          }
        });
        final boolean viewerIsFollowing = reader.readBoolean($responseFields[12]);
        final Country country;

        // Country arrives as a string. A null string stays null, which the constructor then
        // rejects. Any other string is converted through Country.safeValueOf.
        final String countryStr = reader.readString($responseFields[13]);
        country = countryStr != null ? Country.safeValueOf(countryStr) : null;
        final boolean tradeEnabled = reader.readBoolean($responseFields[14]);
        final Badge badge = reader.readObject($responseFields[15], new ResponseReader.ObjectReader<Badge>() {
          @Override
          public Badge read(ResponseReader reader) {
            return badgeFieldMapper.map(reader);
          }
        });
        // Constructing the User is where missing required values surface: a null name, url, image
        // or country makes checkNotNull throw, and mapping fails.
        return new User(__typename, displayName, followerCount, followingCount, favoriteCount,
        isViewer, productCount, url, isVerifiedUser, profileImage, coverImage, rating, viewerIsFollowing,
        country, tradeEnabled, badge);
      }
    }
  }

  /**
   * Badge of the user.
   */
  public static class Badge {
    /**
     * Five fields, none flagged optional. This matches the constructor, which requires every one
     * of them.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("description", "description", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("foregroundColor", "foregroundColor", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("backgroundColor", "backgroundColor", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("icon", "icon", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Description of the badge.
     */
    final String description;

    /**
     * Foreground color of the badge.
     */
    final String foregroundColor;

    /**
     * Background color of the badge.
     */
    final String backgroundColor;

    /**
     * Badge icon.
     */
    final Icon icon;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * A badge with no description, colors or icon cannot be built: every argument goes through
     * checkNotNull.
     */
    public Badge(String __typename, String description, String foregroundColor,
        String backgroundColor, Icon icon) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.description = Utils.checkNotNull(description, "description == null");
      this.foregroundColor = Utils.checkNotNull(foregroundColor, "foregroundColor == null");
      this.backgroundColor = Utils.checkNotNull(backgroundColor, "backgroundColor == null");
      this.icon = Utils.checkNotNull(icon, "icon == null");
    }

    public String __typename() {
      return this.__typename;
    }

    /**
     * Description of the badge.
     */
    public String description() {
      return this.description;
    }

    /**
     * Foreground color of the badge.
     */
    public String foregroundColor() {
      return this.foregroundColor;
    }

    /**
     * Background color of the badge.
     */
    public String backgroundColor() {
      return this.backgroundColor;
    }

    /**
     * Badge icon.
     */
    public Icon icon() {
      return this.icon;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Colors are kept as plain strings exactly as received. Nothing here parses or validates
          // them.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], description);
          writer.writeString($responseFields[2], foregroundColor);
          writer.writeString($responseFields[3], backgroundColor);
          // Calls icon.marshaller() without a null check, relying on the constructor's guarantee
          // that icon is present.
          writer.writeObject($responseFields[4], icon.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Cached on first use. It embeds Icon's own cached toString.
        $toString = "Badge{"
          + "__typename=" + __typename + ", "
          + "description=" + description + ", "
          + "foregroundColor=" + foregroundColor + ", "
          + "backgroundColor=" + backgroundColor + ", "
          + "icon=" + icon
        + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Badge) {
        Badge that = (Badge) o;
        // All five fields must match, including the nested Icon, whose equals compares type name
        // and url.
        return this.__typename.equals(that.__typename)
         && this.description.equals(that.description)
         && this.foregroundColor.equals(that.foregroundColor)
         && this.backgroundColor.equals(that.backgroundColor)
         && this.icon.equals(that.icon);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Five rounds of multiply by 1000003 and xor, one for each field. The result is stored once
      // and reused.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= description.hashCode();
        h *= 1000003;
        h ^= foregroundColor.hashCode();
        h *= 1000003;
        h ^= backgroundColor.hashCode();
        h *= 1000003;
        h ^= icon.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * A single Icon.Mapper is kept and reused for every badge this mapper reads.
     */
    public static final class Mapper implements ResponseFieldMapper<Badge> {
      final Icon.Mapper iconFieldMapper = new Icon.Mapper();

      @Override
      public Badge map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String description = reader.readString($responseFields[1]);
        final String foregroundColor = reader.readString($responseFields[2]);
        final String backgroundColor = reader.readString($responseFields[3]);
        // Reads index 4, the icon object, through iconFieldMapper. A missing icon makes the Badge
        // constructor on the next step throw.
        final Icon icon = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<Icon>() {
          @Override
          public Icon read(ResponseReader reader) {
            return iconFieldMapper.map(reader);
          }
        });
        return new Badge(__typename, description, foregroundColor, backgroundColor, icon);
      }
    }
  }

  /**
   * Badge icon.
   */
  public static class Icon {
    /**
     * Icon has the same two-field shape as CoverImage and ProfileImage: type name plus a URL
     * custom scalar.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("url", "url", null, false, CustomType.URL, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Uri url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both values are required, so an icon without a url cannot be constructed.
     */
    public Icon(String __typename, Uri url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.url = Utils.checkNotNull(url, "url == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Uri url() {
      return this.url;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast is valid because index 1 is built with forCustomType, which lets the URL
          // adapter serialize the Uri.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], url);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Icon{"
          + "__typename=" + __typename + ", "
          + "url=" + url
        + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Icon) {
        Icon that = (Icon) o;
        // The instanceof check means an Icon never equals a CoverImage or ProfileImage, even when
        // type name and url match.
        return this.__typename.equals(that.__typename)
         && this.url.equals(that.url);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two rounds of mixing: type name first, then url. Swapping them would change the hash
      // values.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Icon> {
      @Override
      public Icon map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The URL adapter's result is cast to Uri, just as in User.Mapper.
        final Uri url = (Uri) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        return new Icon(__typename, url);
      }
    }
  }

  /**
   * Aggregate rating of the user.
   */
  public static class Rating {
    /**
     * rating is read as a double and ratingCount as an int. Neither is optional inside this
     * object, although the whole Rating may be absent from User.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("rating", "rating", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("ratingCount", "ratingCount", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Average rating.
     */
    final double rating;

    /**
     * Total number of ratings given.
     */
    final int ratingCount;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked. The two numbers are primitives and cannot be null at this point.
     */
    public Rating(String __typename, double rating, int ratingCount) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.rating = rating;
      this.ratingCount = ratingCount;
    }

    public String __typename() {
      return this.__typename;
    }

    /**
     * Average rating.
     */
    public double rating() {
      return this.rating;
    }

    /**
     * Total number of ratings given.
     */
    public int ratingCount() {
      return this.ratingCount;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The average goes back out as a double, the same type the Mapper reads it as.
          writer.writeDouble($responseFields[1], rating);
          writer.writeInt($responseFields[2], ratingCount);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Rating{"
          + "__typename=" + __typename + ", "
          + "rating=" + rating + ", "
          + "ratingCount=" + ratingCount
        + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Rating) {
        Rating that = (Rating) o;
        // Compares the raw bit patterns of the two averages, not using ==. Under this rule two NaN
        // averages count as equal, while 0.0 and -0.0 do not.
        return this.__typename.equals(that.__typename)
         && Double.doubleToLongBits(this.rating) == Double.doubleToLongBits(that.rating)
         && this.ratingCount == that.ratingCount;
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
        // Folds the 64-bit pattern into an int by xoring its two halves. For a rating of 0.0 the
        // bits are 0, so this step contributes 0.
        long l0 = Double.doubleToLongBits(rating);
        h ^= (int) (l0 ^ (l0 >>> 32));
        h *= 1000003;
        h ^= ratingCount;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Rating> {
      @Override
      public Rating map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // A missing or non-numeric rating shows up here, during reading, before the constructor
        // runs.
        final double rating = reader.readDouble($responseFields[1]);
        final int ratingCount = reader.readInt($responseFields[2]);
        return new Rating(__typename, rating, ratingCount);
      }
    }
  }

  /**
   * Cover image of the user.
   */
  public static class CoverImage {
    /**
     * Same layout as Icon and ProfileImage, read from the coverImage selection of User.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("url", "url", null, false, CustomType.URL, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Uri url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public CoverImage(String __typename, Uri url) {
      // Both checks run at construction, so User's required coverImage always has a type name and
      // a url.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.url = Utils.checkNotNull(url, "url == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Uri url() {
      return this.url;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], url);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CoverImage{"
          + "__typename=" + __typename + ", "
          + "url=" + url
        + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CoverImage) {
        CoverImage that = (CoverImage) o;
        // Field-by-field equality limited to CoverImage instances.
        return this.__typename.equals(that.__typename)
         && this.url.equals(that.url);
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
        h ^= url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CoverImage> {
      @Override
      public CoverImage map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Converts the url through the URL adapter and casts it to Uri before building the image.
        final Uri url = (Uri) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        return new CoverImage(__typename, url);
      }
    }
  }

  /**
   * Profile image of the user.
   */
  public static class ProfileImage {
    /**
     * Same layout as Icon and CoverImage, read from the profileImage selection of User.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("url", "url", null, false, CustomType.URL, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Uri url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public ProfileImage(String __typename, Uri url) {
      // A reply whose profile image lacks either value fails here, which in turn stops the User
      // from being built.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.url = Utils.checkNotNull(url, "url == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Uri url() {
      return this.url;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], url);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ProfileImage{"
          + "__typename=" + __typename + ", "
          + "url=" + url
        + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ProfileImage) {
        ProfileImage that = (ProfileImage) o;
        // Equal only to another ProfileImage with the same type name and url.
        return this.__typename.equals(that.__typename)
         && this.url.equals(that.url);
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
        h ^= url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ProfileImage> {
      @Override
      public ProfileImage map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Uri url = (Uri) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        // Last step of the mapper chain for this branch. The value returned here is passed up to
        // User.Mapper as profileImage.
        return new ProfileImage(__typename, url);
      }
    }
  }
}
