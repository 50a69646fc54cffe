package com.amazon.avod.media.framework.retry;

import com.amazon.avod.util.PlayerDLog;

import java.util.concurrent.Callable;

import javax.annotation.Nullable;

/**
 * A utility class for representing a {@link Callable} operation that may be retried in the case of
 * an exception or a certain result.
 * <p/>
 * This class will embody the logic of attempting a series of {@link Callable}s when a user calls
 * {@link RetriableCall#call()}, subject to some {@link RetryPolicy} specifying when retries
 * will be performed. Retries may be stopped from outside with {@link #stopRetrying()}.
 */
public class RetriableCall<T> {

    // Number of tries used when none is given
    protected static final int DEFAULT_TRY_COUNT = 3;

    /**
     * Time to wait between tries is a function of each try's order and a factor. This means that
     * the longer an operation waits the more each try waits and the less rapidly it attempts to
     * reperform the operation. The factor defined below is used to determine how long the function
     * will space out these successive tries.
     *
     * As an example, a factor of 500 will cause this manager to wait 500ms between the first try
     * and the second, 1000ms between the second and third, 1500ms between the third and fourth, ...
     */
    private static final int DELAY_FACTOR_MILLISECONDS = 500;

    /**
     * Both the backoff wait and stopRetrying() lock this object, so a stop request can notify and
     * cut short a wait that is in progress.
     */
    private final Object mSyncObject = new Object();

    // The retry policy used to consider the retriable try/catch block's retriability
    private final RetryPolicy<T> mRetryPolicy;

    // The Callable to perform with each call() of this instance's call()
    private final Callable<T> mCallable;

    // Number of attempts this RetriableCall should try its Callable
    private final int mTryCount;

    // Notifier for receiving information about RetriableCall call events
    private final RetryListener<T> mRetryNotifier;

    // Factor to multiply with a try number to determine the next retry's wait time
    private final int mRetryDelayBackoff;

    /**
     * This is read in call() without holding the lock and is not volatile, so a stop from another
     * thread is only guaranteed to cut short a wait; the loop check may see it late.
     */
    private boolean mIsCancelled = false;

    /**
     * Default constructor for this class, used for immutable, default setting instances of this
     * class.
     *
     * @param callable Callable to perform
     * @param retryPolicy Retry policy for this instance to perform the given operation
     */
    public RetriableCall(final Callable<T> callable, final RetryPolicy<T> retryPolicy) {
        this(callable, retryPolicy, null);
    }

    /**
     * Constructs an instance like {@link #RetriableCall(Callable, RetryPolicy)}, but optionally
     * specifies a retry notifier for handling retry events.
     *
     * @param callable Callable to perform
     * @param retryPolicy Retry policy for this instance to perform the given operation
     * @param retryNotifier Retry notifier for receiving events from this instance
     */
    public RetriableCall(final Callable<T> callable, final RetryPolicy<T> retryPolicy,
                            @Nullable final RetryListener<T> retryNotifier) {
        this(callable, retryPolicy, DEFAULT_TRY_COUNT, retryNotifier, DELAY_FACTOR_MILLISECONDS);
    }

    public RetriableCall(final Callable<T> callable, final RetryPolicy<T> retryPolicy,
                            final int tryCount, final RetryListener<T> retryNotifier,
                            final int retryDelayBackoff) {
        mRetryPolicy = retryPolicy;
        mCallable = callable;
        mTryCount = tryCount;
        mRetryNotifier = retryNotifier;
        mRetryDelayBackoff = retryDelayBackoff;
    }

