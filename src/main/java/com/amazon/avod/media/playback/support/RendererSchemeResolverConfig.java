package com.amazon.avod.media.playback.support;

import amazon.android.config.ConfigType;
import amazon.android.config.ConfigurationValue;

import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.SystemProperties;

import com.amazon.avod.core.Framework;
import com.amazon.avod.experiments.MobileWeblab;
import com.amazon.avod.experiments.PlaybackWeblabs;
import com.amazon.avod.experiments.WeblabTreatment;
import com.amazon.avod.media.framework.MediaSystemSharedDependencies;
import com.amazon.avod.media.framework.config.AllowlistBlocklistAvailabilityConfig;
import com.amazon.avod.media.framework.config.MediaConfigBase;
import com.amazon.avod.media.framework.config.profiles.ThirdPartyConfigurationProfile;
import com.amazon.avod.media.framework.config.profiles.ThirdPartyProfileName;
import com.amazon.avod.media.framework.libraries.LibraryPathResolver;
import com.amazon.avod.playback.capability.DeviceIdentity;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;

import java.util.Map;

/**
 * Global configuration for detection of different renderer-specific properties (e.g. "is this an Intel device?").
 */
public class RendererSchemeResolverConfig extends MediaConfigBase {

    /**
     * Matched as an exact system feature name reported by the package manager, so the string must
     * match the platform feature exactly.
     */
    private static final String CHROME_OS_SYSTEM_FEATURE_NAME = "org.chromium.arc";
    /**
     * Matched as a substring of the native library path and as an exact ABI name; "x86" is also a
     * substring of "x86_64", so the path check accepts either one.
     */
    private static final String INTEL_32BIT = "x86";
    private static final String INTEL_64BIT = "x86_64";
    /**
     * Matched as an exact system feature name reported by the package manager.
     */
    private static final String PORTAL_OS_SYSTEM_FEATURE_NAME = "com.facebook.portal.sdk";
    /**
     * This property reads "1" on an emulator; any other value, or the "unknown" default used when
     * it is absent, counts as not an emulator.
     */
    private static final String EMULATOR_SYSTEM_PROPERTY = "ro.kernel.qemu";
    /**
     * Enables renderer scheme resolution across multiple renderer schemes.
     */
    private final ConfigurationValue<Boolean> mIsMultiRendererSchemeResolutionEnabled =
        newBooleanConfigValue("playback_isMultiRendererSchemeResolutionEnabled",
                               /* defaultValue= */ true);

    /**
     * Enables ChromeOS detection for the purpose of disabling MediaCodec-MediaDrm renderer scheme on ChromeOS.
     */
    private final ConfigurationValue<Boolean> mIsChromeOsDetectionEnabled =
        newBooleanConfigValue("playback_isChromeOsDetectionEnabled",
                              /* defaultValue= */ true,
                              ConfigType.SERVER);

    /**
     * Enables Portal OS detection.
     */
    private final ConfigurationValue<Boolean> mIsPortalOsDetectionEnabled =
        newBooleanConfigValue("playback_isPortalOsDetectionEnabled",
                              /* defaultValue= */ true,
                              ConfigType.SERVER);

    /**
     * Enables AndroidTV detection.
     */
    private final ConfigurationValue<Boolean> mIsAndroidTvDetectionEnabled =
            newBooleanConfigValue("playback_isAndroidTvDetectionEnabled", true);
    /**
     * Enables or disables Intel device detection.
     */
    private final ConfigurationValue<Boolean> mIsIntelDeviceDetectionEnabled =
            newBooleanConfigValue("playback_isIntelDeviceDetectionEnabled", true);

    /**
     * Enables or disables the visual on renderer on AndroidTV devices.
     */
    private final ConfigurationValue<Boolean> mShouldDisableTelviNexRendererOnAndroidTv =
            newBooleanConfigValue("playback_shouldDisableTelviNexRendererOnAndroidTv", true);

    /**
     * Enables or disables support for emulators (a debug configuration detected by Framework
     * enables emulators even if this gate is disabled).
     */
    private final ConfigurationValue<Boolean> mIsEmulatorSupportEnabled =
            newBooleanConfigValue("playback_isEmulatorSupportEnabled",
                                  /* defaultValue= */ false, ConfigType.SERVER);

