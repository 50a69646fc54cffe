/*
 * Forwards every abstract player operation to whatever VideoPlayer getDelegate returns, keeping no
 * state of its own, so listeners, positions, seeks and lifecycle calls all land on the delegate.
 * getDelegate is called again in every method, so a subclass may swap the delegate between calls
 * and each call reaches the current one; a listener added to one delegate is not moved to the
 * next. Defaults overridden here, such as getContentType, getRendererCapabilities and
 * getPlayerInstanceId, reach the delegate's own versions; the remaining interface defaults, like
 * seekTo with a position type, getTrickplayManager and getAdClipSimidCreativeJSHandler, run on the
 * proxy itself.
 */
package com.amazon.avod.media.playback;

import com.amazon.avod.content.ContentSession;
import com.amazon.avod.media.framework.error.MediaException;
import com.amazon.avod.media.playback.support.PlayerStatistics;
import com.amazon.avod.media.playback.support.RendererCapabilities;
import com.amazon.avod.playback.AudioTrackChangeListener;
import com.amazon.avod.playback.LiveAdEventListener;
import com.amazon.avod.playback.LiveAdMetadataListener;
import com.amazon.avod.playback.LiveEventStateListener;
import com.amazon.avod.playback.LiveTimeWindowEventListener;
import com.amazon.avod.playback.PlaybackAdStateChangeListener;
import com.amazon.avod.playback.PlaybackContentEventListener;
import com.amazon.avod.playback.PlaybackEventListener;
import com.amazon.avod.playback.PlaybackExperienceController;
import com.amazon.avod.playback.PlaybackPerformanceEventListener;
import com.amazon.avod.playback.PlaybackQualityChangedEventListener;
import com.amazon.avod.playback.PlaybackRightsValidatedListener;
import com.amazon.avod.playback.PlaybackSessionBufferEventListener;
import com.amazon.avod.playback.PlaybackStateEventListener;
import com.amazon.avod.playback.PlaybackTimeDataEventListener;

import java.io.File;

/**
 * Generic video player interface implementation that proxies to a delegate implementation.
 */
public abstract class VideoPlayerProxy implements VideoPlayer {

    @Override
    public void addListener(final AudioTrackChangeListener listener) {
        // A null delegate makes this and every other forwarding call throw NullPointerException;
        // no method here checks it.
        getDelegate().addListener(listener);
    }

    @Override
    public void cancelSurfaceCreation() {
        // Cancellation applies only to the delegate current at call time; with a VideoPlayerBase
        // delegate that does not override it, this is a no-op.
        getDelegate().cancelSurfaceCreation();
    }

    @Override
    public void clearAllListeners() {
        getDelegate().clearAllListeners();
    }

    @Override
    public long getAuxContentDuration() {
        // Aux duration and elapsed aux time are read with separate getDelegate calls, so a
        // delegate swap between them can mix values from two players.
        return getDelegate().getAuxContentDuration();
    }

    @Override
    public int getBufferPercentage() {
        // Forwards the deprecated percentage unchanged; callers should prefer getBufferPosition.
        return getDelegate().getBufferPercentage();
    }

    @Override
    public long getBufferPosition() {
        return getDelegate().getBufferPosition();
    }

    @Override
    public ContentSession getContentSession() {
        // May be null when the delegate has no session yet, and the proxy passes that null
        // straight through.
        return getDelegate().getContentSession();
    }

    @Override
    public com.amazon.avod.content.smoothstream.manifest.ContentType getContentType(final long timeCodeMs) {
        // Overridden so the delegate's content type is used; without it the interface default
        // would report MAIN regardless of the delegate.
        return getDelegate().getContentType(timeCodeMs);
    }

    @Override
    public long getCurrentAbsolutePosition() {
        return getDelegate().getCurrentAbsolutePosition();
    }

    @Override
    public long getCurrentEncodeTimeUTCMillis() {
        return getDelegate().getCurrentEncodeTimeUTCMillis();
    }

    @Override
    public long getCurrentPosition() {
        return getDelegate().getCurrentPosition();
    }

    @Override
    public long getCurrentPositionUTC() {
        return getDelegate().getCurrentPositionUTC();
    }

    @Override
    public long getDuration() {
        // Duration is in milliseconds per the interface and is passed through untouched.
        return getDelegate().getDuration();
    }

    @Override
    public long getElapsedAuxDuration() {
        return getDelegate().getElapsedAuxDuration();
    }

    @Override
    public PlaybackExperienceController getPlaybackExperienceController() {
        return getDelegate().getPlaybackExperienceController();
    }

    @Override
    public String getPlayerInstanceId() {
        // Returns the delegate's id, so the proxy has no identity of its own; after a delegate
        // swap the reported id changes.
        return getDelegate().getPlayerInstanceId();
    }

    @Override
    public PlayerStatistics getPlayerStatistics() {
        return getDelegate().getPlayerStatistics();
    }

    @Override
    public long getProjectedCurrentAbsolutePositionMillis(final long renderingTimecodeMillis) {
        // The rendering timecode goes to the delegate as is; a VideoPlayerBase delegate that keeps
        // its default ignores it and returns the current absolute position.
        return getDelegate().getProjectedCurrentAbsolutePositionMillis(renderingTimecodeMillis);
    }

    @Override
    public RendererCapabilities getRendererCapabilities() {
        return getDelegate().getRendererCapabilities();
    }

