/*
 * Holds only compile-time string constants in nested static holder classes, with no methods and no
 * state. The values are JSON key names and enumerated JSON values for the playback resource
 * service. Several groups restate the same literal, such as device, playbackSettings, titleId and
 * hdcpLevel, as independent constants. Editing one copy therefore leaves the others as they were.
 * Every member is a static final String set from a literal, so Java inlines it into each class
 * that reads it, and changing a value needs those classes recompiled.
 */
package com.amazon.avod.prs;

/**
 * All the constants to communicate with Playback Resource Service version 2
 *
 * Each of the constant are grouped under parent constant holder classes, which represent their usage in a hierarchal form
 *  i.e. PlaybackResourceServiceV2Constants.CapabilityDiscriminators.DISCRIMINATORS represents
 *  PlaybackResourceServiceV2Constants > CapabilityDiscriminators > DISCRIMINATORS
 */
public class PlaybackResourceServiceV2Constants {

    /**
     * A standard MIME type rather than a key inside the payload, which is why it sits outside
     * every holder class.
     */
    public static final String JSON_CONTENT = "application/json";

    //All below are name of key used while constructing the JSON
    public static class GlobalParameters {

        //Level 0 parameters
        public static final String AUDIT_PINGS_REQUEST = "auditPingsRequest";
        /**
         * Members of this group run in alphabetical order of constant name, from
         * AUDIT_PINGS_REQUEST through XRAY_METADATA.
         */
        public static final String BODY = "body";
        public static final String CAPABILITY_DISCRIMINATORS = "capabilityDiscriminators";
        public static final String CONSUMPTION_TYPE = "consumptionType";
        public static final String DEVICE_CAPABILITY_FAMILY = "deviceCapabilityFamily";
        public static final String GLOBAL_PARAMETERS = "globalParameters";
        public static final String LIVE_PLAYBACK_URLS_REQUEST = "livePlaybackUrlsRequest";
        public static final String PLAYBACK_DATA_REQUEST = "playbackDataRequest";
        public static final String PLAYBACK_ENVELOPE = "playbackEnvelope";
        public static final String PLAYBACK_SESSION_TOKEN = "playbackSessionToken";
        /**
         * The value is rapidRecapRequest, without the PlaybackUrls part of the constant name, so
         * the wire key cannot be derived from the constant name.
         */
        public static final String RAPID_RECAP_PLAYBACK_URLS_REQUEST = "rapidRecapRequest";
        public static final String SESSION_TRACKING_MODE = "sessionTrackingMode";
        public static final String SYE_URLS_REQUEST = "syeUrlsRequest";
        public static final String TIMED_TEXT_URLS_REQUEST = "timedTextUrlsRequest";
        /**
         * Same literal as PlaybackSettingsParameters.TITLE_ID, but a separate constant, so the two
         * must be kept in step by hand.
         */
        public static final String TITLE_ID = "titleId";
        public static final String TRANSITION_TIMECODES_REQUEST = "transitionTimecodesRequest";
        public static final String TRICKPLAY_URLS_REQUEST = "trickplayUrlsRequest";
        public static final String VIDEO_MATERIAL_TYPE = "videoMaterialType";
        public static final String VOD_PLAYBACK_URLS_REQUEST = "vodPlaybackUrlsRequest";
        /**
         * vodXrayMetadataRequest and xrayMetadataRequest are two distinct keys, and neither value
         * is built from the other.
         */
        public static final String VOD_XRAY_METADATA = "vodXrayMetadataRequest";
        public static final String XRAY_METADATA = "xrayMetadataRequest";
    }

    //PRS Response parameters
    public static class ResponseComponents {
        /**
         * Only these two response-level keys are defined, so code reading any other top-level
         * response field has no constant here to use.
         */
        public static final String RESULT = "result";
        public static final String ERROR = "error";
    }

    public static class XRayMetadataParameters {

