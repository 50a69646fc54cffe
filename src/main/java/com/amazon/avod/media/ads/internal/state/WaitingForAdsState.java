/*
 * Holds ad playback until an AdPlan is available or ads are skipped, and fires AD_PLAN_READY to
 * move on. On enter it registers itself as the context's user-launched-playback listener and may
 * skip at once; the listener is removed on exit. Plan retrieval completion arrives through
 * notifyRetrievalComplete. It swaps in the new plan if it differs, and under mAdPlanLock it fires
 * the ready trigger and a retrieval metric only on the first call.
 */
package com.amazon.avod.media.ads.internal.state;

import com.amazon.avod.fsm.Trigger;
import com.amazon.avod.media.ads.AdPlan;
import com.amazon.avod.media.ads.internal.AdPlaybackStateMachineContext;
import com.amazon.avod.media.ads.internal.config.AdsConfig;
import com.amazon.avod.media.playback.state.trigger.PlayerTriggerType;
import com.amazon.avod.perf.MinervaEventData;
import com.amazon.avod.perf.Profiler;
import com.amazon.avod.perf.SimpleCounterMetric;
import com.amazon.avod.util.DLog;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nonnull;

/**
 * State waiting for the AdPlan to be retrieved before ads playback can go on.
 */
@Deprecated
public final class WaitingForAdsState extends AdEnabledPlaybackState implements UserLaunchedPlaybackListener, AsyncAdPlanRetriever.AsyncAdPlanRetrieverListener {
    /**
     * Metric event for reporting retrieval metrics
     */
    public static final MinervaEventData EVENT_DATA = new MinervaEventData(MinervaEventData.MetricGroup.PLAYBACK_ADS, MinervaEventData.MetricSchema.PLAYBACK_ADS_SIMPLE_METRIC_WITH_DTID);
    
    /**
     * Guards the plan swap together with the mAlreadyNotified check-and-set, so two concurrent
     * completions cannot both fire the trigger.
     */
    public final Object mAdPlanLock = new Object();
    
    public final String mOfferType;

    public boolean mAlreadyNotified = false;
    
    public final AdsConfig mAdsConfig;
    /**
     * @param context
     *            the context for this state machine
     */
    public WaitingForAdsState(@Nonnull final AdPlaybackStateMachineContext context, @Nonnull final String offerType) {
        super(AdEnabledPlayerStateType.WAITING_FOR_AD_PLAN, context);
        final AdsConfig adsConfig = AdsConfig.getInstance();
        mOfferType = Preconditions.checkNotNull(offerType, "offerType");
        mAdsConfig = Preconditions.checkNotNull(adsConfig, "adsConfig");
    }

    @Override
    public void enter(final Trigger<PlayerTriggerType> trigger) {
        mContext.setUserLaunchedPlaybackEventListener(this);
        skipAdsIfNecessary();
    }
    
    public void skipAdsIfNecessary() {
        // Skipping needs both conditions: the offer type is in the configured list and the user
        // has already launched playback; otherwise the state keeps waiting.
        final boolean shouldSkip = mAdsConfig.mDNWFDOfferTypeList.getValue().contains(mOfferType);
        if (shouldSkip && mContext.hasUserLaunchedPlayback()) {
            // emit skipped ping due to lack of AdPlan
            mContext.getPrimaryEventReporter().reportMetric("AdEvent",
                    "AdPlanSkipped", null, null, null);

            DLog.logf("AdPlan retrieval not yet complete. Skipping ads playback for now.");
            // Fires the same trigger as a completed retrieval, so playback continues without a
            // plan.
            doTrigger(AdEnabledPlayerTriggers.AD_PLAN_READY);
        }
    }

    @Override
    public void exit(final Trigger<PlayerTriggerType> trigger) {
        mContext.removeUserLaunchedPlaybackEventListener();
    }

    @Override
    public void notifyRetrievalComplete(@Nonnull final AdPlan adPlan) {
        Preconditions.checkNotNull(adPlan, "adPlan");

        synchronized (mAdPlanLock) {
            final AdPlan currentAdPlan = mContext.getPlan();
            // The context plan is replaced only when it differs, so a repeat delivery of an equal
            // plan changes nothing.
            if (!currentAdPlan.equals(adPlan)) {
                mContext.updatePlan(adPlan);
            }

            // Make sure that we only fire the Trigger once
            if (!mAlreadyNotified) {
                mAlreadyNotified = true;
                // For example, an offer type X gives the sub-schema Metric, X, NonSkipped.
                final ImmutableList<String> eventSubSchema = ImmutableList.of("Metric", mOfferType, "NonSkipped");
                Profiler.reportCounterMetric(new SimpleCounterMetric(
                        "AdPlanRetrieval", eventSubSchema, EVENT_DATA));
                DLog.logf("AdPlan retrieval complete.");
                doTrigger(AdEnabledPlayerTriggers.AD_PLAN_READY);
            }
        }

    }
}
