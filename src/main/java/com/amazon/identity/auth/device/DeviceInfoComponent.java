/*
 * Base for components that need the application context and the device info store; the store is
 * looked up once, through the "dcp_device_info" system service, at construction.
 */
package com.amazon.identity.auth.device;

import android.content.Context;

public abstract class DeviceInfoComponent {

    public final AppContext context;
    public final AccountStore2 deviceInfo;

    public DeviceInfoComponent(final Context context) {
        this.context = AppContext.from(context);
        deviceInfo = (AccountStore2) this.context.getSystemService("dcp_device_info");
    }
}