        public static final String XRAY_TOKEN = "xrayToken";
        public static final String XRAY_DEVICE_CLASS = "xrayDeviceClass";
        public static final String XRAY_PLAYBACK_MODE = "xrayPlaybackMode";
        /**
         * Unlike XRAY_TOKEN and its neighbours, this value and XRAY_PREFERRED_LOCALE drop the xray
         * prefix, and this one uses the plural Capabilities.
         */
        public static final String XRAY_EXPLORE_CLIENT_CAPABILITY_TOKEN = "exploreClientCapabilitiesToken";
        public static final String XRAY_PREFERRED_LOCALE = "preferredLocale";
    }

    public static class RapidRecapPlaybackUrlsParameters {

        /**
         * All three keys in this group repeat values from LivePlaybackUrlsParameters as separate
         * literals, so renaming a key in one group does not rename it in the other.
         */
        public static final String DEVICE = "device";
        public static final String PLAYBACK_SETTINGS = "playbackSettings";
        public static final String CAP_VIDEO_DEFINITION = "capVideoDefinition";
    }

    public static class LivePlaybackUrlsParameters {

        public static final String DEVICE = "device";
        public static final String PLAYBACK_CONTEXT = "playbackContext";
        public static final String PLAYBACK_SETTINGS = "playbackSettings";
        public static final String ADS = "ads";
        public static final String CAP_VIDEO_DEFINITION = "capVideoDefinition";
        public static final String SUPPORTS_DAI = "supportsDai";
        /**
         * Differs from supportsDai by more than spelling: supportedDaiFeatures is its own key.
         * JSON keys are case and spelling sensitive, so the two constants are not interchangeable.
         */
        public static final String SUPPORTED_DAI_FEATURES = "supportedDaiFeatures";
        public static final String SUPPORTS_EMBEDDED_TRICKPLAY = "supportsEmbeddedTrickplay";
        public static final String EMBEDDED_TRICKPLAY_SETTINGS = "embeddedTrickplaySettings";
        public static final String ADVERTISING_ID = "advertisingId";
        public static final String OPT_OUT_AD_TRACKING = "optOutAdTracking";
        public static final String DAI_SETTINGS = "daiSettings";
        public static final String LANGUAGE_FEATURE = "languageFeature";
    }

    public static class GDPRParameters {
      public static final String GDPR = "gdpr";
      public static final String GDPR_ENABLED = "enabled";
      public static final String GDPR_CONSENT_MAP = "consentMap";
      /**
       * Consent-map entry keys here are the bare uppercase GVL and AVL. SyeUrlsParameters declares
       * CONSENT_MAP_GVL and CONSENT_MAP_AVL with the values gdprConsentGvl and gdprConsentAvl, so
       * which holder class a caller picks decides the key written.
       */
      public static final String CONSENT_MAP_GVL = "GVL";
      public static final String CONSENT_MAP_AVL = "AVL";
    }

    public static class SyeUrlsParameters {

        /**
         * The inline comments below split this group into top-level, PlaybackContext, Device and
         * PlaybackSettings keys. Several values, such as acceptedCreativeApis, codecs and
         * frameRates, also appear in DeviceParameters or StreamingTechnologyParameters.
         */
        public static final String DEVICE = "device";
        public static final String PLAYBACK_CONTEXT = "playbackContext";
        public static final String ADS = "ads";
        public static final String IS_AUTOPLAY = "isAutoplay";
        public static final String SUPPORTS_DAI = "supportsDai";
        public static final String ACCEPTED_CREATIVE_APIS = "acceptedCreativeApis";
        public static final String OPT_OUT_AD_TRACKING = "optOutAdTracking";
        public static final String ADVERTISING_ID = "advertisingId";
        public static final String CDN_AFFINITY = "cdnAffinity";
        /**
         * cdn and cdns differ only by a trailing s, so using the constant rather than typing the
         * literal avoids writing the wrong one.
         */
        public static final String CDN = "cdn";
        public static final String CDNS = "cdns";
        public static final String DURATION = "duration";

        // For PlaybackContext construction
        public static final String URL_SET_ID = "urlSetId";
        public static final String START_TIME = "startTime";
        public static final String TOKEN = "token";
        public static final String POP = "pop";
        public static final String FRONTEND_URLS = "frontendUrls";

