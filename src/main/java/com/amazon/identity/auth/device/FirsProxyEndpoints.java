/*
 * Read-only lookup from three FirsProxy request paths to method names. Any other path looks up as
 * null, and the map is wrapped as unmodifiable, so put or remove on the shared table throws
 * UnsupportedOperationException.
 */
package com.amazon.identity.auth.device;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class FirsProxyEndpoints {
    public static final Map endpointMethods;

    static {
        HashMap map = new HashMap();
        map.put("/FirsProxy/getDeviceCredentials", "getDeviceCredentials");
        map.put("/FirsProxy/renameFiona", "renameFiona");
        map.put("/FirsProxy/registerAssociatedDevice", "registerAssociatedDevice");
        endpointMethods = Collections.unmodifiableMap(map);
    }
}
