package com.amazon.avod.sync.authenticator;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

import com.amazon.avod.core.AppInitializationErrorCode;
import com.amazon.avod.core.InitializationException;
import com.amazon.avod.framework.R;
import com.amazon.avod.identity.DeviceProperties;
import com.amazon.avod.identity.Identity;
import com.amazon.avod.sync.SyncServiceConfig;
import com.amazon.avod.util.DLog;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Helper class for logic regarding the sync account
 */
public class SyncAccount {
    private static final String ACCOUNT_NAME = "Amazon Video Sync";
    /**
     * Matches the base name alone or followed by a space and one or two digits, for example
     * "Amazon Video Sync" or "Amazon Video Sync 9", which covers every name the creation loop can
     * produce (suffixes 1 to 9).
     */
    private static final String ACCOUNT_NAME_REGEX = String.format(Locale.US, "^%s( [0-9]{1,2})?$",
            ACCOUNT_NAME);
    // Pattern to match account names with the created sync account naming convention
    private static final Pattern ACCOUNT_NAME_PATTERN = Pattern.compile(ACCOUNT_NAME_REGEX);
    // Pattern to match the previous account naming convention, to remove old existing accounts
    private static final Pattern PREVIOUS_ACCOUNT_NAME_PATTERN = Pattern.compile(
            "^InstantVideoSync:[0-9]{1,2}$");
    private static final int ACCOUNT_TYPE_ID = R.string.account_type;

    /**
     * Lazy-initialized holder class that represents the singleton instance of this class.
     */
    private static class Holder {
        /**
         * Created on first access to Holder, so the singleton and the Identity, DeviceProperties
         * and SyncServiceConfig instances it pulls in are not touched until getInstance() is first
         * called.
         */
        private static final SyncAccount INSTANCE = new SyncAccount();
    }

    /**
     * Method to retrieve the singleton instance of this class.
     *
     * @return The singleton instance of this class.
     */
    public static SyncAccount getInstance() {
        return Holder.INSTANCE;
    }

    private Account mAccount;
    // Guards mAccount
    private final Object mAccountLock = new Object();
    private final Identity mIdentity;
    private final DeviceProperties mDeviceProperties;
    private final SyncServiceConfig mSyncServiceConfig;

    private SyncAccount() {
        this(Identity.getInstance(), DeviceProperties.getInstance(), SyncServiceConfig.getInstance());
    }

    @VisibleForTesting
    SyncAccount(final Identity identity, final DeviceProperties deviceProperties,
                final SyncServiceConfig syncServiceConfig) {

        mIdentity = Preconditions.checkNotNull(identity, "identity");
        mDeviceProperties = Preconditions.checkNotNull(deviceProperties, "deviceProperties");
        mSyncServiceConfig = Preconditions.checkNotNull(syncServiceConfig, "syncServiceConfig");
    }

    /**
     * Get account object associated with {@link SyncAccount}.
     */
    public Account getAccount() {
        synchronized (mAccountLock) {
            return mAccount;
        }
    }

    /**
     * Refreshes the account if necessary. If there is a current user, make sure the account exists.
     * If there is no current user, clean up all known account names regardless of owner.
     *
     * @param context a non-null {@link android.content.Context}
     * @return the current sync account, or null if there is none
     * @throws InitializationException if account could not be created
     */
    public Account refreshAccount(final Context context) throws InitializationException {
        Preconditions.checkNotNull(context, "context");

        synchronized (mAccountLock) {
            // With a current user the account is ensured to exist; without one every matching
            // account is removed and the cached account is cleared.
            if (mIdentity.getHouseholdInfo().getCurrentUser().isPresent()) {
                if (mDeviceProperties.isThirdParty()) {
                    // On third-party devices an inactive user leaves mAccount unchanged, so
                    // whatever was cached before is returned.
                    if (mSyncServiceConfig.isActiveUser()) {
                        mAccount = createAccountIfNeeded(context, context.getString(ACCOUNT_TYPE_ID));
                    } else {
                        DLog.logf("Sync Framework: inactive user, skip sync account creation");
                    }
                } else {
                    mAccount = createAccountIfNeeded(context, context.getString(ACCOUNT_TYPE_ID));
                }
            } else {
                // Removes accounts of this type matching either naming convention, whoever owns
                // them.
                removeAllAccounts(context);
            }
            return mAccount;
        }
    }

