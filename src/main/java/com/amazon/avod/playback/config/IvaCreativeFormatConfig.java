/*
 * Chooses which accepted-creative-API value playback advertises for interactive ads, from config
 * values and, on the VOD/linear path, weblab treatments. getIvaCreativeFormat serves the live
 * path: when the SFX-for-live flag and the IvaVODLinearServerConfig live switch are both on, it
 * returns one of two SFX constants, otherwise the configured live format.
 * getIvaCreativeFormatForVODLinear puts a legacy weblab and an optional SFX weblab in front of a
 * configured fallback, and maps legacy treatments through
 * getCreativeFormatPrsV1FromWeblabTreatment. The boolean helpers compare these results against
 * single enum constants, so changing a default or a mapping changes which features report as
 * enabled.
 */
package com.amazon.avod.playback.config;

import amazon.android.config.ConfigurationValue;

import com.amazon.avod.experiments.MobileWeblab;
import com.amazon.avod.experiments.PlaybackWeblabs;
import com.amazon.avod.experiments.WeblabTreatment;
import com.amazon.avod.media.ads.internal.ivavod.configurations.IvaVODLinearServerConfig;
import com.amazon.avod.media.framework.config.MediaConfigBase;
import com.amazon.avod.media.playback.VideoSpecification;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;

/**
 * Config Class deciding which Creative Format does playback support to render ACA
 */
public class IvaCreativeFormatConfig extends MediaConfigBase {

    public static final String ACCEPTED_CREATIVE_APIS_PRS_V1 = "acceptedCreativeApisPrsV1";
    /**
     * Built when the class loads; the private constructor keeps this the only instance, so each
     * config value below is registered once and getInstance hands out this object.
     */
    private static final IvaCreativeFormatConfig mInstance = new IvaCreativeFormatConfig();

    /**
     * Live-path fallback whose default, AMZ_IVA_JSON_1_0, is exactly what
     * isIvaLiveEventFeatureEnabled tests for, so with no override that method is true whenever the
     * live SFX branch is not taken.
     */
    private final ConfigurationValue<AcceptedCreativeApi> mIvaCreativeFormat =
            newEnumConfigValue("iva_TNF2024CreativeFormat", AcceptedCreativeApi.AMZ_IVA_JSON_1_0, AcceptedCreativeApi.class);

    /**
     * VOD/linear fallback, returned when the legacy weblab flag is off, the legacy weblab lookup
     * is null, or the SFX weblab lookup is null; its NONE default makes
     * isAcceptedCreativeApiEnabledForVODLinear false.
     */
    private final ConfigurationValue<AcceptedCreativeApi> mIvaCreativeFormatPrsV1 =
            newEnumConfigValue("iva_creativeFormatPrsV1", AcceptedCreativeApi.NONE,
                    AcceptedCreativeApi.class);

    /**
     * Gates every weblab lookup in getIvaCreativeFormatForVODLinear; while it is false no weblab
     * is looked up or triggered.
     */
    private final ConfigurationValue<Boolean> mIsCreativeFormatPrsV1WeblabEnabled = newBooleanConfigValue(
            "iva_shouldEnableCreativeFormatPrsV1Weblab", false);

    /**
     * Read only after the legacy weblab was found; false returns the legacy mapping directly, true
     * consults the SFX weblab first.
     */
    private final ConfigurationValue<Boolean> mIsCreativeFormatPrsSFXWeblabEnabled = newBooleanConfigValue(
            "iva_shouldEnableCreativeFormatPrsSFXWeblab", false);

    /**
     * Must be true together with the live switch from IvaVODLinearServerConfig for
     * getIvaCreativeFormat to return an SFX constant.
     */
    private final ConfigurationValue<Boolean> mIsCreativeFormatPrsSFXForLiveWeblabEnabled = newBooleanConfigValue(
            "iva_shouldEnableCreativeFormatPrsSFXForLiveWeblab", false);

    /**
     * Narrows the live SFX result from AMZ_IVA_SFX_1_0_LIVE to AMZ_IVA_SFX_ONLY.
     */
    private final ConfigurationValue<Boolean> mIsCreativeFormatSfxOnlyForLiveEnabled = newBooleanConfigValue(
            "iva_shouldSendSFXACAOnlyForLive", false);

