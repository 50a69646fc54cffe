/*
 * Holds four optional attributes of a TVOD offer and parses them from JSON: video quality, a
 * pre-order release date, a family value and a pre-order flag. Its Parser reads either a Jackson
 * tree node or a streaming parser. It sends each known key to a matching enum, boolean or long
 * parser and stores the result in a Builder, which the constructor wraps into Optionals. Missing
 * keys and JSON nulls become absent. A key whose value raises JsonContractException is reported
 * through ServiceTypesProxy and parsing moves on to the next key, while IOException propagates.
 * Each public parse call runs inside a trace that is closed in finally.
 */
package com.amazon.avtitleactionaggregationservice.model.detailpage.acquisition;

import com.amazon.avtitleactionaggregationservice.model.VideoQuality;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Metadata of a TVOD offer.
 */
public final class TvodOfferMetadata {
    /**
     * Video quality of this offer.
     */
    public final Optional<VideoQuality> videoQuality;

    /**
     * Release date of a pre-ordered title.
     */
    public final Optional<Long> preorderReleaseDate;

    /**
     * Family variant of this offer.
     */
    public final Optional<Family> family;

    /**
     * Whether this offer is a pre-order.
     */
    public final Optional<Boolean> preorder;

    /**
     * Initializes a new instance of the {@link TvodOfferMetadata}
     * @param builder The builder to use to populate this class.
     */
    public TvodOfferMetadata(final Builder builder) {
        // Each Builder field maps to its own Optional, so any subset of the four may be present;
        // for example, a Builder with only preorder = true yields three absent Optionals and
        // Optional.of(true).
        this.videoQuality = Optional.fromNullable(builder.videoQuality);
        // Stores the long exactly as parsed; no unit conversion or range check happens here.
        this.preorderReleaseDate = Optional.fromNullable(builder.preorderReleaseDate);
        this.family = Optional.fromNullable(builder.family);
        this.preorder = Optional.fromNullable(builder.preorder);
    }

