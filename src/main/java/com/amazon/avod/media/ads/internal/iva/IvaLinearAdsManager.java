/*
 * Defines the contract for a manager of interactive linear ads during playback: it decides whether
 * an ad extension is supported, reacts to a received IVA extension, exposes the current SIMID
 * player, tears itself down, and receives playback events through one handler per event type.
 */
package com.amazon.avod.media.ads.internal.iva;

import com.amazon.avod.ads.api.livetracking.Extension;
import com.amazon.avod.ads.parser.vast.IvaVastExtension;
import com.amazon.avod.playback.PlaybackRestartEvent;
import com.amazon.avod.playback.event.playback.BufferStartEvent;
import com.amazon.avod.playback.event.playback.BufferStopEvent;
import com.amazon.avod.playback.event.playback.FatalPlaybackErrorEvent;
import com.amazon.avod.playback.event.playback.PauseEvent;
import com.amazon.avod.playback.event.playback.PlaybackStartEvent;
import com.amazon.avod.playback.event.playback.PlaybackStopEvent;
import com.amazon.avod.playback.event.playback.ResumeEvent;
import com.amazon.avod.playback.event.playback.StatusEvent;
import com.amazon.avod.playback.session.iva.simid.AdClipSimidPlayer;

import javax.annotation.Nonnull;

/**
 * Interface class for IvaLinearAdsManagerImpl.java
 */
public interface IvaLinearAdsManager {
    /**
     * Returns whether the given ad extension should be handled as an interactive ad; the
     * implementation also requires IVA configuration and a usable player before answering true.
     */
    boolean isExtensionSupported(@Nonnull Extension extensions);

    void onExtensionReceived(final IvaVastExtension extension);

    AdClipSimidPlayer getActiveSimidPlayer();

    /**
     * Releases creatives and stops event delivery; the implementation turns repeat calls into
     * no-ops.
     */
    void deInit();

    void handleStatusEvent(@Nonnull StatusEvent statusEvent);
    void handleFatalPlaybackErrorEvent(@Nonnull FatalPlaybackErrorEvent event);
    void handleBufferStartEvent(@Nonnull BufferStartEvent bufferStartEvent);
    void handleBufferStopEvent(@Nonnull BufferStopEvent bufferStopEvent);
    void handlePauseEvent(@Nonnull PauseEvent pauseEvent);
    void handlePlaybackRestartEvent(@Nonnull PlaybackRestartEvent playbackRestartEvent);
    void handlePlaybackStartEvent(@Nonnull PlaybackStartEvent playbackStartEvent);
    void handlePlaybackStopEvent(@Nonnull PlaybackStopEvent playbackStopEvent);
    void handleResumeEvent(@Nonnull ResumeEvent resumeEvent);
}
