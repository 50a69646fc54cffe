/*
 * Holds the switches, lists, strings and timeouts that decide whether and how playback resources
 * are requested from the V2 service, each read through a ConfigurationValue created with a key and
 * a default. One shared instance, reached through getInstance, builds all of these values when it
 * is first constructed. Most getters pass one value straight through. The gating methods combine
 * several values: isPrsV2CallEnabled together with the supported video material type set forms a
 * common first gate, after which shouldCallPrsV2Service, shouldFetchPlaybackEnvelope and the DRM
 * predicates branch on material type, sending Feature and Trailer through the VOD flags while
 * LiveStreaming is allowed outright. Beta-only routes AND a flag with the beta-build check from
 * BetaConfigProvider, and the override paths count only when their flag is on and their file path
 * is non-empty.
 */
package com.amazon.avod.content.config;

import amazon.android.config.ConfigRegistry;
import amazon.android.config.ConfigType;
import amazon.android.config.ConfigurationValue;
import amazon.android.config.internal.JacksonJsonConfigurationValue;

import com.amazon.atvplaybackdevice.types.Resource;
import com.amazon.atvplaybackdevice.types.VideoMaterialType;
import com.amazon.avod.content.urlvending.SubtitleRepresentation;
import com.amazon.avod.content.urlvending.TrickplayRepresentation;
import com.amazon.avod.media.framework.config.MediaConfigBase;
import com.amazon.avod.media.playback.ContentType;
import com.amazon.avod.playbackclient.utils.VideoMaterialTypeUtils;
import com.amazon.avod.playbackresourcev2.PlayableLiveManifestTypes;
import com.amazon.avod.tos.PlaybackOverrideGroup;
import com.amazon.avod.util.BetaConfigProvider;
import com.amazon.video.sdk.player.PlaybackEnvelope;

import java.util.List;
import java.util.Set;

/**
 * Configurations for implementations of PlaybackResourcesService V2 methods.
 */
public class PlaybackResourcesV2Config extends MediaConfigBase {

    // Defaults
    private static final String DEFAULT_DASH_BITRATE_ADAPTATION = "CBR";
    /**
     * Default for mHdcpLevelForNoHdcpInputDevice; getHdcpLevelForNoHdcpInputDevice returns it as
     * an opaque string, and nothing in this class parses it.
     */
    private static final String DEFAULT_HDCP_LEVEL = "no_ports";

    // Service Call Flag
    private final ConfigurationValue<Boolean> mShouldRequestXrayMetadataFromPRSV2ForVOD = newBooleanConfigValue(
            "playbackResourcesV2_isXrayVODrequestEnabled",
            true);