    /**
     * All four Optionals must match for equality, so two instances that differ only in
     * preorderReleaseDate are unequal.
     */
    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TvodOfferMetadata)) {
            return false;
        }
        final TvodOfferMetadata other = (TvodOfferMetadata) o;
        return Objects.equal(this.videoQuality, other.videoQuality)
                && Objects.equal(this.preorderReleaseDate, other.preorderReleaseDate)
                && Objects.equal(this.family, other.family)
                && Objects.equal(this.preorder, other.preorder);
    }

    /**
     * Covers the same four fields that equals compares, in declaration order, so equal instances
     * hash alike.
     */
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{
                this.videoQuality,
                this.preorderReleaseDate,
                this.family,
                this.preorder,
        });
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add(this.videoQuality, "videoQuality");
        toStringHelper.add(this.preorderReleaseDate, "preorderReleaseDate");
        toStringHelper.add(this.family, "family");
        toStringHelper.add(this.preorder, "preorder");
        return toStringHelper.toString();
    }

    /**
     * Builder class for {@link TvodOfferMetadata}
     */
    public static class Builder {
        /**
         * Video quality of this offer.
         */
        public VideoQuality videoQuality;
        /**
         * Release date of a pre-ordered title.
         */
        public Long preorderReleaseDate;
        /**
         * Family variant of this offer.
         */
        public Family family;
        /**
         * Whether this offer is a pre-order.
         */
        public Boolean preorder;
    }

    /**
     * This class can parse JSON response into an instance of {@link TvodOfferMetadata}
     */
    public static class Parser extends com.amazon.avod.util.json.JacksonJsonParserBase<TvodOfferMetadata> {
        /**
         * Parsers are chosen by field type: a fresh enum parser each for family and videoQuality,
         * and the static INSTANCE objects for the boolean and long fields.
         */
        private final com.amazon.avod.util.json.EnumParser<Family> mFamilyParser = com.amazon.avod.util.json.EnumParser.newParser(Family.class);
        private final com.amazon.avod.util.json.SimpleParsers.BooleanParser mBooleanParser = com.amazon.avod.util.json.SimpleParsers.BooleanParser.INSTANCE;
        private final com.amazon.avod.util.json.SimpleParsers.LongParser mLongParser = com.amazon.avod.util.json.SimpleParsers.LongParser.INSTANCE;
        private final com.amazon.avod.util.json.EnumParser<VideoQuality> mVideoQualityParser = com.amazon.avod.util.json.EnumParser.newParser(VideoQuality.class);

        /**
         * Initializes a new instance of {@link com.amazon.avtitleactionaggregationservice.model.detailpage.acquisition.TvodOfferMetadata.Parser}
         * @param objectMapper The {@link com.fasterxml.jackson.databind.ObjectMapper}
         */
        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
        }

        /**
         * Tree-mode parse: a non-object node is rejected up front, then each field name the node
         * reports is handled in turn.
         */
        private TvodOfferMetadata parseInternal(final com.fasterxml.jackson.databind.JsonNode node) throws IOException,com.amazon.avod.util.json.JsonContractException {
            com.amazon.avod.util.json.JsonParsingUtils.throwIfNotObject(node, "TvodOfferMetadata");
            final Builder builder = new Builder();

            final Iterator<String> fieldNames = node.fieldNames();
            while (fieldNames.hasNext()) {
                final String fieldName = fieldNames.next();
                final JsonNode fieldNode = node.get(fieldName);
                try {
                    switch (fieldName) {
                        // Key order in the JSON does not matter, because each case writes only its
                        // own Builder field.
                        case "videoQuality":
                            builder.videoQuality = fieldNode.isNull() ? null : mVideoQualityParser.parse(fieldNode);
                            break;
                        case "preorderReleaseDate":
                            // A JSON null date skips the long parser; other values go to it, and
                            // any JsonContractException it raises is caught below, leaving the
                            // date unset.
                            builder.preorderReleaseDate = fieldNode.isNull() ? null : mLongParser.parse(fieldNode);
                            break;
                        case "family":
                            builder.family = fieldNode.isNull() ? null : mFamilyParser.parse(fieldNode);
                            break;
                        case "preorder":
                            builder.preorder = fieldNode.isNull() ? null : mBooleanParser.parse(fieldNode);
                            break;
                        // Keys other than these four are ignored.
                        default:
                            break;
                    }
                } catch (final com.amazon.avod.util.json.JsonContractException e) {
                    // Logs the failing field and continues, so one malformed value costs only that
                    // field and the other three can still be set.
                    final com.amazon.avod.servicetypes.ServiceTypesProxy serviceTypesProxy = com.amazon.avod.servicetypes.ServiceTypesProxy.getInstance();
                    serviceTypesProxy.exception(
                            e, fieldName + " failed to parse when parsing TvodOfferMetadata " +
                                    "so we may drop this from the response (if field was required)."
                                    + " Will try to continue parsing.");
                }
            }

            return new TvodOfferMetadata(builder);
        }

        /**
         * Tree entry point; the trace is ended in finally even if parsing throws.
         */
        @Override
        public TvodOfferMetadata parse(final com.fasterxml.jackson.databind.JsonNode node) throws IOException, com.amazon.avod.util.json.JsonContractException {
            final com.amazon.avod.servicetypes.ServiceTypesProxy serviceTypesProxy = com.amazon.avod.servicetypes.ServiceTypesProxy.getInstance();
            final Object trace = serviceTypesProxy.beginTrace("TvodOfferMetadata:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                serviceTypesProxy.endTrace(trace);
            }
        }

        /**
         * Streaming-mode parse: it expects START_OBJECT, then loops while
         * JsonValidator.isInsideObject accepts the current token, acting only on FIELD_NAME
         * tokens. Tracing {"preorder": true, "family": null, "extra": [1, 2]}: preorder becomes
         * true, family stays absent without calling its parser, the "extra" array is skipped, and
         * videoQuality and preorderReleaseDate remain absent.
         */
        private TvodOfferMetadata parseInternal(final com.fasterxml.jackson.core.JsonParser parser) throws IOException, com.fasterxml.jackson.core.JsonParseException,com.amazon.avod.util.json.JsonContractException {
            final Builder builder = new Builder();

            com.fasterxml.jackson.core.JsonToken jsonToken = com.amazon.atv.catalog.JsonParserHelper.expectTokenAndAdvance(parser, com.fasterxml.jackson.core.JsonToken.START_OBJECT, parser);

            while (com.amazon.avod.util.json.JsonValidator.isInsideObject(jsonToken)) {
                if (jsonToken == com.fasterxml.jackson.core.JsonToken.FIELD_NAME) {
                    final String fieldName = parser.getCurrentName();
                    // Moves from the key to its value, so the null check and the value parser both
                    // see the value token.
                    parser.nextToken();
                    final com.fasterxml.jackson.core.JsonToken fieldToken = parser.getCurrentToken();
                    try {
                        switch (fieldName) {
                            case "videoQuality":
                                builder.videoQuality = fieldToken == com.fasterxml.jackson.core.JsonToken.VALUE_NULL ? null : mVideoQualityParser.parse(parser);
                                break;
                            case "preorderReleaseDate":
                                // A repeated key that reaches this switch overwrites the earlier
                                // value, so the last occurrence wins.
                                builder.preorderReleaseDate = fieldToken == com.fasterxml.jackson.core.JsonToken.VALUE_NULL ? null : mLongParser.parse(parser);
                                break;
                            case "family":
                                builder.family = fieldToken == com.fasterxml.jackson.core.JsonToken.VALUE_NULL ? null : mFamilyParser.parse(parser);
                                break;
                            case "preorder":
                                builder.preorder = fieldToken == com.fasterxml.jackson.core.JsonToken.VALUE_NULL ? null : mBooleanParser.parse(parser);
                                break;
                            default:
                                // skipChildren passes over an entire unknown object or array and
                                // is a no-op on a scalar, so the following nextToken moves past
                                // the unknown value.
                                parser.skipChildren();
                        }
                    } catch (final com.amazon.avod.util.json.JsonContractException e) {
                        // Reports the field and keeps reading, matching the tree path.
                        final com.amazon.avod.servicetypes.ServiceTypesProxy serviceTypesProxy = com.amazon.avod.servicetypes.ServiceTypesProxy.getInstance();
                        serviceTypesProxy.exception(
                                e, fieldName + " failed to parse when parsing TvodOfferMetadata" +
                                        " so we may drop this from the response (if field was required)."
                                        + " Will try to continue parsing.");
                    }
                }
                // Advances past the handled value before the loop tests the next token.
                jsonToken = parser.nextToken();
            }
            return new TvodOfferMetadata(builder);
        }

        /**
         * Streaming entry point, traced as "TvodOfferMetadata:Parse" so it is told apart from the
         * tree path.
         */
        @Override
        public TvodOfferMetadata parse(final com.fasterxml.jackson.core.JsonParser parser) throws IOException, com.fasterxml.jackson.core.JsonParseException,com.amazon.avod.util.json.JsonContractException {
            final com.amazon.avod.servicetypes.ServiceTypesProxy serviceTypesProxy = com.amazon.avod.servicetypes.ServiceTypesProxy.getInstance();
            final Object trace = serviceTypesProxy.beginTrace("TvodOfferMetadata:Parse");
            try {
                return parseInternal(parser);
            } finally {
                serviceTypesProxy.endTrace(trace);
            }
        }
    }
}
