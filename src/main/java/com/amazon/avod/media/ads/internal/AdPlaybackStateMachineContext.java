/*
 * Holds the shared state that ad playback states read and change: the current ad break and clip,
 * the primary player and its zoom level, seek-into and seek-out markers, and the primary content's
 * started and complete flags. Ad event listeners and plan update listeners are kept in
 * copy-on-write sets. Changing the current break or clip notifies each listener that the old one
 * ended and then that the new one began. The constructor fixes the collaborators, while initialize
 * must be called afterwards to supply the state machine and the player proxy. Subclasses provide
 * the plan, config, reporter, executor and session context.
 */
package com.amazon.avod.media.ads.internal;

import static com.google.common.base.Preconditions.checkNotNull;

import com.amazon.avod.media.ads.AdBreak;
import com.amazon.avod.media.ads.AdEnabledVideoEventListener;
import com.amazon.avod.media.ads.AdError;
import com.amazon.avod.media.ads.AdPlan;
import com.amazon.avod.media.ads.AdPositionType;
import com.amazon.avod.media.ads.internal.config.AdsConfig;
import com.amazon.avod.media.ads.internal.state.AdBreakBufferContext;
import com.amazon.avod.media.ads.internal.state.AdPlanUpdateListener;
import com.amazon.avod.media.diagnostics.DiagnosticsController;
import com.amazon.avod.media.playback.VideoPlayer;
import com.amazon.avod.media.playback.VideoPlayerLifecyleEventHandler;
import com.amazon.avod.media.playback.VideoPlayerProxy;
import com.amazon.avod.media.playback.VideoRenderingSettings;
import com.amazon.avod.media.playback.VideoSpecification;
import com.amazon.avod.playback.PlaybackEventReporter;
import com.amazon.avod.playback.PlaybackZoomLevel;
import com.amazon.avod.playback.session.PlaybackSessionContext;

import java.util.Collection;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicLong;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/** Shared context among the {@link AdPlaybackState}s. */
public abstract class AdPlaybackStateMachineContext {
    /**
     * Copy-on-write set: adding a listener that is already present is ignored. Iteration works on
     * a snapshot, so listeners may add or remove themselves while a notification loop is running.
     */
    protected final Collection<AdPlanUpdateListener> mAdPlanUpdateListeners = new CopyOnWriteArraySet<>();

    /**
     * Receives the begin and end callbacks for breaks and clips, and the error callbacks. It uses
     * the same snapshot iteration as the plan listener set.
     */
    private final Collection<AdEnabledVideoEventListener> mAdEventListeners = new CopyOnWriteArraySet<>();
    private final AdUriProxy mUriProxy;
    private final AdTransitioner mAdTransitioner;
    private final VideoPlayer mPrimaryVideoPlayer;
    private final DiagnosticsController mPrimaryDiagnosticsController;
    private final AdBreakBufferContext mAdBreakBufferContext;
    /**
     * Unlike the final fields, this field and mVideoPlayerProxy are assigned only by initialize.
     * They stay null until that call.
     */
    private AdPlaybackStateMachine mStateMachine;
    private AdBreak mCurrentBreak;
    private AdManagerBasedAdClip mCurrentAdClip;
    private VideoPlayerProxy mVideoPlayerProxy;
    private VideoSpecification mVideoSpecification;
    /**
     * The rendering settings the state machine was given; ad clip presentations are prepared with them.
     */
    private VideoRenderingSettings mRenderingSettings;

    private boolean mIsPrimaryContentComplete = false;
    private boolean mIsPrimaryContentStarted = false;

    /**
     * Remembers the last visible zoom level seen by hidePrimaryContent so that showPrimaryContent
     * can restore it. It is null until hidePrimaryContent has run once while the content was
     * visible.
     */
    private PlaybackZoomLevel mPrimaryContentZoomLevel = null;

    /* Seek times are held in atomic longs; -1 means not set. */
    private final AtomicLong mSeekingIntoTime = new AtomicLong(-1);
    private final AtomicLong mSeekingOutTime = new AtomicLong(-1);

