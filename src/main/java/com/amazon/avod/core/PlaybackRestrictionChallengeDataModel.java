package com.amazon.avod.core;

import com.amazon.atvplaybackresource.restrictionchallenges.PlaybackRestrictionChallenges;
import com.amazon.avod.contentrestriction.PlaybackRestrictionsChallengeDetails;
import com.google.common.base.Optional;

import java.io.Serializable;

/**
 * Data class to hold the existence of a challenge together with the identifier it applies to.
 */
public class PlaybackRestrictionChallengeDataModel implements Serializable {

    /**
     * Identifier the challenge applies to, or null
     */
    private final String mIdentifier;
    private final PlaybackRestrictionsChallengeDetails mChallengeData;

    /**
     * Converting necessary fields
     * @param playbackRestrictionChallenges optional restriction challenges to convert
     */
    public PlaybackRestrictionChallengeDataModel(final Optional<PlaybackRestrictionChallenges> playbackRestrictionChallenges) {

        // With no challenges at all both fields stay null, so callers must check
        // getChallengeData() for null before use.
        if (playbackRestrictionChallenges.isPresent()) {
            mIdentifier = playbackRestrictionChallenges.get().identifier.orNull();
            // The challenge details are passed on as an Optional, so when they are absent the
            // wrapper still exists with null fields and pin length -1.
            mChallengeData = new PlaybackRestrictionsChallengeDetails(playbackRestrictionChallenges.get().challengeDetails);
        } else {
            mIdentifier = null;
            mChallengeData = null;
        }
    }

    public PlaybackRestrictionsChallengeDetails getChallengeData() {
        return mChallengeData;
    }

    public String getIdentifier() {
        return mIdentifier;
    }

}
