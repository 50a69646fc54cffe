/*
 * Holds the optional stream characteristics of a Sye stream and builds them from JSON, either from
 * a JsonNode tree already in memory or token by token from a streaming JsonParser. Both parse
 * paths fill the same mutable Builder one key at a time and then pass it to the constructor. The
 * constructor wraps each enum value in a Guava Optional, so a missing or JSON-null key becomes
 * absent, while the single primitive flag defaults to false. A key that fails to parse is reported
 * through ServiceTypesProxy and keeps its Builder default instead of failing the whole object, and
 * unknown keys are ignored. Each public parse method wraps its private counterpart in a trace
 * span.
 */
package com.amazon.urlvending;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.SimpleParsers;
import com.amazon.urlvending.types.AdInsertion;
import com.amazon.urlvending.types.AudioFormat;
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

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Stream characteristics vended for a Sye stream.
 */
public final class VendedSyeMetadata {

    /**
     * Absent when the JSON lacks the key, carries null, or its value throws JsonContractException
     * while parsing; the other Optional fields below follow the same rule.
     */
    public final Optional<BitrateAdaptation> bitrateAdaption;

    public final Optional<FrameRate> frameRate;

    public final Optional<VideoQuality> videoQuality;

    public final Optional<AdInsertion> adInsertion;

    public final Optional<HdrFormat> dynamicRange;

    /**
     * A plain boolean rather than an Optional: it is false when the key is missing and when it was
     * null or rejected, so callers cannot tell an explicit false from no data.
     */
    public final boolean ivaEnabled;

    public final Optional<StreamingTechnology> streamingTechnology;

    public final Optional<AudioFormat> audioFormat;

    public final Optional<Encode> compressionStandard;

    /**
     * Holds only the enum parsers, created once per instance; each parse call builds its own
     * Builder, so per-document values never carry over between calls.
     */
    public static class Parser extends JacksonJsonParserBase<VendedSyeMetadata> {
        /**
         * One EnumParser per enum field type, shared by the tree path and the streaming path.
         */
        private final EnumParser<HdrFormat> mHdrFormatParser = EnumParser.newParser(HdrFormat.class);

        private final EnumParser<FrameRate> mFrameRateParser = EnumParser.newParser(FrameRate.class);

        private final EnumParser<Encode> mEncodeParser = EnumParser.newParser(Encode.class);

        private final EnumParser<AdInsertion> mAdInsertionParser = EnumParser.newParser(AdInsertion.class);

        private final EnumParser<BitrateAdaptation> mBitrateAdaptationParser = EnumParser.newParser(BitrateAdaptation.class);

        private final EnumParser<StreamingTechnology> mStreamingTechnologyParser = EnumParser.newParser(StreamingTechnology.class);

        private final EnumParser<AudioFormat> mAudioFormatSupportedParser = EnumParser.newParser(AudioFormat.class);

        private final EnumParser<VideoQuality> mVideoQualitySupportedParser = EnumParser.newParser(VideoQuality.class);

        /**
         * Constructs instance of Parser for {@link VendedSyeMetadata}.
         */
        public Parser(final ObjectMapper mapper) {
            super(mapper);
        }