    /**
     * Clip targeted by a seek into an ad break. It is null at first and keeps its last value until
     * the setter replaces it.
     */
    private AdManagerBasedAdClip mSeekingToAdClip = null;

    /**
     * Every argument is null-checked, and a null one throws a NullPointerException with the
     * argument's name as the message.
     */
    public AdPlaybackStateMachineContext(
            final @Nonnull AdUriProxy uriProxy,
            final @Nonnull AdTransitioner adTransitioner,
            final @Nonnull VideoPlayer primaryVideoPlayer,
            final @Nonnull DiagnosticsController primaryDiagnosticsController,
            final @Nonnull VideoSpecification videoSpecification,
            final @Nonnull AdBreakBufferContext adBreakBufferContext) {
        mUriProxy = checkNotNull(uriProxy, "uriProxy");
        mAdTransitioner = checkNotNull(adTransitioner, "adTransitioner");
        mPrimaryVideoPlayer = checkNotNull(primaryVideoPlayer, "primaryVideoPlayer");
        mPrimaryDiagnosticsController = checkNotNull(
                primaryDiagnosticsController, "primaryDiagnosticsController");
        mVideoSpecification = checkNotNull(videoSpecification, "videoSpecification");
        mAdBreakBufferContext = checkNotNull(adBreakBufferContext, "adBreakBufferContext");
    }

    public boolean addAdEventListener(@Nonnull final AdEnabledVideoEventListener adEventListener) {
        return mAdEventListeners.add(adEventListener);
    }

    /**
     * A newly added listener is immediately given the current plan from getPlan, so the subclass
     * must be able to produce a plan by then. Adding a duplicate returns false and does not call
     * the listener.
     */
    public boolean addAdPlanUpdateListener(@Nonnull final AdPlanUpdateListener listener) {
        final boolean res = mAdPlanUpdateListeners.add(listener);
        if (res) {
            listener.onPlanUpdated(getPlan());
            return true;
        }
        return false;
    }

    @Nonnull
    public AdBreakBufferContext getAdBreakBufferContext() {
        return mAdBreakBufferContext;
    }

    /**
     * Gets the ad plan.
     */
    public @Nonnull abstract AdPlan getPlan();

    public @Nonnull AdTransitioner getAdTransitioner() {
        return mAdTransitioner;
    }

    /**
     * Gets the diagnostics controller for the primary video player.
     */
    public @Nonnull DiagnosticsController getPrimaryDiagnosticsController() {
        return mPrimaryDiagnosticsController;
    }

    /**
     * Gets the primary {@link VideoPlayer}.
     */
    public @Nonnull VideoPlayer getPrimaryPlayer() {
        return mPrimaryVideoPlayer;
    }

    /**
     * Gets the primary event reporter.
     */
    public abstract @Nonnull PlaybackEventReporter getPrimaryEventReporter();

    @Nullable
    public AdBreak getCurrentAdBreak() {
        return mCurrentBreak;
    }

    @Nullable
    public AdManagerBasedAdClip getCurrentAdClip() {
        return mCurrentAdClip;
    }

    @Nullable
    public abstract String getOfferType();

    public abstract @Nonnull PlaybackSessionContext getPlaybackSessionContext();

    @Deprecated
    public abstract @Nonnull VideoPlayerLifecyleEventHandler getPresentationEventListener();

    public long getSeekingIntoAdBreakTime() {
        return mSeekingIntoTime.get();
    }

    public @Nullable AdManagerBasedAdClip getSeekingIntoAdBreakToAdClip() {
        return mSeekingToAdClip;
    }

    public long getSeekingOutAdBreakTime() {
        return mSeekingOutTime.get();
    }

    /**
     * Gets the shared executor service to run background tasks on.
     */
    public abstract @Nonnull ExecutorService getSharedExecutorService();

    public AdPlaybackStateMachine getStateMachine() {
        return mStateMachine;
    }

