package com.amazon.avod.shadows;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Placed on Shadow classes that shadow system classes, with the Android and FireOS versions they apply to.
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface ShadowsSystemClass {
    /**
     * -1 means no excluded Android API level; the constants below are API levels.
     */
    int UNSET_VERSION = -1;
    int ICE_CREAM_SANDWICH_MR1 = 15;
    int JELLY_BEAN = 16;
    int JELLY_BEAN_MR1 = 17;
    int JELLY_BEAN_MR2 = 18;
    int KITKAT = 19;

    float UNSET_FIREOS_VERSION = -1.0f;
    /**
     * A single 1.0 value stands for every FireOS release up to 3.
     */
    float FIREOS_3_OR_BELOW = 1.0f;
    float FIREOS_4 = 4.0f;

    /**
     * Defaults to the maximum so that, when unset, no version is excluded by the upper bound.
     */
    int beforeAndroidVersion() default Integer.MAX_VALUE;
    int exceptAndroidVersion() default UNSET_VERSION;
    float beforeFireOSVersion() default Float.MAX_VALUE;
    float exceptFireOSVersion() default UNSET_FIREOS_VERSION;
}
