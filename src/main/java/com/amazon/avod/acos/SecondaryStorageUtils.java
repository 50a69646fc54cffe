package com.amazon.avod.acos;

import com.google.common.base.Optional;

import java.io.File;

/**
 * Access to a removable (SD card) storage, where the device has one.
 */
public interface SecondaryStorageUtils {
    boolean isSDCardSlotPresent();

    void onSDCardMounted();

    Optional<File> getExternalStoragePath();

    Optional<File> getExternalStoragePathIfWritable();

    Optional<File> getExternalPathForPlaybackDownload();

    Optional<File> getExternalPathForUserDownload();
}
