/*
 * Pairs a parsed VAST tracking event, which may be null, with the HTTP client that must be given
 * at construction and is exposed through a getter. getOffset works out when the event applies: an
 * offset carried by the event wins, otherwise a fixed default keyed by the event type is used, and
 * the result is null when neither is available.
 */
package com.amazon.avod.ads.api.livetracking;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amazon.avod.ads.api.Offset;
import com.amazon.avod.ads.http.AdHttpClient;
import com.amazon.avod.ads.parser.vast.VastOffsetType;
import com.amazon.avod.ads.parser.vast.VastTracking;
import com.amazon.avod.ads.parser.vast.VastTrackingEventType;
import com.google.common.base.Preconditions;

import java.util.EnumMap;
import java.util.Map;

import lombok.Getter;

/**
 * Container class for a {@link VastTracking} and its corresponding
 * {@link AdHttpClient}.
 */
public class AdTimelineItems {

    /**
     * Defaults for the five event types filled in by the static block below, keyed by enum in an
     * EnumMap; any other event type has no default.
     */
    private static final Map<VastTrackingEventType, Offset> DEFAULT_OFFSETS =
            new EnumMap<>(VastTrackingEventType.class);

    static {
        DEFAULT_OFFSETS.put(VastTrackingEventType.start, new Offset(VastOffsetType.START));
        DEFAULT_OFFSETS.put(VastTrackingEventType.firstQuartile, new Offset(.25f));
        DEFAULT_OFFSETS.put(VastTrackingEventType.midpoint, new Offset(.5f));
        DEFAULT_OFFSETS.put(VastTrackingEventType.thirdQuartile, new Offset(.75f));
        DEFAULT_OFFSETS.put(VastTrackingEventType.complete, new Offset(VastOffsetType.END));
    }

    private final VastTracking mVastEvent;

    @Getter
    @NonNull
    private final AdHttpClient mHttpClient;

    public AdTimelineItems(@Nullable final VastTracking event, @NonNull final AdHttpClient client) {
        mVastEvent = event;
        Preconditions.checkNotNull(client);
        mHttpClient = client;
    }

    public VastTracking getEvent() {
        return mVastEvent;
    }

    @Nullable
    public Offset getOffset() {
        // Example: a firstQuartile event with no offset of its own skips this branch and gets the
        // 0.25 default, which is the single instance held in the map and shared by every caller
        // rather than a new one.
        if (mVastEvent != null && mVastEvent.getOffset() != null) {
           return new Offset(mVastEvent.getOffset());
        } else if (mVastEvent != null && DEFAULT_OFFSETS.containsKey(mVastEvent.getEventType())) {
           return DEFAULT_OFFSETS.get(mVastEvent.getEventType());
        } else {
            return null;
        }
    }
}
