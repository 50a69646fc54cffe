/*
 * Holds optional per-asset playback metadata (frame rate, DRM, duration, bitrate adaptation, video
 * definition, HDR format, codec, streaming protocol, cuepoints and two string identifiers) and
 * builds it from JSON. The Parser reads either a JsonNode tree or a streaming JsonParser. Both
 * paths fill a mutable Builder one field at a time, handing each value to an enum, scalar or
 * nested cuepoints parser, and then pass the Builder to the constructor, which wraps every field
 * in Optional. A field that is missing, JSON null, or rejected with a JsonContractException is
 * left unset, or at an earlier value, instead of failing the whole object.
 */
package com.amazon.urlvending.getfeatureplaybackurls;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.SimpleParsers;
import com.amazon.urlvending.types.BitrateAdaptation;
import com.amazon.urlvending.types.Drm;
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
 * Instances are value objects whose fields are all final Optionals, so callers test isPresent()
 * rather than null. A missing JSON field and an explicit JSON null both read as absent and cannot
 * be told apart.
 */
public final class VendedAssetMetadata {
    public final Optional<FrameRate> frameRate;
    public final Optional<String> encodingMajorVersion;
    public final Optional<VendedCuepointsAssetMetadata> cuepoints;
    public final Optional<Drm> drm;
    /**
     * Stored as the boxed Long produced by the long parser; no range or sign check is applied to
     * it here.
     */
    public final Optional<Long> mainContentDurationMs;
    public final Optional<BitrateAdaptation> bitrateAdaptation;
    public final Optional<String> fulfillmentId;
    public final Optional<VideoQuality> assetVideoDefinition;
    public final Optional<HdrFormat> dynamicRangeFormat;
    public final Optional<Encode> compressionStandard;
    public final Optional<StreamingTechnology> streamingProtocol;

    /**
     * Reads each Builder slot once, at construction, and wraps it with fromNullable, so null
     * becomes absent. Assigning to the Builder afterwards does not change this instance, but the
     * cuepoints object is shared by reference, not copied.
     */
    public VendedAssetMetadata(final Builder builder) {
        this.frameRate = Optional.<FrameRate>fromNullable(builder.frameRate);
        this.encodingMajorVersion = Optional.<String>fromNullable(builder.encodingMajorVersion);
        this.cuepoints = Optional.<VendedCuepointsAssetMetadata>fromNullable(builder.cuepoints);
        this.drm = Optional.<Drm>fromNullable(builder.drm);
        this.mainContentDurationMs = Optional.<Long>fromNullable(builder.mainContentDurationMs);
        this.bitrateAdaptation = Optional.<BitrateAdaptation>fromNullable(builder.bitrateAdaptation);
        this.fulfillmentId = Optional.<String>fromNullable(builder.fulfillmentId);
        this.assetVideoDefinition = Optional.<VideoQuality>fromNullable(builder.assetVideoDefinition);
        this.dynamicRangeFormat = Optional.<HdrFormat>fromNullable(builder.dynamicRangeFormat);
        this.compressionStandard = Optional.<Encode>fromNullable(builder.compressionStandard);
        this.streamingProtocol = Optional.<StreamingTechnology>fromNullable(builder.streamingProtocol);
    }

    @Override
    public boolean equals(Object o) {
        // Identity short-circuit; the instanceof test also returns false for null.
        if (o == this) return true;
        if (!(o instanceof VendedAssetMetadata)) return false;
        final VendedAssetMetadata thatValue = (VendedAssetMetadata) o;
        // Compares all eleven Optionals. Optional equality compares contents, so two absent fields
        // are equal, and present fields use their value's equals, which for cuepoints is
        // VendedCuepointsAssetMetadata.equals.
        return Objects.equal(frameRate, thatValue.frameRate) &&
            Objects.equal(encodingMajorVersion, thatValue.encodingMajorVersion) &&
            Objects.equal(cuepoints, thatValue.cuepoints) &&
            Objects.equal(drm, thatValue.drm) &&
            Objects.equal(mainContentDurationMs, thatValue.mainContentDurationMs) &&
            Objects.equal(bitrateAdaptation, thatValue.bitrateAdaptation) &&
            Objects.equal(fulfillmentId, thatValue.fulfillmentId) &&
            Objects.equal(assetVideoDefinition, thatValue.assetVideoDefinition) &&
            Objects.equal(dynamicRangeFormat, thatValue.dynamicRangeFormat) &&
            Objects.equal(compressionStandard, thatValue.compressionStandard) &&
            Objects.equal(streamingProtocol, thatValue.streamingProtocol);
    }