    /**
     * General V2 switch read by isPrsV2CallEnabled, which shouldCallPrsV2Service,
     * shouldFetchPlaybackEnvelope and shouldReportPrsRequestType all check before looking at
     * material type.
     */
    private final ConfigurationValue<Boolean> mIsPrsV2CallEnabled = newBooleanConfigValue(
            "playbackResourcesV2_isPrsV2CallEnabled_2",
            true);
    /**
     * Counts only on a beta build; isPrsV2CallEnabled ORs it, ANDed with the beta check, behind
     * mIsPrsV2CallEnabled.
     */
    private final ConfigurationValue<Boolean> mIsPrsV2CallEnabledInBeta = newBooleanConfigValue(
            "playbackResourcesV2_isPrsV2CallEnabledBeta",
            true);
    /**
     * One of three inputs ORed in isPrsV2ForVodEnabled; it is false by default, so VOD depends on
     * the other two routes unless this key is set.
     */
    private final ConfigurationValue<Boolean> mIsPrsV2ForVodEnabled = newBooleanConfigValue(
            "playbackResourcesV2_isPrsV2ForVodEnabled",
            false);
    /**
     * ANDed with the beta-build check in isPrsV2ForVodEnabledInBeta, so on a non-beta build its
     * value makes no difference.
     */
    private final ConfigurationValue<Boolean> mIsPrsV2ForVodEnabledInBeta = newBooleanConfigValue(
            "playbackResourcesV2_isPrsV2ForVodEnabledBeta",
            true);
    private final ConfigurationValue<Boolean> mIsPrsV2ForVodEnabledByWeblab = newBooleanConfigValue(
            "playbackResourcesV2_isPrsV2ForVodEnabledByWeblab",
            true);
    /**
     * ANDed with membership in PLAYBACK_2_VOD_BETA in isPrsV2ForVodEnabledByTos, so setting it
     * alone enables VOD for no one outside that group.
     */
    private final ConfigurationValue<Boolean> mIsPrsV2ForVodEnabledByTos = newBooleanConfigValue(
            "playbackResourcesV2_isPrsV2ForVodEnabledByTos",
            true);
    /**
     * Read only for Feature and Trailer in isWidevineEnabled; live content returns true without
     * consulting it.
     */
    private final ConfigurationValue<Boolean> mIsWidevineForVodEnabled = newBooleanConfigValue(
            "playbackResourcesV2_isWidevineForVodEnabled",
            true);
    /**
     * Read only for Feature and Trailer in isPlayReadyEnabled; as with Widevine, live content
     * ignores it.
     */
    private final ConfigurationValue<Boolean> mIsPlayReadyForVodEnabled = newBooleanConfigValue(
            "playbackResourcesV2_isPlayReadyForVodEnabled",
            true);
    private final ConfigurationValue<Boolean> mShouldHideTitleOnXrayVOD = newBooleanConfigValue(
            "playbackResourcesV2_shouldHideTitleOnXrayVOD",
            true);
    /**
     * General client-resources switch; isPrsV2ForClientResourcesEnabled ORs it with the beta
     * route, so with its default of true the beta route has no effect.
     */
    private final ConfigurationValue<Boolean> mIsPrsV2ForClientResourcesEnabled =
            newBooleanConfigValue("playbackResourcesV2_isPrsV2ForClientResourcesEnabled",
                                  true);
    private final ConfigurationValue<Boolean> mIsPrsV2ForClientResourcesEnabledInBeta =
            newBooleanConfigValue("playbackResourcesV2_isPrsV2ForClientResourcesEnabledInBeta",
                                  true);
    /**
     * Checked first by shouldFetchPlaybackEnvelope. Because it defaults to false, that method
     * returns false for every material type until this key is turned on.
     */
    private final ConfigurationValue<Boolean> mIsPlaybackEnvelopeBorgTransformEnabled =
            newBooleanConfigValue("playbackResourcesV2_isPlaybackEnvelopeBorgTransformEnabled",
                                  false);
    private final ConfigurationValue<Boolean> mIsVDSMPlaybackEnvelopeFetchStateEnabled =
            newBooleanConfigValue("playbackResourcesV2_isVDSMPlaybackEnvelopeFetchStateEnabled",
                                  false);
    /**
     * Stored as strings and converted to VideoMaterialType values by
     * getSupportedVideoMaterialTypes. Every type gate checks membership here before its switch.
     * For example, dropping Trailer from this set makes shouldCallPrsV2Service return false for
     * trailers even when VOD is enabled.
     */
    private final ConfigurationValue<Set<String>> mVideoMaterialTypeSupportSet =
            newSemicolonDelimitedStringSetConfigurationValue("playbackResourcesV2_videoMaterialTypeSupportSet_2",
                                                             VideoMaterialType.LiveStreaming.toString(),
                                                             VideoMaterialType.Feature.toString(),
                                                             VideoMaterialType.Trailer.toString());
    /**
     * SYE error type names for which shouldSupportDaiInSyeFallback answers false; names are
     * compared as exact strings.
     */
    private final ConfigurationValue<Set<String>> mNotSupportDaiErrorTypeNameSet =
            newSemicolonDelimitedStringSetConfigurationValue("playbackResourcesV2_notSupportDaiErrorTypeNameSet",
                                                             "FALLBACK_MIDSTREAM");

    private final ConfigurationValue<List<String>> mSupportedStreamingTechnologies = newSemicolonDelimitedStringListConfigurationValue(
            "playbackResourcesV2_supportedStreamingTechnologies",
            "DASH");

    private final ConfigurationValue<String> mHdcpLevelForNoHdcpInputDevice = newStringConfigValue(
            "playbackResourcesV2_hdcpLevelForNoHdcpInputDevice",
            DEFAULT_HDCP_LEVEL);

    /**
     * Returned unchanged by getDefaultDashBitrateAdaptation; DEFAULT_DASH_BITRATE_ADAPTATION
     * supplies the default.
     */
    private final ConfigurationValue<String> mDefaultDashBitrateAdaptation = newStringConfigValue(
            "playbackResourcesV2_defaultDashBitrateAdaptation",
            DEFAULT_DASH_BITRATE_ADAPTATION);

    private final ConfigurationValue<String> mDefaultDashManifestThinningToSupportedResolution = newStringConfigValue(
            "playbackResourcesV2_defaultManifestThinningToSupportedResolution",
            "Forbidden");

    /**
     * Returned as a single string by getLiveManifestCapabilities; the comma-separated default is
     * not split into entries here.
     */
    private final ConfigurationValue<String> mLiveManifestCapabilities = newStringConfigValue(
            "playbackResourcesV2_liveManifestCapabilities",
            "patternTemplate,accumulating,live");

    /**
     * Consulted only for live content, because isPreparingStateValidationPathEnabled checks
     * ContentType.isLive first and short-circuits on false.
     */
    private final ConfigurationValue<Boolean> mIsPreparingStateValidationPathEnabled =
            newBooleanConfigValue("playbackResourcesV2_isPreparingStateValidationPathEnabled",
                                  true);

