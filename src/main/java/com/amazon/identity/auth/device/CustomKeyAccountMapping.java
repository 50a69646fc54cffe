/*
 * Account-mapping event for a custom-key mapping type. Whether the platform supports it is decided
 * by a check against the app context. When it is supported, getIntents yields two events that
 * carry the mapping value under "account_key": one whose action is specific to the key and one
 * with the generic action.
 */
package com.amazon.identity.auth.device;

import android.os.Bundle;

import com.amazon.identity.auth.device.api.MultipleAccountManager;

import java.util.Arrays;
import java.util.List;

public final class CustomKeyAccountMapping extends AccountMappingEventBase {

    public CustomKeyAccountMapping(final AppContext appContext, final MultipleAccountManager.AccountMappingType accountMappingType, final AccountManagerService accountManagerService) {
        super(appContext, accountMappingType, accountManagerService);
    }

    @Override
    public final boolean isSupported() {

        return MultipleAccountManager.CustomKeyMappingType.isSupportedOnThisPlatform(this.appContext);

    }

    @Override
    public final List<AccountPackageChangeEvent> getIntents() {

        final String accountMappingValue = this.mappingType.getAccountMappingValue();
        // The key-specific action is the generic action string with a dot and the mapping value
        // appended.
        final String action = StringUtils2.concat("com.amazon.identity.action.ACCOUNT_FOR_KEY.", accountMappingValue);
        final Bundle bundle = new Bundle();
        bundle.putString("account_key", accountMappingValue);
        // Both events share the same Bundle instance, so a change made to it through one event is
        // visible through the other.
        return Arrays.asList(new AccountPackageChangeEvent(action, null, bundle), new AccountPackageChangeEvent("com.amazon.identity.action.ACCOUNT_FOR_KEY", null, bundle));
    }
}
