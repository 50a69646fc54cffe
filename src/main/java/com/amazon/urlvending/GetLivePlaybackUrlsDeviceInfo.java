/*
 * Describes a playback device's capabilities and identifiers as an immutable set of optional
 * values, and fills that set from JSON. A Parser reads either a tree node or a streaming token
 * parser and routes each known key to a string, boolean, enum or enum-list parser. It stores each
 * result in a mutable Builder, and build() then wraps every Builder value in an Optional. A JSON
 * null, a missing key and a value that fails its parser all leave the field absent. A failed value
 * is reported to ServiceTypesProxy and parsing continues with the next key. Equality, hashing and
 * toString each cover all twenty-one fields.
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
import com.amazon.urlvending.types.DRMKeyScheme;
import com.amazon.urlvending.types.Drm;
import com.amazon.urlvending.types.Encode;
import com.amazon.urlvending.types.FrameRate;
import com.amazon.urlvending.types.HdrFormat;
import com.amazon.urlvending.types.ProtocolType;
import com.amazon.urlvending.types.StreamingTechnology;
import com.amazon.urlvending.types.VideoQuality;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Iterator;

/**
 * Instances are immutable once built: every field is final and holds an Optional. The constructor
 * is private, so code outside this class gets instances only through Builder.build(). Adding a
 * field means updating the field list, the constructor, equals, hashCode, toString, the Builder
 * and both switch statements in Parser, or the two parse paths and the equality contract drift
 * apart.
 */
public class GetLivePlaybackUrlsDeviceInfo {

    /**
     * Absent means the key was missing, was JSON null, or its value failed to parse; a caller
     * reading this object cannot tell these cases apart.
     */
    public final Optional<ImmutableList<Encode>> deviceCompressionStandards;
    public final Optional<ProtocolType> protocol;
    public final Optional<ImmutableList<FrameRate>> frameRates;
    public final Optional<String> fragmentRepresentation;
    public final Optional<ImmutableList<HdrFormat>> hdrFormatsSupported;
    public final Optional<String> clientVersion;
    public final Optional<String> assetBundleQuality;
    public final Optional<VideoQuality> videoQualitySupported;
    public final Optional<String> deviceTypeId;
    public final Optional<Drm> drmSupported;
    public final Optional<String> deviceCapabilityInfo;
    public final Optional<String> devicePlatform;
    public final Optional<DRMKeyScheme> supportedDrmKeyScheme;
    public final Optional<String> deviceCategory;
    public final Optional<String> deviceId;
    public final Optional<String> advertisingId;
    public final Optional<String> operatingSystem;
    public final Optional<String> userAgent;
    /**
     * Tri-state: absent, true or false. Absent is not false here, so each caller picks its own
     * default.
     */
    public final Optional<Boolean> optOutAdTracking;
    public final Optional<ImmutableList<StreamingTechnology>> streamingTechnologies;
    public final Optional<ImmutableList<BitrateAdaptation>> bitrateAdaptations;

