package com.amazon.avod.media.framework.platform;

import android.os.Environment;

import java.io.File;

import javax.annotation.Nonnull;

public class SharedLicenseStoreAndroidPlatform extends AndroidPlatform {

    /**
     * Used for SharedLicenseStore feature so the storage location is the shared External Storage.
     */
    @Override
    @Nonnull
    public File getLicenseStoreRootDir() {
    	// Returns the external storage root itself, not an app-specific folder, so licenses there
    	// are visible outside this app's private files.
    	return Environment.getExternalStorageDirectory();
    }
}
