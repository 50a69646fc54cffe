/*
 * Routes broadcasts and account lookups for a device that uses one account path. Broadcasts go
 * through BroadcastHelper. Account keys and eligibility checks are delegated to the AccountMapper
 * obtained for the AppContext in the constructor. mergeBundles leaves both bundles unchanged.
 */
package com.amazon.identity.auth.device;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.amazon.identity.auth.device.api.MultipleAccountManager;

import java.util.HashSet;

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

    @Override
    public final void mergeBundles(Bundle source, Bundle target)
    {
    }

    @Override
    public final void dispatchBroadcast(Intent intent, String permission)
    {
        // The permission argument is not used. The intent is always sent with the fixed
        // property-changed permission.
        BroadcastHelper.sendBroadcast(context, intent, "com.amazon.dcp.sso.permission.AmazonAccountPropertyService.property.changed", null);
    }

    @Override
    public final void routeIntentWithFilter(String accountId, HashSet filter, Intent intent, String permission)
    {
        // accountId and filter are ignored, so the intent is broadcast with the caller's
        // permission exactly as routeIntent does.
        BroadcastHelper.sendBroadcast(context, intent, permission, null);
    }

    @Override
    public final void routeIntent(String accountId, Intent intent, String permission)
    {
        BroadcastHelper.sendBroadcast(context, intent, permission, null);
    }

    @Override
    public final MultipleAccountManager.AccountMappingType[] getAccountMappings(int userId, String packageName)
    {
        // The mappings are returned in a fixed order: session package, the given package name,
        // session user, then primary user for the given userId.
        return (new MultipleAccountManager.AccountMappingType[] {
            MultipleAccountManager.SessionPackageMappingType.createSessionPackageMappingInstance(context), new MultipleAccountManager.PackageMappingType(packageName), new MultipleAccountManager.SessionUserMappingType(), MultipleAccountManager.PrimaryUserMappingType.createPrimaryMappingForProfile(userId)
        });
    }

    @Override
    public final String getAccountKey()
    {
        AccountMapper accountmapper = accountMapper;
        // The key is resolved from a fresh session-user mapping and a default primary-user
        // mapping, with no user id or package involved.
        return accountmapper.getAccountForMapping(new MultipleAccountManager.SessionUserMappingType(), new MultipleAccountManager.PrimaryUserMappingType());
    }

    @Override
    public final boolean isAccountEligible(String directedId)
    {
        AccountMapper accountmapper = accountMapper;
        // Eligibility depends only on the mapper's answer for the directed ID.
        boolean flag = accountmapper.isEligible(directedId);
        LogTags.tag("DefaultMultipleAccountPlugin");
        return flag;
    }

    @Override
    public final void dispatchIntent(Intent intent, String packageName)
    {
        LogTags.tag("DefaultMultipleAccountPlugin");
        "user".equalsIgnoreCase(Build.TYPE);
    }
}