    /* Device profile named by the third-party configuration profile. */
    private final ThirdPartyProfileName mProfileAsPerConfig =
        ThirdPartyProfileName.fromProfileString(
            ThirdPartyConfigurationProfile.getInstance().getDeviceProfileName());

    /**
     * Available per device through allowlist and blocklist rules, off by default;
     * isAutoSchemeResolutionEnabled further limits it for safelisted profiles.
     */
    private final AllowlistBlocklistAvailabilityConfig mIsAutoSchemeResolutionEnabled =
        new AllowlistBlocklistAvailabilityConfig("playback_isAutoSchemeResolutionEnabled",
                                                 /* defaultAvailabilityValue= */ false);


    /**
     * Whether auto scheme resolution also applies to devices that are already safelisted by their
     * third-party profile. Devices that are not safelisted are unaffected by this configuration.
     */
    private final ConfigurationValue<Boolean> mIsAutoSchemeResolutionEnabledForSafelistedDevices =
        newBooleanConfigValue("playback_isAutoSchemeResolutionEnabledForSafelistedDevices",
                              /* defaultValue= */ false,
                              ConfigType.SERVER);

    /**
     * Server-side gate for display resolution evaluation; off by default.
     */
    private final ConfigurationValue<Boolean> mIsDisplayResolutionEvaluationEnabled =
        newBooleanConfigValue("playback_isDisplayResolutionEvaluationEnabled",
                              /* defaultValue= */ false,
                              ConfigType.SERVER);


    /**
     * Server-side gate for display tone mapping evaluation; off by default.
     */
    private final ConfigurationValue<Boolean> mIsDisplayToneMappingEvaluationEnabled =
        newBooleanConfigValue("playback_isDisplayToneMappingEvaluationEnabled",
                              /* defaultValue= */ false,
                              ConfigType.SERVER);

    /**
     * Server-side gate for AV1 codec evaluation; off by default.
     */
    private final ConfigurationValue<Boolean> mIsAv1CodecEvaluationEnabled =
        newBooleanConfigValue("playback_isAv1CodecEvaluationEnabled",
                              /* defaultValue= */ false,
                              ConfigType.SERVER);

    /**
     * Enables the Hardware acceleration toggle to be displayed in settings if set to true.
     */
    private final ConfigurationValue<Boolean> mIsHardwareAccelerationToggleEnabled =
            newBooleanConfigValue("playback_isHardwareAccelerationToggleEnabled",
                                  /* defaultValue= */ true,
                                  ConfigType.SERVER);

    /**
     * Enables the basic MediaCodec sanity evaluation.
     */
    private final ConfigurationValue<Boolean> mIsMediaCodecBasicSanityEvaluationEnabled =
            newBooleanConfigValue("playback_isMediaCodecBasicSanityEvaluationEnabled",
                                  /* defaultValue= */ true,
                                  ConfigType.SERVER);

    /**
     * Enables the encode-decode sanity evaluation.
     */
    private final ConfigurationValue<Boolean> mIsEncodeDecodeSanityEvaluationEnabled =
            newBooleanConfigValue("playback_isEncodeDecodeSanityEvaluationEnabled",
                                  /* defaultValue= */ false,
                                  ConfigType.SERVER);
    /**
     * Enables the media codec video capabilities evaluation.
     */
    private final ConfigurationValue<Boolean> mIsMediaCodecVideoCapabilitiesEvaluationEnabled =
            newBooleanConfigValue("playback_isMediaCodecVideoCapabilitiesEvaluationEnabled",
                                  /* defaultValue= */ false,
                                  ConfigType.SERVER);

    /**
     * Enables the MediaDrm Sanity evaluation.
     */
    private final ConfigurationValue<Boolean> mIsMediaDrmSanityEvaluatorEnabled =
            newBooleanConfigValue("playback_isMediaDrmSanityEvaluatorEnabled",
                                  /* defaultValue= */ false,
                                  ConfigType.SERVER);

