/*
 * Tracks one plugin's load as a small state machine and turns it into PluginLoadStatus snapshots.
 * The status starts at UNKNOWN, must move to LOADING, then to one of LOADED, ERRORED or CANCELLED,
 * which are terminal; any other move throws IllegalStateException. Source, availability, error
 * type and cancellation reason are stored beside the status, and ERRORED or CANCELLED can only be
 * entered through the methods that record the error type or the reason first. reset is the only
 * way out of a terminal status.
 */
package com.amazon.avod.media.download.plugin;

import com.amazon.avod.media.download.plugin.reporting.PluginErrorType;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableSet;

import java.util.Objects;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class PluginResponseHolder {
    /**
     * Any status outside this set makes transitionToStatusInner throw IllegalArgumentException
     * before the move is validated.
     */
    public static final Set<PluginLoadStatus.Status> ACCEPTED_LOAD_STATUSES = ImmutableSet.of(PluginLoadStatus.Status.UNKNOWN,
            PluginLoadStatus.Status.LOADING,
            PluginLoadStatus.Status.LOADED,
            PluginLoadStatus.Status.ERRORED,
            PluginLoadStatus.Status.CANCELLED);
    /**
     * The only statuses LOADING may move to; LOADING itself is absent, so LOADING to LOADING is
     * rejected.
     */
    public static final Set<PluginLoadStatus.Status> ACCEPTED_EXIT_STATUSES = ImmutableSet.of(PluginLoadStatus.Status.LOADED,
            PluginLoadStatus.Status.ERRORED,
            PluginLoadStatus.Status.CANCELLED);

    private PluginLoadStatus.Status mLoadStatus;
    private PluginLoadStatus.Source mLoadSource;
    private PluginLoadStatus.Availability mAvailability;
    private PluginErrorType mErrorType;
    private PluginLoadStatus.CancellationReason mCancellationReason;

    /**
     * Every field gets its start value here, so a new holder is at UNKNOWN with null error type
     * and reason.
     */
    public PluginResponseHolder() {
        reset();
    }

    private PluginLoadStatus deriveLoadStatus(
            @Nonnull final PluginLoadStatus.Status loadStatus,
            @Nonnull final PluginLoadStatus.Source loadSource,
            @Nonnull final PluginLoadStatus.Availability availability,
            @Nullable final PluginErrorType errorType,
            @Nullable final PluginLoadStatus.CancellationReason cancellationReason,
            final boolean forcedError) {
        final boolean loadStateIsFinished = PluginLoadStatus.Status.isCompletionStatus(loadStatus);
        // Only a finished derivation of a status that isCompletionStatus reports as unfinished is
        // forced to an error. For example, deriveFinishedResult while still LOADING yields an
        // ERRORED status with error type RUNTIME, while deriveInProgressResult yields LOADING
        // unchanged.
        final boolean errorImpliedByPluginFinish = (forcedError && !loadStateIsFinished);
        final PluginLoadStatus.Status overriddenLoadStatus = errorImpliedByPluginFinish ? PluginLoadStatus.Status.ERRORED : loadStatus;
        final PluginErrorType overriddenErrorType = errorImpliedByPluginFinish ? PluginErrorType.RUNTIME : errorType;

        // The stored error type or cancellation reason is read only by its matching branch, so a
        // reason left over from another path is ignored.
        switch (overriddenLoadStatus) {
            case ERRORED:
                return PluginLoadStatusImpl.Factory.buildErrorStatus(availability, loadSource, overriddenErrorType);
            case CANCELLED:
                return PluginLoadStatusImpl.Factory.buildCancelledStatus(availability, loadSource, cancellationReason);
            default:
                return PluginLoadStatusImpl.Factory.buildGenericStatus(availability, overriddenLoadStatus, loadSource);
        }
    }

    /**
     * Reads the fields through the public getters at call time, so the snapshot reflects the
     * latest transitions and setters.
     */
    private PluginLoadStatus deriveResult(final boolean isFinished) {
        return deriveLoadStatus(getLoadStatus(),
                getLoadSource(),
                getAvailability(),
                getErrorType(),
                getCancellationReason(),
                isFinished);
    }

    /**
     * Validates the target status and moves to it. Transitioning to the current status again is rejected.
     */
    private void transitionToStatusInner(@Nonnull final PluginLoadStatus.Status targetLoadStatus) {
        Preconditions.checkArgument(ACCEPTED_LOAD_STATUSES.contains(targetLoadStatus),
                "Unexpected load status encountered %s",
                targetLoadStatus);

        // Runs after the set check, so a status outside the accepted set fails with
        // IllegalArgumentException, and an allowed but illegal move fails with
        // IllegalStateException.
        validateTransition(targetLoadStatus);

        // Assigned only after both checks pass, so a rejected move leaves the status as it was.
        mLoadStatus = targetLoadStatus;

    }

    private void validateTransition(@Nonnull final PluginLoadStatus.Status targetLoadStatus) {
        switch (mLoadStatus)  {
            case UNKNOWN:
                // UNKNOWN to UNKNOWN is rejected here as well, since only LOADING passes.
                Preconditions.checkState(PluginLoadStatus.Status.LOADING == targetLoadStatus,
                        "Unknown state must transition to loading state, can't transition to %s", targetLoadStatus);
                break;

            case LOADING:
                Preconditions.checkState(ACCEPTED_EXIT_STATUSES.contains(targetLoadStatus),
                        "Loading must transition to an exit state, can't transition to %s", targetLoadStatus);
                break;

            // Exit states are terminal.
            case LOADED:
            case ERRORED:
            case CANCELLED:
                // checkState(false) always throws IllegalStateException, so control never falls
                // through to the default branch from a terminal status.
                Preconditions.checkState(false, "Can't transition away from %s", mLoadStatus);
            default:
                break;
        }
    }

    public PluginLoadStatus.Availability getAvailability() {
        return mAvailability;
    }

    public PluginLoadStatus.CancellationReason getCancellationReason() {
        return mCancellationReason;
    }

    public PluginErrorType getErrorType() {
        return mErrorType;
    }

    public PluginLoadStatus.Source getLoadSource() {
        return mLoadSource;
    }

    public PluginLoadStatus.Status getLoadStatus() {
        return mLoadStatus;
    }

    /**
     * Passes true, so an unfinished status is reported as a runtime error; see deriveLoadStatus.
     */
    public final PluginLoadStatus deriveFinishedResult() {
        return deriveResult(true);
    }

    /**
     * Passes false, so the stored status is reported as it stands.
     */
    public final PluginLoadStatus deriveInProgressResult() {
        return deriveResult(false);
    }

    /**
     * Besides the constructor, the only way to leave a terminal status; all five fields go back to
     * their start values.
     */
    public void reset() {
        mLoadStatus = PluginLoadStatus.Status.UNKNOWN;
        mLoadSource = PluginLoadStatus.Source.UNKNOWN;
        mAvailability = PluginLoadStatus.Availability.UNKNOWN;
        mErrorType = null;
        mCancellationReason = null;
    }

    public void setPluginAvailability(@Nonnull final PluginLoadStatus.Availability availability) {
        // Throws NullPointerException on null and leaves the old value; not tied to the status, so
        // it may change in any state.
        mAvailability = Objects.requireNonNull(availability);
    }

    public void setPluginSource(@Nonnull final PluginLoadStatus.Source loadSource) {
        mLoadSource = Objects.requireNonNull(loadSource);
    }

    /**
     * This is a convenience method that sets the reason for cancellation and transitions the plugin to cancelled
     * state
     *
     * @param cancellationReason
     *         The reason that this plugin was cancelled
     */
    public void transitionToCancelled(@Nonnull final PluginLoadStatus.CancellationReason cancellationReason) {
        // The reason is stored before the move is validated, so if the move throws, the reason
        // stays set while the status is unchanged.
        mCancellationReason = Objects.requireNonNull(cancellationReason);
        transitionToStatusInner(PluginLoadStatus.Status.CANCELLED);
    }

    /**
     * This is a convenience method that sets the plugin error and transitions the plugin to error state.
     *
     * @param errorType
     *         The type of error encountered by the plugin
     */
    public void transitionToError(@Nonnull final PluginErrorType errorType) {
        // Same order as transitionToCancelled: a rejected move still leaves this error type
        // stored.
        mErrorType = Objects.requireNonNull(errorType);
        transitionToStatusInner(PluginLoadStatus.Status.ERRORED);
    }

    /**
     * Transitions to the given status. Errored and cancelled states must be reached through
     * {@link #transitionToError} and {@link #transitionToCancelled}.
     */
    public void transitionToStatus(@Nonnull final PluginLoadStatus.Status targetLoadStatus) {
        // Both checks run before any state change, so a caller passing ERRORED or CANCELLED gets
        // IllegalArgumentException with the status untouched.
        Preconditions.checkArgument(PluginLoadStatus.Status.ERRORED != targetLoadStatus,
                "Cannot transition to Errored state with this method. Use transitionToError instead");
        Preconditions.checkArgument(PluginLoadStatus.Status.CANCELLED != targetLoadStatus,
                "Cannot transition to Cancelled state with this method. Use transitionToCancelled instead");
        transitionToStatusInner(targetLoadStatus);
    }
}
