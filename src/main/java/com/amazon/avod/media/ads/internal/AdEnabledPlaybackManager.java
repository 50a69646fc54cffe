package com.amazon.avod.media.ads.internal;

import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.ads.AdEnabledVideoEventListener;
import com.amazon.avod.media.ads.AdPlan;
import com.amazon.avod.media.ads.internal.state.AdPlanUpdateListener;
import com.amazon.avod.media.playback.VideoPresentation;
import com.amazon.avod.media.playback.VideoPresentationEventListener;
import com.amazon.avod.media.playback.VideoRenderingSettings;
import com.amazon.avod.playback.PlaybackEventReporter;
import com.amazon.avod.playback.player.actions.TimeCodePositionType;

/**
 * Plays a title with its ads: the playback session and the ad-enabled player drive play, pause and
 * seeks through it, and it switches between the primary content and the ad clips of its
 * {@link AdPlan}.
 */
public interface AdEnabledPlaybackManager {
    /**
     * Sets up the states of the ad playback; called once the object graph of the presentation is built.
     */
    void initialize();

    /**
     * Starts playback: prerolls first when the plan has them, else the primary content.
     */
    void launchPlayback();

    AdPlaybackStateMachineContext getContext();

    AdPlan getPlan();

    void updateAdPlan(AdPlan updatedAdPlan);

    void play();

    void pause();

    void seekTo(TimeSpan position);

    void seekTo(TimeSpan position, TimeCodePositionType timeCodePositionType);

    void skipCurrentAdClip();

    boolean addAdEventListener(AdEnabledVideoEventListener listener);

    boolean removeAdEventListener(AdEnabledVideoEventListener listener);

    boolean addAdPlanUpdateListener(AdPlanUpdateListener listener);

    boolean removeAdPlanUpdateListener(AdPlanUpdateListener listener);

    void setPresentationEventListener(VideoPresentation videoPresentation, VideoPresentationEventListener listener);

    void setRenderingSettings(VideoRenderingSettings renderingSettings);

    void setRenderingSettings(VideoRenderingSettings videoRenderingSettings,
            VideoRenderingSettings dataSaverRenderingSettings);

    void setRenderingSettingsOnPrimaryPlayer(VideoRenderingSettings renderingSettings);

    void setCyclicReportingPaused(boolean paused);

    PlaybackEventReporter getPrimaryPlayerEventReporter();

    void shutdown(boolean joinThreads);

    /**
     * Called when the playback session restarts. A manager that keeps no state across a restart
     * has nothing to do.
     */
    default void reset() {
    }
}
