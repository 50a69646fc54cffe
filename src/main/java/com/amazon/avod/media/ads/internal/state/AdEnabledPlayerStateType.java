package com.amazon.avod.media.ads.internal.state;

import com.amazon.avod.media.playback.state.PlayerStateType;

/**
 * Ad specific player states; the comment on each constant gives the role that state plays in the
 * ad flow.
 */
public enum AdEnabledPlayerStateType implements PlayerStateType {
    /** State where playback is prepared and active */
    ACTIVE,
    /** State where video has to decide whether or not an ad break is required or not */
    CHECK_PREROLL,
    /** State where playback is preparing for the ad break. */
    PREPARING_AD,
    /** State where playback is prepared and seeking. */
    PREPARED_SEEKING,
    /** State where playback is prepared and playing the ad. */
    PLAYING_AD,
    /** State where playback has paused internally and will resume internally when criteria is met. */
    PAUSE,
    /** Base state representing an ad break. */
    AD_BREAK,
    /** State representing playing an individual ad clip of the ad break. */
    AD_CLIP,
    /** Waiting state indicating the ad manager is preparing the ad plan manifests. */
    WAITING_FOR_AD_PLAN,
    /** State that indicates ad plan is ready. */
    AD_PLAN_READY,
    /** State that handles monitoring for ad breaks and transitioning to ad break when ad break is found. */
    MONITORING_FOR_AD_BREAK,
    /** State to handle any syncs or actions should take place before transitioning to the content player. */
    POST_PRIMARY_STATE,
    /** State to handle when error with ad clip occurs. */
    CLIP_ERROR_STATE,
    /** A temporary state in between transitioning from ad breaks/clips back to primary content. */
    TRANSITION_STATE,
    /** State to handle when we have already received `close` from the primary player, but are
     * waiting for the listener to call `resumeClose` in order to process the `close`  */
    WAITING_FOR_PRIMARY_PLAYER,
    /**
     * The lone semicolon ends the constant list, so new constants can be added above it without
     * touching this line.
     */
    ;
}
