package com.amazon.bolthttp;

import com.amazon.bolthttp.policy.RetryLimitException;
import com.google.common.base.Preconditions;

import java.net.URL;

/**
 * The failure a {@link Response} carries: the exception that ended the request and the part of the
 * client it came from.
 */
public final class BoltException extends Exception {

    public enum Component {
        NETWORK,
        RESPONSE_HANDLER,
        REQUEST_BUILDER
    }

    public final Component mComponent;
    private final URL mRequestURL;

    public BoltException(final Component component, final Exception cause) {
        // The message is built before the null check, so a null component would read "null failed"
        // until the check throws.
        super(String.format("%s failed: %s", component, cause), cause);
        mComponent = Preconditions.checkNotNull(component, "component");
        // Failures built this way report no URL, and InvokeCallback.onFailure builds them this
        // way.
        mRequestURL = null;
    }

    /**
     * A failure of the request for the given URL.
     */
    public BoltException(final Component component, final URL url, final Exception cause) {
        super(String.format("%s failed for %s: %s", component, url, cause), cause);
        mComponent = Preconditions.checkNotNull(component, "component");
        mRequestURL = url;
    }

    /**
     * @return the URL of the failed request, or null when the failure was built without one
     */
    public URL getRequestURL() {
        return mRequestURL;
    }

    public Component getComponent() {
        return mComponent;
    }

    /**
     * @return what failed in the component: the last attempt's exception when the retries ran out
     */
    public Throwable getComponentCause() {
        // Only one level of RetryLimitException is unwrapped. A RetryLimitException that has no
        // cause is returned as it is.
        final Throwable cause = getCause();
        return cause instanceof RetryLimitException && cause.getCause() != null ? cause.getCause() : cause;
    }

    /**
     * @return whether the retry policy took the failure as retryable and gave up only at its limit
     */
    public boolean wasRetryable() {
        return getCause() instanceof RetryLimitException;
    }
}
