package com.amazon.avod.util;

import com.google.common.base.Preconditions;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

/**
 * A retriable task, that decorates a given callable with one that will attempt to retry the task a given number of times, with a configurable backoff,
 * on failure.
 *
 * It will perform up to the given number of tries on checked exceptions allowed by the retry policy.
 *
 * {@link InterruptedException}s and {@link RuntimeException}s are not retried.
 *
 * @param <T> The result from the Callable being decorated.
 */
public class SimpleRetryCallable<T> implements Callable<T> {
    private final Callable<? extends T> mTask;
    private final String mName;
    private final BackoffPolicy mBackoffPolicy;
    private final RetryPolicy mRetryPolicy;
    private final int mNumTries;

    /**
     * Static helper factory method for creating a builder.
     *
     * @param task The callable that is being decorated.
     * @param <T> The result from the Callable being decorated.
     * @return The builder instance
     */
    public static <T> Builder<T> builder(final Callable<T> task) {
        return new Builder<>(task);
    }

    SimpleRetryCallable(final Builder<T> builder) {
        mTask = Preconditions.checkNotNull(builder.mTask, "task");
        mName = Preconditions.checkNotNull(builder.mName, "name");
        mBackoffPolicy = Preconditions.checkNotNull(builder.mBackoffPolicy, "backoffPolicy");
        mRetryPolicy = Preconditions.checkNotNull(builder.mRetryPolicy, "retryPolicy");

        mNumTries = Preconditions2.checkPositive(builder.mNumTries, "numTries");
    }

    /**
     * Runs the task, retrying on checked exceptions as long as tries remain and the retry policy allows it.
     * <ul>
     * <li>If {@link InterruptedException} is encountered, the interrupt flag will be reset and the exception rethrown.</li>
     * </ul>
     *
     * @return The result of the task
     * @throws Exception Exception thrown during the execution of the task
     */
    @Override
    public T call() throws Exception {
        // The loop has no bound; it only exits by returning a result or rethrowing, with mNumTries
        // capping checked-exception retries.
        for (int trial = 1; ; ++trial) {
            try {
                DLog.logf("Attempt #%d: running %s", trial, mName);
                T result = mTask.call();
                DLog.logf("Attempt #%d: success running %s. Returning.", trial, mName);
                return result;
            } catch (final InterruptedException e) {
                // Interrupts are never retried; the helper always rethrows, so control never falls
                // through to the backoff.
                handleInterruptedException(trial, e);
            } catch (final RuntimeException e) {
                // Runtime exceptions end the loop at once, whatever the retry policy says or how
                // many tries remain.
                DLog.exceptionf(e, "Attempt #%d: %s while running %s; giving up.", trial, e.getClass().getSimpleName(), mName);
                throw e;
            } catch (final Exception e) {
                // The try count is checked before the retry policy, so with mNumTries of 3 the
                // third failure is rethrown without asking the policy.
                if (trial >= mNumTries) {
                    DLog.exceptionf(e, "Attempt #%d: failed running %s. Last attempt; giving up.", trial, mName);
                    throw e;
                } else if (!mRetryPolicy.shouldRetry(e)) {
                    DLog.exceptionf(e, "Attempt #%d: failed running %s. Retry not allowed; giving up.", trial, mName);
                    throw e;
                } else {
                    DLog.exceptionf(e, "Attempt #%d: failed running %s. Will retry using %s.", trial, mName, mBackoffPolicy);
                }
            }

            try {
                // Backoff only runs between tries, never after the last one, because the last
                // failure has already rethrown.
                mBackoffPolicy.backoff();
            } catch (final InterruptedException e) {
                // An interrupt while sleeping between tries is treated the same as one from the
                // task: no further tries.
                handleInterruptedException(trial, e);
            }
        }
    }

    private void handleInterruptedException(final int trial, final InterruptedException e) throws InterruptedException {
        DLog.exceptionf(e, "Attempt #%d: interrupted while running %s. Giving up.", trial, mName);
        // The interrupt flag is restored because catching InterruptedException clears it, and
        // callers up the stack may check it.
        Thread.currentThread().interrupt();
        throw e;
    }

