package com.amazon.avod.media.service.playbackoptimizationservice;

import com.google.common.base.Preconditions;

/**
 * Invalid configuration exception
 */
class InvalidConfigurationException extends Exception {
    /**
     * Creates an instance of {@link InvalidConfigurationException}.
     * @param message - message
     */
    public InvalidConfigurationException(final String message) {
        // A null message throws NullPointerException, so every instance carries a non-null
        // message.
        super(Preconditions.checkNotNull(message, "message"));
    }
}
