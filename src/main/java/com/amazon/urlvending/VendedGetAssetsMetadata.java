/*
 * Holds URL vending GetAssets metadata as an immutable value: nine optional enum-typed fields and
 * two booleans, built from a mutable Builder. The nested Parser fills a fresh Builder from either
 * a JsonNode tree or a streaming JsonParser, wraps each pass in a begin/end trace, and then
 * constructs the value. Parsing is lenient per field: a JsonContractException for one key is
 * reported and swallowed, and that Builder field is left unchanged. As a result, the value can
 * come back with absent enums and false booleans instead of the call failing. Unrecognised keys
 * are ignored in both paths.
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
import com.amazon.urlvending.types.LiveTimeshifting;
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
import java.util.Iterator;

/**
 * Metadata fields for a URL vending GetAssets response.
 */
public final class VendedGetAssetsMetadata {
    /**
     * Each Optional is absent when its Builder field was null at construction. That happens for a
     * missing key, an explicit JSON null, or a value whose parse threw before any assignment for
     * that key.
     */
    public final Optional<AudioFormat> audioFormat;
    public final Optional<LiveTimeshifting> liveTimeshifting;
    public final Optional<StreamingTechnology> streamingTechnology;
    public final Optional<FrameRate> frameRate;
    public final Optional<AdInsertion> adInsertion;
    /**
     * Primitive, so there is no absent state: false means either the key said false or no valid
     * value was parsed for it.
     */
    public final boolean isCardStitchedManifestUrl;
    public final Optional<HdrFormat> dynamicRange;
    public final Optional<BitrateAdaptation> bitrateAdaption;
    public final Optional<VideoQuality> videoQuality;
    public final Optional<Encode> compressionStandard;
    /**
     * Same rule as isCardStitchedManifestUrl: a missing, null or unparsable value leaves it false.
     */
    public final boolean staticStitchedManifestDelivered;

    /**
     * Copies the Builder's current references and wraps each nullable enum with fromNullable, so
     * later assignments to the Builder do not change this instance. The Builder is dereferenced
     * directly, so passing null throws NullPointerException here.
     */
    public VendedGetAssetsMetadata(final Builder builder) {
        this.audioFormat = Optional.fromNullable(builder.audioFormat);
        this.liveTimeshifting = Optional.fromNullable(builder.liveTimeshifting);
        this.streamingTechnology = Optional.fromNullable(builder.streamingTechnology);
        this.frameRate = Optional.fromNullable(builder.frameRate);
        this.adInsertion = Optional.fromNullable(builder.adInsertion);
        this.isCardStitchedManifestUrl = builder.isCardStitchedManifestUrl;
        this.dynamicRange = Optional.fromNullable(builder.dynamicRange);
        this.bitrateAdaption = Optional.fromNullable(builder.bitrateAdaption);
        this.videoQuality = Optional.fromNullable(builder.videoQuality);
        this.compressionStandard = Optional.fromNullable(builder.compressionStandard);
        this.staticStitchedManifestDelivered = builder.staticStitchedManifestDelivered;
    }

    @Override
    public final boolean equals(final Object obj) {
        // Identity short-circuit. The class is final, so the instanceof check alone keeps equals
        // symmetric.
        if (obj == this) {
            return true;
        } else if (!(obj instanceof VendedGetAssetsMetadata)) {
            return false;
        }
        final VendedGetAssetsMetadata that = (VendedGetAssetsMetadata)obj;
        // Compares all eleven fields. The Optionals compare by their contents, and the two
        // booleans are autoboxed for Objects.equal.
        return Objects.equal(audioFormat, that.audioFormat)
                && Objects.equal(liveTimeshifting, that.liveTimeshifting)
                && Objects.equal(streamingTechnology, that.streamingTechnology)
                && Objects.equal(frameRate, that.frameRate)
                && Objects.equal(adInsertion, that.adInsertion)
                && Objects.equal(isCardStitchedManifestUrl, that.isCardStitchedManifestUrl)
                && Objects.equal(dynamicRange, that.dynamicRange)
                && Objects.equal(bitrateAdaption, that.bitrateAdaption)
                && Objects.equal(videoQuality, that.videoQuality)
                && Objects.equal(compressionStandard, that.compressionStandard)
                && Objects.equal(staticStitchedManifestDelivered, that.staticStitchedManifestDelivered);
    }

