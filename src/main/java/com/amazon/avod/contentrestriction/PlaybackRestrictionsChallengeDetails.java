/*
 * Converts a challenge description from the playback resource model into a serializable object
 * holding its message, type, pin length, profile value and an alternative challenge. The Optional
 * constructor converts an alternative by calling itself again, so a chain of alternatives becomes
 * a chain of these objects that ends with a null alternative once the source has none. The
 * constructor taking a plain ChallengeDetails hands its alternative to that Optional constructor.
 * All fields are final and set only during construction.
 */
package com.amazon.avod.contentrestriction;

import com.amazon.atvplaybackresource.restrictionchallenges.ChallengeDetails;
import com.amazon.atvplaybackresource.restrictions.ChallengeType;
import com.google.common.base.Optional;

import java.io.Serializable;

/**
 * Data class that holds details about any challenge to perform in order to unlock restricted content. There may be
 * more than one included if an alternative is supplied.
 */
public class PlaybackRestrictionsChallengeDetails implements Serializable {

    private final String mLocalisedMessage;
    private final PlaybackRestrictionsChallengeDetails mAlternativeChallenge;
    private final ChallengeType mType;
    private final int mPinLength;
    private final String mProfileAci;

    /**
     * Converting necessary fields
     * @param challengeDetails optional challenge details to convert
     */
    public PlaybackRestrictionsChallengeDetails(final Optional<ChallengeDetails> challengeDetails) {
        if (challengeDetails.isPresent()) {
            mLocalisedMessage = challengeDetails.get().localisedMessage;
            mAlternativeChallenge = challengeDetails.get().alternativeChallenge.isPresent() ?
                    new PlaybackRestrictionsChallengeDetails(challengeDetails.get().alternativeChallenge) : null;
            mType = challengeDetails.get().type;
            mPinLength = challengeDetails.get().pinLength;
            mProfileAci = challengeDetails.get().profileAci;
        } else {
            mLocalisedMessage = null;
            mAlternativeChallenge = null;
            mType = null;
            // An int field cannot hold null, so -1 marks the pin length of absent details.
            mPinLength = -1;
            mProfileAci = null;
        }
    }

    public PlaybackRestrictionsChallengeDetails(final ChallengeDetails challengeDetails) {
        mLocalisedMessage = challengeDetails.localisedMessage;
        // Unlike the Optional constructor, this one always creates an alternative object; when the
        // source's alternative is absent, that object has null fields and pin length -1 instead of
        // being null.
        mAlternativeChallenge = new PlaybackRestrictionsChallengeDetails(challengeDetails.alternativeChallenge);
        mType = challengeDetails.type;
        mPinLength = challengeDetails.pinLength;
        mProfileAci = challengeDetails.profileAci;
    }

    public PlaybackRestrictionsChallengeDetails getAlternativeChallenge() {
        return mAlternativeChallenge;
    }

    public String getLocalisedMessage() {
        return mLocalisedMessage;
    }

    public int getPinLength() {
        return mPinLength;
    }

    public String getProfileAci() {
        return mProfileAci;
    }

    public ChallengeType getType() {
        return mType;
    }
}
