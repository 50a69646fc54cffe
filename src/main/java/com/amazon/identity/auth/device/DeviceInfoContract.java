/*
 * Exposes the content URI for device information, built by appending "device_info" to
 * AuthProviderContract.BASE_URI.
 */
package com.amazon.identity.auth.device;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Collections;

public abstract class DeviceInfoContract
{
    
    public static final Uri deviceInfoUri = Uri.withAppendedPath(AuthProviderContract.BASE_URI, "device_info");

    static 
    {
        ArrayList<String> list = new ArrayList<>();
        list.add("device_type");
        list.add("dsn");
        Collections.unmodifiableList(list);
    }
}