    /**
     * playbackResourcesV2_shouldCallPRSV1ForUnsupportedResources - flag to enable V1 call if PRSV2 resources are unsupported
     * playbackResourcesV2_unsupportedResourceSet - Filter which unsupported resources to register
     */
    private final ConfigurationValue<Boolean> mShouldCallPRSV1ForUnsupportedResources =
            newBooleanConfigValue("playbackResourcesV2_shouldCallPRSV1ForUnsupportedResources", true);
    /**
     * Holds Resource enum names; getPRSV2UnsupportedResourceSet converts them to Resource values.
     * By default it lists only SubtitlePresets.
     */
    private final ConfigurationValue<Set<String>> mPRSV2UnsupportedResourceSet =
            newSemicolonDelimitedStringSetConfigurationValue(
                            "playbackResourcesV2_unsupportedResourceSet",
                             Resource.SubtitlePresets.name());

    /**
     * Ordered list, unlike the set-valued entries, so the configured order of formats is kept; the
     * defaults are TTMLv2 then DFXP.
     */
    private final ConfigurationValue<List<String>> mSupportedSubtitleFormats =
            newSemicolonDelimitedStringListConfigurationValue(
                    "playbackResourcesV2_supportedSubtitleFormats",
                    "TTMLv2",
                    "DFXP"
            );

    /**
     * Timeout in milliseconds for the V1 executor: 1000 ms, that is one second, by default. It is
     * much shorter than the 20000 ms default for V2 below.
     */
    private final ConfigurationValue<Long> mPRSV1ExecutorTimeoutMilliseconds = newLongConfigValue(
            "playbackResourcesV2_v1ExecutorTimeoutMilliseconds", 1000);
    /**
     * Timeout in milliseconds for the V2 executor: 20000 ms, that is 20 seconds, by default.
     */
    private final ConfigurationValue<Long> mPRSV2ExecutorTimeoutMilliseconds = newLongConfigValue(
            "playbackResourcesV2_v2ExecutorTimeoutMilliseconds",
            20000);

    /**
     * Effective only together with a non-empty mPRSv2ResponseOverrideFilepath; see
     * isPRSv2ResponseOverrideEnabled.
     */
    private final ConfigurationValue<Boolean> mIsPRSv2ResponseOverrideEnabled = newBooleanConfigValue(
            "playbackResourcesV2_isPRSv2ResponseOverrideEnabled",
            false);

    private final ConfigurationValue<String> mPRSv2ResponseOverrideFilepath = newStringConfigValue(
            "playbackResourcesV2_PRSv2ResponseOverrideFilepath",
            "");
    /**
     * Returned unchanged by isPRSTrafficFromAutomationTests; it is false by default.
     */
    private final ConfigurationValue<Boolean> mIsPRSTrafficFromAutomationTests = newBooleanConfigValue(
            "playbackResourcesV2_isPRSv2TrafficFromAutomationTests",
            false);

    // DRM response override
    private final ConfigurationValue<Boolean> mIsDRMResponseOverrideEnabled =
            newBooleanConfigValue("playbackResourcesV2_isDRMResponseOverrideEnabled",
                                  false);
    // DRM response override with error key
    private final ConfigurationValue<Boolean> mIsDRMResponseOverrideEnabledForError =
            newBooleanConfigValue("playbackResourcesV2_isDRMResponseOverrideEnabledForError",
                                  false);
    /**
     * Empty by default, so the DRM override stays off even when mIsDRMResponseOverrideEnabled is
     * true until a path is set.
     */
    private final ConfigurationValue<String> mDRMResponseOverrideFilepath =
            newStringConfigValue("playbackResourcesV2_DRMResponseOverrideFilepath",
                                 "");
    // DRM response override with error key
    private final ConfigurationValue<String> mDRMResponseOverrideFilepathForError =
            newStringConfigValue("playbackResourcesV2_DRMResponseOverrideFilepathForError",
                                 "");

    // SYE related configs
    private final ConfigurationValue<Boolean> mIsSoftwareVersionEnabledForSye =
            newBooleanConfigValue("playbackResourcesV2_isSoftwareVersionEnabledForSye",
                                  true);

    /**
     * Returned unchanged by shouldParseLiveLookbackMetadata; it is true by default.
     */
    private final ConfigurationValue<Boolean> mShouldParseLiveLookbackMetadata =
            newBooleanConfigValue("playbackResourcesV2_shouldParseLiveLookbackMetadata",
                                  true);

    // Live manifest types
    private final JacksonJsonConfigurationValue<PlayableLiveManifestTypes> mPRSv2PlayableLiveManifestTypes
            = new JacksonJsonConfigurationValue<>(
                "playbackResourcesV2_playableLiveManifestTypes",
                PlayableLiveManifestTypes.getDefaultInstance(),
                PlayableLiveManifestTypes.class,
                ConfigRegistry.SingletonHolder.sInstance.getConfigEditor(ConfigType.SERVER),
                new PlayableLiveManifestTypes.Parser());