    /**
     * Enables the Display Resolution detection before reporting HEVC/AV1 UHD capability.
     */
    private final ConfigurationValue<Boolean> mShouldConsiderDisplayResolutionForUHDCapabilityDetection =
            newBooleanConfigValue("playback_shouldConsiderDisplayResolutionForUHDCapabilityDetection",
                    /* defaultValue= */ true,
                    ConfigType.SERVER);

    /**
     * Enables the Initialization exception.
     */
    private final ConfigurationValue<Boolean> mShouldThrowInitializationExceptionInsteadOfISE =
            newBooleanConfigValue("playback_shouldThrowInitializationExceptionInsteadOfISE",
                                  /* defaultValue= */ true,
                                  ConfigType.SERVER);


    /**
     * Available per device through allowlist and blocklist rules and on by default, but
     * isMediaCodecSoftwarePlayreadyOverrideEnabled still refuses it for Amazon devices.
     */
    private final AllowlistBlocklistAvailabilityConfig mIsMediaCodecSoftwarePlayreadyOverrideFor3pEnabled =
            new AllowlistBlocklistAvailabilityConfig("playback_isMediaCodecSoftwarePlayreadyOverrideFor3pEnabled",
                                                     /* defaultAvailabilityValue= */ true);

    /**
     * Gates HEVC evaluation for the MediaCodec software PlayReady path; off by default.
     */
    private final ConfigurationValue<Boolean> mIsHevcEvaluationForMediaCodecSoftwarePlayreadyEnabled =
            newBooleanConfigValue("playback_isHevcEvaluationForMediaCodecSoftwarePlayreadyEnabled",
                                  /* defaultValue= */ false);

    /**
     * Gates AV1 evaluation for the MediaCodec software PlayReady path; off by default.
     */
    private final ConfigurationValue<Boolean> mIsAv1EvaluationForMediaCodecSoftwarePlayreadyEnabled =
            newBooleanConfigValue("playback_isAv1EvaluationForMediaCodecSoftwarePlayreadyEnabled",
                                  /* defaultValue= */ false);

    /**
     * Whether native libraries are loaded directly; off by default.
     */
    private final ConfigurationValue<Boolean> mShouldDirectLoadNativeLibraries =
            newBooleanConfigValue("playback_shouldDirectLoadNativeLibraries", /* defaultValue= */ false);

    /**
     * Taken from the shared dependencies when this singleton is built, so they must be ready
     * before the first getInstance call.
     */
    private final DeviceIdentity mDeviceIdentity =
            MediaSystemSharedDependencies.getInstance().getDeviceIdentity();

    /**
     * Whether a hardware to software renderer scheme transition is handled; on by default.
     */
    private final ConfigurationValue<Boolean> mHandleHardwareToSoftwareRendererSchemeTransition =
            newBooleanConfigValue("playback_handleHardwareToSoftwareRendererSchemeTransition",
                                  /* defaultValue= */ true);

    /**
     * Internal-type flag that is not read here; callers reach it through
     * getHardwareAcceleratedRendererSchemeFlag.
     */
    private final ConfigurationValue<Boolean> mHardwareAcceleratedRendererSchemeFlag =
            newBooleanConfigValue("playback_hardwareAcceleratedRendererSchemeFlag",
                                  /* defaultValue= */ false,
                                  ConfigType.INTERNAL);

    /**
     * When this is false, isMediaCodecMediaDrmOverrideWeblabEnabled returns false without looking
     * at any weblab.
     */
    private final ConfigurationValue<Boolean> isMediaCodecMediaDrmEnabledViaWeblab =
            newBooleanConfigValue("playback_mediaCodecMediaDrmEnabledViaWeblab",
                                  /* defaultValue= */ false,
                                  ConfigType.SERVER);

    /**
     * Enables using error based player failovers for any online multi-player application.
     */
    private final ConfigurationValue<Boolean> mIsErrorBasedPlayerFailoverEnabledForMultiPlayer =
            newBooleanConfigValue("playback_isErrorBasedPlayerFailoverEnabledForMultiPlayer",
                                  /* defaultValue= */ false,
                                  ConfigType.SERVER);

    /**
     * The instance is built lazily by the holder class the first time this is called, and the JVM
     * makes that class initialization thread-safe.
     */
    public static RendererSchemeResolverConfig getInstance() {
        return RendererSchemeResolverConfig.SingletonHolder.INSTANCE;
    }