    public @Nullable AdUriProxy getUriProxy() {
        return mUriProxy;
    }

    /**
     * Gives the proxy passed to initialize. Before that call it returns null.
     */
    public @Nonnull VideoPlayer getVideoPlayerProxy() {
        return mVideoPlayerProxy;
    }

    public @Nonnull VideoSpecification getVideoSpecification() {
        return mVideoSpecification;
    }

    /**
     * The current level is saved only when it is not already INVISIBLE. This way a second hide
     * call does not overwrite the saved level with INVISIBLE. For example, if the level is NORMAL,
     * hide saves NORMAL and sets INVISIBLE; hiding again saves nothing, and showPrimaryContent
     * later restores NORMAL.
     */
    public void hidePrimaryContent() {
        PlaybackZoomLevel currentZoomLevel = getPrimaryPlayer().getPlaybackExperienceController().getZoomLevel();
        if (currentZoomLevel != PlaybackZoomLevel.INVISIBLE) {
            this.mPrimaryContentZoomLevel = currentZoomLevel;
            getPrimaryPlayer().getPlaybackExperienceController().setZoomLevel(PlaybackZoomLevel.INVISIBLE);
        }
    }

    /**
     * Sets the initial state.
     */
    public void initialize(
            @Nonnull final AdPlaybackStateMachine stateMachine,
            @Nonnull final VideoPlayerProxy videoPlayerProxy) {
        mStateMachine = checkNotNull(stateMachine, "stateMachine");
        mVideoPlayerProxy = checkNotNull(videoPlayerProxy, "videoPlayerProxy");
    }

    /**
     * @return True if a preroll is currently playing.
     */
    public boolean isPrerollPlaying() {
        // A preroll counts as playing only while a current break is set and its position type is
        // PRE_ROLL. When no break is set, the result is false.
        AdBreak adBreak = this.getCurrentAdBreak();

        if (adBreak == null) {
            return false;
        }
        return adBreak.getAdPositionType() == AdPositionType.PRE_ROLL;
    }

    /**
     * Gets whether primary content is complete.
     */
    public boolean isPrimaryContentComplete() {
        return mIsPrimaryContentComplete;
    }

    /**
     * @return returns whether primary content has started.
     */
    public boolean isPrimaryContentStarted() {
        return mIsPrimaryContentStarted;
    }

    /**
     * Listeners are given mCurrentBreak as it is at this moment, which is null when no break is
     * active.
     */
    public void notifyAdBreakError(@Nonnull final AdError error) {
        for (final AdEnabledVideoEventListener listener : mAdEventListeners) {
            listener.onAdBreakError(mCurrentBreak, error);
        }
    }

    /**
     * Listeners receive the failed clip and its error.
     */
    public void notifyAdClipError(@Nonnull final AdManagerBasedAdClip adClip, @Nonnull final AdError error) {
        for (final AdEnabledVideoEventListener listener : mAdEventListeners) {
            listener.onAdClipError(adClip, error);
        }
    }

    /**
     * Notify the context that the user launched playback.
     */
    @Deprecated
    public abstract void notifyUserLaunchedPlayback();

    public boolean removeAdEventListener(@Nonnull final AdEnabledVideoEventListener adEventListener) {
        return mAdEventListeners.remove(adEventListener);
    }

    public boolean removeAdPlanUpdateListener(@Nonnull final AdPlanUpdateListener listener) {
        return mAdPlanUpdateListeners.remove(listener);
    }

    /**
     * The old break's end is announced before the new break's begin. Setting the same break again
     * fires both end and begin for it. Passing null fires only the end, and setting a break when
     * none was current fires only the begin.
     */
    public void setCurrentAdBreak(@Nullable final AdBreak adBreak) {
        if (mCurrentBreak != null) {
            for (AdEnabledVideoEventListener listener : mAdEventListeners) {
                listener.onEndAdBreak(mCurrentBreak);
            }
        }

        mCurrentBreak = adBreak;

        if (mCurrentBreak != null) {
            for (AdEnabledVideoEventListener listener : mAdEventListeners) {
                listener.onBeginAdBreak(mCurrentBreak);
            }
        }
    }

