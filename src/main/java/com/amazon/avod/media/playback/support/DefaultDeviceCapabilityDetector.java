/*
 * Supplies a baseline answer for every device capability query. Many answers are fixed: HD and DD+
 * are always true, while HDR, HFR, multi-key decryption and frame-accurate aspect handling are
 * always false. AV1, HEVC, Atmos and UHD are probed at run time. Codec probes ask the
 * MediaCodecEnumerator for a decoder matching configured MIME types, Atmos support is parsed from
 * a JSON global setting, and UHD is taken from the display-size system property with a fallback to
 * DisplayModeAndToneMappingEvaluator. The firmware version number and two media config values are
 * read once in the constructor; the other probes run anew on each call.
 */
package com.amazon.avod.media.playback.support;

import static com.amazon.avod.util.PlayerDLog.devf;
import static com.amazon.avod.util.PlayerDLog.logf;
import static com.amazon.avod.util.PlayerDLog.warnf;
import static com.google.common.base.Preconditions.checkNotNull;
import static java.lang.Integer.parseInt;
import static java.util.regex.Pattern.compile;

import android.content.Context;
import android.media.MediaCodecInfo;
import android.os.SystemProperties;
import android.provider.Settings;

import com.amazon.avod.media.VideoResolution;
import com.amazon.avod.media.framework.MediaSystemSharedContext;
import com.amazon.avod.media.playback.ContentType;
import com.amazon.avod.media.playback.MediaCodecEnumerator;
import com.amazon.avod.media.playback.MediaDefaultConfiguration;
import com.amazon.avod.media.service.PlaybackResourceServiceConstants;
import com.amazon.avod.playback.capability.DeviceCapability;
import com.amazon.avod.playbackclient.config.PlaybackConfig;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.Nonnull;

import kotlin.Pair;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Framework implementation of device capability detection for feature support. For some features,
 * the result will default to false. This default behavior is overridden when such features are
 * actually available.
 */
public class DefaultDeviceCapabilityDetector implements DeviceCapabilityDetector {
    private static final String RO_BUILD_VERSION_NUMBER = "ro.build.version.number";
    private static final String DISPLAY_SIZE_SYSTEM_PROPERTY_KEY = "sys.display-size";
    /**
     * Used with matches(), so the whole value must be digits, an x, then digits. "3840x2160"
     * yields groups 3840 and 2160, while "3840x2160p" or a value with spaces is rejected.
     */
    private static final Pattern DISPLAY_SIZE_PATTERN = compile("([0-9]+)x([0-9]+)");
    /**
     * Default passed when reading the firmware version property. It cannot parse as a long, so an
     * absent property ends in the -1 fallback.
     */
    private static final String UNKNOWN = "unknown";

    /**
     * Default resource capability for this detector.
     */
    static final DeviceCapability DEFAULT_DEVICE_CAPABILITY_INSTANCE =
            new DeviceCapability(2, 1200, true, true);

    /** Software codecs are identified by this name prefix. */
    private static final String SOFTWARE_DECODER_PREFIX = "OMX.google.";
    /**
     * Default value returned by {@link #getPlaybackSupportInfo()}.
     */
    private static final PlaybackSupportInfo DEFAULT_PLAYBACK_SUPPORT_INFO =
            PlaybackSupportInfo.SUPPORTED_HARDWARE;

    private static final String FOS_AUDIO_CAPABILITY = "audio_platform_capabilities";
    private static final String FOS_AUDIO_CAPABILITY_AUDIOCAPS = "audiocaps";
    private static final String FOS_AUDIO_CAPABILITY_ATMOS = "atmos";
    private static final String FOS_AUDIO_CAPABILITY_ENABLED = "enabled";

    protected final MediaDefaultConfiguration mMediaConfig;
    protected final MediaCodecEnumerator mCodecEnumerator;
    /**
     * Read once at construction. When it is false, isDolbyDigitalPlusWithAtmosSupported reports
     * support without checking the platform setting.
     */
    protected final Boolean mIsAtmosDeviceDetectionEnabled;
    protected final int mHighFrameRateLowerBand;

    private final Context mAppContext;
    private final PlaybackConfig mPlaybackConfig;
    private final RendererSchemeResolverConfig mRendererConfig;
    /**
     * Parsed once at construction; it is -1 when the property is missing or not numeric.
     */
    private final long mFirmwareVersionNum;

    /**
     * Takes the app context from the shared context, then continues through the chain that
     * supplies the configuration singletons.
     */
    public DefaultDeviceCapabilityDetector(@Nonnull final MediaSystemSharedContext sharedContext){
        this(sharedContext.getAppContext());
    }

    public DefaultDeviceCapabilityDetector(@Nonnull final Context appContext) {
        this(appContext,
             MediaDefaultConfiguration.getInstance(),
             MediaCodecEnumerator.getInstance(),
             PlaybackConfig.getInstance(),
             RendererSchemeResolverConfig.getInstance());
    }

