/*
 * Accepts a device serial number only if it is non-empty, contains only ASCII letters and digits,
 * and is at most 51 characters long. For example, "ABC-123" fails because of the hyphen, and a
 * string of 52 letters and digits fails on length.
 */
package com.amazon.identity.auth.device;

import android.util.Log;

public abstract class ValidationHelper {
   public static boolean isNullOrEmpty(String value) {
      return value == null || value.equals("");
   }

    public static boolean isValidDeviceSerialNumber(String serialNumber) {
        if (ValidationHelper.isNullOrEmpty(serialNumber)) {
            LogTags.tag("RequestValidationHelper");
            return false;
        }
        if (serialNumber == null || !serialNumber.matches("[a-zA-Z0-9]*")) {
            LogTags.tag("RequestValidationHelper");
            return false;
        }
        if (serialNumber.length() > 51) {
            Log.w(LogTags.tag("RequestValidationHelper"), "isValidDeviceSerialNumber: returning false because a serial number that is too long (more than 51 characters) was given.");
            return false;
        }
        return true;
    }
}
