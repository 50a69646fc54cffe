/*
 * Gathers the device and application facts shared by every QoS event. The constructor only stores
 * its collaborators, and each call reads them again, so the network type and the session id are
 * current at the time of the call. buildCommonMetrics fills the fixed fields of a metrics builder.
 * getAdditionalDeviceProperties returns the remaining device facts as JSON, and
 * getApplicationSessionId gives the service session id.
 */
package com.amazon.avod.qos.model.internal;

import android.content.Context;
import android.os.Build;

import com.amazon.avod.connectivity.NetworkConnectionManager;
import com.amazon.avod.media.framework.platform.DeviceConfiguration;
import com.amazon.avod.playback.capability.DeviceIdentity;
import com.amazon.avod.qos.metrics.MetricsBuilder;
import com.amazon.avod.session.ServiceSessionManager;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;

import org.json.JSONException;
import org.json.JSONObject;

import javax.annotation.Nonnull;

/**
 * The metrics every QoS event of the application carries whatever session it belongs to: the device, the app
 * version, the screen, the current network and the application's service session.
 */
public class QosCommonMetricsContext {
    /**
     * Reported as the operating system of every event. The OS release and the hardware name are
     * read from Build at each call instead.
     */
    private static final String OPERATING_SYSTEM = "Android";

    private final Context mAppContext;
    private final DeviceConfiguration mDeviceConfiguration;
    private final DeviceIdentity mDeviceIdentity;
    private final NetworkConnectionManager mNetworkConnectionManager;
    private final ServiceSessionManager mServiceSessionManager;

    public QosCommonMetricsContext(@Nonnull final Context appContext,
            @Nonnull final DeviceConfiguration deviceConfiguration,
            @Nonnull final DeviceIdentity deviceIdentity,
            @Nonnull final NetworkConnectionManager networkConnectionManager,
            @Nonnull final ServiceSessionManager serviceSessionManager) {
        mAppContext = Preconditions.checkNotNull(appContext, "appContext");
        mDeviceConfiguration = Preconditions.checkNotNull(deviceConfiguration, "deviceConfiguration");
        mDeviceIdentity = Preconditions.checkNotNull(deviceIdentity, "deviceIdentity");
        mNetworkConnectionManager = Preconditions.checkNotNull(networkConnectionManager, "networkConnectionManager");
        mServiceSessionManager = Preconditions.checkNotNull(serviceSessionManager, "serviceSessionManager");
    }

    /**
     * @return the application's service session id, the event source of every QoS event
     */
    public String getApplicationSessionId() {
        // Read from the session manager on every call, so a new service session shows up in the
        // next event.
        return mServiceSessionManager.getSessionId();
    }

    /**
     * @return the device properties the common metrics have no field for
     */
    @Nonnull
    public JSONObject getAdditionalDeviceProperties() {
        // A fresh object on each call, so a caller can change it without affecting later results.
        final JSONObject json = new JSONObject();
        try {
            json.put("deviceTypeId", mDeviceIdentity.getDeviceTypeId());
            json.put("canonicalModel", mDeviceIdentity.getCanonicalModel());
            json.put("appPackageName", mAppContext.getPackageName());
            json.put("isThirdParty", mDeviceIdentity.isThirdParty());
        } catch (final JSONException e) {
            PlayerDLog.warnf("Could not build the additional device properties: %s", e);
        }
        return json;
    }

    public void buildCommonMetrics(@Nonnull final MetricsBuilder metricsBuilder) {
        // Fills the caller's builder in place and returns nothing. The connection type is the
        // network type converted to a string, and the screen size comes from the device
        // configuration.
        metricsBuilder
                .manufacturer(mDeviceIdentity.getManufacturer())
                .modelName(mDeviceIdentity.getModel())
                .clientVersion(mDeviceIdentity.getAppVersionName())
                .operatingSystem(OPERATING_SYSTEM)
                .firmwareVersion(Build.VERSION.RELEASE)
                .chipset(Build.HARDWARE)
                .connectionType(String.valueOf(mNetworkConnectionManager.getNetworkType()))
                .screenResolutionWidth(mDeviceConfiguration.getScreenWidth())
                .screenResolutionHeight(mDeviceConfiguration.getScreenHeight());
    }
}
