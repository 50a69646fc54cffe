package com.amazon.identity.auth.device;

import com.amazon.identity.auth.device.api.MultipleAccountManager;

import java.util.List;

/**
 * A kind of account mapping that announces its changes: whether the platform has it, and the
 * events sent when the account it maps to changes.
 */
public abstract class AccountMappingEventBase {
    public final AppContext appContext;
    public final MultipleAccountManager.AccountMappingType mappingType;
    public final AccountManagerService accountManager;

    /**
     * accountManager is kept for subclasses; this class never calls it itself.
     */
    public AccountMappingEventBase(final AppContext appContext, final MultipleAccountManager.AccountMappingType mappingType, final AccountManagerService accountManager) {
        this.appContext = appContext;
        this.mappingType = mappingType;
        this.accountManager = accountManager;
    }

    public abstract boolean isSupported();

    /**
     * The events that announce a change of the mapping's account.
     */
    public abstract List<AccountPackageChangeEvent> getIntents();
}
