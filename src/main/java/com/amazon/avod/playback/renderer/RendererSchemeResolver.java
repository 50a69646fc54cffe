package com.amazon.avod.playback.renderer;

import android.content.Context;

import com.amazon.avod.media.framework.config.AllowlistBlocklistAvailabilityConfig;
import com.amazon.avod.media.framework.config.AllowlistBlocklistAvailabilityProfileConfig;
import com.amazon.avod.media.framework.config.profiles.ThirdPartyConfigurationProfile;
import com.amazon.avod.media.framework.config.profiles.ThirdPartyProfileConfigData;
import com.amazon.avod.media.framework.config.profiles.ThirdPartyProfileName;
import com.amazon.avod.media.framework.config.profiles.parsers.ProfileConfigParser;
import com.amazon.avod.media.framework.error.MediaException;
import com.amazon.avod.media.playback.support.AvailabilityCode;
import com.amazon.avod.media.playback.support.AvailabilityStatus;
import com.amazon.avod.media.playback.support.RendererScheme;
import com.amazon.avod.media.playback.support.RendererSchemeOverrides;
import com.amazon.avod.media.playback.support.RendererSchemeResolverConfig;
import com.amazon.avod.playback.PlaybackException;
import com.amazon.avod.playback.capability.DeviceIdentity;
import com.amazon.avod.pmet.PlaybackPmetMetricReporter;
import com.amazon.avod.util.CastUtils;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.AbstractMap.SimpleImmutableEntry;
import java.util.List;
import java.util.Locale;
import java.util.Map.Entry;
import java.util.Set;

/**
 * Resolver class for resolving a list of {@link RendererScheme}s given a set of available renderers.
 */
public class RendererSchemeResolver {
    /**
     * Device type IDs whose resolution steps are reported to metrics, and which never get
     * MediaCodecMediaDrm from the device-type rule alone. Every other path still applies:
     * emulator, auto resolution, the override weblab or a client override.
     */
    private static final Set<String> ANDROID_3P_DEVICES_DTIDS = ImmutableSet.of(
            "A1MPSLFC7L5AFK",
            "A1PY8QQU9P0WJV",
            "A43PXU4ZN2AL1"
        );

