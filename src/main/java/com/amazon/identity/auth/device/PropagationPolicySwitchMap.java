/*
 * Holds a table indexed by PropagationPolicy ordinal for switch statements: ASYNC_BEST_EFFORT maps
 * to label 1 and every other ordinal stays 0, and a NoSuchFieldError while filling it is ignored.
 */
package com.amazon.identity.auth.device;

import com.amazon.identity.auth.device.storage.PropagationPolicy;

/**
 * Maps PropagationPolicy ordinals to switch case labels.
 */
public abstract class PropagationPolicySwitchMap {
    public static final int[] $SwitchMap$com$amazon$identity$auth$device$storage$PropagationPolicy = new int[PropagationPolicy.values().length];

    static {
        try {
            $SwitchMap$com$amazon$identity$auth$device$storage$PropagationPolicy[PropagationPolicy.ASYNC_BEST_EFFORT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
    }
}
