/*
 * Holds one catalog fragment of a title as an immutable value, with a mutable Builder and a
 * Jackson-based Parser that fills it. The Parser reads either a JsonNode tree or a streaming
 * JsonParser. Both paths walk the object's fields, hand each known key to a sub-parser built once
 * in the Parser constructor, and store the result in a fresh Builder. A JSON null clears that
 * builder field. After the whole object is read, the parser checks that id, version, title and
 * type are set, and the constructor then wraps every other field in an Optional. equals and
 * hashCode combine the superclass result with the same field list, so a new field must be added to
 * the constructor, Builder, both parse loops, equals, hashCode and toString together.
 */
package com.amazon.atv.title.v1.fragment.catalog.v1;

import com.amazon.atv.title.v1.CatalogFragment;
import com.amazon.atv.title.v1.Timestamp;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListParser;
import com.amazon.avod.util.json.SimpleParsers;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Every field is final and set once from a Builder. The required id, title and type are plain
 * references that the constructor rejects when null. The remaining fields are Optional and are
 * absent whenever the builder held null.
 */
public final class CatalogFragmentV1 extends CatalogFragment {
    public final Optional<Timestamp> publicReleaseDate;

    public final Optional<String> regulatoryRating;

    /**
     * Required; the constructor throws instead of storing a null title.
     */
    public final String title;

    public final Optional<Timestamp> theatricalReleaseDate;

    /**
     * Required, like id and title; holds a TitleType constant produced by the parser's EnumParser.
     */
    public final TitleType type;

    public final Optional<ImmutableList<String>> studios;

    public final Optional<String> entityType;

    public final Optional<Timestamp> dvdStreetDate;

    /**
     * Nested list: an outer list of inner GenreCode lists. For example, JSON [[g1, g2], [g3]]
     * becomes an outer list of size two whose first entry holds two codes.
     */
    public final Optional<ImmutableList<ImmutableList<GenreCode>>> genreCodes;

    public final Optional<String> amazonMaturityRatingAstId;

    public final Optional<Timestamp> preorderReleaseDate;

    /**
     * Required; never null on a constructed instance, because the constructor checks it first
     * among the required fields.
     */
    public final String id;

    /**
     * Absent both when the JSON omitted seasonNumber and when it sent null; neither parse path
     * distinguishes those two cases.
     */
    public final Optional<Integer> seasonNumber;

    public final Optional<ImmutableList<String>> genres;

    public final Optional<Integer> episodeNumber;

    public final Optional<Contributors> contributors;

    public final Optional<Integer> runtimeSeconds;

    public final Optional<String> language;

    public final Optional<String> amazonMaturityRating;

    public final Optional<Timestamp> originalAirDate;

    public final Optional<String> synopsis;

    public final Optional<Timestamp> productSiteLaunchDate;