    /**
     * General audit-ping flag, kept separate from the VOD-specific flag below; each has its own
     * getter, and the two are not combined in this class.
     */
    private final ConfigurationValue<Boolean> mShouldRequestAuditPingResourcesFromPRS =
            newBooleanConfigValue("playbackResourcesV2_mShouldRequestAuditPingResourcesFromPRS",
                                  true);
    private final ConfigurationValue<Boolean> mShouldRequestAuditPingResourcesFromPRSV2ForVOD =
            newBooleanConfigValue("playbackResourcesV2_mShouldRequestAuditPingResourcesFromPRSV2ForVOD",
                                  true);
    private final ConfigurationValue<Boolean> mShouldRequestTrickplayUrlsResourcesFromPRSV2ForVOD =
            newBooleanConfigValue("playbackResourcesV2_mShouldRequestTrickplayUrlsResourcesFromPRSV2ForVOD",
                                  true);

    private final ConfigurationValue<Boolean> mShouldRequestTransitionTimecodesFromPRSV2ForVOD =
            newBooleanConfigValue("playbackResourcesV2_mShouldRequestTransitionTimecodesFromPRSV2ForVOD",
                                  true);

    private final ConfigurationValue<Boolean> mIsCookieConsentEnabled = newBooleanConfigValue(
            "playbackResourcesV2_isCookieConsentEnabled",
            true);

    private final ConfigurationValue<Boolean> mShouldRequestTimedTextResourcesFromPRSV2ForVOD =
            newBooleanConfigValue("playbackResourcesV2_mShouldRequestTimedTextResourcesFromPRSV2ForVOD",
                                  true);

    /**
     * General live URL flag; shouldRequestLivePlaybackUrlsInClientPRSCall ORs it with the beta
     * route in shouldRequestLivePlaybackUrlsInClientPRSCallInBeta.
     */
    private final ConfigurationValue<Boolean> mShouldRequestLivePlaybackUrlsInClientPRSCall =
            newBooleanConfigValue(
                    "playbackResourcesV2_shouldRequestLivePlaybackUrlsInClientPRSCall_2",
                    true);

    private final ConfigurationValue<Boolean> mShouldRequestLivePlaybackUrlsInClientPRSCallInBeta =
            newBooleanConfigValue(
                    "playbackResourcesV2_shouldRequestLivePlaybackUrlsInClientPRSCallInBeta",
                    true);

    private final ConfigurationValue<Boolean> mShouldRequestLivePlaybackUrlsInClientPRSCallWeblab =
            newBooleanConfigValue(
                    "playbackResourcesV2_shouldRequestLivePlaybackUrlsInClientPRSCallWeblab",
                    false);

    private final ConfigurationValue<Boolean> mIsDAITrickplaySupported = newBooleanConfigValue(
            "playbackResourcesV2_isDAITrickplaySupported",
            true);

    /**
     * Resource-level and global errors are reported under separate keys, so either kind can be
     * turned off on its own.
     */
    private final ConfigurationValue<Boolean> mShouldReportResourceLevelErrorToREX =
        newBooleanConfigValue("playbackResourcesV2_shouldReportResourceLevelErrorToREX", true);

    private final ConfigurationValue<Boolean> mShouldReportPRSGlobalErrorToREX =
        newBooleanConfigValue("playbackResourcesV2_shouldReportPRSGlobalErrorToREX", true);

    private final ConfigurationValue<Boolean> mShouldFirstPartyAccountVerificationMakePRSCall =
            newBooleanConfigValue("playbackResourcesV2_shouldFirstPartyAccountVerificationMakePRSCall",
                                  true);
    private final ConfigurationValue<Boolean> mShouldFetchPlaybackEnvelopeAtAVSM =
            newBooleanConfigValue("playbackResourcesV2_shouldFetchPlaybackEnvelopeAtAVSM",
                                  true);
    private final ConfigurationValue<Boolean> mShouldIncludeSessionTrackingModeInPRSCalls =
            newBooleanConfigValue("playbackResourcesV2_shouldIncludeSessionTrackingModeInPRSCalls",
                                  true);
    /**
     * Returned as plain name strings by getSubtitleRepresentations, not converted to
     * SubtitleRepresentation values. The defaults are BurnedIn and NotInManifestNorStream.
     */
    private final ConfigurationValue<List<String>> mSupportedSubtitleRepresentations =
            newSemicolonDelimitedStringListConfigurationValue(
                    "playbackResourcesV2_supportedSubtitleRepresentations",
                    SubtitleRepresentation.BurnedIn.name(),
                    SubtitleRepresentation.NotInManifestNorStream.name()
            );
    /**
     * Returned as plain name strings by getTrickplayRepresentations; the default holds only
     * NotInManifestNorStream.
     */
    private final ConfigurationValue<List<String>> mSupportedTrickplayRepresentations =
            newSemicolonDelimitedStringListConfigurationValue(
                    "playbackResourcesV2_supportedTrickplayRepresentations",
                    TrickplayRepresentation.NotInManifestNorStream.name()
            );
    private final ConfigurationValue<Boolean> mSupportServiceBasedDefaultAudioTrackSelection = newBooleanConfigValue(
            "playbackResourcesV2_supportServiceBasedDefaultAudioTrackSelection",
            true);
    /**
     * Integer limit returned by getMaxAudioTrackCountInManifestForStreaming; the default is 1.
     */
    private final ConfigurationValue<Integer> mMaxAudioTrackCountInManifestForStreaming = newIntConfigValue(
            "playbackResourcesV2_maxAudioTrackCountInManifestForStreaming",
            1);

