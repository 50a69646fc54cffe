/*
 * Implements secondary storage for a device without an SD card: it reports no card slot and
 * returns absent for every external storage path.
 */
package com.amazon.avod.acos;

import com.google.common.base.Optional;

import java.io.File;

/** NoOp implementation of interface. */
public class NoOpSDCardStorageUtils implements SecondaryStorageUtils {

    @Override
    public boolean isSDCardSlotPresent() {
        return false;
    }

    /**
     * Has no card state to update, so the mount callback does nothing.
     */
    @Override
    public void onSDCardMounted() {
    }

    @Override
    public Optional<File> getExternalStoragePath() {
        return Optional.absent();
    }

    @Override
    public Optional<File> getExternalStoragePathIfWritable() {
        return Optional.absent();
    }

    @Override
    public Optional<File> getExternalPathForPlaybackDownload() {
        return Optional.absent();
    }

    @Override
    public Optional<File> getExternalPathForUserDownload() {
        return Optional.absent();
    }
}
