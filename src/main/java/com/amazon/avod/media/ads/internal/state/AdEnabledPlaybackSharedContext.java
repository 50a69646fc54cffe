/*
 * Holds the state shared by the ad playback states: config, primary player, executor, session
 * context, offer type, the current AdPlan and listener registrations. updatePlan swaps the plan
 * held in an AtomicReference and pushes it to every registered plan listener, and a listener added
 * later gets the current plan replayed if it is not the empty plan. The user-launched-playback
 * flag is set by notifyUserLaunchedPlayback, which also forwards to the player and to the
 * registered listener. Set, remove and notify take a shared lock for that listener. The playback
 * data source is expected to be set through its setter before its getter is called.
 */
package com.amazon.avod.media.ads.internal.state;

import com.amazon.avod.media.ads.AdPlan;
import com.amazon.avod.media.ads.internal.AdPlaybackStateMachineContext;
import com.amazon.avod.media.ads.internal.AdTransitioner;
import com.amazon.avod.media.ads.internal.AdUriProxy;
import com.amazon.avod.media.ads.internal.EmptyAdPlan;
import com.amazon.avod.media.ads.internal.config.AdsConfig;
import com.amazon.avod.media.diagnostics.DiagnosticsController;
import com.amazon.avod.media.playback.PlaybackDataSource;
import com.amazon.avod.media.playback.VideoPlayer;
import com.amazon.avod.media.playback.VideoPlayerLifecyleEventHandler;
import com.amazon.avod.media.playback.VideoSpecification;
import com.amazon.avod.playback.PlaybackEventReporter;
import com.amazon.avod.playback.session.PlaybackSessionContext;
import com.amazon.avod.util.Preconditions2;
import com.amazon.video.sdk.player.PlayerImpl;
import com.google.common.base.Preconditions;

import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

@Deprecated
public final class AdEnabledPlaybackSharedContext extends AdPlaybackStateMachineContext {

    @Nonnull
    public final VideoPlayerLifecyleEventHandler mPresentationEventListener;
    @Nonnull
    public final AdsConfig mAdsConfig;
    @Nonnull
    public final ExecutorService mExecutorService;
    @Nonnull
    public final PlaybackSessionContext mPlaybackSessionContext;
    @Nonnull
    public final String mOfferType;
    /**
     * Starting as the empty plan instance keeps getPlan non-null, and addAdPlanUpdateListener
     * relies on identity with that instance.
     */
    public final AtomicReference<AdPlan> mPlan = new AtomicReference<>(EmptyAdPlan.INSTANCE);
    @Nonnull
    public final VideoPlayer mPrimaryVideoPlayer;

    // could be null if initialization wasn't done
    @Nullable
    public UserLaunchedPlaybackListener userLaunchedPlaybackListener;
    /**
     * Guards userLaunchedPlaybackListener across set, remove and notify.
     */
    public final Object mLockUserLaunchedPlaybackLock = new Object();
    /**
     * Copy-on-write iteration lets updatePlan notify over a snapshot while listeners are added
     * concurrently, and set semantics reject a duplicate listener.
     */
    public final CopyOnWriteArraySet<PlayerImpl.PlaybackAdPlanUpdateListener> mAdPlanUpdateListeners =
            new CopyOnWriteArraySet<>();

    public PlaybackDataSource mPlaybackDataSource = null;
    public boolean mUserLaunchedPlayback = false;


    public AdEnabledPlaybackSharedContext(@Nonnull final VideoPlayerLifecyleEventHandler presentationEventListener,
            @Nonnull final AdUriProxy adUriProxy,
            @Nonnull final AdTransitioner transitioner,
            @Nonnull final ExecutorService executorService,
            @Nonnull final VideoPlayer primaryVideoPlayer,
            @Nonnull final DiagnosticsController diagnosticsController,
            @Nonnull final VideoSpecification videoSpecification,
            @Nonnull final String offerType,
            @Nonnull final PlaybackSessionContext playbackSessionContext) {

        super(adUriProxy, transitioner, primaryVideoPlayer, diagnosticsController, videoSpecification, new AdBreakBufferContext());
        // The singleton config is checked for null below and kept for getAdsConfig.
        final AdsConfig adsConfig = AdsConfig.getInstance();
        mPresentationEventListener = presentationEventListener;
        mExecutorService = executorService;
        mPrimaryVideoPlayer = primaryVideoPlayer;
        mOfferType = offerType;
        mAdsConfig = Preconditions.checkNotNull(adsConfig, "adsConfig");
        mPlaybackSessionContext = playbackSessionContext;
    }

