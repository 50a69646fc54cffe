/*
 * Performs mid-stream CDN failover for a SYE player on top of SyeDomainVendingMachine, which owns
 * the list and current position of domains; this class keeps no state of its own.
 * failoverToNextCdn() reads the current domain, asks for the next one and, only when it exists
 * with a different consumption id, updates the playback reporter, gives the player a new SyeSystem
 * and posts a SyeFailoverMidStreamEvent. Either way it returns a FailoverResult, from which the
 * caller reads whether a domain was found and how long to wait before using it.
 */
package com.amazon.avod.playback.sye.domain;

import com.amazon.avod.event.PlaybackEventTransport;
import com.amazon.avod.media.playback.reporting.aloysius.PlaybackMediaEventReporters;
import com.amazon.avod.playback.sye.events.SyeFailoverMidStreamEvent;
import com.amazon.avod.util.PlayerDLog;
import com.amazon.sye.PlayerError;
import com.amazon.sye.SyeSystem;
import com.amazon.sye.player.ISyePlayer;
import com.google.common.base.Preconditions;

import java.util.concurrent.TimeUnit;

public class SyeDomainSelector {

    private final SyeDomainVendingMachine mSyeDomainVendingMachine;
    private final PlaybackEventTransport mPlaybackEventBus;
    private final PlaybackMediaEventReporters mReporters;

    public SyeDomainSelector(
            final SyeDomainVendingMachine syeDomainVendingMachine,
            final PlaybackEventTransport playbackEventBus,
            final PlaybackMediaEventReporters reporters) {

        Preconditions.checkNotNull(syeDomainVendingMachine, "syeDomainVendingMachine");
        mSyeDomainVendingMachine = syeDomainVendingMachine;

        Preconditions.checkNotNull(playbackEventBus, "playbackEventBus");
        mPlaybackEventBus = playbackEventBus;

        Preconditions.checkNotNull(reporters, "reporters");
        mReporters = reporters;
    }

    public SyeDomainHolder currentSyeDomain() {
        return mSyeDomainVendingMachine.currentSyeDomain();
    }

    public FailoverResult failoverToNextCdn(final ISyePlayer player, final PlayerError playerError) {
        PlayerDLog.logf("syeDomainSelector - failoverToNextCdn");
        final SyeDomainHolder previousDomain = mSyeDomainVendingMachine.currentSyeDomain();
        final String previousConsumptionId = previousDomain.getConsumptionId();
        // Fails with NullPointerException before nextSyeDomain() is called, so a missing
        // consumption id leaves the vending machine untouched.
        Preconditions.checkNotNull(previousConsumptionId, "previousConsumptionId");
        final SyeDomainHolder newSyeDomain = mSyeDomainVendingMachine.nextSyeDomain();

        // When no next domain exists or it has the same consumption id, the player, reporter and
        // event bus are left unchanged, yet a result is still returned.
        if (newSyeDomain != null && !previousConsumptionId.equals(newSyeDomain.getConsumptionId())) {
            PlayerDLog.logf("FailoverDomainSelector#failoverToNextCdn, switching from SyeDomain %s (%s) to SyeDomain %s (%s), " +
                    "switching consumptionId from %s to %s", previousDomain.getDomainUrl(), previousDomain.getDomainName(),
                    newSyeDomain.getDomainUrl(), newSyeDomain.getDomainName(), previousConsumptionId, newSyeDomain.getConsumptionId());
            // The reporter gets the new consumption id before the player switches, so reporting
            // after the switch uses the new id.
            mReporters.getPlaybackReporter().updateConsumptionId(newSyeDomain.getConsumptionId());

            // The new SyeSystem pairs the new domain with that domain's own token.
            player.updateSyeSystem(new SyeSystem(newSyeDomain.getSyeDomain(), newSyeDomain.getToken()));
            mPlaybackEventBus.postEvent(new SyeFailoverMidStreamEvent(playerError,
                    previousDomain.getDomainName(),
                    newSyeDomain.getDomainName(),
                    previousConsumptionId,
                    newSyeDomain.getConsumptionId()));
        }

        // Reached even when newSyeDomain is null. isFirstDomain is therefore only called with a
        // non-null argument.
        return new FailoverResult(previousDomain, newSyeDomain, newSyeDomain != null && mSyeDomainVendingMachine.isFirstDomain(newSyeDomain));
    }

    /**
     * Result from {@link SyeDomainSelector#failoverToNextCdn}
     */
    public static class FailoverResult {
        private final SyeDomainHolder mPreviousDomain;
        /**
         * The CDN switched to.
         * If null, failover was not possible
         */
        private final SyeDomainHolder mNewDomain;
        /**
         * Not necessarily new, just a "first" domain (on a URL list).
         * Small delay given before switching to the first domain.
         */
        private final boolean mIsFirstDomain;

        public FailoverResult(final SyeDomainHolder previousDomain,
                              final SyeDomainHolder newDomain,
                              final boolean isFirstDomain) {
            Preconditions.checkNotNull(previousDomain, "previousDomain");
            mPreviousDomain = previousDomain;
            // May be null; didSwitchDomain() and delayMs() are derived from this value and the
            // flag below.
            mNewDomain = newDomain;
            mIsFirstDomain = isFirstDomain;
        }

        /**
         * @return Delay before switching (milliseconds)
         */
        public int delayMs() {
            // For example, with mIsFirstDomain true, TimeUnit.SECONDS.toMillis(2) gives 2000 ms;
            // otherwise the delay is 0.
            return mIsFirstDomain ? (int) TimeUnit.SECONDS.toMillis(2) : 0;
        }

        /**
         * @return True if there was a next domain
         */
        public boolean didSwitchDomain() {
            // Also true when the next domain shares the previous consumption id, a case in which
            // failoverToNextCdn left the player unchanged; isNewDomain() separates the two.
            return mNewDomain != null;
        }

        public SyeDomainHolder getNewDomain() {
            return mNewDomain;
        }

        public SyeDomainHolder getPreviousDomain() {
            return mPreviousDomain;
        }

        public boolean isNewDomain() {
            // Mirrors the condition under which failoverToNextCdn switched the player: both
            // domains present and their consumption ids different.
            return mPreviousDomain != null && mNewDomain != null &&
                    !mPreviousDomain.getConsumptionId().equals(mNewDomain.getConsumptionId());
        }
    }

}
