package com.amazon.avod.media.ads.internal.state;

import com.amazon.avod.media.playback.state.trigger.PlayerTriggerType;

/**
 * Triggers used in the Ad-Enabled playback state machine.
 */
public enum AdEnabledPlayerTriggerType implements PlayerTriggerType {
    /**
     * Has no doc of its own; the other constants keep their meaning only by name, so renaming any
     * of them changes which transitions match.
     */
    WAIT_FOR_PREPARE,
    /** Sent when the primary content is prepared for playback. */
    PRIMARY_CONTENT_PREPARED,
    /** Sent when an ad clip is prepared for playback. */
    AD_PREPARED,
    /** Trigger that begins an ad break. */
    BEGIN_AD_BREAK,
    
    /** Trigger that plays all the pre-rolls in a pre-roll break. */
    PLAY_PRE_ROLLS,
    /** Trigger that plays a single ad creative. */
    PLAY_AD,
    /** Trigger to transition to when all creatives and actions have been played in an ad break. Should be followed up with playing primary content. */
    NO_MORE_ADS,
    /** Trigger to transition to when we want to see if there's anymore ads or not.
     * If yes, goes to playing the next ad break, if no, goes to playing primary content. */
    NO_MORE_ADS_SKIP_TRANSITION,
    /** Trigger to skip the current ad clip and play the next.*/
    SKIP_CURRENT_AD_CLIP,
    /** Triggered when a new ad plan is generated after an ad plan event from primary content manager.*/
    AD_PLAN_READY,
    /** Trigger when there is an error generating ad plan */
    AD_PLAN_ERROR,
    /** Trigger to send ad playback events to primary content manager */
    MONITOR_PRIMARY_CONTENT,
    /** An error occurred while trying to play a clip in an ad break. */
    AD_CLIP_ERROR,
    /** Find the next ad clip to play for SSAI since this player can get multiple clips for the ad break **/
    NEXT_AD_CLIP_SERVER_INSERTED,
    /** Trigger that prepares an ad clip for playback; carried by {@link PrepareClipTrigger}. */
    PREPARE_AD,
    /** Trigger to skip the rest of the current ad break and go back to primary content. */
    SKIP_CURRENT_AD_BREAK
}
