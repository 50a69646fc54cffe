/*
 * Holds a linear station's image, rating list and localized name as Optional fields and builds
 * them from JSON. Each Parser method fills a mutable Builder, from a JsonNode tree or from a
 * streaming JsonParser, and the constructor wraps each value so that null means absent. When a
 * field's sub-parser throws JsonContractException, that field is reported and left absent while
 * the other fields are still read.
 */
package com.amazon.atv.schedule.distribution;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListParser;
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
import java.util.Iterator;

/** Metadata representing a linear station on linear television. **/
public final class LinearStation {
    /** Image for the station. */
    public final Optional<Image> stationImage;

    /**
     * Despite the singular name this is a list of ratings. It is absent when the key is missing,
     * null, or failed to parse.
     */
    public final Optional<ImmutableList<Rating>> stationRating;

    /** Name of the station. */
    public final Optional<LocalizedString> stationName;

    /**
     * Each null builder field becomes Optional.absent(), so a fresh Builder yields an instance
     * with all three fields absent.
     */
    public LinearStation(final Builder builder) {
        stationImage = Optional.fromNullable(builder.stationImage);
        stationRating = Optional.fromNullable(builder.stationRating);
        stationName = Optional.fromNullable(builder.stationName);
    }

    @Override
    public final boolean equals(final Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof LinearStation)) {
            return false;
        }
        final LinearStation that = (LinearStation) other;
        // Compares the Optional wrappers, so two absent fields are equal; hashCode below covers
        // the same three fields to stay consistent with this.
        return (Objects.equal(this.stationImage, that.stationImage) &&
                Objects.equal(this.stationRating, that.stationRating) &&
                Objects.equal(this.stationName, that.stationName));
    }
    
    @Override
    public final int hashCode() {
        return Objects.hashCode(
                stationImage,
                stationRating,
                stationName);
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(stationImage, "stationImage");
        helper.add(stationRating, "stationRating");
        helper.add(stationName, "stationName");
        return helper.toString();
    }

    /**
     * Helps parse JSON into a {@link LinearStation} instance.
     */
    public static class Parser extends JacksonJsonParserBase<LinearStation> {
        /**
         * These sub-parsers are built once per Parser and reused across calls.
         */
        private final ListParser<Rating> mRatingListParser;
        private final Image.Parser mImageParser;
        private final LocalizedString.Parser mLocalizedStringParser;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            mRatingListParser = ListParser.newParser(new Rating.Parser(objectMapper));
            mImageParser = new Image.Parser(objectMapper);
            mLocalizedStringParser = new LocalizedString.Parser(objectMapper);
        }

        /** Returns a {@link LinearStation} instance from the {@link JsonNode} */
        @Override
        public LinearStation parse(final JsonNode node) throws IOException, JsonContractException {
            // The trace ends in the finally block, whether parsing returns or throws.
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object trace = proxy.beginTrace("LinearStation:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                proxy.endTrace(trace);
            }
        }

        private LinearStation parseInternal(final JsonNode node) throws IOException, JsonContractException {
            // A non-object node is rejected before any field is read.
            JsonParsingUtils.throwIfNotObject(node, "LinearStation");
            final Builder builder = new LinearStation.Builder();

            final Iterator<String> fields = node.fieldNames();
            while (fields.hasNext()) {
                final String field = fields.next();
                final JsonNode subnode = node.get(field);
                try {
                    switch (field) {
                        case "stationImage": {
                            // A JSON null is stored as null without being parsed, and the
                            // constructor turns it into absent. Unknown keys reach the default
                            // case and are ignored.
                            builder.stationImage = subnode.isNull() ? null : mImageParser.parse(subnode);
                            break;
                        }
                        case "stationRating": {
                            builder.stationRating = subnode.isNull() ? null : mRatingListParser.parse(subnode);
                            break;
                        }
                        case "stationName": {
                            builder.stationName = subnode.isNull() ? null : mLocalizedStringParser.parse(subnode);
                            break;
                        }
                        default: {
                            break;
                        }
                    }
                } catch (final JsonContractException typeParseException) {
                    // A field that failed stays null, and once this call returns the loop
                    // continues with the next field. IOException is not caught here.
                    ServiceTypesProxy.getInstance().exception(
                            typeParseException,
                            field + " failed to parse when parsing LinearStation so we may drop this from the response (if field was required). Will try to continue parsing.");
                }

            }
            return new LinearStation(builder);
        }

        @Override
        public LinearStation parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object trace = proxy.beginTrace("LinearStation:Parse");
            try {
                return parseInternal(parser);
            } finally {
                proxy.endTrace(trace);
            }
        }

        private LinearStation parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // Starts from the token that JsonParserHelper.expectTokenAndAdvance returns for
            // START_OBJECT, then steps with nextToken while JsonValidator.isInsideObject accepts
            // the token. Only FIELD_NAME tokens begin a field.
            for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser); JsonValidator.isInsideObject(token); token = parser.nextToken()) {
                if (token != JsonToken.FIELD_NAME) { continue; }
                final String currentName = parser.getCurrentName();
                // Advances to the value, so the null check and the sub-parsers read the value
                // token rather than the name.
                parser.nextToken();
                final JsonToken subtoken = parser.getCurrentToken();
                try {
                    switch (currentName) {
                        case "stationImage": {
                            builder.stationImage = (subtoken == JsonToken.VALUE_NULL) ? null : mImageParser.parse(parser);
                            break;
                        }
                        case "stationRating": {
                            builder.stationRating = (subtoken == JsonToken.VALUE_NULL) ? null : mRatingListParser.parse(parser);
                            break;
                        }
                        case "stationName": {
                            builder.stationName = (subtoken == JsonToken.VALUE_NULL) ? null : mLocalizedStringParser.parse(parser);
                            break;
                        }
                        default: {
                            // Skips a nested object or array under an unknown key, so the loop's
                            // next nextToken lands after it. A scalar value needs no skipping.
                            parser.skipChildren();
                            break;
                        }
                    }
                } catch (final JsonContractException typeParseException) {
                    // The Builder field keeps its earlier value, which is null unless the same key
                    // appeared before.
                    ServiceTypesProxy.getInstance().exception(
                            typeParseException,
                            currentName + " failed to parse when parsing LinearStation so we may drop this from the response (if field was required). Will try to continue parsing.");
                }

            }
            // Example: {"stationName":null,"logo":{"url":"x"}} skips logo entirely and gives an
            // instance with all three fields absent.
            return new LinearStation(builder);
        }
    }

    /** Mutable builder for LinearStation objects. */
    public static class Builder {
        /** Image for the station. */
        public Image stationImage;

        /**
         * Public, mutable and null by default; the constructor turns null into absent.
         */
        public ImmutableList<Rating> stationRating;

        /** Name of the station. */
        public LocalizedString stationName;
    }
}
