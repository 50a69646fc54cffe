/*
 * Reads a device attribute from the shared DeviceAttributes instance and hands it back only when
 * the value is a String.
 */
package com.amazon.identity.auth.device;

import android.content.Context;
import android.util.Log;

import com.amazon.identity.auth.device.attribute.DeviceAttribute;

public abstract class PlatformDeviceAttributes {
    public static String getStringDeviceAttribute(Context context, DeviceAttribute deviceAttribute) {
        Object value = DeviceAttributes.INSTANCE.getAttribute(context, deviceAttribute);
        // Any other value, including null, is logged with the attribute's name and then raised as
        // a RuntimeException rather than converted to a string.
        if (value instanceof String) {
            return (String) value;
        }
        String attributeName = deviceAttribute.toString();
        String tag = LogTags.tag("Platform");
        StringBuilder sb = new StringBuilder();
        sb.append("Device Attribute ");
        sb.append(attributeName);
        sb.append(" is not of type String.");
        Log.e(tag, sb.toString());
        throw new RuntimeException("Incorrectly called getDeviceAttribute in Platform.  Try calling hasDeviceAttribute.");
    }
}
