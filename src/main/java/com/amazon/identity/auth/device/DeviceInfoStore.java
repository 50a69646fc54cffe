package com.amazon.identity.auth.device;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import com.amazon.identity.auth.device.api.DeviceDataStore;
import com.amazon.identity.auth.device.api.DeviceDataStoreException;
import java.util.HashMap;
import java.util.HashSet;

/**
 * The MAP info of the packages on the device, read once per package and kept: the device type a
 * package declares in its manifest meta-data and the device serial. A locked package (one whose
 * child device is being renamed) keeps the info it has until it is unlocked.
 */
public final class DeviceInfoStore {
    public static DeviceInfoStore instance;
    public final Context context;
    public final HashMap<String, MapInfo> infoByPackage = new HashMap<>();
    public final HashSet<String> lockedPackages = new HashSet<>();

    public DeviceInfoStore(final Context context) {
        this.context = context;
    }

    public static synchronized DeviceInfoStore getInstance(final Context context) {
        if (instance == null) {
            // Keeps the application context, so the singleton does not hold the caller's context.
            instance = new DeviceInfoStore(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Forgets the info of every unlocked package and reads this app's own again.
     */
    public final synchronized void load() {
        // Drops each cached entry whose package is not locked; entries of locked packages survive
        // the reload.
        infoByPackage.keySet().retainAll(lockedPackages);
        getMapInfo(this.context.getPackageName());
    }

    /**
     * Returns null for a package that declares no device type, i.e. is not integrated with MAP.
     */
    public final synchronized MapInfo getMapInfo(final String packageName) {
        if (packageName == null) {
            return null;
        }
        MapInfo info = infoByPackage.get(packageName);
        // A locked package is never read again, so with no cached info it gives null until
        // unlocked.
        if (info == null && !lockedPackages.contains(packageName)) {
            info = readMapInfo(packageName);
            // Null results are not cached, so a package without a device type has its manifest
            // read on every call.
            if (info != null) {
                infoByPackage.put(packageName, info);
            }
        }
        return info;
    }

    public final synchronized void lockPackage(final String packageName) {
        if (packageName != null) {
            lockedPackages.add(packageName);
        }
    }

    public final synchronized void unlockPackage(final String packageName) {
        if (packageName != null) {
            lockedPackages.remove(packageName);
        }
    }

    /**
     * Runs inside getMapInfo's lock, so a slow manifest or serial read holds up every other
     * caller.
     */
    public final MapInfo readMapInfo(final String packageName) {
        final Bundle metaData = ManifestReader.getApplicationMetadata(this.context, packageName);
        final String deviceType = metaData == null ? null : metaData.getString(DeviceDataStore.DEVICE_TYPE_META_DATA);
        // No meta-data, no key and an empty string all mean the package is not integrated.
        if (TextUtils.isEmpty(deviceType)) {
            return null;
        }
        try {
            return new MapInfo(deviceType, DeviceDataStore.getInstance(this.context).getValue(DeviceDataStore.DEVICE_SERIAL_NUMBER));
        } catch (DeviceDataStoreException e) {
            Log.e(LogTags.tag("DeviceInfoStore"), "Cannot read the device serial number", e);
            return null;
        }
    }
}
