/*
 * Stands in for a VideoPlayer that has not been set up. Every VideoPlayer operation it overrides
 * throws Kotlin's UninitializedPropertyAccessException carrying one fixed message, from listener
 * registration through prepareAsync, start, seeking, terminate and the position and statistics
 * getters. The only member that does not throw is getErrorMessage, which returns that same
 * message, so code holding this object can report why it is unusable without triggering the
 * exception. The class keeps no state besides the message string, so calls have no required order
 * and repeat calls fail the same way each time.
 */
package com.amazon.video.sdk.player

import com.amazon.avod.content.ContentSession
import com.amazon.avod.media.framework.error.MediaException
import com.amazon.avod.media.playback.VideoPlayer
import com.amazon.avod.media.playback.VideoRenderingSettings
import com.amazon.avod.media.playback.VideoSpecification
import com.amazon.avod.media.playback.support.PlayerStatistics
import com.amazon.avod.playback.AudioTrackChangeListener
import com.amazon.avod.playback.LiveAdEventListener
import com.amazon.avod.playback.LiveAdMetadataListener
import com.amazon.avod.playback.LiveEventStateListener
import com.amazon.avod.playback.LiveTimeWindowEventListener
import com.amazon.avod.playback.PlaybackAdStateChangeListener
import com.amazon.avod.playback.PlaybackContentEventListener
import com.amazon.avod.playback.PlaybackEventListener
import com.amazon.avod.playback.PlaybackExperienceController
import com.amazon.avod.playback.PlaybackPerformanceEventListener
import com.amazon.avod.playback.PlaybackQualityChangedEventListener
import com.amazon.avod.playback.PlaybackRightsValidatedListener
import com.amazon.avod.playback.PlaybackSessionBufferEventListener
import com.amazon.avod.playback.PlaybackStateEventListener
import com.amazon.avod.playback.PlaybackTimeDataEventListener
import com.amazon.video.sdk.player.util.UninitializedInstance
import java.io.File
import kotlin.UninitializedPropertyAccessException

/**
 * An Errant implementation of [VideoPlayer] to represent an uninitialized state.
 */
class UninitializedVideoPlayer: VideoPlayer, UninitializedInstance {
    /**
     * Shared by getErrorMessage and by every thrown exception, so changing it changes both what
     * callers read and what appears in the exception text.
     */
    private val errorMessage = "videoPlayer is in an uninitialized state"

    /**
     * Returns the message instead of throwing, so this is the one call a caller can make on this
     * instance without catching an exception.
     */
    override fun getErrorMessage(): String = errorMessage

    /**
     * UninitializedPropertyAccessException is a RuntimeException subclass, so Java callers of
     * these overrides are not forced by the compiler to catch or declare it.
     */
    override fun addListener(listener: PlaybackContentEventListener?) {
        throw UninitializedPropertyAccessException(errorMessage)
    }

    override fun removeListener(playerListener: PlaybackContentEventListener?) {
        throw UninitializedPropertyAccessException(errorMessage)
    }

    override fun addListener(playerListener: PlaybackEventListener?) {
        throw UninitializedPropertyAccessException(errorMessage)
    }

    override fun removeListener(playerListener: PlaybackEventListener?) {
        throw UninitializedPropertyAccessException(errorMessage)
    }

    override fun addListener(bufferListener: PlaybackSessionBufferEventListener?) {
        throw UninitializedPropertyAccessException(errorMessage)
    }

    override fun removeListener(bufferListener: PlaybackSessionBufferEventListener?) {
        throw UninitializedPropertyAccessException(errorMessage)
    }

    override fun addListener(qualityChangedListener: PlaybackQualityChangedEventListener?) {
        throw UninitializedPropertyAccessException(errorMessage)
    }

    override fun removeListener(qualityChangedListener: PlaybackQualityChangedEventListener?) {
        throw UninitializedPropertyAccessException(errorMessage)
    }

    override fun addListener(stateListener: PlaybackStateEventListener?) {
        throw UninitializedPropertyAccessException(errorMessage)
    }

    override fun removeListener(stateListener: PlaybackStateEventListener?) {
        throw UninitializedPropertyAccessException(errorMessage)
    }

    override fun addListener(performanceListener: PlaybackPerformanceEventListener?) {
        throw UninitializedPropertyAccessException(errorMessage)
    }

    override fun removeListener(performanceListener: PlaybackPerformanceEventListener?) {
        throw UninitializedPropertyAccessException(errorMessage)
    }

    /**
     * Unlike the nullable overloads above, this parameter is non-null, so a Java caller passing
     * null gets a NullPointerException from Kotlin's parameter check before the body's exception
     * is thrown.
     */
    override fun addListener(adStateChangeListener: PlaybackAdStateChangeListener) {
        throw UninitializedPropertyAccessException(errorMessage)
    }

    override fun removeListener(adStateChangeListener: PlaybackAdStateChangeListener) {
        throw UninitializedPropertyAccessException(errorMessage)
    }

    override fun addListener(timeWindowEventListener: LiveTimeWindowEventListener?) {
        throw UninitializedPropertyAccessException(errorMessage)
    }

    override fun removeListener(liveTimeWindowEventListener: LiveTimeWindowEventListener?) {
        throw UninitializedPropertyAccessException(errorMessage)
    }

    override fun addListener(playbackTimeDataEventListener: PlaybackTimeDataEventListener?) {
        throw UninitializedPropertyAccessException(errorMessage)
    }

    override fun removeListener(playbackTimeDataEventListener: PlaybackTimeDataEventListener?) {
        throw UninitializedPropertyAccessException(errorMessage)
    }

    override fun addListener(liveEventStateListener: LiveEventStateListener) {
        throw UninitializedPropertyAccessException(errorMessage)
    }

