/*
 * Holds request bookkeeping: a map of callbacks by key, a pending list, and a backoff value
 * starting at 200.
 */
package com.amazon.identity.auth.device;

import java.util.ArrayList;
import java.util.HashMap;

public final class RequestTracker
{
    public final HashMap callbacksByKey;
    public final ArrayList pendingQueue;
    public long backoffMillis;
    
    public RequestTracker() {
        this.callbacksByKey = new HashMap<>();
        this.pendingQueue = new ArrayList<>();
        this.backoffMillis = 200L;
    }
}
