/*
 * Provides one integer setting, the gzip buffer size in bytes, on an eagerly created shared
 * instance.
 */
package com.amazon.avod.media.framework.config;

import amazon.android.config.ConfigurationValue;

import com.amazon.avod.util.DataUnit;

public class DiskStorageConfig extends MediaConfigBase {
    public static final DiskStorageConfig INSTANCE = new DiskStorageConfig();

    /**
     * The default is 2 megabytes as DataUnit converts it, then cast to int.
     */
    private final ConfigurationValue<Integer> gzipBufferSizeBytes =
            newIntConfigValue("diskStorage_gzipBufferSizeBytes", (int) DataUnit.MEGABYTES.toBytes(2.0F));

    private DiskStorageConfig() {}

    public int getGzipBufferSizeBytes() {
        return gzipBufferSizeBytes.getValue();
    }
}