    override fun removeListener(liveEventStateListener: LiveEventStateListener) {
        throw UninitializedPropertyAccessException(errorMessage)
    }

    override fun addListener(playbackRightsValidatedListener: PlaybackRightsValidatedListener) {
        throw UninitializedPropertyAccessException(errorMessage)
    }

    override fun removeListener(playbackRightsValidatedListener: PlaybackRightsValidatedListener) {
        throw UninitializedPropertyAccessException(errorMessage)
    }

    override fun addListener(liveAdMetadataListener: LiveAdMetadataListener) {
        throw UninitializedPropertyAccessException(errorMessage)
    }

    override fun removeListener(liveAdMetadataListener: LiveAdMetadataListener) {
        throw UninitializedPropertyAccessException(errorMessage)
    }

    override fun addListener(liveAdEventListener: LiveAdEventListener) {
        throw UninitializedPropertyAccessException(errorMessage)
    }

    override fun removeListener(liveAdEventListener: LiveAdEventListener) {
        throw UninitializedPropertyAccessException(errorMessage)
    }

    override fun addListener(listener: AudioTrackChangeListener?) {
        throw UninitializedPropertyAccessException(errorMessage)
    }

    override fun removeListener(listener: AudioTrackChangeListener?) {
        throw UninitializedPropertyAccessException(errorMessage)
    }

    /**
     * Declared to return a non-null controller but never returns at all, so a null check at the
     * call site cannot stand in for catching the exception.
     */
    override fun getPlaybackExperienceController(): PlaybackExperienceController {
        throw UninitializedPropertyAccessException(errorMessage)
    }

    /**
     * The settings argument is never stored, so nothing passed here is kept for later use.
     */
    override fun setRenderingSettings(settings : VideoRenderingSettings) {
        throw UninitializedPropertyAccessException(errorMessage)
    }

    /**
     * Both arguments are nullable and ignored, and preparation never starts, whatever spec or
     * storagePath is given.
     */
    override fun prepareAsync(
        spec: VideoSpecification?,
        storagePath: File?,
    ) {
        throw UninitializedPropertyAccessException(errorMessage)
    }

    /**
     * start and pause fail identically in any call order, since there is no playback state to move
     * between.
     */
    override fun start() {
        throw UninitializedPropertyAccessException(errorMessage)
    }

    override fun pause() {
        throw UninitializedPropertyAccessException(errorMessage)
    }

    /**
     * All three seek variants throw before reading the millisecond value, so no range checking of
     * the position happens here.
     */
    override fun seekTo(rawPositionMillis: Long) {
        throw UninitializedPropertyAccessException(errorMessage)
    }

    override fun seekToUTC(positionMillis: Long) {
        throw UninitializedPropertyAccessException(errorMessage)
    }

    override fun seekToUTCEncodeTime(positionMillis: Long) {
        throw UninitializedPropertyAccessException(errorMessage)
    }

    /**
     * Even termination throws, whether or not reusable components are to be retained and whatever
     * cause is passed, so teardown code that calls terminate on the player it holds must catch the
     * exception when that player is this instance.
     */
    override fun terminate(
        shouldRetainReusableComponents: Boolean,
        terminationCause: MediaException?,
    ) {
        throw UninitializedPropertyAccessException(errorMessage)
    }

    /**
     * The numeric getters throw rather than return a default such as 0 or -1, so a caller can
     * never mistake this placeholder for a player sitting at position zero or with an empty
     * buffer.
     */
    override fun getCurrentPosition(): Long {
        throw UninitializedPropertyAccessException(errorMessage)
    }

    override fun getCurrentAbsolutePosition(): Long {
        throw UninitializedPropertyAccessException(errorMessage)
    }

    override fun getAuxContentDuration(): Long {
        throw UninitializedPropertyAccessException(errorMessage)
    }

    override fun getDuration(): Long {
        throw UninitializedPropertyAccessException(errorMessage)
    }

    override fun getBufferPosition(): Long {
        throw UninitializedPropertyAccessException(errorMessage)
    }

    override fun getBufferPercentage(): Int {
        throw UninitializedPropertyAccessException(errorMessage)
    }

    /**
     * A throw expression has type Nothing, which is why each body with a non-Unit return type such
     * as ContentSession compiles without a return statement and never completes normally.
     */
    override fun getContentSession(): ContentSession {
        throw UninitializedPropertyAccessException(errorMessage)
    }

    override fun getPlayerInstanceId(): String {
        throw UninitializedPropertyAccessException(errorMessage)
    }

    override fun getCurrentPositionUTC(): Long {
        throw UninitializedPropertyAccessException(errorMessage)
    }

    override fun getPlayerStatistics(): PlayerStatistics {
        throw UninitializedPropertyAccessException(errorMessage)
    }

    override fun getCurrentEncodeTimeUTCMillis(): Long {
        throw UninitializedPropertyAccessException(errorMessage)
    }

    override fun getElapsedAuxDuration(): Long {
        throw UninitializedPropertyAccessException(errorMessage)
    }

    override fun notifyUserLaunchedPlayback() {
        throw UninitializedPropertyAccessException(errorMessage)
    }

    override fun cancelSurfaceCreation() {
        throw UninitializedPropertyAccessException(errorMessage)
    }

    /**
     * clearAllListeners also throws instead of doing nothing, so a cleanup path that calls it
     * unconditionally fails here even though no listener could ever have been registered.
     */
    override fun clearAllListeners() {
        throw UninitializedPropertyAccessException(errorMessage)
    }

    /**
     * The ad break start time is never read, and no projected position is computed.
     */
    override fun getProjectedCurrentAbsolutePositionMillis(adBreakStartTimeMillis: Long): Long {
        throw UninitializedPropertyAccessException(errorMessage)
    }
}