    /**
     * A profile counts as safelisted only if it is non-null and not one of the SD profiles listed
     * here. A null profile, meaning the profile string was not recognised, is not safelisted, and
     * adding a new SD profile requires adding it to this list too.
     */
    private boolean isAlreadySafelisted() {
        return (mProfileAsPerConfig != null
                && mProfileAsPerConfig != ThirdPartyProfileName.SD
                && mProfileAsPerConfig != ThirdPartyProfileName.SD_MCMD_L3
                && mProfileAsPerConfig != ThirdPartyProfileName.SD_MCMD_L3_HEVC
                && mProfileAsPerConfig != ThirdPartyProfileName.SD_MCMD_L3_AV1
                && mProfileAsPerConfig != ThirdPartyProfileName.SD_MEDIACODEC_SOFTWARE_PLAYREADY
                && mProfileAsPerConfig != ThirdPartyProfileName.SD_MEDIACODEC_SOFTWARE_PLAYREADY_AV1 );
    }

    /**
     * Exposes the configuration value itself rather than a boolean, so callers can read it
     * whenever they need to.
     */
    public ConfigurationValue<Boolean> getHardwareAcceleratedRendererSchemeFlag() {
        return mHardwareAcceleratedRendererSchemeFlag;
    }

    /**
     * True only when detection is enabled, the UI mode is television and the device is not an
     * Amazon device. Any exception, such as a missing UiModeManager, is logged and treated as
     * false.
     */
    public boolean isAndroidTv(final Context context) {
        Preconditions.checkNotNull(context, "context");
        try {
            UiModeManager uiModeManager = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
            // The config gate is checked first, so when it is disabled the UI mode lookup is never
            // evaluated.
            return (mIsAndroidTvDetectionEnabled.getValue()
                    && (uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION)
                    && !mDeviceIdentity.isAmazonDevice());
        } catch (Exception e) {
            PlayerDLog.warnf("Failed to detect if we are on AndroidTV: %s", e);
            return false;
        }
    }

    /**
     * Check if MultiRendererSchemeResolution is enabled.
     */
    public boolean isMultiRendererSchemeResolutionEnabled() {
        return mIsMultiRendererSchemeResolutionEnabled.getValue();
    }

    /**
     * Check if Auto Scheme Resolution is enabled globally for this device.
     */
    public boolean isAutoSchemeResolutionEnabled() {
        // A device must be available through the allowlist and blocklist. If its profile is
        // safelisted, the extra server flag must also be on; devices that are not safelisted need
        // only the availability check.
        return mIsAutoSchemeResolutionEnabled.isAvailableForDevice()
                && (!isAlreadySafelisted()
                || mIsAutoSchemeResolutionEnabledForSafelistedDevices.getValue());
    }

    /**
     * Check if AV1 codec evaluation is enabled globally for this device.
     */
    public boolean isAv1CodecEvaluationEnabled() {
        return mIsAv1CodecEvaluationEnabled.getValue();
    }

    /**
     * Check if AV1 codec evaluation for 3p is enabled globally for this device.
     */
    public boolean isAv1EvaluationForMediaCodecSoftwarePlayreadyEnabled() {
        return mIsAv1EvaluationForMediaCodecSoftwarePlayreadyEnabled.getValue();
    }

    /**
     * Return whether this is a ChromeOS device that is running our app.
     */
    public boolean isChromeOs(final Context context) {
        Preconditions.checkNotNull(context, "context");
        // ChromeOS is detected through its device-level system feature.
        try {
            // Any failure while querying the package manager is logged and treated as not
            // ChromeOS.
            return context.getPackageManager().hasSystemFeature(CHROME_OS_SYSTEM_FEATURE_NAME);
        } catch (Exception e) {
            PlayerDLog.warnf("Failed to detect if we are on ChromeOS: %s", e);
            return false;
        }
    }

    /**
     * Is ChromeOS detection enabled?
     */
    public boolean isChromeOsDetectionEnabled() {
        return mIsChromeOsDetectionEnabled.getValue();
    }

