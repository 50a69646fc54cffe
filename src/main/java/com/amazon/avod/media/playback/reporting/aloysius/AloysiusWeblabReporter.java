package com.amazon.avod.media.playback.reporting.aloysius;

import com.amazon.avod.experiments.MobileWeblab;
import com.amazon.avod.experiments.PlaybackWeblabs;
import com.amazon.avod.media.events.AloysiusConfig;
import com.amazon.avod.media.events.MediaEventProducer;
import com.amazon.avod.media.events.MediaEventQueue;
import com.amazon.avod.media.events.model.MediaEvent;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;

/**
 * Producer of Weblab Aloysius {@link MediaEvent}s.
 */
public class AloysiusWeblabReporter implements MediaEventProducer {

    /**
     * The media event queue into which media events produced by this event reporter are added.
     */
    private final MediaEventQueue mMediaEventQueue;

    /**
     * true if Weblab data reported in current playback session, false otherwise
     */
    private boolean mWeblabEventSent;

    /**
     * Set to true to only send a Weblab event once per playback session
     */
    private final boolean mSendEventOncePerSession;

    /**
     * Once-per-session behavior comes from the shared AloysiusConfig at construction time.
     */
    public AloysiusWeblabReporter(final MediaEventQueue mediaEventQueue) {
        this(mediaEventQueue, AloysiusConfig.getInstance().sendWeblabEventOncePerSession());
    }

    @VisibleForTesting
    public AloysiusWeblabReporter(final MediaEventQueue mediaEventQueue, final boolean sendEventOncePerSession) {
        Preconditions.checkNotNull(mediaEventQueue, "mediaEventQueue");
        mMediaEventQueue = mediaEventQueue;
        mSendEventOncePerSession = sendEventOncePerSession;
    }

    /**
     * Creates a Weblab {@link WeblabMediaEvent}.
     *
     * @return A Weblab media event.
     */
    public MediaEvent createMediaEvent(final String name, final String treatment) {
        Preconditions.checkNotNull(name, "name");
        Preconditions.checkNotNull(treatment, "treatment");
        return new WeblabMediaEvent.Builder().name(name)
                                              .treatment(treatment)
                                              .build();
    }

    @Override
    public void initialize() {
        // NO-OP
    }

    @Override
    public void produce() {
        // If the event has been already sent and the flag to only send it once is set then skip the event.
        if (!mWeblabEventSent  || !mSendEventOncePerSession) {
            for(final MobileWeblab weblab: PlaybackWeblabs.getPlaybackWeblabsForCurrentDeviceFamily().values()) {
                PlayerDLog.devf("AloysiusWeblabReporter reporting weblab %s = %s",
                        weblab.getName(),
                        weblab.getCurrentTreatment());
                // A null treatment value fails the checkNotNull in createMediaEvent and stops the
                // loop before mWeblabEventSent is set.
                MediaEvent mediaEvent = createMediaEvent(weblab.getName(), weblab.getCurrentTreatment().getValue());
                mMediaEventQueue.add(mediaEvent);
            }
            // Set even if the weblab map was empty, so an empty first run still counts as sent in
            // once-per-session mode.
            mWeblabEventSent = true;
        }
    }

    @Override
    public void terminate() {
        // NO-OP
    }

    /**
     * A custom {@link MediaEvent} that transports current Weblab treatment data.
     */
    public static class WeblabMediaEvent implements MediaEvent {

        private final String mName;
        private final String mTreatment;

        @Override
        public MediaEvent.MediaEventType getMediaEventType() {
            return MediaEventType.Weblab;
        }

        /**
         * @return The name of the weblab.
         */
        public String getName() {
            // Never returns null; a null name becomes an empty string.
            return Strings.nullToEmpty(mName);
        }

        /**
         * @return The treatment of the weblab.
         */
        public String getTreatment() {
            return Strings.nullToEmpty(mTreatment);
        }

        private WeblabMediaEvent(final Builder builder) {
            Preconditions.checkNotNull(builder, "builder");
            mName = builder.mName;
            mTreatment = builder.mTreatment;
        }

        /**
         * Builds a {@link WeblabMediaEvent}.
         */
        public static class Builder {

            /**
             * Public and unchecked, so build can be called with either field null.
             */
            public String mName;
            public String mTreatment;

            /**
             * Builds the WeblabMediaEvent based on the properties passed into this Builder.
             */
            public MediaEvent build() {
                return new WeblabMediaEvent(this);
            }

            /**
             * Sets the name.
             */
            public Builder name(final String name) {
                mName = name;
                return this;
            }

            /**
             * Sets the treatment.
             */
            public Builder treatment(final String treatment) {
                mTreatment = treatment;
                return this;
            }
        }
    }
}