        /* JsonNode parsing */
        private VendedSyeMetadata parseInternal(final JsonNode rootNode) throws IOException, JsonContractException {
            // Runs outside the per-key try, so whatever it throws reaches the caller instead of
            // being logged and skipped.
            JsonParsingUtils.throwIfNotObject(rootNode, "VendedSyeMetadata");
            final Builder builder = new Builder();
            // Only keys present in the JSON are visited; an absent key leaves its Builder field at
            // null, or false for ivaEnabled.
            Iterator<String> fields = rootNode.fieldNames();
            while (fields.hasNext()) {
                final String fieldName = fields.next();
                final JsonNode value = rootNode.get(fieldName);
                try {
                    switch (fieldName) {
                        case "bitrateAdaption":
                            // JSON null stores a null Builder field, which the constructor turns
                            // into Optional.absent(); every enum key below uses the same pattern.
                            builder.bitrateAdaption = (value.isNull()) ? null : mBitrateAdaptationParser.parse(value);
                            break;
                        case "frameRate":
                            builder.frameRate = (value.isNull()) ? null : mFrameRateParser.parse(value);
                            break;
                        case "videoQuality":
                            builder.videoQuality = (value.isNull()) ? null : mVideoQualitySupportedParser.parse(value);
                            break;
                        case "adInsertion":
                            builder.adInsertion = (value.isNull()) ? null : mAdInsertionParser.parse(value);
                            break;
                        case "dynamicRange":
                            builder.dynamicRange = (value.isNull()) ? null : mHdrFormatParser.parse(value);
                            break;
                        case "ivaEnabled":
                            // ivaEnabled is the only key whose null is an error, but the exception
                            // is caught below, so {"ivaEnabled": null} ends with ivaEnabled false
                            // rather than aborting the parse.
                            if (value.isNull()) {
                                throw new JsonContractException("primitive field ivaEnabled can't be null");
                            }
                            builder.ivaEnabled = SimpleParsers.parsePrimitiveBoolean(value);
                            break;
                        case "streamingTechnology":
                            builder.streamingTechnology = (value.isNull()) ? null : mStreamingTechnologyParser.parse(value);
                            break;
                        case "audioFormat":
                            builder.audioFormat = (value.isNull()) ? null : mAudioFormatSupportedParser.parse(value);
                            break;
                        case "compressionStandard":
                            builder.compressionStandard = (value.isNull()) ? null : mEncodeParser.parse(value);
                            break;
                        // Unknown keys need no skipping here because the whole tree is already in
                        // memory.
                        default:
                    }
                } catch (final JsonContractException e) {
                    // Logging and continuing keeps every other key; the failed key keeps its
                    // current Builder value, which is null or false unless something was assigned
                    // before.
                    ServiceTypesProxy.getInstance().exception(
                            e,
                            fieldName + " failed to parse when parsing VendedSyeMetadata so we may drop this from the response (if field was required). "
                                    + "Will try to continue parsing.");
                }
            }
            return new VendedSyeMetadata(builder);
        }

        @Override
        public VendedSyeMetadata parse(final JsonNode rootNode) throws IOException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object tracePoint = proxy.beginTrace("VendedSyeMetadata:ParseTree");
            // The finally block makes endTrace run even when parseInternal throws, for example on
            // a non-object root.
            try {
                return parseInternal(rootNode);
            } finally {
                proxy.endTrace(tracePoint);
            }
        }

