/*
 * Answers two questions about direct boot on this device: whether the app may rely on it, and
 * whether the current user's storage is still locked.
 */
package com.amazon.identity.auth.device;

import android.content.Context;
import android.os.Build;
import android.os.UserManager;
import android.util.Log;

public final class PlatformWrapper {
    public final Context context;

    public PlatformWrapper(Context context) {
        this.context = context;
    }

    public final boolean isDirectBootSupported() {
        // Also requires Android 11 (API R), so on older releases this is false even when
        // isUserLocked still queries UserManager.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && AccountIdUtils.supportsDirectBoot(this.context)) {
            return true;
        }
        return false;
    }

    public final boolean isUserLocked() {
        if (AccountIdUtils.supportsDirectBoot(this.context)) {
            UserManager userManager = (UserManager) this.context.getSystemService("user");
            if (userManager == null) {
                Log.e(LogTags.tag("PlatformWrapper"), "Cannot get UserManager while the OS supports direct boot!");
                // Without a UserManager, the user is treated as unlocked.
                return false;
            }
            boolean isUserUnlocked = userManager.isUserUnlocked();
            LogTags.tag("PlatformWrapper");
            "user".equalsIgnoreCase(Build.TYPE);
            // Locked means not yet unlocked, as after a reboot before the user's first unlock.
            return !isUserUnlocked;
        }
        return false;
    }
}