    // Device types that use the Android OpenMaxIL codecs
    private static final Set<String> OMXIL_RENDERER_SCHEME_DTIDS = ImmutableSet.of(
            "A2W5AJPLW5Q6YM",
            "A2MJ2WHF2K4V21",
            "AC5DXSR5G8JPX",
            "A2TR7IN2V8NATY",
            "ANDK8J66NR3L",
            "AX5Q0TWIKDVK1",
            "AXWOV4XZMCHP1",
            "A3KMUO14KJF686",
            "A831W44HZ8ZX9",
            "A1CJBQKTERGM4W",
            "A17PYKRA4ES6YB",
            "AFRP7VQQ7US69",
            "A2E50Q8IVZ79QG",
            "ANSTXZRNSPRXT",
            "A1KF4O3GA2MPZU",
            "A2XEBUI9EJ55OK",
            "A2VZ790DVVI91K",
            "A7YWW3KUHA54O",
            "A3DOA4P2WFIK9D",
            "ABJRG3JXAY5JL",
            "A2IK56KYGDHUVQ",
            "AI00TLC8V1PCT",
            "A2YWQEZX3UC3J1",
            "A1EXS4KWCX7GYC",
            "AM08S97P8ESGT",
            "A3MEKX9EL7SW8T",
            "A1GXILNJBV9CU7",
            "A2CBAN119017AE",
            "A3FO6QR7E7PFQX",
            "A2EOVT31LL6KPV",
            "A1FNA83TYYU3QK",
            "A27OOP63XLO9TI",
            "A3JB7490MR9K86",
            "ANHPQG9GCMO4A",
            "A234HDVPYTUVNS",
            "AJ3B6LDE2HP5J",
            "A2GZIBBOG0DCV4",
            "A2E0SNTXJVT7WK",
            "ADVBD696BHNV5",
            "A12GXV8XMS007S",
            "A2LWARUGJLBYEW",
            "A3SNN7STP3MAW9",
            "A2L2XAR79NB8LF",
            "A30CIFXHZJQA05",
            "A2RDJ5BI7KDD92",
            "A1AAU7AIFRCQMO",
            "AIEV7U38725PT",
            "AIQEAO9TPRZWG",
            "A2NX0Y9UV2GWHF",
            "A390CW53E1P0G4",
            "A2D0X18EHNKEOJ",
            "A3JN21B5ZOWUAN",
            "A1TG8VNKP4DSQR",
            "A2XZMRZUFPEDN4",
            "A2LJ4A527WOX9J",
            "A2TIAYXTNQWU3T",
            "ADP5BND5THPTX",
            "A1H8RTR0E3Y362",
            "AUNIXHOL9EVMI",
            "AZKAGPPWORIRY",
            "A324X3KDTS7NYA",
            "A25521KS9QCAMD",
            "AGQHFIWNI20PO",
            "A27XSKZJJPVQA4",
            "A1LCAPNEM1C36Z",
            "A31POKKHZJR1J4",
            "AOLDXB6WYN0UM",
            "A2RJLFEH0UEKI9",
            "AE5DW8GVLP9NX",
            "AIE8AMJ60B7OK",
            "A3ZKCWKG4097P",
            "A2H1I0AR67NWAC",
            "A3QXXOBP9MU5LY",
            "A1BSQJM6E77NJE",
            "AAJB0R7QJO84W",
            "AO4A5QLO9663Q",
            "A15MU3EQ4XZ3Y5",
            "A3IWJ2DYJQRA3T",
            "A1Q878J3NE8P81",
            "A2M1CHUCI6RHN8",
            "A6IUL9CVJZXRR",
            "A1FYY15VCM5WG1",
            "A1G2XVSR1VA5DI",
            "A3SSWQ04XYPXBH",
            "A2TX61L00VISA5",
            "A1S15DUFSI8AUG",
            "ALYWZPYF4JAIT",
            "A2M4YX06LWP8WI",
            "A3L0T0VL9A921N"
    );

    /**
     * Shared status instances for the two skip reasons that come from the resolver itself rather
     * than from a scheme's own isAvailable() check.
     */
    private static final AvailabilityStatus OFF_BY_CONFIG = new AvailabilityStatus(AvailabilityCode.OFF_BY_CONFIG);
    private static final AvailabilityStatus NOT_FOUND_UPON_REFLECTION = new AvailabilityStatus(AvailabilityCode.NOT_FOUND_UPON_REFLECTION);

    private final RendererSchemeFactory mFactory;
    /**
     * Accumulates across every resolve call on this instance and is never cleared. A reused
     * resolver keeps appending to the earlier chain, and later exception messages include that
     * history.
     */
    private final StringBuilder mResolutionChain;
    private final RendererSchemeResolverConfig mConfig;
    private final PlaybackPmetMetricReporter mPlaybackPmetMetricReporter;

    /*
     * Flag to determine how to stop resolving renderer schemes (Either breaking out at first valid renderer or continuing
     * to resolve all viable renderer schemes)
     */
    private final boolean mIsMultiRendererSchemeResolutionEnabled;

    private final boolean mIsChromeOsDetectionEnabled;

    private final boolean mShouldDisableTelviNexRendererOnAndroidTv;
    private final boolean mIsEmulator;

    private final boolean isMediaCodecMediaDRMOverrideEnabled;

    /**
     * Set only when a non-null DeviceIdentity is passed. It keeps the last seen value across
     * calls, so a later resolveDefaultSchemes still reports metrics for the device type of the
     * previous call.
     */
    private String mCurrentDeviceTypeId;

