/*
 * Tracks the on/off state of a fixed set of feature flags for the current session and queues a
 * snapshot of every flag tracked so far whenever one changes. Each public report method maps to
 * one enum constant and passes its reportable name to a shared private method. That method updates
 * a name-to-state map and queues an immutable copy of it. The map persists between calls until
 * reset() clears it. A flag enters the map only on its first enabled report.
 */
package com.amazon.avod.media.playback.reporting.aloysius;

import com.amazon.avod.media.events.MediaEventQueue;
import com.amazon.avod.media.events.MediaEventReporter;
import com.amazon.avod.media.events.model.MediaEvent;
import com.amazon.avod.metrics.pmet.MetricParameter;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Reports the status of feature flags.
 */
public class AloysiusFeatureFlagsReporter implements MediaEventReporter {

    /**
     * Each constant carries the name used both as the map key and in the reported event. For
     * example, TIMEHOP is keyed as "TimeHop".
     */
    public enum SupportedFeatureFlags implements MetricParameter {
        AISR("AISR"),
        TIMEHOP("TimeHop"),
        DISABLE_HDR("DisableHDR"),
        XRAY_PORTRAIT("XrayPortrait"),
        SYE_FALLBACK("SyeFallback"),
        IVA_CTA_DISPLAYED("IvaShownInSession"),
        IVA_NATIVE_CTA_DISPLAYED("IvaNativeShownInSession"),

        IVA_NATIVE_BASELINE_CTA_DISPLAYED("InteractiveAdsBaselineCXShown"),
        IVA_SURFACEX_CTA_DISPLAYED("InteractiveAdsSurfaceXCTAShown"),
        AD_FEEDBACK_FEATURE_SHOWN("AdFeedbackEnabled"),
        //Live Explore
        LIVE_EXPLORE("LiveExplore"),
        LIVE_EXPLORE_STATS("LiveExploreStats"),
        LIVE_EXPLORE_KEY_MOMENTS("LiveExploreKeyMoments"),
        LIVE_EXPLORE_LINEUPS("LiveExploreLineups"),
        LIVE_EXPLORE_BETTING("LiveExploreBetting"),
        LIVE_EXPLORE_BETTING_ODDS_VIEW("LiveExploreBettingOddsView");

        private final String mValue;

        /**
         * A null name fails here, when the enum class initializes.
         */
        private SupportedFeatureFlags(@Nonnull final String value) {
            Preconditions.checkNotNull(value, "value");
            mValue = value;
        }

        @Override
        public String toReportableString() {
            return mValue;
        }
    }

    /**
     * The value stored for each flag in the map and in the emitted events.
     */
    public enum FeatureFlagState {
        Enabled, Disabled
    }

    private final MediaEventQueue mMediaEventQueue;
    /**
     * Keyed by reportable name. It grows by one entry for each distinct flag enabled, and only
     * reset() empties it.
     */
    private final Map<String, FeatureFlagState> mFeatureFlagStateMap;

    public AloysiusFeatureFlagsReporter(@Nonnull final MediaEventQueue mediaEventQueue) {
        Preconditions.checkNotNull(mediaEventQueue, "mediaEventQueue");
        mMediaEventQueue = mediaEventQueue;
        mFeatureFlagStateMap = new HashMap<>();
    }

    /**
     * Example on a fresh reporter. reportTimeHopStatus(false) does nothing.
     * reportTimeHopStatus(true) queues {TimeHop=Enabled}. Then reportDisableHDRStatus(true) queues
     * {TimeHop=Enabled, DisableHDR=Enabled}. A later reportTimeHopStatus(false) queues
     * {TimeHop=Disabled, DisableHDR=Enabled}.
     */
    private void reportFeatureFlags(final boolean isEnabled, @Nonnull final String flagName) {
        // A disabled flag is only reported once it has been reported before.
        if (!isEnabled && !mFeatureFlagStateMap.containsKey(flagName))
            return;

        // Overwrites any earlier state. Reporting the same state again still queues another event
        // with identical contents.
        mFeatureFlagStateMap.put(flagName, isEnabled ? FeatureFlagState.Enabled : FeatureFlagState.Disabled);

        // ImmutableMap.copyOf takes a snapshot, so an event already queued won't reflect later
        // changes to the live map.
        final MediaEvent featureFlagsMediaEvent
                = new FeatureFlagsMediaEvent.Builder().setFlags(ImmutableMap.copyOf(mFeatureFlagStateMap)).build();
        mMediaEventQueue.add(featureFlagsMediaEvent);
    }

    public void reportAdFeedbackStatus(final boolean isEnabled) {
        reportFeatureFlags(isEnabled, SupportedFeatureFlags.AD_FEEDBACK_FEATURE_SHOWN.toReportableString());
    }

    public final void reportDisableHDRStatus(final boolean isEnabled) {
        reportFeatureFlags(isEnabled, SupportedFeatureFlags.DISABLE_HDR.toReportableString());
    }

    public void reportIvaCTAStatus(final boolean isEnabled) {
        reportFeatureFlags(isEnabled, SupportedFeatureFlags.IVA_CTA_DISPLAYED.toReportableString());
    }

