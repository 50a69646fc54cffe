/*
 * Holds one set of asset metadata values and reads them from JSON. Parser fills a mutable Builder
 * field by field, from either a prebuilt JsonNode tree or a streaming JsonParser, and the
 * VendedSyeAssetMetadata constructor then freezes the Builder into final fields, turning each null
 * reference into Optional.absent(). Both parse paths wrap their work in a trace that is always
 * ended. A field that fails with JsonContractException is reported and left at its Builder
 * default, so one bad value does not lose the rest of the object. Unknown fields are ignored, and
 * equals, hashCode and toString all cover the same thirteen fields.
 */
package com.amazon.urlvending;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.SimpleParsers;
import com.amazon.urlvending.types.AdInsertion;
import com.amazon.urlvending.types.AudioFormat;
import com.amazon.urlvending.types.BitrateAdaptation;
import com.amazon.urlvending.types.Drm;
import com.amazon.urlvending.types.Encode;
import com.amazon.urlvending.types.FrameRate;
import com.amazon.urlvending.types.HdrFormat;
import com.amazon.urlvending.types.StreamingTechnology;
import com.amazon.urlvending.types.ThumbnailRepresentation;
import com.amazon.urlvending.types.VideoQuality;
import com.amazon.urlvending.types.VideoResolution;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;

import java.io.IOException;
import java.util.Iterator;

/**
 * Immutable once built: every field is final, and the twelve reference-typed values are Guava
 * Optionals, so a missing or JSON-null value reads as absent rather than null.
 */
public final class VendedSyeAssetMetadata {
    public final Optional<FrameRate> frameRate;
    /**
     * Plain boolean rather than Optional, so "not sent" and "failed to parse" both show up as
     * false, the Builder default.
     */
    public final boolean ivaEnabled;
    public final Optional<Encode> compressionStandard;
    public final Optional<AudioFormat> audioFormat;
    public final Optional<StreamingTechnology> streamingTechnology;
    public final Optional<Drm> drm;
    public final Optional<AdInsertion> adInsertion;
    public final Optional<ThumbnailRepresentation> thumbnailRepresentation;
    public final Optional<VideoQuality> assetVideoDefinition;
    /**
     * Kept as the raw JSON string; no format or unit is checked when it is parsed.
     */
    public final Optional<String> duration;
    public final Optional<HdrFormat> dynamicRangeFormat;
    public final Optional<BitrateAdaptation> bitrateAdaptation;
    public final Optional<VideoResolution> videoResolution;

    /**
     * Copies the Builder field by field, so later changes to the Builder do not reach this
     * instance. Example: a Builder with drm left null and ivaEnabled set to true gives drm ==
     * Optional.absent() and ivaEnabled == true.
     */
    public VendedSyeAssetMetadata(final Builder builder) {
        frameRate = Optional.fromNullable(builder.frameRate);
        ivaEnabled = builder.ivaEnabled;
        compressionStandard = Optional.fromNullable(builder.compressionStandard);
        audioFormat = Optional.fromNullable(builder.audioFormat);
        streamingTechnology = Optional.fromNullable(builder.streamingTechnology);
        drm = Optional.fromNullable(builder.drm);
        adInsertion = Optional.fromNullable(builder.adInsertion);
        thumbnailRepresentation = Optional.fromNullable(builder.thumbnailRepresentation);
        assetVideoDefinition = Optional.fromNullable(builder.assetVideoDefinition);
        duration = Optional.fromNullable(builder.duration);
        dynamicRangeFormat = Optional.fromNullable(builder.dynamicRangeFormat);
        bitrateAdaptation = Optional.fromNullable(builder.bitrateAdaptation);
        videoResolution = Optional.fromNullable(builder.videoResolution);
    }

    /**
     * Value equality over all thirteen fields; it must stay in step with hashCode, which hashes
     * the same fields.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VendedSyeAssetMetadata)) {
            return false;
        }

        final VendedSyeAssetMetadata rhs = (VendedSyeAssetMetadata)obj;
        // Optional compares by its contents, so two absent values are equal, and ivaEnabled is
        // autoboxed for Objects.equal.
        return Objects.equal(frameRate, rhs.frameRate)
               && Objects.equal(ivaEnabled, rhs.ivaEnabled)
               && Objects.equal(compressionStandard, rhs.compressionStandard)
               && Objects.equal(audioFormat, rhs.audioFormat)
               && Objects.equal(streamingTechnology, rhs.streamingTechnology)
               && Objects.equal(drm, rhs.drm)
               && Objects.equal(adInsertion, rhs.adInsertion)
               && Objects.equal(thumbnailRepresentation, rhs.thumbnailRepresentation)
               && Objects.equal(assetVideoDefinition, rhs.assetVideoDefinition)
               && Objects.equal(duration, rhs.duration)
               && Objects.equal(dynamicRangeFormat, rhs.dynamicRangeFormat)
               && Objects.equal(bitrateAdaptation, rhs.bitrateAdaptation)
               && Objects.equal(videoResolution, rhs.videoResolution);
    }

    /**
     * Hashes exactly the fields that equals compares, so equal instances always give equal hashes.
     */
    @Override
    public int hashCode() {
        return Objects.hashCode(frameRate, ivaEnabled,
            compressionStandard, audioFormat,
            streamingTechnology, drm,
            adInsertion, thumbnailRepresentation,
            assetVideoDefinition, duration, dynamicRangeFormat,
            bitrateAdaptation, videoResolution);
    }

