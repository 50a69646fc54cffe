package com.amazon.pvtelemetryclientsdkjava.core;

import com.amazon.pvtelemetryclientsdkjava.config.BatchingSettingsResponseImpl;
import com.amazon.pvtelemetryclientsdkjava.config.TelemetryEmitterSettings;

/**
 * Gives read access to the batching configuration held in the emitter settings.
 */
public final class BatchSettingsFacade {
    
    /** The emitter settings for batching */
    public final TelemetryEmitterSettings emitterSettings;
    /** The application instance ID */
    public String appInstanceId;

    
    /**
     * Keeps the settings reference as given; later changes to it show through this facade.
     */
    public BatchSettingsFacade(final TelemetryEmitterSettings settings) {
        this.emitterSettings = settings;
    }
    
    public TelemetryEmitterSettings getEmitterSettings() {
        return emitterSettings;
    }

    public String getAppInstanceId() {
        return appInstanceId;
    }

    public void setAppInstanceId(final String appInstanceId) {
        this.appInstanceId = appInstanceId;
    }

    public int getDepthMax() {
        // Throws ClassCastException if batching is another implementation, and
        // NullPointerException if it is null.
        return ((BatchingSettingsResponseImpl) emitterSettings.batching).depth;
    }
}