    /**
     * Check if Display Resolution evaluation is enabled globally for this device.
     */
    public boolean isDisplayResolutionEvaluationEnabled() {
        return mIsDisplayResolutionEvaluationEnabled.getValue();
    }

    /**
     * Check if Display Tone Mapping evaluation is enabled globally for this device.
     */
    public boolean isDisplayToneMappingEvaluationEnabled() {
        return mIsDisplayToneMappingEvaluationEnabled.getValue();
    }


    /**
     * Check if we are running on an emulator and emulator support is enabled.
     */
    public boolean isEmulator() {
        // Both conditions are needed: the device must report itself as an emulator, and either a
        // debug configuration or the server flag must allow it. The server flag alone does not
        // make a real device an emulator.
        return SystemProperties.get(EMULATOR_SYSTEM_PROPERTY, "unknown").equals("1") &&
                (Framework.isDebugConfigurationEnabled() || mIsEmulatorSupportEnabled.getValue());
    }

    /**
     * Is Encode Decode sanity evaluation enabled globally for this device.
     */
    public boolean isEncodeDecodeSanityEvaluationEnabled() {
        return mIsEncodeDecodeSanityEvaluationEnabled.getValue();
    }

    /**
     * @return True when error based player failover is enabled for multi-player applications.
     */
    public boolean isErrorBasedPlayerFailoverEnabledForMultiPlayer() {
        return mIsErrorBasedPlayerFailoverEnabledForMultiPlayer.getValue();
    }

    /**
     * @return True when the Hardware acceleration toggle should be displayed in the device settings.
     */
    public boolean isHardwareAccelerationToggleEnabled() {
        return mIsHardwareAccelerationToggleEnabled.getValue();
    }

    public boolean isHevcEvaluationForMediaCodecSoftwarePlayreadyEnabled() {
        return mIsHevcEvaluationForMediaCodecSoftwarePlayreadyEnabled.getValue();
    }

    public boolean isIntelDevice(final Context context) {
        if (!mIsIntelDeviceDetectionEnabled.getValue()) {
            return false;
        }

        /*
         * Primary choice is to see if the APK is built for x86 by checking the native library path.
         */
        try {
            // The APK's native library path takes priority, because an x86 build can run on a
            // device whose primary ABI differs.
            final String nativeLibraryPath =
                LibraryPathResolver.createResolver(context).getNativeLibraryPath();

            // A non-null path decides the answer even when it names no Intel ABI. Only a null path
            // or an exception falls through to the ABI check.
            if (nativeLibraryPath != null) {
                return nativeLibraryPath.contains(INTEL_32BIT) || nativeLibraryPath.contains(INTEL_64BIT);
            }
        } catch (Exception e) {
            PlayerDLog.warnf("Failed to detect if APK targets x86: %s", e);
        }

        // Fall back to the device's primary ABI.
        try {
            final String primaryAbi;

            final String[] supportedAbis = Build.SUPPORTED_ABIS;
            // An empty ABI list leaves primaryAbi null, and the equals checks below then return
            // false.
            if (supportedAbis.length > 0) {
                primaryAbi = supportedAbis[0] ;
            } else {
                primaryAbi = null;
            }

            return INTEL_32BIT.equals(primaryAbi) || INTEL_64BIT.equals(primaryAbi);
        } catch (Exception e) {
            PlayerDLog.warnf("Failed to detect if device is an Intel system: %s", e);
            return false;
        }
    }

    /**
     * Is the basic MediaCodec sanity evaluation enabled for this device.
     */
    public boolean isMediaCodecBasicSanityEvaluationEnabled() {
        return mIsMediaCodecBasicSanityEvaluationEnabled.getValue();
    }

    public boolean isMediaCodecMediaDrmOverrideWeblabEnabled() {
        // Both conditions must hold: the server flag must be on, and the weblab must be present
        // with treatment T1. A missing weblab counts as disabled.
        if (isMediaCodecMediaDrmEnabledViaWeblab.getValue()) {
            final Map<String, MobileWeblab> weblabs = PlaybackWeblabs.getPlaybackWeblabs();
            final MobileWeblab mediaDrmWeblab = weblabs.get("AIVPLAYERS_424771");
            return (mediaDrmWeblab != null) ? mediaDrmWeblab.getCurrentTreatment().equals(WeblabTreatment.T1) : false;
        }
        return false;
    }