    /**
     * Reads each Builder field once and wraps it with Optional.fromNullable, so null becomes
     * absent and anything else becomes present. The builder's references are stored directly, but
     * each points to a String, Boolean, enum or Guava ImmutableList, none of which can change.
     * Reassigning a builder field later does not reach this instance.
     */
    private GetLivePlaybackUrlsDeviceInfo(final Builder builder) {
        deviceCompressionStandards = Optional.fromNullable(builder.deviceCompressionStandards);
        protocol = Optional.fromNullable(builder.protocol);
        frameRates = Optional.fromNullable(builder.frameRates);
        fragmentRepresentation = Optional.fromNullable(builder.fragmentRepresentation);
        hdrFormatsSupported = Optional.fromNullable(builder.hdrFormatsSupported);
        clientVersion = Optional.fromNullable(builder.clientVersion);
        assetBundleQuality = Optional.fromNullable(builder.assetBundleQuality);
        videoQualitySupported = Optional.fromNullable(builder.videoQualitySupported);
        deviceTypeId = Optional.fromNullable(builder.deviceTypeId);
        drmSupported = Optional.fromNullable(builder.drmSupported);
        deviceCapabilityInfo = Optional.fromNullable(builder.deviceCapabilityInfo);
        devicePlatform = Optional.fromNullable(builder.devicePlatform);
        supportedDrmKeyScheme = Optional.fromNullable(builder.supportedDrmKeyScheme);
        deviceCategory = Optional.fromNullable(builder.deviceCategory);
        deviceId = Optional.fromNullable(builder.deviceId);
        advertisingId = Optional.fromNullable(builder.advertisingId);
        operatingSystem = Optional.fromNullable(builder.operatingSystem);
        userAgent = Optional.fromNullable(builder.userAgent);
        optOutAdTracking = Optional.fromNullable(builder.optOutAdTracking);
        streamingTechnologies = Optional.fromNullable(builder.streamingTechnologies);
        bitrateAdaptations = Optional.fromNullable(builder.bitrateAdaptations);
    }

    /**
     * Compares all twenty-one Optionals pairwise: two absent values are equal, and present values
     * compare by their own equals. ImmutableList equality is order-sensitive, so lists holding the
     * same enums in a different order are not equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof GetLivePlaybackUrlsDeviceInfo)) {
            return false;
        }
        final GetLivePlaybackUrlsDeviceInfo that = (GetLivePlaybackUrlsDeviceInfo) o;
        return Objects.equal(deviceCompressionStandards, that.deviceCompressionStandards) &&
                Objects.equal(protocol, that.protocol) &&
                Objects.equal(frameRates, that.frameRates) &&
                Objects.equal(fragmentRepresentation, that.fragmentRepresentation) &&
                Objects.equal(hdrFormatsSupported, that.hdrFormatsSupported) &&
                Objects.equal(clientVersion, that.clientVersion) &&
                Objects.equal(assetBundleQuality, that.assetBundleQuality) &&
                Objects.equal(videoQualitySupported, that.videoQualitySupported) &&
                Objects.equal(deviceTypeId, that.deviceTypeId) &&
                Objects.equal(drmSupported, that.drmSupported) &&
                Objects.equal(deviceCapabilityInfo, that.deviceCapabilityInfo) &&
                Objects.equal(devicePlatform, that.devicePlatform) &&
                Objects.equal(supportedDrmKeyScheme, that.supportedDrmKeyScheme) &&
                Objects.equal(deviceCategory, that.deviceCategory) &&
                Objects.equal(deviceId, that.deviceId) &&
                Objects.equal(advertisingId, that.advertisingId) &&
                Objects.equal(operatingSystem, that.operatingSystem) &&
                Objects.equal(userAgent, that.userAgent) &&
                Objects.equal(optOutAdTracking, that.optOutAdTracking) &&
                Objects.equal(streamingTechnologies, that.streamingTechnologies) &&
                Objects.equal(bitrateAdaptations, that.bitrateAdaptations);
    }

    /**
     * Hashes exactly the fields that equals compares, which keeps equal instances on equal hash
     * codes; a field added to one method must be added to the other.
     */
    @Override
    public int hashCode() {
        return Objects.hashCode(deviceCompressionStandards, protocol, frameRates, fragmentRepresentation, hdrFormatsSupported, clientVersion, assetBundleQuality, videoQualitySupported, deviceTypeId, drmSupported, deviceCapabilityInfo, devicePlatform, supportedDrmKeyScheme, deviceCategory, deviceId, advertisingId, operatingSystem, userAgent, optOutAdTracking, streamingTechnologies, bitrateAdaptations);
    }