    /**
     * A retry policy defines whether a task should be attempted if an exception occurred.
     *
     * For the purposes of the default {@link #RETRY_ALWAYS} implementation, the same policy for retry will be used for all exceptions, during all attempts.
     */
    public interface RetryPolicy {
        /**
         * Returns true if the task should be retried.
         *
         * @param e Exception thrown from the most recent execution of {@link java.util.concurrent.Callable#call()}
         * @return true if the task should be retried
         */
        boolean shouldRetry(Exception e);
    }

    /**
     * Retries every checked exception, so only mNumTries and the exception type limit the retries.
     */
    public static final RetryPolicy RETRY_ALWAYS = new RetryPolicy() {

        @Override
        public boolean shouldRetry(final Exception e) {
            return true;
        }
    };

    /**
     * Used to construct a retriable task.
     *
     * @param <T> The result from the Callable being decorated.
     */
    public static class Builder<T> {
        final Callable<T> mTask;
        String mName;
        /**
         * No backoff is set by default, and the constructor rejects null, so build() fails unless
         * a backoff method has been called.
         */
        BackoffPolicy mBackoffPolicy = null;
        RetryPolicy mRetryPolicy = RETRY_ALWAYS;
        /**
         * By default a task runs at most 3 times, that is 1 try plus 2 retries.
         */
        int mNumTries = 3;

        Builder(final Callable<T> task) {
            mTask = Preconditions.checkNotNull(task, "task");

            // The default name is the task's simple class name; an anonymous or lambda task yields
            // an empty or generated name.
            mName = task.getClass().getSimpleName();
        }

        /**
         * @see #withExponentialBackoff(long, long, TimeUnit, float)
         * @param delay The delay in the specified time units.
         * @param timeUnit The time unit that {@code delay} is expressed in.
         * @return This builder.
         */
        public Builder<T> withConstantBackoff(final long delay, final TimeUnit timeUnit) {
            // A factor of 1.0 with equal initial and max delays gives the same delay every time,
            // e.g. 500 ms before each retry.
            return withExponentialBackoff(delay, delay, timeUnit, 1.0f);
        }

        /**
         * @see ExponentialBackoff#ExponentialBackoff(long, long, float)
         * @param initialDelay The initial delay in the specified time units.
         * @param maxDelay The maximum delay in the specified time units.
         * @param timeUnit The time unit that {@code initialDelay} and {@code maxDelay} are expressed in.
         * @param factor How quickly the interval increases.
         * @return This builder.
         */
        public Builder<T> withExponentialBackoff(final long initialDelay, final long maxDelay, final TimeUnit timeUnit, final float factor) {
            // Both delays are converted to milliseconds here; e.g. 2 SECONDS becomes 2000.
            return withBackoffPolicy(new ExponentialBackoff(timeUnit.toMillis(initialDelay), timeUnit.toMillis(maxDelay), factor));
        }

        /**
         * Sets the backoff policy used.
         * @param backoffPolicy The policy to use to calculate the sleep interval.
         * @return This builder.
         */
        public Builder<T> withBackoffPolicy(final BackoffPolicy backoffPolicy) {
            mBackoffPolicy = Preconditions.checkNotNull(backoffPolicy, "backoffPolicy");
            return this;
        }

        /**
         * Sets the retry policy used.
         * @param retryPolicy The policy to use to determine whether a retry should be attempted.
         * @return This builder.
         */
        public Builder<T> withRetryPolicy(final RetryPolicy retryPolicy) {
            mRetryPolicy = Preconditions.checkNotNull(retryPolicy, "retryPolicy");
            return this;
        }

        /**
         * Sets the total number of tries for the task.
         * @param numTries Max number of tries allowed
         * @return This builder.
         */
        public Builder<T> withNumTries(final int numTries) {
            // Zero or negative counts are rejected here, so at least one try always happens.
            mNumTries = Preconditions2.checkPositive(numTries, "numTries");
            return this;
        }

        /**
         * Creates a retriable task using the parameters accumulated in this builder.
         * @return A {@link SimpleRetryCallable}
         */
        public SimpleRetryCallable<T> build() {
            return new SimpleRetryCallable<>(this);
        }
    }
}
