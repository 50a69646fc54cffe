/*
 * Reads the reporting key from the app's manifest meta-data. When a key is present, it starts
 * Bugsnag with the device model and manufacturer attached under the "device" metadata section.
 * init is the only entry point, and it returns without starting reporting when the key is missing
 * or empty.
 */
package com.amazon.music.stability;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.amazon.music.DeviceInfo;
import com.bugsnag.android.Bugsnag;
import com.bugsnag.android.Configuration;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Starts crash and error reporting (Bugsnag) for the app, tagged with the device it runs on.
 * Reporting needs the API key the manifest names under com.bugsnag.android.API_KEY; without one
 * it stays off.
 */
public class StabilityManager {
    private static final Logger logger = LoggerFactory.getLogger("StabilityManager");
    private static final String API_KEY_META_DATA = "com.bugsnag.android.API_KEY";

    public void init(Application application, DeviceInfo deviceInfo) {
        String apiKey = null;
        try {
            ApplicationInfo info = application.getPackageManager()
                    .getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            // metaData is null when the manifest declares no meta-data. That case and a missing
            // key both leave apiKey null.
            apiKey = metaData == null ? null : metaData.getString(API_KEY_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            // A missing own package is only logged. apiKey stays null, so the check below returns.
            logger.warn("own package not found", e);
        }
        if (apiKey == null || apiKey.isEmpty()) {
            logger.info("No error reporting key: stability reporting stays off");
            return;
        }
        Configuration configuration = new Configuration(apiKey);
        configuration.addMetadata("device", "model", deviceInfo.model());
        configuration.addMetadata("device", "manufacturer", deviceInfo.manufacturer());
        Bugsnag.start(application, configuration);
    }
}
