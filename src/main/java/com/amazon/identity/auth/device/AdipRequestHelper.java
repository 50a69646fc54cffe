/*
 * Asks the default provider for a device-info value named by key and returns it cast to String. On
 * a remote failure it records a metric naming the key, then rethrows.
 */
package com.amazon.identity.auth.device;

public abstract class AdipRequestHelper {
    public static String sendAdipRequest(ProviderClient providerClient, String key) throws RemoteMAPException {
        try {
            return (String) providerClient.execute(AuthProviderContract.DEFAULT, new DeviceInfoProviderQuery(key));
        } catch (RemoteMAPException e) {
            MetricsHelper.recordMetric("CouldNotContactADIP:".concat(key));
            throw e;
        }
    }
}
