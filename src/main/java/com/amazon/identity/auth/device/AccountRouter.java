/*
 * Declares the contract for account-scoped routing: delivering intents and broadcasts, looking up
 * account mapping types for a user and package, giving an account key, checking account
 * eligibility, merging bundles, and routing an intent to one account, optionally restricted by a
 * filter set.
 */
package com.amazon.identity.auth.device;

import android.content.Intent;
import android.os.Bundle;

import com.amazon.identity.auth.device.api.MultipleAccountManager;

import java.util.HashSet;

public interface AccountRouter {
   void dispatchBroadcast(Intent intent, String permission);

   void dispatchIntent(Intent intent, String packageName);

   MultipleAccountManager.AccountMappingType[] getAccountMappings(int userId, String packageName);

   String getAccountKey();

   boolean isAccountEligible(String accountId);

   void mergeBundles(Bundle source, Bundle target);

   void routeIntent(String accountId, Intent intent, String permission);

   void routeIntentWithFilter(String accountId, HashSet filter, Intent intent, String permission);
}
