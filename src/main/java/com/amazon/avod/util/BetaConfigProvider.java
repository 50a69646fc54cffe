package com.amazon.avod.util;

import amazon.android.config.ConfigBase;
import amazon.android.config.ConfigType;
import amazon.android.config.ConfigurationValue;

import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Hands out the {@link BetaConfig} of this install, from the server's settings for the device;
 * outside a beta programme both flags are off and no title is a beta title.
 */
public class BetaConfigProvider extends ConfigBase {
    private final ConfigurationValue<Boolean> mIsBeta =
            newBooleanConfigValue("beta_isBeta", false, ConfigType.SERVER);
    private final ConfigurationValue<Boolean> mIsInternalBeta =
            newBooleanConfigValue("beta_isInternalBeta", false, ConfigType.SERVER);
    private final ConfigurationValue<Set<String>> mBetaTitleIds =
            newStringSetConfigValue("beta_betaTitleIds", "", ",", ConfigType.SERVER);
    // Whether the title playing now is a beta title; shared by every BetaConfig handed out.
    private final AtomicBoolean mIsPlayingBetaTitle = new AtomicBoolean(false);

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
        // Flags and title ids are read at each call, so a later server update reaches only configs
        // provided after it. The playing flag is the same object every time.
        return new BetaConfig(mIsBeta.getValue(), mIsInternalBeta.getValue(), mBetaTitleIds.getValue(),
                mIsPlayingBetaTitle);
    }
}
