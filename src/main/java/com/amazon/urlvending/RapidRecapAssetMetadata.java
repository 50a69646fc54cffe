/*
 * Turns a JSON object describing a recap asset into an immutable value with eleven optional
 * properties: nine read through EnumParser instances and two read as strings. A Parser reads
 * either a JsonNode tree or a streaming JsonParser. Both paths walk the object's fields, fill a
 * mutable Builder, and pass it to the constructor, which wraps every field in Optional. A field
 * that is missing or JSON null ends up absent. A field whose parser throws JsonContractException
 * is reported through ServiceTypesProxy and keeps whatever the Builder already held, while parsing
 * moves on to the next field. equals, hashCode and toString all cover the same eleven fields.
 */
package com.amazon.urlvending;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.SimpleParsers;
import com.amazon.urlvending.types.AudioFormat;
import com.amazon.urlvending.types.BitrateAdaptation;
import com.amazon.urlvending.types.Drm;
import com.amazon.urlvending.types.Encode;
import com.amazon.urlvending.types.FrameRate;
import com.amazon.urlvending.types.HdrFormat;
import com.amazon.urlvending.types.StreamingTechnology;
import com.amazon.urlvending.types.ThumbnailRepresentation;
import com.amazon.urlvending.types.VideoQuality;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Each field is final and is set from an Optional, so it is never null; a missing value is
 * Optional.absent().
 */
public final class RapidRecapAssetMetadata {
    public final Optional<FrameRate> frameRate;
    public final Optional<HdrFormat> dynamicRange;
    public final Optional<Encode> compressionStandard;
    public final Optional<ThumbnailRepresentation> thumbnailRepresentation;
    public final Optional<VideoQuality> videoDefinition;
    public final Optional<AudioFormat> audioFormat;
    /**
     * Kept as the string taken from the JSON; no numeric or time conversion happens in this class.
     */
    public final Optional<String> duration;
    public final Optional<StreamingTechnology> streamingTechnology;
    public final Optional<BitrateAdaptation> bitrateAdaptation;
    public final Optional<Drm> drm;
    /**
     * Read with the same string parser as duration, so this class applies no UUID-specific format
     * check.
     */
    public final Optional<String> assetUuid;

    /**
     * Reads each Builder field once and wraps it with fromNullable, so a null becomes
     * Optional.absent(). Later changes to the Builder do not affect this instance, although the
     * referenced values themselves are shared.
     */
    public RapidRecapAssetMetadata(Builder builder) {
        this.frameRate = Optional.fromNullable(builder.frameRate);
        this.dynamicRange = Optional.fromNullable(builder.dynamicRange);
        this.compressionStandard = Optional.fromNullable(builder.compressionStandard);
        this.thumbnailRepresentation = Optional.fromNullable(builder.thumbnailRepresentation);
        this.videoDefinition = Optional.fromNullable(builder.videoDefinition);
        this.audioFormat = Optional.fromNullable(builder.audioFormat);
        this.duration = Optional.fromNullable(builder.duration);
        this.streamingTechnology = Optional.fromNullable(builder.streamingTechnology);
        this.bitrateAdaptation = Optional.fromNullable(builder.bitrateAdaptation);
        this.drm = Optional.fromNullable(builder.drm);
        this.assetUuid = Optional.fromNullable(builder.assetUuid);
    }

