/*
 * Abstract callbacks reporting an inactivity threshold and a reached concurrency limit, together
 * with the current streaming statuses.
 */
package com.amazon.digitalmusicplayback;

import java.util.ArrayList;

public abstract class ConcurrencyListener {
    public abstract void inactivityThresholdReceived(long threshold);

    public abstract void maximumConcurrencyReached(int maxConcurrency, ArrayList<StreamingStatusResponse> streamingStatuses);
}
