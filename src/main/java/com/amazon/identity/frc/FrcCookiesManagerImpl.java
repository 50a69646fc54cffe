package com.amazon.identity.frc;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;

import com.amazon.identity.auth.device.LogTags;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Locale;
import java.util.TimeZone;

/**
 * The "frc" value the sign-in pages and calls are sent with: facts about the device the sign-in
 * comes from (which device, its model and OS, the app, its language, time zone and screen), as
 * JSON in URL-safe Base64. Without a device serial there is nothing to tie it to, and no value is
 * given (callers then send none).
 */
public final class FrcCookiesManagerImpl {
    public final Context context;

    public FrcCookiesManagerImpl(final Context context) {
        this.context = context;
    }

    public final String getFrcCookies(final String deviceSerial) {
        if (TextUtils.isEmpty(deviceSerial)) {
            return null;
        }
        try {
            final JSONObject frc = new JSONObject();
            frc.put("DeviceSerial", deviceSerial);
            frc.put("DeviceManufacturer", Build.MANUFACTURER);
            frc.put("DeviceModel", Build.MODEL);
            frc.put("DeviceOSVersion", Build.VERSION.RELEASE);
            frc.put("ApplicationName", this.context.getPackageName());
            frc.put("DeviceLanguage", Locale.getDefault().toLanguageTag());
            frc.put("TimeZone", TimeZone.getDefault().getID());
            final DisplayMetrics metrics = this.context.getResources().getDisplayMetrics();
            // Without metrics the two screen fields are left out, while the rest is still sent.
            if (metrics != null) {
                frc.put("ScreenWidthPixels", metrics.widthPixels);
                frc.put("ScreenHeightPixels", metrics.heightPixels);
            }
            // The encoding has no padding or line breaks and uses '-' and '_' for '+' and '/', so
            // the value fits a URL or cookie unescaped. For example, 4 JSON bytes give 6
            // characters rather than 8.
            return Base64.encodeToString(frc.toString().getBytes("UTF-8"), Base64.NO_WRAP | Base64.URL_SAFE | Base64.NO_PADDING);
        }
        catch (JSONException | java.io.UnsupportedEncodingException ex) {
            LogTags.tag("FrcCookiesManagerImpl");
            return null;
        }
    }
}