    /**
     * Follows the same sequence as setCurrentAdBreak: end for the old clip, then begin for the new
     * one. Null suppresses whichever side is absent.
     */
    public void setCurrentAdClip(@Nullable final AdManagerBasedAdClip adClip) {
        if (mCurrentAdClip != null) {
            for (AdEnabledVideoEventListener listener : mAdEventListeners) {
                listener.onEndAdClip(mCurrentAdClip);
            }
        }

        mCurrentAdClip = adClip;

        if (mCurrentAdClip != null) {
            for (AdEnabledVideoEventListener listener : mAdEventListeners) {
                listener.onBeginAdClip(mCurrentAdClip);
            }
        }
    }

    /**
     * Sets whether primary content is complete.
     */
    public void setPrimaryContentComplete(final boolean isPrimaryComplete) {
        mIsPrimaryContentComplete = isPrimaryComplete;
    }

    /**
     * Sets whether primary content has started.
     */
    public void setPrimaryContentStarted(final boolean isPrimaryContentStarted) {
        mIsPrimaryContentStarted = isPrimaryContentStarted;
    }

    /**
     * Sets the {@link AdManagerBasedAdClip} we are seeking into.
     */
    public void setSeekingIntoAdBreakAdClip(@Nonnull final AdManagerBasedAdClip adClip) {
        mSeekingToAdClip = adClip;
    }

    /**
     * Sets the time at which the player starts seeking into an ad break.
     */
    public void setSeekingIntoAdBreakTime(final long timeMicros) {
        mSeekingIntoTime.set(timeMicros);
    }

    /**
     * Sets the time at which the player starts seeking out of an ad break.
     */
    public void setSeekingOutAdBreakTime(final long timeMicros) {
        mSeekingOutTime.set(timeMicros);
    }

    /**
     * Updates the ad plan.
     */
    public abstract void updatePlan(@Nonnull final AdPlan adPlan);

    /**
     * Updates the timeline.
     */
    public abstract void updateTimeline();

    @Nullable
    public VideoRenderingSettings getRenderingSettings() {
        return mRenderingSettings;
    }

    public void setRenderingSettings(@Nonnull final VideoRenderingSettings renderingSettings) {
        mRenderingSettings = renderingSettings;
    }

    /**
     * Sets the new VideoSpecification.
     */
    public void setVideoSpecification(@Nonnull final VideoSpecification videoSpecification) {
        // A null argument throws a NullPointerException and leaves the current specification
        // unchanged.
        checkNotNull(videoSpecification, "videoSpecification cannot be null");
        this.mVideoSpecification = videoSpecification;
    }

    /**
     * Checks if the pre roll should be stored using the persistent disk cache.
     */
    public boolean shouldStoreInPersistentCache(final AdPositionType adPositionType) {
        // Any position type other than PRE_ROLL returns false without calling getPlan. For
        // prerolls, the plan's isDraper() flag chooses which of the two AdsConfig persistent-cache
        // switches decides the result.
        return adPositionType == AdPositionType.PRE_ROLL && (getPlan().isDraper() ?
                getAdsConfig().isPersistentCacheForDraperPreRollsEnabled() :
                getAdsConfig().isPersistentCacheForAvodPreRollsEnabled());
    }

    /**
     * Sets the zoom level back to the cached primary content zoom level, if
     * any.
     */
    public void showPrimaryContent() {
        // The saved level is not cleared here, so repeated show calls keep restoring it. If
        // hidePrimaryContent never saved a level, this call does nothing.
        if (mPrimaryContentZoomLevel != null) {
            getPrimaryPlayer().getPlaybackExperienceController().setZoomLevel(mPrimaryContentZoomLevel);
        }
    }

    public abstract @Nonnull AdsConfig getAdsConfig();
}
