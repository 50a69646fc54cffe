/*
 * Holds the media system's shared device configuration and an 8-thread scheduled executor, and
 * after initialize() also the application Context and DeviceIdentity. initialize() may run only
 * once and must come before the getters, which check with checkState that mAppContext (or
 * mDeviceIdentity) has been set. The cell-signal and display queries reach Android system services
 * through the stored Context. getExecutorService() and getScheduledExecutorService() hand every
 * caller the same executor.
 */
package com.amazon.avod.media.framework;

import static com.amazon.avod.util.PlayerDLog.warnf;
import static com.amazon.avod.util.Preconditions2.failWeakly;
import static com.google.common.base.Preconditions.checkNotNull;
import static com.google.common.base.Preconditions.checkState;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.display.DisplayManager;
import android.telephony.CellInfo;
import android.telephony.CellInfoCdma;
import android.telephony.CellInfoGsm;
import android.telephony.CellInfoLte;
import android.telephony.TelephonyManager;
import android.view.Display;

import com.amazon.avod.media.MediaApi;
import com.amazon.avod.media.framework.platform.DeviceConfiguration;
import com.amazon.avod.perf.Profiler;
import com.amazon.avod.playback.capability.DeviceIdentity;
import com.amazon.avod.threading.ScheduledExecutorBuilder;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Utility holder for Player-related globals.
 */
@MediaApi
public class MediaSystemSharedContext {
    /**
     * Supplied at construction but only set up with the app Context inside initialize(), which is
     * why its getter waits on mAppContext.
     */
    private final DeviceConfiguration mDeviceConfig;
    private final ScheduledExecutorService mSharedExecutor;

    /**
     * Stays null until initialize(); its being non-null serves as the "initialized" flag for most
     * getters.
     */
    private Context mAppContext;
    private DeviceIdentity mDeviceIdentity;

    /**
     * Default wiring: a fresh DeviceConfiguration and a fixed pool of 8 threads traced at DEBUG
     * level.
     */
    public MediaSystemSharedContext() {
        this(
                new DeviceConfiguration(),
                ScheduledExecutorBuilder.newBuilderFor(MediaSystemSharedContext.class)
                        .withFixedThreadPoolSize(8)
                        .withProfilerTraceLevel(Profiler.TraceLevel.DEBUG)
                        .build());
    }

