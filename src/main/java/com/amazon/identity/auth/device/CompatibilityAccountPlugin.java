package com.amazon.identity.auth.device;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.amazon.identity.auth.device.api.MultipleAccountManager;

import java.util.HashSet;

/**
 * Account routing on the platform maker's own devices, whose platform keeps one account per user
 * profile and knows no session users: accounts are looked up by package and by the profile's
 * primary user, and intents go out as broadcasts guarded by the permission the caller names.
 */
public final class CompatibilityAccountPlugin implements AccountRouter
{
    public final AppContext context;
    public final AccountMapper accountMapper;

    public CompatibilityAccountPlugin(final AppContext appContext)
    {
        this.context = appContext;
        this.accountMapper = AccountMapper.getInstance(appContext);
    }

    /**
     * Values the target lacks are taken from the source; the target's own values stay.
     */
    @Override
    public final void mergeBundles(final Bundle source, final Bundle target)
    {
        // With either bundle null, target is left as it is.
        if (source == null || target == null) {
            return;
        }
        // Source first, then target on top, then all back into target, so target's values win.
        // Source {a=1, b=2} and target {b=3} give target {a=1, b=3}.
        final Bundle merged = new Bundle(source);
        merged.putAll(target);
        target.putAll(merged);
    }

    @Override
    public final void dispatchBroadcast(final Intent intent, final String permission)
    {
        BroadcastHelper.sendBroadcast(this.context, intent, permission, null);
    }

    @Override
    public final void routeIntentWithFilter(final String packageName, final HashSet filter, final Intent intent, final String permission)
    {
        // Routed like any other broadcast: to the current user, guarded by the permission.
        BroadcastHelper.sendBroadcast(this.context, intent, permission, null);
    }

    @Override
    public final void routeIntent(final String accountId, final Intent intent, final String permission)
    {
        // The account id picks no user here, since this platform keeps one account per profile.
        BroadcastHelper.sendBroadcast(this.context, intent, permission, null);
    }

    /** The package's own account first, then the account of the profile's primary user. */
    @Override
    public final MultipleAccountManager.AccountMappingType[] getAccountMappings(final int profileId, final String packageName)
    {
        // The order matters: the package's own mapping is tried before the primary user's.
        return new MultipleAccountManager.AccountMappingType[] {
            new MultipleAccountManager.PackageMappingType(packageName), MultipleAccountManager.PrimaryUserMappingType.createPrimaryMappingForProfile(profileId)
        };
    }

    /** The account of the profile's primary user. */
    @Override
    public final String getAccountKey()
    {
        return this.accountMapper.getAccountForMapping(new MultipleAccountManager.PrimaryUserMappingType());
    }

    @Override
    public final boolean isAccountEligible(final String accountId)
    {
        final boolean eligible = this.accountMapper.isEligible(accountId);
        LogTags.tag("CompatibilityAccountPlugin");
        return eligible;
    }

    /** Sent to the named package only. */
    @Override
    public final void dispatchIntent(final Intent intent, final String packageName)
    {
        LogTags.tag("CompatibilityAccountPlugin");
        "user".equalsIgnoreCase(Build.TYPE);
        // setPackage limits delivery to that package's receivers; without it every app with a
        // matching receiver would get the intent. No permission guards this broadcast.
        intent.setPackage(packageName);
        this.context.sendBroadcast(intent);
    }
}
