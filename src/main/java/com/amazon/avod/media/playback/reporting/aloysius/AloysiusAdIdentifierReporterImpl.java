/*
 * Turns each ad tracking audit ping event into an ad identifier media event and adds it to the
 * shared media event queue. onAdTrackingAuditPingEvent reads six values from the event. The
 * builder wraps five of them in an immutable AdId, attaches the consumption id, and the queue
 * receives the built event. initialize and terminate do nothing, so the reporter works as soon as
 * it is constructed.
 */
package com.amazon.avod.media.playback.reporting.aloysius;

import com.amazon.avod.media.events.MediaEventQueue;
import com.amazon.avod.media.events.model.MediaEvent;
import com.amazon.avod.playback.event.playback.AdTrackingAuditPingEvent;

import static com.google.common.base.Preconditions.checkNotNull;

/**
 * Implementation of {@link AloysiusAdIdentifierReporter}.
 * This class encapsulates the logic to send ad identifier information to Aloysius
 */
public class AloysiusAdIdentifierReporterImpl implements AloysiusAdIdentifierReporter {

    /**
     * Destination for every built event; the constructor rejects null.
     */
    private final MediaEventQueue mMediaEventQueue;

    public AloysiusAdIdentifierReporterImpl(final MediaEventQueue mediaEventQueue) {
        checkNotNull(mediaEventQueue, "mediaEventQueue");
        mMediaEventQueue = mediaEventQueue;
    }

    private void addEventToQueue(final String consumptionId, final String type, final String sessionId, final String streamId,
                                 final String adReportingAgency, final String url) {
        mMediaEventQueue.add(createMediaEvent(consumptionId, type, sessionId, streamId, adReportingAgency, url));
    }

    /**
     * Builds the event in one chain. AdId's constructor throws NullPointerException if the type,
     * session id, stream id, agency or URL is null, so such a ping is never queued. The
     * consumption id is not checked and may be null.
     */
    private MediaEvent createMediaEvent(final String consumptionId, final String type, final String sessionId, final String streamId,
            final String adReportingAgency, final String url) {
        return new AdIdentifierMediaEvent.Builder()
                .adId(type,
                        sessionId,
                        streamId,
                        adReportingAgency,
                        url)
                .consumptionId(consumptionId)
                .build();
    }

    @Override
    public void onAdTrackingAuditPingEvent(final AdTrackingAuditPingEvent event) {
        // The event's ad agency type is stored as the reporting agency, and its audit ping URL as
        // the url field.
        addEventToQueue(event.getConsumptionId(), event.getType(), event.getSessionId(), event.getStreamId(), event.getAdAgencyType(), event.getAuditPingUrl());
    }

    @Override
    public void initialize() {
    }

    @Override
    public void terminate() {
    }

    /**
     * Immutable identifier for one ad ping; its constructor is private, so only code inside the
     * enclosing class, here the builder, can create one.
     */
    public static class AdId {
        private final String mType;
        @SuppressWarnings("PMD")
        private final String mSessionId;
        @SuppressWarnings("PMD")
        private final String mStreamId;
        @SuppressWarnings("PMD")
        private final String mAdReportingAgency;
        private final String mUrl;

        private AdId(final String type, final String sessionId, final String streamId, final String adReportingAgency,
                final String url) {
            checkNotNull(type, "type");
            mType = type;
            checkNotNull(sessionId, "sessionId");
            mSessionId = sessionId;
            checkNotNull(streamId, "streamId");
            mStreamId = streamId;
            checkNotNull(adReportingAgency, "adReportingAgency");
            mAdReportingAgency = adReportingAgency;
            checkNotNull(url, "url");
            mUrl = url;
        }

        public String getAdReportingAgency() {
            return mAdReportingAgency;
        }

        public String getSessionId() {
            return mSessionId;
        }

        public String getStreamId() {
            return mStreamId;
        }

        public String getUrl() {
            return mUrl;
        }

        public String get_type() {
            return mType;
        }
    }

    /*
     * Ad Identifier MediaEvent
     */
    public static class AdIdentifierMediaEvent implements MediaEvent {

        private final String mConsumptionId;
        private final AdId mAdId;

        public AdId getAdId() {
            return mAdId;
        }

        public String getConsumptionId() {
            return mConsumptionId;
        }

        @Override
        public MediaEventType getMediaEventType() {
            return MediaEventType.AdIdentifier;
        }

        /**
         * Copies the builder's fields as they are; an AdId the builder never set stays null here.
         */
        private AdIdentifierMediaEvent(final Builder builder) {
            checkNotNull(builder, "builder");
            mConsumptionId = builder.mConsumptionId;
            mAdId = builder.mAdId;
        }

        public static class Builder {
                private String mConsumptionId;
                private AdId mAdId;

                public Builder adId(final String type, final String sessionId,
                                    final String streamId, final String adReportingAgency,
                                    final String url) {
                    mAdId = new AdId(type, sessionId, streamId, adReportingAgency, url);
                    return this;
                }

                /**
                 * adId and consumptionId may be called in any order; build also succeeds with
                 * neither set, giving an event whose fields are null.
                 */
                public MediaEvent build() {
                   return new AdIdentifierMediaEvent(this);
                }

                public Builder consumptionId(final String consumptionId) {
                    this.mConsumptionId = consumptionId;
                    return this;
                }
        }
    }
}
