package com.amazon.identity.auth.device;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.amazon.identity.auth.device.api.MultipleAccountManager;

import java.util.HashSet;

/**
 * Single-account routing: every route and dispatch goes to a plain permission-guarded broadcast.
 */
public final class DefaultMultipleAccountPlugin implements AccountRouter
{

    public final AppContext context;
    public final AccountMapper accountMapper;

    public DefaultMultipleAccountPlugin(AppContext appcontext)
    {
        AccountMapper accountmapper = AccountMapper.getInstance(appcontext);
        context = appcontext;
        accountMapper = accountmapper;
    }

    /**
     * Intentionally empty: with a single account there is nothing to merge.
     */
    @Override
    public final void mergeBundles(Bundle bundle, Bundle bundle1)
    {
    }

    @Override
    public final void dispatchBroadcast(Intent intent, String s)
    {
        // The permission is fixed, so the permission argument passed in is ignored.
        BroadcastHelper.sendBroadcast(context, intent, "com.amazon.dcp.sso.permission.AmazonAccountPropertyService.property.changed", null);
    }

    @Override
    public final void routeIntentWithFilter(String s, HashSet hashset, Intent intent, String s1)
    {
        // The package name and filter set are ignored; the intent is broadcast with the given
        // permission.
        BroadcastHelper.sendBroadcast(context, intent, s1, null);
    }

    @Override
    public final void routeIntent(String s, Intent intent, String s1)
    {
        BroadcastHelper.sendBroadcast(context, intent, s1, null);
    }

    @Override
    public final MultipleAccountManager.AccountMappingType[] getAccountMappings(int i, String s)
    {
        // Order is session package, package, session user, then primary user for the given
        // profile.
        return (new MultipleAccountManager.AccountMappingType[] {
            MultipleAccountManager.SessionPackageMappingType.createSessionPackageMappingInstance(context), new MultipleAccountManager.PackageMappingType(s), new MultipleAccountManager.SessionUserMappingType(), MultipleAccountManager.PrimaryUserMappingType.createPrimaryMappingForProfile(i)
        });
    }

    @Override
    public final String getAccountKey()
    {
        AccountMapper accountmapper = accountMapper;
        // Looks up the account mapped to the session user or, failing that, the primary user.
        return accountmapper.getAccountForMapping(new MultipleAccountManager.SessionUserMappingType(), new MultipleAccountManager.PrimaryUserMappingType());
    }

    @Override
    public final boolean isAccountEligible(String s)
    {
        AccountMapper accountmapper = accountMapper;
        boolean flag = accountmapper.isEligible(s);
        LogTags.tag("DefaultMultipleAccountPlugin");
        return flag;
    }

    @Override
    public final void dispatchIntent(Intent intent, String s)
    {
        // Has no effect; the intent is never sent.
        LogTags.tag("DefaultMultipleAccountPlugin");
        "user".equalsIgnoreCase(Build.TYPE);
    }
}