    @Override
    public int hashCode() {
        // Hashes the same eleven fields that equals compares, so equal instances hash alike. A new
        // field belongs in both methods, and never in hashCode alone, or equal objects could hash
        // differently.
        return Arrays.hashCode(new Object[] {frameRate,encodingMajorVersion,cuepoints,drm,mainContentDurationMs,bitrateAdaptation,fulfillmentId,assetVideoDefinition,dynamicRangeFormat,compressionStandard,streamingProtocol});
    }

    @Override
    public String toString() {
        // Adds every Optional field in declaration order; this helper takes the value first and
        // the label second.
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(frameRate, "frameRate");
        helper.add(encodingMajorVersion, "encodingMajorVersion");
        helper.add(cuepoints, "cuepoints");
        helper.add(drm, "drm");
        helper.add(mainContentDurationMs, "mainContentDurationMs");
        helper.add(bitrateAdaptation, "bitrateAdaptation");
        helper.add(fulfillmentId, "fulfillmentId");
        helper.add(assetVideoDefinition, "assetVideoDefinition");
        helper.add(dynamicRangeFormat, "dynamicRangeFormat");
        helper.add(compressionStandard, "compressionStandard");
        helper.add(streamingProtocol, "streamingProtocol");
        return helper.toString();
    }

    /**
     * Used to build immutable instances of {@link VendedAssetMetadata}.
     */
    public static class Builder {
        /**
         * Public, unvalidated slots that the Parser assigns directly. Any slot left null becomes
         * absent in the built instance, and a later assignment to the same slot replaces the
         * earlier one.
         */
        public FrameRate frameRate;
        public String encodingMajorVersion;
        public VendedCuepointsAssetMetadata cuepoints;
        public Drm drm;
        public Long mainContentDurationMs;
        public BitrateAdaptation bitrateAdaptation;
        public String fulfillmentId;
        public VideoQuality assetVideoDefinition;
        public HdrFormat dynamicRangeFormat;
        public Encode compressionStandard;
        public StreamingTechnology streamingProtocol;
    }

    /**
     * Holds one sub-parser per field type and is built per ObjectMapper. The string and long
     * parsers are shared INSTANCE constants, while each Parser creates its own enum parsers.
     */
    public static class Parser extends JacksonJsonParserBase<VendedAssetMetadata> {

        private final VendedCuepointsAssetMetadata.Parser mVendedCuepointsAssetMetadataParser;
        private final EnumParser<BitrateAdaptation> mBitrateAdaptationParser;
        /**
         * One string parser serves both encodingMajorVersion and fulfillmentId.
         */
        private final SimpleParsers.StringParser mStringParser;
        private final EnumParser<VideoQuality> mVideoQualitySupportedParser;
        private final EnumParser<HdrFormat> mHdrFormatParser = EnumParser.<HdrFormat>newParser(HdrFormat.class);
        private final EnumParser<FrameRate> mFrameRateParser = EnumParser.<FrameRate>newParser(FrameRate.class);
        private final EnumParser<Drm> mDrmSupportedParser = EnumParser.<Drm>newParser(Drm.class);
        private final SimpleParsers.LongParser mLongParser;
        private final EnumParser<Encode> mEncodeParser = EnumParser.<Encode>newParser(Encode.class);
        private final EnumParser<StreamingTechnology> mStreamingTechnologyParser;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            // Cuepoints are delegated to the nested type's parser, which is built with the same
            // ObjectMapper as this one.
            mVendedCuepointsAssetMetadataParser = new VendedCuepointsAssetMetadata.Parser(objectMapper);
            mBitrateAdaptationParser = EnumParser.<BitrateAdaptation>newParser(BitrateAdaptation.class);
            mStringParser = SimpleParsers.StringParser.INSTANCE;
            mVideoQualitySupportedParser = EnumParser.<VideoQuality>newParser(VideoQuality.class);
            mLongParser = SimpleParsers.LongParser.INSTANCE;
            mStreamingTechnologyParser = EnumParser.<StreamingTechnology>newParser(StreamingTechnology.class);

        }
        @Override
        public VendedAssetMetadata parse(final JsonNode contentNode) throws IOException, JsonContractException {
            // Wraps the tree-based parse in a trace named ParseTree. endTrace sits in finally so
            // the trace is closed even when parsing throws.
            ServiceTypesProxy serviceTypes = ServiceTypesProxy.getInstance();
            final Object traceKey = serviceTypes.beginTrace("VendedAssetMetadata:ParseTree");
            try {
                return parseInternal(contentNode);
            } finally {
                serviceTypes.endTrace(traceKey);
            }
        }

