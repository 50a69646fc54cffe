/*
 * Reads a JSON object into a VideoMetadata holding an optional list of VideoGenre under "genres"
 * and an optional map of VideoMaturityRating under "maturityRatings". The Parser's constructor
 * builds its child parsers once from the shared ObjectMapper: a ListParser over VideoGenre.Parser,
 * and a MapParser with string keys and VideoMaturityRating.Parser values. As with the rating type,
 * the tree and streaming entry points each wrap a traced parseInternal that fills a Builder. The
 * constructor turns each builder field into an Optional. Field-level contract failures are
 * reported through ServiceTypesProxy, and parsing carries on with the remaining keys.
 */
package com.amazon.atv.playbackauthority.service.model;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListParser;
import com.amazon.avod.util.json.MapParser;
import com.amazon.avod.util.json.SimpleParsers;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Holds metadata (genres and maturity ratings) for a single video.
 */
public final class VideoMetadata {

    public static class Parser extends JacksonJsonParserBase<VideoMetadata> {

        private final ListParser<VideoGenre> mVideoGenresParser;
        private final MapParser<String, VideoMaturityRating> mVideoMaturityRatingsParser;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            // The child parsers are created here once and reused for every parse call on this
            // Parser.
            mVideoGenresParser = ListParser.newParser(new VideoGenre.Parser(objectMapper));
            // Each map value goes through VideoMaturityRating.Parser, which reports and tolerates
            // its own field failures. So for {"maturityRatings":{"k":{"value":...}}}, an entry "k"
            // still appears even if its "value" fails, only with that value absent.
            mVideoMaturityRatingsParser = MapParser.newParser(SimpleParsers.StringParser.INSTANCE, new VideoMaturityRating.Parser(objectMapper));
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public VideoMetadata parse(final JsonNode node) throws IOException,
                JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object tlmToken = proxy.beginTrace("VideoMetadata:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                proxy.endTrace(tlmToken);
            }
        }

        private VideoMetadata parseInternal(final JsonNode node) throws IOException,
                JsonContractException {
            // Guards the iteration below, so only an object node's fields are read.
            JsonParsingUtils.throwIfNotObject(node, "VideoMetadata");

            final Builder builder = new Builder();
            final Iterator<String> fieldNames = node.fieldNames();
            while (fieldNames.hasNext()) {
                final String fieldName = fieldNames.next();
                final JsonNode value = node.get(fieldName);
                try {
                    switch (fieldName) {
                        case "genres":
                            // If the list parser throws JsonContractException, the catch below
                            // leaves genres as it was, normally null and so absent.
                            builder.genres = value.isNull() ? null : mVideoGenresParser.parse(value);
                            break;
                        case "maturityRatings":
                            // Map keys come from the JSON field names and are read as strings;
                            // each value is a nested rating object.
                            builder.maturityRatings = value.isNull() ? null : mVideoMaturityRatingsParser.parse(value);
                            break;
                        default:
                            break;
                    }
                } catch (JsonContractException e) {
                    // IOException is not caught here and ends the whole parse; only contract
                    // failures are recovered from per field.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing VideoMetadata so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            return new VideoMetadata(builder);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public VideoMetadata parse(final JsonParser parser) throws IOException,
                JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object tlmToken = proxy.beginTrace("VideoMetadata:Parse");
            try {
                return parseInternal(parser);
            } finally {
                proxy.endTrace(tlmToken);
            }
        }

        private VideoMetadata parseInternal(final JsonParser parser) throws IOException,
                JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // Checks that the object starts here and moves to its first token
            for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);
                    JsonValidator.isInsideObject(token); token = parser.nextToken()) {
                // Work starts only at FIELD_NAME tokens. The loop's nextToken moves past the last
                // token consumed by the child parser, and the loop stops at the object's closing
                // token.
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = parser.getCurrentName();
                    // Steps onto the value so the VALUE_NULL test and the child list or map parser
                    // both see the value's first token.
                    token = parser.nextToken();
                    try {
                        switch (fieldName) {
                            case "genres":
                                // An explicit null leaves the parser on VALUE_NULL and sets genres
                                // to null; a repeated "genres" key overwrites the earlier list.
                                builder.genres = token != JsonToken.VALUE_NULL ? mVideoGenresParser.parse(parser) : null;
                                break;
                            case "maturityRatings":
                                builder.maturityRatings = token != JsonToken.VALUE_NULL ? mVideoMaturityRatingsParser.parse(parser) : null;
                                break;
                            default:
                                // Unknown keys may carry whole objects or arrays, and skipping
                                // them keeps the loop aligned with this object's own fields.
                                parser.skipChildren();
                                break;
                        }
                    } catch (JsonContractException e) {
                        // A failure inside one field does not discard the other fields already
                        // stored in the builder.
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing VideoMetadata so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            return new VideoMetadata(builder);
        }
    }

    public static class Builder {

        /**
         * Public mutable fields, filled in any order by the parsers; null means absent.
         */
        public ImmutableList<VideoGenre> genres;
        public ImmutableMap<String, VideoMaturityRating> maturityRatings;

    }

    public final Optional<ImmutableList<VideoGenre>> genres;
    /**
     * Empty when the key was missing, JSON null, or failed to parse.
     */
    public final Optional<ImmutableMap<String, VideoMaturityRating>> maturityRatings;

    public VideoMetadata(final Builder builder) {
        genres = Optional.fromNullable(builder.genres);
        maturityRatings = Optional.fromNullable(builder.maturityRatings);
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{genres, maturityRatings});
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) { return true; }
        if (!(obj instanceof VideoMetadata)) { return false; }
        VideoMetadata that = (VideoMetadata) obj;
        // The list and map compare element by element, and VideoMaturityRating compares value and
        // system, so two metadata objects built from identical JSON are equal.
        return Objects.equal(genres, that.genres)
            && Objects.equal(maturityRatings, that.maturityRatings)
            ;
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(genres, "genres");
        helper.add(maturityRatings, "maturityRatings");
        return helper.toString();
    }
}