    private final ConfigurationValue<Boolean> mShouldVDSMGetPlaybackResourcesFromCache = newBooleanConfigValue(
            "playbackResourcesV2_shouldVDSMGetPlaybackResourcesFromCache",
            true);

    private final ConfigurationValue<Boolean> mShouldAVSMGetPlaybackResourcesFromCache = newBooleanConfigValue(
            "playbackResourcesV2_shouldAVSMGetPlaybackResourcesFromCache",
            true);

    private final ConfigurationValue<Boolean> mShouleCacheTaskGetPlaybackResources = newBooleanConfigValue(
            "playbackResourcesV2_shouldCacheTaskGetPlaybackResources",
            true);

    /**
     * Exposed through forceCriticalPriority, whose name differs from this field and its key.
     */
    private final ConfigurationValue<Boolean> mShouldForceCriticalPriority = newBooleanConfigValue(
            "playbackResourcesV2_shouldForceCriticalPriority",
            true);

    private final ConfigurationValue<Boolean> mShouldUseDefaultUrlSetIdAsEncodeId =
            newBooleanConfigValue("playbackResourcesV2_ShouldUseDefaultUrlSetIdAsEncodeId",
                                  true);

    private final ConfigurationValue<Boolean> mShouldUseVodDRMPath =
            newBooleanConfigValue("playbackResourcesV2_ShouldUseVodDRMPath",
                                  true);

    private final ConfigurationValue<Boolean> mShouldPreservePlaybackSessionToken =
            newBooleanConfigValue("playbackResourcesV2_ShouldPreservePlaybackSessionToken",
                                  true);


    /**
     * Every caller shares one instance; the first call loads SingletonHolder, which constructs the
     * object and with it every configuration value declared above.
     */
    public static PlaybackResourcesV2Config getInstance() {
        return PlaybackResourcesV2Config.SingletonHolder.INSTANCE;
    }

    /**
     * Private; its only caller is shouldSupportDaiInSyeFallback.
     */
    private Set<String> getNotSupportDaiSyeErrorType() {
        return mNotSupportDaiErrorTypeNameSet.getValue();
    }

    /**
     * Private; its only caller is shouldFetchPlaybackEnvelope, where it is the first check.
     */
    private boolean isPlaybackEnvelopeBorgTransformEnabled() {
        return mIsPlaybackEnvelopeBorgTransformEnabled.getValue();
    }

    /**
     * The beta path needs both the beta flag and a beta build, so turning off either one disables it.
     */
    private boolean isPrsV2ForClientResourcesEnabledInBeta() {
        return mIsPrsV2ForClientResourcesEnabledInBeta.getValue()
               && BetaConfigProvider.getInstance().provideBetaConfig().isBeta();
    }

    private boolean shouldRequestLivePlaybackUrlsInClientPRSCallInBeta() {
        // Same AND pattern as the client-resources beta route: && short-circuits, so the beta
        // build is checked only when the beta flag is true.
        return mShouldRequestLivePlaybackUrlsInClientPRSCallInBeta.getValue()
               && BetaConfigProvider.getInstance().provideBetaConfig().isBeta();
    }

    public boolean forceCriticalPriority() {
        return mShouldForceCriticalPriority.getValue();
    }

    public String getDRMResponseOverrideFilepath() {
        return mDRMResponseOverrideFilepath.getValue();
    }

    public String getDRMResponseOverrideFilepathForError() {
        return mDRMResponseOverrideFilepathForError.getValue();
    }

    public String getDefaultDashBitrateAdaptation() {
        return mDefaultDashBitrateAdaptation.getValue();
    }

    public String getDefaultDashManifestThinningToSupportedResolution() {
        return mDefaultDashManifestThinningToSupportedResolution.getValue();
    }

    public String getHdcpLevelForNoHdcpInputDevice() {
        return mHdcpLevelForNoHdcpInputDevice.getValue();
    }

