/*
 * Turns one JSON object into an immutable PlaybackMetadata that holds ten optional playback
 * fields, and gives it value equality, hashing and a readable string form. Parser accepts either a
 * Jackson tree node or a streaming JsonParser. Each entry point wraps the real work in a trace
 * that is closed in a finally block, then walks the object's fields, fills a mutable Builder by
 * field name and hands it to the constructor. Each known field is decoded by a sub-parser created
 * once in the Parser constructor and reused on every call. A field that breaks its contract is
 * reported and left unset, and parsing carries on with the next field.
 */
package com.amazon.avtitleactionaggregationservice.model.detailpage.playback;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.SimpleParsers;
import com.amazon.avtitleactionaggregationservice.model.LinearData;
import com.amazon.avtitleactionaggregationservice.model.VideoMaterialType;
import com.amazon.avtitleactionaggregationservice.model.VideoQuality;
import com.fasterxml.jackson.databind.JsonNode;
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/** Playback metadata */
public final class PlaybackMetadata {

    /**
     * Every Optional field is assigned exactly once by the constructor through
     * Optional.fromNullable, so none is ever null; a field missing from the JSON, or given as JSON
     * null, reads as absent.
     */
    public final Optional<String> playbackConsumptionType;

    // legacy offer ASIN
    public final Optional<String> legacyOfferAsin;

    /**
     * Kept as the raw string produced by the string parser; this class does no duration
     * conversion.
     */
    public final Optional<String> maxAllowedLookbackDuration;

    public final Optional<LinearData> linearData;

    public final Optional<VideoQuality> videoQuality;

    // type of material
    public final Optional<VideoMaterialType> videoMaterialType;

    // Boolean for identifying linear assets.
    public final Optional<Boolean> isLinear;

    public final Optional<Boolean> dynamicAdEnabled;

    public final Optional<Boolean> rapidRecapWatchable;

    public final Optional<LiveLookbackMetadata> liveLookbackMetadata;

    /**
     * Mutable staging area that Parser fills, with one public field per property; null means
     * unset, and the constructor turns each null into an absent Optional.
     */
    public static class Builder {

        public String playbackConsumptionType;
        public String legacyOfferAsin;
        public String maxAllowedLookbackDuration;
        public LinearData linearData;
        public VideoQuality videoQuality;
        public VideoMaterialType videoMaterialType;
        public Boolean isLinear;
        public Boolean dynamicAdEnabled;
        public Boolean rapidRecapWatchable;
        public LiveLookbackMetadata liveLookbackMetadata;
    }

    /** Copies the builder's values; unset ones become absent. */
    public PlaybackMetadata(final Builder builder) {

        // Each builder field is read once here, so reassigning builder fields after construction
        // does not change this object.
        playbackConsumptionType = Optional.fromNullable(builder.playbackConsumptionType);
        legacyOfferAsin = Optional.fromNullable(builder.legacyOfferAsin);
        maxAllowedLookbackDuration = Optional.fromNullable(builder.maxAllowedLookbackDuration);
        linearData = Optional.fromNullable(builder.linearData);
        videoQuality = Optional.fromNullable(builder.videoQuality);
        videoMaterialType = Optional.fromNullable(builder.videoMaterialType);
        isLinear = Optional.fromNullable(builder.isLinear);
        dynamicAdEnabled = Optional.fromNullable(builder.dynamicAdEnabled);
        rapidRecapWatchable = Optional.fromNullable(builder.rapidRecapWatchable);
        liveLookbackMetadata = Optional.fromNullable(builder.liveLookbackMetadata);
    }

