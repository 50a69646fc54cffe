package com.amazon.bolthttp;

import com.google.common.base.Preconditions;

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

    public BoltException(final Component component, final Exception cause) {
        super(String.format("%s failed: %s", component, cause), cause);
        mComponent = Preconditions.checkNotNull(component, "component");
    }
}