    /**
     * Constructor for {@code CatalogFragmentV1} objects.
     * @param builder builder instance to use to construct the fields of this object
     */
    public CatalogFragmentV1(final Builder builder) {
        // The parent constructor receives the same builder, which also carries the version and
        // validUntil values that the parser stores on it.
        super(builder);
        // Optional.fromNullable turns a null builder value into Optional.absent(), so a missing or
        // JSON-null runtime becomes absent rather than a null field.
        runtimeSeconds
                = Optional.fromNullable(builder.runtimeSeconds);
        originalAirDate
                = Optional.fromNullable(builder.originalAirDate);
        // Guava's checkNotNull throws NullPointerException with this message when the builder's id
        // is null. A Builder filled by hand must therefore set id, title and type before it is
        // passed here.
        id = Preconditions.checkNotNull(builder.id,
            "Unexpected null field: id");
        regulatoryRating
                = Optional.fromNullable(builder.regulatoryRating);
        // Keeps the builder's nested list as given; only a null outer list becomes absent, and an
        // empty outer list stays present.
        genreCodes
                = Optional.fromNullable(builder.genreCodes);
        productSiteLaunchDate
                = Optional.fromNullable(builder.productSiteLaunchDate);
        synopsis
                = Optional.fromNullable(builder.synopsis);
        title = Preconditions.checkNotNull(builder.title,
            "Unexpected null field: title");
        seasonNumber
                = Optional.fromNullable(builder.seasonNumber);
        theatricalReleaseDate
                = Optional.fromNullable(builder.theatricalReleaseDate);
        amazonMaturityRating
                = Optional.fromNullable(builder.amazonMaturityRating);
        dvdStreetDate
                = Optional.fromNullable(builder.dvdStreetDate);
        episodeNumber
                = Optional.fromNullable(builder.episodeNumber);
        language
                = Optional.fromNullable(builder.language);
        publicReleaseDate
                = Optional.fromNullable(builder.publicReleaseDate);
        preorderReleaseDate
                = Optional.fromNullable(builder.preorderReleaseDate);
        amazonMaturityRatingAstId
                = Optional.fromNullable(builder.amazonMaturityRatingAstId);
        studios
                = Optional.fromNullable(builder.studios);
        genres
                = Optional.fromNullable(builder.genres);
        contributors
                = Optional.fromNullable(builder.contributors);
        entityType
                = Optional.fromNullable(builder.entityType);
        // Assigned last. When several required fields are null, the exception names the first one
        // checked in this order: id, then title, then type.
        type = Preconditions.checkNotNull(builder.type,
            "Unexpected null field: type");
    }

