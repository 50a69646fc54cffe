package com.amazon.identity.auth.device.api;

import android.os.Bundle;

/**
 * Told once when an account migration ends, successful or not; the bundle carries the
 * transition status.
 */
public interface AccountMigrationCallbackV2 {
    /**
     * This is also called on failure, so read the transition status in the bundle instead of
     * assuming success.
     */
    void onAccountMigrationComplete(Bundle result);
}
