package com.amazon.identity.auth.device.api;

import android.os.Bundle;

/**
 * Steps of an account migration: the account was added, the post-authentication flow finished,
 * or the migration failed.
 */
public interface AccountMigrationCallback {
    /**
     * directedId names the account the migration added to the device.
     */
    void onAccountAdded(String directedId, Bundle result);

    void onPostAuthFlowFinished(Bundle result);

    void onError(Bundle error);
}
