package com.amazon.avod.content.event;

/**
 * Notifies clients that the session restarts streaming because of an edge delivery authorization issue.
 */
public class EdgeDeliveryAuthorizationRestartEvent {

    /**
     * Neither value is checked, so the message may be null and the delay may be any long value.
     */
    private final long mTimeBeforeRestartMillis;
    private final String mMessage;

    public EdgeDeliveryAuthorizationRestartEvent(final long timeBeforeRestartMillis, final String message) {
        mTimeBeforeRestartMillis = timeBeforeRestartMillis;
        mMessage = message;
    }

    public String getMessage() {
        return mMessage;
    }

    public long getTimeBeforeRestartMillis() {
        return mTimeBeforeRestartMillis;
    }

}