    public DefaultDeviceCapabilityDetector(@Nonnull final Context appContext,
                                           @Nonnull final MediaDefaultConfiguration mediaConfig,
                                           @Nonnull final MediaCodecEnumerator codecEnumerator,
                                           @Nonnull final PlaybackConfig playbackConfig,
                                           @Nonnull final RendererSchemeResolverConfig rendererSchemeResolverConfig){
        mAppContext = checkNotNull(appContext, "appContext");
        mMediaConfig = checkNotNull(mediaConfig, "mediaConfig");
        mCodecEnumerator = checkNotNull(codecEnumerator, "codecEnumerator");
        mPlaybackConfig = checkNotNull(playbackConfig, "playbackConfig");
        mRendererConfig = checkNotNull(rendererSchemeResolverConfig, "rendererSchemeResolverConfig");
        // Read once here, so only a newly constructed detector sees a different firmware version.
        mFirmwareVersionNum = getFirmwareVersionNum();
        mIsAtmosDeviceDetectionEnabled = mediaConfig.isAtmosDeviceDetectionEnabled();
        mHighFrameRateLowerBand = mediaConfig.getHighFrameRateLowerBand();
    }


    @Override
    public DeviceCapability getDeviceCapability() {
        // The same shared instance is returned on every call, whatever the device.
        return DEFAULT_DEVICE_CAPABILITY_INSTANCE;
    }

    @Override
    public int getHighestSustainableBitrate() {
        // This detector imposes no bitrate ceiling.
        return Integer.MAX_VALUE;
    }

    /**
     * Returns 1 for all codec types.
     */
    @Override
    public int getMaxSupportedDecoderInstances(final String mimeType, final boolean securePlayback) {
        // Both mimeType and securePlayback are ignored.
        return 1;
    }

    @Override
    public PlaybackSupportInfo getPlaybackSupportInfo() {
        return DEFAULT_PLAYBACK_SUPPORT_INFO;
    }

    @Override
    public List<String> getSupportedAudioCodecs()  {
        // Taken from media config defaults, with no codec probing.
        return mMediaConfig.getDefaultSupportedAudioCodecs();
    }

    @Override
    public ImmutableList<PlaybackResourceServiceConstants.HdrFormat> getSupportedHdrFormats() {
        // Only None is reported, matching isHdrSupported returning false.
        return ImmutableList.of(PlaybackResourceServiceConstants.HdrFormat.None);
    }

    @Override
    public boolean isAv1Supported() {
        // Returns null when no decoder matches any configured AV1 MIME type; otherwise the pair's
        // second element is the decoder's MediaCodecInfo. Only null versus non-null decides the
        // result.
        final Pair<String, MediaCodecInfo> decoderInfo = mCodecEnumerator.getSupportedCodec(
                mMediaConfig.getAv1MimeTypes());
        if (decoderInfo == null) {
            logf("No AV1 decoder found");
            return false;
        }

        devf("AV1 decoder detected %s", decoderInfo.getSecond().getName());
        return true;
    }

    /**
     * Performs look-ups in order of system property and display metrics to determine if
     * the device can support UHD playback.
     */
    @VisibleForTesting
    public boolean isDisplayUhdCapable() {
        // If the display resolution is not to be considered, UHD is assumed supported
        if (!mRendererConfig.shouldConsiderDisplayResolutionForUHDCapabilityDetection()) {
            // Returning true here skips both the system property check and the display metrics
            // check.
            return true;
        }

        // The null default means an absent property reaches the validator as null. The validator
        // rejects it, which leaves the decision to the display evaluator.
        final String displaySize = SystemProperties.get(DISPLAY_SIZE_SYSTEM_PROPERTY_KEY, null);

        // Either source is enough. The display evaluator is queried only when the property does
        // not declare UHD, for example a value of 1920x1080 or no property at all.
        return validateSystemPropertySupportsUhd(displaySize) ||
                DisplayModeAndToneMappingEvaluator.isDisplayUhdCapable(mAppContext);
    }

    @Override
    public boolean isDolbyDigitalPlusSupported() {
        return true;
    }

    @Override
    public boolean isDolbyDigitalPlusWithAtmosSupported() {
        // If detection is not enabled, assume support
        if (!mIsAtmosDeviceDetectionEnabled) {
            return true;
        }
        // The setting is expected to hold JSON shaped like
        // {"audiocaps":{"atmos":{"enabled":true}}}; the nested enabled boolean becomes the result.
        final String platformSetting = Settings.Global.getString(mAppContext.getContentResolver(), FOS_AUDIO_CAPABILITY);
        if(platformSetting == null){
            PlayerDLog.logf("Platform-level atmos setting is not available on this FOS version, defaulting to not support");
            return false;
        }
        try{
            final JSONObject jsonObject = new JSONObject(platformSetting);
            return jsonObject.getJSONObject(FOS_AUDIO_CAPABILITY_AUDIOCAPS)
                             .getJSONObject(FOS_AUDIO_CAPABILITY_ATMOS)
                             .getBoolean(FOS_AUDIO_CAPABILITY_ENABLED);
        } catch (JSONException e){
            // Malformed JSON, a missing audiocaps or atmos object, or a missing or non-boolean
            // enabled value all throw JSONException and end as unsupported.
            PlayerDLog.logf("Fail to detect Atmos capability: %s", e);
            return false;
        }
    }

