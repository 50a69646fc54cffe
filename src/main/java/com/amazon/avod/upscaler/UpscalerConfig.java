/*
 * Holds the upscaler's settings in one shared, eagerly created instance, where each field is a
 * configuration value with a key and a default. The gating methods combine four checks in a fixed
 * order: the account toggle, then the hardware check, then the per-path config decision for DASH
 * or SYE, then UpscalerPerfConfig's device allowance. The hardware check tests for a 64-bit
 * device, then chipset lists against Build.BOARD, then model lists against manufacturer and model.
 * The only shared mutable state the class writes is the toggle, through setUpscalerToggleEnabled,
 * and every gating method reads it.
 */
package com.amazon.avod.upscaler;

import amazon.android.config.ConfigType;
import amazon.android.config.ConfigurationValue;

import android.os.Build;

import com.amazon.avod.core.Framework;
import com.amazon.avod.experiments.MobileWeblab;
import com.amazon.avod.experiments.PlaybackWeblabs;
import com.amazon.avod.experiments.WeblabTreatment;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.framework.config.MediaConfigBase;
import com.amazon.avod.media.framework.config.TimeConfigurationValue;
import com.amazon.avod.util.BetaConfigProvider;
import com.amazon.avod.util.PlayerDLog;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class UpscalerConfig extends MediaConfigBase {

    /**
     * Created when the class loads; since the constructor is private, getInstance is the only way
     * to reach the configuration values and each is registered once.
     */
    private static final UpscalerConfig INSTANCE = new UpscalerConfig();

    // Upscaler Feature
    private final ConfigurationValue<Boolean> mIsUpscalerEnabled;
    /**
     * Read by callers through isUpscalerEnabledForDSP; no gating method here consults this or the
     * GPU flag below.
     */
    private final ConfigurationValue<Boolean> mIsUpscalerEnabledForDSP;
    private final ConfigurationValue<Boolean> mIsUpscalerEnabledForGPU;
    private final ConfigurationValue<Boolean> mUpscalerToggleEnabled;
    private final ConfigurationValue<Boolean> mIsUpscalerEnabledForDebug;
    private final ConfigurationValue<Boolean> mIsUpscalerEnabledForBeta;
    private final ConfigurationValue<Boolean> mIsUpscalerWeblabEnabled;
    private final ConfigurationValue<Boolean> mIsUpscalerEnabledForVOD;
    private final ConfigurationValue<Boolean> mIsUpscalerEnabledForLive;
    private final ConfigurationValue<Boolean> mIsUpscalerEnabledForSye;
    private final ConfigurationValue<Boolean> mIsUpscalerWeblabEnabledForSye;
    private final ConfigurationValue<Boolean> mUseAsyncModeWithUpscaler;
    private final ConfigurationValue<Float> mMaxFrameRateSupportedByUpscaler;

    /**
     * These four chipset fields work as pairs: a list is consulted only while its matching enabled
     * flag is true.
     */
    private final ConfigurationValue<Boolean> mIsUpscalerChipsetSafelistEnabled;
    private final ConfigurationValue<Boolean> mIsUpscalerChipsetBlocklistEnabled;
    /**
     * Has a non-empty default, but it has no effect while mIsUpscalerChipsetSafelistEnabled keeps
     * its default of false.
     */
    private final ConfigurationValue<List<String>> mUpscalerSafelistedChipsets;
    private final ConfigurationValue<List<String>> mUpscalerBlocklistedChipsets;
    private final ConfigurationValue<Boolean> mIsUpscalerModelSafelistEnabled;
    private final ConfigurationValue<Boolean> mIsUpscalerModelBlocklistEnabled;
    private final ConfigurationValue<List<String>> mUpscalerSafelistedModels;
    private final ConfigurationValue<List<String>> mUpscalerBlocklistedModels;
    /**
     * A TimeConfigurationValue rather than a plain number, so callers receive a TimeSpan.
     */
    private final TimeConfigurationValue mAvSyncThresholdAdjustmentForUpscaler;
    private final ConfigurationValue<Boolean> mShouldRequestYUV420PForUpscaler;
    private final ConfigurationValue<Boolean> mDynamicPerformanceEvaluationForUpscalerEnabled;
    private final ConfigurationValue<Boolean> mShouldDisableMCMDRendererSchemeIfUpscalerEnabled;
    private final ConfigurationValue<Boolean> mShouldPreInitializeUpscaler;
    private final ConfigurationValue<Boolean> mShouldAdjustMediaFormatForUpscaler;
    private final ConfigurationValue<Float> mMaxUpscaleFactor;
    private final ConfigurationValue<Boolean> mUpscalerToggleLocalized;
    private final ConfigurationValue<Boolean> mAsynchronouslyHandleUpscaleAndRender;
    private final ConfigurationValue<Boolean> mIsUpscalerEnabledForSyeDebug;

    private final ConfigurationValue<Boolean> mIsUpscalerEnabledForSyeBeta;
    private final ConfigurationValue<Boolean> mShouldDisableUpscalerForHdr;

    private final ConfigurationValue<Boolean> mForceUpscalerUsingGPU;
    private final ConfigurationValue<Boolean> mForceUpscalerSwitchRuntime;
    private final ConfigurationValue<Boolean> mAmazonUpscalerEnabledForBeta;
    private final ConfigurationValue<Boolean> mAmazonUpscalerEnabledForProd;
    private final ConfigurationValue<Boolean> mEnableUpscalerForConcurrentPlayback;

    /**
     * Most values pass an explicit ConfigType (SERVER, or ACCOUNT for the toggle);
     * mMaxUpscaleFactor, mForceUpscalerUsingGPU, mForceUpscalerSwitchRuntime and the list and time
     * values use the overloads without one.
     */
    @SuppressWarnings("checkstyle:methodlength")
    private UpscalerConfig() {
        // Defaults to false, so the DASH path stays off unless the debug, beta or weblab branch of
        // isUpscalerEnabledForDashByConfig turns it on or a configured value does.
        mIsUpscalerEnabled =
                newBooleanConfigValue("playback_isUpscalerEnabled_2",
                        false, ConfigType.SERVER);

        mIsUpscalerEnabledForDSP =
                newBooleanConfigValue("playback_isUpscalerEnabledForDSP",
                        true, ConfigType.SERVER);

        mIsUpscalerEnabledForGPU =
                newBooleanConfigValue("playback_isUpscalerEnabledForGPU",
                        true, ConfigType.SERVER);

        // Defaults to true and is the one value this class writes (setUpscalerToggleEnabled); it
        // is checked first by isUpscalerEnabled, isUpscalerEnabledForDash and
        // isUpscalerEnabledForSye.
        mUpscalerToggleEnabled =
                newBooleanConfigValue("playback_isUpscalerToggleEnabled",
                        true, ConfigType.ACCOUNT);

        mIsUpscalerEnabledForDebug =
                newBooleanConfigValue("playback_isUpscalerEnabledForDebug_2",
                        false, ConfigType.SERVER);

        mIsUpscalerEnabledForBeta =
                newBooleanConfigValue("playback_isUpscalerEnabledForBeta_2",
                        false, ConfigType.SERVER);

        // When true, isUpscalerEnabledForDashByConfig decides by the weblab alone and ignores
        // mIsUpscalerEnabled.
        mIsUpscalerWeblabEnabled =
                newBooleanConfigValue("playback_isUpscalerWeblabEnabled_2",
                        false, ConfigType.SERVER);

        mIsUpscalerEnabledForVOD =
                newBooleanConfigValue("playback_isUpscalerEnabledForVOD",
                        true, ConfigType.SERVER);

        mIsUpscalerEnabledForLive =
                newBooleanConfigValue("playback_isUpscalerEnabledForLive",
                        false, ConfigType.SERVER);

        mIsUpscalerEnabledForSye =
                newBooleanConfigValue("playback_isUpscalerEnabledForSye",
                        false, ConfigType.SERVER);

        // Unlike the DASH weblab flag, this one only adds a second route to true in
        // isUpscalerEnabledForSyeByConfig; mIsUpscalerEnabledForSye still wins when set.
        mIsUpscalerWeblabEnabledForSye =
                newBooleanConfigValue("playback_isUpscalerWeblabEnabledForSye",
                        false, ConfigType.SERVER);

        mUseAsyncModeWithUpscaler =
                newBooleanConfigValue("playback_useAsyncModeWithUpscaler",
                        false, ConfigType.SERVER);

        mMaxFrameRateSupportedByUpscaler =
                newFloatConfigValue("playback_maxFrameRateSupportedByUpscaler",
                        30.0f, ConfigType.SERVER);

        mIsUpscalerChipsetSafelistEnabled =
                newBooleanConfigValue("playback_isUpscalerChipsetSafelistEnabled",
                        false, ConfigType.SERVER);

        mIsUpscalerChipsetBlocklistEnabled =
                newBooleanConfigValue("playback_isUpscalerChipsetBlocklistEnabled",
                        false, ConfigType.SERVER);

        // Parsed from a semicolon-delimited string; the array is the default list when nothing is
        // configured, and entries are trimmed and compared to the trimmed Build.BOARD ignoring
        // case.
        mUpscalerSafelistedChipsets =
                newSemicolonDelimitedStringListConfigurationValue("playback_upscalerSafelistedChipsets",
                        new String[]{
                        "msm8998",
                        "sdm845",
                        "msmnile",
                        "kona",
                        "sdm710",
                        "sm7125",
                        "sm7150",
                        "sd765G",
                        "trinket",
                        "sdm675",
                        "RM6833",
                        "k6833v1_64",
                        "k6853v1_64_6360",
                        "k6877v1_64",
                        "oplus6877",
                        "RM6877"});

        // An empty default means that turning on the blocklist flag alone blocks no chipset until
        // a list is configured.
        mUpscalerBlocklistedChipsets =
                newSemicolonDelimitedStringListConfigurationValue("playback_upscalerBlocklistedChipsets",
                        new String[0]);

        mIsUpscalerModelSafelistEnabled =
                newBooleanConfigValue("playback_isUpscalerModelSafelistEnabled",
                        false, ConfigType.SERVER);

        mIsUpscalerModelBlocklistEnabled =
                newBooleanConfigValue("playback_isUpscalerModelBlocklistEnabled",
                        false, ConfigType.SERVER);

        // Both model lists default to empty, so enabling the model safelist flag without a list
        // rejects every model.
        mUpscalerSafelistedModels =
                newSemicolonDelimitedStringListConfigurationValue("playback_upscalerSafelistedModels",
                        new String[0]);

        mUpscalerBlocklistedModels =
                newSemicolonDelimitedStringListConfigurationValue("playback_upscalerBlocklistedModels",
                        new String[0]);

        // Configured in milliseconds and defaults to 30 ms.
        mAvSyncThresholdAdjustmentForUpscaler =
                newTimeConfigurationValue("playback_avSyncThresholdAdjustmentForUpscalerInMillis",
                        TimeSpan.fromMilliseconds(30),
                        TimeUnit.MILLISECONDS);

        mShouldRequestYUV420PForUpscaler =
                newBooleanConfigValue("playback_shouldRequestYUV420PForUpscaler", true, ConfigType.SERVER);

        mDynamicPerformanceEvaluationForUpscalerEnabled =
                newBooleanConfigValue("playback_dynamicPerformanceEvaluationForUpscalerEnabled",
                        false, ConfigType.SERVER);

        mShouldDisableMCMDRendererSchemeIfUpscalerEnabled =
                newBooleanConfigValue("playback_shouldDisableMCMDRendererSchemeIfUpscalerEnabled",
                        false, ConfigType.SERVER);

        mShouldPreInitializeUpscaler =
                newBooleanConfigValue("playback_shouldPreInitializeUpscaler",
                        true, ConfigType.SERVER);

        mShouldAdjustMediaFormatForUpscaler =
                newBooleanConfigValue("playback_shouldAdjustMediaFormatForUpscaler",
                        true, ConfigType.SERVER);

        // Defaults to a factor of 2.0.
        mMaxUpscaleFactor =
                newFloatConfigValue("playback_maxUpscaleFactor", 2.0f);

        mUpscalerToggleLocalized =
                newBooleanConfigValue("playback_upscalerToggleLocalized",
                        false, ConfigType.SERVER);

        mAsynchronouslyHandleUpscaleAndRender =
                newBooleanConfigValue("playback_asynchronouslyHandleUpscaleAndRender",
                        false, ConfigType.SERVER);

        mIsUpscalerEnabledForSyeDebug =
                newBooleanConfigValue("playback_isUpscalerEnabledForSyeDebug",
                        false, ConfigType.SERVER);

        mIsUpscalerEnabledForSyeBeta =
                newBooleanConfigValue("playback_isUpscalerEnabledForSyeBeta",
                        false, ConfigType.SERVER);

        mShouldDisableUpscalerForHdr =
                newBooleanConfigValue("playback_shouldDisableUpscalerForHdr",
                        false, ConfigType.SERVER);

        mForceUpscalerUsingGPU =
                newBooleanConfigValue("playback_forceUpscalerUsingGPU", false);

        mForceUpscalerSwitchRuntime =
                newBooleanConfigValue("playback_forceUpscalerSwitchRuntime", false);

        mAmazonUpscalerEnabledForBeta =
                newBooleanConfigValue("playback_amazonUpscalerEnabledForBeta",
                        false, ConfigType.SERVER);

        mAmazonUpscalerEnabledForProd =
                newBooleanConfigValue("playback_amazonUpscalerEnabledForProd",
                        true, ConfigType.SERVER);

        mEnableUpscalerForConcurrentPlayback =
                newBooleanConfigValue("playback_enableUpscalerForConcurrentPlayback",
                        false, ConfigType.SERVER);
    }

    /**
     * Every caller gets the same instance, so a toggle change made through it is seen by all of
     * them.
     */
    public static UpscalerConfig getInstance() {
        return INSTANCE;
    }

    /**
     * On a device with only 32-bit ABIs, Build.SUPPORTED_64_BIT_ABIS is an empty array, so the
     * length test is what rejects it; the null test is an added guard.
     */
    private boolean is64Bit() {
        // Scaler is only supported for 64 bit ABIs
        final String[] abis = Build.SUPPORTED_64_BIT_ABIS;
        return (abis != null) && (abis.length > 0);
    }

    public boolean asynchronouslyHandleUpscaleAndRender() {
        return mAsynchronouslyHandleUpscaleAndRender.getValue();
    }

    public boolean forceUpscalerSwitchRuntime() {
        return mForceUpscalerSwitchRuntime.getValue();
    }

    public boolean forceUpscalerUsingGPU() {
        return mForceUpscalerUsingGPU.getValue();
    }

    public TimeSpan getAvSyncThresholdAdjustmentForUpscaler() {
        return mAvSyncThresholdAdjustmentForUpscaler.getValue();
    }

    public float getMaxFrameRateSupportedByUpscaler() {
        return mMaxFrameRateSupportedByUpscaler.getValue();
    }

    public float getMaxUpscaleFactor() {
        return mMaxUpscaleFactor.getValue();
    }

    public boolean getUpscalerToggleEnabled() {
        return mUpscalerToggleEnabled.getValue();
    }

    public boolean getUpscalerToggleLocalized() {
        return mUpscalerToggleLocalized.getValue();
    }

    public boolean isAmazonUpscalerEnabledForBeta() {
        return mAmazonUpscalerEnabledForBeta.getValue();
    }

    public boolean isAmazonUpscalerEnabledForProd() {
        return mAmazonUpscalerEnabledForProd.getValue();
    }

    public boolean isDynamicPerformanceEvaluationForUpscalerEnabled() {
        return mDynamicPerformanceEvaluationForUpscalerEnabled.getValue();
    }

    /**
     * The && chain short-circuits left to right, so with the toggle off no hardware warnings are
     * logged, no weblab is triggered and UpscalerPerfConfig is not asked. Example: toggle on,
     * 64-bit device, DASH config false, SYE config true gives true.
     */
    public boolean isUpscalerEnabled() {

        boolean isUpscalerEnabled = getUpscalerToggleEnabled()
                && isUpscalerPossibleOnHardware()
                && isUpscalerEnabledByConfig()
                && UpscalerPerfConfig.getInstance().isDeviceAllowedForUpscaling();

        return isUpscalerEnabled;
    }

    /**
     * If the DASH decision is true, the SYE decision is never evaluated; otherwise both run, and
     * the DASH weblab may already have been triggered.
     */
    public boolean isUpscalerEnabledByConfig() {
        return isUpscalerEnabledForDashByConfig() || isUpscalerEnabledForSyeByConfig();
    }

    public boolean isUpscalerEnabledForDSP() {
        return mIsUpscalerEnabledForDSP.getValue();
    }

    /**
     * Same chain as isUpscalerEnabled but limited to the DASH config decision, so it can be false
     * while isUpscalerEnabled is true through SYE.
     */
    public boolean isUpscalerEnabledForDash() {
        return getUpscalerToggleEnabled()
                && isUpscalerPossibleOnHardware()
                && isUpscalerEnabledForDashByConfig()
                && UpscalerPerfConfig.getInstance().isDeviceAllowedForUpscaling();
    }

    /**
     * Precedence is debug override, then beta override, then weblab, then the plain flag. Example:
     * weblab flag true and treatment C returns false even if mIsUpscalerEnabled is true; a weblab
     * missing from the map also returns false.
     */
    public boolean isUpscalerEnabledForDashByConfig() {
        if (Framework.isDebugConfigurationEnabled() && mIsUpscalerEnabledForDebug.getValue()) {
            return true;
        }

        if (BetaConfigProvider.getInstance().provideBetaConfig().isBeta() && mIsUpscalerEnabledForBeta.getValue()) {
            return true;
        }
        if (mIsUpscalerWeblabEnabled.getValue()) {
            final MobileWeblab upscalerWeblab =
                    (MobileWeblab) PlaybackWeblabs.getPlaybackWeblabs().get("AIVPLAYERS_UPSCALER_484213");

            if (upscalerWeblab == null) {
                return false;
            }

            // The trigger runs on every call that reaches this branch, before the treatment is
            // read; any treatment other than C counts as enabled.
            upscalerWeblab.trigger();

            return upscalerWeblab.getCurrentTreatment() != WeblabTreatment.C;
        }

        return mIsUpscalerEnabled.getValue();
    }

    public boolean isUpscalerEnabledForGPU() {
        return mIsUpscalerEnabledForGPU.getValue();
    }

    public boolean isUpscalerEnabledForLive() {
        return mIsUpscalerEnabledForLive.getValue();
    }

    public boolean isUpscalerEnabledForSye() {
        return getUpscalerToggleEnabled()
                && isUpscalerPossibleOnHardware()
                && isUpscalerEnabledForSyeByConfig()
                && UpscalerPerfConfig.getInstance().isDeviceAllowedForUpscaling();
    }

    /**
     * Follows the same debug and beta overrides as DASH, but the weblab is looked up on every call
     * that gets past them, is never triggered here, and only treatment T1 enables it. Example:
     * plain flag false, weblab flag true, treatment T2 gives false.
     */
    public boolean isUpscalerEnabledForSyeByConfig() {
        if (Framework.isDebugConfigurationEnabled() && mIsUpscalerEnabledForSyeDebug.getValue()) {
            return true;
        }

        if (BetaConfigProvider.getInstance().provideBetaConfig().isBeta() && mIsUpscalerEnabledForSyeBeta.getValue()) {
            return true;
        }

        final MobileWeblab syeSuperResolutionWeblab = (MobileWeblab) PlaybackWeblabs.getPlaybackWeblabs().get(
                "AIVPLAYERS_SYE_SUPER_RESOLUTION_1016292");

        return mIsUpscalerEnabledForSye.getValue()
                || (mIsUpscalerWeblabEnabledForSye.getValue() && syeSuperResolutionWeblab != null
                && syeSuperResolutionWeblab.getCurrentTreatment() == WeblabTreatment.T1);
    }

    public boolean isUpscalerEnabledForVOD() {
        return mIsUpscalerEnabledForVOD.getValue();
    }

    /**
     * Checks run in order: 64-bit, chipset blocklist, chipset safelist, model blocklist, model
     * safelist; the first decisive check returns, and each rejection logs a warning.
     */
    public boolean isUpscalerPossibleOnHardware() {
        if (!is64Bit()) {
            PlayerDLog.warnf("Upscaler is enabled by weblab/config, but device is not 64 bit");

            return false;
        }

        // Trimmed so surrounding spaces in the board name do not stop a match; a board reported as
        // "SDM845" still matches the default "sdm845" because the comparison ignores case.
        final String currentChipset = Build.BOARD.trim();

        // A blocklisted chipset is rejected even if the same chipset is also on the safelist,
        // because this check runs first.
        if (mIsUpscalerChipsetBlocklistEnabled.getValue()) {
            for (final String blocklistedChipset : mUpscalerBlocklistedChipsets.getValue()) {
                if (currentChipset.equalsIgnoreCase(blocklistedChipset.trim())) {
                    PlayerDLog.warnf("Upscaler is enabled by weblab/config, but chipset %s is blocklisted", currentChipset);

                    return false;
                }
            }
        }

        // When this flag is on, the method returns in both outcomes, so the model lists below are
        // consulted only while the chipset safelist is disabled.
        if (mIsUpscalerChipsetSafelistEnabled.getValue()) {
            for (final String safelistedChipset : mUpscalerSafelistedChipsets.getValue()) {
                if (currentChipset.equalsIgnoreCase(safelistedChipset.trim())) {
                    return true;
                }
            }

            PlayerDLog.warnf("Upscaler is enabled by weblab/config, but chipset %s is not safelisted", currentChipset);

            return false;
        }

        // Entries in the model lists must use the same form, manufacturer then a single space then
        // model, to match; a mismatch in spacing fails the comparison.
        final String currentModel = Build.MANUFACTURER + " " + Build.MODEL;

        if (mIsUpscalerModelBlocklistEnabled.getValue()) {
            for (final String blocklistedModel : mUpscalerBlocklistedModels.getValue()) {
                if (currentModel.equalsIgnoreCase(blocklistedModel.trim())) {
                    PlayerDLog.warnf("Upscaler is enabled by weblab/config, but model %s is blocklisted", currentModel);

                    return false;
                }
            }
        }

        // Enabled with an empty list, the loop never matches and every model is rejected with a
        // warning.
        if (mIsUpscalerModelSafelistEnabled.getValue()) {
            for (final String safelistedModel : mUpscalerSafelistedModels.getValue()) {
                if (currentModel.equalsIgnoreCase(safelistedModel.trim())) {
                    return true;
                }
            }

            PlayerDLog.warnf("Upscaler is enabled by weblab/config, but model %s is not safelisted", currentModel);

            return false;
        }

        // Reached only when no enabled list rejected the device; with every list flag off, the
        // result depends only on the 64-bit test.
        return true;
    }

    /**
     * Later calls to every gating method read the new toggle value, since they all start from
     * getUpscalerToggleEnabled.
     */
    public void setUpscalerToggleEnabled(final boolean isEnabled) {
        mUpscalerToggleEnabled.updateValue(isEnabled);
    }

    /**
     * Defaults to true, as does shouldPreInitializeUpscaler; the remaining getters below default
     * to false.
     */
    public boolean shouldAdjustMediaFormatForUpscaler() {
        return mShouldAdjustMediaFormatForUpscaler.getValue();
    }

    public boolean shouldDisableMCMDRendererSchemeIfUpscalerEnabled() {
        return mShouldDisableMCMDRendererSchemeIfUpscalerEnabled.getValue();
    }

    /**
     * Only exposes the flag; no gating method in this class checks HDR content.
     */
    public boolean shouldDisableUpscalerForHdr() {
        return mShouldDisableUpscalerForHdr.getValue();
    }

    public boolean shouldEnableUpscalerForConcurrentPlayback() {
        return mEnableUpscalerForConcurrentPlayback.getValue();
    }

    public boolean shouldPreInitializeUpscaler() {
        return mShouldPreInitializeUpscaler.getValue();
    }

    public boolean shouldRequestYUV420PForUpscaler() {
        return mShouldRequestYUV420PForUpscaler.getValue();
    }

    /**
     * Reads a separate key from asynchronouslyHandleUpscaleAndRender, so the two can be set
     * independently.
     */
    public boolean shouldUseAsyncModeWithUpscaler() {
        return mUseAsyncModeWithUpscaler.getValue();
    }
}
