package com.amazon.avod.contentrestriction;

import com.amazon.atvplaybackresource.restrictionchallenges.ChallengeDetails;

import java.io.Serializable;
import java.util.List;

/**
 * The playback restrictions applied to a live program.
 */
public class LinearRestrictedProgram implements Serializable {

    /**
     * Identifiers of the restricted program.
     */
    private final List<String> mIdentifier;

    /**
     * Start time of the restriction on this program.
     */
    private final String mStartTime;

    /**
     * Null when no challenge details were supplied. {@link PlaybackRestrictionsChallengeDetails}
     */
    private final PlaybackRestrictionsChallengeDetails mChallengeDetails;

    /**
     * Constructor used to set all members of class
     *
     * @param identifier identifiers of the program
     * @param startTime start time of the restriction
     * @param challengeDetails challenge to complete to unblock a program, may be null
     */
    public LinearRestrictedProgram(final List<String> identifier, final String startTime, final ChallengeDetails challengeDetails) {
        // The list is stored as passed, so later changes made through the caller's reference show
        // through getIdentifier().
        mIdentifier = identifier;
        mStartTime = startTime;
        // Wrapping only non-null details keeps null as the marker for a program with no challenge
        // to complete.
        mChallengeDetails = challengeDetails != null ?
                 new PlaybackRestrictionsChallengeDetails(challengeDetails) : null;
    }

    public PlaybackRestrictionsChallengeDetails getChallengeDetails() {
        return mChallengeDetails;
    }

    public List<String> getIdentifier() {
        return mIdentifier;
    }

    public String getStartTime() {
        return mStartTime;
    }
}
