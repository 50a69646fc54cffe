/*
 * Builds the single account-for-package-changed event for one account mapping type. The event is
 * only offered where package mappings are supported on this platform.
 */
package com.amazon.identity.auth.device;

import android.os.Build;

import com.amazon.identity.auth.device.api.MultipleAccountManager;

import java.util.Arrays;
import java.util.List;

public final class AccountMappingBroadcastTask extends AccountMappingEventBase {
    public AccountMappingBroadcastTask(AppContext context, MultipleAccountManager.AccountMappingType accountMappingType, AccountManagerService accountManager) {
        super(context, accountMappingType, accountManager);
    }

    @Override
    public final boolean isSupported() {
        // Support comes from the platform-wide check for package mapping types, not from the
        // mapping type held in this task.
        return MultipleAccountManager.PackageMappingType.isSupportedOnThisPlatform(this.appContext);
    }

    @Override
    public final List getIntents() {
        this.appContext.getPackageName();
        LogTags.getTag("MultipleAccountsLogic");
        "user".equalsIgnoreCase(Build.TYPE);
        // Returns a one-element list whose event carries the mapping type's value and null as its
        // third constructor argument.
        return Arrays.asList(new AccountPackageChangeEvent("com.amazon.identity.action.ACCOUNT_FOR_PACKAGE_CHANGED", this.mappingType.getAccountMappingValue(), null));
    }
}
