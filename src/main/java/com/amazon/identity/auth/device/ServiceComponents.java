/*
 * Groups, for one AppContext, a request client, a request tracker, the shared device info store
 * and an empty argument array.
 */
package com.amazon.identity.auth.device;

import java.util.List;

public final class ServiceComponents {
    public final Object[] emptyArgs;
    /**
     * Neither set by the constructor nor final, so it stays null until it is assigned.
     */
    public List pendingItems;
    public final DeviceInfoStore deviceInfoStore;
    public final RequestClient requestClient;
    public final RequestTracker resultCache;

    public ServiceComponents(AppContext appContext) {
        RequestTracker requestQueue = new RequestTracker();
        RequestClient requestClient2 = new RequestClient(appContext, false);
        DeviceInfoStore deviceInfoStore = DeviceInfoStore.getInstance(appContext);
        this.emptyArgs = new Object[0];
        this.requestClient = requestClient2;
        this.deviceInfoStore = deviceInfoStore;
        this.resultCache = requestQueue;
    }
}