        // For Device construction
        public static final String CATEGORY = "category";
        public static final String PLATFORM = "platform";
        public static final String PLAYER_TYPE = "playerType";
        public static final String SOFTWARE_VERSION = "softwareVersion";
        public static final String DEVICE_MODEL = "deviceModel";
        public static final String MANUFACTURER = "manufacturer";
        public static final String CLIENT_VERSION = "clientVersion";
        /**
         * Height and width are separate keys named maxResolutionHeight and maxResolutionWidth,
         * unlike DeviceParameters, which uses displayHeight, displayWidth and a single
         * maxVideoResolution key.
         */
        public static final String MAX_RESOLUTION_HEIGHT = "maxResolutionHeight";
        public static final String MAX_RESOLUTION_WIDTH = "maxResolutionWidth";
        public static final String CHANNEL_ID = "channelId";
        public static final String FIRMWARE = "firmware";
        public static final String OPERATING_SYSTEM_NAME = "operatingSystemName";
        public static final String OPERATING_SYSTEM_VERSION = "operatingSystemVersion";
        public static final String MAX_BITRATE_BPS = "maxBitrateBps";
        public static final String APP_BUNDLE = "appBundle";
        public static final String APP_STORE_URL = "appStoreUrl";
        public static final String CODECS = "codecs";
        public static final String FRAME_RATES = "frameRates";
        public static final String DYNAMIC_RANGE_FORMATS = "dynamicRangeFormats";
        /**
         * These GDPR constants share names with GDPRParameters, but the consent-map entry values
         * differ, as noted there.
         */
        public static final String GDPR = "gdpr";
        public static final String GDPR_CONSENT_MAP = "consentMap";
        public static final String GDPR_ENABLED = "enabled";
        public static final String CONSENT_MAP_GVL = "gdprConsentGvl";
        public static final String CONSENT_MAP_AVL = "gdprConsentAvl";

        // For PlaybackSettings construction
        public static final String NAME = "name";
        /**
         * Same literal as DeviceParameters.HDCP_LEVEL. The values in HdcpLevel are plain strings.
         */
        public static final String HDCP_LEVEL = "hdcpLevel";
    }

    public static class PlaybackSettingsParameters {

        /**
         * Repeats GlobalParameters.TITLE_ID as its own constant.
         */
        public static final String TITLE_ID = "titleId";
        public static final String PLAYER_TYPE = "playerType";
        public static final String SOFTWARE_VERSION = "softwareVersion";
        public static final String DEVICE_MODEL = "deviceModel";
        public static final String FIRMWARE = "firmware";
        public static final String HEURISTIC_PROFILE = "heuristicProfile";
        public static final String RESPONSE_FORMAT_VERSION = "responseFormatVersion";
    }

    public static class DeviceParameters {

        /**
         * The constants here run in alphabetical order of name, with acceptedCreativeApis repeated
         * from SyeUrlsParameters.
         */
        public static final String ACCEPTED_CREATIVE_APIS = "acceptedCreativeApis";
        public static final String CATEGORY = "category";
        public static final String DISPLAY_BASED_VENDING = "displayBasedVending";
        public static final String DISPLAY_HEIGHT = "displayHeight";
        public static final String DISPLAY_WIDTH = "displayWidth";
        public static final String FIRMWARE = "firmware";
        public static final String HDCP_LEVEL = "hdcpLevel";
        public static final String LIVE_MANIFEST_TYPES = "liveManifestTypes";
        public static final String MAX_VIDEO_RESOLUTION = "maxVideoResolution";
        public static final String OPERATING_SYSTEM = "operatingSystem";
        public static final String PLATFORM = "platform";
        /**
         * liveManifestTypes and playableLiveManifestTypes are two different keys.
         * PlayableLiveManifestType holds the strings Live, PatternTemplate and Accumulating.
         */
        public static final String PLAYABLE_LIVE_MANIFEST_TYPES = "playableLiveManifestTypes";
        public static final String STREAMING_TECHNOLOGIES = "streamingTechnologies";
        /**
         * The constant name is singular but the value is the plural
         * supportedStreamingTechnologies, distinct from the streamingTechnologies key above.
         */
        public static final String SUPPORTED_STREAMING_TECHNOLOGY = "supportedStreamingTechnologies";
        public static final String THUMBNAIL_REPRESENTATIONS = "thumbnailRepresentations";
    }

