/*
 * Announces a CORPFM change for the job's account and then updates that account's device
 * properties. It routes a broadcast carrying the job's sessionKey through the job's router, naming
 * the MANAGE_COR_PFM permission. It then copies the device name into the account's properties when
 * that account is the router's own account. Last, unless the account is restricted or the options
 * mark it anonymous, it stores the device email, logging and counting a per-device-type metric
 * when that email is empty.
 */
package com.amazon.identity.auth.device;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

public final class CorPfmBroadcastRunnable implements Runnable {
   public final AccountManagerJob task;

   public CorPfmBroadcastRunnable(AccountManagerJob task) {
      this.task = task;
   }

   @Override
   public void run() {
      String sessionKey = this.task.sessionKey;
      AccountRouter router = this.task.manager.router;
      LogTags.tag("CorPfmLogic");
      String buildType = Build.TYPE;
      // result is not used
      "user".equalsIgnoreCase(buildType);

      Intent intent = new Intent();
      // FLAG_INCLUDE_STOPPED_PACKAGES lets receivers in stopped apps get the broadcast too.
      intent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
      intent.setAction("com.amazon.dcp.sso.broadcast.CORPFMHasChanged");
      intent.putExtra("new.account.property.changed", sessionKey);
      router.routeIntent(sessionKey, intent, "com.amazon.dcp.sso.permission.MANAGE_COR_PFM");
      String deviceName = this.task.options.getString("com.amazon.dcp.sso.property.devicename");
      AppContext appContext = this.task.manager.appContext;
      String accountKey = this.task.sessionKey;
      // The name is written only when the account key is non-empty and equals the router's account
      // key, and the device name is non-empty; otherwise nothing is written.
      if(!TextUtils.isEmpty(accountKey) && !TextUtils.isEmpty(deviceName) && accountKey.equals(router.getAccountKey())) {
         LogTags.tag("ClientSideAmazonPlatformDependencyImpl");
         // result is not used
         "user".equalsIgnoreCase(buildType);
         Bundle properties = new Bundle();
         properties.putString("com.amazon.dcp.sso.property.devicename", deviceName);
         AccountPropertyWriter.setProperties(appContext, accountKey, properties);
      } else {
         new Bundle();
      }

      // Boolean.valueOf gives true only for the string "true" in any case, so a missing option
      // counts as not anonymous.
      boolean isAnonymous = Boolean.valueOf(this.task.options.getString("isAnonymous"));
      if(!this.task.manager.accounts.isRestricted(this.task.sessionKey) && !isAnonymous) {
         String deviceEmail = this.task.options.getString("com.amazon.dcp.sso.property.deviceemail");
         String deviceType = this.task.options.getString("com.amazon.dcp.sso.token.devicedevicetype");
         AccountManagerState manager = this.task.manager;
         String key = this.task.sessionKey;
         RequestContext3 callback = this.task.callback;
         if(TextUtils.isEmpty(deviceEmail)) {
            Log.e(LogTags.tag("AccountManagerLogic"), "The central device email is missing. Please check that the capability EMAIL_ALIAS_SUPPORTED is defined for the following device type in DMS: " + deviceType);
            callback.incrementCounter("CentralDeviceEmailIsMissing:" + deviceType);
         }

         // This runs whether or not the email was found, after the counter for a missing one has
         // been incremented.
         AccountPropertyWriter.setDeviceEmail(manager.appContext, key, deviceEmail);
      }

   }
}