    /**
     * Two fragments are equal when the superclass agrees and every field matches. Guava's
     * Objects.equal treats two absent Optionals as equal and compares present ones by their
     * contents, so equality is by value, not identity.
     */
    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // instanceof is enough because the class is final, so no subclass can make the comparison
        // asymmetric; it also returns false for a null argument.
        if (!(obj instanceof CatalogFragmentV1)) {
            return false;
        }
        CatalogFragmentV1 rhs = (CatalogFragmentV1) obj;
        // super.equals is called first so that state held by the parent class counts too. The &&
        // chain stops at the first field that differs.
        return super.equals(obj)
            && Objects.equal(runtimeSeconds, rhs.runtimeSeconds)
            && Objects.equal(originalAirDate, rhs.originalAirDate)
            && Objects.equal(id, rhs.id)
            && Objects.equal(regulatoryRating, rhs.regulatoryRating)
            && Objects.equal(genreCodes, rhs.genreCodes)
            && Objects.equal(productSiteLaunchDate, rhs.productSiteLaunchDate)
            && Objects.equal(synopsis, rhs.synopsis)
            && Objects.equal(title, rhs.title)
            && Objects.equal(seasonNumber, rhs.seasonNumber)
            && Objects.equal(theatricalReleaseDate, rhs.theatricalReleaseDate)
            && Objects.equal(amazonMaturityRating, rhs.amazonMaturityRating)
            && Objects.equal(dvdStreetDate, rhs.dvdStreetDate)
            && Objects.equal(episodeNumber, rhs.episodeNumber)
            && Objects.equal(language, rhs.language)
            && Objects.equal(publicReleaseDate, rhs.publicReleaseDate)
            && Objects.equal(preorderReleaseDate, rhs.preorderReleaseDate)
            && Objects.equal(amazonMaturityRatingAstId, rhs.amazonMaturityRatingAstId)
            && Objects.equal(studios, rhs.studios)
            && Objects.equal(genres, rhs.genres)
            && Objects.equal(contributors, rhs.contributors)
            && Objects.equal(entityType, rhs.entityType)
            && Objects.equal(type, rhs.type);
    }

    /**
     * Hashes the parent's hash plus exactly the fields compared in equals, which keeps the
     * equals/hashCode contract. A field added to one method must be added to the other.
     */
    @Override
    public final int hashCode() {
        // Arrays.hashCode folds the elements in array order with the 31-multiplier formula.
        // Reordering this list changes the hash values but not the contract.
        return Arrays.hashCode(new Object[] {
            super.hashCode(),
            runtimeSeconds,
            originalAirDate,
            id,
            regulatoryRating,
            genreCodes,
            productSiteLaunchDate,
            synopsis,
            title,
            seasonNumber,
            theatricalReleaseDate,
            amazonMaturityRating,
            dvdStreetDate,
            episodeNumber,
            language,
            publicReleaseDate,
            preorderReleaseDate,
            amazonMaturityRatingAstId,
            studios,
            genres,
            contributors,
            entityType,
            type
        });
    }

    /**
     * Lists every field through the helper. It does not call super.toString(), unlike equals and
     * hashCode, which consult the parent.
     */
    @Override
    public final String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        // Each call passes the value first and the label second; new entries should follow the
        // same argument order.
        helper.add(runtimeSeconds, "runtimeSeconds");
        helper.add(originalAirDate, "originalAirDate");
        helper.add(id, "id");
        helper.add(regulatoryRating, "regulatoryRating");
        helper.add(genreCodes, "genreCodes");
        helper.add(productSiteLaunchDate, "productSiteLaunchDate");
        helper.add(synopsis, "synopsis");
        helper.add(title, "title");
        helper.add(seasonNumber, "seasonNumber");
        helper.add(theatricalReleaseDate, "theatricalReleaseDate");
        helper.add(amazonMaturityRating, "amazonMaturityRating");
        helper.add(dvdStreetDate, "dvdStreetDate");
        helper.add(episodeNumber, "episodeNumber");
        helper.add(language, "language");
        helper.add(publicReleaseDate, "publicReleaseDate");
        helper.add(preorderReleaseDate, "preorderReleaseDate");
        helper.add(amazonMaturityRatingAstId, "amazonMaturityRatingAstId");
        helper.add(studios, "studios");
        helper.add(genres, "genres");
        helper.add(contributors, "contributors");
        helper.add(entityType, "entityType");
        helper.add(type, "type");
        return helper.toString();
    }



    /**
     * Mutable holder that the parser fills one field at a time. Any field may stay null until the
     * CatalogFragmentV1 constructor runs, and that constructor rejects a null id, title or type.
     * The version and validUntil fields the parser writes come from the parent Builder.
     */
    public static class Builder extends com.amazon.atv.title.v1.CatalogFragment.Builder {
        public Timestamp publicReleaseDate;

        public String regulatoryRating;

        public String title;

        public Timestamp theatricalReleaseDate;

        public TitleType type;

        public ImmutableList<String> studios;

        public String entityType;

        public Timestamp dvdStreetDate;

        /**
         * Same nested shape as the outer class's genreCodes field, but stored without an Optional;
         * null means unset.
         */
        public ImmutableList<ImmutableList<GenreCode>> genreCodes;

        public String amazonMaturityRatingAstId;

        public Timestamp preorderReleaseDate;

        /**
         * Can be null on the builder; the parser's required-field check and the constructor both
         * look at this value.
         */
        public String id;

        public Integer seasonNumber;

        public ImmutableList<String> genres;

        public Integer episodeNumber;

        public Contributors contributors;

        public Integer runtimeSeconds;

        public String language;

        public String amazonMaturityRating;

        public Timestamp originalAirDate;

        public String synopsis;

        public Timestamp productSiteLaunchDate;

    }

    /**
     * Turns JSON into CatalogFragmentV1 through two entry points: one for an already-built
     * JsonNode tree and one for a streaming JsonParser. Both share the sub-parsers created once in
     * the constructor. Each call makes its own Builder, so no parse result is kept between calls.
     */
    public static class Parser extends JacksonJsonParserBase<CatalogFragmentV1> {
        /**
         * This field, mStringParser and mValidUntilTimestampParser all refer to one shared
         * StringParser instance, so version and validUntil are read as plain strings.
         */
        private final SimpleParsers.StringParser mFragmentVersionParser;

        private final SimpleParsers.StringParser mStringParser;

        /**
         * Holds the shared IntegerParser instance. A JSON null never reaches it, because every
         * integer case tests for null before calling it.
         */
        private final SimpleParsers.IntegerParser mNullableIntegerParser;

        private final Timestamp.Parser mTimestampParser;

        private final SimpleParsers.StringParser mValidUntilTimestampParser;

        private final ListParser<String> mStringListParser;

        private final EnumParser<TitleType> mTitleTypeParser;

        /**
         * Parses a JSON array of arrays and hands each inner element to a GenreCode.Parser.
         */
        private final ListParser<ImmutableList<GenreCode>> mGenreListParser;

        private final Contributors.Parser mContributorsParser;

        /**
         * Builds every sub-parser once. Those that need the ObjectMapper (the GenreCode, Timestamp
         * and Contributors parsers) get the same mapper that is passed to the base class.
         */
        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            // The inner ListParser reads one array of GenreCode and the outer one reads an array
            // of such arrays. For example, [[g1], [g2, g3]] yields two inner lists, of sizes one
            // and two.
            mGenreListParser = ListParser.newParser(
                    ListParser.newParser(new GenreCode.Parser(objectMapper)));
            final SimpleParsers.StringParser stringParser
                    = SimpleParsers.StringParser.INSTANCE;
            mStringParser = stringParser;
            mFragmentVersionParser = stringParser;
            mValidUntilTimestampParser = stringParser;
            mStringListParser = ListParser.newParser(stringParser);
            mNullableIntegerParser = SimpleParsers.IntegerParser.INSTANCE;
            // An EnumParser bound to TitleType turns the JSON value for the type key into a
            // TitleType constant.
            mTitleTypeParser = EnumParser.newParser(
                    TitleType.class);
            mTimestampParser = new Timestamp.Parser(objectMapper);
            mContributorsParser = new Contributors.Parser(objectMapper);
        }

        @Override
        public CatalogFragmentV1 parse(final JsonNode node)
                throws IOException, JsonContractException {
            // The token returned by beginTrace is the handle that endTrace needs, so it stays in a
            // local across the try block.
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The trace name ends in ParseTree, which keeps tree-based parses separate from the
            // streaming path's trace name.
            final Object token = proxy.beginTrace("CatalogFragmentV1:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                // Runs in finally, so the trace opened above is closed with its token even when
                // parseInternal throws IOException or JsonContractException.
                proxy.endTrace(token);
            }
        }

        /**
         * Streaming entry point. The caller must leave jp on the object's START_OBJECT token,
         * because parseInternal(JsonParser) checks that before reading anything.
         */
        @Override
        public CatalogFragmentV1 parse(final JsonParser jp)
                throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object token = proxy.beginTrace("CatalogFragmentV1:Parse");
            try {
                return parseInternal(jp);
            } finally {
                // Closes the streaming trace in finally, just as the tree entry point does, so an
                // exception cannot leave it open.
                proxy.endTrace(token);
            }
        }

        /**
         * Visits every field of an object node, converts known keys into builder fields and
         * ignores unknown keys. It then applies the four required-field checks and builds the
         * result.
         */
        private CatalogFragmentV1 parseInternal(
                final JsonNode node)
                throws IOException, JsonContractException {
            // Runs before a Builder is created, so the field loop below is only reached for a node
            // that passes this object check.
            JsonParsingUtils.throwIfNotObject(node, "CatalogFragmentV1");
            Builder builder = new Builder();
            // Keys are visited in the node's own iteration order. Each case writes only its own
            // builder field, so that order does not change the result.
            for (Iterator<String> keyIterator = node.fieldNames(); keyIterator.hasNext();) {
                String key = keyIterator.next();
                // get(key) finds a value because the key came from this same node's field names. A
                // JSON null arrives as a NullNode, which isNull() detects.
                JsonNode jsonNode = node.get(key);
                try {
                    // Every case maps a JSON null to a null builder field. That null later becomes
                    // Optional.absent(), or, for id, version, title and type, fails the
                    // required-field checks after the loop.
                    switch(key) {
                        case "version":
                            if (jsonNode.isNull()) {
                                builder.version = null;
                            } else {
                                builder.version = mFragmentVersionParser.parse(jsonNode);
                            }
                            break;
                        case "publicReleaseDate":
                            if (jsonNode.isNull()) {
                                builder.publicReleaseDate = null;
                            } else {
                                builder.publicReleaseDate = mTimestampParser.parse(jsonNode);
                            }
                            break;
                        case "regulatoryRating":
                            if (jsonNode.isNull()) {
                                builder.regulatoryRating = null;
                            } else {
                                builder.regulatoryRating = mStringParser.parse(jsonNode);
                            }
                            break;
                        case "title":
                            if (jsonNode.isNull()) {
                                builder.title = null;
                            } else {
                                builder.title = mStringParser.parse(jsonNode);
                            }
                            break;
                        case "theatricalReleaseDate":
                            if (jsonNode.isNull()) {
                                builder.theatricalReleaseDate = null;
                            } else {
                                builder.theatricalReleaseDate = mTimestampParser.parse(jsonNode);
                            }
                            break;
                        case "type":
                            if (jsonNode.isNull()) {
                                builder.type = null;
                            } else {
                                builder.type = mTitleTypeParser.parse(jsonNode);
                            }
                            break;
                        case "studios":
                            if (jsonNode.isNull()) {
                                builder.studios = null;
                            } else {
                                builder.studios = mStringListParser.parse(jsonNode);
                            }
                            break;
                        case "entityType":
                            if (jsonNode.isNull()) {
                                builder.entityType = null;
                            } else {
                                builder.entityType = mStringParser.parse(jsonNode);
                            }
                            break;
                        case "dvdStreetDate":
                            if (jsonNode.isNull()) {
                                builder.dvdStreetDate = null;
                            } else {
                                builder.dvdStreetDate = mTimestampParser.parse(jsonNode);
                            }
                            break;
                        // Genre codes go through the nested list parser, so a flat array such as
                        // [g1] does not have the array-of-arrays shape that parser is built for.
                        case "genreCodes":
                            if (jsonNode.isNull()) {
                                builder.genreCodes = null;
                            } else {
                                builder.genreCodes = mGenreListParser.parse(jsonNode);
                            }
                            break;
                        case "amazonMaturityRatingAstId":
                            if (jsonNode.isNull()) {
                                builder.amazonMaturityRatingAstId = null;
                            } else {
                                builder.amazonMaturityRatingAstId = mStringParser.parse(jsonNode);
                            }
                            break;
                        case "preorderReleaseDate":
                            if (jsonNode.isNull()) {
                                builder.preorderReleaseDate = null;
                            } else {
                                builder.preorderReleaseDate = mTimestampParser.parse(jsonNode);
                            }
                            break;
                        case "id":
                            if (jsonNode.isNull()) {
                                builder.id = null;
                            } else {
                                builder.id = mStringParser.parse(jsonNode);
                            }
                            break;
                        case "seasonNumber":
                            if (jsonNode.isNull()) {
                                builder.seasonNumber = null;
                            } else {
                                builder.seasonNumber = mNullableIntegerParser.parse(jsonNode);
                            }
                            break;
                        case "genres":
                            if (jsonNode.isNull()) {
                                builder.genres = null;
                            } else {
                                builder.genres = mStringListParser.parse(jsonNode);
                            }
                            break;
                        // validUntil is stored on the inherited builder field and read with the
                        // shared string parser, not with Timestamp.Parser.
                        case "validUntil":
                            if (jsonNode.isNull()) {
                                builder.validUntil = null;
                            } else {
                                builder.validUntil = mValidUntilTimestampParser.parse(jsonNode);
                            }
                            break;
                        case "episodeNumber":
                            if (jsonNode.isNull()) {
                                builder.episodeNumber = null;
                            } else {
                                builder.episodeNumber = mNullableIntegerParser.parse(jsonNode);
                            }
                            break;
                        case "contributors":
                            if (jsonNode.isNull()) {
                                builder.contributors = null;
                            } else {
                                builder.contributors = mContributorsParser.parse(jsonNode);
                            }
                            break;
                        case "amazonMaturityRating":
                            if (jsonNode.isNull()) {
                                builder.amazonMaturityRating = null;
                            } else {
                                builder.amazonMaturityRating = mStringParser.parse(jsonNode);
                            }
                            break;
                        case "runtimeSeconds":
                            if (jsonNode.isNull()) {
                                builder.runtimeSeconds = null;
                            } else {
                                builder.runtimeSeconds = mNullableIntegerParser.parse(jsonNode);
                            }
                            break;
                        case "language":
                            if (jsonNode.isNull()) {
                                builder.language = null;
                            } else {
                                builder.language = mStringParser.parse(jsonNode);
                            }
                            break;
                        case "productSiteLaunchDate":
                            if (jsonNode.isNull()) {
                                builder.productSiteLaunchDate = null;
                            } else {
                                builder.productSiteLaunchDate = mTimestampParser.parse(jsonNode);
                            }
                            break;
                        case "originalAirDate":
                            if (jsonNode.isNull()) {
                                builder.originalAirDate = null;
                            } else {
                                builder.originalAirDate = mTimestampParser.parse(jsonNode);
                            }
                            break;
                        case "synopsis":
                            if (jsonNode.isNull()) {
                                builder.synopsis = null;
                            } else {
                                builder.synopsis = mStringParser.parse(jsonNode);
                            }
                            break;
                        // Unknown keys are ignored. Nothing needs skipping in a tree, unlike the
                        // streaming path, which must consume the unknown value.
                        default:
                            break;
                    }
                } catch (JsonContractException ex) {
                    // A JsonContractException from one field is reported through the proxy, and
                    // the loop moves on to the next key. The failed assignment never happens, so
                    // that builder field keeps its earlier value, normally null. A failed required
                    // field is then caught by the checks below.
                    ServiceTypesProxy.getInstance().exception(ex,
                            key + " failed to parse when parsing CatalogFragmentV1 so we may drop "
                            + "this from the response (if field was required). Will try to "
                            + "continue parsing."
                    );
                }
            }
            // The required-field checks run only after the whole object has been read, so the
            // order of keys in the JSON does not matter. version is required here although this
            // class's constructor itself does not check it.
            JsonParsingUtils.checkNotNull(builder.id, this, "id");

            JsonParsingUtils.checkNotNull(builder.version, this, "version");

            JsonParsingUtils.checkNotNull(builder.title, this, "title");

            JsonParsingUtils.checkNotNull(builder.type, this, "type");

            // Every builder field, including those whose keys never appeared in the JSON, is
            // passed to the constructor, which wraps the optional ones.
            return new CatalogFragmentV1(builder);
        }

        /**
         * Reads tokens from the current START_OBJECT up to the object's end. The loop expects
         * every branch to leave jp on the last token of the field's value, as skipChildren does
         * for unknown keys, so that nextToken moves on to the next field name or to the closing
         * token.
         */
        private CatalogFragmentV1 parseInternal(
                final JsonParser jp)
                throws IOException, JsonParseException, JsonContractException {
            Builder builder = new Builder();
            // The caller must already have advanced jp onto START_OBJECT. The Builder exists at
            // this point, but no token has been read yet.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jp.getCurrentToken(), jp);
            // isInsideObject decides when the loop stops. Nested objects and arrays never reach
            // this test at the outer level, because the sub-parsers and skipChildren consume them
            // whole.
            for (JsonToken curToken = jp.nextToken(); JsonValidator.isInsideObject(curToken);
                    curToken = jp.nextToken()) {
                // Only FIELD_NAME tokens start work, since each value is consumed inside its
                // branch.
                if (curToken == JsonToken.FIELD_NAME) {
                    String key = jp.getCurrentName();
                    // Moves from the field name to its value, so the null test and the sub-parser
                    // both start on the value token. For example, with "seasonNumber": 3 the
                    // current token becomes VALUE_NUMBER_INT before the IntegerParser reads it.
                    jp.nextToken();
                    JsonToken token = jp.getCurrentToken();
                    try {
                        switch(key) {
                            case "version":
                                // A JSON null is a single VALUE_NULL token, so no reading is
                                // needed here; the loop's next nextToken call moves past it.
                                if (token == JsonToken.VALUE_NULL) {
                                    builder.version = null;
                                } else {
                                    builder.version = mFragmentVersionParser.parse(jp);
                                }
                                break;
                            case "publicReleaseDate":
                                if (token == JsonToken.VALUE_NULL) {
                                    builder.publicReleaseDate = null;
                                } else {
                                    builder.publicReleaseDate = mTimestampParser.parse(jp);
                                }
                                break;
                            case "regulatoryRating":
                                if (token == JsonToken.VALUE_NULL) {
                                    builder.regulatoryRating = null;
                                } else {
                                    builder.regulatoryRating = mStringParser.parse(jp);
                                }
                                break;
                            case "title":
                                if (token == JsonToken.VALUE_NULL) {
                                    builder.title = null;
                                } else {
                                    builder.title = mStringParser.parse(jp);
                                }
                                break;
                            case "theatricalReleaseDate":
                                if (token == JsonToken.VALUE_NULL) {
                                    builder.theatricalReleaseDate = null;
                                } else {
                                    builder.theatricalReleaseDate = mTimestampParser.parse(jp);
                                }
                                break;
                            case "type":
                                if (token == JsonToken.VALUE_NULL) {
                                    builder.type = null;
                                } else {
                                    builder.type = mTitleTypeParser.parse(jp);
                                }
                                break;
                            case "studios":
                                if (token == JsonToken.VALUE_NULL) {
                                    builder.studios = null;
                                } else {
                                    builder.studios = mStringListParser.parse(jp);
                                }
                                break;
                            case "entityType":
                                if (token == JsonToken.VALUE_NULL) {
                                    builder.entityType = null;
                                } else {
                                    builder.entityType = mStringParser.parse(jp);
                                }
                                break;
                            case "dvdStreetDate":
                                if (token == JsonToken.VALUE_NULL) {
                                    builder.dvdStreetDate = null;
                                } else {
                                    builder.dvdStreetDate = mTimestampParser.parse(jp);
                                }
                                break;
                            case "genreCodes":
                                if (token == JsonToken.VALUE_NULL) {
                                    builder.genreCodes = null;
                                } else {
                                    builder.genreCodes = mGenreListParser.parse(jp);
                                }
                                break;
                            case "amazonMaturityRatingAstId":
                                if (token == JsonToken.VALUE_NULL) {
                                    builder.amazonMaturityRatingAstId = null;
                                } else {
                                    builder.amazonMaturityRatingAstId = mStringParser.parse(jp);
                                }
                                break;
                            case "preorderReleaseDate":
                                if (token == JsonToken.VALUE_NULL) {
                                    builder.preorderReleaseDate = null;
                                } else {
                                    builder.preorderReleaseDate = mTimestampParser.parse(jp);
                                }
                                break;
                            // If the JSON repeats a key, the later value overwrites the earlier
                            // one in the builder, and a later null clears it.
                            case "id":
                                if (token == JsonToken.VALUE_NULL) {
                                    builder.id = null;
                                } else {
                                    builder.id = mStringParser.parse(jp);
                                }
                                break;
                            case "seasonNumber":
                                if (token == JsonToken.VALUE_NULL) {
                                    builder.seasonNumber = null;
                                } else {
                                    builder.seasonNumber = mNullableIntegerParser.parse(jp);
                                }
                                break;
                            case "genres":
                                if (token == JsonToken.VALUE_NULL) {
                                    builder.genres = null;
                                } else {
                                    builder.genres = mStringListParser.parse(jp);
                                }
                                break;
                            case "validUntil":
                                if (token == JsonToken.VALUE_NULL) {
                                    builder.validUntil = null;
                                } else {
                                    builder.validUntil = mValidUntilTimestampParser.parse(jp);
                                }
                                break;
                            case "episodeNumber":
                                if (token == JsonToken.VALUE_NULL) {
                                    builder.episodeNumber = null;
                                } else {
                                    builder.episodeNumber = mNullableIntegerParser.parse(jp);
                                }
                                break;
                            case "contributors":
                                if (token == JsonToken.VALUE_NULL) {
                                    builder.contributors = null;
                                } else {
                                    // Contributors is a nested object read by its own parser. That
                                    // parser must consume the whole object, up to its closing
                                    // token, for this loop to stay aligned.
                                    builder.contributors = mContributorsParser.parse(jp);
                                }
                                break;
                            case "amazonMaturityRating":
                                if (token == JsonToken.VALUE_NULL) {
                                    builder.amazonMaturityRating = null;
                                } else {
                                    builder.amazonMaturityRating = mStringParser.parse(jp);
                                }
                                break;
                            case "runtimeSeconds":
                                if (token == JsonToken.VALUE_NULL) {
                                    builder.runtimeSeconds = null;
                                } else {
                                    builder.runtimeSeconds = mNullableIntegerParser.parse(jp);
                                }
                                break;
                            case "language":
                                if (token == JsonToken.VALUE_NULL) {
                                    builder.language = null;
                                } else {
                                    builder.language = mStringParser.parse(jp);
                                }
                                break;
                            case "productSiteLaunchDate":
                                if (token == JsonToken.VALUE_NULL) {
                                    builder.productSiteLaunchDate = null;
                                } else {
                                    builder.productSiteLaunchDate = mTimestampParser.parse(jp);
                                }
                                break;
                            case "originalAirDate":
                                if (token == JsonToken.VALUE_NULL) {
                                    builder.originalAirDate = null;
                                } else {
                                    builder.originalAirDate = mTimestampParser.parse(jp);
                                }
                                break;
                            case "synopsis":
                                if (token == JsonToken.VALUE_NULL) {
                                    builder.synopsis = null;
                                } else {
                                    builder.synopsis = mStringParser.parse(jp);
                                }
                                break;
                            default:
                                // Unknown field: skip its value
                                jp.skipChildren();
                                break;
                        }
                    } catch (JsonContractException ex) {
                        // Same report-and-continue handling as the tree path: the failing field
                        // stays unset and the loop goes on with the next token.
                        ServiceTypesProxy.getInstance().exception(ex,
                                key + " failed to parse when parsing CatalogFragmentV1 so we may "
                                + "drop this from the response (if field was required). Will try "
                                + "to continue parsing."
                        );
                    }
                }
            }
            // Same required-field checks as the tree path, applied after the loop has ended, so
            // fields may arrive in any order.
            JsonParsingUtils.checkNotNull(builder.id, this, "id");

            JsonParsingUtils.checkNotNull(builder.version, this, "version");

            JsonParsingUtils.checkNotNull(builder.title, this, "title");

            JsonParsingUtils.checkNotNull(builder.type, this, "type");

            // jp is left on the token that ended the loop, so a caller reading an enclosing
            // structure continues from that point.
            return new CatalogFragmentV1(builder);
        }
    }
}