    public static class StreamingTechnologyParameters {

        public static final String SEGMENT_INFO_TYPE = "segmentInfoType";
        public static final String BITRATE_ADAPTATIONS = "bitrateAdaptations";
        /**
         * codecs, frameRates and dynamicRangeFormats carry the same literals as the matching
         * SyeUrlsParameters constants.
         */
        public static final String CODECS = "codecs";
        public static final String MANIFEST_THINNING_TO_SUPPORTED_RESOLUTION = "manifestThinningToSupportedResolution";
        public static final String FRAGMENT_REPRESENTATIONS = "fragmentRepresentations";
        public static final String FRAME_RATES = "frameRates";
        public static final String STITCH_TYPE = "stitchType";
        public static final String TRICKPLAY_REPRESENTATIONS = "trickplayRepresentations";
        public static final String TIMED_TEXT_REPRESENTATIONS = "timedTextRepresentations";
        public static final String VAST_TIMELINE_TYPE = "vastTimelineType";
        public static final String VARIABLE_ASPECT_RATIO = "variableAspectRatio";
        public static final String DYNAMIC_RANGE_FORMATS = "dynamicRangeFormats";
        public static final String EDGE_DELIVERY_AUTHORIZATION_SCHEMES = "edgeDeliveryAuthorizationSchemes";
        /**
         * drmStrength, drmKeyScheme and drmType are separate keys. Drm holds the SingleKey and
         * DualKey strings and the L10 to L40 strings.
         */
        public static final String DRM_STRENGTH = "drmStrength";
        public static final String DRM_KEY_SCHEME = "drmKeyScheme";
        public static final String DRM_TYPE = "drmType";
    }

    public static class DevicePlatform {

        /**
         * Android is the only platform value defined.
         */
        public static final String ANDROID = "Android";
    }

    public static class DeviceCategory {

        /**
         * The value is Room, not the full constant name, and values use capitalised words unlike
         * the lower-camel keys elsewhere.
         */
        public static final String LIVING_ROOM = "Room";
        public static final String PHONE = "Phone";
        public static final String TABLET = "Tablet";
        public static final String OTHER = "Other";
    }

    public static class Support {

        /**
         * Lower-camel values, in contrast to DaiSupport, whose values are upper snake case with a
         * DAI prefix.
         */
        public static final String SUPPORTED = "supported";
        public static final String NOT_SUPPORTED = "notSupported";

    }

    public static class HdcpLevel {

        /**
         * NO_PORTS uses lower snake case while NO_HDCP is None, the same literal as
         * Trickplay.NONE. The rest are dotted version strings. Being strings, they carry no
         * numeric order, so any ranking between levels must be defined by the code comparing them.
         */
        public static final String NO_PORTS = "no_ports";
        public static final String NO_HDCP = "None";
        public static final String HDCP_V1_1 = "1.1";
        public static final String HDCP_V1_2 = "1.2";
        public static final String HDCP_V1_3 = "1.3";
        public static final String HDCP_V1_4 = "1.4";
        public static final String HDCP_V2_0 = "2.0";
        public static final String HDCP_V2_1 = "2.1";
        public static final String HDCP_V2_2 = "2.2";
        public static final String HDCP_V2_3 = "2.3";
    }

    public static class Drm {

        /**
         * Key-scheme values and the L-prefixed values share this one holder class but are separate
         * sets of strings.
         */
        public static final String DRM_KEY_SCHEME_SINGLE_KEY = "SingleKey";
        public static final String DRM_KEY_SCHEME_DUAL_KEY = "DualKey";
        public static final String DRM_L10 = "L10";
        public static final String DRM_L20 = "L20";
        public static final String DRM_L30 = "L30";
        public static final String DRM_L40 = "L40";

    }

    public static class PlayableLiveManifestType {

        /**
         * Values are PascalCase words.
         */
        public static final String LIVE = "Live";
        public static final String PATTERN_TEMPLATE = "PatternTemplate";
        public static final String ACCUMULATING = "Accumulating";
    }

