/*
 * Exposes a context-backed MAP regulation config's logic definition as a Bundle, converting it
 * anew on each call to getRegulationBundle.
 */
package com.amazon.identity.auth.device;

import android.content.Context;
import android.os.Bundle;

import com.amazon.identity.auth.device.api.MAPRegulationConfig;

public final class DeviceRegulationConfig extends MAPRegulationConfig {

    public DeviceRegulationConfig(final Context context) {
        super(context);
    }

    public final Bundle getRegulationBundle() {
        return this.getRegulationLogicDefinition().toBundle();
    }
}