    /**
     * Default constructor.
     */
    public RendererSchemeResolver() {
        // Wires the singleton config and metric reporter. Use the three-argument constructor to
        // inject test doubles.
        this(new RendererSchemeFactory(),
                RendererSchemeResolverConfig.getInstance(),
                PlaybackPmetMetricReporter.getInstance());
    }

    public RendererSchemeResolver(final RendererSchemeFactory factory,
                                  final RendererSchemeResolverConfig config,
                                  final PlaybackPmetMetricReporter playbackPmetMetricReporter) {
        Preconditions.checkNotNull(factory, "factory");
        mFactory = factory;
        mResolutionChain = new StringBuilder();
        Preconditions.checkNotNull(config, "config");
        mConfig = config;
        Preconditions.checkNotNull(playbackPmetMetricReporter, "playbackPmetMetricReporter");
        mPlaybackPmetMetricReporter = playbackPmetMetricReporter;
        mIsMultiRendererSchemeResolutionEnabled = mConfig.isMultiRendererSchemeResolutionEnabled();
        mIsChromeOsDetectionEnabled = mConfig.isChromeOsDetectionEnabled();
        mShouldDisableTelviNexRendererOnAndroidTv = mConfig.shouldDisableTelviNexRendererOnAndroidTv();
        mIsEmulator = mConfig.isEmulator();
        isMediaCodecMediaDRMOverrideEnabled = mConfig.isMediaCodecMediaDrmOverrideWeblabEnabled();
    }

    /**
     * For logging purposes, this will return a string describing the resolution process.
     *
     * @return a new String describing the Resolution
     */
    public String getResolutionChain() {
        return mResolutionChain.toString();
    }

    /**
     * Resolve a set of default {@link RendererScheme}s without a device identity or overrides
     *
     * @param appContext An instance of the current application Context
     * @return A list of {@link RendererScheme}s sorted in order of most
     *         preferred to least preferred
     * @throws MediaException When no supported renderer scheme is found
     */
    public ImmutableList<RendererScheme> resolveDefaultSchemes(final Context appContext) throws MediaException {
        // With no identity, the device-type rules are skipped. MediaCodecMediaDrm and
        // MediaCodecSoftwarePlayReady then need a global flag, and OMXIL is always off.
        return resolveSchemes(appContext, getAvailableSchemes(appContext, null, null));
    }

    /**
     * Resolve a set of {@link RendererScheme}s for the given device identity and overrides
     *
     * @param appContext An instance of the current application Context
     * @param deviceIdentity An instance of the current device identity
     * @param platformConfig The renderer scheme overrides to apply
     * @return A list of {@link RendererScheme}s sorted in order of most
     *         preferred to least preferred
     * @throws MediaException When no supported renderer scheme is found
     */
    public ImmutableList<RendererScheme> resolveSchemes(final Context appContext,
                                                        final DeviceIdentity deviceIdentity,
                                                        final RendererSchemeOverrides platformConfig) throws MediaException {
        return resolveSchemes(appContext,
                getAvailableSchemes(appContext, deviceIdentity, platformConfig));
    }