    /**
     * Reading cell info needs ACCESS_COARSE_LOCATION, so this gates getCellSignalStrength(). It
     * dereferences mAppContext, so calling it before initialize() throws a NullPointerException.
     */
    private boolean hasLocationPermissions() {
        return mAppContext.checkCallingOrSelfPermission(android.Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }

    public Context getAppContext() {
        checkState(mAppContext != null, "Cannot get Context until initialize() completes.");
        return mAppContext;
    }

    /**
     * @return the signal strength in dBm of the first registered CDMA, GSM or LTE cell, or -1 if unavailable.
     */
    public int getCellSignalStrength() {
        // Scans the cells in list order and returns at the first registered one that is CDMA, GSM
        // or LTE. Unregistered cells and registered cells of any other type are skipped. For
        // example, [unregistered LTE, registered other type, registered GSM] yields the GSM cell's
        // dBm.
        if (hasLocationPermissions()) {
            try {
                final TelephonyManager telephonyManager = (TelephonyManager)mAppContext.getSystemService(Context.TELEPHONY_SERVICE);
                if (telephonyManager != null) {
                    List<CellInfo> cellInfo = telephonyManager.getAllCellInfo();
                    if (cellInfo != null) {
                        for (int i = 0; i < cellInfo.size(); i++) {
                            if (cellInfo.get(i).isRegistered()) {
                                if (cellInfo.get(i) instanceof CellInfoCdma) {
                                    return ((CellInfoCdma)cellInfo.get(i)).getCellSignalStrength().getDbm();
                                } else if (cellInfo.get(i) instanceof CellInfoGsm) {
                                    return ((CellInfoGsm)cellInfo.get(i)).getCellSignalStrength().getDbm();
                                } else if (cellInfo.get(i) instanceof CellInfoLte) {
                                    return ((CellInfoLte)cellInfo.get(i)).getCellSignalStrength().getDbm();
                                }
                            }
                        }
                    }
                }
            } catch (SecurityException e) {
                // A SecurityException is reported through failWeakly and the method then falls
                // through to -1 rather than throwing.
                failWeakly("Attempted to get location permission but we hit a security exception: %s", e);
            }
        }

        // Reached with no permission, no telephony service, a null or empty cell list, no matching
        // registered cell, or a SecurityException.
        return -1;
    }

    public DeviceConfiguration getDeviceConfiguration() {
        checkState(mAppContext != null, "Cannot get DeviceConfiguration until initialize() completes.");
        return mDeviceConfig;
    }

    /**
     * @return {@link DeviceIdentity} that identifies the currently-connected device.
     */
    public DeviceIdentity getDeviceIdentity() {
        // This guard checks mDeviceIdentity instead of mAppContext; initialize() sets both
        // together.
        checkState(mDeviceIdentity != null, "Cannot get DeviceIdentity until initialize() completes.");
        return mDeviceIdentity;
    }

    public String getDisplayInfo() {
        checkState(mAppContext != null, "Cannot call getDisplayInfo() until initialize() completes.");

        // Each display becomes one JSON object in this array; with no displays the result is "[]".
        final JSONArray displayInfo = new JSONArray();
        final DisplayManager dm = (DisplayManager) mAppContext.getSystemService(Context.DISPLAY_SERVICE);
        final Display[] displays = dm.getDisplays();

        try {
            for (final Display d : displays) {
                final JSONObject info = new JSONObject();
                info.put("id", d.getDisplayId());
                info.put("name", d.getName());
                info.put("flags", d.getFlags());
                info.put("refreshRate", d.getRefreshRate());
                info.put("isValid", d.isValid());
                displayInfo.put(info);
            }
        } catch (JSONException e) {
            warnf("Unable to format JSON array at MediaSystemSharedContext.getDisplayInfo()");
        }

        return displayInfo.toString();
    }

    /**
     * @return {@link java.util.concurrent.ExecutorService} that can be used by any and all Media subsystems.
     */
    public ExecutorService getExecutorService() {
        checkState(mAppContext != null, "Cannot get ExecutorService until initialize() completes.");
        return mSharedExecutor;
    }

    /**
     * @return {@link java.util.concurrent.ScheduledExecutorService} that can be used by any and all Media subsystems.
     */
    public ScheduledExecutorService getScheduledExecutorService() {
        // Same instance as getExecutorService(), typed for scheduling.
        checkState(mAppContext != null, "Cannot get ExecutorService until initialize() completes.");
        return mSharedExecutor;
    }

    /**
     * MUST be called during application start-up, prior to use of MediaSystem.
     *
     * @param context for initializing the media system
     * @param deviceIdentity DeviceIdentity to be used by this instance of the Media System. Not null.
     */
    public void initialize(final Context context, final DeviceIdentity deviceIdentity) {
        // A second call throws IllegalStateException. A null deviceIdentity throws only after
        // mAppContext is already set, so any later call also fails this check.
        checkState(mAppContext == null, "Initialize should only be called once.");
        mAppContext = checkNotNull(context, "context");
        mDeviceIdentity = checkNotNull(deviceIdentity, "deviceIdentity");
        // Runs last, so the configuration receives the Context that was just stored.
        mDeviceConfig.intialize(mAppContext);
    }

    /**
     * Lets callers inject the configuration and executor; neither is null-checked here.
     */
    public MediaSystemSharedContext(final DeviceConfiguration deviceConfig, final ScheduledExecutorService sharedExecutor) {
        mDeviceConfig = deviceConfig;
        mSharedExecutor = sharedExecutor;
    }
}
