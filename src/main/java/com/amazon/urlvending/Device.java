/*
 * Holds a device description read from JSON as an immutable value, and parses it either from a
 * Jackson tree node or from a streaming Jackson parser. Both parse paths fill a mutable Builder
 * one key at a time, sending each known key to a typed sub-parser, and then pass the Builder to
 * the Device constructor, which wraps each nullable value in a Guava Optional. A JSON null and a
 * missing key both end up as an absent Optional, except for the two primitive booleans, which
 * default to false and reject null. A field that breaks its contract is handed to
 * ServiceTypesProxy and skipped, so the rest of the object still parses. equals, hashCode and
 * toString all cover the same fields, so instances behave as values.
 */
package com.amazon.urlvending;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListParser;
import com.amazon.avod.util.json.MapParser;
import com.amazon.avod.util.json.SimpleParsers;
import com.amazon.urlvending.types.AudioFormat;
import com.amazon.urlvending.types.BitrateAdaptation;
import com.amazon.urlvending.types.DRMKeyScheme;
import com.amazon.urlvending.types.Drm;
import com.amazon.urlvending.types.Encode;
import com.amazon.urlvending.types.HdrFormat;
import com.amazon.urlvending.types.ProtocolType;
import com.amazon.urlvending.types.StaticStitchingTypeSupported;
import com.amazon.urlvending.types.StreamingTechnology;
import com.amazon.urlvending.types.VastTimelineType;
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
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class Device {

    /**
     * Read from the single-valued JSON key "hdrFormatSupported", separately from the list under
     * "hdrFormats"; either one can be present without the other.
     */
    @Deprecated
    public final Optional<HdrFormat> hdrFormatSupported;

    @Deprecated
    public final Optional<AudioFormat> audioFormatSupported;

    @Deprecated
    public final Optional<VideoQuality> videoQualitySupported;

    public final Optional<String> devicePlatform;

    /**
     * Keys are read as plain strings and values must parse as ProtocolType constants, using the
     * MapParser built from a string parser and a ProtocolType enum parser.
     */
    public final Optional<ImmutableMap<String, ProtocolType>> protocolByResource;

    public final Optional<String> deviceCategory;

    @Deprecated
    public final Optional<Encode> codecPrefered;

    /**
     * Primitive rather than Optional: a missing key leaves it false, and a JSON null is refused by
     * the parser and also leaves it false, so false cannot tell "not sent" from "sent as false".
     */
    public final boolean optOutAdTracking;

    public final Optional<String> userAgent;

    @Deprecated
    public final Optional<BitrateAdaptation> bitrateAdaptationPrefered;

    @Deprecated
    public final Optional<Drm> drmSupported;

    public final Optional<ProtocolType> protocol;

    public final Optional<String> sitePageUrl;

    public final Optional<String> appBundleId;

    public final Optional<String> deviceTypeId;

    /**
     * Boxed inside an Optional, so it has three states (absent, true, false), unlike the two
     * primitive flags.
     */
    public final Optional<Boolean> supportsDisplayBasedVending;

    @Deprecated
    public final Optional<ImmutableList<StreamingTechnology>> streamingTechnologies;

    public final Optional<ImmutableList<String>> daiSupportedThumbnailRepresentations;

    @Deprecated
    public final Optional<ImmutableList<HdrFormat>> hdrFormats;

    public final Optional<String> clientVersion;

    public final Optional<ImmutableList<String>> daiLiveManifestTypes;

    public final Optional<String> appVersion;

    public final Optional<String> appStoreUrl;

    public final Optional<String> deviceId;

    public final Optional<String> advertisingId;

    /**
     * Follows the same rules as optOutAdTracking: false by default, and a JSON null is refused
     * rather than stored.
     */
    public final boolean legacySubtitleDevice;

    public final Optional<DRMKeyScheme> supportedDRMKeyScheme;

    /**
     * List form read from "bitrateAdaptations"; the single value from "bitrateAdaptationPrefered"
     * is kept in its own field, and neither is derived from the other.
     */
    @Deprecated
    public final Optional<ImmutableList<BitrateAdaptation>> bitrateAdaptations;

    public final Optional<String> operatingSystem;

    public final Optional<Boolean> supportsFlexibleAspectRatios;

    public final Optional<StaticStitchingTypeSupported> staticStitchingTypeSupported;

    public final Optional<VastTimelineType> vastTimelineType;

    /**
     * Nested JSON object, read by a DisplayProperties.Parser that shares this parser's
     * ObjectMapper; whether two Devices are equal here depends on DisplayProperties.equals.
     */
    public final Optional<DisplayProperties> displayProperties;

    /**
     * Reference fields go through Optional.fromNullable, so a null Builder value becomes
     * Optional.absent() and any other value becomes Optional.of(value). The constructor only reads
     * the Builder, so one Builder can make several equal Devices, and reassigning a Builder field
     * later does not change a Device already built, because the Device holds its own references.
     */
    public Device(final Builder builder) {
        this.appBundleId = Optional.fromNullable(builder.appBundleId);
        this.deviceTypeId = Optional.fromNullable(builder.deviceTypeId);
        this.deviceCategory = Optional.fromNullable(builder.deviceCategory);
        this.audioFormatSupported = Optional.fromNullable(builder.audioFormatSupported);
        this.videoQualitySupported = Optional.fromNullable(builder.videoQualitySupported);
        this.hdrFormatSupported = Optional.fromNullable(builder.hdrFormatSupported);
        this.bitrateAdaptationPrefered = Optional.fromNullable(builder.bitrateAdaptationPrefered);
        this.drmSupported = Optional.fromNullable(builder.drmSupported);
        this.supportedDRMKeyScheme = Optional.fromNullable(builder.supportedDRMKeyScheme);
        this.codecPrefered = Optional.fromNullable(builder.codecPrefered);
        // Copied as is: a Builder that never set this flag passes false, the Java default for a
        // boolean field.
        this.optOutAdTracking = builder.optOutAdTracking;
        this.userAgent = Optional.fromNullable(builder.userAgent);
        this.devicePlatform = Optional.fromNullable(builder.devicePlatform);
        this.protocolByResource = Optional.fromNullable(builder.protocolByResource);
        this.protocol = Optional.fromNullable(builder.protocol);
        this.sitePageUrl = Optional.fromNullable(builder.sitePageUrl);
        this.supportsDisplayBasedVending = Optional.fromNullable(builder.supportsDisplayBasedVending);
        this.streamingTechnologies = Optional.fromNullable(builder.streamingTechnologies);
        this.daiSupportedThumbnailRepresentations = Optional.fromNullable(builder.daiSupportedThumbnailRepresentations);
        this.daiLiveManifestTypes = Optional.fromNullable(builder.daiLiveManifestTypes);
        this.hdrFormats = Optional.fromNullable(builder.hdrFormats);
        this.appVersion = Optional.fromNullable(builder.appVersion);
        this.clientVersion = Optional.fromNullable(builder.clientVersion);
        this.appStoreUrl = Optional.fromNullable(builder.appStoreUrl);
        this.deviceId = Optional.fromNullable(builder.deviceId);
        this.advertisingId = Optional.fromNullable(builder.advertisingId);
        // Same rule as optOutAdTracking: copied directly, false unless the Builder set it.
        this.legacySubtitleDevice = builder.legacySubtitleDevice;
        this.bitrateAdaptations = Optional.fromNullable(builder.bitrateAdaptations);
        this.operatingSystem = Optional.fromNullable(builder.operatingSystem);
        this.supportsFlexibleAspectRatios = Optional.fromNullable(builder.supportsFlexibleAspectRatios);
        this.staticStitchingTypeSupported = Optional.fromNullable(builder.staticStitchingTypeSupported);
        this.vastTimelineType = Optional.fromNullable(builder.vastTimelineType);
        this.displayProperties = Optional.fromNullable(builder.displayProperties);
    }

    /**
     * Builder for Device.
     */
    public static class Builder {
        /**
         * Fields are public and mutable, with no validation and no build method; callers set what
         * they have and pass the Builder to new Device(builder). Any reference field left null
         * becomes an absent Optional in the Device.
         */
        public String appBundleId;
        public String deviceTypeId;
        public String deviceCategory;
        @Deprecated
        public AudioFormat audioFormatSupported;
        @Deprecated
        public VideoQuality videoQualitySupported;
        @Deprecated
        public HdrFormat hdrFormatSupported;
        @Deprecated
        public BitrateAdaptation bitrateAdaptationPrefered;
        @Deprecated
        public Drm drmSupported;
        public DRMKeyScheme supportedDRMKeyScheme;
        @Deprecated
        public Encode codecPrefered;
        /**
         * Primitive, so it starts as false and can never hold null; the parsers refuse a JSON null
         * for it instead of storing one.
         */
        public boolean optOutAdTracking;
        public String userAgent;
        public String devicePlatform;
        public ImmutableMap<String, ProtocolType> protocolByResource;
        public ProtocolType protocol;
        public String sitePageUrl;
        /**
         * Boxed Boolean so that null can stand for "not given"; the constructor turns that null
         * into Optional.absent().
         */
        public Boolean supportsDisplayBasedVending;
        @Deprecated
        public ImmutableList<StreamingTechnology> streamingTechnologies;
        public ImmutableList<String> daiSupportedThumbnailRepresentations;
        @Deprecated
        public ImmutableList<HdrFormat> hdrFormats;
        public String clientVersion;
        public ImmutableList<String> daiLiveManifestTypes;
        public String appVersion;
        public String appStoreUrl;
        public String deviceId;
        public String advertisingId;
        /**
         * Primitive like optOutAdTracking, so it starts as false and cannot be null.
         */
        public boolean legacySubtitleDevice;
        @Deprecated
        public ImmutableList<BitrateAdaptation> bitrateAdaptations;
        public String operatingSystem;
        public Boolean supportsFlexibleAspectRatios;
        public StaticStitchingTypeSupported staticStitchingTypeSupported;
        public VastTimelineType vastTimelineType;
        public DisplayProperties displayProperties;
    }

    /**
     * Compares each of the 33 fields with Guava Objects.equal, which handles null and otherwise
     * calls equals; two Optionals are equal when both are absent or both hold equal values, and
     * the primitive flags are autoboxed first. The chain of && stops at the first field that
     * differs.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof Device)) {
            return false;
        }

        Device other = (Device) obj;

        return Objects.equal(this.hdrFormats, other.hdrFormats)
                && Objects.equal(this.hdrFormatSupported, other.hdrFormatSupported)
                && Objects.equal(this.vastTimelineType, other.vastTimelineType)
                && Objects.equal(this.audioFormatSupported, other.audioFormatSupported)
                && Objects.equal(this.clientVersion, other.clientVersion)
                && Objects.equal(this.videoQualitySupported, other.videoQualitySupported)
                && Objects.equal(this.devicePlatform, other.devicePlatform)
                && Objects.equal(this.protocolByResource, other.protocolByResource)
                && Objects.equal(this.deviceCategory, other.deviceCategory)
                && Objects.equal(this.daiSupportedThumbnailRepresentations, other.daiSupportedThumbnailRepresentations)
                && Objects.equal(this.daiLiveManifestTypes, other.daiLiveManifestTypes)
                && Objects.equal(this.codecPrefered, other.codecPrefered)
                && Objects.equal(this.optOutAdTracking, other.optOutAdTracking)
                && Objects.equal(this.userAgent, other.userAgent)
                && Objects.equal(this.supportsDisplayBasedVending, other.supportsDisplayBasedVending)
                && Objects.equal(this.supportedDRMKeyScheme, other.supportedDRMKeyScheme)
                && Objects.equal(this.streamingTechnologies, other.streamingTechnologies)
                && Objects.equal(this.supportsFlexibleAspectRatios, other.supportsFlexibleAspectRatios)
                && Objects.equal(this.bitrateAdaptationPrefered, other.bitrateAdaptationPrefered)
                && Objects.equal(this.drmSupported, other.drmSupported)
                && Objects.equal(this.protocol, other.protocol)
                && Objects.equal(this.sitePageUrl, other.sitePageUrl)
                && Objects.equal(this.staticStitchingTypeSupported, other.staticStitchingTypeSupported)
                && Objects.equal(this.legacySubtitleDevice, other.legacySubtitleDevice)
                && Objects.equal(this.appBundleId, other.appBundleId)
                && Objects.equal(this.deviceTypeId, other.deviceTypeId)
                && Objects.equal(this.displayProperties, other.displayProperties)
                && Objects.equal(this.appVersion, other.appVersion)
                && Objects.equal(this.appStoreUrl, other.appStoreUrl)
                && Objects.equal(this.deviceId, other.deviceId)
                && Objects.equal(this.advertisingId, other.advertisingId)
                && Objects.equal(this.bitrateAdaptations, other.bitrateAdaptations)
                && Objects.equal(this.operatingSystem, other.operatingSystem);
    }

    /**
     * Hashes the same 33 fields that equals compares, through Arrays.hashCode, so two equal
     * Devices always get the same hash; a field added to equals must be added here too. The
     * boolean flags are autoboxed, and Boolean hashes to 1231 for true and 1237 for false.
     */
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{
                hdrFormats,
                hdrFormatSupported,
                vastTimelineType,
                audioFormatSupported,
                clientVersion,
                videoQualitySupported,
                devicePlatform,
                protocolByResource,
                deviceCategory,
                daiSupportedThumbnailRepresentations,
                daiLiveManifestTypes,
                codecPrefered,
                optOutAdTracking,
                userAgent,
                supportsDisplayBasedVending,
                supportedDRMKeyScheme,
                streamingTechnologies,
                supportsFlexibleAspectRatios,
                bitrateAdaptationPrefered,
                drmSupported,
                protocol,
                sitePageUrl,
                staticStitchingTypeSupported,
                legacySubtitleDevice,
                appBundleId,
                deviceTypeId,
                displayProperties,
                appVersion,
                appStoreUrl,
                deviceId,
                advertisingId,
                bitrateAdaptations,
                operatingSystem
        });
    }

    /**
     * Prints every field by name with MoreObjects.toStringHelper; Optional values appear in
     * Guava's form, such as Optional.of(...) or Optional.absent(), and the primitive flags as true
     * or false.
     */
    @Override
    public final String toString() {
        return MoreObjects.toStringHelper(this)
                .add("hdrFormats", hdrFormats)
                .add("hdrFormatSupported", hdrFormatSupported)
                .add("vastTimelineType", vastTimelineType)
                .add("audioFormatSupported", audioFormatSupported)
                .add("clientVersion", clientVersion)
                .add("videoQualitySupported", videoQualitySupported)
                .add("devicePlatform", devicePlatform)
                .add("protocolByResource", protocolByResource)
                .add("deviceCategory", deviceCategory)
                .add("daiSupportedThumbnailRepresentations", daiSupportedThumbnailRepresentations)
                .add("daiLiveManifestTypes", daiLiveManifestTypes)
                .add("codecPrefered", codecPrefered)
                .add("optOutAdTracking", optOutAdTracking)
                .add("userAgent", userAgent)
                .add("supportsDisplayBasedVending", supportsDisplayBasedVending)
                .add("supportedDRMKeyScheme", supportedDRMKeyScheme)
                .add("streamingTechnologies", streamingTechnologies)
                .add("supportsFlexibleAspectRatios", supportsFlexibleAspectRatios)
                .add("bitrateAdaptationPrefered", bitrateAdaptationPrefered)
                .add("drmSupported", drmSupported)
                .add("protocol", protocol)
                .add("sitePageUrl", sitePageUrl)
                .add("staticStitchingTypeSupported", staticStitchingTypeSupported)
                .add("legacySubtitleDevice", legacySubtitleDevice)
                .add("appBundleId", appBundleId)
                .add("deviceTypeId", deviceTypeId)
                .add("displayProperties", displayProperties)
                .add("appVersion", appVersion)
                .add("appStoreUrl", appStoreUrl)
                .add("deviceId", deviceId)
                .add("advertisingId", advertisingId)
                .add("bitrateAdaptations", bitrateAdaptations)
                .add("operatingSystem", operatingSystem)
                .toString();
    }

    /**
     * Parser for Device.
     */
    public static class Parser extends JacksonJsonParserBase<Device> {
        /**
         * Set in the constructor rather than inline because it needs the ObjectMapper; the
         * sub-parsers below are built once per Parser and reused for every Device it parses.
         */
        private final DisplayProperties.Parser mDisplayPropertiesParser;

        private final EnumParser<StaticStitchingTypeSupported> mStaticStitchingTypeSupportedParser = EnumParser.newParser(StaticStitchingTypeSupported.class);

        private final EnumParser<AudioFormat> mAudioFormatSupportedParser = EnumParser.newParser(AudioFormat.class);

        private final EnumParser<DRMKeyScheme> mDRMKeySchemeParser = EnumParser.newParser(DRMKeyScheme.class);

        private final EnumParser<Encode> mEncodeParser = EnumParser.newParser(Encode.class);

        /**
         * A ListParser wrapped around an HdrFormat enum parser, so "hdrFormats" is read as a JSON
         * array of HdrFormat values, while mHdrFormatParser reads the single "hdrFormatSupported"
         * value.
         */
        private final ListParser<HdrFormat> mhdrFormatsParser = ListParser.newParser(EnumParser.newParser(HdrFormat.class));

        /**
         * String list parser used only for "daiSupportedThumbnailRepresentations"; the next field
         * is a separate instance used only for "daiLiveManifestTypes".
         */
        private final ListParser<String> mThumbnailRepresentationListParser = ListParser.newParser(SimpleParsers.StringParser.INSTANCE);

        private final ListParser<String> mDaiLiveManifestTypeListParser = ListParser.newParser(SimpleParsers.StringParser.INSTANCE);

        private final ListParser<StreamingTechnology> mStreamingTechnologiesParser = ListParser.newParser(EnumParser.newParser(StreamingTechnology.class));

        private final ListParser<BitrateAdaptation> mBitrateAdaptationsParser = ListParser.newParser(EnumParser.newParser(BitrateAdaptation.class));

        /**
         * Combines a string key parser with a ProtocolType value parser; its result is assigned to
         * the Builder's ImmutableMap field for "protocolByResource".
         */
        private final MapParser<String, ProtocolType> mProtocolByResourceParser = MapParser.newParser(SimpleParsers.StringParser.INSTANCE, EnumParser.newParser(ProtocolType.class));

        /**
         * Returns a boxed Boolean and serves the two Optional<Boolean> fields; the primitive flags
         * go through SimpleParsers.parsePrimitiveBoolean instead.
         */
        private final SimpleParsers.BooleanParser mBooleanParser = SimpleParsers.BooleanParser.INSTANCE;

        private final EnumParser<VastTimelineType> mVastTimelineTypeParser = EnumParser.newParser(VastTimelineType.class);

        private final EnumParser<HdrFormat> mHdrFormatParser = EnumParser.newParser(HdrFormat.class);

        private final EnumParser<BitrateAdaptation> mBitrateAdaptationParser = EnumParser.newParser(BitrateAdaptation.class);

        private final EnumParser<Drm> mDrmSupportedParser = EnumParser.newParser(Drm.class);

        /**
         * Shared by every plain string field: userAgent, devicePlatform, sitePageUrl, appBundleId,
         * deviceTypeId, deviceCategory, clientVersion, operatingSystem, appVersion, appStoreUrl,
         * deviceId and advertisingId.
         */
        private final SimpleParsers.StringParser mStringParser = SimpleParsers.StringParser.INSTANCE;

        private final EnumParser<VideoQuality> mVideoQualitySupportedParser = EnumParser.newParser(VideoQuality.class);

        private final EnumParser<ProtocolType> mProtocolTypeParser = EnumParser.newParser(ProtocolType.class);

        /**
         * Constructs a new Device Parser.
         * @param objectMapper Object Mapper to use for the parsing.
         */
        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            // Given the same ObjectMapper instance as the base class, so nested display properties
            // are read through the same mapper as the outer object.
            mDisplayPropertiesParser = new DisplayProperties.Parser(objectMapper);
        }

        /**
         * Entry point for an already-built tree. The token from beginTrace("Device:ParseTree") is
         * passed to endTrace in the finally block, so the trace is closed whether parseInternal
         * returns or throws.
         */
        @Override
        public Device parse(final JsonNode jsonNode) throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object token = proxy.beginTrace("Device:ParseTree");
            try {
                return parseInternal(jsonNode);
            } finally {
                proxy.endTrace(token);
            }
        }

        private Device parseInternal(final JsonNode jsonNode) throws IOException, JsonContractException {
            // Called before the field loop, so that loop only ever walks an object node; "Device"
            // is the label this check reports with.
            JsonParsingUtils.throwIfNotObject(jsonNode, "Device");

            // Every field starts at its Builder default, null for references and false for the two
            // primitives, and any key missing from the JSON keeps that default.
            final Builder builder = new Builder();
            // Walks the node's keys in iteration order; an object node holds one value per key, so
            // each key is handled once here.
            for (final Iterator<String> nodeIter = jsonNode.fieldNames(); nodeIter.hasNext();) {
                final String fieldName = nodeIter.next();
                final JsonNode fieldValue = jsonNode.get(fieldName);
                // The try sits inside the loop, so a JsonContractException from one key drops only
                // that key; an IOException is not caught and ends the whole parse.
                try {
                    switch (fieldName) {
                        // Each case follows one pattern: an explicit JSON null stores null, which
                        // the constructor turns into Optional.absent() just as if the key were
                        // missing, and any other value goes to that field's sub-parser.
                        case "bitrateAdaptationPrefered":
                          {
                            builder.bitrateAdaptationPrefered = fieldValue.isNull() ? null : mBitrateAdaptationParser.parse(fieldValue);
                            break;
                          }
                        case "drmSupported":
                          {
                            builder.drmSupported = fieldValue.isNull() ? null : mDrmSupportedParser.parse(fieldValue);
                            break;
                          }
                        case "codecPrefered":
                          {
                            builder.codecPrefered = fieldValue.isNull() ? null : mEncodeParser.parse(fieldValue);
                            break;
                          }
                        case "optOutAdTracking":
                          {
                            // A primitive cannot hold null, so a JSON null becomes a contract
                            // error, which the catch below reports, and the flag stays false.
                            // Example: {"optOutAdTracking": null, "userAgent": "tv"} yields
                            // optOutAdTracking false and userAgent Optional.of("tv"), with one
                            // exception passed to the proxy.
                            if (fieldValue.isNull()) {
                                throw new JsonContractException("primitive field optOutAdTracking can't be null");
                            }
                            // parsePrimitiveBoolean reads the node itself and returns a primitive
                            // boolean, so no null check on its result is needed.
                            builder.optOutAdTracking = SimpleParsers.parsePrimitiveBoolean(fieldValue);
                            break;
                          }
                        case "userAgent":
                          {
                            builder.userAgent = fieldValue.isNull() ? null : mStringParser.parse(fieldValue);
                            break;
                          }
                        case "devicePlatform":
                          {
                            builder.devicePlatform = fieldValue.isNull() ? null : mStringParser.parse(fieldValue);
                            break;
                          }
                        case "protocolByResource":
                          {
                            // The whole JSON object under this key goes to the map parser in one
                            // call, giving a map from string keys to ProtocolType values.
                            builder.protocolByResource = fieldValue.isNull() ? null : mProtocolByResourceParser.parse(fieldValue);
                            break;
                          }
                        case "protocol":
                          {
                            builder.protocol = fieldValue.isNull() ? null : mProtocolTypeParser.parse(fieldValue);
                            break;
                          }
                        case "sitePageUrl":
                          {
                            builder.sitePageUrl = fieldValue.isNull() ? null : mStringParser.parse(fieldValue);
                            break;
                          }
                        case "appBundleId":
                          {
                            builder.appBundleId = fieldValue.isNull() ? null : mStringParser.parse(fieldValue);
                            break;
                          }
                        case "deviceTypeId":
                            {
                                builder.deviceTypeId = fieldValue.isNull() ? null : mStringParser.parse(fieldValue);
                                break;
                            }
                        case "deviceCategory":
                            {
                                builder.deviceCategory = fieldValue.isNull() ? null : mStringParser.parse(fieldValue);
                                break;
                            }
                        case "audioFormatSupported":
                          {
                            builder.audioFormatSupported = fieldValue.isNull() ? null : mAudioFormatSupportedParser.parse(fieldValue);
                            break;
                          }
                        case "videoQualitySupported":
                          {
                            builder.videoQualitySupported = fieldValue.isNull() ? null : mVideoQualitySupportedParser.parse(fieldValue);
                            break;
                          }
                        case "supportsDisplayBasedVending":
                          {
                            builder.supportsDisplayBasedVending = fieldValue.isNull() ? null : mBooleanParser.parse(fieldValue);
                            break;
                          }
                        case "bitrateAdaptations":
                          {
                            builder.bitrateAdaptations = fieldValue.isNull() ? null : mBitrateAdaptationsParser.parse(fieldValue);
                            break;
                          }
                        case "streamingTechnologies":
                          {
                            builder.streamingTechnologies = fieldValue.isNull() ? null : mStreamingTechnologiesParser.parse(fieldValue);
                            break;
                          }
                        case "daiSupportedThumbnailRepresentations":
                          {
                            builder.daiSupportedThumbnailRepresentations = fieldValue.isNull() ? null : mThumbnailRepresentationListParser.parse(fieldValue);
                            break;
                          }
                        case "hdrFormatSupported":
                          {
                            builder.hdrFormatSupported = fieldValue.isNull() ? null : mHdrFormatParser.parse(fieldValue);
                            break;
                          }
                        case "hdrFormats":
                          {
                            // Reads the array form; the single "hdrFormatSupported" value is
                            // parsed above into a different field.
                            builder.hdrFormats = fieldValue.isNull() ? null : mhdrFormatsParser.parse(fieldValue);
                            break;
                          }
                        case "clientVersion":
                          {
                            builder.clientVersion = fieldValue.isNull() ? null : mStringParser.parse(fieldValue);
                            break;
                          }
                        case "operatingSystem":
                          {
                            builder.operatingSystem = fieldValue.isNull() ? null : mStringParser.parse(fieldValue);
                            break;
                          }
                        case "daiLiveManifestTypes":
                            {
                                builder.daiLiveManifestTypes = fieldValue.isNull() ? null : mDaiLiveManifestTypeListParser.parse(fieldValue);
                                break;
                            }
                        case "appVersion":
                            {
                                builder.appVersion = fieldValue.isNull() ? null : mStringParser.parse(fieldValue);
                                break;
                            }
                        case "appStoreUrl":
                            {
                                builder.appStoreUrl = fieldValue.isNull() ? null : mStringParser.parse(fieldValue);
                                break;
                            }
                        case "deviceId":
                            {
                                builder.deviceId = fieldValue.isNull() ? null : mStringParser.parse(fieldValue);
                                break;
                            }
                        case "advertisingId":
                            {
                                builder.advertisingId = fieldValue.isNull() ? null : mStringParser.parse(fieldValue);
                                break;
                            }
                        case "legacySubtitleDevice":
                            {
                                // Same rule as optOutAdTracking: a JSON null is refused, reported
                                // by the catch below, and the flag stays false.
                                if (fieldValue.isNull()) {
                                    throw new JsonContractException("primitive field legacySubtitleDevice can't be null");
                                }
                                builder.legacySubtitleDevice = SimpleParsers.parsePrimitiveBoolean(fieldValue);
                                break;
                            }
                        case "supportsFlexibleAspectRatios":
                            {
                                builder.supportsFlexibleAspectRatios = fieldValue.isNull() ? null : mBooleanParser.parse(fieldValue);
                                break;
                            }
                        case "staticStitchingTypeSupported":
                            {
                                builder.staticStitchingTypeSupported = fieldValue.isNull() ? null : mStaticStitchingTypeSupportedParser.parse(fieldValue);
                                break;
                            }
                        case "vastTimelineType":
                            {
                                builder.vastTimelineType = fieldValue.isNull() ? null : mVastTimelineTypeParser.parse(fieldValue);
                                break;
                            }
                        case "supportedDRMKeyScheme":
                            {
                                builder.supportedDRMKeyScheme = fieldValue.isNull() ? null : mDRMKeySchemeParser.parse(fieldValue);
                                break;
                            }
                        case "displayProperties":
                            {
                                // The nested object is parsed as a whole; a JsonContractException
                                // that reaches this catch drops only displayProperties, leaving it
                                // absent.
                                builder.displayProperties = fieldValue.isNull() ? null : mDisplayPropertiesParser.parse(fieldValue);
                                break;
                            }
                        // Unknown keys are ignored; with a tree there is nothing left to consume,
                        // so unlike the streaming path no skipping is needed.
                        default:
                          {
                            break;
                          }
                    }
                } catch (JsonContractException e) {
                    // Passes the exception and a message naming the key to
                    // ServiceTypesProxy.exception, then goes on with the next key; the failed
                    // field keeps what the Builder already held, normally its default.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing Device so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // Built even when some keys failed; nothing here checks for required fields, so a
            // Device is returned for any object node that gets this far.
            return new Device(builder);
        }

        /**
         * Streaming entry point. Like the tree version, the beginTrace("Device:Parse") token is
         * closed in finally, so endTrace runs even when parsing throws.
         */
        @Override
        public Device parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object token = proxy.beginTrace("Device:Parse");
            try {
                return parseInternal(parser);
            } finally {
                proxy.endTrace(token);
            }
        }

        private Device parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            // Starts from Builder defaults, so keys missing from the stream leave null references
            // and false primitives.
            final Builder builder = new Builder();

            // expectTokenAndAdvance is given START_OBJECT and hands back the token that follows
            // it, and the loop keeps pulling tokens while JsonValidator.isInsideObject accepts
            // them. The loop relies on each branch leaving the parser on the last token of its
            // value, so that nextToken lands on the next FIELD_NAME or the closing brace.
            for (JsonToken jsonToken = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser); JsonValidator.isInsideObject(jsonToken); jsonToken = parser.nextToken()) {
                // Only FIELD_NAME tokens start work; any other token reaching this point is passed
                // over by the loop.
                if (jsonToken == JsonToken.FIELD_NAME) {
                    final String fieldName = parser.getCurrentName();
                    // Steps from the key onto its value, so the null test and the sub-parser both
                    // see the value token rather than the key.
                    parser.nextToken();

                    final JsonToken jsonValueToken = parser.getCurrentToken();
                    try {
                        switch (fieldName) {
                            // Same pattern as the tree path: on VALUE_NULL nothing more is read
                            // and the loop's nextToken moves past the null, while any other value
                            // is consumed by the sub-parser from the current token.
                            case "bitrateAdaptationPrefered":
                              {
                                builder.bitrateAdaptationPrefered = jsonValueToken == JsonToken.VALUE_NULL ? null : mBitrateAdaptationParser.parse(parser);
                                break;
                              }
                            case "drmSupported":
                              {
                                builder.drmSupported = jsonValueToken == JsonToken.VALUE_NULL ? null : mDrmSupportedParser.parse(parser);
                                break;
                              }
                            case "codecPrefered":
                              {
                                builder.codecPrefered = jsonValueToken == JsonToken.VALUE_NULL ? null : mEncodeParser.parse(parser);
                                break;
                              }
                            case "optOutAdTracking":
                              {
                                // A null primitive is refused here just as in the tree path; the
                                // catch below reports it and the flag stays false.
                                if (jsonValueToken == JsonToken.VALUE_NULL) {
                                    throw new JsonContractException("primitive field optOutAdTracking can't be null");
                                }
                                // Reads the boolean from the parser's current value token.
                                builder.optOutAdTracking = SimpleParsers.parsePrimitiveBoolean(parser);
                                break;
                              }
                            case "userAgent":
                              {
                                builder.userAgent = jsonValueToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                break;
                              }
                            case "devicePlatform":
                              {
                                builder.devicePlatform = jsonValueToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                break;
                              }
                            case "protocolByResource":
                                {
                                    // The map parser consumes the whole nested object, so the loop
                                    // resumes after its closing brace.
                                    builder.protocolByResource = jsonValueToken == JsonToken.VALUE_NULL ? null : mProtocolByResourceParser.parse(parser);
                                    break;
                                }
                            case "protocol":
                              {
                                builder.protocol = jsonValueToken == JsonToken.VALUE_NULL ? null : mProtocolTypeParser.parse(parser);
                                break;
                              }
                            case "sitePageUrl":
                              {
                                builder.sitePageUrl = jsonValueToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                break;
                              }
                            case "appBundleId":
                              {
                                builder.appBundleId = jsonValueToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                break;
                              }
                            case "deviceTypeId":
                                {
                                    builder.deviceTypeId = jsonValueToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                    break;
                                }
                            case "deviceCategory":
                                {
                                    builder.deviceCategory = jsonValueToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                    break;
                                }
                            case "audioFormatSupported":
                              {
                                builder.audioFormatSupported = jsonValueToken == JsonToken.VALUE_NULL ? null : mAudioFormatSupportedParser.parse(parser);
                                break;
                              }
                            case "videoQualitySupported":
                              {
                                builder.videoQualitySupported = jsonValueToken == JsonToken.VALUE_NULL ? null : mVideoQualitySupportedParser.parse(parser);
                                break;
                              }
                            case "supportsDisplayBasedVending":
                              {
                                builder.supportsDisplayBasedVending = jsonValueToken == JsonToken.VALUE_NULL ? null : mBooleanParser.parse(parser);
                                break;
                              }
                            case "bitrateAdaptations":
                              {
                                builder.bitrateAdaptations = jsonValueToken == JsonToken.VALUE_NULL ? null : mBitrateAdaptationsParser.parse(parser);
                                break;
                              }
                            case "streamingTechnologies":
                              {
                                builder.streamingTechnologies = jsonValueToken == JsonToken.VALUE_NULL ? null : mStreamingTechnologiesParser.parse(parser);
                                break;
                              }
                            case "daiSupportedThumbnailRepresentations":
                              {
                                builder.daiSupportedThumbnailRepresentations = jsonValueToken == JsonToken.VALUE_NULL ? null : mThumbnailRepresentationListParser.parse(parser);
                                break;
                              }
                            case "hdrFormatSupported":
                              {
                                builder.hdrFormatSupported = jsonValueToken == JsonToken.VALUE_NULL ? null : mHdrFormatParser.parse(parser);
                                break;
                              }
                            case "hdrFormats":
                              {
                                // Reads a JSON array of HdrFormat values; the single-valued key
                                // "hdrFormatSupported" is handled above.
                                builder.hdrFormats = jsonValueToken == JsonToken.VALUE_NULL ? null : mhdrFormatsParser.parse(parser);
                                break;
                              }
                            case "clientVersion":
                              {
                                builder.clientVersion = jsonValueToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                break;
                              }
                            case "operatingSystem":
                              {
                                builder.operatingSystem = jsonValueToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                break;
                              }
                            case "daiLiveManifestTypes":
                                {
                                    builder.daiLiveManifestTypes = jsonValueToken == JsonToken.VALUE_NULL ? null : mDaiLiveManifestTypeListParser.parse(parser);
                                    break;
                                }
                            case "appVersion":
                                {
                                    builder.appVersion = jsonValueToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                    break;
                                }
                            case "appStoreUrl":
                                {
                                    builder.appStoreUrl = jsonValueToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                    break;
                                }
                            case "deviceId":
                                {
                                    builder.deviceId = jsonValueToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                    break;
                                }
                            case "advertisingId":
                                {
                                    builder.advertisingId = jsonValueToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                    break;
                                }
                            case "legacySubtitleDevice":
                                {
                                    // Same rule as optOutAdTracking: null is refused and the flag
                                    // stays false.
                                    if (jsonValueToken == JsonToken.VALUE_NULL) {
                                        throw new JsonContractException("primitive field legacySubtitleDevice can't be null");
                                    }
                                    builder.legacySubtitleDevice = SimpleParsers.parsePrimitiveBoolean(parser);
                                    break;
                                }
                            case "supportsFlexibleAspectRatios":
                                {
                                    builder.supportsFlexibleAspectRatios = jsonValueToken == JsonToken.VALUE_NULL ? null : mBooleanParser.parse(parser);
                                    break;
                                }
                            case "staticStitchingTypeSupported":
                                {
                                    builder.staticStitchingTypeSupported = jsonValueToken == JsonToken.VALUE_NULL ? null : mStaticStitchingTypeSupportedParser.parse(parser);
                                    break;
                                }
                            case "vastTimelineType":
                                {
                                    builder.vastTimelineType = jsonValueToken == JsonToken.VALUE_NULL ? null : mVastTimelineTypeParser.parse(parser);
                                    break;
                                }
                            case "supportedDRMKeyScheme":
                                {
                                    builder.supportedDRMKeyScheme = jsonValueToken == JsonToken.VALUE_NULL ? null : mDRMKeySchemeParser.parse(parser);
                                    break;
                                }
                            case "displayProperties":
                                {
                                    // The nested parser consumes the whole DisplayProperties
                                    // object from its START_OBJECT onwards, so its inner keys
                                    // never reach this switch.
                                    builder.displayProperties = jsonValueToken == JsonToken.VALUE_NULL ? null : mDisplayPropertiesParser.parse(parser);
                                    break;
                                }
                            // For an object or array value, skipChildren moves to the matching
                            // closing token, so nested keys are not taken for Device keys; for a
                            // scalar it leaves the parser in place. Example: {"extra":
                            // {"deviceId": "a"}, "deviceId": "b"} leaves deviceId
                            // Optional.of("b").
                            default:
                              {
                                // Unknown field: skip its value
                                parser.skipChildren();
                                break;
                              }
                        }
                    } catch (JsonContractException e) {
                        // Same recovery as the tree path. In a stream a key can also repeat, and
                        // each time it is parsed again and its later value overwrites the Builder
                        // field, so two "userAgent" keys keep the second.
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing Device so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }

            // Returned even when some keys failed; as in the tree path, no field is checked for
            // presence.
            return new Device(builder);
        }
    }
}
