package com.amazon.avod.perf;

/**
 * Interface for a condition in a state transition.
 */
public abstract class Conditional {
    /**
     * Return values from the evaluate() method. These determine the control flow in the state machine.
     */
    public static enum Result { START, PENDING, FINISHED, FAILED };

    /**
    * This is called for every marker encountered for each state transition.
    * @return Code determining next behavior (see constants above).
    */
    public abstract Result evaluate();

    /**
     * Called when the state machine resets to the beginning of the transitions (e.g. evaluation returns FAILED).
     * This should perform any necessary cleanup.
     */
    public abstract void reset();

    /* ---------- Conditional Factories --------- */
    /**
     * Create a simple conditional that finishes when the given marker is the current marker.
     */
    public final static Conditional is(final Marker marker) {
        return new Conditional() {
            @Override
            public final Result evaluate() {
                // Markers and extras are compared by identity, so an equal but distinct instance
                // does not match.
                if (Profiler.mCurrentMarker == marker) {
                    return Result.FINISHED;
                } else {
                    return Result.PENDING;
                }
            }

            @Override public void reset() {}
        };
    }

    public final static Conditional is(final Marker marker, final Extra extra) {
        return new Conditional() {
            @Override
            public final Result evaluate() {
                if (Profiler.mCurrentMarker == marker && Profiler.mCurrentExtra == extra) {
                    return Result.FINISHED;
                } else {
                    return Result.PENDING;
                }
            }

            @Override public void reset() {}
        };
    }

    /** Matches when the marker is the current marker and the current extra is not the given extra. */
    public final static Conditional isExcept(final Marker marker, final Extra extra) {
        return new Conditional() {
            @Override
            public final Result evaluate() {
                if (Profiler.mCurrentMarker == marker && Profiler.mCurrentExtra != extra) {
                    return Result.FINISHED;
                } else {
                    return Result.PENDING;
                }
            }

            @Override public void reset() {}
        };
    }

    public final static Conditional notRunning(final TimerMetric timerMetric) {
        return new Conditional() {
            @Override
            public final Result evaluate() {
                // A negative start time means the timer is not running; a running timer fails the
                // condition instead of leaving it pending.
                if (timerMetric.getStartTimeMillis() < 0) {
                    return Result.FINISHED;
                }
                return Result.FAILED;
            }

            @Override public void reset() {}
        };
    }

    /**
     * Runs sub-conditionals in sequence. Returns START when the first one finishes, PENDING while later ones are
     * outstanding, FINISHED once all of them have finished, and FAILED (restarting from the first) when one fails.
     */
    public final static Conditional sequence(final Conditional...conditionals) {
        return new Sequence(conditionals);
    }

    public final static Conditional reset(final Conditional resetWhileTrue, final Conditional thenWaitFor) {
        return new Reset(resetWhileTrue, thenWaitFor);
    }

    public final static Conditional and(final Conditional... conditionals) {
        return new Conditional() {
            @Override
            public final Result evaluate() {
                // Evaluates sub-conditionals in order and stops at the first that is not FINISHED,
                // so later ones may not be evaluated; a PENDING sub-result becomes FAILED.
                for (Conditional it : conditionals) {
                    Result result = it.evaluate();
                    if (result != Result.FINISHED) {
                        return Result.FAILED;
                    }
                }

                return Result.FINISHED;
            }

            // Sub-conditionals are not reset here, so stateful children such as a Sequence keep
            // their position.
            @Override public void reset() {}
        };
    }

    public final static Conditional or(final Conditional... conditionals) {
        return new Conditional() {
            @Override
            public final Result evaluate() {
                // Stops at the first FINISHED, so later sub-conditionals are skipped; with no
                // arguments the result is FAILED.
                for (Conditional it : conditionals) {
                    Result result = it.evaluate();
                    if (result == Result.FINISHED) {
                        return result;
                    }
                }

                return Result.FAILED;
            }

            @Override public void reset() {}
        };
    }

    /* ---------- Conditional Implementations --------- */

    // For sequence: evaluates the conditionals one at a time. The first one finishing yields START, the last one
    // finishing yields FINISHED, and PENDING is returned in between. FAILED restarts from the first conditional;
    // while still on the first conditional, anything other than FINISHED yields FAILED.
    public static final class Sequence extends Conditional {
        private final Conditional[] mConditionals;
        private int mConditionalPos = 0;

        private Sequence(final Conditional[] conditionals) {
            this.mConditionals = conditionals;
        }

        @Override
        public final Result evaluate() {
            // The position must stay below the array length; after FINISHED it equals the length,
            // so another evaluate without reset throws ArrayIndexOutOfBoundsException.
            switch (mConditionals[mConditionalPos].evaluate()) {
                case FINISHED:
                    // advance position to next conditional
                    final int pos = ++mConditionalPos;

                    // A single-element sequence reports START, never FINISHED, because this check
                    // comes before the length check.
                    if (pos == 1) {
                        return Result.START;
                    } else if (mConditionals.length == pos) {
                        return Result.FINISHED;
                    } else {
                        return Result.PENDING;
                    }
                case FAILED:
                    // Failed from any state; reset to initial conditional
                    mConditionalPos = 0;
                    return Result.FAILED;
                default:
                    // Waiting on the first step counts as failure, so a sequence that has not
                    // begun never reports PENDING.
                    return mConditionalPos == 0 ? Result.FAILED : Result.PENDING;
            }
        }

        @Override
        public final void reset() {
            for (Conditional conditional : mConditionals) {
                conditional.reset();
            }
            mConditionalPos = 0;
        }
    }

    // For reset: evaluates the wrapped conditional. Once it has produced a result other than FAILED, a FINISHED
    // result from the reset conditional resets both conditionals before the wrapped one is evaluated again.
    public static final class Reset extends Conditional {
        private final Conditional mConditional;
        private final Conditional mResetConditional;
        /**
         * Starting at FAILED means the reset check is skipped until the wrapped conditional has
         * produced a result.
         */
        private Result mLastResult = Result.FAILED;

        private Reset(final Conditional conditional, final Conditional resetConditional) {
            this.mConditional = conditional;
            this.mResetConditional = resetConditional;
        }

        @Override
        public final Result evaluate() {
            // The reset conditional is evaluated only after a non-FAILED result, which also limits
            // when its own state advances.
            if (mLastResult != Result.FAILED
                    && mResetConditional.evaluate() == Result.FINISHED) {
                mConditional.reset();
                mResetConditional.reset();
            }

            // The result is stored so the next call knows whether the reset check applies.
            return mLastResult = mConditional.evaluate();
        }

        @Override
        public final void reset() {
            mConditional.reset();
            // mLastResult is not cleared, so the reset gate keeps its previous state.
            mResetConditional.reset();
        }
    }
}