    /**
     * Each Optional prints through its own toString, so a missing value shows as Optional.absent()
     * instead of being left out.
     */
    @Override
    public String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add("frameRate", frameRate);
        helper.add("ivaEnabled", ivaEnabled);
        helper.add("compressionStandard", compressionStandard);
        helper.add("audioFormat", audioFormat);
        helper.add("streamingTechnology", streamingTechnology);
        helper.add("drm", drm);
        helper.add("adInsertion", adInsertion);
        helper.add("thumbnailRepresentation", thumbnailRepresentation);
        helper.add("assetVideoDefinition", assetVideoDefinition);
        helper.add("duration", duration);
        helper.add("dynamicRangeFormat", dynamicRangeFormat);
        helper.add("bitrateAdaptation", bitrateAdaptation);
        helper.add("videoResolution", videoResolution);
        return helper.toString();
    }



    /**
     * Mutable scratch holder that Parser fills; every reference field starts as null, which the
     * constructor turns into Optional.absent().
     */
    public static class Builder {
        public FrameRate frameRate;
        /**
         * Defaults to false when the JSON omits ivaEnabled or when its value fails to parse.
         */
        public boolean ivaEnabled;
        public Encode compressionStandard;
        public AudioFormat audioFormat;
        public StreamingTechnology streamingTechnology;
        public Drm drm;
        public AdInsertion adInsertion;
        public ThumbnailRepresentation thumbnailRepresentation;
        public VideoQuality assetVideoDefinition;
        public String duration;
        public HdrFormat dynamicRangeFormat;
        public BitrateAdaptation bitrateAdaptation;
        public VideoResolution videoResolution;
    }

    /**
     * A parser to parse VendedSyeAssetMetadata from Json.
     */
    public static class Parser extends JacksonJsonParserBase<VendedSyeAssetMetadata> {

        /**
         * The enum parser fields below are initialized after super(mapper) returns, even though
         * they appear after this constructor in the source.
         */
        public Parser(final ObjectMapper mapper) {
            super(mapper);
        }

        /**
         * One EnumParser per enum type, created once for each Parser instance and reused for every
         * object this instance parses.
         */
        private final EnumParser<HdrFormat> mHdrFormatParser = EnumParser.newParser(HdrFormat.class);

        private final EnumParser<Drm> mDrmSupportedParser = EnumParser.newParser(Drm.class);

        private final EnumParser<AdInsertion> mAdInsertionParser = EnumParser.newParser(AdInsertion.class);

        private final EnumParser<AudioFormat> mAudioFormatSupportedParser = EnumParser.newParser(AudioFormat.class);

        private final EnumParser<VideoResolution> mVideoResolutionParser = EnumParser.newParser(VideoResolution.class);

        private final EnumParser<FrameRate> mFrameRateParser = EnumParser.newParser(FrameRate.class);

        private final EnumParser<ThumbnailRepresentation> mThumbnailRepresentationParser = EnumParser.newParser(ThumbnailRepresentation.class);

        private final EnumParser<Encode> mEncodeParser = EnumParser.newParser(Encode.class);

        private final EnumParser<BitrateAdaptation> mBitrateAdaptationParser = EnumParser.newParser(BitrateAdaptation.class);

        private final EnumParser<StreamingTechnology> mStreamingTechnologyParser = EnumParser.newParser(StreamingTechnology.class);

        /**
         * Shared string parser used only for duration.
         */
        private final SimpleParsers.StringParser mStringParser = SimpleParsers.StringParser.INSTANCE;

        private final EnumParser<VideoQuality> mVideoQualitySupportedParser = EnumParser.newParser(VideoQuality.class);


        /**
         * Tree entry point: starts a trace, delegates to the JsonNode parseInternal, and ends the
         * trace in finally so it closes even when parsing throws.
         */
        @Override
        public VendedSyeAssetMetadata parse(final JsonNode node) throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The returned trace id must be handed back to endTrace; the label differs from the
            // streaming path so the two can be told apart.
            final Object traceId = proxy.beginTrace("VendedSyeAssetMetadata:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                proxy.endTrace(traceId);
            }
        }

        /**
         * Walks the object's fields in the node's own order and fills a fresh Builder. Each field
         * is parsed inside its own try, so a JsonContractException on one field is caught per
         * field, while an IOException still ends the whole parse.
         */
        private VendedSyeAssetMetadata parseInternal(final JsonNode node) throws IOException, JsonContractException {
            // Rejects a non-object node up front, before any field is looked at.
            JsonParsingUtils.throwIfNotObject(node, "VendedSyeAssetMetadata");
            final Builder builder = new Builder();
            // The tree is already built, so unknown or nested fields need no skipping here; each
            // field name is simply looked up again with get.
            final Iterator<String> fieldNames = node.fieldNames();
            while (fieldNames.hasNext()) {
                final String fieldName = fieldNames.next();
                final JsonNode child = node.get(fieldName);
                try {
                    switch (fieldName) {

                    case "frameRate":
                        // An explicit JSON null leaves the Builder field null, which later becomes
                        // Optional.absent(); any other value goes to the enum parser.
                        builder.frameRate = (child.isNull()) ? null : mFrameRateParser.parse(child);
                        break;

                    case "ivaEnabled":
                        // ivaEnabled has no absent state, so a JSON null is turned into a contract
                        // exception; the catch below reports it and ivaEnabled keeps its false
                        // default. Example: {"ivaEnabled": null, "drm": null} yields ivaEnabled
                        // false and drm absent, plus one reported exception.
                        if (child.isNull()) {
                            throw new JsonContractException("primitive field ivaEnabled can't be null");
                        } else {
                            builder.ivaEnabled = SimpleParsers.parsePrimitiveBoolean(child);
                        }
                        break;

                    case "compressionStandard":
                        builder.compressionStandard = (child.isNull()) ? null : mEncodeParser.parse(child);
                        break;

                    case "audioFormat":
                        builder.audioFormat = (child.isNull()) ? null : mAudioFormatSupportedParser.parse(child);
                        break;

                    case "streamingTechnology":
                        builder.streamingTechnology = (child.isNull()) ? null : mStreamingTechnologyParser.parse(child);
                        break;

                    case "drm":
                        builder.drm = (child.isNull()) ? null : mDrmSupportedParser.parse(child);
                        break;

                    case "adInsertion":
                        builder.adInsertion = (child.isNull()) ? null : mAdInsertionParser.parse(child);
                        break;

                    case "thumbnailRepresentation":
                        builder.thumbnailRepresentation = (child.isNull()) ? null : mThumbnailRepresentationParser.parse(child);
                        break;

                    case "assetVideoDefinition":
                        builder.assetVideoDefinition = (child.isNull()) ? null : mVideoQualitySupportedParser.parse(child);
                        break;

                    case "duration":
                        builder.duration = (child.isNull()) ? null : mStringParser.parse(child);
                        break;

                    case "dynamicRangeFormat":
                        builder.dynamicRangeFormat = (child.isNull()) ? null : mHdrFormatParser.parse(child);
                        break;

                    case "bitrateAdaptation":
                        builder.bitrateAdaptation = (child.isNull()) ? null : mBitrateAdaptationParser.parse(child);
                        break;

                    case "videoResolution":
                        builder.videoResolution = (child.isNull()) ? null : mVideoResolutionParser.parse(child);
                        break;

                    // Tree nodes need no advancing, so an unknown field costs nothing beyond this
                    // switch.
                    default:
                        // don't know this one, ignore it.
                        break;
                    }
                } catch (final JsonContractException e) {
                    // don't let one bad property fail the entire object - it is not fatal for the client.
                    final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
                    // Reports the failure with the field name and moves on to the next field; the
                    // Builder field that failed stays at whatever value it already held.
                    proxy.exception(e, fieldName + " failed to parse when parsing VendedSyeAssetMetadata so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // Built from whatever fields succeeded, so the result can have every Optional absent
            // if no known field parsed.
            return new VendedSyeAssetMetadata(builder);
        }

        /**
         * Streaming entry point, traced the same way as the tree path: the trace id is ended in
         * finally whatever the outcome.
         */
        @Override
        public VendedSyeAssetMetadata parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object traceId = proxy.beginTrace("VendedSyeAssetMetadata:Parse");
            try {
                return parseInternal(parser);
            } finally {
                proxy.endTrace(traceId);
            }
        }

        /**
         * Reads tokens one at a time. Each field's value parser is expected to consume exactly
         * that value, so the nextToken at the bottom of the loop lands on the next field name or
         * on the token that ends the loop.
         */
        private VendedSyeAssetMetadata parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // The helper is given START_OBJECT as the expected token, and the token it returns is
            // where the loop begins.
            JsonToken currentToken = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);
            // Only FIELD_NAME tokens are acted on; any other token that
            // JsonValidator.isInsideObject still accepts is simply stepped over by the nextToken
            // at the loop's end.
            while (JsonValidator.isInsideObject(currentToken)) {
                if (currentToken == JsonToken.FIELD_NAME) {
                    final String fieldName = parser.getCurrentName();
                    // Moves onto the value, so childToken is the value's first token: a scalar,
                    // VALUE_NULL, or START_OBJECT/START_ARRAY.
                    parser.nextToken(); // always move to the field value
                    final JsonToken childToken = parser.getCurrentToken(); // child may or may not be a literal value
                    try {
                        switch (fieldName) {

                        case "frameRate":
                            // For VALUE_NULL the parser is left on that token and the loop's
                            // nextToken moves past it; otherwise the enum parser reads the value
                            // from the current position.
                            builder.frameRate = (childToken == JsonToken.VALUE_NULL) ? null : mFrameRateParser.parse(parser);
                           break;

                        case "ivaEnabled":
                            // A null ivaEnabled is refused the same way as on the tree path; the
                            // thrown exception is caught below, and the VALUE_NULL token is then
                            // stepped past as usual.
                            if (childToken == JsonToken.VALUE_NULL) {
                                throw new JsonContractException("primitive field ivaEnabled can't be null");
                            } else {
                                builder.ivaEnabled = SimpleParsers.parsePrimitiveBoolean(parser);
                            }
                           break;

                        case "compressionStandard":
                            builder.compressionStandard = (childToken == JsonToken.VALUE_NULL) ? null : mEncodeParser.parse(parser);
                           break;

                        case "audioFormat":
                            builder.audioFormat = (childToken == JsonToken.VALUE_NULL) ? null : mAudioFormatSupportedParser.parse(parser);
                           break;

                        case "streamingTechnology":
                            builder.streamingTechnology = (childToken == JsonToken.VALUE_NULL) ? null : mStreamingTechnologyParser.parse(parser);
                           break;

                        case "drm":
                            builder.drm = (childToken == JsonToken.VALUE_NULL) ? null : mDrmSupportedParser.parse(parser);
                           break;

                        case "adInsertion":
                            builder.adInsertion = (childToken == JsonToken.VALUE_NULL) ? null : mAdInsertionParser.parse(parser);
                           break;

                        case "thumbnailRepresentation":
                            builder.thumbnailRepresentation = (childToken == JsonToken.VALUE_NULL) ? null : mThumbnailRepresentationParser.parse(parser);
                           break;

                        case "assetVideoDefinition":
                            builder.assetVideoDefinition = (childToken == JsonToken.VALUE_NULL) ? null : mVideoQualitySupportedParser.parse(parser);
                           break;

                        case "duration":
                            builder.duration = (childToken == JsonToken.VALUE_NULL) ? null : mStringParser.parse(parser);
                           break;

                        case "dynamicRangeFormat":
                            builder.dynamicRangeFormat = (childToken == JsonToken.VALUE_NULL) ? null : mHdrFormatParser.parse(parser);
                           break;

                        case "bitrateAdaptation":
                            builder.bitrateAdaptation = (childToken == JsonToken.VALUE_NULL) ? null : mBitrateAdaptationParser.parse(parser);
                           break;

                        case "videoResolution":
                            builder.videoResolution = (childToken == JsonToken.VALUE_NULL) ? null : mVideoResolutionParser.parse(parser);
                           break;

                        // An unknown value may be a whole object or array: Jackson's skipChildren
                        // moves from its start token to the matching end token so the nested field
                        // names are never read as this object's fields, and it leaves a scalar
                        // value where it is. Example: {"x":{"frameRate":1},"drm":null} skips the
                        // inner frameRate entirely.
                        default:
                            // don't know this one, ignore it.
                            parser.skipChildren();
                            break;
                        }
                    } catch (final JsonContractException e) {
                        // don't let one bad property fail the entire object - it is not fatal for the client.
                        final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
                        // Same per-field reporting as the tree path; parsing then carries on from
                        // the parser's current position.
                        proxy.exception(e, fieldName + " failed to parse when parsing VendedSyeAssetMetadata so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                // Advances past the value just handled, or past a non-field token, before the loop
                // condition is checked again.
                currentToken = parser.nextToken();
            }
            // On this path a repeated field name is simply parsed again, so the last successful
            // value wins.
            return new VendedSyeAssetMetadata(builder);
        }
    }
}
