/*
 * Decides whether a token for an account may be fetched in the current Android user profile.
 * Access is granted only when the account is the primary account mapped to the current profile.
 * Any other account is refused. A refused account that appears in the given set is logged as an
 * error with a stack trace.
 */
package com.amazon.identity.auth.device;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.amazon.identity.auth.device.api.MultipleAccountManager;

import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TokenAccessInterceptor
{
    /**
     * Shared by all instances through the class.
     */
    public static final AtomicBoolean loggedOnce;
    public final AppContext context;
    
    static {
        loggedOnce = new AtomicBoolean(false);
    }
    
    public TokenAccessInterceptor(final AppContext context) {
        this.context = context;
    }
    
    public final boolean checkTokenAccess(final String accountId, final String tokenKey, final Set knownAccounts) {
        final AccountMapper accountMapper = AccountMapper.getInstance(this.context);
        // TextUtils.equals treats two nulls as equal, so a null accountId passes when no primary
        // account is mapped for the profile.
        if (TextUtils.equals(accountId, accountMapper.getAccountForMapping(new MultipleAccountManager.AccountMappingType[] { MultipleAccountManager.PrimaryUserMappingType.createPrimaryMappingForProfile(VersionHelper.getCurrentProfileId()) }))) {
            return true;
        }
        final boolean contains = knownAccounts.contains(accountId);
        final String tag = "TokenAccessInterceptor";
        // Accounts in the given set are refused with an error log. The Throwable is attached only
        // so the log shows the caller's stack.
        if (contains) {
            TokenAccessInterceptor.loggedOnce.get();
            LogTags.getTag(tag);
            "user".equalsIgnoreCase(Build.TYPE);
            Log.e(LogTags.getTag(tag), "App(Unknown) fetching token (key: " + tokenKey + ") for a different android user is forbidden. Please contact MOBI team if you do have a valid use case for cross user token fetch", new Throwable());
        }
        else {
            LogTags.getTag(tag);
            "user".equalsIgnoreCase(Build.TYPE);
        }
        // Every account other than the current profile's primary one ends here, whether or not it
        // is in the set.
        return false;
    }
}