    public String getLiveManifestCapabilities() {
        return mLiveManifestCapabilities.getValue();
    }

    public int getMaxAudioTrackCountInManifestForStreaming() {
        return mMaxAudioTrackCountInManifestForStreaming.getValue();
    }

    public long getPRSV1ExecutorTimeoutMilliseconds() {
        return mPRSV1ExecutorTimeoutMilliseconds.getValue();
    }

    public long getPRSV2ExecutorTimeoutMilliseconds() {
        return mPRSV2ExecutorTimeoutMilliseconds.getValue();
    }

    /**
     * Conversion from stored names to Resource values is done by translateStringSetToEnumSet from
     * MediaConfigBase.
     */
    public java.util.Set<Resource> getPRSV2UnsupportedResourceSet() {
        return translateStringSetToEnumSet(Resource.class, mPRSV2UnsupportedResourceSet);
    }

    public String getPRSv2ResponseOverrideFilepath() {
        return mPRSv2ResponseOverrideFilepath.getValue();
    }

    /**
     * Parsed from JSON by PlayableLiveManifestTypes.Parser, with
     * PlayableLiveManifestTypes.getDefaultInstance() as the default. Its server config editor is
     * obtained from ConfigRegistry once, when this object is constructed.
     */
    public PlayableLiveManifestTypes getPlayableLiveManifestTypes() {
        return mPRSv2PlayableLiveManifestTypes.getValue();
    }

    public List<String> getSubtitleRepresentations() {
        return mSupportedSubtitleRepresentations.getValue();
    }
    public List<String> getSupportedStreamingTechnologies() {
        return mSupportedStreamingTechnologies.getValue();
    }

    public List<String> getSupportedSubtitleFormats() {
        return mSupportedSubtitleFormats.getValue();
    }

    public java.util.Set<VideoMaterialType> getSupportedVideoMaterialTypes() {
        // Builds the set of VideoMaterialType values from mVideoMaterialTypeSupportSet on each
        // call; shouldCallPrsV2Service, shouldFetchPlaybackEnvelope and shouldReportPrsRequestType
        // all test membership against it.
        return translateStringSetToEnumSet(VideoMaterialType.class, mVideoMaterialTypeSupportSet);
    }

    public List<String> getTrickplayRepresentations() {
        return mSupportedTrickplayRepresentations.getValue();
    }

    public boolean isCookieConsentEnabled() {
        return mIsCookieConsentEnabled.getValue();
    }

    public boolean isDAITrickplaySupported() {
        return mIsDAITrickplaySupported.getValue();
    }

    public boolean isDRMResponseOverrideEnabled() {
        // Both parts must hold. For example, with the flag true and the default path "", the
        // method returns false.
        return mIsDRMResponseOverrideEnabled.getValue() && !getDRMResponseOverrideFilepath().isEmpty();
    }

    public boolean isDRMResponseOverrideEnabledForError() {
         // Evaluated independently of isDRMResponseOverrideEnabled, with its own flag and its own
         // path, so either override can be on without the other.
         return mIsDRMResponseOverrideEnabledForError.getValue() && !getDRMResponseOverrideFilepathForError().isEmpty();
    }

    public boolean isPRSTrafficFromAutomationTests() {
        return mIsPRSTrafficFromAutomationTests.getValue();
    }

    public boolean isPRSv2ResponseOverrideEnabled() {
        // Same rule for the V2 response: the flag must be true and the path non-empty.
        return mIsPRSv2ResponseOverrideEnabled.getValue() && !getPRSv2ResponseOverrideFilepath().isEmpty();
    }

    /**
     * The player's content type is mapped to a VideoMaterialType first. Feature and Trailer return
     * mIsPlayReadyForVodEnabled (true by default), LiveStreaming always returns true, and any
     * other material type returns false.
     */
    public boolean isPlayReadyEnabled(final ContentType playersContentType) {
        final VideoMaterialType videoMaterialType = VideoMaterialTypeUtils.fromPlayersContentType(playersContentType);
        switch (videoMaterialType) {
            case Feature:
            case Trailer:
                return mIsPlayReadyForVodEnabled.getValue();
            case LiveStreaming:
                return true;
            default:
                return false;
        }
    }

    public boolean isPreparingStateValidationPathEnabled(final ContentType playersContentType) {
        return ContentType.isLive(playersContentType) && mIsPreparingStateValidationPathEnabled.getValue();
    }

    /**
     * Either the general flag or the beta flag on a beta build turns the call on. With the defaults (both true)
     * the general flag alone enables it, and the beta path only matters once the general flag is
     * turned off.
     */
    public boolean isPrsV2CallEnabled() {
        return mIsPrsV2CallEnabled.getValue() ||
               (mIsPrsV2CallEnabledInBeta.getValue() && BetaConfigProvider.getInstance().provideBetaConfig().isBeta());
    }