    @Override
    public void notifyUserLaunchedPlayback() {
        // The launch signal goes only to the current delegate; a VideoPlayerBase delegate ignores
        // it unless overridden.
        getDelegate().notifyUserLaunchedPlayback();
    }

    @Override
    public void pause() {
        getDelegate().pause();
    }

    @Override
    public void prepareAsync(final VideoSpecification videoSpecification,
                             final File dataFolder) throws MediaException {
        // Any MediaException thrown by the delegate propagates unchanged to the caller of the
        // proxy.
        getDelegate().prepareAsync(videoSpecification, dataFolder);
    }

    @Override
    public void removeListener(final AudioTrackChangeListener listener) {
        getDelegate().removeListener(listener);
    }

    @Override
    public void seekTo(final long timeMs) {
        // Also reached by the interface default seekTo with a position type, which is not
        // overridden here and so drops the type before this call.
        getDelegate().seekTo(timeMs);
    }

    @Override
    public void seekToUTC(final long utcTimeMs) {
        getDelegate().seekToUTC(utcTimeMs);
    }

    @Override
    public void seekToUTCEncodeTime(final long utcTimeMs) {
        getDelegate().seekToUTCEncodeTime(utcTimeMs);
    }

    @Override
    public void setRenderingSettings(final VideoRenderingSettings settings) {
        getDelegate().setRenderingSettings(settings);
    }

    @Override
    public void start() {
        // Start and pause act on whichever delegate is current, with no check here that
        // prepareAsync has run.
        getDelegate().start();
    }

    @Override
    public void terminate(final boolean wait, final MediaException exception) {
        // A VideoPlayerBase delegate runs its final terminate sequence here; the proxy does
        // nothing afterward, so any later call still goes to getDelegate.
        getDelegate().terminate(wait, exception);
    }

    @Override
    public void addListener(final PlaybackContentEventListener listener) {
        // The listener overloads from here down each forward to the same-typed overload on the
        // delegate, so Java overload resolution picks the registration by the listener's static
        // type.
        getDelegate().addListener(listener);
    }

    @Override
    public void removeListener(final PlaybackContentEventListener listener) {
        getDelegate().removeListener(listener);
    }

    @Override
    public void addListener(final PlaybackEventListener listener) {
        getDelegate().addListener(listener);
    }

    @Override
    public void removeListener(final PlaybackEventListener listener) {
        getDelegate().removeListener(listener);
    }

    @Override
    public void addListener(final PlaybackSessionBufferEventListener listener) {
        getDelegate().addListener(listener);
    }

    @Override
    public void removeListener(final PlaybackSessionBufferEventListener listener) {
        getDelegate().removeListener(listener);
    }

    @Override
    public void addListener(final PlaybackQualityChangedEventListener listener) {
        getDelegate().addListener(listener);
    }

    @Override
    public void removeListener(final PlaybackQualityChangedEventListener listener) {
        getDelegate().removeListener(listener);
    }

    @Override
    public void addListener(final PlaybackStateEventListener listener) {
        getDelegate().addListener(listener);
    }

    @Override
    public void removeListener(final PlaybackStateEventListener listener) {
        getDelegate().removeListener(listener);
    }

    @Override
    public void addListener(final PlaybackPerformanceEventListener listener) {
        getDelegate().addListener(listener);
    }

    @Override
    public void removeListener(final PlaybackPerformanceEventListener listener) {
        getDelegate().removeListener(listener);
    }

    @Override
    public void addListener(final PlaybackAdStateChangeListener listener) {
        getDelegate().addListener(listener);
    }

    @Override
    public void removeListener(final PlaybackAdStateChangeListener listener) {
        getDelegate().removeListener(listener);
    }

    @Override
    public void addListener(final LiveTimeWindowEventListener listener) {
        getDelegate().addListener(listener);
    }

    @Override
    public void removeListener(final LiveTimeWindowEventListener listener) {
        getDelegate().removeListener(listener);
    }

    @Override
    public void addListener(final PlaybackTimeDataEventListener listener) {
        getDelegate().addListener(listener);
    }

    @Override
    public void removeListener(final PlaybackTimeDataEventListener listener) {
        getDelegate().removeListener(listener);
    }

    @Override
    public void addListener(final LiveEventStateListener listener) {
        getDelegate().addListener(listener);
    }

    @Override
    public void removeListener(final LiveEventStateListener listener) {
        getDelegate().removeListener(listener);
    }

    @Override
    public void addListener(final PlaybackRightsValidatedListener listener) {
        getDelegate().addListener(listener);
    }

    @Override
    public void removeListener(final PlaybackRightsValidatedListener listener) {
        getDelegate().removeListener(listener);
    }

    @Override
    public void addListener(final LiveAdMetadataListener listener) {
        getDelegate().addListener(listener);
    }

    @Override
    public void removeListener(final LiveAdMetadataListener listener) {
        getDelegate().removeListener(listener);
    }

    @Override
    public void addListener(LiveAdEventListener listener) {
        getDelegate().addListener(listener);
    }

    @Override
    public void removeListener(LiveAdEventListener listener) {
        // Removal targets the current delegate, so a listener added before a delegate swap stays
        // registered on the old player.
        getDelegate().removeListener(listener);
    }

    /**
     * Gets the delegate that does the actual work.
     *
     * @return the delegate to use
     */
    public abstract VideoPlayer getDelegate();
}
