package com.amazon.avod.playback.sye.domain;

import com.amazon.avod.event.PlaybackEventTransport;
import com.amazon.avod.media.playback.reporting.aloysius.PlaybackMediaEventReporters;
import com.amazon.avod.playback.sye.SyeCDNAffinityHolder;
import com.amazon.avod.util.PlayerDLog;
import com.amazon.sye.FrontendInfo;
import com.amazon.sye.player.playerListeners.OnFrontendSuccess;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;

import javax.annotation.Nonnull;

/**
 * Follows the Sye player's successful contacts with a frontend: the CDN and point of presence it reached become the
 * affinity that later live URL requests ask for, and the consumption id the frontend gave replaces the one the
 * domains were vended with.
 */
public class SyeFrontendMonitor implements OnFrontendSuccess {
    private final SyeDomainVendingMachine mSyeDomainVendingMachine;

    public SyeFrontendMonitor(@Nonnull final SyeDomainVendingMachine syeDomainVendingMachine,
            @Nonnull final PlaybackMediaEventReporters aloysiusReporter,
            @Nonnull final PlaybackEventTransport eventBus) {
        mSyeDomainVendingMachine = Preconditions.checkNotNull(syeDomainVendingMachine, "syeDomainVendingMachine");
        Preconditions.checkNotNull(aloysiusReporter, "aloysiusReporter");
        Preconditions.checkNotNull(eventBus, "eventBus");
    }

    @Override
    public void onFrontendSuccess(@Nonnull final FrontendInfo frontendInfo) {
        final String cdn = frontendInfo.getCdn();
        final String pop = frontendInfo.getPop();
        PlayerDLog.logf("SyeFrontendMonitor: frontend reached, cdn %s, pop %s", cdn, pop);
        // The affinity changes only when both values are present; otherwise the one already held
        // stays. The holder is shared, so the affinity set here applies beyond this monitor.
        if (!Strings.isNullOrEmpty(cdn) && !Strings.isNullOrEmpty(pop)) {
            SyeCDNAffinityHolder.INSTANCE.setCdnAffinity(cdn, pop);
        }
        final String consumptionId = frontendInfo.getConsumptionId();
        // A null or empty id keeps the consumption id the vending machine already has.
        if (!Strings.isNullOrEmpty(consumptionId)) {
            mSyeDomainVendingMachine.updateConsumptionId(consumptionId);
        }
    }
}
