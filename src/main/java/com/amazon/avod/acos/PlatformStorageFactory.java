package com.amazon.avod.acos;

import android.content.Context;

import com.amazon.avod.acos.internal.GenericPlatformStorage;
import com.amazon.avod.acos.internal.PlatformStorage;

/**
 * Factory method for creating a {@link PlatformStorage} object.
 */
public class PlatformStorageFactory {

    /**
     * Create a non-shared file storage area for this APK
     * 
     * @param context Android application context
     * @return Reference to application file storage
     */
    public static PlatformStorage createNonSharedStorage(final Context context) {
        // Each call creates a new storage object from the given context.
        return GenericPlatformStorage.createPlatformStorage(context);
    }
}