    /**
     * Hashes the same eleven fields that equals compares, so equal instances produce equal hashes;
     * the booleans are boxed into the varargs array.
     */
    @Override
    public final int hashCode() {
        return Objects.hashCode(audioFormat, liveTimeshifting,
                streamingTechnology,
                frameRate, adInsertion, isCardStitchedManifestUrl,
                dynamicRange, bitrateAdaption, videoQuality, compressionStandard, staticStitchedManifestDelivered);
    }

    @Override
    public final String toString() {
        // Adds all eleven fields to the catalog ToStringHelper and returns its rendering.
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(audioFormat, "audioFormat");
        helper.add(liveTimeshifting, "liveTimeshifting");
        helper.add(streamingTechnology, "streamingTechnology");
        helper.add(frameRate, "frameRate");
        helper.add(adInsertion, "adInsertion");
        helper.add("isCardStitchedManifestUrl", isCardStitchedManifestUrl);
        helper.add(dynamicRange, "dynamicRange");
        helper.add(bitrateAdaption, "bitrateAdaption");
        helper.add(videoQuality, "videoQuality");
        helper.add(compressionStandard, "compressionStandard");
        helper.add("staticStitchedManifestDelivered", staticStitchedManifestDelivered);
        return helper.toString();
    }

    /**
     * Factory class for constructing a {@code VendedGetAssetsMetadata} from a JSON document.
     */
    public static class Parser extends JacksonJsonParserBase<VendedGetAssetsMetadata> {
        /**
         * Each enum parser is built once per Parser instance and reused on every parse call; every
         * field of that enum type goes through it.
         */
        private final EnumParser<HdrFormat> mHdrFormatParser = EnumParser.newParser(HdrFormat.class);
        private final EnumParser<FrameRate> mFrameRateParser = EnumParser.newParser(FrameRate.class);
        private final EnumParser<Encode> mEncodeParser = EnumParser.newParser(Encode.class);
        private final EnumParser<AdInsertion> mAdInsertionParser = EnumParser.newParser(AdInsertion.class);
        private final EnumParser<BitrateAdaptation> mBitrateAdaptationParser = EnumParser
                .newParser(BitrateAdaptation.class);
        private final EnumParser<StreamingTechnology> mStreamingTechnologyParser = EnumParser
                .newParser(StreamingTechnology.class);
        private final EnumParser<AudioFormat> mAudioFormatSupportedParser = EnumParser
                .newParser(AudioFormat.class);
        private final EnumParser<VideoQuality> mVideoQualitySupportedParser = EnumParser
                .newParser(VideoQuality.class);
        private final EnumParser<LiveTimeshifting> mLiveTimeshiftingParser = EnumParser
                .newParser(LiveTimeshifting.class);

        /**
         * Create a new VendedGetAssetsMetadata.Parser.
         */
        public Parser(final ObjectMapper mapper) {
            // The mapper goes to the base class; the parse methods shown here do not use it
            // directly.
            super(mapper);
        }

        @Override
        public VendedGetAssetsMetadata parse(final JsonNode json) throws IOException, JsonContractException {
            // The trace is opened before parsing and closed in finally, so it ends even when
            // parseInternal throws IOException or JsonContractException.
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object tracer = proxy.beginTrace("VendedGetAssetsMetadata:ParseTree");
            try {
                return parseInternal(json);
            } finally {
                proxy.endTrace(tracer);
            }
        }