    /**
     * Two instances are equal when all ten Optional fields are equal, which compares the wrapped
     * values; two absent fields are equal, and an absent field never equals a present one.
     */
    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof PlaybackMetadata)) {
            return false;
        }

        final PlaybackMetadata item = (PlaybackMetadata) obj;
        return Objects.equal(playbackConsumptionType, item.playbackConsumptionType)
                && Objects.equal(legacyOfferAsin, item.legacyOfferAsin)
                && Objects.equal(maxAllowedLookbackDuration, item.maxAllowedLookbackDuration)
                && Objects.equal(linearData, item.linearData)
                && Objects.equal(videoQuality, item.videoQuality)
                && Objects.equal(videoMaterialType, item.videoMaterialType)
                && Objects.equal(isLinear, item.isLinear)
                && Objects.equal(dynamicAdEnabled, item.dynamicAdEnabled)
                && Objects.equal(rapidRecapWatchable, item.rapidRecapWatchable)
                && Objects.equal(liveLookbackMetadata, item.liveLookbackMetadata);
    }

    /**
     * Hashes the same ten fields that equals compares, so equal instances always produce the same
     * hash code.
     */
    @Override
    public final int hashCode() {
        return Arrays.hashCode(
                new Object[]{
                        playbackConsumptionType,
                        legacyOfferAsin,
                        maxAllowedLookbackDuration,
                        linearData,
                        videoQuality,
                        videoMaterialType,
                        isLinear,
                        dynamicAdEnabled,
                        rapidRecapWatchable,
                        liveLookbackMetadata
                }
        );
    }

    /**
     * Adds every field under its own name, passing the value first and the name second to the
     * helper.
     */
    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(playbackConsumptionType, "playbackConsumptionType");
        helper.add(legacyOfferAsin, "legacyOfferAsin");
        helper.add(maxAllowedLookbackDuration, "maxAllowedLookbackDuration");
        helper.add(linearData, "linearData");
        helper.add(videoQuality, "videoQuality");
        helper.add(videoMaterialType, "videoMaterialType");
        helper.add(isLinear, "isLinear");
        helper.add(dynamicAdEnabled, "dynamicAdEnabled");
        helper.add(rapidRecapWatchable, "rapidRecapWatchable");
        helper.add(liveLookbackMetadata, "liveLookbackMetadata");

        return helper.toString();
    }

    /**
     * Parses one PlaybackMetadata from JSON. A Parser holds its sub-parsers as final fields and
     * keeps no per-call state, so each call builds its own Builder.
     */
    public static class Parser extends JacksonJsonParserBase<PlaybackMetadata> {
        private final LinearData.Parser mLinearDataParser;
        private final EnumParser<VideoMaterialType> mVideoMaterialTypeParser;
        private final SimpleParsers.BooleanParser mBooleanParser;
        private final SimpleParsers.StringParser mStringParser;
        private final LiveLookbackMetadata.Parser mLiveLookbackMetadataParser;
        private final EnumParser<VideoQuality> mVideoQualityParser;

        /**
         * Nested object parsers receive the same ObjectMapper, the enum parsers are built for
         * VideoMaterialType and VideoQuality, and the string and boolean parsers are the shared
         * INSTANCE singletons.
         */
        public Parser(final com.fasterxml.jackson.databind.ObjectMapper jackson) {
            super(jackson);

            mLinearDataParser = new LinearData.Parser(jackson);
            mVideoMaterialTypeParser = EnumParser.newParser(VideoMaterialType.class);
            mBooleanParser = SimpleParsers.BooleanParser.INSTANCE;
            mStringParser =  SimpleParsers.StringParser.INSTANCE;
            mLiveLookbackMetadataParser = new LiveLookbackMetadata.Parser(jackson);
            mVideoQualityParser = EnumParser.newParser(VideoQuality.class);
        }

        /**
         * Tree entry point that opens a trace for the tree parse and closes it in finally, so the
         * trace ends even when parsing throws.
         */
        @Override
        public PlaybackMetadata parse(final JsonNode node) throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object handle = proxy.beginTrace("PlaybackMetadata:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                proxy.endTrace(handle);
            }
        }

        /**
         * Visits each field in the order the node reports them and fills the matching builder
         * field; the result is built even if no field matched, which gives an instance with every
         * field absent.
         */
        private PlaybackMetadata parseInternal(final JsonNode node) throws IOException, JsonContractException {
            // Runs before the loop and outside the per-field try, so a failure here is not caught
            // below and ends the parse.
            JsonParsingUtils.throwIfNotObject(node, "PlaybackMetadata");

            final Builder builder = new Builder();
            Iterator<String> fieldNames = node.fieldNames();
            while(fieldNames.hasNext()) {
                final String fieldName = fieldNames.next();
                JsonNode fieldValue = node.get(fieldName);

                try {
                    // There is no default branch, so an unknown field name matches no case and is
                    // ignored; in a tree nothing has to be skipped.
                    switch(fieldName) {
                        case "isLinear": 
                            // A JSON null is checked first and stored as null, so the sub-parser
                            // is never called for it; for example {"isLinear": null} leaves
                            // isLinear absent, while any non-null value is handed to
                            // mBooleanParser.
                            builder.isLinear = fieldValue.isNull() ? null : mBooleanParser.parse(fieldValue);
                            break; 
                        case "videoQuality": 
                            builder.videoQuality = fieldValue.isNull() ? null : mVideoQualityParser.parse(fieldValue);
                            break; 
                        case "rapidRecapWatchable": 
                            builder.rapidRecapWatchable = fieldValue.isNull() ? null : mBooleanParser.parse(fieldValue);
                            break; 
                        case "linearData": 
                            builder.linearData = fieldValue.isNull() ? null : mLinearDataParser.parse(fieldValue);
                            break; 
                        case "maxAllowedLookbackDuration": 
                            builder.maxAllowedLookbackDuration = fieldValue.isNull() ? null : mStringParser.parse(fieldValue);
                            break; 
                        case "liveLookbackMetadata": 
                            builder.liveLookbackMetadata = fieldValue.isNull() ? null : mLiveLookbackMetadataParser.parse(fieldValue);
                            break; 
                        case "legacyOfferAsin": 
                            builder.legacyOfferAsin = fieldValue.isNull() ? null : mStringParser.parse(fieldValue);
                            break; 
                        case "dynamicAdEnabled": 
                            builder.dynamicAdEnabled = fieldValue.isNull() ? null : mBooleanParser.parse(fieldValue);
                            break; 
                        case "videoMaterialType": 
                            builder.videoMaterialType = fieldValue.isNull() ? null : mVideoMaterialTypeParser.parse(fieldValue);
                            break; 
                        case "playbackConsumptionType": 
                            builder.playbackConsumptionType = fieldValue.isNull() ? null : mStringParser.parse(fieldValue);
                            break; 
                    }
                } catch (final JsonContractException e) {
                    // Only JsonContractException is caught per field. The failure is reported with
                    // the field name, the builder keeps whatever that field held before (null if
                    // this was its first occurrence), and the loop moves to the next field.
                    // IOException is not caught and ends the parse.
                    final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
                    proxy.exception(e, fieldName + " failed to parse when parsing PlaybackMetadata so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // Fields that were never seen, were null or failed to parse all end up absent.
            return new PlaybackMetadata(builder);
        }


        /**
         * Streaming entry point, traced the same way as the tree entry point but under its own
         * trace name.
         */
        @Override
        public PlaybackMetadata parse(final com.fasterxml.jackson.core.JsonParser parser)
                throws IOException, com.fasterxml.jackson.core.JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object handle = proxy.beginTrace("PlaybackMetadata:Parse");
            try {
                return parseInternal(parser);
            } finally {
                proxy.endTrace(handle);
            }
        }

        /**
         * Fields are assigned in the order they stream in, so a key that appears twice keeps its
         * last value, and a later null clears an earlier value.
         */
        private PlaybackMetadata parseInternal(final com.fasterxml.jackson.core.JsonParser parser)
                throws IOException, com.fasterxml.jackson.core.JsonParseException, JsonContractException {
            final Builder builder = new Builder();

            com.fasterxml.jackson.core.JsonToken token;
            // The first token is expected to open an object; the loop then advances one token at a
            // time while JsonValidator reports that the parser is still inside that object.
            for (token = JsonParserHelper.expectTokenAndAdvance(parser, com.fasterxml.jackson.core.JsonToken.START_OBJECT, parser);
                 JsonValidator.isInsideObject(token);
                 token = parser.nextToken()) {

                // If in the middle of parsing then we must be looking at a field
                if (token != com.fasterxml.jackson.core.JsonToken.FIELD_NAME) {
                    continue;
                }

                final String key = parser.getCurrentName();
                // Moves from the key to its value, and the token read back decides below whether
                // the value is JSON null.
                parser.nextToken();
                token = parser.getCurrentToken();

                try {
                    switch(key) {
                        case "isLinear": 
                            // For a non-null value the sub-parser reads from the parser positioned
                            // on the value's first token; for VALUE_NULL nothing is consumed, and
                            // the loop's nextToken steps past the null.
                            builder.isLinear = token != com.fasterxml.jackson.core.JsonToken.VALUE_NULL ?  mBooleanParser.parse(parser) : null;
                            break; 
                        case "videoQuality": 
                            builder.videoQuality = token != com.fasterxml.jackson.core.JsonToken.VALUE_NULL ? mVideoQualityParser.parse(parser) : null;
                            break; 
                        case "rapidRecapWatchable": 
                            builder.rapidRecapWatchable = token != com.fasterxml.jackson.core.JsonToken.VALUE_NULL ?  mBooleanParser.parse(parser) : null;
                            break; 
                        case "linearData": 
                            builder.linearData = token != com.fasterxml.jackson.core.JsonToken.VALUE_NULL ? mLinearDataParser.parse(parser) : null;
                            break; 
                        case "maxAllowedLookbackDuration": 
                            builder.maxAllowedLookbackDuration = token != com.fasterxml.jackson.core.JsonToken.VALUE_NULL ? mStringParser.parse(parser) : null;
                            break; 
                        case "liveLookbackMetadata": 
                            builder.liveLookbackMetadata = token != com.fasterxml.jackson.core.JsonToken.VALUE_NULL ? mLiveLookbackMetadataParser.parse(parser) : null;
                            break; 
                        case "legacyOfferAsin": 
                            builder.legacyOfferAsin = token != com.fasterxml.jackson.core.JsonToken.VALUE_NULL ?  mStringParser.parse(parser) : null;
                            break; 
                        case "dynamicAdEnabled": 
                            builder.dynamicAdEnabled = token != com.fasterxml.jackson.core.JsonToken.VALUE_NULL ? mBooleanParser.parse(parser) : null;
                            break; 
                        case "videoMaterialType": 
                            builder.videoMaterialType = token != com.fasterxml.jackson.core.JsonToken.VALUE_NULL ? mVideoMaterialTypeParser.parse(parser) : null;
                            break; 
                        case "playbackConsumptionType": 
                            builder.playbackConsumptionType = token != com.fasterxml.jackson.core.JsonToken.VALUE_NULL ? mStringParser.parse(parser) : null;
                            break; 
                        default:
                            // Unknown keys must be skipped here. If the value is an object or
                            // array, skipChildren moves to its closing token, so the keys nested
                            // inside are not read as keys of this object; for a scalar value it
                            // does nothing.
                            parser.skipChildren();
                            break;
                    }
                } catch (final JsonContractException e) {
                    // Same handling as the tree path: the failed field is reported by name and
                    // left as it was, and parsing continues with the next token.
                    final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
                    proxy.exception(e, key + " failed to parse when parsing PlaybackMetadata so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // As in the tree path, any field that was not set ends up absent.
            return new PlaybackMetadata(builder);
        }
    }
}
