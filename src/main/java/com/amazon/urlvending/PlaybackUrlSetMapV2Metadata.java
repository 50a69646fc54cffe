/*
 * Holds a set of optional playback properties (codec, streaming protocol, bitrate adaptation,
 * frame rate, an FMM-compatibility flag, main-content duration in milliseconds, HDR format, audio
 * tracks and video definition) and reads them from JSON. The nested Parser fills a mutable Builder
 * one key at a time, either by walking a Jackson JsonNode tree or by stepping through a streaming
 * JsonParser. The constructor then wraps every Builder field in an Optional, so a missing key and
 * an explicit JSON null both come out absent. Both parse entry points run inside a
 * ServiceTypesProxy trace span. A JsonContractException on one key is reported to that proxy and
 * skipped, so the remaining keys still load.
 */
package com.amazon.urlvending;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListParser;
import com.amazon.avod.util.json.SimpleParsers;
import com.amazon.urlvending.types.BitrateAdaptation;
import com.amazon.urlvending.types.Encode;
import com.amazon.urlvending.types.FrameRate;
import com.amazon.urlvending.types.HdrFormat;
import com.amazon.urlvending.types.StreamingTechnology;
import com.amazon.urlvending.types.VideoQuality;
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

/**
 * Represents PlaybackUrlSetMapV2Metadata
 */
public final class PlaybackUrlSetMapV2Metadata {
    /**
     * None of these fields is ever null: Optional.fromNullable yields absent for a key that was
     * missing, JSON null or failed to parse.
     */
    public final Optional<Encode> compressionStandard;
    public final Optional<StreamingTechnology> streamingProtocol;
    public final Optional<BitrateAdaptation> bitrateAdaptation;
    public final Optional<FrameRate> frameRate;
    public final Optional<Boolean> isFmmCompatible;
    public final Optional<Long> mainContentDurationMs;
    public final Optional<HdrFormat> dynamicRangeFormat;
    public final Optional<ImmutableList<AudioTrackMetadata>> allAudioTracks;
    public final Optional<VideoQuality> assetVideoDefinition;

    /**
     * Each Builder field is read once here, so reassigning a Builder field after construction does
     * not change this instance.
     */
    public PlaybackUrlSetMapV2Metadata(final Builder builder) {
        compressionStandard = Optional.fromNullable(builder.compressionStandard);
        streamingProtocol = Optional.fromNullable(builder.streamingProtocol);
        bitrateAdaptation = Optional.fromNullable(builder.bitrateAdaptation);
        frameRate = Optional.fromNullable(builder.frameRate);
        isFmmCompatible = Optional.fromNullable(builder.isFmmCompatible);
        mainContentDurationMs = Optional.fromNullable(builder.mainContentDurationMs);
        dynamicRangeFormat = Optional.fromNullable(builder.dynamicRangeFormat);
        allAudioTracks = Optional.fromNullable(builder.allAudioTracks);
        assetVideoDefinition = Optional.fromNullable(builder.assetVideoDefinition);
    }

    /**
     * Every field starts null and stays null unless the parser sets it. Each parse call makes its
     * own Builder, so no state is shared between parses.
     */
    public static class Builder {
        public Encode compressionStandard;
        public StreamingTechnology streamingProtocol;
        public BitrateAdaptation bitrateAdaptation;
        public FrameRate frameRate;
        public Boolean isFmmCompatible;
        public Long mainContentDurationMs;
        public HdrFormat dynamicRangeFormat;
        public ImmutableList<AudioTrackMetadata> allAudioTracks;
        public VideoQuality assetVideoDefinition;
    }

    @Override
    public final boolean equals(final Object object) {
        // Identity shortcut; an instance always equals itself without comparing the nine fields.
        if (object == this) {
            return true;
        }

        if (!(object instanceof PlaybackUrlSetMapV2Metadata)) {
            return false;
        }

        final PlaybackUrlSetMapV2Metadata other = (PlaybackUrlSetMapV2Metadata) object;
        // Compares the Optional wrappers, so two absent values are equal and present values
        // compare by their own equals; allAudioTracks compares the lists element by element in
        // order.
        return Objects.equal(compressionStandard, other.compressionStandard)
                && Objects.equal(streamingProtocol, other.streamingProtocol)
                && Objects.equal(bitrateAdaptation, other.bitrateAdaptation)
                && Objects.equal(frameRate, other.frameRate)
                && Objects.equal(isFmmCompatible, other.isFmmCompatible)
                && Objects.equal(mainContentDurationMs, other.mainContentDurationMs)
                && Objects.equal(dynamicRangeFormat, other.dynamicRangeFormat)
                && Objects.equal(allAudioTracks, other.allAudioTracks)
                && Objects.equal(assetVideoDefinition, other.assetVideoDefinition);
    }