        @Override
        public VendedAssetMetadata parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            // Same wrapping for the streaming path, traced under a different name so tree and
            // stream parses can be told apart.
            ServiceTypesProxy serviceTypes = ServiceTypesProxy.getInstance();
            final Object traceKey = serviceTypes.beginTrace("VendedAssetMetadata:Parse");
            try {
                return parseInternal(parser);
            } finally {
                serviceTypes.endTrace(traceKey);
            }
        }

        private VendedAssetMetadata parseInternal(final JsonNode jsonNode) throws IOException, JsonContractException {
            // Checks that the node is a JSON object before any field is read.
            JsonParsingUtils.throwIfNotObject(jsonNode, "VendedAssetMetadata");

            final Builder builder = new Builder();
            // Walks the object's field names and fetches each value again by name with get.
            for (final Iterator<String> fieldName = jsonNode.fieldNames(); fieldName.hasNext();) {
                final String name = fieldName.next();

                JsonNode value = jsonNode.get(name);
                try {
                    switch(name) {
                        case "frameRate":
                            // JSON null maps to a null Builder slot, which the constructor turns
                            // into absent, so {"frameRate": null} gives the same result as leaving
                            // frameRate out. Every case below uses the same pattern.
                            builder.frameRate = value.isNull() ? null : mFrameRateParser.parse(value);
                            break;
                        case "encodingMajorVersion":
                            builder.encodingMajorVersion = value.isNull() ? null : mStringParser.parse(value);
                            break;
                        case "cuepoints":
                            builder.cuepoints = value.isNull() ? null : mVendedCuepointsAssetMetadataParser.parse(value);
                            break;
                        case "drm":
                            builder.drm = value.isNull() ? null : mDrmSupportedParser.parse(value);
                            break;
                        case "mainContentDurationMs":
                            builder.mainContentDurationMs = value.isNull() ? null : mLongParser.parse(value);
                            break;
                        case "bitrateAdaptation":
                            builder.bitrateAdaptation = value.isNull() ? null : mBitrateAdaptationParser.parse(value);
                            break;
                        case "fulfillmentId":
                            builder.fulfillmentId = value.isNull() ? null : mStringParser.parse(value);
                            break;
                        case "assetVideoDefinition":
                            builder.assetVideoDefinition = value.isNull() ? null : mVideoQualitySupportedParser.parse(value);
                            break;
                        case "dynamicRangeFormat":
                            builder.dynamicRangeFormat = value.isNull() ? null : mHdrFormatParser.parse(value);
                            break;
                        case "compressionStandard":
                            builder.compressionStandard = value.isNull() ? null : mEncodeParser.parse(value);
                            break;
                        case "streamingProtocol":
                            builder.streamingProtocol = value.isNull() ? null : mStreamingTechnologyParser.parse(value);
                            break;
                        // In tree mode an unknown field needs no skipping, because its value is
                        // already a separate node.
                        default:
                            // Unknown fields, must be additional fields. Ignore.
                            break;
                    }
                } catch (JsonContractException e) {
                    // A JsonContractException from one field's parser is reported through
                    // ServiceTypesProxy and swallowed, so that slot stays null and the loop moves
                    // on. For {"drm": X, "fulfillmentId": "a"}, if the drm parser throws, the
                    // result has drm absent and fulfillmentId "a". An IOException is not caught
                    // and still ends the parse.
                    ServiceTypesProxy.getInstance().exception(e, name +
                            " failed to parse when parsing VendedAssetMetadata so we may drop this from the response (if field was required). " +
                            "Will try to continue parsing.");
                }
            }
            // Built even when the object was empty or every field failed; in that case every
            // Optional is absent.
            return new VendedAssetMetadata(builder);
        }
        private VendedAssetMetadata parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // Requires the stream to be at an object start. The token this returns seeds the loop,
            // which runs while isInsideObject reports that the reader is still inside this object.
            JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);
            while (JsonValidator.isInsideObject(token)) {
                if (token == JsonToken.FIELD_NAME) {
                    // The name is captured while on the FIELD_NAME token. The next call moves onto
                    // the value's first token, which is a scalar, START_OBJECT or START_ARRAY.
                    final String name = parser.getCurrentName();
                    // Advance onto the value field
                    parser.nextToken();
                    final JsonToken value = parser.getCurrentToken();
                    try {
                        switch(name) {
                            case "frameRate":
                                // Each sub-parser gets the parser on the value's first token and
                                // must leave it on that value's last token, because the nextToken
                                // at the end of the loop then steps to the next field name or
                                // END_OBJECT. For a null value no sub-parser runs, since the
                                // current token is already the value's last. A field repeated in
                                // the stream is parsed each time, and the later value wins.
                                builder.frameRate = value == JsonToken.VALUE_NULL ? null : mFrameRateParser.parse(parser);
                                break;
                            case "encodingMajorVersion":
                                builder.encodingMajorVersion = value == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                break;
                            case "cuepoints":
                                builder.cuepoints = value == JsonToken.VALUE_NULL ? null : mVendedCuepointsAssetMetadataParser.parse(parser);
                                break;
                            case "drm":
                                builder.drm = value == JsonToken.VALUE_NULL ? null : mDrmSupportedParser.parse(parser);
                                break;
                            case "mainContentDurationMs":
                                builder.mainContentDurationMs = value == JsonToken.VALUE_NULL ? null : mLongParser.parse(parser);
                                break;
                            case "bitrateAdaptation":
                                builder.bitrateAdaptation = value == JsonToken.VALUE_NULL ? null : mBitrateAdaptationParser.parse(parser);
                                break;
                            case "fulfillmentId":
                                builder.fulfillmentId = value == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                break;
                            case "assetVideoDefinition":
                                builder.assetVideoDefinition = value == JsonToken.VALUE_NULL ? null : mVideoQualitySupportedParser.parse(parser);
                                break;
                            case "dynamicRangeFormat":
                                builder.dynamicRangeFormat = value == JsonToken.VALUE_NULL ? null : mHdrFormatParser.parse(parser);
                                break;
                            case "compressionStandard":
                                builder.compressionStandard = value == JsonToken.VALUE_NULL ? null : mEncodeParser.parse(parser);
                                break;
                            case "streamingProtocol":
                                builder.streamingProtocol = value == JsonToken.VALUE_NULL ? null : mStreamingTechnologyParser.parse(parser);
                                break;
                            default:
                                // Unknown fields, must be additional fields. Ignore.
                                parser.skipChildren();
                                break;
                        }
                    } catch (JsonContractException e) {
                        // As in the tree path, a contract failure on one field is logged, and the
                        // slot keeps whatever the Builder held: null, unless an earlier duplicate
                        // of the field had set it.
                        ServiceTypesProxy.getInstance().exception(e, name +
                                " failed to parse when parsing VendedAssetMetadata so we may drop this from the response (if field was required). " +
                                "Will try to continue parsing.");
                    }
                }

                // Advance to the next field or end of object
                token = parser.nextToken();
            }
            // Reached once the loop leaves this object; fields never seen come out absent.
            return new VendedAssetMetadata(builder);
        }
    }
}
