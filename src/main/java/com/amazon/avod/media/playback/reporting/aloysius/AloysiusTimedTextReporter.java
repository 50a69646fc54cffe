/*
 * Reports subtitle (timed text) settings as Aloysius TimedText media events on a MediaEventQueue.
 * handleTimedTextEvent compares each incoming TimedTextChangedEvent with the last one it reported,
 * and only when they differ does it build a TimedTextEvent through the nested Builder and enqueue
 * it with the current MediaEventContext. The last reported event is the only state between calls,
 * and the reporter holds no subscriptions.
 */
package com.amazon.avod.media.playback.reporting.aloysius;

import com.amazon.avod.media.events.MediaEventContext;
import com.amazon.avod.media.events.MediaEventQueue;
import com.amazon.avod.media.events.MediaEventReporter;
import com.amazon.avod.media.events.model.MediaEvent;
import com.amazon.avod.playback.event.playback.TimedTextChangedEvent;
import com.amazon.avod.playback.event.playback.TimedTextChangedEvent.AloysiusTimedTextSubtype;
import com.amazon.avod.playback.event.playback.TimedTextChangedEvent.AloysiusTimedTextType;
import com.google.common.base.Preconditions;

/**
 * Reports aloysius timed text events.
 */
public class AloysiusTimedTextReporter implements MediaEventReporter {

    /** Aloysius TimedText MediaEvent */
    public static class TimedTextEvent implements MediaEvent {
        private final boolean mEnabled;
        private final String mLanguage;
        private final AloysiusTimedTextType mTextType;
        private final AloysiusTimedTextSubtype mTextSubtype;

        /** The language code for this timed text. */
        public String getLanguage() {
            return mLanguage;
        }

        @Override
        public MediaEventType getMediaEventType() {
            return MediaEventType.TimedText;
        }

        /** The subtype of timed text. */
        public AloysiusTimedTextSubtype getTextSubtype() {
            return mTextSubtype;
        }

        /** The type of timed text. */
        public AloysiusTimedTextType getTextType() {
            return mTextType;
        }

        public boolean isEnabled() {
            return mEnabled;
        }

        /**
         * Reachable only through Builder.build; copies the builder's values without validating
         * them, so language, type and subtype may be null.
         */
        private TimedTextEvent(final Builder builder) {
            Preconditions.checkNotNull(builder, "builder");
            mEnabled = builder.mEnabled;
            mLanguage = builder.mLanguage;
            mTextType = builder.mTextType;
            mTextSubtype = builder.mTextSubtype;
        }

        /** A {@link TimedTextEvent} builder */
        public static class Builder {
            /**
             * Unset fields keep Java defaults: enabled is false and the other three are null.
             */
            private boolean mEnabled;
            private String mLanguage;
            private AloysiusTimedTextType mTextType;
            private AloysiusTimedTextSubtype mTextSubtype;

            /** Build the {@link TimedTextEvent}. */
            public MediaEvent build() {
                // Each call creates a new event from the builder's current values, so one builder
                // can produce several events.
                return new TimedTextEvent(this);
            }

            public Builder isEnabled(final boolean enabled) {
                mEnabled = enabled;
                return this;
            }

            public Builder language(final String languageCode) {
                mLanguage = languageCode;
                return this;
            }

            public Builder textSubtype(final AloysiusTimedTextSubtype textSubtype) {
                mTextSubtype = textSubtype;
                return this;
            }

            public Builder textType(final AloysiusTimedTextType textType) {
                mTextType = textType;
                return this;
            }
        }
    }

    /**
     * Null until the first report, so the first event is always reported, because equals on a
     * non-null object returns false for null.
     */
    private TimedTextChangedEvent mLastTimedTextSettings = null;

    private final MediaEventQueue mMediaEventQueue;
    private MediaEventContext mMediaEventContext;

    public AloysiusTimedTextReporter(final MediaEventQueue mediaEventQueue) {
        mMediaEventQueue = Preconditions.checkNotNull(mediaEventQueue, "mediaEventQueue");
    }

    @Override
    public void addMediaEvent(final MediaEvent mediaEvent, final MediaEventContext mediaEventContext) {
        Preconditions.checkNotNull(mediaEvent, "mediaEvent");
        mMediaEventQueue.add(mediaEvent, mediaEventContext);
    }

    /**
     * Copies the four values into a TimedTextEvent unchanged; handleTimedTextEvent is its caller
     * in this class.
     */
    public MediaEvent createMediaEvent(final boolean isEnabled,
                                       final String language,
                                       final AloysiusTimedTextType timedTextType,
                                       final AloysiusTimedTextSubtype timedTextSubtype) {
        return new TimedTextEvent.Builder()
                .isEnabled(isEnabled)
                .language(language)
                .textType(timedTextType)
                .textSubtype(timedTextSubtype)
                .build();
    }

    @Override
    public MediaEventContext getMediaEventContext() {
        return mMediaEventContext;
    }

    public void handleTimedTextEvent(final TimedTextChangedEvent event) {
        Preconditions.checkNotNull(event, "event");

        // Only report when the timed text settings have changed
        if (!event.equals(mLastTimedTextSettings)) {
            final MediaEvent timedTextEvent = createMediaEvent(
                    event.isSubtitlesEnabled(),
                    event.getLanguageCode(),
                    event.getSubtitleType(),
                    event.getSubtitleSubtype());
            addMediaEvent(timedTextEvent, mMediaEventContext);

            // Updated only after a report, so the event always compares against the last settings
            // actually sent rather than the last one received.
            mLastTimedTextSettings = event;
        }
    }

    /**
     * Empty because handleTimedTextEvent is called directly and this reporter has no bus
     * registration to set up.
     */
    @Override
    public void initialize() {

    }

    @Override
    public void setMediaEventContext(final MediaEventContext mediaEventContext) {
        mMediaEventContext = Preconditions.checkNotNull(mediaEventContext, "mediaEventContext");
    }

    /**
     * Leaves mLastTimedTextSettings as it is, so after a terminate an event equal to the last
     * reported settings is still suppressed.
     */
    @Override
    public void terminate() {

    }
}
