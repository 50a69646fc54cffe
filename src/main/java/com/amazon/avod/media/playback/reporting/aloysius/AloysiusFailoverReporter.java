/*
 * Turns CDN switch and live-stream restart notifications into failover media events and queues
 * them, then records extra failover details through the reporting extensions. Once initialize has
 * registered the reporter with an event bus, the two @Subscribe handlers receive the events. Each
 * handler builds a FailoverMediaEvent from a rule id plus a "from" and a "to" id, adds it to the
 * queue, then reports six detail values. A reporter built with a null bus never registers, so its
 * handlers run only when called directly. Every initialize should be paired with terminate.
 */
package com.amazon.avod.media.playback.reporting.aloysius;

import com.amazon.avod.content.event.CdnSwitchedEvent;
import com.amazon.avod.content.event.ContentManagementEventBus;
import com.amazon.avod.content.event.LiveStreamingRestartEvent;
import com.amazon.avod.media.events.AloysiusReportingExtensions;
import com.amazon.avod.media.events.MediaEventQueue;
import com.amazon.avod.media.events.MediaEventReporter;
import com.amazon.avod.media.events.model.MediaEvent;
import com.amazon.avod.media.framework.event.EventDispatcher;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.google.common.eventbus.Subscribe;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Reports Failover events to Aloysius.
 */
public class AloysiusFailoverReporter implements MediaEventReporter {

    private final MediaEventQueue mMediaEventQueue;
    /**
     * Optional. When null, initialize and terminate skip registration entirely.
     */
    private final ContentManagementEventBus mEventBus;
    private final AloysiusReportingExtensions mREX;

    public AloysiusFailoverReporter(@Nonnull final MediaEventQueue mediaEventQueue,
                                    @Nullable final ContentManagementEventBus eventBus) {
        // Uses the shared instance returned by AloysiusReportingExtensions.getInstance() for the
        // detail reports.
        this(mediaEventQueue, eventBus, AloysiusReportingExtensions.getInstance());
    }

    public AloysiusFailoverReporter(@Nonnull final MediaEventQueue mediaEventQueue,
                             @Nullable final ContentManagementEventBus eventBus,
                             @Nonnull final AloysiusReportingExtensions rex) {
        // Checking the queue and extensions here means a null argument fails at construction with
        // a NullPointerException, rather than later inside an event handler.
        mMediaEventQueue = Preconditions.checkNotNull(mediaEventQueue, "mediaEventQueue");
        mEventBus = eventBus;
        mREX = Preconditions.checkNotNull(rex, "rex");
    }

    public MediaEvent createMediaEvent(@Nonnull String ruleId, @Nonnull String fromConsumptionId, @Nonnull String toConsumptionId) {
        return new FailoverMediaEvent.Builder()
                .ruleId(ruleId)
                .fromConsumptionId(fromConsumptionId)
                .toConsumptionId(toConsumptionId)
                .build();
    }

    /**
     * The "from" and "to" ids are the session ids of the old and new content URLs. The queued
     * event comes first, then the six detail reports. Both handlers synchronize on this reporter,
     * so one event's queue add and detail reports never interleave with the other handler's.
     */
    @Subscribe
    public synchronized void handleCdnSwitchedEvent(@Nonnull final CdnSwitchedEvent event) {
        final MediaEvent failoverMediaEvent = createMediaEvent(event.getFailoverRuleId(), event.getOldContentUrl().getSessionId(), event.getNewContentUrl().getSessionId());

        mMediaEventQueue.add(failoverMediaEvent);

        mREX.report(AloysiusReportingExtensions.REXType.FailoverCDNOldContentUrl, event.getOldContentUrl().toString());
        mREX.report(AloysiusReportingExtensions.REXType.FailoverCDNNewContentUrl, event.getNewContentUrl().toString());
        // The cause, failover type and mode are reported through toString(), while the rule id is
        // passed as is.
        mREX.report(AloysiusReportingExtensions.REXType.FailoverCDNFailureCause, event.getFailureCause().toString());
        mREX.report(AloysiusReportingExtensions.REXType.FailoverCDNFailoverType, event.getFailoverType().toString());
        mREX.report(AloysiusReportingExtensions.REXType.FailoverCDNFailoverMode, event.getFailoverMode().toString());
        mREX.report(AloysiusReportingExtensions.REXType.FailoverCDNFailoverRuleId, event.getFailoverRuleId());
    }