    /**
     * Performs the contained operation, retrying it as long as the policy allows and tries remain.
     *
     * @return Returns the result of the {@link Callable} being called, or null if retrying was
     * stopped
     * @throws Exception Throws the Exception of a try if the policy dictates that there should be
     * no retry or no tries remain
     */
    public T call() throws Exception {
        // Attempts to perform the contained operation multiple times (if not stopped), since there
        // are several ways we might wish to try this operation in the face of a failure
        int tryCount = 0;
        Exception caughtException;
        T result;
        // The cancellation check runs before every try, including the first, so a call that is
        // stopped before it starts returns null without running the callable.
        while (true) {
            caughtException = null;
            if (mIsCancelled) {
                return null;
            }
            tryCount++;
            result = null;
            try {
                result = performCall();
            } catch (Exception e) {
                caughtException = e;
            }

            /*
             * Logs/evaluates the end result of a try and determines whether or not the other
             * loop postcondition is satisfied. There are three categories of way to stop retrying:
             * This try succeeded without an exception and the policy agrees, the try failed in
             * some way that leads to the policy disagreeing/not handling, and finally the retry
             * count limit has been reached.
             */
            if (tryCount >= mTryCount) {
                // The limit is checked before the policy, so the last try's exception or result is
                // handled below whatever the policy says. A try count of zero or less still makes
                // exactly one attempt.
                break;
            }
            if (caughtException != null) {
                if (!mRetryPolicy.shouldRetryOnException(caughtException)) {
                    PlayerDLog.warnf("Unhandled exception type caught during retriable operation"
                            + " (%s), aborting", caughtException);
                    // This rethrows the original exception rather than wrapping it, so callers see
                    // the callable's own exception type.
                    throw caughtException;
                }
                PlayerDLog.warnf("Caught exception during retriable operation (%s), try (%d/%d), retrying",
                        caughtException, tryCount, mTryCount);
            } else {
                if (!mRetryPolicy.shouldRetryWithResult(result)) {
                    // Result is positive and won't be retried, stop evaluation
                    return result;
                }
                /*
                 * An exception was not caught and it may be based on any number of reasons, such
                 * as knowledge of the return value or on some flag obtained from the otherwise
                 * normal result.
                 */
                PlayerDLog.warnf("Policy dictates retry for retriable operation based on result: "
                        + "%s, try (%d/%d), retrying", result, tryCount, mTryCount);
            }

            // Notifies attached listener of encountered error
            RetryCode retryCode = this.onRetry(result, caughtException, tryCount);
            // The listener is consulted before the delay, so a STOP result aborts without waiting.
            if (RetryCode.STOP.equals(retryCode)) {
                PlayerDLog.warnf("Received stop retry code, aborting retries");
                throw new RetryStopException("Received stop retry code, aborting retries");
            }

            // Pause before reattempting
            delayForTry(tryCount);
        }

        // No retries remain
        if (caughtException != null) {
            PlayerDLog.warnf("Caught exception during retriable operation (%s), (%d/%d) tries completed, aborting",
                    caughtException, tryCount, mTryCount);
            throw caughtException;
        }
        PlayerDLog.logf("Returning last result (%s) from retriable operation, (%d/%d) tries completed",
                result, tryCount, mTryCount);
        return result;
    }

    /**
     * Called in order to sleep this instance for a duration computed from the given number of
     * tries and some delay factor.
     *
     * @param tryCount Try number to delay based off the previous try
     * @throws InterruptedException Interrupted while waiting
     */
    public void delayForTry(final int tryCount) throws InterruptedException {
        // For example, with the default 500 ms factor, the wait is 500 ms after try 1 and 1000 ms
        // after try 2. A zero product skips the wait so the next try starts at once.
        final int timeToWait = mRetryDelayBackoff * tryCount;
        synchronized (mSyncObject) {
            // The wait can end early, either from stopRetrying() or from a spurious wakeup, and is
            // not retried. The caller re-checks cancellation before the next try.
            if (timeToWait != 0) {
                mSyncObject.wait(timeToWait);
            }
        }
    }

    /**
     * Stops retries of this instance from being attempted to the {@link RetryPolicy}.
     */
    public void stopRetrying() {
        synchronized (mSyncObject) {
            mIsCancelled = true;
            // Wakes a caller sleeping in delayForTry so it can see the cancellation at the top of
            // the loop.
            mSyncObject.notify();
        }
    }

    /**
     * Called to communicate this instance's state to the given listener, if it exists.
     *
     * @param lastResult Previous result that triggered a retry
     * @param lastException Previous exception that triggered a retry
     * @param tryCount Number of tries attempted by this instance so far
     * @return The return code of the listener or CONTINUE if one is not defined
     */
    public RetryCode onRetry(@Nullable final T lastResult, @Nullable final Exception lastException, final int tryCount) {
        if (mRetryNotifier != null) {
            return mRetryNotifier.onRetry(lastResult, lastException, tryCount);
        } else {
            return RetryCode.CONTINUE;
        }
    }

    /**
     * Utility method to centralize performing the contained operation that needs to be retried.
     * May be overriden to provide special ways of calling this policy, such as with a parameter
     * {@code P}.
     *
     * @return Result of the contained operation {@link Callable}
     * @throws Exception Thrown exception during operation (allows catching of typed exceptions)
     */
    public T performCall() throws Exception {
        return mCallable.call();
    }

    /**
     * Use this to wait during the intermediate time between this instance's consecutive try attempts
     * or wait a different time than the defined backoff factor. It is still recommended to use
     * {@link #delayForTry(int)} unless you wish to control your own wait time policies.
     *
     * @param timeToWaitIn Time in milliseconds to wait
     * @throws InterruptedException Interrupted while waiting
     */
    public void delayForTry(final long timeToWaitIn) throws InterruptedException {
        // A value of zero waits until stopRetrying() notifies. A negative value makes wait throw
        // IllegalArgumentException.
        synchronized (mSyncObject) {
            mSyncObject.wait(timeToWaitIn);
        }
    }

    public enum RetryCode {
        /**
         * Continue retry operation
         */
        CONTINUE,

        /**
         * Stop all retry attempts
         */
        STOP
    }
}
