package com.amazon.identity.auth.device;

import android.content.Context;
import android.text.TextUtils;

import com.amazon.identity.auth.device.api.MAPAccountManager;
import com.amazon.identity.auth.device.api.MultipleAccountManager;

/**
 * Maps the uses of an account on the device (package, session user, primary user, custom key) to
 * the account. The device holds one registered account, which every mapping resolves to; an
 * account is eligible for a mapping only while it is that account.
 */
public final class AccountMapper {
    public static AccountMapper instance;

    public final AppContext context;
    public final TokenManager tokenManager;
    /**
     * The registered account as last read; refresh() reads it again after an account change.
     */
    public volatile String currentAccount;

    public AccountMapper(final Context context) {
        this.context = AppContext.from(context);
        this.tokenManager = TokenManager.getInstance(this.context);
        // The account is read once here; later changes show only after refresh().
        this.currentAccount = new MAPAccountManager(this.context).getAccount();
    }

    public static synchronized AccountMapper getInstance(final Context context) {
        if (instance == null) {
            // The application context is used, so the singleton holds no activity.
            instance = new AccountMapper(context.getApplicationContext());
        }
        return instance;
    }

    public final void refresh() {
        this.currentAccount = new MAPAccountManager(this.context).getAccount();
    }

    /**
     * The account of the first mapping given that has one; mappings are tried in order, so a
     * caller lists the most specific first. Null when no account is registered.
     */
    public final String getAccountForMapping(final MultipleAccountManager.AccountMappingType... mappings) {
        // With no mappings the result is null, even when an account is registered.
        if (mappings == null || mappings.length == 0) {
            return null;
        }
        // The account is read once into a local, so every pass of the loop sees the same value
        // even if refresh() runs meanwhile.
        final String account = this.currentAccount;
        for (final MultipleAccountManager.AccountMappingType mapping : mappings) {
            // Every non-null mapping resolves to the same account, so the first non-null one
            // decides and null entries are skipped.
            if (mapping != null && account != null) {
                return account;
            }
        }
        return null;
    }

    public final boolean isEligible(final String directedId) {
        // This compares against the cached account, so after a change that has not been refreshed
        // yet, the old account still counts as eligible.
        return !TextUtils.isEmpty(directedId) && directedId.equals(this.currentAccount);
    }
}
