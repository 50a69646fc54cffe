package com.amazon.avod.playback.session.iva

import com.amazon.avod.ads.parser.vast.IvaVastExtension
import com.amazon.avod.ads.parser.vast.iva.v4.IvaActionType
import com.amazon.avod.ads.parser.vast.iva.v4.IvaAdDisplayOverlay
import com.amazon.avod.ads.parser.vast.iva.v4.IvaInteractiveCreativeFramework
import com.amazon.avod.ads.parser.vast.iva.v4.IvaVastAction
import com.amazon.avod.ads.parser.vast.iva.v4.IvaVastAdDisplayMetadata
import com.amazon.avod.media.ads.internal.iva.IvaCreativeManagerProxy
import com.amazon.avod.media.ads.internal.iva.IvaNativeCreativeStatus
import com.amazon.avod.media.ads.internal.ivavod.IvaAdsMetrics
import com.amazon.avod.media.ads.internal.ivavod.IvaReporter
import com.amazon.avod.media.ads.internal.ivavod.configurations.IvaVODLinearServerConfig
import com.amazon.avod.util.PlayerDLog
import com.amazon.video.sdk.player.VideoType

/**
 * Forwards preload, start and end calls for one ad's interactive creative to the proxy, and
 * reports a creative-status counter metric after each call; the constructor's adId decides whether
 * start and end reach the proxy or only report an error status.
 */