    /**
     * With mIsPrsV2ForClientResourcesEnabled at its default of true, this returns true on any
     * build, and the beta route is never evaluated.
     */
    public boolean isPrsV2ForClientResourcesEnabled() {
        return mIsPrsV2ForClientResourcesEnabled.getValue()
               || isPrsV2ForClientResourcesEnabledInBeta();
    }

    /**
     * Any one of three routes enables VOD: the plain flag (default false), the beta flag together
     * on a beta build, or the Tos flag together with membership in PLAYBACK_2_VOD_BETA. With the
     * defaults, VOD is therefore enabled only through the beta or test-group route.
     */
    public boolean isPrsV2ForVodEnabled() {
        return mIsPrsV2ForVodEnabled.getValue()
               || isPrsV2ForVodEnabledInBeta()
               || isPrsV2ForVodEnabledByTos();
    }

    public boolean isPrsV2ForVodEnabledByTos() {
        // isCustomerInTestGroup comes from MediaConfigBase. Because && short-circuits, the group
        // lookup happens only when the flag is true.
        return mIsPrsV2ForVodEnabledByTos.getValue()
               && isCustomerInTestGroup(PlaybackOverrideGroup.PLAYBACK_2_VOD_BETA);
    }

    public boolean isPrsV2ForVodEnabledInBeta() {
        // On a non-beta build this is false whatever the flag holds, which leaves the Tos route as
        // the only default way in there.
        return mIsPrsV2ForVodEnabledInBeta.getValue()
               && BetaConfigProvider.getInstance().provideBetaConfig().isBeta();
    }

    public boolean isSoftwareVersionEnabledForSye() {
        return mIsSoftwareVersionEnabledForSye.getValue();
    }

    public boolean isVDSMPlaybackEnvelopeFetchStateEnabled() {
        return mIsVDSMPlaybackEnvelopeFetchStateEnabled.getValue();
    }

    /**
     * Same mapping and branches as isPlayReadyEnabled, but Feature and Trailer read
     * mIsWidevineForVodEnabled instead.
     */
    public boolean isWidevineEnabled(final ContentType playersContentType) {
        final VideoMaterialType videoMaterialType = VideoMaterialTypeUtils.fromPlayersContentType(playersContentType);

        switch (videoMaterialType) {
            case Feature:
            case Trailer:
                return mIsWidevineForVodEnabled.getValue();
            case LiveStreaming:
                return true;
            default:
                return false;
        }
    }

    public boolean shouldAVSMGetPlaybackResourcesFromCache() {
        return mShouldAVSMGetPlaybackResourcesFromCache.getValue();
    }

    public boolean shouldCacheTaskGetPlaybackResources() {
        return mShouleCacheTaskGetPlaybackResources.getValue();
    }

    public boolean shouldCallPRSV1ForUnsupportedResources() {
        return mShouldCallPRSV1ForUnsupportedResources.getValue();
    }

    public boolean shouldCallPrsV2ForClientResources(final PlaybackEnvelope playbackEnvelope,
                                                      final ContentType playersContentType) {
        // Both parts must be true. With the client-resources flag at its default of true, the
        // result equals shouldCallPrsV2Service.
        return shouldCallPrsV2Service(playbackEnvelope, playersContentType)
               && isPrsV2ForClientResourcesEnabled();
    }

    public boolean shouldCallPrsV2Service(final PlaybackEnvelope playbackEnvelope,
                                          final ContentType playersContentType) {
        // Three early exits, checked in this order: no envelope, the V2 switch off, or a material
        // type outside the supported set. The null check comes first, so a missing envelope never
        // reaches the other checks.
        if (null == playbackEnvelope
            || !isPrsV2CallEnabled()
            || !getSupportedVideoMaterialTypes().contains(VideoMaterialTypeUtils.fromPlayersContentType(playersContentType))) {
            return false;
        }

        // Repeats the conversion from the condition above to obtain the value the switch branches
        // on.
        final VideoMaterialType videoMaterialType = VideoMaterialTypeUtils.fromPlayersContentType(playersContentType);

        // For example, with defaults on a non-beta build for a customer outside
        // PLAYBACK_2_VOD_BETA, Feature passes the checks above but isPrsV2ForVodEnabled returns
        // false, while LiveStreaming returns true. A type added to the supported set but not
        // listed here still returns false.
        switch (videoMaterialType) {
            case Feature:
            case Trailer:
                return isPrsV2ForVodEnabled();
            case LiveStreaming:
                return true;
            default:
                return false;
        }
    }

