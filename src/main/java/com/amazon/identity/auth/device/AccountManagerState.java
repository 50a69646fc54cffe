package com.amazon.identity.auth.device;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.amazon.identity.auth.device.api.Callback;
import com.amazon.identity.auth.device.api.MAPAccountManager;
import com.amazon.identity.auth.device.api.MultipleAccountManager;
import com.amazon.identity.auth.device.api.RegistrationType;

import java.util.List;

/**
 * The account logic of the process: registers accounts, tracks which account each use maps to,
 * routes the account broadcasts, and holds the account store and the device rename service.
 * Created once by SdkInitializer.
 */
public final class AccountManagerState {
    public static AccountManagerState instance;

    public final AppContext appContext;
    public final AccountMapper stateTracker;
    public final AccountRouter router;
    public final AccountManagerService accounts;
    public final RenameDeviceService renameDeviceService;

    public AccountManagerState(final AppContext context) {
        this.appContext = context;
        this.stateTracker = AccountMapper.getInstance(context);
        this.router = new DefaultMultipleAccountPlugin(context);
        this.accounts = new AccountManagerService(context);
        this.renameDeviceService = new RenameDeviceService(context);
    }

    /**
     * Synchronized, so two first callers still build one state; the application context keeps no
     * activity alive for the life of the process.
     */
    public static synchronized AccountManagerState getInstance(final Context context) {
        if (instance == null) {
            instance = new AccountManagerState(AppContext.from(context.getApplicationContext()));
        }
        return instance;
    }

    /**
     * Registers the device to an account of the given type; the result reaches the callback. The
     * mappings are refreshed once registration succeeds.
     */
    public static void registerAccount(final AccountManagerState state, final RegistrationType registrationType, final Bundle options, final Callback callback, final RequestContext3 requestContext) {
        if (requestContext != null) {
            requestContext.incrementCounter("RegisterAccount:" + registrationType);
        }
        // The wrapper refreshes the mapper before passing success on, so the callback already sees
        // the new account.
        new MAPAccountManager(state.appContext).registerAccount(registrationType, options, new RefreshingCallback(state, callback));
    }

    /**
     * The account the package uses: its own mapping first, then the session user's and the
     * primary user's account.
     */
    public final String getAccountForPackage(final String packageName) {
        // The order matters: package first, then session user, then primary user.
        return this.stateTracker.getAccountForMapping(new MultipleAccountManager.PackageMappingType(packageName), new MultipleAccountManager.SessionUserMappingType(), new MultipleAccountManager.PrimaryUserMappingType());
    }

    /**
     * The data of the given accounts changed: the mappings are read again and each account's change
     * is broadcast (to receivers holding the account-changed permission, stopped packages
     * included); then the callback, if any, hears success with the result.
     */
    public final void updateAccounts(final List accounts, final Callback callback, final Bundle result) {
        // The refresh comes first, so the broadcast receivers and the callback read the new
        // account.
        this.stateTracker.refresh();
        if (accounts != null) {
            for (final Object account : accounts) {
                // The list is raw; an element that is not a String throws ClassCastException here.
                final String directedId = (String) account;
                final Intent intent = new Intent()
                        .setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES)
                        .setAction("com.amazon.identity.action.ACCOUNT_CHANGED_ON_DEVICE")
                        .putExtra("key_directed_id_post_account_change", directedId);
                this.router.routeIntent(directedId, intent, "com.amazon.dcp.sso.permission.account.changed");
            }
        }
        if (callback != null) {
            // A null result is sent as an empty Bundle, never as null.
            callback.onSuccess(result == null ? new Bundle() : result);
        }
    }

    private static final class RefreshingCallback implements Callback {
        private final AccountManagerState state;
        private final Callback callback;

        RefreshingCallback(final AccountManagerState state, final Callback callback) {
            this.state = state;
            this.callback = callback;
        }

        @Override
        public void onSuccess(final Bundle result) {
            // The mapping is refreshed before the caller hears, so the caller reads the new
            // account.
            this.state.stateTracker.refresh();
            this.callback.onSuccess(result);
        }

        @Override
        public void onError(final Bundle error) {
            // Errors pass straight through, and the mapping stays as last read.
            this.callback.onError(error);
        }
    }
}