class AdClipIVANativeManager(
    private val adId: String?,
    private val ivaCreativeManagerProxy: IvaCreativeManagerProxy,
    private val ivaReporter: IvaReporter,
    private val isIvaNativeBaselineCXEnabled: Boolean,
    private var canRenderPAFWithNewBaselineCX: Boolean = false
) {

    /**
     * Set only by preloadCreative; until then it stays false, so start and end report the native
     * metric rather than the SurfaceX one.
     */
    private var isSurfaceX = false

    init {
        logFunctionStart("ctor")
    }

    /**
     * Returns true only when every check passes: ad display metadata is present, its
     * creativeVersion is non-null and equals the server-configured supported version, the first
     * action has a type, an ADD_TO_CART action comes with a price, the overlay is PAF, and the
     * baseline CX flag is on.
     */
    private fun canRenderPAFWithNewBaselineCX(ivaVastExtension: IvaVastExtension): Boolean {
        val actionableAd = ivaVastExtension.actionableAd
        val adDisplayMetadata: IvaVastAdDisplayMetadata? =
            actionableAd.adParameters?.adDisplayMetadata

        if (adDisplayMetadata == null) {
            PlayerDLog.logf("IvaVodNativePlaybackFeature#isBaselineIvaNativeEnabled adParams are null")
            return false
        }

        val cv = adDisplayMetadata.creativeVersion

        if (cv == null) {
            PlayerDLog.logf("IvaVodNativePlaybackFeature#isBaselineIvaNativeEnabled cv is null")
            return false
        }

        // The version must match the configured string exactly; any other version goes straight to
        // the final false.
        val supportedBaselineIVACreativeVersion: String =
            IvaVODLinearServerConfig.supportedBaselineIVACreativeVersion()

        if (cv == supportedBaselineIVACreativeVersion) {
            val ivaActions: List<IvaVastAction>? = actionableAd.adParameters?.actions
            val action = ivaActions?.firstOrNull()
            // Only the first action is checked; an empty or null list counts as missing.
            if (action == null || action.actionType == null) {
                PlayerDLog.logf("IvaVodNativePlaybackFeature#isBaselineIvaNativeEnabled actions are null")
                return false
            }

            // Example: the version matches and the first action is ADD_TO_CART with a null price,
            // so the method returns false even if the overlay is PAF.
            if (action.actionType == IvaActionType.ADD_TO_CART && adDisplayMetadata.price == null) {
                return false
            }

            // The overlay is compared by identity (===) against the enum constant.
            return adDisplayMetadata.overlay === IvaAdDisplayOverlay.PAF && isIvaNativeBaselineCXEnabled
        }

        return false
    }

    private fun logFunctionStart(functionName: String) {
        PlayerDLog.devf(
            "AdClipIVANativeManager.%s start:  nativeId=%s",
            functionName,
            adId
        )
    }

    /**
     * A null extension, actionable ad, creative file or framework makes the comparison null ==
     * SFX, which is false, so isSurfaceX becomes false rather than throwing.
     */
    private fun setIsSurfaceX(ivaVastExtension: IvaVastExtension?) {
        isSurfaceX = ivaVastExtension?.actionableAd
            ?.interactiveCreativeFile
            ?.creativeApiFramework == IvaInteractiveCreativeFramework.SFX
        PlayerDLog.devf("AdClipIVANativeManager: Setting isSurfaceX to %s for adId=%s", isSurfaceX, adId)
    }

    /**
     * With a non-null adId, tells the proxy to end the creative and reports CREATIVE_ENDED; with a
     * null adId it skips the proxy and reports CREATIVE_ENDED_ERROR.
     */
    fun endCreative() {
        logFunctionStart("endCreative")
        adId?.let {
            ivaCreativeManagerProxy.endCreative(it, false)
            if (isSurfaceX) {
                 PlayerDLog.logf("AdClipIVANativeManager: Sending SurfaceX Creative Status Metric")
                 ivaReporter.reportSpecificCounterMetric(IvaAdsMetrics.IVA_SX_CREATIVE_STATUS,
                    IvaNativeCreativeStatus.CREATIVE_ENDED, VideoType.VOD)
            } else {
                PlayerDLog.logf("AdClipIVANativeManager: Sending Native Creative Status Metric")
                // The native metric key is built from canRenderPAFWithNewBaselineCX, so the value
                // left by the last preloadCreative decides which native counter is incremented.
                ivaReporter.reportSpecificCounterMetric(IvaAdsMetrics.IVA_NATIVE_CREATIVE_STATUS(canRenderPAFWithNewBaselineCX),
                    IvaNativeCreativeStatus.CREATIVE_ENDED, VideoType.VOD)
            }
        } ?: run {
            if (isSurfaceX) {
                 PlayerDLog.logf("AdClipIVANativeManager: Sending SurfaceX Creative Status Metric")
                 ivaReporter.reportSpecificCounterMetric(IvaAdsMetrics.IVA_SX_CREATIVE_STATUS,
                    IvaNativeCreativeStatus.CREATIVE_ENDED_ERROR, VideoType.VOD)
            } else {
                PlayerDLog.logf("AdClipIVANativeManager: Sending Native Creative Status Metric")
                ivaReporter.reportSpecificCounterMetric(IvaAdsMetrics.IVA_NATIVE_CREATIVE_STATUS(canRenderPAFWithNewBaselineCX),
                    IvaNativeCreativeStatus.CREATIVE_ENDED_ERROR, VideoType.VOD)
            }
        }
    }

    /**
     * Inside this method, the adId parameter shadows the constructor's adId: the null check and
     * proxy call use the argument, while logFunctionStart logs the field.
     */
    fun preloadCreative(adId: String?, ivaVastExtension: IvaVastExtension, adStartTimeInMilliseconds: Long, adDurationTimeInMilliseconds: Long) {
        logFunctionStart("preloadCreative")
        // Runs before the proxy call and the metric choice, so this preload and later start and
        // end calls report under the right metric family.
        setIsSurfaceX(ivaVastExtension)

        // The flag is recomputed only when the feature is enabled and the overlay is PAF;
        // otherwise it keeps its earlier value, which is the constructor default (false) if
        // nothing has changed it.
        if (this.isIvaNativeBaselineCXEnabled) {
            val adDisplayMetadata = ivaVastExtension.actionableAd.adParameters?.adDisplayMetadata
            if (adDisplayMetadata?.overlay === IvaAdDisplayOverlay.PAF) {
                this.canRenderPAFWithNewBaselineCX = canRenderPAFWithNewBaselineCX(ivaVastExtension)
            }
        }

        // A null adId argument skips the proxy preload and reports CREATIVE_PRELOADING_ERROR in
        // place of CREATIVE_PRELOADING.
        adId?.let {
            ivaCreativeManagerProxy.preloadCreative(it, ivaVastExtension, adStartTimeInMilliseconds, adDurationTimeInMilliseconds)
            if (isSurfaceX) {
                 PlayerDLog.logf("AdClipIVANativeManager: Sending SurfaceX Creative Status Metric")
                 ivaReporter.reportSpecificCounterMetric(IvaAdsMetrics.IVA_SX_CREATIVE_STATUS,
                    IvaNativeCreativeStatus.CREATIVE_PRELOADING, VideoType.VOD)
            } else {
                PlayerDLog.logf("AdClipIVANativeManager: Sending Native Creative Status Metric")
                ivaReporter.reportSpecificCounterMetric(IvaAdsMetrics.IVA_NATIVE_CREATIVE_STATUS(canRenderPAFWithNewBaselineCX),
                    IvaNativeCreativeStatus.CREATIVE_PRELOADING, VideoType.VOD)
            }
        } ?: run {
            if (isSurfaceX) {
                 PlayerDLog.logf("AdClipIVANativeManager: Sending SurfaceX Creative Status Metric")
                 ivaReporter.reportSpecificCounterMetric(IvaAdsMetrics.IVA_SX_CREATIVE_STATUS,
                    IvaNativeCreativeStatus.CREATIVE_PRELOADING_ERROR, VideoType.VOD)
            } else {
                PlayerDLog.logf("AdClipIVANativeManager: Sending Native Creative Status Metric")
                ivaReporter.reportSpecificCounterMetric(IvaAdsMetrics.IVA_NATIVE_CREATIVE_STATUS(canRenderPAFWithNewBaselineCX),
                    IvaNativeCreativeStatus.CREATIVE_PRELOADING_ERROR, VideoType.VOD)
            }
        }
    }

    /**
     * Uses the constructor's adId. A non-null id starts the creative through the proxy and reports
     * CREATIVE_START_SUCCESS; a null id reports CREATIVE_START_ERROR without calling the proxy.
     */
    fun startCreative() {
        logFunctionStart("startCreative")
        adId?.let {
            ivaCreativeManagerProxy.startCreative(it)
            // isSurfaceX reflects the last preloadCreative call; if preload was never called, this
            // branch is skipped and the native metric is sent.
            if (isSurfaceX) {
                 PlayerDLog.logf("AdClipIVANativeManager: Sending SurfaceX Creative Status Metric")
                 ivaReporter.reportSpecificCounterMetric(IvaAdsMetrics.IVA_SX_CREATIVE_STATUS,
                    IvaNativeCreativeStatus.CREATIVE_START_SUCCESS, VideoType.VOD)
            } else {
                PlayerDLog.logf("AdClipIVANativeManager: Sending Native Creative Status Metric")
                ivaReporter.reportSpecificCounterMetric(IvaAdsMetrics.IVA_NATIVE_CREATIVE_STATUS(canRenderPAFWithNewBaselineCX),
                    IvaNativeCreativeStatus.CREATIVE_START_SUCCESS, VideoType.VOD)
            }
        } ?: run {
            if (isSurfaceX) {
                 PlayerDLog.logf("AdClipIVANativeManager: Sending SurfaceX Creative Status Metric")
                 ivaReporter.reportSpecificCounterMetric(IvaAdsMetrics.IVA_SX_CREATIVE_STATUS,
                    IvaNativeCreativeStatus.CREATIVE_START_ERROR, VideoType.VOD)
            } else {
                PlayerDLog.logf("AdClipIVANativeManager: Sending Native Creative Status Metric")
                ivaReporter.reportSpecificCounterMetric(IvaAdsMetrics.IVA_NATIVE_CREATIVE_STATUS(canRenderPAFWithNewBaselineCX),
                    IvaNativeCreativeStatus.CREATIVE_START_ERROR, VideoType.VOD)
            }
        }
    }
}