    /**
     * Each value prints as Guava's Optional text, so absent fields still appear by name rather
     * than being omitted. Identifiers such as deviceId, advertisingId and userAgent appear in full
     * in the output.
     */
    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("deviceCompressionStandards", deviceCompressionStandards)
                .add("protocol", protocol)
                .add("frameRates", frameRates)
                .add("fragmentRepresentation", fragmentRepresentation)
                .add("hdrFormatsSupported", hdrFormatsSupported)
                .add("clientVersion", clientVersion)
                .add("assetBundleQuality", assetBundleQuality)
                .add("videoQualitySupported", videoQualitySupported)
                .add("deviceTypeId", deviceTypeId)
                .add("drmSupported", drmSupported)
                .add("deviceCapabilityInfo", deviceCapabilityInfo)
                .add("devicePlatform", devicePlatform)
                .add("supportedDrmKeyScheme", supportedDrmKeyScheme)
                .add("deviceCategory", deviceCategory)
                .add("deviceId", deviceId)
                .add("advertisingId", advertisingId)
                .add("operatingSystem", operatingSystem)
                .add("userAgent", userAgent)
                .add("optOutAdTracking", optOutAdTracking)
                .add("streamingTechnologies", streamingTechnologies)
                .add("bitrateAdaptations", bitrateAdaptations)
                .toString();
    }

    /**
     * Mutable holder with public fields and no validation; any field may stay null. One builder
     * can be reused, since build() reads whatever the fields hold at that moment and each call
     * yields a new instance.
     */
    public static class Builder {
        public String advertisingId;
        public String devicePlatform;
        public ImmutableList<Encode> deviceCompressionStandards;
        public Boolean optOutAdTracking;
        public DRMKeyScheme supportedDrmKeyScheme;
        public ProtocolType protocol;
        public ImmutableList<FrameRate> frameRates;
        public String operatingSystem;
        public String fragmentRepresentation;
        public String deviceTypeId;
        public ImmutableList<HdrFormat> hdrFormatsSupported;
        public String deviceCapabilityInfo;
        public Drm drmSupported;
        public ImmutableList<StreamingTechnology> streamingTechnologies;
        public VideoQuality videoQualitySupported;
        public String deviceCategory;
        public String assetBundleQuality;
        public ImmutableList<BitrateAdaptation> bitrateAdaptations;
        public String deviceId;
        public String userAgent;
        public String clientVersion;

        /**
         * Every call creates a new instance; the builder keeps its values, so a second call with
         * unchanged fields gives an equal object.
         */
        public GetLivePlaybackUrlsDeviceInfo build() {
            return new GetLivePlaybackUrlsDeviceInfo(this);
        }
    }

    /**
     * JSON parser for populating an instance of this type from a JSON source.
     */
    public static class Parser extends JacksonJsonParserBase<GetLivePlaybackUrlsDeviceInfo> {

        /**
         * Single-value enum fields get an EnumParser each, while array fields wrap an EnumParser
         * in a ListParser that yields an ImmutableList. All are created once per Parser instance
         * and reused for every parse call.
         */
        private final EnumParser<Drm> mDrmSupportedParser =
                EnumParser.newParser(Drm.class);
        private final ListParser<Encode> mEncodesParser =
                ListParser.newParser(EnumParser.newParser(Encode.class));
        private final ListParser<FrameRate> mFrameRatesParser =
                ListParser.newParser(EnumParser.newParser(FrameRate.class));
        private final ListParser<HdrFormat> mhdrFormatsParser =
                ListParser.newParser(EnumParser.newParser(HdrFormat.class));
        private final ListParser<StreamingTechnology> mStreamingTechnologiesParser =
                ListParser.newParser(EnumParser.newParser(StreamingTechnology.class));
        private final ListParser<BitrateAdaptation> mBitrateAdaptationsParser =
                ListParser.newParser(EnumParser.newParser(BitrateAdaptation.class));
        /**
         * Boolean and string fields share the library's singleton parsers instead of per-instance
         * ones.
         */
        private final SimpleParsers.BooleanParser mbooleanParser =
                SimpleParsers.BooleanParser.INSTANCE;

        private final SimpleParsers.StringParser mStringParser = SimpleParsers.StringParser.INSTANCE;

        private final EnumParser<ProtocolType> mProtocolTypeParser = EnumParser.newParser(ProtocolType.class);
        private final EnumParser<VideoQuality> mVideoQualitySupportedParser = EnumParser.newParser(VideoQuality.class);
        private final EnumParser<DRMKeyScheme> mDRMKeySchemeParser = EnumParser.newParser(DRMKeyScheme.class);

        /**
         * The ObjectMapper goes only to the base class; the parsing methods here use the node or
         * token parser they are handed.
         */
        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
        }

        /**
         * Tree entry point. It opens a trace labelled ParseTree before parsing and closes it in
         * finally, so the trace ends even when parseInternal throws.
         */
        @Override
        public GetLivePlaybackUrlsDeviceInfo parse(final JsonNode node) throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object traceToken = proxy.beginTrace("GetLivePlaybackUrlsDeviceInfo:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                proxy.endTrace(traceToken);
            }
        }

        /**
         * Streaming entry point, traced under the label Parse so it can be told apart from the
         * tree path. The parser must be positioned on the object's opening token when this is
         * called.
         */
        @Override
        public GetLivePlaybackUrlsDeviceInfo parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object traceToken = proxy.beginTrace("GetLivePlaybackUrlsDeviceInfo:Parse");
            try {
                return parseInternal(parser);
            } finally {
                proxy.endTrace(traceToken);
            }
        }

        /**
         * Walks the object's keys in the node's own order, parsing each known key into the
         * builder. Only JsonContractException is caught per key; an IOException from a value
         * parser ends the whole parse. Example: for the object with deviceId null, a protocol
         * value the enum parser rejects and an unknown key extra, the result has deviceId absent,
         * protocol absent after one logged exception, and extra ignored.
         */
        private GetLivePlaybackUrlsDeviceInfo parseInternal(final JsonNode node) throws IOException, JsonContractException {
            // Guards the input before fieldNames and get are used below, as those read object
            // members.
            JsonParsingUtils.throwIfNotObject(node, "GetLivePlaybackUrlsDeviceInfo");
            final Builder builder = new Builder();

            // Iterates names rather than entries, so each value is fetched by name on the next
            // line.
            for (final Iterator<String> iterator = node.fieldNames(); iterator.hasNext();) {
                final String currentName = iterator.next();
                final JsonNode nodeValue = node.get(currentName);
                try {
                    switch (currentName) {
                        case "advertisingId":
                            // The isNull check comes first so that a JSON null never reaches a
                            // value parser; the field stays null and becomes absent in build().
                            // The same pattern repeats in every case below.
                            builder.advertisingId = nodeValue.isNull() ? null : mStringParser.parse(nodeValue);
                            break;
                        case "devicePlatform":
                            builder.devicePlatform = nodeValue.isNull() ? null : mStringParser.parse(nodeValue);
                            break;
                        case "deviceCompressionStandards":
                            // A non-null array goes through the list parser, which applies the
                            // Encode enum parser to each element.
                            builder.deviceCompressionStandards = nodeValue.isNull() ? null : mEncodesParser.parse(nodeValue);
                            break;
                        case "optOutAdTracking":
                            builder.optOutAdTracking = nodeValue.isNull() ? null : mbooleanParser.parse(nodeValue);
                            break;
                        case "supportedDrmKeyScheme":
                            builder.supportedDrmKeyScheme = nodeValue.isNull() ? null : mDRMKeySchemeParser.parse(nodeValue);
                            break;
                        case "protocol":
                            builder.protocol = nodeValue.isNull() ? null : mProtocolTypeParser.parse(nodeValue);
                            break;
                        case "frameRates":
                            builder.frameRates = nodeValue.isNull() ? null : mFrameRatesParser.parse(nodeValue);
                            break;
                        case "operatingSystem":
                            builder.operatingSystem = nodeValue.isNull() ? null : mStringParser.parse(nodeValue);
                            break;
                        case "fragmentRepresentation":
                            builder.fragmentRepresentation = nodeValue.isNull() ? null : mStringParser.parse(nodeValue);
                            break;
                        case "deviceTypeId":
                            builder.deviceTypeId = nodeValue.isNull() ? null : mStringParser.parse(nodeValue);
                            break;
                        case "hdrFormatsSupported":
                            builder.hdrFormatsSupported = nodeValue.isNull() ? null : mhdrFormatsParser.parse(nodeValue);
                            break;
                        case "deviceCapabilityInfo":
                            builder.deviceCapabilityInfo = nodeValue.isNull() ? null : mStringParser.parse(nodeValue);
                            break;
                        case "drmSupported":
                            builder.drmSupported = nodeValue.isNull() ? null : mDrmSupportedParser.parse(nodeValue);
                            break;
                        case "streamingTechnologies":
                            builder.streamingTechnologies = nodeValue.isNull() ? null : mStreamingTechnologiesParser.parse(nodeValue);
                            break;
                        case "videoQualitySupported":
                            builder.videoQualitySupported = nodeValue.isNull() ? null : mVideoQualitySupportedParser.parse(nodeValue);
                            break;
                        case "deviceCategory":
                            builder.deviceCategory = nodeValue.isNull() ? null : mStringParser.parse(nodeValue);
                            break;
                        case "assetBundleQuality":
                            builder.assetBundleQuality = nodeValue.isNull() ? null : mStringParser.parse(nodeValue);
                            break;
                        case "bitrateAdaptations":
                            builder.bitrateAdaptations = nodeValue.isNull() ? null : mBitrateAdaptationsParser.parse(nodeValue);
                            break;
                        case "deviceId":
                            builder.deviceId = nodeValue.isNull() ? null : mStringParser.parse(nodeValue);
                            break;
                        case "userAgent":
                            builder.userAgent = nodeValue.isNull() ? null : mStringParser.parse(nodeValue);
                            break;
                        case "clientVersion":
                            builder.clientVersion = nodeValue.isNull() ? null : mStringParser.parse(nodeValue);
                            break;
                        // Unknown keys need no skipping here, because the tree is already fully
                        // built and each key is visited independently.
                        default:
                            break;
                    }
                } catch (JsonContractException e) {
                    // Logs and moves on; the failed field keeps its previous builder value, which
                    // is null in this path because each key is visited only once.
                    ServiceTypesProxy.getInstance().exception(e, currentName + " failed to parse when parsing " + "GetLivePlaybackUrlsDeviceInfo" + " so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // Built even if every field failed, so the result can be an instance with all
            // twenty-one fields absent.
            return builder.build();
        }

        /**
         * Token-by-token version of the tree path. It must leave the parser on the object's last
         * token so the caller can continue, which is why unknown values are skipped whole. A key
         * that appears twice is parsed twice, and the later value overwrites the earlier one in
         * the builder.
         */
        private GetLivePlaybackUrlsDeviceInfo parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // Checks that the parser sits on START_OBJECT before any token is consumed.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);

            // Advances one token per pass and stops once JsonValidator.isInsideObject reports the
            // token is outside this object.
            while (JsonValidator.isInsideObject(parser.nextToken())) {
                final JsonToken token = parser.getCurrentToken();
                // Only field names start work; other tokens reaching this check are passed over,
                // and the loop advances again.
                if (token == JsonToken.FIELD_NAME) {
                    final String currentName = parser.getCurrentName();
                    // Moves from the key to the first token of its value, where each value parser
                    // expects to start.
                    parser.nextToken();
                    // Holds the value's first token; only its VALUE_NULL case is tested below.
                    final JsonToken nodeValue = parser.getCurrentToken();
                    try {
                        switch (currentName) {
                            case "advertisingId":
                                // On VALUE_NULL the parser is not advanced, and the next
                                // nextToken() in the loop moves past the null. Every case below
                                // follows this pattern.
                                builder.advertisingId = nodeValue == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                break;
                            case "devicePlatform":
                                builder.devicePlatform = nodeValue == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                break;
                            case "deviceCompressionStandards":
                                // For a non-null value the list parser reads from the array's
                                // start token through its elements.
                                builder.deviceCompressionStandards = nodeValue == JsonToken.VALUE_NULL ? null : mEncodesParser.parse(parser);
                                break;
                            case "optOutAdTracking":
                                builder.optOutAdTracking = nodeValue == JsonToken.VALUE_NULL ? null : mbooleanParser.parse(parser);
                                break;
                            case "supportedDrmKeyScheme":
                                builder.supportedDrmKeyScheme = nodeValue == JsonToken.VALUE_NULL ? null : mDRMKeySchemeParser.parse(parser);
                                break;
                            case "protocol":
                                builder.protocol = nodeValue == JsonToken.VALUE_NULL ? null : mProtocolTypeParser.parse(parser);
                                break;
                            case "frameRates":
                                builder.frameRates = nodeValue == JsonToken.VALUE_NULL ? null : mFrameRatesParser.parse(parser);
                                break;
                            case "operatingSystem":
                                builder.operatingSystem = nodeValue == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                break;
                            case "fragmentRepresentation":
                                builder.fragmentRepresentation = nodeValue == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                break;
                            case "deviceTypeId":
                                builder.deviceTypeId = nodeValue == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                break;
                            case "hdrFormatsSupported":
                                builder.hdrFormatsSupported = nodeValue == JsonToken.VALUE_NULL ? null : mhdrFormatsParser.parse(parser);
                                break;
                            case "deviceCapabilityInfo":
                                builder.deviceCapabilityInfo = nodeValue == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                break;
                            case "drmSupported":
                                builder.drmSupported = nodeValue == JsonToken.VALUE_NULL ? null : mDrmSupportedParser.parse(parser);
                                break;
                            case "streamingTechnologies":
                                builder.streamingTechnologies = nodeValue == JsonToken.VALUE_NULL ? null : mStreamingTechnologiesParser.parse(parser);
                                break;
                            case "videoQualitySupported":
                                builder.videoQualitySupported = nodeValue == JsonToken.VALUE_NULL ? null : mVideoQualitySupportedParser.parse(parser);
                                break;
                            case "deviceCategory":
                                builder.deviceCategory = nodeValue == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                break;
                            case "assetBundleQuality":
                                builder.assetBundleQuality = nodeValue == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                break;
                            case "bitrateAdaptations":
                                builder.bitrateAdaptations = nodeValue == JsonToken.VALUE_NULL ? null : mBitrateAdaptationsParser.parse(parser);
                                break;
                            case "deviceId":
                                builder.deviceId = nodeValue == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                break;
                            case "userAgent":
                                builder.userAgent = nodeValue == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                break;
                            case "clientVersion":
                                builder.clientVersion = nodeValue == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                break;
                            default:
                                // skipChildren jumps from an object or array start to its matching
                                // end, and does nothing on a scalar. Without it, field names
                                // nested inside an unknown value would be read as keys of this
                                // object.
                                parser.skipChildren();
                                break;
                        }
                    } catch (JsonContractException e) {
                        // Logs and continues with the next token. Here a failed field keeps
                        // whatever an earlier occurrence of the same key stored, or null.
                        ServiceTypesProxy.getInstance().exception(e, currentName + " failed to parse when parsing " + "GetLivePlaybackUrlsDeviceInfo" + " so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }

            // Built from whatever fields parsed, even when none did.
            return builder.build();
        }
    }
}