        private VendedGetAssetsMetadata parseInternal(final JsonNode json) throws IOException, JsonContractException {
            // Runs outside the per-field try, so a node that is not an object fails the whole call
            // rather than being logged and skipped.
            JsonParsingUtils.throwIfNotObject(json, "VendedGetAssetsMetadata");

            // A fresh Builder per call keeps values from one document out of the next; the Parser
            // itself holds only the enum parsers.
            final Builder builder = new Builder();

            // Walks the object's own keys once. Nested content under a key stays inside its value
            // node, so unknown keys need no skipping in this path.
            for (final Iterator<String> keyItr = json.fieldNames(); keyItr.hasNext(); ) {
                final String jsonKey = keyItr.next();
                final JsonNode value = json.get(jsonKey);

                try {
                    switch (jsonKey) {
                        case "audioFormat":
                            // An explicit JSON null stores null, which the constructor turns into
                            // an absent Optional; only non-null values reach the enum parser.
                            builder.audioFormat = value.isNull() ? null : mAudioFormatSupportedParser.parse(value);
                            break;
                        case "streamingTechnology":
                            builder.streamingTechnology = value.isNull() ? null:
                                    mStreamingTechnologyParser.parse(value);
                            break;
                        case "frameRate":
                            builder.frameRate = value.isNull() ? null : mFrameRateParser.parse(value);
                            break;
                        case "adInsertion":
                            builder.adInsertion = value.isNull() ? null : mAdInsertionParser.parse(value);
                            break;
                        case "isCardStitchedManifestUrl":
                            // A primitive boolean cannot hold null, so a null value is raised as a
                            // contract error. The catch below reports it, and the field keeps its
                            // previous value: false unless an earlier occurrence set it.
                            if (value.isNull()) {
                                throw new JsonContractException("primitive field isCardStitchedManifestUrl can't be null");
                            }
                            builder.isCardStitchedManifestUrl = SimpleParsers.parsePrimitiveBoolean(value);
                            break;
                        case "dynamicRange":
                            builder.dynamicRange = value.isNull() ? null : mHdrFormatParser.parse(value);
                            break;
                        case "bitrateAdaption":
                            builder.bitrateAdaption = value.isNull() ? null : mBitrateAdaptationParser.parse(value);
                            break;
                        case "videoQuality":
                            builder.videoQuality = value.isNull() ? null : mVideoQualitySupportedParser.parse(value);
                            break;
                        case "liveTimeshifting":
                            builder.liveTimeshifting = value.isNull() ? null : mLiveTimeshiftingParser.parse(value);
                            break;
                        case "compressionStandard":
                            builder.compressionStandard = value.isNull() ? null :
                                    mEncodeParser.parse(value);
                            break;
                        case "staticStitchedManifestDelivered":
                            if (value.isNull()) {
                                throw new JsonContractException("primitive field staticStitchedManifestDelivered can't be null");
                            }
                            builder.staticStitchedManifestDelivered = SimpleParsers.parsePrimitiveBoolean(value);
                            break;
                        // Unknown keys fall through and are ignored.
                        default:
                    }
                } catch (final JsonContractException e) {
                    // Reports the failure with the key name and swallows it, so the remaining keys
                    // still parse. Example: with isCardStitchedManifestUrl null and audioFormat
                    // null, one error is reported for the boolean, which stays false, and
                    // audioFormat comes out absent.
                    ServiceTypesProxy.getInstance().exception(e, jsonKey
                            + " failed to parse when parsing VendedGetAssetsMetadata so we may drop this from "
                            + "the response (if field was required). Will try to continue parsing.");
                }
            }

            // Returns an instance even if every field failed. An empty object yields nine absent
            // Optionals and two false booleans.
            return new VendedGetAssetsMetadata(builder);
        }

        @Override
        public VendedGetAssetsMetadata parse(final JsonParser parser)
                throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // Same trace pattern as the tree path, under its own trace name so the two paths can
            // be told apart.
            final Object tracer = proxy.beginTrace("VendedGetAssetsMetadata:Parse");
            try {
                return parseInternal(parser);
            } finally {
                proxy.endTrace(tracer);
            }
        }