    public static class StreamingTechnology {

        /**
         * Casing differs between members: DASH is all capitals while SmoothStreaming is
         * PascalCase.
         */
        public static final String DASH = "DASH";
        public static final String SMOOTH_STREAMING = "SmoothStreaming";
    }

    public static class StitchType {

        /**
         * MultiPeriod is PascalCase, with no separator between the words.
         */
        public static final String NATIVE = "Native";
        public static final String MULTI_PERIOD = "MultiPeriod";
    }

    public static class DaiSupport {

        /**
         * The values repeat the DAI prefix and use upper snake case, matching neither Support nor
         * the supportsDai key.
         */
        public static final String SUPPORTED = "DAI_SUPPORTED";
        public static final String UNSUPPORTED = "DAI_UNSUPPORTED";
    }

    public static class Codecs {

        /**
         * Constant names use codec family names while values use the H.26x labels: AVC is H.264
         * and HEVC is H.265. AV1 keeps the same text in both.
         */
        public static final String AVC = "H.264";
        public static final String HEVC = "H.265";
        public static final String AV1 = "AV1";
    }

    public static class TransportProtocol {

        /**
         * Values are upper-case protocol names.
         */
        public static final String HTTPS = "HTTPS";
        public static final String HTTP = "HTTP";
    }

    public static class Trickplay {

        /**
         * Same literal as HdcpLevel.NO_HDCP, so a bare string None cannot tell which group it came
         * from.
         */
        public static final String NONE = "None";
        public static final String IN_MANIFEST = "InManifest";
    }

    public static class SegmentInfoType {

        /**
         * Short single-word values.
         */
        public static final String LIST = "List";
        public static final String BASE = "Base";
    }

    public static class EdgeDeliveryAuthorization {

        /**
         * The only edge delivery authorization value defined.
         */
        public static final String PV_EXCHANGE_V1 = "PVExchangeV1";
    }

    public static class Resolution {

        /**
         * Declared in the order 1080p, 720p, 576p, 2160p, not by size, so declaration order gives
         * no ranking.
         */
        public static final String HD_1080P = "1080p";
        public static final String HD_720P = "720p";
        public static final String SD_576P = "576p";
        public static final String UHD_2160P = "2160p";
    }

    public static class AuditPingsParameters {

        /**
         * device, platform and category repeat literals found in other groups as separate
         * constants.
         */
        public static final String DEVICE = "device";
        public static final String PLATFORM = "platform";
        public static final String AD_REPORTING_AGENCY = "adReportingAgency";
        public static final String AUDIT_PINGS = "auditPings";
        public static final String URL = "url";
        public static final String CATEGORY = "category";
    }

    public static class CapabilityDiscriminators {

        /**
         * Same literal as Software.VERSION one level down, so the nesting, not the value, tells
         * the two apart.
         */
        public static final String VERSION = "version";
        public static final String DISCRIMINATORS = "discriminators";
        public static final String HARDWARE = "hardware";
        public static final String SOFTWARE = "software";

        //Holds the parameters for PRS capability discriminator hardware parameters
        public static class Hardware {

            /**
             * Hardware keys are manufacturer, modelName and chipset. SyeUrlsParameters uses the
             * key deviceModel rather than modelName.
             */
            public static final String MANUFACTURER = "manufacturer";
            public static final String MODEL_NAME = "modelName";
            public static final String CHIPSET = "chipset";
        }

        //Holds the parameters for PRS capability discriminator software parameters
        public static class Software {

            /**
             * Software mixes value keys such as version, name and id with group keys such as
             * client, firmware, application, operatingSystem and player.
             */
            public static final String VERSION = "version";
            public static final String CLIENT = "client";
            public static final String FIRMWARE = "firmware";
            public static final String APPLICATION = "application";
            public static final String NAME = "name";
            public static final String ID = "id";
            public static final String OPERATING_SYSTEM = "operatingSystem";
            public static final String DRM_SCHEME = "drmScheme";
            public static final String RENDERER = "renderer";
            public static final String PLAYER = "player";
        }
    }

}