        /* Streaming parse */
        @Override
        public VendedSyeMetadata parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object tracePoint = proxy.beginTrace("VendedSyeMetadata:Parse");
            // Same tracing wrapper as the tree overload, under its own label so the two parse
            // paths can be told apart.
            try {
                return parseInternal(parser);
            } finally {
                proxy.endTrace(tracePoint);
            }
        }

        private VendedSyeMetadata parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // The token returned here seeds the loop, which continues while
            // JsonValidator.isInsideObject accepts the current token.
            JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);
            for (; JsonValidator.isInsideObject(token); token = parser.nextToken()) {
                // only regard the fields, ignore values
                if (token != JsonToken.FIELD_NAME) {
                    continue;
                }
                // Read while the parser is still on FIELD_NAME; after the next call the parser
                // sits on the value, and the value parsers below consume it from that position.
                final String fieldName = parser.getCurrentName();
                parser.nextToken();
                // This is the token just reached by nextToken; comparing it with VALUE_NULL is the
                // streaming counterpart of JsonNode.isNull().
                JsonToken fieldToken = parser.getCurrentToken();
                try {
                    switch (fieldName) {
                        case "bitrateAdaption":
                            // If a key repeats in the stream, each occurrence overwrites the
                            // previous one, so the last occurrence wins.
                            builder.bitrateAdaption = (fieldToken == JsonToken.VALUE_NULL) ? null : mBitrateAdaptationParser.parse(parser);
                            break;
                        case "frameRate":
                            builder.frameRate = (fieldToken == JsonToken.VALUE_NULL) ? null : mFrameRateParser.parse(parser);
                            break;
                        case "videoQuality":
                            builder.videoQuality = (fieldToken == JsonToken.VALUE_NULL) ? null : mVideoQualitySupportedParser.parse(parser);
                            break;
                        case "adInsertion":
                            builder.adInsertion = (fieldToken == JsonToken.VALUE_NULL) ? null : mAdInsertionParser.parse(parser);
                            break;
                        case "dynamicRange":
                            builder.dynamicRange = (fieldToken == JsonToken.VALUE_NULL) ? null : mHdrFormatParser.parse(parser);
                            break;
                        case "ivaEnabled":
                            if (fieldToken == JsonToken.VALUE_NULL) {
                                // Thrown inside the try, so the catch below logs it and ivaEnabled
                                // stays false; the null is a scalar token, so the loop simply
                                // moves past it.
                                throw new JsonContractException("primitive field ivaEnabled can't be null");
                            }
                            builder.ivaEnabled = SimpleParsers.parsePrimitiveBoolean(parser);
                            break;
                        case "streamingTechnology":
                            builder.streamingTechnology = (fieldToken == JsonToken.VALUE_NULL) ? null : mStreamingTechnologyParser.parse(parser);
                            break;
                        case "audioFormat":
                            builder.audioFormat = (fieldToken == JsonToken.VALUE_NULL) ? null : mAudioFormatSupportedParser.parse(parser);
                            break;
                        case "compressionStandard":
                            builder.compressionStandard = (fieldToken == JsonToken.VALUE_NULL) ? null : mEncodeParser.parse(parser);
                            break;
                        default:
                            // Jumps over a nested object or array under an unknown key so its
                            // inner FIELD_NAME tokens are not taken as this object's keys; on a
                            // scalar value it does nothing.
                            parser.skipChildren();
                    }
                } catch (final JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(
                            e,
                            fieldName + " failed to parse when parsing VendedSyeMetadata so we may drop this from the response (if field was required). "
                                    + "Will try to continue parsing.");
                }
            }
            return new VendedSyeMetadata(builder);
        }
    }

    /**
     * Mutable holder filled by the parsers, where null means "not present"; it is public, so
     * callers can also fill it by hand before calling the constructor.
     */
    public static class Builder {
        public BitrateAdaptation bitrateAdaption;

        public FrameRate frameRate;

        public VideoQuality videoQuality;

        public AdInsertion adInsertion;

        public HdrFormat dynamicRange;

        public boolean ivaEnabled;

        public StreamingTechnology streamingTechnology;

        public AudioFormat audioFormat;

        public Encode compressionStandard;
    }

    /**
     * Each value is read once into a new Optional or a primitive copy, so later changes to the
     * Builder do not reach this instance.
     */
    public VendedSyeMetadata(final Builder builder) {
        bitrateAdaption = Optional.fromNullable(builder.bitrateAdaption);
        frameRate = Optional.fromNullable(builder.frameRate);
        videoQuality = Optional.fromNullable(builder.videoQuality);
        adInsertion = Optional.fromNullable(builder.adInsertion);
        dynamicRange = Optional.fromNullable(builder.dynamicRange);
        ivaEnabled = builder.ivaEnabled;
        streamingTechnology = Optional.fromNullable(builder.streamingTechnology);
        audioFormat = Optional.fromNullable(builder.audioFormat);
        compressionStandard = Optional.fromNullable(builder.compressionStandard);
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof VendedSyeMetadata)) {
            return false;
        }
        final VendedSyeMetadata rhs = (VendedSyeMetadata) o;
        // Optional equality compares contents, so two absent values are equal and Optional.of(X)
        // equals Optional.of(X); ivaEnabled is autoboxed for Objects.equal.
        return Objects.equal(bitrateAdaption, rhs.bitrateAdaption) && Objects.equal(frameRate, rhs.frameRate) && Objects.equal(videoQuality, rhs.videoQuality)
                && Objects.equal(adInsertion, rhs.adInsertion) && Objects.equal(dynamicRange, rhs.dynamicRange) && Objects.equal(ivaEnabled, rhs.ivaEnabled)
                && Objects.equal(streamingTechnology, rhs.streamingTechnology) && Objects.equal(audioFormat, rhs.audioFormat)
                && Objects.equal(compressionStandard, rhs.compressionStandard);
    }

    @Override
    public final int hashCode() {
        // Boxed so the primitive can sit in the Object array; the array holds the same nine values
        // that equals compares, so equal instances hash alike.
        Boolean ivaEnabled = this.ivaEnabled;
        Optional<AudioFormat> audioFormat = this.audioFormat;
        Optional<Encode> compressionStandard = this.compressionStandard;
        return Arrays.hashCode(new Object[] { bitrateAdaption, frameRate, videoQuality, adInsertion, dynamicRange, ivaEnabled, streamingTechnology, audioFormat,
                compressionStandard });
    }

    @Override
    public final String toString() {
        // Builds the text from all nine fields in declaration order using the catalog MoreObjects
        // helper.
        MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add(bitrateAdaption, "bitrateAdaption");
        toStringHelper.add(frameRate, "frameRate");
        toStringHelper.add(videoQuality, "videoQuality");
        toStringHelper.add(adInsertion, "adInsertion");
        toStringHelper.add(dynamicRange, "dynamicRange");
        toStringHelper.add("ivaEnabled", ivaEnabled);
        toStringHelper.add(streamingTechnology, "streamingTechnology");
        toStringHelper.add(audioFormat, "audioFormat");
        toStringHelper.add(compressionStandard, "compressionStandard");
        return toStringHelper.toString();
    }
}