    /**
     * Adds a {@link PlayerImpl.PlaybackAdPlanUpdateListener} that will be notified when the {@link AdPlan} is updated.
     * If a plan is already present, the listener is notified of it right away.
     */
    @Override
    public boolean addAdPlanUpdateListener(@Nonnull PlayerImpl.PlaybackAdPlanUpdateListener listener) {
        // A listener already in the set is not added again and gets no replay; the method then
        // returns false.
        if (mAdPlanUpdateListeners.add(listener)) {
            // The check is by identity, so any plan other than the empty-plan instance is replayed
            // immediately, even one with no breaks.
            if (getPlan() != EmptyAdPlan.INSTANCE) {
                listener.onPlanUpdated(getPlan());
            }
            return true;
        } else {
            return false;
        }
    }

    @Nonnull
    @Override
    public AdsConfig getAdsConfig() {
        return mAdsConfig;
    }

    @Nonnull
    @Override
    public String getOfferType() {
        return mOfferType;
    }

    @Nonnull
    @Override
    public AdPlan getPlan() {
        return mPlan.get();
    }

    @Nonnull
    @Override
    public PlaybackSessionContext getPlaybackSessionContext() {
        return mPlaybackSessionContext;
    }

    @Nonnull
    @Override
    public VideoPlayerLifecyleEventHandler getPresentationEventListener() {
        return mPresentationEventListener;
    }

    @Nonnull
    @Override
    public PlaybackEventReporter getPrimaryEventReporter() {
        // mStateMachine is inherited from the base context, and the reporter comes from it on each
        // call.
        return mStateMachine.getPrimaryPlayerEventReporter();
    }

    @Nonnull
    @Override
    public PlaybackDataSource getPrimaryPresentationPlaybackStatus() {
        // If execution continues past this check with no source set, the getter stores STREAMING,
        // and later calls return that same value.
        Preconditions2.checkState(mPlaybackDataSource != null, "PlaybackInitializationInformation should have been set before accessing it");
        if (mPlaybackDataSource == null) {
            mPlaybackDataSource = PlaybackDataSource.STREAMING;
        }
        return mPlaybackDataSource;

    }

    @Override
    public boolean hasUserLaunchedPlayback() {
        return mUserLaunchedPlayback;
    }

    @Override
    public void notifyUserLaunchedPlayback() {
        // The flag is set before the player and listener are notified, so hasUserLaunchedPlayback
        // already returns true while they run.
        mUserLaunchedPlayback = true;
        mPrimaryVideoPlayer.notifyUserLaunchedPlayback();
        synchronized (mLockUserLaunchedPlaybackLock) {
            // The registered listener must be a WaitingForAdsState, because it is cast to that
            // type to skip ads.
            if (userLaunchedPlaybackListener != null) {
                ((WaitingForAdsState) userLaunchedPlaybackListener).skipAdsIfNecessary();
            }
        }
    }

    @Override
    public void removeUserLaunchedPlaybackEventListener() {
        synchronized (mLockUserLaunchedPlaybackLock) {
            // Clearing under the lock means a concurrent notify sees either the old listener or
            // none, never a half-updated value.
            userLaunchedPlaybackListener = null;
        }
    }

    @Override
    public void setPrimaryPresentationPlaybackStatus(@Nonnull final PlaybackDataSource playbackDataSource) {
        Preconditions.checkNotNull(playbackDataSource, "playbackDataSource");
        mPlaybackDataSource = playbackDataSource;
    }

    @Override
    public void setUserLaunchedPlaybackEventListener(@Nullable UserLaunchedPlaybackListener listener) {
        synchronized (mLockUserLaunchedPlaybackLock) {
            userLaunchedPlaybackListener = listener;
        }
    }

    @Override
    public void updatePlan(@Nonnull final AdPlan plan) {
        Preconditions.checkNotNull(plan, "AdPlan");
        // The plan is stored before listeners run, so a listener that calls getPlan sees the new
        // plan.
        mPlan.set(plan);

        for (PlayerImpl.PlaybackAdPlanUpdateListener listener : mAdPlanUpdateListeners) {
            listener.onPlanUpdated(plan);
        }
    }

    @Override
    public void updateTimeline() {

    }
}
