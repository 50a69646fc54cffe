/*
 * Holds the classifier type, window size and alpha in one eagerly built INSTANCE, and each getter
 * reads its key on every call.
 */
package com.amazon.avod.content.config;

import amazon.android.config.ConfigurationValue;

import com.amazon.avod.content.classification.ClassifierType;
import com.amazon.avod.media.framework.config.MediaConfigBase;

/**
 * Defaults of the network classifier's parameters, which the Miyagi heuristics config may override.
 */
public class ClassifierConfig extends MediaConfigBase {
    /**
     * Built when the class is loaded; the protected constructor leaves subclassing open, while
     * callers use this shared instance.
     */
    public static final ClassifierConfig INSTANCE = new ClassifierConfig();

    /**
     * Stored as an enum resolved through ClassifierType.class, defaulting to
     * EXPONENTIAL_SMOOTHING.
     */
    private final ConfigurationValue<ClassifierType> mClassifierType =
            newEnumConfigValue("classifierParameters_type", ClassifierType.EXPONENTIAL_SMOOTHING, ClassifierType.class);
    private final ConfigurationValue<Integer> mWindowSize = newIntConfigValue("classifierParameters_windowSize", 10);
    private final ConfigurationValue<Float> mClassifierAlpha = newFloatConfigValue("classifierParameters_alpha", 0.5f);

    protected ClassifierConfig() {
    }

    public ClassifierType getClassifierType() {
        return mClassifierType.getValue();
    }

    public int getWindowSize() {
        return mWindowSize.getValue();
    }

    public float getClassifierAlpha() {
        return mClassifierAlpha.getValue();
    }
}
