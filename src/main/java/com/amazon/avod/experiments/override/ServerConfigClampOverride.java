package com.amazon.avod.experiments.override;

import amazon.android.config.ConfigType;
import amazon.android.config.ConfigurationValue;
import amazon.android.config.ServerConfigBase;

import com.amazon.avod.experiments.WeblabTreatment;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.util.Map;

import javax.annotation.Nonnull;

/**
 * Treatments the server config clamps weblabs to, as "weblabName:treatment" entries separated by
 * commas; a clamp wins over the weblab client's allocation.
 */
public class ServerConfigClampOverride extends ServerConfigBase {
    /**
     * The empty default means no clamps. "weblabA:T1,weblabB:C" clamps weblabA to T1 and weblabB
     * to C.
     */
    private final ConfigurationValue<Map<String, String>> mClamps =
            newStringMapConfigValue("weblabServerConfigClamps", "", ",", ":", ConfigType.SERVER);

    /**
     * @return the clamped treatment of the weblab, or absent when it has none (or an unknown one)
     */
    @Nonnull
    public Optional<WeblabTreatment> getClamp(@Nonnull final String weblabName) {
        Preconditions.checkNotNull(weblabName, "weblabName");
        // A weblab that is not listed gives null, and fromString turns it into absent, as it does
        // an unknown treatment.
        return WeblabTreatment.fromString(mClamps.getValue().get(weblabName));
    }
}
