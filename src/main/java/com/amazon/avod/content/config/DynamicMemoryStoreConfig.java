/*
 * Exposes two megabyte sizes and three on/off checks through one INSTANCE built at class load.
 * Each getter reads its ConfigurationValue on every call and stores nothing else.
 */
package com.amazon.avod.content.config;

import amazon.android.config.ConfigurationValue;

import com.amazon.avod.media.framework.config.MediaConfigBase;

/**
 * Sizes of the in-memory content store when it is estimated from the title's qualities
 * (DynamicMemoryStoreEstimator), and the checks MemoryBackedContentStore makes while it copies.
 */
public class DynamicMemoryStoreConfig extends MediaConfigBase {
    public static final DynamicMemoryStoreConfig INSTANCE = new DynamicMemoryStoreConfig();

    /**
     * Both sizes are in megabytes: 10 for audio, and 40 for the gap the key names between the
     * largest and smallest allocation. At defaults, the largest allocation therefore exceeds the
     * smallest by 40 MB.
     */
    private final ConfigurationValue<Integer> mNativeMemoryAllocationForAudioInMegabytes =
            newIntConfigValue("dynamicMemStore_nativeMemoryAllocationForAudioInMegabytes", 10);
    private final ConfigurationValue<Integer> mNativeMemoryAllocationGapBetweenMaxAndMinInMegabytes =
            newIntConfigValue("dynamicMemStore_nativeMemoryAllocationGapBetweenMaxAndMinInMegabytes", 40);
    /**
     * All three checks default to true and are read through get-prefixed getters that return
     * primitives, so each stays on unless its key is set to false.
     */
    private final ConfigurationValue<Boolean> mCheckHeapVersion = newBooleanConfigValue("dynamicMemStore_checkHeapVersion", true);
    private final ConfigurationValue<Boolean> mCheckThreadInterrupt = newBooleanConfigValue("dynamicMemStore_checkThreadInterrupt", true);
    private final ConfigurationValue<Boolean> mCopyStreamCheckContentActive =
            newBooleanConfigValue("dynamicMemStore_copyStreamCheckContentActive", true);

    /**
     * Protected, so subclasses remain possible while INSTANCE is the shared one.
     */
    protected DynamicMemoryStoreConfig() {
    }

    public int getNativeMemoryAllocationForAudioInMegabytes() {
        return mNativeMemoryAllocationForAudioInMegabytes.getValue();
    }

    public int getNativeMemoryAllocationGapBetweenMaxAndMinInMegabytes() {
        return mNativeMemoryAllocationGapBetweenMaxAndMinInMegabytes.getValue();
    }

    public boolean getCheckHeapVersion() {
        return mCheckHeapVersion.getValue();
    }

    public boolean getCheckThreadInterrupt() {
        return mCheckThreadInterrupt.getValue();
    }

    public boolean getCopyStreamCheckContentActive() {
        return mCopyStreamCheckContentActive.getValue();
    }
}