    @Override
    public final int hashCode() {
        // Hashes the same nine fields that equals compares, so equal instances always get equal
        // hash codes.
        return Objects.hashCode(compressionStandard,
                streamingProtocol,
                bitrateAdaptation,
                frameRate,
                isFmmCompatible,
                mainContentDurationMs,
                dynamicRangeFormat,
                allAudioTracks,
                assetVideoDefinition);
    }

    @Override
    public final String toString() {
        // Lists all nine fields, including absent ones, in declaration order.
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(compressionStandard, "compressionStandard");
        helper.add(streamingProtocol, "streamingProtocol");
        helper.add(bitrateAdaptation, "bitrateAdaptation");
        helper.add(frameRate, "frameRate");
        helper.add(isFmmCompatible, "isFmmCompatible");
        helper.add(mainContentDurationMs, "mainContentDurationMs");
        helper.add(dynamicRangeFormat, "dynamicRangeFormat");
        helper.add(allAudioTracks, "allAudioTracks");
        helper.add(assetVideoDefinition, "assetVideoDefinition");

        return helper.toString();
    }

    /**
     * Parses PlaybackUrlSetMapV2Metadata
     */
    public static class Parser extends JacksonJsonParserBase<PlaybackUrlSetMapV2Metadata> {

        /**
         * The list parser for audio tracks needs the ObjectMapper, so it is built here rather than
         * in a field initializer. Field initializers run after super() and before this body.
         */
        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            mAudioTrackMetadataListParser = ListParser.newParser(new AudioTrackMetadata.Parser(objectMapper));
        }

        /**
         * Each element parser is created once per Parser instance and reused for every key and
         * every parse call.
         */
        private final EnumParser<HdrFormat> mHdrFormatParser = EnumParser.newParser(HdrFormat.class);
        private final EnumParser<FrameRate> mFrameRateParser = EnumParser.newParser(FrameRate.class);
        private final EnumParser<Encode> mEncodeParser = EnumParser.newParser(Encode.class);
        private final ListParser<AudioTrackMetadata> mAudioTrackMetadataListParser;
        private final SimpleParsers.BooleanParser mBooleanParser = SimpleParsers.BooleanParser.INSTANCE;
        private final EnumParser<BitrateAdaptation> mBitrateAdaptationParser = EnumParser.newParser(BitrateAdaptation.class);
        private final EnumParser<StreamingTechnology> mStreamingTechnologyParser = EnumParser.newParser(StreamingTechnology.class);
        private final SimpleParsers.LongParser mLongParser = SimpleParsers.LongParser.INSTANCE;
        private final EnumParser<VideoQuality> mVideoQualitySupportedParser = EnumParser.newParser(VideoQuality.class);

        /**
         * Tree route: the whole object is already in memory, so keys are visited in the node's own
         * order.
         */
        private PlaybackUrlSetMapV2Metadata parseInternal(final JsonNode jsonNode)
                throws IOException, JsonContractException {
            // Runs outside the per-key try block, so a non-object input fails the whole parse
            // instead of being logged and skipped.
            JsonParsingUtils.throwIfNotObject(jsonNode, "PlaybackUrlSetMapV2Metadata");

            final Builder builder = new Builder();
            // Keys the switch does not name match no case and are ignored; there is no default
            // because nothing needs consuming in a tree.
            final Iterator<String> fieldNames = jsonNode.fieldNames();
            while (fieldNames.hasNext()) {
                final String fieldName = fieldNames.next();
                final JsonNode node = jsonNode.get(fieldName);
                try {
                    switch (fieldName) {
                        case "compressionStandard":
                            // isNull separates an explicit JSON null from a real value. For
                            // example, {"frameRate": null, "mainContentDurationMs": 5400000} gives
                            // frameRate absent and mainContentDurationMs Optional.of(5400000L).
                            builder.compressionStandard = node.isNull() ? null : mEncodeParser.parse(node);
                            break;
                        case "streamingProtocol":
                            builder.streamingProtocol = node.isNull() ? null : mStreamingTechnologyParser.parse(node);
                            break;
                        case "bitrateAdaptation":
                            builder.bitrateAdaptation = node.isNull() ? null : mBitrateAdaptationParser.parse(node);
                            break;
                        case "frameRate":
                            builder.frameRate = node.isNull() ? null : mFrameRateParser.parse(node);
                            break;
                        case "isFmmCompatible":
                            builder.isFmmCompatible = node.isNull() ? null : mBooleanParser.parse(node);
                            break;
                        case "mainContentDurationMs":
                            builder.mainContentDurationMs = node.isNull() ? null : mLongParser.parse(node);
                            break;
                        case "dynamicRangeFormat":
                            builder.dynamicRangeFormat = node.isNull() ? null : mHdrFormatParser.parse(node);
                            break;
                        case "allAudioTracks":
                            builder.allAudioTracks = node.isNull() ? null : mAudioTrackMetadataListParser.parse(node);
                            break;
                        case "assetVideoDefinition":
                            builder.assetVideoDefinition = node.isNull() ? null : mVideoQualitySupportedParser.parse(node);
                            break;
                    }
                } catch (JsonContractException ex) {
                    // Only JsonContractException is caught here. The builder field keeps its
                    // earlier value, which is null and so absent unless a prior key set it, and
                    // the loop goes on; IOException and runtime exceptions still propagate.
                    ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing PlaybackUrlSetMapV2Metadata so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            return new PlaybackUrlSetMapV2Metadata(builder);
        }

        /**
         * The finally block ends the trace even when parsing throws. The ParseTree label tells
         * this route apart from the streaming one.
         */
        @Override
        public PlaybackUrlSetMapV2Metadata parse(final JsonNode jsonNode)
                throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object token = proxy.beginTrace("PlaybackUrlSetMapV2Metadata:ParseTree");
            try {
                return parseInternal(jsonNode);
            } finally {
                proxy.endTrace(token);
            }
        }

        /**
         * Streaming entry point: the same trace pattern, under the Parse label.
         */
        @Override
        public PlaybackUrlSetMapV2Metadata parse(final JsonParser jsonParser)
                throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object token = proxy.beginTrace("PlaybackUrlSetMapV2Metadata:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                proxy.endTrace(token);
            }
        }