    /**
     * Narrows the VOD SFX result from AMZ_IVA_SFX_1_0 to AMZ_IVA_SFX_ONLY.
     */
    private final ConfigurationValue<Boolean> mIsCreativeFormatSfxOnlyForVodEnabled = newBooleanConfigValue(
            "iva_shouldSendSFXACAOnlyForVOD", false);

    private IvaCreativeFormatConfig() {
        // Hide constructor
    }

    /**
     * Each constant carries the string sent as its value; AMZ_IVA_SFX_1_0 and AMZ_IVA_SFX_1_0_LIVE
     * hold the same two codes in opposite order, the first chosen on the VOD path and the second
     * on the live path.
     */
    public enum AcceptedCreativeApi {
        NONE(""),
        AMZ_IVA_1_0("1001"),
        AMZ_IVA_SIMID_1_0("1002"),
        AMZ_IVA_JS_IDF_1_0("1003"),
        AMZ_IVA_JSON_1_0("1004"),
        AMZ_IVA_SFX_ONLY("1006"),
        AMZ_IVA_SFX_1_0("1004,1006"),
        AMZ_IVA_SFX_1_0_LIVE("1006,1004");

        private final String mApiValue;

        AcceptedCreativeApi(String apiValue) {
            mApiValue = Preconditions.checkNotNull(apiValue, "apiValue");
        }

        public String getValue() {
            return mApiValue;
        }
    }

    /**
     * Maps a legacy treatment to a single-code constant: C to NONE, T1 through T4 to the four
     * single APIs in declaration order, anything else to NONE; for example T3 gives
     * AMZ_IVA_JS_IDF_1_0, and no SFX constant can come out of here.
     */
    private AcceptedCreativeApi getCreativeFormatPrsV1FromWeblabTreatment(WeblabTreatment weblabTreatment) {
        switch (weblabTreatment) {
            case C:
                return AcceptedCreativeApi.NONE;
            case T1:
                return AcceptedCreativeApi.AMZ_IVA_1_0;
            case T2:
                return AcceptedCreativeApi.AMZ_IVA_SIMID_1_0;
            case T3:
                return AcceptedCreativeApi.AMZ_IVA_JS_IDF_1_0;
            case T4:
                return AcceptedCreativeApi.AMZ_IVA_JSON_1_0;
            default:
                return AcceptedCreativeApi.NONE;
        }
    }

    /**
     * @return the singleton instance of this config.
     */
    public static IvaCreativeFormatConfig getInstance() {
        return mInstance;
    }

    @SuppressWarnings("ConstantConditions")
    public AcceptedCreativeApi getIvaCreativeFormat() {
        // Both conditions must hold; for example flag true, switch true and the live SFX-only flag
        // false gives AMZ_IVA_SFX_1_0_LIVE. Any other combination logs and falls through to the
        // configured live format.
        if (mIsCreativeFormatPrsSFXForLiveWeblabEnabled.getValue()
                && IvaVODLinearServerConfig.INSTANCE.isSurfaceXLiveIVAEnabled()) {
            AcceptedCreativeApi apiToSend = AcceptedCreativeApi.AMZ_IVA_SFX_1_0_LIVE;
            if (mIsCreativeFormatSfxOnlyForLiveEnabled.getValue()) {
                apiToSend = AcceptedCreativeApi.AMZ_IVA_SFX_ONLY;
            }
            PlayerDLog.logf("IvaCreativeFormatConfig for LIVE SURFACEX - sending %s",
                    apiToSend.getValue());
            return apiToSend;

        } else {
            PlayerDLog.logf("IvaCreativeFormatConfig for LIVE - SurfaceX treatment is not T1");
        }
        return mIvaCreativeFormat.getValue();
    }