    /**
     * Removes all accounts based on the Account type and naming convention.
     *
     * @param context the {@link android.content.Context}
     */
    public void removeAllAccounts(final Context context) {
        Preconditions.checkNotNull(context, "context");

        synchronized (mAccountLock) {
            final AccountManager accountManager = (AccountManager) context
                    .getSystemService(Context.ACCOUNT_SERVICE);
            removeAccountsIfNecessary(accountManager,
                    context.getString(ACCOUNT_TYPE_ID), ACCOUNT_NAME_PATTERN);
            removeAccountsIfNecessary(accountManager,
                    context.getString(ACCOUNT_TYPE_ID), PREVIOUS_ACCOUNT_NAME_PATTERN);
            // Cleared after removal so the next refresh with a user present looks up or creates an
            // account again instead of returning the removed one.
            mAccount = null;
        }
    }

    /**
     * Gets the existing account, or tries to create one, if needed.
     *
     * @param context the {@link android.content.Context}
     * @param accountType the account type
     * @return the {@link Account} that can be used for sync
     * @throws InitializationException if an account could not be created
     */
    private Account createAccountIfNeeded(final Context context, final String accountType)
            throws InitializationException {
        // Part 1: If the Account has already been created, use the existing account
        if (mAccount != null) {
            return mAccount;
        }

        // Part 2: If the Account doesn't exist, check for it first
        final AccountManager accountManager = (AccountManager) context.getSystemService(
                Context.ACCOUNT_SERVICE);
        // Accounts with the previous naming convention are removed before the lookup, so they are
        // never chosen or left beside the new one.
        removeAccountsIfNecessary(accountManager, accountType, PREVIOUS_ACCOUNT_NAME_PATTERN);
        final Optional<Account> existingAccount = getAccount(accountManager, accountType);
        if (existingAccount.isPresent()) {
            DLog.logf("Sync Framework: Found sync account %s", existingAccount.get().name);
            return existingAccount.get();
        }

        // Part 3: None exists, finally create an account with a unique name as a fail-safe
        final int maxAttempts = 10;
        // Up to ten names are tried, "Amazon Video Sync", then "Amazon Video Sync 1" through
        // "Amazon Video Sync 9"; addAccountExplicitly returns false when the name is already
        // taken.
        for (int accountNameAttempt = 0; accountNameAttempt < maxAttempts; accountNameAttempt++) {
            // Pick an account name
            String accountName;
            if (accountNameAttempt == 0) {
                accountName = ACCOUNT_NAME;
            } else {
                accountName = ACCOUNT_NAME + " " + accountNameAttempt;
            }

            // Attempt to create an account
            final Account newAccount = new Account(accountName, accountType);
            try {
                if (accountManager.addAccountExplicitly(newAccount, null, null)) {
                    DLog.logf("Sync Framework: Created a sync account %s", accountName);
                    return newAccount;
                }
            } catch (SecurityException e) {
                // Continue to try to create a few times before failing
                DLog.exceptionf(e, "Sync Framework: Failed to create Sync Account %s", accountName);
            }
        }
        // Reached only when all ten names were refused or threw SecurityException.
        throw new InitializationException(AppInitializationErrorCode.COULD_NOT_CREATE_SYNC_ACCOUNT,
                "Failed to get or create Sync Account");
    }

    /**
     * Tries to remove any account name that matched the pattern provided
     */
    private void removeAccountsIfNecessary(final AccountManager accountManager,
            final String accountType, final Pattern accountNamePattern) {
        for (final Account ownedAccount : accountManager.getAccountsByType(accountType)) {
            Matcher accountCleanupMatcher = accountNamePattern.matcher(ownedAccount.name);
            // find() is used, but both patterns are anchored with ^ and $, so the whole name must
            // match.
            if (accountCleanupMatcher.find()) {
                DLog.logf("Sync Framework: Attempting to remove account %s", ownedAccount.name);
                accountManager.removeAccount(ownedAccount, null, null);
            }
        }
    }

    /**
     * Gets the Account with the given type and name pattern. Returns the first one as the Account to
     * use.
     */
    private Optional<Account> getAccount(final AccountManager accountManager,
            final String accountType) {
        final Account[] accounts = accountManager.getAccountsByType(accountType);
        Account accountToUse = null;

        // Iterate over the list of accounts and choose one
        for (final Account account : accounts) {
            // Short circuit as soon as there's a matching name
            if (account.name.equals(ACCOUNT_NAME)) {
                accountToUse = account;
                break;
            }
            // Choose the first account that matches the naming convention we used to create
            if (accountToUse == null && ACCOUNT_NAME_PATTERN.matcher(account.name).find()) {
                accountToUse = account;
            }
        }
        return Optional.fromNullable(accountToUse);
    }
}
