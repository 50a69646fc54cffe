package com.amazon.identity.auth.device;

import android.content.Context;

/**
 * One condition a device must meet before passkeys are offered on it.
 */
public abstract class EligibilityCheck {
    /**
     * Gets a Context so that a check can query system services.
     */
    public abstract boolean isEligible(Context context);
}
