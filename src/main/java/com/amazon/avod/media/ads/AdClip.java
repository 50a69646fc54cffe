/*
 * Describes one ad clip to the rest of the player: what it is (ids, type, duration, extensions,
 * skip and info settings), how its media and any SIMID creative are loaded and cleared again, and
 * the VAST tracking events it sends as the viewer acts on it. Of the event senders that take a
 * consumption id, only sendStartEvent requires it to be non-null.
 */
package com.amazon.avod.media.ads;

import com.amazon.avod.ads.api.AdClipType;
import com.amazon.avod.ads.api.AdInfoErrorCode;
import com.amazon.avod.ads.api.AdSkipInfo;
import com.amazon.avod.ads.api.Extension;
import com.amazon.avod.ads.parser.vast.IvaVastExtension;
import com.amazon.avod.ads.parser.vast.VastTrackingEventType;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.ads.internal.CacheStatus;
import com.amazon.avod.media.playback.VideoPlayer;
import com.amazon.avod.media.playback.monitoring.TimelineMonitor;
import com.amazon.avod.playback.PlaybackEventReporter;
import com.amazon.avod.playback.session.iva.simid.AdClipSimidCreativeJSHandler;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * One ad of an {@link AdBreak}: what it is, where its media comes from, and the beacons it fires
 * as it plays.
 */
public interface AdClip {
    void clearPreloadedContent();

    /**
     * Lists the VAST tracking event types this clip has already fired.
     */
    List<VastTrackingEventType> getAdBeaconsFired();

    TimeSpan getAdClipStartTime();

    AdClipType getAdClipType();

    String getAdId();

    AdSkipInfo getAdSkipInfo();

    String getAdSystem();

    CacheStatus getCacheStatus();

    String getContentSubType();

    String getContentType();

    String getCreativeId();

    TimeSpan getDuration();

    List<Extension> getExtensions();

    String getInfoUrl();

    IvaVastExtension getIvaVastExtension();

    /**
     * @return the player of this ad while it plays, else null.
     */
    @Nullable
    VideoPlayer getPlayer();

    /**
     * Takes a time marker in milliseconds but answers with a TimeSpan, so the caller crosses units
     * at this call.
     */
    TimeSpan getRemainingAdClipDuration(long timeMarkerMs);

    boolean hasAdFeedbackExtension();

    boolean hasGoAdFreeExtension();

    boolean infoUrlIsSafe();

    boolean isAddToWatchListEnabled();

    boolean isPlayed();

    boolean isPrepared();

    /**
     * bypassCache is a TimeSpan, not a flag; the transaction id may be null while the time must
     * not be.
     */
    void preload(@Nonnull TimeSpan bypassCache, boolean persistent, @Nullable String transactionId);

    void preloadCreative(AdClipSimidCreativeJSHandler simidCreativeJSHandler);

    /**
     * Every argument must be non-null; the offer type is a plain string here, as in
     * sendStartEvent.
     */
    void scheduleTimelineEventsWithPrimaryPlayer(@Nonnull TimelineMonitor timelineMonitor, @Nonnull VideoPlayer primaryPlayer, @Nonnull PlaybackEventReporter playbackEventReporter, @Nonnull String offerTypeString);

    void sendAddToWatchListClickedEvent();

    void sendCloseEvent(@Nullable String consumptionId);

    void sendCompleteEvent(@Nullable String consumptionId);

    void sendError(AdInfoErrorCode adInfoErrorCode);

    void sendInfoUrlClickedEvent();

    void sendMuteEvent(@Nullable String consumptionId);

    void sendPauseEvent(@Nullable String consumptionId);

    void sendResumeEvent(@Nullable String consumptionId);

    void sendSkipClipEvent(@Nullable String consumptionId);

    /**
     * Unlike the other senders that take a consumption id, this one requires it, and it also takes
     * the offer type.
     */
    void sendStartEvent(String offerType, @Nonnull String consumptionId);

    void sendUnmuteEvent(@Nullable String consumptionId);
}
