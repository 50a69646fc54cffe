/*
 * Declares the callbacks a playback reporter receives for main-content and ad playback events:
 * loaded, started, playing, paused, buffering, seek and resume. It also declares playback start at
 * an offset with a lifecycle profiler, stop at a position, and a getter for an app instance id.
 * handlePlaybackLoadedEvent is overloaded, so the argument's static type picks between the ad and
 * main-content load handlers.
 */
package com.amazon.avod.media.playback.reporting.aloysius;

import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.playback.LifecycleProfiler;
import com.amazon.avod.playback.event.playback.AdPlaybackLoadedEvent;
import com.amazon.avod.playback.event.playback.AdPlaybackPausedEvent;
import com.amazon.avod.playback.event.playback.AdPlaybackPlayingEvent;
import com.amazon.avod.playback.event.playback.AdPlaybackStartedEvent;
import com.amazon.avod.playback.event.playback.BufferStartEvent;
import com.amazon.avod.playback.event.playback.PauseEvent;
import com.amazon.avod.playback.event.playback.PlaybackLoadedEvent;
import com.amazon.avod.playback.event.playback.ResumeEvent;
import com.amazon.avod.playback.event.playback.SeekStartEvent;

import javax.annotation.Nonnull;

public interface AloysiusPlaybackReporterInterface {
    void handleAdPlaybackStartedEvent(final AdPlaybackStartedEvent adPlaybackStartedEvent);

    void handleBufferStartEvent(final BufferStartEvent event);

    void handlePauseEvent(final PauseEvent event);

    void handlePlaybackLoadedEvent(final AdPlaybackLoadedEvent event);

    void handlePlaybackLoadedEvent(PlaybackLoadedEvent event);

    void handlePlaybackPausedEvent(final AdPlaybackPausedEvent adPlaybackPausedEvent);

    void handlePlaybackPlayingEvent(final AdPlaybackPlayingEvent adPlaybackPlayingEvent);

    void handlePlaybackStartEvent(@Nonnull final TimeSpan offset, @Nonnull final LifecycleProfiler profiler);

    void handlePlaybackStopEvent(@Nonnull final TimeSpan position);

    void handleResumeEvent(final ResumeEvent event);

    void handleSeekStart(final SeekStartEvent event);

    String getAppInstanceId();

}
