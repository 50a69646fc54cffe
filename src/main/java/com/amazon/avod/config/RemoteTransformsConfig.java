/*
 * Singleton set of settings for a remote transform service: stage override, bucket name, timeout
 * seconds with an enable flag, a gamma-stage flag and a raw-data-result flag, each registered with
 * ConfigBase under a key with a default. The holder class creates the instance on the first
 * getInstance() call. Some getters check Framework.isDebugConfigurationEnabled() and return a
 * fixed fallback instead of the stored value when it is off.
 */
package com.amazon.avod.config;

import amazon.android.config.ConfigBase;
import amazon.android.config.ConfigType;
import amazon.android.config.ConfigurationValue;

import com.amazon.avod.core.Framework;
import com.google.common.base.Optional;

public class RemoteTransformsConfig extends ConfigBase {

    /**
     * Stage of the transform service to use. DEFAULT carries no stage name.
     */
    public enum TransformStage {
        /**
         * DEFAULT has an absent stage name, so callers can tell it apart from a named stage.
         */
        TEST(Optional.of("test")),
        GAMMA(Optional.of("gamma")),
        DEFAULT(Optional.<String>absent());

        private final Optional<String> mStageName;

        TransformStage(Optional<String> stageName) {
            mStageName = stageName;
        }

        public Optional<String> getStageName() {
            return mStageName;
        }
    }

    /**
     * Defaults to GAMMA, but getTransformStageOverride returns DEFAULT whenever debug
     * configuration is off.
     */
    private final ConfigurationValue<TransformStage> mTransformStageOverride =
            newEnumConfigValue("transformStageOverride",
                    TransformStage.GAMMA, TransformStage.class, ConfigType.INTERNAL);

    private final ConfigurationValue<String> mTransformBucket =
            newStringConfigValue("transformBucket", "dv-android", ConfigType.INTERNAL);

    /**
     * Default 15 seconds; getTransformTimeoutSecondsDefault keeps returning 15 after
     * setTransformTimeoutSeconds changes the value.
     */
    private final ConfigurationValue<Integer> mTransformTimeout =
            newIntConfigValue("transformTimeout", 15, ConfigType.INTERNAL);

    private final ConfigurationValue<Boolean> mTransformTimeoutEnabled =
            newBooleanConfigValue("transformTimeoutEnabled", true, ConfigType.INTERNAL);

    /**
     * Key is "transformGammaStageEnabled"; read without the debug-configuration check.
     */
    private final ConfigurationValue<Boolean> mIsBorgGammaStageEnabled =
            newBooleanConfigValue("transformGammaStageEnabled", false, ConfigType.INTERNAL);

    private final ConfigurationValue<Boolean> mIsRawDataResultEnabled = 
            newBooleanConfigValue("transformRawDataResultEnabled", false, ConfigType.INTERNAL);

    public static RemoteTransformsConfig getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private RemoteTransformsConfig() {
        super("RemoteTransformsConfig");
    }

    /**
     * Class initialization of this holder builds the instance once, on first access.
     */
    private static final class SingletonHolder {
        public static final RemoteTransformsConfig INSTANCE = new RemoteTransformsConfig();
    }

    /**
     * Only honored when debug configuration is enabled; otherwise always false.
     */
    public boolean getTransformTimeoutEnabled() {
        return (Framework.isDebugConfigurationEnabled()) ?
                mTransformTimeoutEnabled.getValue() : false;
    }

    /**
     * Same debug gating as the timeout flag: false unless debug configuration is enabled.
     */
    public boolean isRawDataResultEnabled() {
        return (Framework.isDebugConfigurationEnabled()) ?
                mIsRawDataResultEnabled.getValue() : false;
    }

    public boolean isBorgGammaStageEnabled() {
        return mIsBorgGammaStageEnabled.getValue();
    }

    public void setTransformTimeoutSeconds(final int seconds) {
        mTransformTimeout.updateValue(seconds);
    }

    public int getTransformTimeoutSeconds() {
        return mTransformTimeout.getValue();
    }

    public int getTransformTimeoutSecondsDefault() {
        return mTransformTimeout.getDefaultValue();
    }

    public TransformStage getTransformStageOverride() {
        return (Framework.isDebugConfigurationEnabled())
                ? mTransformStageOverride.getValue()
                : TransformStage.DEFAULT;
    }

    public String getTransformBucket() {
        return mTransformBucket.getValue();
    }

    /**
     * Same value as getTransformTimeoutSeconds, returned boxed.
     */
    public Integer getTransformTimeout() {
        return mTransformTimeout.getValue();
    }
}
