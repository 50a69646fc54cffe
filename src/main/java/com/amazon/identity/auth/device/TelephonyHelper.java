/*
 * Looks up the telephony system service from the given app context when constructed.
 */
package com.amazon.identity.auth.device;

import android.telephony.TelephonyManager;

public final class TelephonyHelper
{
    public TelephonyHelper(final AppContext mtcAppContext) {
        final TelephonyManager telephonyManager = (TelephonyManager) mtcAppContext.getSystemService("phone");
    }
}
