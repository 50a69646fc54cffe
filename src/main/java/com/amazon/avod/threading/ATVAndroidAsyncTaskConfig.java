/*
 * Holds two server-configured switches, both defaulting to true, that steer ATVAndroidAsyncTask.
 * One selects the platform's native executor instead of the fixed legacy pool; the other turns off
 * the local cancellation flag. A single instance lives in a holder class and can be replaced for
 * tests.
 */
package com.amazon.avod.threading;

import amazon.android.config.ConfigType;
import amazon.android.config.ConfigurationValue;
import amazon.android.config.ServerConfigBase;

import com.amazon.avod.annotate.OnlyForTesting;
import com.google.common.base.Preconditions;

public class ATVAndroidAsyncTaskConfig extends ServerConfigBase {
    public static ATVAndroidAsyncTaskConfig getInstance() {
        return SingletonHolder.INSTANCE;
    }

    @OnlyForTesting
    public static void setInstance(ATVAndroidAsyncTaskConfig atvAndroidAsyncTaskConfig) {
        Preconditions.checkNotNull(atvAndroidAsyncTaskConfig, "atvAndroidAsyncTaskConfig");
        // Replacing the instance reaches only callers that call getInstance() afterwards, because
        // ATVAndroidAsyncTask caches the instance when its class is first initialized.
        SingletonHolder.INSTANCE = atvAndroidAsyncTaskConfig;
    }

    private final ConfigurationValue<Boolean> mEnableNativeExecutor = newBooleanConfigValue("atvAndroidAsyncTask_enableNativeExecutor", Boolean.valueOf(true), ConfigType.SERVER);
    private final ConfigurationValue<Boolean> mDisablePreJBFix = newBooleanConfigValue("atvAndroidAsyncTask_disablePreJBFix", Boolean.valueOf(true), ConfigType.SERVER);

    public static final class SingletonHolder {
        private static ATVAndroidAsyncTaskConfig INSTANCE = new ATVAndroidAsyncTaskConfig();

        private SingletonHolder() {
        }
    }

    public boolean getDisablePreJBFix() {
        return this.mDisablePreJBFix.getValue().booleanValue();
    }

    public boolean getEnableNativeExecutor() {
        return this.mEnableNativeExecutor.getValue().booleanValue();
    }

    private ATVAndroidAsyncTaskConfig() {
    }
}
