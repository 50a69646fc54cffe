/*
 * Holds an optional list of Rating values and an optional airing id, and parses that shape from
 * JSON either as a Jackson token stream or as a JsonNode tree. Parsed values go into a mutable
 * Builder whose null fields become absent Optionals when the immutable AiringRating is built. Both
 * public parse methods wrap a private parseInternal in a ServiceTypesProxy trace that is ended in
 * a finally block. A field that throws JsonContractException is reported through the proxy and
 * left unset, so a partly valid object still yields a result.
 */
package com.amazon.atv.schedule.distribution;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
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
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * @business.objective List of ratings and airing id
 */

public final class AiringRating {
    /**
     * Absent when the key was missing, JSON null, or failed to parse; otherwise the list produced
     * by the Rating list parser.
     */
    public final Optional<ImmutableList<Rating>> ratings;
    public final Optional<String> airingId;

    public AiringRating(final Builder builder){
        // fromNullable maps a null builder field to Optional.absent(), so an untouched builder
        // gives two absent fields instead of throwing.
        ratings = Optional.fromNullable(builder.ratings);
        airingId = Optional.fromNullable(builder.airingId);
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AiringRating)) {
            return false;
        }
        final AiringRating casted = (AiringRating)obj;
        // Optionals compare by content, so two instances built from the same JSON are equal.
        return 
            Objects.equal(ratings, casted.ratings)
            && Objects.equal(airingId, casted.airingId);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] {
            ratings,
            airingId,
        });
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(ratings, "ratings");
        helper.add(airingId, "airingId");
        return helper.toString();
    }

    /**
     * Intermediate objects used to build final object
     */
    public static class Builder {
        /**
         * Null until a parser assigns it; null becomes an absent Optional in the built object.
         */
        public ImmutableList<Rating> ratings;
        public String airingId;

    }

    /**
     * Parser implementation for airing rating
     */
    public static class Parser extends JacksonJsonParserBase<AiringRating> {
        private final ListParser<Rating> mRatingListParser;
        private final SimpleParsers.StringParser mAiringIdParser; 

        public Parser(final ObjectMapper mapper) {
            super(mapper);
            // Wraps a Rating parser built from the same mapper, so each element of the ratings
            // array is parsed as a Rating.
            this.mRatingListParser = ListParser.newParser(new Rating.Parser(mapper));
            this.mAiringIdParser = SimpleParsers.StringParser.INSTANCE;
        }

        @Override
        public AiringRating parse(final JsonParser parser)
            throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The trace id must reach endTrace, which the finally block ensures even when parsing
            // throws.
            final Object traceId = proxy.beginTrace("AiringRating:Parse");
            try {
                return parseInternal(parser);
            } finally {
                proxy.endTrace(traceId);
            }
        }

        private AiringRating parseInternal(final JsonParser parser)
            throws IOException, JsonParseException, JsonContractException {
                final AiringRating.Builder container = new AiringRating.Builder();
                // Requires the stream to be at an object start and returns the first token inside
                // it for the loop to walk.
                JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);
            for (; JsonValidator.isInsideObject(token); token = parser.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = parser.getCurrentName();
                    // Advances from the field name to its value token, which both cases test for
                    // VALUE_NULL.
                    token = parser.nextToken();

                    try {
                        switch (fieldName) {
                            case "ratings":
                                // Only an explicit JSON null short-circuits; any other token,
                                // including an empty array, is handed to the list parser.
                                container.ratings = token == JsonToken.VALUE_NULL ? null : mRatingListParser.parse(parser);
                                break;
                            case "airingId":
                                // A repeated key overwrites the earlier value, so the last
                                // occurrence wins.
                                container.airingId = token == JsonToken.VALUE_NULL ? null : mAiringIdParser.parse(parser);
                                break;
                            default:
                                // Unknown keys are skipped; skipChildren steps over a nested
                                // object or array and leaves a scalar in place for the loop's
                                // nextToken.
                                parser.skipChildren();
                                break;
                        }
                    } catch (JsonContractException jsonContractException) {
                        // Example: if the ratings list parser throws JsonContractException for
                        // {"ratings":[...],"airingId":"A1"}, ratings stays null and ends up absent
                        // while airingId is still set to "A1".
                        ServiceTypesProxy.getInstance()
                            .exception(
                                jsonContractException,
                                fieldName
                                    + " failed to parse when parsing AiringRating"
                                    + " so we may drop this from the response (if field was required)."
                                    + " Will try to continue parsing.");
                    }
                }
            }                           
            return new AiringRating(container);
        }

        @Override
        public AiringRating parse(final JsonNode obj)
            throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object traceId = proxy.beginTrace("AiringRating:ParseTree");
            try {
                return parseInternal(obj);
            } finally {
                proxy.endTrace(traceId);
            }
        }

        private AiringRating parseInternal(final JsonNode obj)
            throws IOException, JsonContractException {
            // Rejects any node that is not a JSON object before a builder is created.
            JsonParsingUtils.throwIfNotObject(obj, "AiringRating");
            final AiringRating.Builder container = new AiringRating.Builder();

            final Iterator<String> it = obj.fieldNames();
            while (it.hasNext()) {
                final String fieldName = it.next();
                final JsonNode value = obj.get(fieldName);
                try {
                    // No default branch here: unknown keys in the tree are ignored, with no
                    // skipping needed because the tree is already fully read.
                    switch (fieldName) {
                        case "ratings":
                            container.ratings = value.isNull() ? null : mRatingListParser.parse(value);
                            break;
                        case "airingId":
                            container.airingId = value.isNull() ? null : mAiringIdParser.parse(value);
                            break;
                    }
                } catch (JsonContractException jsonContractException) {
                    // Same report-and-continue rule as the stream path: the failing field is left
                    // unset and iteration moves to the next key.
                    ServiceTypesProxy.getInstance()
                    .exception(
                        jsonContractException,
                        fieldName + " failed to parse when parsing AiringRating"
                            + " so we may drop this from the response (if field was required)."
                            + " Will try to continue parsing.");     

                }
            }
            return new AiringRating(container);
        }
    }
}