        /**
         * Streaming route: reads the tokens of one object in order and leaves the parser at the
         * first token for which isInsideObject is false.
         */
        private PlaybackUrlSetMapV2Metadata parseInternal(final JsonParser parser)
                throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // Precondition: the caller must have the parser on the object's START_OBJECT token
            // before calling.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            for (JsonToken token = parser.nextToken(); JsonValidator.isInsideObject(token); token = parser.nextToken()) {
                // Only a FIELD_NAME token starts a key; any other token is passed over.
                if (token != JsonToken.FIELD_NAME) {
                    continue;
                }

                final String fieldName = parser.getCurrentName();
                // Moves onto the value so that currentToken and the sub-parsers both see the
                // value's first token.
                parser.nextToken();
                final JsonToken currentToken = parser.getCurrentToken();
                try {
                    switch (fieldName) {
                        case "compressionStandard":
                            // A VALUE_NULL token leaves the field null. Because each case assigns,
                            // a key repeated in the stream is overwritten by its last occurrence.
                            builder.compressionStandard = currentToken == JsonToken.VALUE_NULL ? null : mEncodeParser.parse(parser);
                            break;
                        case "streamingProtocol":
                            builder.streamingProtocol = currentToken == JsonToken.VALUE_NULL ? null : mStreamingTechnologyParser.parse(parser);
                            break;
                        case "bitrateAdaptation":
                            builder.bitrateAdaptation = currentToken == JsonToken.VALUE_NULL ? null : mBitrateAdaptationParser.parse(parser);
                            break;
                        case "frameRate":
                            builder.frameRate = currentToken == JsonToken.VALUE_NULL ? null : mFrameRateParser.parse(parser);
                            break;
                        case "isFmmCompatible":
                            builder.isFmmCompatible = currentToken == JsonToken.VALUE_NULL ? null : mBooleanParser.parse(parser);
                            break;
                        case "mainContentDurationMs":
                            builder.mainContentDurationMs = currentToken == JsonToken.VALUE_NULL ? null : mLongParser.parse(parser);
                            break;
                        case "dynamicRangeFormat":
                            builder.dynamicRangeFormat = currentToken == JsonToken.VALUE_NULL ? null : mHdrFormatParser.parse(parser);
                            break;
                        case "allAudioTracks":
                            builder.allAudioTracks = currentToken == JsonToken.VALUE_NULL ? null : mAudioTrackMetadataListParser.parse(parser);
                            break;
                        case "assetVideoDefinition":
                            builder.assetVideoDefinition = currentToken == JsonToken.VALUE_NULL ? null : mVideoQualitySupportedParser.parse(parser);
                            break;
                        default:
                            // For an unknown key whose value is an object or array, skipChildren
                            // jumps to the matching end token. Without it the loop would walk into
                            // the nested value's own tokens as if they were keys of this object.
                            // For example, "extra": {"a": 1} is consumed whole.
                            parser.skipChildren();
                            break;
                    }
                } catch (JsonContractException ex) {
                    // A failed key is logged and left at its earlier value, the same as on the
                    // tree route.
                    ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing PlaybackUrlSetMapV2Metadata so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // Keys that never appeared leave their Builder fields null, which the constructor
            // turns into absent Optionals.
            return new PlaybackUrlSetMapV2Metadata(builder);
        }

    }

}
