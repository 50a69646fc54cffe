/*
 * Playback event tied to an audit ping request. It combines the playback position, which goes to
 * the parent PlaybackEvent, with the ping URL, the ad agency type and the consumption, session and
 * stream identifiers. Every instance reports the fixed type AuditPing.
 */
package com.amazon.avod.playback.event.playback;

import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.playback.event.PlaybackEvent;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;

/**
 * An event that occurs whenever an audit ping url is called.
 */
public class AdTrackingAuditPingEvent extends PlaybackEvent {
    private final String mAuditPingUrl;
    private final String mConsumptionId;
    private final String mAdAgencyType;
    private final String mSessionId;
    private final String mStreamId;
    private final String mType;

    public AdTrackingAuditPingEvent(
            @Nonnull final TimeSpan position,
            @Nonnull final String auditPingUrl,
            @Nonnull final String consumptionId,
            @Nonnull final String adAgencyType,
            @Nonnull final String sessionId,
            @Nonnull final String streamId) {
        super(position);
        // auditPingUrl is stored as given; only the four identifier arguments that follow are
        // null-checked.
        mAuditPingUrl = auditPingUrl;

        Preconditions.checkNotNull(consumptionId, "consumptionId");
        mConsumptionId = consumptionId;

        Preconditions.checkNotNull(adAgencyType, "adAgencyType");
        mAdAgencyType = adAgencyType;

        Preconditions.checkNotNull(sessionId, "sessionId");
        mSessionId = sessionId;

        Preconditions.checkNotNull(streamId, "streamId");
        mStreamId = streamId;

        // The type is a constant, not a constructor argument, so getType always returns AuditPing.
        mType = "AuditPing";
    }

    @Nonnull
    public String getAdAgencyType() {
        return mAdAgencyType;
    }

    @Nonnull
    public String getAuditPingUrl() {
        return mAuditPingUrl;
    }

    /**
     * Overrides the parent accessor so that the event answers with its own constructor-supplied
     * id.
     */
    @Nonnull
    @Override
    public String getConsumptionId() {
        return mConsumptionId;
    }

    @Nonnull
    public String getSessionId() {
        return mSessionId;
    }

    @Nonnull
    public String getStreamId() {
        return mStreamId;
    }

    @Nonnull
    public String getType() {
        return mType;
    }
}