    /**
     * Helper method to resolve the given schemes in their listed order. Each scheme that is enabled by config and
     * whose isAvailable() method reports availability is added to the result.
     *
     * @param appContext An instance of the current application Context
     * @param schemes fully qualified scheme class names with their availability configs, in order of preference
     * @return the available schemes in the order given
     * @throws MediaException When no supported renderer scheme is found
     */
    public ImmutableList<RendererScheme> resolveSchemes(final Context appContext,
                                                        final List<Entry<String, AllowlistBlocklistAvailabilityConfig>> schemes) throws MediaException {
        Preconditions.checkNotNull(appContext, "appContext");
        Preconditions.checkNotNull(schemes, "schemes");

        final ImmutableList.Builder<RendererScheme> rendererSchemeBuilder = ImmutableList.builder();

        // The list order is the preference order. With multi-resolution disabled, the first entry
        // that passes both the config check and the isAvailable() check wins, and the remaining
        // entries are neither tried nor logged in the chain.
        for (int i = 0; i < schemes.size(); i++) {
            final Entry<String, AllowlistBlocklistAvailabilityConfig> entry = schemes.get(i);
            final String fullyQualifiedSchemeName = entry.getKey();
            // The config gate is checked before reflection, so a disabled scheme's class is never
            // loaded or instantiated.
            if (!entry.getValue().isAvailableForDevice()) {
                PlayerDLog.logf("Skipping %s because it is disabled by server config or weblab", fullyQualifiedSchemeName);
                appendToResolutionChainStringAndReport(fullyQualifiedSchemeName, OFF_BY_CONFIG);
                continue;
            }

            // Returns null when the class is missing, cannot be constructed, or the cast fails.
            // All of these are recorded as NOT_FOUND_UPON_REFLECTION.
            final RendererScheme rendererScheme = mFactory.createScheme(fullyQualifiedSchemeName);

            if (rendererScheme != null) {
                final AvailabilityStatus availability = rendererScheme.isAvailable(appContext);
                if (availability.isAvailable()) {
                    final String rendererSchemeName = rendererScheme.getClass().getSimpleName();
                    appendToResolutionChainStringAndReport(fullyQualifiedSchemeName, availability);
                    PlayerDLog.logf("Adding %s to renderer scheme list", rendererSchemeName);
                    rendererSchemeBuilder.add(rendererScheme);
                    // Break out when multi renderer scheme selection is disabled so that only the first renderer
                    // which returns available is used.
                    if (!mIsMultiRendererSchemeResolutionEnabled) {
                        PlayerDLog.warnf("Multi renderer scheme resolution is disabled.");
                        break;
                    }
                } else {
                    PlayerDLog.logf("Skipping %s because it is unavailable: %s", fullyQualifiedSchemeName, availability);
                    appendToResolutionChainStringAndReport(fullyQualifiedSchemeName, availability);
                }
            } else {
                PlayerDLog.logf("Skipping %s because it was not found via reflection", fullyQualifiedSchemeName);
                appendToResolutionChainStringAndReport(fullyQualifiedSchemeName, NOT_FOUND_UPON_REFLECTION);
            }
        }

        final ImmutableList<RendererScheme> availableSchemes = rendererSchemeBuilder.build();
        // An empty result is fatal. This covers an empty input list and the case where every entry
        // was skipped.
        if (availableSchemes.isEmpty()) {
            throw new PlaybackException(PlaybackException.PlaybackError.INTERNAL_FATAL_ERROR,
                    String.format(Locale.US, "No supported rendering scheme found, Resolution chain: %s",
                            mResolutionChain));
        }
        PlayerDLog.logf("Resolved %s renderer schemes: %s", availableSchemes.size(),
                getResolutionChain());

        return availableSchemes;
    }

    /**
     * Helper method to append the availability of the renderer scheme to mResolutionChain as well as report availability of
     * 3p renderer schemes for metrics reporting purposes.
     */
    private void appendToResolutionChainStringAndReport(final String rendererScheme, final AvailabilityStatus rendererAvailabilityStatus) {
        // Keeps only the simple class name. For example, "a.b.TelviNexRendererScheme" becomes
        // "TelviNexRendererScheme", and a name with no '.' is kept whole because lastIndexOf
        // returns -1. Each step is appended as "Name:status>".
        final String rendererSchemeName = rendererScheme.substring(rendererScheme.lastIndexOf('.') + 1);
        mResolutionChain.append(rendererSchemeName).append(":").append(rendererAvailabilityStatus).append(">");

        // only report renderer scheme availability on 3p android devices
        if (ANDROID_3P_DEVICES_DTIDS.contains(mCurrentDeviceTypeId)) {
            mPlaybackPmetMetricReporter.reportRendererSchemeAvailabilityStatus(rendererSchemeName, rendererAvailabilityStatus);
        }
    }