    public boolean shouldFetchPlaybackEnvelope(final VideoMaterialType videoMaterialType) {
        // Playback envelope fetching requires the Borg transform flag.
        if (!isPlaybackEnvelopeBorgTransformEnabled()) {
            return false;
        }

        // Same shared gate as shouldCallPrsV2Service, except that it takes the material type
        // directly and needs no envelope.
        if (!isPrsV2CallEnabled() || !getSupportedVideoMaterialTypes().contains(videoMaterialType)) {
            return false;
        }

        // Same per-type decision as shouldCallPrsV2Service, so VOD still needs one of the three
        // routes in isPrsV2ForVodEnabled.
        switch (videoMaterialType) {
            case Feature:
            case Trailer:
                return isPrsV2ForVodEnabled();
            case LiveStreaming:
                return true;
            default:
                return false;
        }
    }

    public boolean shouldFetchPlaybackEnvelopeAtAVSM() {
        return mShouldFetchPlaybackEnvelopeAtAVSM.getValue();
    }

    public boolean shouldFirstPartyAccountVerificationMakePRSCall() {
        return mShouldFirstPartyAccountVerificationMakePRSCall.getValue();
    }

    public boolean shouldHideTitleOnXrayVOD() {
        return mShouldHideTitleOnXrayVOD.getValue();
    }

    public boolean shouldIncludeSessionTrackingModeInPRSCalls() {
        return mShouldIncludeSessionTrackingModeInPRSCalls.getValue();
    }

    public boolean shouldParseLiveLookbackMetadata() {
        return mShouldParseLiveLookbackMetadata.getValue();
    }

    public boolean shouldPreservePlaybackSessionToken() {
        return mShouldPreservePlaybackSessionToken.getValue();
    }

    public boolean shouldReportPRSGlobalErrorToREX() {
        return mShouldReportPRSGlobalErrorToREX.getValue();
    }

    public boolean shouldReportPrsRequestType(final ContentType playersContentType) {
        // Checks only the shared gate, not the envelope or the VOD routes. It can therefore return
        // true for Feature while shouldCallPrsV2Service returns false for the same content.
        return isPrsV2CallEnabled()
                && getSupportedVideoMaterialTypes().contains(VideoMaterialTypeUtils.fromPlayersContentType(playersContentType));
    }

    public boolean shouldReportResourceLevelErrorToREX() {
        return mShouldReportResourceLevelErrorToREX.getValue();
    }

    public boolean shouldRequestAuditPingResourcesFromPRS() {
        return mShouldRequestAuditPingResourcesFromPRS.getValue();
    }

    public boolean shouldRequestAuditPingResourcesFromPRSV2ForVOD() {
        return mShouldRequestAuditPingResourcesFromPRSV2ForVOD.getValue();
    }

    /**
     * True if the general flag (key suffix _2) is set, or if the beta flag is set on a beta build.
     * The separate Weblab value is not consulted here.
     */
    public boolean shouldRequestLivePlaybackUrlsInClientPRSCall() {
        return mShouldRequestLivePlaybackUrlsInClientPRSCall.getValue()
                || shouldRequestLivePlaybackUrlsInClientPRSCallInBeta();
    }

    public boolean shouldRequestTimedTextResourcesFromPRSV2ForVOD() {
        return mShouldRequestTimedTextResourcesFromPRSV2ForVOD.getValue();
    }

    public boolean shouldRequestTransitionTimecodesFromPRSV2ForVOD() {
        return mShouldRequestTransitionTimecodesFromPRSV2ForVOD.getValue();
    }

    public boolean shouldRequestTrickplayUrlsResourcesFromPRSV2ForVOD() {
        return mShouldRequestTrickplayUrlsResourcesFromPRSV2ForVOD.getValue();
    }

    public boolean shouldRequestXrayMetadataFromPRSV2ForVOD() {
        return mShouldRequestXrayMetadataFromPRSV2ForVOD.getValue();
    }

    public boolean shouldSupportDaiInSyeFallback(final String syeErrorTypeName) {
        // With the default set, "FALLBACK_MIDSTREAM" returns false and any other name returns
        // true; an empty configured set makes every name return true.
        if (getNotSupportDaiSyeErrorType().contains(syeErrorTypeName)) {
            return false;
        }
        return true;
    }

    public boolean shouldUseDefaultUrlSetIdAsEncodeId() {
        return mShouldUseDefaultUrlSetIdAsEncodeId.getValue();
    }

    public boolean shouldUseVodDRMPath() {
        return mShouldUseVodDRMPath.getValue();
    }

    public boolean shouldVDSMGetPlaybackResourcesFromCache() {
        return mShouldVDSMGetPlaybackResourcesFromCache.getValue();
    }

    public boolean supportServiceBasedDefaultAudioTrackSelection() {
        return mSupportServiceBasedDefaultAudioTrackSelection.getValue();
    }

    public static final class SingletonHolder {
        /**
         * The JVM initializes this holder class once, on the first access from getInstance, so the
         * instance is created lazily and only once.
         */
        private static final PlaybackResourcesV2Config INSTANCE = new PlaybackResourcesV2Config();
        private SingletonHolder() { }
    }

}