        private VendedGetAssetsMetadata parseInternal(final JsonParser parser) throws IOException, JsonParseException,
                JsonContractException {
            final Builder builder = new Builder();

            // The helper is handed START_OBJECT as the expected opening token and supplies the
            // first loop token. The loop then advances with nextToken while JsonValidator reports
            // that the token is still inside this object.
            for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);
                 JsonValidator.isInsideObject(token); token = parser.nextToken()) {
                if (token != JsonToken.FIELD_NAME) {
                    // ignore tokens that are not field names
                    continue;
                }
                // The name must be read while the parser sits on FIELD_NAME, because the next call
                // moves it onto the value.
                final String jsonKey = parser.getCurrentName();
                // Advancing onto the value lets the null check inspect its token, and leaves the
                // parser positioned on the value that is handed to the field parsers.
                parser.nextToken();
                final JsonToken value = parser.getCurrentToken();

                try {
                    switch (jsonKey) {
                        case "audioFormat":
                            // For VALUE_NULL, null is stored without calling the enum parser,
                            // which the constructor turns into an absent Optional.
                            builder.audioFormat = value == JsonToken.VALUE_NULL ? null :
                                    mAudioFormatSupportedParser.parse(parser);
                            break;
                        case "streamingTechnology":
                            builder.streamingTechnology = value == JsonToken.VALUE_NULL ? null :
                                    mStreamingTechnologyParser.parse(parser);
                            break;
                        case "frameRate":
                            builder.frameRate = value == JsonToken.VALUE_NULL ?
                                    null : mFrameRateParser.parse(parser);
                            break;
                        case "adInsertion":
                            builder.adInsertion = value == JsonToken.VALUE_NULL ?
                                    null : mAdInsertionParser.parse(parser);
                            break;
                        case "isCardStitchedManifestUrl":
                            // As in the tree path, a null primitive is a contract error that is
                            // caught below, leaving the boolean at its previous value.
                            if (value == JsonToken.VALUE_NULL) {
                                throw new JsonContractException("primitive field isCardStitchedManifestUrl can't be null");
                            }
                            builder.isCardStitchedManifestUrl = SimpleParsers.parsePrimitiveBoolean(parser);
                            break;
                        case "dynamicRange":
                            builder.dynamicRange = value == JsonToken.VALUE_NULL ? null :
                                    mHdrFormatParser.parse(parser);
                            break;
                        case "bitrateAdaption":
                            builder.bitrateAdaption = value == JsonToken.VALUE_NULL ? null :
                                    mBitrateAdaptationParser.parse(parser);
                            break;
                        case "videoQuality":
                            builder.videoQuality = value == JsonToken.VALUE_NULL ? null :
                                    mVideoQualitySupportedParser.parse(parser);
                            break;
                        case "liveTimeshifting":
                            builder.liveTimeshifting = value == JsonToken.VALUE_NULL ?
                                    null : mLiveTimeshiftingParser.parse(parser);
                            break;
                        case "compressionStandard":
                            builder.compressionStandard = value == JsonToken.VALUE_NULL ?
                                    null : mEncodeParser.parse(parser);
                            break;
                        case "staticStitchedManifestDelivered":
                            if (value == JsonToken.VALUE_NULL) {
                                throw new JsonContractException("primitive field staticStitchedManifestDelivered can't be null");
                            }
                            builder.staticStitchedManifestDelivered = SimpleParsers.parsePrimitiveBoolean(parser);
                            break;
                        default:
                            // skipChildren moves past a nested object or array under an unknown
                            // key, so its inner field names are not read as fields of this object.
                            // For a scalar value it does nothing.
                            parser.skipChildren();
                            break;
                    }
                } catch (final JsonContractException e) {
                    // Same lenient handling as the tree path: report the error with the key and
                    // continue with the next token.
                    ServiceTypesProxy.getInstance().exception(e, jsonKey
                            + " failed to parse when parsing VendedGetAssetsMetadata so we may drop this from "
                            + "the response (if field was required). Will try to continue parsing.");
                }
            }

            // An empty object, or one with only unknown keys, gives all Optionals absent and both
            // booleans false.
            return new VendedGetAssetsMetadata(builder);
        }
    }

    /**
     * Plain mutable holder, filled field by field by Parser and read once by the constructor, with
     * no validation. Reference fields start null and booleans start false, which become absent
     * Optionals and false in the built value.
     */
    public static class Builder {
        public AudioFormat audioFormat;
        public StreamingTechnology streamingTechnology;
        public FrameRate frameRate;
        public AdInsertion adInsertion;
        public boolean isCardStitchedManifestUrl;
        public HdrFormat dynamicRange;
        public BitrateAdaptation bitrateAdaption;
        public VideoQuality videoQuality;
        public LiveTimeshifting liveTimeshifting;
        public Encode compressionStandard;
        public boolean staticStitchedManifestDelivered;
    }
}
