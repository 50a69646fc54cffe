/*
 * Represents a title whose nine optional fragments (reviews, playback, imdb and so on) sit
 * alongside the version held by Title, and parses it from JSON as a tree or a token stream. The
 * Parser builds one sub-parser per fragment from the shared ObjectMapper, plus the singleton
 * string parser for version. Each parseInternal routes a key to its sub-parser and stores the
 * result on a mutable Builder. Both public parse methods wrap the work in a ServiceTypesProxy
 * trace closed in finally. The constructor then turns each nullable builder field into a Guava
 * Optional, which equals, hashCode and toString compare and print.
 */
package com.amazon.atv.title.v1;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.atv.title.Title;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.SimpleParsers;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class TitleV1 extends Title {

    /**
     * Absent both when the JSON lacked reviews and when it held an explicit null, since both leave
     * the builder field null; the other eight Optionals follow the same rule.
     */
    public final Optional<ReviewsFragment> reviews;

    public final Optional<PlaybackFragment> playback;

    public final Optional<ImdbFragment> imdb;

    public final Optional<AcquisitionFragment> acquisition;

    public final Optional<ComputedFragment> computed;

    public final Optional<CatalogFragment> catalog;

    public final Optional<FamilyFragment> family;

    public final Optional<ImagesFragment> images;

    public final Optional<AccessibilityFragment> accessibility;

    public TitleV1(final Builder builder) {
        // Title gets the same builder; the version the parsers set lives on the Title.Builder
        // fields this class inherits.
        super(builder);
        // fromNullable maps a null builder field to Optional.absent() and anything else to a
        // present value, so none of these fields is ever null.
        this.reviews = Optional.fromNullable(builder.reviews);

        this.playback = Optional.fromNullable(builder.playback);

        this.imdb = Optional.fromNullable(builder.imdb);

        this.acquisition = Optional.fromNullable(builder.acquisition);

        this.computed = Optional.fromNullable(builder.computed);

        this.catalog = Optional.fromNullable(builder.catalog);

        this.family = Optional.fromNullable(builder.family);

        this.images = Optional.fromNullable(builder.images);

        this.accessibility = Optional.fromNullable(builder.accessibility);

    }

    /**
     * Mutable holder the parsers fill key by key; every fragment field left unset stays null and
     * becomes absent in the constructor.
     */
    public static class Builder extends Title.Builder {
        public ReviewsFragment reviews;

        public PlaybackFragment playback;

        public ImdbFragment imdb;

        public AcquisitionFragment acquisition;

        public ComputedFragment computed;

        public CatalogFragment catalog;

        public FamilyFragment family;

        public ImagesFragment images;

        public AccessibilityFragment accessibility;

    }

    public static class Parser extends JacksonJsonParserBase<TitleV1> {
        /**
         * Reads an already-built tree: throwIfNotObject rejects a non-object node up front, then
         * each field name is dispatched in the order the node returns them.
         */
        private TitleV1 parseInternal(final JsonNode node) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(node, "TitleV1");

            final Builder builder = new TitleV1.Builder();
            for (final Iterator<String> keyIter = node.fieldNames(); keyIter.hasNext(); ) {
                final String key = keyIter.next();
                final JsonNode value = node.get(key); 
                try {
                    switch (key) {
                        case "reviews": {
                            // An explicit null skips the sub-parser and stores null, which the
                            // constructor turns into absent; any non-null value goes to the
                            // fragment parser, whose contract errors are caught below.
                            final ReviewsFragment field = value.isNull() ? null : mReviewsFragmentParser.parse(value);
                            builder.reviews = field;
                            break;
                        }

                        case "playback": {
                            final PlaybackFragment field = value.isNull() ? null : mPlaybackFragmentParser.parse(value);
                            builder.playback = field;
                            break;
                        }

                        case "imdb": {
                            final ImdbFragment field = value.isNull() ? null : mImdbFragmentParser.parse(value);
                            builder.imdb = field;
                            break;
                        }

                        case "acquisition": {
                            final AcquisitionFragment field = value.isNull() ? null : mAcquisitionFragmentParser.parse(value);
                            builder.acquisition = field;
                            break;
                        }

                        case "computed": {
                            final ComputedFragment field = value.isNull() ? null : mComputedFragmentParser.parse(value);
                            builder.computed = field;
                            break;
                        }

                        case "catalog": {
                            final CatalogFragment field = value.isNull() ? null : mCatalogFragmentParser.parse(value);
                            builder.catalog = field;
                            break;
                        }

                        case "family": {
                            final FamilyFragment field = value.isNull() ? null : mFamilyFragmentParser.parse(value);
                            builder.family = field;
                            break;
                        }

                        case "images": {
                            final ImagesFragment field = value.isNull() ? null : mImagesFragmentParser.parse(value);
                            builder.images = field;
                            break;
                        }

                        case "accessibility": {
                            final AccessibilityFragment field = value.isNull() ? null : mAccessibilityFragmentParser.parse(value);
                            builder.accessibility = field;
                            break;
                        }

                        case "version": {
                            // version is the one scalar key: it is read by the shared StringParser
                            // and stored on the builder field inherited from Title.
                            final String field = value.isNull() ? null : mTitleVersionParser.parse(value);
                            builder.version = field;
                            break;
                        }

                        // Unrecognised keys are ignored, so extra fields in the JSON do not break
                        // parsing.
                        default: {
                            break;
                        }
                    }
                } catch (final JsonContractException exception) {
                     // A contract failure in one key is logged and the loop moves on. That key's
                     // builder field keeps whatever it held, normally null, so the title is still
                     // built. An IOException is not caught and ends the whole parse.
                     ServiceTypesProxy.getInstance().exception(
                         exception, 
                         key + " failed to parse when parsing TitleV1 so we may drop this from the response (if field was required). Will try to continue parsing."
                     );
                }
            }
            return new TitleV1(builder);
        }

        @Override
        public TitleV1 parse(final JsonNode node) throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The tree and streaming paths use different trace labels, and the finally block
            // closes the trace even if parsing throws.
            Object handle = proxy.beginTrace("TitleV1:ParseTree");

            try {
                return parseInternal(node);
            } finally {
                proxy.endTrace(handle);
            }
        }

        @Override
        public TitleV1 parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object handle = proxy.beginTrace("TitleV1:Parse");

            try {
                return parseInternal(parser);
            } finally {
                proxy.endTrace(handle);
            }
        }

        /**
         * Streaming counterpart of the tree parser: it uses the same keys and null rules, but
         * values are read straight off the token stream, and the parser's position must stay in
         * step with each key.
         */
        private TitleV1 parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new TitleV1.Builder();

            // START_OBJECT is requested before the loop; the returned token seeds the loop, which
            // continues while JsonValidator.isInsideObject accepts the current token.
            JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);
            while (JsonValidator.isInsideObject(token)) {
                // Only FIELD_NAME tokens start work; any other token inside the object is just
                // stepped over by the nextToken at the bottom.
                if (token == JsonToken.FIELD_NAME) {
                    final String key = parser.getCurrentName();
                    // Steps onto the value so currToken can be tested for VALUE_NULL and the
                    // sub-parser starts on the value's first token.
                    parser.nextToken();
                    final JsonToken currToken = parser.getCurrentToken();

                    try {
                        switch (key) {
                            case "reviews": {
                                // A VALUE_NULL token is a single scalar, so leaving it unconsumed
                                // is enough; the nextToken at the loop's end moves past it. A
                                // repeated key overwrites the earlier builder value.
                                final ReviewsFragment field = currToken == JsonToken.VALUE_NULL ? null : mReviewsFragmentParser.parse(parser);
                                builder.reviews = field;
                                break;
                            }

                            case "playback": {
                                final PlaybackFragment field = currToken == JsonToken.VALUE_NULL ? null : mPlaybackFragmentParser.parse(parser);
                                builder.playback = field;
                                break;
                            }

                            case "imdb": {
                                final ImdbFragment field = currToken == JsonToken.VALUE_NULL ? null : mImdbFragmentParser.parse(parser);
                                builder.imdb = field;
                                break;
                            }

                            case "acquisition": {
                                final AcquisitionFragment field = currToken == JsonToken.VALUE_NULL ? null : mAcquisitionFragmentParser.parse(parser);
                                builder.acquisition = field;
                                break;
                            }

                            case "computed": {
                                final ComputedFragment field = currToken == JsonToken.VALUE_NULL ? null : mComputedFragmentParser.parse(parser);
                                builder.computed = field;
                                break;
                            }

                            case "catalog": {
                                final CatalogFragment field = currToken == JsonToken.VALUE_NULL ? null : mCatalogFragmentParser.parse(parser);
                                builder.catalog = field;
                                break;
                            }

                            case "family": {
                                final FamilyFragment field = currToken == JsonToken.VALUE_NULL ? null : mFamilyFragmentParser.parse(parser);
                                builder.family = field;
                                break;
                            }

                            case "images": {
                                final ImagesFragment field = currToken == JsonToken.VALUE_NULL ? null : mImagesFragmentParser.parse(parser);
                                builder.images = field;
                                break;
                            }

                            case "accessibility": {
                                final AccessibilityFragment field = currToken == JsonToken.VALUE_NULL ? null : mAccessibilityFragmentParser.parse(parser);
                                builder.accessibility = field;
                                break;
                            }

                            case "version": {
                                // Same null rule as the fragments: a JSON null version leaves
                                // builder.version null.
                                final String field = currToken == JsonToken.VALUE_NULL ? null : mTitleVersionParser.parse(parser);
                                builder.version = field;
                                break;
                            }

                            default: {
                                // Jumps over an unknown object or array value to its matching end
                                // token; a scalar value is left as is, since it is one token
                                // already.
                                parser.skipChildren();
                                break;
                            }

                        }
                    } catch (final JsonContractException exception) {
                        // Same per-key recovery as the tree path: log through the proxy and
                        // continue with the next token.
                        ServiceTypesProxy.getInstance().exception(
                            exception, 
                            key + " failed to parse when parsing TitleV1 so we may drop this from the response (if field was required). Will try to continue parsing."
                        );
                    }
                }
                // Advances to the next field name or closing token, which the loop condition then
                // tests.
                token = parser.nextToken();
            }
            return new TitleV1(builder);
        }

        /**
         * Sub-parsers are created once per Parser and reused for every title it reads.
         */
        private final ReviewsFragment.Parser mReviewsFragmentParser;

        private final PlaybackFragment.Parser mPlaybackFragmentParser;

        private final ImdbFragment.Parser mImdbFragmentParser;

        private final AcquisitionFragment.Parser mAcquisitionFragmentParser;

        private final ComputedFragment.Parser mComputedFragmentParser;

        private final CatalogFragment.Parser mCatalogFragmentParser;

        private final FamilyFragment.Parser mFamilyFragmentParser;

        private final ImagesFragment.Parser mImagesFragmentParser;

        private final AccessibilityFragment.Parser mAccessibilityFragmentParser;

        /**
         * version uses the shared StringParser.INSTANCE rather than a per-Parser object.
         */
        private final SimpleParsers.StringParser mTitleVersionParser;

        /**
         * Every fragment parser is built on the same ObjectMapper handed to this Parser, so they
         * all read JSON with one configuration.
         */
        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);

            mReviewsFragmentParser = new ReviewsFragment.Parser(objectMapper);

            mPlaybackFragmentParser = new PlaybackFragment.Parser(objectMapper);

            mImdbFragmentParser = new ImdbFragment.Parser(objectMapper);

            mAcquisitionFragmentParser = new AcquisitionFragment.Parser(objectMapper);

            mComputedFragmentParser = new ComputedFragment.Parser(objectMapper);

            mCatalogFragmentParser = new CatalogFragment.Parser(objectMapper);

            mFamilyFragmentParser = new FamilyFragment.Parser(objectMapper);

            mImagesFragmentParser = new ImagesFragment.Parser(objectMapper);

            mAccessibilityFragmentParser = new AccessibilityFragment.Parser(objectMapper);

            mTitleVersionParser = SimpleParsers.StringParser.INSTANCE;
        }
    }

    @Override
    public final boolean equals(final Object other) {
        if (other == this) { return true; }
        if (!(other instanceof TitleV1)) { return false; }

        final TitleV1 that = (TitleV1)other;
        // Compares Title's state through super.equals and then the nine Optionals. Two absent
        // Optionals are equal, so a title missing a fragment equals one where that fragment was
        // null in the JSON.
        return super.equals(other) && Objects.equal(this.reviews, that.reviews) && Objects.equal(this.playback, that.playback) && Objects.equal(this.imdb, that.imdb) && Objects.equal(this.acquisition, that.acquisition) && Objects.equal(this.computed, that.computed) && Objects.equal(this.catalog, that.catalog) && Objects.equal(this.family, that.family) && Objects.equal(this.images, that.images) && Objects.equal(this.accessibility, that.accessibility);
    }

    @Override
    public final int hashCode() {
        // Hash order is super.hashCode() followed by the nine fields in declaration order. Equal
        // objects must hash alike, so any field added here must also be compared in equals.
        return Arrays.hashCode(
                new Object[] {
                    super.hashCode(),
                    reviews,
                    playback,
                    imdb,
                    acquisition,
                    computed,
                    catalog,
                    family,
                    images,
                    accessibility,
                });
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        // Lists the nine fragment Optionals in declaration order, each value passed before its
        // label as the catalog MoreObjects helper takes them.
        helper.add(reviews, "reviews");
        helper.add(playback, "playback");
        helper.add(imdb, "imdb");
        helper.add(acquisition, "acquisition");
        helper.add(computed, "computed");
        helper.add(catalog, "catalog");
        helper.add(family, "family");
        helper.add(images, "images");
        helper.add(accessibility, "accessibility");
        return helper.toString();
    }
}
