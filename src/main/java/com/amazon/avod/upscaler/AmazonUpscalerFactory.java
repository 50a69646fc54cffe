package com.amazon.avod.upscaler;

import android.content.Context;

import com.amazon.avod.content.event.UpscalerEventBus;
import com.amazon.avod.experiments.WeblabTreatment;
import com.amazon.avod.util.BetaConfigProvider;
import com.amazon.avod.util.PlayerDLog;
import com.amazon.avod.util.WeblabUtils;
import com.google.common.base.Preconditions;

/**
 * Provides a factory to create an initial instance of the Fovea upscaler. It supports creating a
 * 3P or 1P library based implementation of the Upscaler class. The choice of library is computed
 * once and cached, so later calls always return the same decision.
 */
public class AmazonUpscalerFactory {
    private static final String TAG = "AmazonUpscalerFactory";

    /**
     * Meaningful only once mIsConfigCached is true; both are guarded by mConfigMutex.
     */
    private static boolean mIsAmazonUpscalerEnabled = false;

    private static boolean mIsConfigCached = false;
    private static final Object mConfigMutex = new Object();

    /**
     * Creates an instance of the Fovea Upscaler class
     * Uses Amazon 1P implementation if it is enabled for this Beta build or if config and the Weblab enable it.
     * Uses Norlalio 3P implementation otherwise.
     **/
    public static AbstractUpscaler createUpscaler(final Context appContext, final UpscalerEventBus upscalerEventBus) {
        Preconditions.checkNotNull(appContext, "context");
        // The decision is cached, so every upscaler in the process uses the same library; the
        // surface view factory relies on the same answer to produce a matching view type.
        if (shouldUseAmazonUpscalerLibrary()) {
            PlayerDLog.logf(TAG, "Creating Fovea upscaler using Amazon 1P library");
            return new AmazonUpscaler(appContext, upscalerEventBus);
        } else {
            PlayerDLog.logf(TAG, "Creating Fovea upscaler using Norlalio 3P library");
            return new NorlalioUpscaler(appContext, upscalerEventBus);
        }
    }

    /**
     * Indicates which version of the Fovea upscaling library we will use (Amazon 1P, or Norlalio 3P)
     * @return true if the 1P library should be used
     */
    public static boolean shouldUseAmazonUpscalerLibrary() {
        // Grab a lock to guarantee only a single Weblab provider will be called
        synchronized (mConfigMutex) {
            if (!mIsConfigCached) {
                final boolean amazonUpscalerEnabledForBeta = UpscalerConfig.getInstance().isAmazonUpscalerEnabledForBeta();
                final boolean isBeta = BetaConfigProvider.getInstance().provideBetaConfig().isBeta();
                // Beta enablement needs both the config flag and a beta build, and short-circuits
                // before the Weblab is queried, so beta users never trigger it.
                if (amazonUpscalerEnabledForBeta && isBeta) {
                    mIsAmazonUpscalerEnabled = true;
                    mIsConfigCached = true;
                    PlayerDLog.logf(TAG, "Amazon Upscaler is enabled for Beta");
                    return mIsAmazonUpscalerEnabled;
                }

                // The Weblab is queried even when the prod config flag is off, so it is triggered
                // regardless; enabling requires both.
                final boolean isEnabledForProd = WeblabUtils.INSTANCE.hasTreatmentAndTrigger("PV_AISR_1P_ENABLE_1315126",
                        WeblabTreatment.T1);
                mIsAmazonUpscalerEnabled = UpscalerConfig.getInstance().isAmazonUpscalerEnabledForProd() && isEnabledForProd;
                mIsConfigCached = true;
                PlayerDLog.logf(TAG, "Weblab PV_AISR_1P_ENABLE result: %s, enabled in Beta: %s, Beta build: %s (using %s library)",
                        isEnabledForProd, amazonUpscalerEnabledForBeta, isBeta,
                        (mIsAmazonUpscalerEnabled ? "Amazon 1P" : "Norlalio 3P"));
            }
            // After the first call this value never changes for the life of the process, even if
            // config or Weblab treatment later changes.
            return mIsAmazonUpscalerEnabled;
        }
    }
}
