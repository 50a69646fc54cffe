/*
 * Converts wire-schema LinearRestrictedProgram objects into the contentrestriction
 * LinearRestrictedProgram type. transform runs each entry of the optional list through
 * WireTypeToLinearRestrictedProgram, which yields null for an entry that lacks identifiers or a
 * start time. Those nulls are then filtered out, so the result keeps only the convertible entries,
 * in their input order.
 */
package com.amazon.avod.core;

import com.amazon.atvplaybackresource.restrictionchallenges.ChallengeDetails;
import com.amazon.atvplaybackresource.restrictionchallenges.LinearRestrictedProgram;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.base.Predicates;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;

public class LinearRestrictedProgramTransformer {

    /**
     * Schema object to application type ({@link LinearRestrictedProgram}) converter
     */
    public static class WireTypeToLinearRestrictedProgram implements Function<LinearRestrictedProgram, com.amazon.avod.contentrestriction.LinearRestrictedProgram> {
        /**
         * The private constructor limits creation to this enclosing class.
         */
        private WireTypeToLinearRestrictedProgram() {
        }

        @Override
        public com.amazon.avod.contentrestriction.LinearRestrictedProgram apply(final LinearRestrictedProgram input) {
            // A null list entry throws when toList forces the lazy transform, which aborts the
            // whole conversion instead of dropping just that entry.
            Preconditions.checkNotNull(input, "item from ImmutableList should not be null");

            final Optional<ChallengeDetails> challengeDetails = input.challengeDetails;
            final Optional<String> startTime = input.startTime;
            final Optional<ImmutableList<String>> identifiers = input.identifiers;

            // Identifiers and start time are both required, while challenge details are optional
            // and are passed as null when absent.
            if (identifiers.isPresent() && startTime.isPresent()) {
                return new com.amazon.avod.contentrestriction.LinearRestrictedProgram(
                    identifiers.get(),
                    startTime.get(),
                    challengeDetails.isPresent() ? challengeDetails.get() : null);
            } else {
                PlayerDLog.warnf("Unusable LinearRestrictedProgram: %s/%s", identifiers, startTime);
                // Null marks the entry for the notNull filter in transform.
                return null;
            }
        }
    }

    /**
     * Transforms the given {@link LinearRestrictedProgram}s by converting them into application level types and
     * dropping the ones that cannot be converted.
     *
     * @param restrictedPrograms Linear programs to transform
     * @return List of transformed programs
     */
    public ImmutableList<com.amazon.avod.contentrestriction.LinearRestrictedProgram> transform(final Optional<ImmutableList<LinearRestrictedProgram>> restrictedPrograms) {

        // An absent list yields an empty immutable list, never null.
        if (!restrictedPrograms.isPresent()) {
            return ImmutableList.of();
        }

        return FluentIterable.from(restrictedPrograms.get())
                .transform(new WireTypeToLinearRestrictedProgram())
                .filter(Predicates.notNull())
                .toList();
    }
}
