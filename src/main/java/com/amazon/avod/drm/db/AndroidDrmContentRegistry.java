/*
 * Deprecated DRM content registry whose constructor builds an upgrade manager and a database
 * without keeping either, then throws NullPointerException with message "context" if context is
 * null.
 */
package com.amazon.avod.drm.db;

import android.content.Context;

import com.google.common.base.Preconditions;

@Deprecated
public final class AndroidDrmContentRegistry implements DrmContentRegistry {
    public AndroidDrmContentRegistry(Context context) {
        new DrmContentDatabaseUpgradeManager();
        new DrmContentDatabase();
        Preconditions.checkNotNull(context, "context");
    }
}