    /**
     * Is MediaCodec-MediaDrm + Software PR override enabled for 3p devices for given player?
     * @param deviceIdentity Device identity required
     * @return whether it's enabled
     */
    public boolean isMediaCodecSoftwarePlayreadyOverrideEnabled(final DeviceIdentity deviceIdentity) {
        Preconditions.checkNotNull(deviceIdentity, "deviceIdentity");

        // We only apply the override to 3p devices
        if (deviceIdentity.isAmazonDevice()) {
            return false;
        }

        return mIsMediaCodecSoftwarePlayreadyOverrideFor3pEnabled.isAvailableForDevice();
    }

    /**
     * Is the MediaCodec video capabilities evaluation enabled for this device.
     */
    public boolean isMediaCodecVideoCapabilitiesEvaluationEnabled() {
        return mIsMediaCodecVideoCapabilitiesEvaluationEnabled.getValue();
    }

    public boolean isMediaDrmSanityEvaluatorEnabled() {
        return mIsMediaDrmSanityEvaluatorEnabled.getValue();
    }

    /**
     * Return whether this is a Portal device that is running our app.
     */
    public boolean isPortalOs(final Context context) {
        Preconditions.checkNotNull(context, "context");
        // Portal is detected through its device-level system feature.
        try {
            // Any failure while querying the package manager is logged and treated as not Portal
            // OS.
            return context.getPackageManager().hasSystemFeature(PORTAL_OS_SYSTEM_FEATURE_NAME);
        } catch (Exception e) {
            PlayerDLog.warnf("Failed to detect if we are on Portal OS: %s", e);
            return false;
        }
    }

    /**
     * Should consider the Display resolution before reporting the AV1/HEVC UHD capability
     */
    public boolean shouldConsiderDisplayResolutionForUHDCapabilityDetection() {
        return mShouldConsiderDisplayResolutionForUHDCapabilityDetection.getValue();
    }

    /**
     * Should native libraries be loaded directly.
     */
    public boolean shouldDirectLoadNativeLibraries() {
        return mShouldDirectLoadNativeLibraries.getValue();
    }

    /**
     * @return True if the visual on renderer should be disabled on AndroidTV.
     */
    public boolean shouldDisableTelviNexRendererOnAndroidTv() {
        return mShouldDisableTelviNexRendererOnAndroidTv.getValue();
    }

    public boolean shouldHandleHardwareToSoftwareRendererSchemeTransition() {
        return mHandleHardwareToSoftwareRendererSchemeTransition.getValue();
    }

    /**
     * Should MediaCodecMediaDrmRendererScheme be always used: true for Intel devices
     * unless ChromeOS detection is enabled and the device is ChromeOS.
     */
    public boolean shouldOnlyUseMediaCodecMediaDrmRendererScheme(final Context context) {
        // Intel devices always use MediaCodec-MediaDrm. The only exception is ChromeOS, and only
        // while ChromeOS detection is enabled; disabling that detection forces this scheme on
        // Intel ChromeOS devices too.
        if (isIntelDevice(context) && (!isChromeOsDetectionEnabled() || !isChromeOs(context))) {
            return true;
        }
        return false;
    }

    /**
     * Should we throw an initialization exception instead of an IllegalStateException.
     */
    public boolean shouldThrowInitializationExceptionInsteadOfISE() {
        // Always throw the initialization exception for the SDK player
        if (MediaSystemSharedDependencies.getInstance().isSDKPlayer()) {
            // The SDK player ignores the server flag and always gets the initialization exception.
            return true;
        } else {
            return mShouldThrowInitializationExceptionInsteadOfISE.getValue();
        }
    }

    /**
     * Use {@link #getInstance()}.
     */
    private RendererSchemeResolverConfig() {
    }

    public static final class SingletonHolder {
        /**
         * Holder class that defers building the singleton until getInstance first touches it.
         */
        public static final RendererSchemeResolverConfig INSTANCE = new RendererSchemeResolverConfig();

        private SingletonHolder() {}
    }

}
