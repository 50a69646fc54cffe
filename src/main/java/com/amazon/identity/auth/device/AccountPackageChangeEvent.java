/*
 * Immutable value describing an account or package change: an action string plus an optional
 * package name and extras.
 */
package com.amazon.identity.auth.device;

import android.os.Bundle;

public final class AccountPackageChangeEvent {
    public final String action;
    public final Bundle extras;
    public final String packageName;

    /**
     * Defaults to the account-for-package-changed action with no package name and no extras.
     */
    public AccountPackageChangeEvent() {
        this.action = "com.amazon.identity.action.ACCOUNT_FOR_PACKAGE_CHANGED";
        this.packageName = null;
        this.extras = null;
    }

    public AccountPackageChangeEvent(String action, String packageName, Bundle extras) {
        this.action = action;
        this.packageName = packageName;
        this.extras = extras;
    }
}
