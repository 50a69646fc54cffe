/*
 * Wraps optional LinearRestrictionChallenges for linear content. When they are present, the
 * default challenge details are wrapped and the programs are converted; when absent, the default
 * challenge is null and the program list is empty.
 */
package com.amazon.avod.core;

import com.amazon.atvplaybackresource.restrictionchallenges.LinearRestrictionChallenges;
import com.amazon.avod.contentrestriction.LinearRestrictedProgram;
import com.amazon.avod.contentrestriction.PlaybackRestrictionsChallengeDetails;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

import java.io.Serializable;
import java.util.List;

/**
 * DataModel holding the default restriction challenge and the restricted programs
 * of linear content.
 */
public class LinearRestrictionChallengeDataModel implements Serializable {
    /**
     * Null whenever the constructor received absent challenges, so callers of getDefaultChallenge
     * must check for it.
     */
    private final PlaybackRestrictionsChallengeDetails mDefaultChallenge;

    private final List<LinearRestrictedProgram> mPrograms;

    public LinearRestrictionChallengeDataModel(final Optional<LinearRestrictionChallenges> challenges) {
        if (challenges.isPresent()) {
            this.mDefaultChallenge = new PlaybackRestrictionsChallengeDetails(challenges.get().defaultChallengeDetails);
            // The transformer drops programs that lack identifiers or a start time, and returns an
            // immutable list.
            this.mPrograms = new LinearRestrictedProgramTransformer().transform(challenges.get().programs);
        } else {
            mDefaultChallenge = null;
            mPrograms = ImmutableList.of();
        }
    }

    public PlaybackRestrictionsChallengeDetails getDefaultChallenge() {
        return mDefaultChallenge;
    }

    public List<LinearRestrictedProgram> getPrograms() {
        return mPrograms;
    }
}
