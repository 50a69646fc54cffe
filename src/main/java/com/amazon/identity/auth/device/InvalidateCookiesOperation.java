/*
 * Records a cookie invalidation by setting a boolean flag in the private "token_storage"
 * SharedPreferences, then reports whether the write committed. All the work runs synchronously
 * inside setListener. The flag key joins a fixed prefix, the package name, appKey, userKey and,
 * when present, an actor taken from options. The outcome goes to the JobCallbackForwarder as
 * onSuccess or onError, each receiving the same result bundle. getName labels the operation by
 * user key, and isActive always returns false.
 */
package com.amazon.identity.auth.device;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

public final class InvalidateCookiesOperation implements ComponentHandle
{
    public final String appKey;
    public final Bundle options;
    public final TokenManager tokenManager;
    public final String userKey;
    
    public InvalidateCookiesOperation(final TokenManager tokenManager, final String appKey, final String userKey, final Bundle options) {
        this.tokenManager = tokenManager;
        this.appKey = appKey;
        this.userKey = userKey;
        this.options = options;
    }
    
    @Override
    public final void setListener(final JobCallbackForwarder jobCallbackForwarder) {
        final TokenManager tokenManager = this.tokenManager;
        final String appKey = this.appKey;
        final String userKey = this.userKey;
        final Bundle options = this.options;
        final Bundle bundle = new Bundle();
        final SharedPreferences sharedPreferences = tokenManager.context.getSharedPreferences("token_storage", Context.MODE_PRIVATE);
        // The parts are joined with no separators. Example: package "p", app key "a" and user key
        // "u" give "invalidate-cookiespau", so different splits of the same characters produce the
        // same key.
        final StringBuilder key = new StringBuilder();
        key.append("invalidate-cookies");
        key.append(tokenManager.context.getPackageName());
        key.append(appKey);
        key.append(userKey);
        // options is read unconditionally, so it must be non-null; the actor is appended only when
        // its key is present.
        if (options.containsKey("com.amazon.identity.auth.device.api.cookiekeys.invalidate.actor")) {
            final String actor = options.getString("com.amazon.identity.auth.device.api.cookiekeys.invalidate.actor");
            key.append(actor);
        }
        final String value = "TokenManagementLogic";
        LogTags.getTag(value);
        final String type = Build.TYPE;
        final String lowerCase = "user";
        lowerCase.equalsIgnoreCase(type);
        final String flagKey = key.toString();
        final SharedPreferences.Editor putBoolean = sharedPreferences.edit().putBoolean(flagKey, true);
        // commit writes synchronously and returns false on failure. There is no retry here, unlike
        // the removal-flag write in AccountManagerWrapper.
        final boolean committed = putBoolean.commit();
        if (!committed) {
            final String message = StringFormatter.format("Failed to set key ", flagKey, " in the local key value store token_storage");
            final String tag = LogTags.getTag("LocalKeyValueStore");
            Log.e(tag, message);
        }
        final String resultKey = "invalidate-cookies";
        // The same "invalidate-cookies" entry carries the commit result to both success and error
        // callbacks.
        bundle.putBoolean(resultKey, committed);
        if (committed) {
            jobCallbackForwarder.onSuccess(bundle);
            return;
        }
        jobCallbackForwarder.onError(bundle);
    }
    
    @Override
    public final String getName() {
        // Example: a user key of "u" gives "invalidateCookies:u".
        return "invalidateCookies:" + this.userKey;
    }
    
    @Override
    public final boolean isActive() {
        return false;
    }
}