    @Override
    public boolean isHdSupported() {
        return true;
    }

    @Override
    public boolean isHdrSupported() {
        return false;
    }

    /**
     * Returns true if the firmware version number is less than the minimum firmware version
     * required to enable HEVC.
     */
    @VisibleForTesting
    public boolean isHevcDisabledByFirmwareVersionLow(final long firmwareVersion,
                                               final long minimumFirmwareVersion) {
        // Strict comparison: a firmware version equal to the minimum keeps HEVC enabled. The -1
        // fallback from an unreadable version disables HEVC whenever the minimum is zero or more.
        return firmwareVersion < minimumFirmwareVersion;
    }

    @Override
    public boolean isHevcSupported() {
        // Check if HEVC is disabled by low FOS (Fire OS) version.
        if (isHevcDisabledByFirmwareVersionLow(mFirmwareVersionNum,
                                               mMediaConfig.getMinimumFirmwareVersionNumEnableHEVC())) {
            return false;
        }

        // The isChromeOs check applies only when its detection switch is on. It runs before codec
        // enumeration, so on such a platform no decoder lookup happens.
        if (mRendererConfig.isChromeOsDetectionEnabled() && mRendererConfig.isChromeOs(mAppContext)) {
            warnf("HEVC is disabled as the underlying platform is running ChromeOS.");
            return false;
        }

        // Null means no decoder matched the configured HEVC MIME types.
        final Pair<String, MediaCodecInfo> decoderInfo = mCodecEnumerator.getSupportedCodec(mMediaConfig.getHevcMimeTypes());
        if (decoderInfo == null) {
            logf("No HEVC decoder found");
            return false;
        }

        final MediaCodecInfo codecInfo = decoderInfo.getSecond();
        // A decoder whose name starts with the software prefix is rejected only when
        // PlaybackConfig.isAmazonDevice is true. On other devices, a software HEVC decoder still
        // counts as support.
        if (codecInfo.getName().startsWith(SOFTWARE_DECODER_PREFIX) && mPlaybackConfig.isAmazonDevice())  {
            warnf("Software HEVC decoder detected %s but AIV.Play does not support software decoding.",
                    codecInfo.getName());
            return false;
        }

        devf("HEVC decoder detected %s", codecInfo.getName());
        return true;
    }

    @Override
    public boolean isHfrSupported() {
        return false;
    }

    @Override
    public boolean isMultiKeyDecryptionSupported(final ContentType contentType) {
        return false;
    }

    @Override
    public boolean isUhdSupported() {
        // Depends on the display alone, with no decoder check.
        return isDisplayUhdCapable();
    }

    @Override
    public boolean supportsFrameAccurateVariableAspectRatioHandling() {
        return false;
    }

    /**
     * Checks whether the display size system property declares a UHD resolution.
     *
     * @param displaySize Value of the <i><b>sys.display-size</b></i> system property.
     * @return UHD capable status based on the value of the <i><b>sys.display-size</b></i> system property.
     */
    @VisibleForTesting
    public boolean validateSystemPropertySupportsUhd(String displaySize) {
        // Null and empty values are both rejected before matching, so the pattern never sees an
        // empty string.
        if(Strings.isNullOrEmpty(displaySize)){
            logf("Uhd video not supported; system property %s not found", DISPLAY_SIZE_SYSTEM_PROPERTY_KEY);
            return false;
        }
        final Matcher matcher = DISPLAY_SIZE_PATTERN.matcher(displaySize);
        if(!matcher.matches()){
            logf("Uhd video not supported; system property %s = %s not readable as screen resolution", DISPLAY_SIZE_SYSTEM_PROPERTY_KEY, displaySize);
            return false;
        }
        // Width is group 1 and height is group 2. Whether the pair counts as ULTRA_HD is decided
        // by VideoResolution.getResolutionBand.
        final VideoResolution resolution = new VideoResolution(parseInt(matcher.group(1)), parseInt(matcher.group(2)));
        if(resolution.getResolutionBand() != VideoResolution.ResolutionBand.ULTRA_HD) {
            logf("Uhd video not supported; system property %s = %s declares insufficient screen resolution %s", DISPLAY_SIZE_SYSTEM_PROPERTY_KEY, displaySize, resolution);
            return false;
        }
        return true;
    }

    private long getFirmwareVersionNum() {
        // -1 is kept whenever parsing fails, including when the property is absent and the
        // "unknown" default is parsed.
        long firmwareVersionNum = -1L;
        try {
            firmwareVersionNum = Long.parseLong(SystemProperties.get(RO_BUILD_VERSION_NUMBER, UNKNOWN));
        } catch (NumberFormatException e) {
            warnf("Firmware version number is not numeric");
        }
        return firmwareVersionNum;
    }
}