    /**
     * Compares the Optionals field by field: two absent values are equal, and present values
     * compare through their own equals. Must stay in step with hashCode, which hashes the same
     * fields.
     */
    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // instanceof is false for null. Because the class is final, no subclass can make this
        // comparison asymmetric.
        if (!(other instanceof RapidRecapAssetMetadata)) {
            return false;
        }
        RapidRecapAssetMetadata otherT = (RapidRecapAssetMetadata)other;
        return Objects.equal(this.frameRate, otherT.frameRate) && Objects.equal(this.dynamicRange, otherT.dynamicRange) && Objects.equal(this.compressionStandard, otherT.compressionStandard) && Objects.equal(this.thumbnailRepresentation, otherT.thumbnailRepresentation) && Objects.equal(this.videoDefinition, otherT.videoDefinition) && Objects.equal(this.audioFormat, otherT.audioFormat) && Objects.equal(this.duration, otherT.duration) && Objects.equal(this.streamingTechnology, otherT.streamingTechnology) && Objects.equal(this.bitrateAdaptation, otherT.bitrateAdaptation) && Objects.equal(this.drm, otherT.drm) && Objects.equal(this.assetUuid, otherT.assetUuid);
    }

    /**
     * Hashes the eleven Optionals in declaration order. A new field must be added here and in
     * equals so that equal instances keep equal hashes.
     */
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.frameRate, this.dynamicRange, this.compressionStandard, this.thumbnailRepresentation, this.videoDefinition, this.audioFormat, this.duration, this.streamingTechnology, this.bitrateAdaptation, this.drm, this.assetUuid});
    }

    /**
     * Labels each of the eleven fields in the same order that equals and hashCode use.
     */
    @Override
    public final String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(this.frameRate, "frameRate");
        helper.add(this.dynamicRange, "dynamicRange");
        helper.add(this.compressionStandard, "compressionStandard");
        helper.add(this.thumbnailRepresentation, "thumbnailRepresentation");
        helper.add(this.videoDefinition, "videoDefinition");
        helper.add(this.audioFormat, "audioFormat");
        helper.add(this.duration, "duration");
        helper.add(this.streamingTechnology, "streamingTechnology");
        helper.add(this.bitrateAdaptation, "bitrateAdaptation");
        helper.add(this.drm, "drm");
        helper.add(this.assetUuid, "assetUuid");
        return helper.toString();
    }

    /**
     * Mutable holder filled by the Parser. Its fields start as null and stay null when the JSON
     * omits them or gives null. It does no validation, so any mix of set and unset fields builds.
     */
    public static class Builder {
        public FrameRate frameRate;
        public HdrFormat dynamicRange;
        public Encode compressionStandard;
        public ThumbnailRepresentation thumbnailRepresentation;
        public VideoQuality videoDefinition;
        public AudioFormat audioFormat;
        public String duration;
        public StreamingTechnology streamingTechnology;
        public BitrateAdaptation bitrateAdaptation;
        public Drm drm;
        public String assetUuid;
    }

    /**
     * Holds one parser per value type, created once in the constructor and reused for every object
     * parsed. Both entry points wrap the work in a trace span and apply the same per-field rules.
     */
    public static class Parser
    extends JacksonJsonParserBase<RapidRecapAssetMetadata> {
        private final EnumParser<HdrFormat> mHdrFormatParser;
        private final EnumParser<FrameRate> mFrameRateParser;
        private final EnumParser<Drm> mDrmSupportedParser;
        private final EnumParser<ThumbnailRepresentation> mThumbnailRepresentationParser;
        private final EnumParser<Encode> mEncodeParser;
        private final EnumParser<BitrateAdaptation> mBitrateAdaptationParser;
        private final EnumParser<StreamingTechnology> mStreamingTechnologyParser;
        private final EnumParser<AudioFormat> mAudioFormatSupportedParser;
        private final SimpleParsers.StringParser mStringParser;
        private final SimpleParsers.StringParser mUuidParser;
        private final EnumParser<VideoQuality> mVideoQualitySupportedParser;

        public Parser(ObjectMapper mapper) {
            super(mapper);
            this.mHdrFormatParser = EnumParser.newParser(HdrFormat.class);
            this.mFrameRateParser = EnumParser.newParser(FrameRate.class);
            this.mDrmSupportedParser = EnumParser.newParser(Drm.class);
            this.mThumbnailRepresentationParser = EnumParser.newParser(ThumbnailRepresentation.class);
            this.mEncodeParser = EnumParser.newParser(Encode.class);
            this.mBitrateAdaptationParser = EnumParser.newParser(BitrateAdaptation.class);
            this.mStreamingTechnologyParser = EnumParser.newParser(StreamingTechnology.class);
            this.mAudioFormatSupportedParser = EnumParser.newParser(AudioFormat.class);
            this.mStringParser = SimpleParsers.StringParser.INSTANCE;
            // This is the same instance as mStringParser, so assetUuid is parsed exactly the way
            // duration is.
            this.mUuidParser = this.mStringParser;
            this.mVideoQualitySupportedParser = EnumParser.newParser(VideoQuality.class);
        }

        /**
         * Tree path: visits each field name of the object node once. Jackson object nodes hold one
         * value per name, so this path never sees a key twice.
         */
        private RapidRecapAssetMetadata parseInternal(JsonNode node) throws IOException, JsonContractException {
            // Runs outside the per-field try, so anything it throws reaches the caller instead of
            // being logged and skipped.
            JsonParsingUtils.throwIfNotObject(node, "RapidRecapAssetMetadata");
            Builder builder = new Builder();
            Iterator<String> fieldNamesIter = node.fieldNames();
            while (fieldNamesIter.hasNext()) {
                String fieldName = fieldNamesIter.next();
                JsonNode fieldValue = node.get(fieldName);
                try {
                    // Dispatches on the String hash and then confirms with equals. A different
                    // name that shares a hash breaks out without assigning anything, and names
                    // that match no case are ignored.
                    switch (fieldName.hashCode()) {
                        case -1992012396: {
                            if (!fieldName.equals("duration")) break;
                            // JSON null is stored as null rather than handed to the parser, so it
                            // becomes Optional.absent(), the same as a missing field.
                            builder.duration = fieldValue.isNull() ? null : this.mStringParser.parse(fieldValue);
                            break;
                        }
                        case -1974059936: {
                            if (!fieldName.equals("bitrateAdaptation")) break;
                            builder.bitrateAdaptation = fieldValue.isNull() ? null : this.mBitrateAdaptationParser.parse(fieldValue);
                            break;
                        }
                        case -1957882301: {
                            if (!fieldName.equals("compressionStandard")) break;
                            builder.compressionStandard = fieldValue.isNull() ? null : this.mEncodeParser.parse(fieldValue);
                            break;
                        }
                        case -1271404786: {
                            if (!fieldName.equals("streamingTechnology")) break;
                            builder.streamingTechnology = fieldValue.isNull() ? null : this.mStreamingTechnologyParser.parse(fieldValue);
                            break;
                        }
                        case 99743: {
                            if (!fieldName.equals("drm")) break;
                            builder.drm = fieldValue.isNull() ? null : this.mDrmSupportedParser.parse(fieldValue);
                            break;
                        }
                        case 568932414: {
                            if (!fieldName.equals("dynamicRange")) break;
                            builder.dynamicRange = fieldValue.isNull() ? null : this.mHdrFormatParser.parse(fieldValue);
                            break;
                        }
                        case 1315330763: {
                            if (!fieldName.equals("assetUuid")) break;
                            builder.assetUuid = fieldValue.isNull() ? null : this.mUuidParser.parse(fieldValue);
                            break;
                        }
                        case 1922001113: {
                            if (!fieldName.equals("thumbnailRepresentation")) break;
                            builder.thumbnailRepresentation = fieldValue.isNull() ? null : this.mThumbnailRepresentationParser.parse(fieldValue);
                            break;
                        }
                        case 216270894: {
                            if (!fieldName.equals("videoDefinition")) break;
                            builder.videoDefinition = fieldValue.isNull() ? null : this.mVideoQualitySupportedParser.parse(fieldValue);
                            break;
                        }
                        case 65521517: {
                            if (!fieldName.equals("audioFormat")) break;
                            builder.audioFormat = fieldValue.isNull() ? null : this.mAudioFormatSupportedParser.parse(fieldValue);
                            break;
                        }
                        case 545057773: {
                            if (!fieldName.equals("frameRate")) break;
                            builder.frameRate = fieldValue.isNull() ? null : this.mFrameRateParser.parse(fieldValue);
                        }
                    }
                }
                catch (JsonContractException e) {
                    // Only JsonContractException is caught per field. If, say, the drm value is
                    // rejected, drm stays absent while a valid duration later in the object is
                    // still read. An IOException from a field parser is not caught here and ends
                    // the whole parse.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing RapidRecapAssetMetadata so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // An instance is built even for an empty object or when every field failed; in those
            // cases all its fields are absent.
            return new RapidRecapAssetMetadata(builder);
        }

        /**
         * Opens a trace labelled ParseTree and closes it in finally, so the span ends whether
         * parseInternal returns or throws.
         */
        @Override
        public RapidRecapAssetMetadata parse(JsonNode node) throws IOException, JsonContractException {
            ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            Object trace = instance.beginTrace("RapidRecapAssetMetadata:ParseTree");
            try {
                return this.parseInternal(node);
            }
            finally {
                instance.endTrace(trace);
            }
        }

        /**
         * Uses the same tracing as the tree entry point under the Parse label. p must already sit
         * on the object's START_OBJECT or on a token inside the object.
         */
        @Override
        public RapidRecapAssetMetadata parse(JsonParser p) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            Object trace = instance.beginTrace("RapidRecapAssetMetadata:Parse");
            try {
                return this.parseInternal(p);
            }
            finally {
                instance.endTrace(trace);
            }
        }

        /**
         * Streaming path: reads tokens from the current position until the object ends, assigning
         * each recognised field as its value is read. Unlike the tree path, a key that repeats in
         * the stream is assigned each time it appears, so the last successful occurrence wins.
         */
        private RapidRecapAssetMetadata parseInternal(JsonParser p) throws IOException, JsonParseException, JsonContractException {
            Builder builder = new Builder();
            // A parser on START_OBJECT is advanced once so the loop begins at the first
            // FIELD_NAME; otherwise the loop starts at the current token. checkNotNull throws
            // NullPointerException when p has no current token yet.
            for (JsonToken currentToken = Preconditions.checkNotNull(p.currentToken(), "parser should be valid").equals(JsonToken.START_OBJECT) ? p.nextToken() : p.getCurrentToken();
                    JsonValidator.isInsideObject(currentToken);
                    currentToken = p.nextToken()) {
                // Any other token reached here is passed over by the loop's nextToken.
                if (currentToken == JsonToken.FIELD_NAME) {
                    String fieldName = p.getCurrentName();
                    // Moves from the field name onto its value, which the field parser then reads
                    // from p.
                    p.nextToken();
                    JsonToken fieldToken = p.getCurrentToken();
                    try {
                        // A matched field ends with continue, which jumps to the loop's nextToken
                        // and bypasses skipChildren. A hash match whose name differs, or no match
                        // at all, falls through to skipChildren.
                        switch (fieldName.hashCode()) {
                            case -1992012396: {
                                if (!fieldName.equals("duration")) break;
                                // A VALUE_NULL token is stored as null without calling the parser,
                                // which leaves the field absent in the result.
                                builder.duration = fieldToken == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(p);
                                continue;
                            }
                            case -1974059936: {
                                if (!fieldName.equals("bitrateAdaptation")) break;
                                builder.bitrateAdaptation = fieldToken == JsonToken.VALUE_NULL ? null : this.mBitrateAdaptationParser.parse(p);
                                continue;
                            }
                            case -1957882301: {
                                if (!fieldName.equals("compressionStandard")) break;
                                builder.compressionStandard = fieldToken == JsonToken.VALUE_NULL ? null : this.mEncodeParser.parse(p);
                                continue;
                            }
                            case -1271404786: {
                                if (!fieldName.equals("streamingTechnology")) break;
                                builder.streamingTechnology = fieldToken == JsonToken.VALUE_NULL ? null : this.mStreamingTechnologyParser.parse(p);
                                continue;
                            }
                            case 99743: {
                                if (!fieldName.equals("drm")) break;
                                builder.drm = fieldToken == JsonToken.VALUE_NULL ? null : this.mDrmSupportedParser.parse(p);
                                continue;
                            }
                            case 568932414: {
                                if (!fieldName.equals("dynamicRange")) break;
                                builder.dynamicRange = fieldToken == JsonToken.VALUE_NULL ? null : this.mHdrFormatParser.parse(p);
                                continue;
                            }
                            case 1315330763: {
                                if (!fieldName.equals("assetUuid")) break;
                                builder.assetUuid = fieldToken == JsonToken.VALUE_NULL ? null : this.mUuidParser.parse(p);
                                continue;
                            }
                            case 1922001113: {
                                if (!fieldName.equals("thumbnailRepresentation")) break;
                                builder.thumbnailRepresentation = fieldToken == JsonToken.VALUE_NULL ? null : this.mThumbnailRepresentationParser.parse(p);
                                continue;
                            }
                            case 216270894: {
                                if (!fieldName.equals("videoDefinition")) break;
                                builder.videoDefinition = fieldToken == JsonToken.VALUE_NULL ? null : this.mVideoQualitySupportedParser.parse(p);
                                continue;
                            }
                            case 65521517: {
                                if (!fieldName.equals("audioFormat")) break;
                                builder.audioFormat = fieldToken == JsonToken.VALUE_NULL ? null : this.mAudioFormatSupportedParser.parse(p);
                                continue;
                            }
                            case 545057773: {
                                if (!fieldName.equals("frameRate")) break;
                                builder.frameRate = fieldToken == JsonToken.VALUE_NULL ? null : this.mFrameRateParser.parse(p);
                                continue;
                            }
                        }
                        // Unknown field: skip its value, including any nested structure.
                        p.skipChildren();
                    }
                    catch (JsonContractException e) {
                        // Logged and skipped as in the tree path. The loop then calls nextToken
                        // from wherever the failing parser left p.
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing RapidRecapAssetMetadata so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            // As in the tree path, an empty object yields an instance with every field absent.
            return new RapidRecapAssetMetadata(builder);
        }
    }
}
