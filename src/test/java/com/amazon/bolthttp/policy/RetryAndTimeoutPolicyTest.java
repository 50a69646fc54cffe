/*
 * Drives the default retry and timeout policies with contexts built by hand. failedAttempt records
 * what one failed network attempt leaves behind: it increments the attempt count and stores the
 * exception on the same context. Because it returns that same mutated context, the calls chain,
 * and each one adds an attempt. The time-limit test moves Robolectric's shadow system clock
 * forward instead of sleeping, so the policy sees the whole retry window spent while only one
 * attempt has been made.
 */
package com.amazon.bolthttp.policy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.amazon.bolthttp.NetworkStrategy;
import com.amazon.bolthttp.RequestStrategy;
import com.amazon.bolthttp.policy.impl.Retryability;
import com.amazon.bolthttp.policy.impl.SimpleRetryPolicy;
import com.amazon.bolthttp.policy.impl.SimpleTimeoutPolicy;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * The default strategies of a request: network attempts retry the safe network failures a limited
 * number of times and for a limited time, responses are not retried, and the timeouts hold.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RetryAndTimeoutPolicyTest {
    /**
     * Mutates the given context in place rather than copying it, so the attempts add up on one
     * object.
     */
    private static NetworkContext failedAttempt(final NetworkContext context, final Exception e) {
        context.mAttemptCount++;
        context.mLastException = e;
        return context;
    }

    @Test
    public void networkRetriesSafeFailuresUpToTheLimit() {
        final RetryPolicy<? super NetworkContext> retry = NetworkStrategy.DEFAULT_RETRY;
        final NetworkContext context = new NetworkContext(new RequestContext());
        // With no attempt made yet, the first try is allowed.
        assertTrue(retry.shouldRetry(context));

        final UnknownHostException dnsFailure = new UnknownHostException("host");
        // The attempt count is now 1 and then 2, and another try is still allowed each time. At 3
        // the default limit refuses.
        assertTrue(retry.shouldRetry(failedAttempt(context, dnsFailure)));
        assertTrue(retry.shouldRetry(failedAttempt(context, dnsFailure)));
        assertFalse(retry.shouldRetry(failedAttempt(context, dnsFailure)));
        // Once the limit is reached, the returned exception is a RetryLimitException whose cause
        // is the last failure, so the DNS error is still reachable.
        final Exception returned = retry.getReturnedException(context);
        assertTrue(returned instanceof RetryLimitException);
        assertSame(dnsFailure, returned.getCause());

        // a read timeout is only retried by the aggressive set; the failure itself is returned
        final NetworkContext timedOut = failedAttempt(new NetworkContext(new RequestContext()), new SocketTimeoutException());
        assertFalse(retry.shouldRetry(timedOut));
        // A failure that was not retryable is returned as it is, without the RetryLimitException
        // wrapper.
        assertSame(timedOut.getLastException(), retry.getReturnedException(timedOut));
        assertTrue(new SimpleRetryPolicy(Retryability.AGGRESSIVE_RETRYABLE_NETWORK_EXCEPTIONS).shouldRetry(timedOut));
    }

    @Test
    public void retriesStopWhenTheTimeLimitIsSpent() {
        final NetworkContext context = failedAttempt(new NetworkContext(new RequestContext()), new UnknownHostException());
        assertTrue(NetworkStrategy.DEFAULT_RETRY.shouldRetry(context));
        // Advancing the clock by exactly the default limit is enough to stop retries, although
        // only one attempt was used, so time ends the retries independently of the count.
        ShadowSystemClock.advanceBy(Duration.ofMillis(SimpleRetryPolicy.DEFAULT_RETRY_LIMIT_MILLIS));
        assertFalse(NetworkStrategy.DEFAULT_RETRY.shouldRetry(context));
    }

    @Test
    public void responsesAreNotRetriedAndTimeoutsHold() {
        final RequestContext context = new RequestContext();
        assertTrue(RequestStrategy.DEFAULT_RETRY.shouldRetry(context));
        // At the request level, a single failed attempt already stops retrying, and the raw
        // exception is returned.
        context.mAttemptCount = 1;
        context.mLastException = new IOException("bad body");
        assertFalse(RequestStrategy.DEFAULT_RETRY.shouldRetry(context));
        assertSame(context.mLastException, RequestStrategy.DEFAULT_RETRY.getReturnedException(context));

        final TimeoutPolicy<? super NetworkContext> timeout = NetworkStrategy.DEFAULT_TIMEOUT;
        // Expected defaults: 5 s to check connectivity, 5 s to connect, and 10 s to read.
        assertEquals(5000L, timeout.getConnectivityTimeoutMillis());
        assertEquals(5000L, timeout.getConnectTimeoutMillis());
        assertEquals(10000L, timeout.getReadTimeoutMillis());
        try {
            // Only the middle argument is negative, and the constructor rejects it with
            // IllegalArgumentException.
            new SimpleTimeoutPolicy(1L, -1L, 1L);
            throw new AssertionError("a negative timeout is refused");
        } catch (final IllegalArgumentException expected) {
            // expected
        }
    }
}