    /**
     * Helper method to generate an ordered list of renderer scheme names with their availability configs.
     */
    private List<Entry<String, AllowlistBlocklistAvailabilityConfig>> getAvailableSchemes(final Context appContext,
                                                                                          final DeviceIdentity deviceIdentity,
                                                                                          final RendererSchemeOverrides platformConfig) {
        if (deviceIdentity != null) {
            // Blocks until the identity can supply its device type ID. The identity must not be
            // uninitialized forever, or resolution hangs here.
            deviceIdentity.waitOnInitialized();
            mCurrentDeviceTypeId = deviceIdentity.getDeviceTypeId();
        }

        final boolean isAutoSchemeResolutionEnabled = mConfig.isAutoSchemeResolutionEnabled();

        // MediaCodecMediaDrm is enabled when forced by emulator, auto resolution, override weblab or client override,
        // otherwise only for known device types that are neither OMXIL nor 3p devices
        final boolean isMediaCodecMediaDrmEnabled = mIsEmulator || isAutoSchemeResolutionEnabled || isMediaCodecMediaDRMOverrideEnabled
                || (platformConfig != null && platformConfig.getForceMediaCodecMediaDrm())
                || (deviceIdentity != null && mCurrentDeviceTypeId != null
                    && !OMXIL_RENDERER_SCHEME_DTIDS.contains(mCurrentDeviceTypeId)
                    && !ANDROID_3P_DEVICES_DTIDS.contains(mCurrentDeviceTypeId));

        // MediaCodecSoftwarePlayReady is enabled if one of following condition is met
        // 1. Chrome OS detection is enabled and the device is on Chrome OS
        // 2. Device is running on emulator
        // 3. Auto scheme resolution is enabled
        // 4. Client side override
        // 5. Software PlayReady override is enabled for the device
        final boolean isMediaCodecSoftwarePlayReadyEnabled = (mIsChromeOsDetectionEnabled && mConfig.isChromeOs(appContext))
            || mIsEmulator
            || isAutoSchemeResolutionEnabled
            || (platformConfig != null && platformConfig.getForceMediaCodecSwPlayReady())
            || ((deviceIdentity != null) && mConfig.isMediaCodecSoftwarePlayreadyOverrideEnabled(deviceIdentity));

        // OMXIL is only enabled for known OMXIL device types
        final boolean isOMXRendererSchemeEnabled = (deviceIdentity != null) && OMXIL_RENDERER_SCHEME_DTIDS.contains(mCurrentDeviceTypeId);

        // TelviNex is disabled on AndroidTv when config disables it there
        final boolean isTelviNexDisabled = mShouldDisableTelviNexRendererOnAndroidTv && mConfig.isAndroidTv(appContext);

        final ImmutableList.Builder<Entry<String, AllowlistBlocklistAvailabilityConfig>> rendererSchemesBuilder = ImmutableList.builder();
        // The final boolean is the local default. The third-party profile config for the listed
        // profiles may still override it per device; the default profile value is FALSE.
        final AllowlistBlocklistAvailabilityProfileConfig mediaCodecMediaDrmProfile =
            new AllowlistBlocklistAvailabilityProfileConfig(
                    "MediaCodecMediaDrm",
                    ThirdPartyConfigurationProfile.getInstance(),
                    AllowlistBlocklistAvailabilityProfileConfig.generateDefaultProfileConfigValue(
                            new ThirdPartyProfileConfigData[] {
                                    new ThirdPartyProfileConfigData(ThirdPartyProfileName.HD),
                                    new ThirdPartyProfileConfigData(ThirdPartyProfileName.HD_HEVC),
                                    new ThirdPartyProfileConfigData(ThirdPartyProfileName.HD_AV1),
                                    new ThirdPartyProfileConfigData(ThirdPartyProfileName.HDR),
                                    new ThirdPartyProfileConfigData(ThirdPartyProfileName.HDR_AV1),
                                    new ThirdPartyProfileConfigData(ThirdPartyProfileName.UHD_HDR),
                                    new ThirdPartyProfileConfigData(ThirdPartyProfileName.UHD_HDR_AV1)
                            }
                    ),
                    Boolean.FALSE,
                    ProfileConfigParser.BooleanProfileResultParser.getResultParser(),
                    isMediaCodecMediaDrmEnabled);
        // MediaCodecMediaDrm is always first, so it is the most preferred scheme whenever it
        // resolves.
        rendererSchemesBuilder.add(new SimpleImmutableEntry<>("com.amazon.avod.playback.renderer.mediacodec.MediaCodecMediaDrmRendererScheme", mediaCodecMediaDrmProfile));

        // When this is true, the returned list holds only MediaCodecMediaDrm, and resolution
        // throws if that scheme is unavailable.
        if (mConfig.shouldOnlyUseMediaCodecMediaDrmRendererScheme(appContext)) {
            return rendererSchemesBuilder.build();
        }

        final AllowlistBlocklistAvailabilityProfileConfig mediaCodecSoftwarePlayreadyProfile =
            new AllowlistBlocklistAvailabilityProfileConfig(
                    "MediaCodecSoftwarePlayReady",
                    ThirdPartyConfigurationProfile.getInstance(),
                    AllowlistBlocklistAvailabilityProfileConfig.generateDefaultProfileConfigValue(
                            new ThirdPartyProfileConfigData[] {
                                    new ThirdPartyProfileConfigData(ThirdPartyProfileName.SD_MEDIACODEC_SOFTWARE_PLAYREADY),
                                    new ThirdPartyProfileConfigData(ThirdPartyProfileName.SD_MEDIACODEC_SOFTWARE_PLAYREADY_AV1)
                            }
                    ),
                    Boolean.FALSE,
                    ProfileConfigParser.BooleanProfileResultParser.getResultParser(),
                    isMediaCodecSoftwarePlayReadyEnabled);
        rendererSchemesBuilder.add(new SimpleImmutableEntry<>("com.amazon.avod.playback.renderer.mediacodec.MediaCodecSoftwarePlayReadyRendererScheme", mediaCodecSoftwarePlayreadyProfile));

        final AllowlistBlocklistAvailabilityConfig omxilRendererScheme = new AllowlistBlocklistAvailabilityConfig("OMXIL", isOMXRendererSchemeEnabled);
        rendererSchemesBuilder.add(new SimpleImmutableEntry<>("com.amazon.avod.playback.renderer.tate.OMXILRendererScheme", omxilRendererScheme));

        // TelviNex is the last-resort scheme. It is enabled everywhere unless the AndroidTv rule
        // turns it off.
        final AllowlistBlocklistAvailabilityConfig telviNexRendererScheme = new AllowlistBlocklistAvailabilityConfig("TelviNex", !isTelviNexDisabled);
        rendererSchemesBuilder.add(new SimpleImmutableEntry<>("com.amazon.avod.playback.renderer.telvinex.TelviNexRendererScheme", telviNexRendererScheme));

        return rendererSchemesBuilder.build();
    }

    /**
     * Creates a scheme reflectively from its class name, using its public constructor with no
     * arguments. Any failure yields null rather than an exception.
     */
    public static class RendererSchemeFactory {
        public RendererScheme createScheme(final String fullyQualifiedName) {
            Preconditions.checkNotNull(fullyQualifiedName, "fullyQualifiedSchemeName");
            final Class<?> schemeClass;
            final Object scheme;
            try {
                schemeClass = Class.forName(fullyQualifiedName);
                // Asked for by its empty parameter list, as getConstructors() has no guaranteed
                // order and a scheme may also have one with arguments. A class without it throws
                // NoSuchMethodException, also caught.
                scheme = schemeClass.getConstructor().newInstance();
            } catch (ClassNotFoundException ex) {
                return null;
            } catch (Exception ex) {
                return null;
            }
            return CastUtils.castTo(scheme, RendererScheme.class);
        }
    }
}
