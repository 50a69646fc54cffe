package com.amazon.avod.util;

import amazon.android.config.ConfigBase;
import amazon.android.config.ConfigType;
import amazon.android.config.ConfigurationValue;

/**
 * Hands out the {@link BetaConfig} of this install, from the server's settings for the device;
 * outside a beta programme both flags are off.
 */
public class BetaConfigProvider extends ConfigBase {
    private final ConfigurationValue<Boolean> mIsBeta =
            newBooleanConfigValue("beta_isBeta", false, ConfigType.SERVER);
    private final ConfigurationValue<Boolean> mIsInternalBeta =
            newBooleanConfigValue("beta_isInternalBeta", false, ConfigType.SERVER);

    private static final class SingletonHolder {
        private static final BetaConfigProvider INSTANCE = new BetaConfigProvider();
    }

    public static BetaConfigProvider getInstance() {
        return SingletonHolder.INSTANCE;
    }

    BetaConfigProvider() {
        super("aiv.BetaConfig");
    }

    public BetaConfig provideBetaConfig() {
        return new BetaConfig(mIsBeta.getValue(), mIsInternalBeta.getValue());
    }
}