    /**
     * The "from" id is the old URL set id and the "to" id is the current content URL set id. This
     * handler also reports the restart type and the content session UUID.
     */
    @Subscribe
    public synchronized void handleLiveStreamingRestartEvent(@Nonnull final LiveStreamingRestartEvent event) {
        final MediaEvent failoverMediaEvent = createMediaEvent(event.getFailoverRuleId(), event.getOldUrlSetId(), event.getContentUrlSetId());

        mMediaEventQueue.add(failoverMediaEvent);

        mREX.report(AloysiusReportingExtensions.REXType.FailoverLiveOldConsumptionId, event.getOldUrlSetId());
        mREX.report(AloysiusReportingExtensions.REXType.FailoverLiveNewConsumptionId, event.getContentUrlSetId());
        mREX.report(AloysiusReportingExtensions.REXType.FailoverLiveType, event.getType());
        // String.valueOf turns the boolean into "true" or "false" for reporting.
        mREX.report(AloysiusReportingExtensions.REXType.FailoverLiveOverridePrevious, String.valueOf(event.shouldOverridePreviousRestart()));
        mREX.report(AloysiusReportingExtensions.REXType.FailoverLiveRuleId, event.getFailoverRuleId());
        mREX.report(AloysiusReportingExtensions.REXType.FailoverLiveContentSessionUUID, event.getContentSessionUUID());
    }

    @Override
    public void initialize() {
        if (mEventBus != null) {
            mEventBus.registerEventBusHandler(this);
        }
    }

    @Override
    public void terminate() {
        if (mEventBus != null) {
            mEventBus.unregisterEventBusHandler(this);
        }
    }

    /**
     * An immutable record of one failover. Its fields may hold null, but each getter turns null
     * into "".
     */
    public static class FailoverMediaEvent implements MediaEvent {
        private final String mRuleId;
        private final String mFromConsumptionId;
        private final String mToConsumptionId;

        /**
         * Returns the source consumption id for this failover (i.e. the consumption id that was being streamed
         * before the failover). Will never return null.
         */
        @Nonnull
        public String getFromConsumptionId() {
            return Strings.nullToEmpty(mFromConsumptionId);
        }
        @Override
        public MediaEventType getMediaEventType() {
            return MediaEventType.Failover;
        }
        /**
         * Returns the rule id for this failover. Will never return null.
         */
        @Nonnull
        public String getRuleId() {
            return Strings.nullToEmpty(mRuleId);
        }


        /**
         * Returns the target consumption id for this failover. Will never return null.
         */
        @Nonnull
        public String getToConsumptionId() {
            return Strings.nullToEmpty(mToConsumptionId);
        }

        /**
         * Private, so instances come only from Builder.build(). The values are copied at build
         * time, so later builder changes don't alter an event that was already built.
         */
        private FailoverMediaEvent(@Nonnull final Builder builder) {
            Preconditions.checkNotNull(builder, "builder");
            mRuleId = builder.mRuleId;
            mFromConsumptionId = builder.mFromConsumptionId;
            mToConsumptionId = builder.mToConsumptionId;

        }

        /**
         * The setters accept null and build() needs no setter to have been called. Build with
         * nothing set, and all three getters return "". build() returns MediaEvent, so callers
         * must cast to FailoverMediaEvent to read the ids.
         */
        public static class Builder {

            public String mFromConsumptionId;
            public String mRuleId;
            public String mToConsumptionId;

            public MediaEvent build() {
                return new FailoverMediaEvent(this);
            }

            public Builder fromConsumptionId(@Nullable final String fromConsumptionId) {
                mFromConsumptionId = fromConsumptionId;
                return this;
            }

            public Builder ruleId(@Nullable final String ruleId) {
                mRuleId = ruleId;
                return this;
            }

            public Builder toConsumptionId(@Nullable final String toConsumptionId) {
                mToConsumptionId = toConsumptionId;
                return this;
            }

        }
    }
}