    @SuppressWarnings("ConstantConditions")
    public AcceptedCreativeApi getIvaCreativeFormatForVODLinear() {

        // With the flag off, control goes straight to the configured fallback; with it on, the
        // legacy weblab is triggered and either its treatment is mapped or, when the SFX flag is
        // on, the SFX weblab decides.
        if (mIsCreativeFormatPrsV1WeblabEnabled.getValue()) {
            final MobileWeblab creativeFormatPrsV1Weblab =
                    (MobileWeblab) PlaybackWeblabs.getPlaybackWeblabs()
                            .get("INTERACTIVE_VIDEO_ADS_CREATIVE_FORMAT_SWITCH_FOR_PRS_V1_921089");

            // A null lookup skips all weblab logic and ends at the configured fallback.
            if (creativeFormatPrsV1Weblab != null) {
                creativeFormatPrsV1Weblab.trigger();

                // 1. Check if Surface X Weblab should be enabled if Legacy Weblab is ON
                if (!mIsCreativeFormatPrsSFXWeblabEnabled.getValue()) {
                    // 2. In case we dont want Surface X Weblab, return legacy Weblab result
                    final AcceptedCreativeApi legacyCreativeCode =
                            getCreativeFormatPrsV1FromWeblabTreatment(creativeFormatPrsV1Weblab.getCurrentTreatment());
                    PlayerDLog.devf("IVA Creative Format PRS ACA code Legacy Weblab Treatment : %s",
                            legacyCreativeCode.getValue());
                    return legacyCreativeCode;

                } else {
                    // 3. In case we need to check for Surface X Weblab, read weblab treatment
                    final MobileWeblab ivaWithNewDevicesPrsV1DisplayCapabilitySwitchWeblab =
                            (MobileWeblab) PlaybackWeblabs.getPlaybackWeblabs()
                                    .get("PV_ADS_SURFACE_X_1P_IVA_LAUNCH_1209681");

                    // If this lookup is null, control leaves both ifs and the configured fallback
                    // is returned rather than the legacy mapping, even though the legacy weblab
                    // was already triggered.
                    if (ivaWithNewDevicesPrsV1DisplayCapabilitySwitchWeblab != null) {
                        // 4. Check weblab result state
                        ivaWithNewDevicesPrsV1DisplayCapabilitySwitchWeblab.trigger();
                        // Only T1 selects SFX; C or any other treatment falls back to the legacy
                        // weblab's mapping.
                        if (ivaWithNewDevicesPrsV1DisplayCapabilitySwitchWeblab.getCurrentTreatment()
                                == WeblabTreatment.T1) {
                            AcceptedCreativeApi apiToSend = AcceptedCreativeApi.AMZ_IVA_SFX_1_0;
                            if (mIsCreativeFormatSfxOnlyForVodEnabled.getValue()) {
                                apiToSend = AcceptedCreativeApi.AMZ_IVA_SFX_ONLY;
                            }
                            PlayerDLog.devf(
                                    "IVA Creative Format PRS ACA code using SurfaceX Weblab Treatment : %s",
                                    apiToSend.getValue());
                            return apiToSend;
                        } else {
                            //5. It's on legacy Weblab
                            final AcceptedCreativeApi legacyCreativeCode =
                                    getCreativeFormatPrsV1FromWeblabTreatment(creativeFormatPrsV1Weblab.getCurrentTreatment());
                            PlayerDLog.devf("IVA Creative Format PRS ACA code Legacy Weblab Treatment : %s",
                                    legacyCreativeCode.getValue());
                            return legacyCreativeCode;
                        }
                    }
                }
            }
        }
        return mIvaCreativeFormatPrsV1.getValue();
    }

    @SuppressWarnings("ConstantConditions")
    public boolean isAcceptedCreativeApiEnabledForVODLinear() {
        // Any non-NONE result counts as enabled, including the SFX constants; each call runs
        // getIvaCreativeFormatForVODLinear in full, so found weblabs are triggered again.
        return !AcceptedCreativeApi.NONE.equals(getIvaCreativeFormatForVODLinear());
    }

    /**
     * @return true if IVA live event feature is enabled
     */
    public boolean isIvaLiveEventFeatureEnabled() {
        // True only when the live path falls through and the configured value is AMZ_IVA_JSON_1_0;
        // either SFX constant makes it false.
        return getIvaCreativeFormat() == AcceptedCreativeApi.AMZ_IVA_JSON_1_0;
    }

    /**
     * @param videoSpecification The {@link VideoSpecification} associated with the movie to play
     * @return true if IVA is enabled for live SYE playback
     */
    public boolean isIvaPlaybackFeatureEnabledForLiveSye(VideoSpecification videoSpecification) {
        // Needs at least one SYE URL and the live format AMZ_IVA_JS_IDF_1_0, which is not the
        // default and so requires a config override; the empty check runs first, so
        // getIvaCreativeFormat and its logging are skipped when there are no SYE URLs.
        return !videoSpecification.getSyeUrls().isEmpty() &&
                getIvaCreativeFormat() == AcceptedCreativeApi.AMZ_IVA_JS_IDF_1_0;
    }
}
