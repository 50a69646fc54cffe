/*
 * Gives the file-backed store two switches through one INSTANCE built at class load, and each
 * getter reads its key on every call.
 */
package com.amazon.avod.content.config;

import amazon.android.config.ConfigurationValue;

import com.amazon.avod.media.framework.config.MediaConfigBase;

/**
 * Choices of the file-backed content store: whether it keeps manifests compressed, and whether deleting a
 * download removes its whole folder.
 */
public class FileBackedContentStoreConfig extends MediaConfigBase {
    public static final FileBackedContentStoreConfig INSTANCE = new FileBackedContentStoreConfig();

    /**
     * The defaults differ: manifest compression starts false, while whole-folder deletion on the
     * next key starts true.
     */
    private final ConfigurationValue<Boolean> mShouldStoreCompressedManifest =
            newBooleanConfigValue("fileBackedContentStore_shouldStoreCompressedManifest", false);
    private final ConfigurationValue<Boolean> mShouldDownloadDeleteEntireFolder =
            newBooleanConfigValue("fileBackedContentStore_shouldDownloadDeleteEntireFolder", true);

    protected FileBackedContentStoreConfig() {
    }

    public boolean shouldStoreCompressedManifest() {
        return mShouldStoreCompressedManifest.getValue();
    }

    /**
     * Returns the folder-deletion switch, which is true unless the key is set otherwise.
     */
    public boolean shouldDownloadDeleteEntireFolder() {
        return mShouldDownloadDeleteEntireFolder.getValue();
    }
}