    /**
     * Exactly one flag is updated, chosen in priority order: SurfaceX, then baseline, then plain
     * native. For example, baseline=true with surfaceX=true updates only
     * InteractiveAdsSurfaceXCTAShown with isDisplayed.
     */
    public void reportIvaNativeCTAStatus(final boolean isDisplayed,
                                         final boolean isBaselineEnabled,
                                         final boolean isSurfaceXEnabled) {
        if (isSurfaceXEnabled){
            PlayerDLog.devf("IVA reportIvaNativeCTAStatus surface CTA");
            // surface X and native ads
            reportFeatureFlags(isDisplayed, SupportedFeatureFlags.IVA_SURFACEX_CTA_DISPLAYED.toReportableString());
        } else if (isBaselineEnabled) {
            PlayerDLog.devf("IVA reportIvaNativeCTAStatus baseline CX CTA");
            // baseline cx and native ads
            reportFeatureFlags(isDisplayed, SupportedFeatureFlags.IVA_NATIVE_BASELINE_CTA_DISPLAYED.toReportableString());
        } else {
            PlayerDLog.devf("IVA reportIvaNativeCTAStatus old CTA");
            // plain iva, don't update cx/sx CTA flags
            reportFeatureFlags(isDisplayed, SupportedFeatureFlags.IVA_NATIVE_CTA_DISPLAYED.toReportableString());
        }
    }
    public void reportLiveExploreBettingOddsViewStatus(final boolean isEnabled) {
        reportFeatureFlags(isEnabled, SupportedFeatureFlags.LIVE_EXPLORE_BETTING_ODDS_VIEW.toReportableString());
    }
    public void reportLiveExploreBettingStatus(final boolean isEnabled) {
        reportFeatureFlags(isEnabled, SupportedFeatureFlags.LIVE_EXPLORE_BETTING.toReportableString());
    }
    public void reportLiveExploreKeyMomentsStatus(final boolean isEnabled) {
        reportFeatureFlags(isEnabled, SupportedFeatureFlags.LIVE_EXPLORE_KEY_MOMENTS.toReportableString());
    }
    public void reportLiveExploreLineupsStatus(final boolean isEnabled) {
        reportFeatureFlags(isEnabled, SupportedFeatureFlags.LIVE_EXPLORE_LINEUPS.toReportableString());
    }

    public void reportLiveExploreStatsStatus(final boolean isEnabled) {
        reportFeatureFlags(isEnabled, SupportedFeatureFlags.LIVE_EXPLORE_STATS.toReportableString());
    }

    public void reportLiveExploreStatus(final boolean isEnabled) {
        reportFeatureFlags(isEnabled, SupportedFeatureFlags.LIVE_EXPLORE.toReportableString());
    }

    public void reportSyeFallback(final boolean isEnabled) {
        reportFeatureFlags(isEnabled, SupportedFeatureFlags.SYE_FALLBACK.toReportableString());
    }

    public void reportTimeHopStatus(final boolean isEnabled) {
        reportFeatureFlags(isEnabled, SupportedFeatureFlags.TIMEHOP.toReportableString());
    }

    public final void reportUpscalerStatus(final boolean isEnabled){
        reportFeatureFlags(isEnabled, SupportedFeatureFlags.AISR.toReportableString());
    }

    public void reportXrayUXRDStatus(final boolean isEnabled) {
        reportFeatureFlags(isEnabled, SupportedFeatureFlags.XRAY_PORTRAIT.toReportableString());
    }

    /**
     * Forgets every flag without queuing an event. After this, disabled reports are dropped again
     * until that flag is next enabled.
     */
    public void reset() {
        PlayerDLog.devf("AloysiusFeatureFlagsReporter: clear the FeatureFlagStateMap = %s", mFeatureFlagStateMap);
        mFeatureFlagStateMap.clear();
    }
    /**
     * Both lifecycle hooks do nothing. The reporter subscribes to nothing and is driven only by
     * direct calls.
     */
    @Override
    public void initialize() {}
    @Override
    public void terminate() {}

    /**
     * Wraps one snapshot of the flag map taken at the moment of a report.
     */
    public static class FeatureFlagsMediaEvent implements MediaEvent {
        private final ImmutableMap<String, FeatureFlagState> mFeatureFlagStateMap;

        /**
         * Returns the Key-Value pairs of the feature flags as ImmutableMap.
         *
         * <pre>
         *     Key:     feature flag name (via {@code toReportableString()})
         *     Value:   {@code Enabled} or {@code Disabled}
         * </pre>
         */
        public ImmutableMap<String, FeatureFlagState> getFlags() { return mFeatureFlagStateMap; }

        @Override
        public MediaEventType getMediaEventType() {
            return MediaEventType.FeatureFlags;
        }

        /**
         * No null check here. If setFlags was never called, or was given null, getFlags() returns
         * null.
         */
        private FeatureFlagsMediaEvent(@Nonnull final Builder builder) {
            mFeatureFlagStateMap = builder.mFlags;
        }

        public static class Builder {

            private ImmutableMap<String, FeatureFlagState> mFlags;

            /**
             * The private constructor limits builder creation to code inside the enclosing
             * reporter class, such as reportFeatureFlags.
             */
            private Builder() { }

            public MediaEvent build() {
                return new FeatureFlagsMediaEvent(this);
            }

            public Builder setFlags(@Nullable final ImmutableMap<String, FeatureFlagState> flags) {
                mFlags = flags;
                return this;
            }

        }

    }
}
