package com.amazon.avod.locale.stringbundles;

import android.content.Context;

import com.amazon.avod.locale.StringOverrides;
import com.google.common.base.Preconditions;
import com.google.common.collect.Maps;

import java.util.concurrent.ConcurrentMap;

import javax.annotation.Nonnull;

/**
 * Implementation of StringOverrides that fall back to getting a string from resources.
 */
public abstract class ResourceBasedStringOverrides implements StringOverrides {

    /**
     * The non-AV source of fallback localized strings to which
     * lookups will be delegated when no local override
     * is found.
     */
    private final Context mContext;

    ResourceBasedStringOverrides(@Nonnull final Context context) {
        mContext = Preconditions.checkNotNull(context, "context");
    }

    /**
     * Each constant is (isValid, supportsOverrides, isFormat); only valid resources that support
     * overrides may be replaced by an override string.
     */
    private enum StringResourceType {
        // Indicates that this resource is owned by AV-Android.
        AV_OWNED(true, true, false),
        /**
         * Same as AV_OWNED but marked as a format string, so it takes format arguments.
         */
        AV_OWNED_FORMAT(true, true, true),

        // Indicates that this resource is not owned by AV-Android, and can't be overwritten.
        NON_AV_OWNED(true, false, false),

        // Indicates a resource ID that doesn't resolve to a resource.
        INVALID_RESOURCE_ID(false, false, false),

        // A valid format resource that doesn't support overrides.
        AV_INVALID_FORMAT(true, false, true);

        // Whether resources of this type can be retrieved using a resource ID.
        private final boolean mIsValid;
        private final boolean mSupportsOverrides;
        private final boolean mIsFormat;

        StringResourceType(final boolean isValid, final boolean supportsOverrides, final boolean isFormat) {
            mIsValid = isValid;
            mSupportsOverrides = supportsOverrides;
            mIsFormat = isFormat;
        }
    }

    /**
     * Stores information about string resource types for a particular resource ID.
     * Resource ID 0 is never a valid resource, so we initialize the cache with that value.
     */
    private static final ConcurrentMap<Integer, StringResourceType> RESOURCE_ID_TO_TYPE_CACHE = Maps.newConcurrentMap();
    static {
        // Seeding ID 0 as invalid means it is never looked up as a real resource; putIfAbsent
        // keeps the seed from replacing an entry already there.
        RESOURCE_ID_TO_TYPE_CACHE.putIfAbsent(0, StringResourceType.INVALID_RESOURCE_ID);
    }
    /**
     * Static caches shared by every subclass instance and thread; concurrent maps so lookups need
     * no extra locking.
     */
    private static final ConcurrentMap<Integer, String> RESOURCE_ID_TO_NAMES_CACHE = Maps.newConcurrentMap();
}
