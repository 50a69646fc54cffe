/*
 * Package-private contract supplying the download progress interval QASettings returns.
 */
package com.amazon.avod.perf.internal;

interface QAHookSettings {
    /**
     * In seconds; the default implementation returns 10.
     */
    int getDownloadProgressIntervalInSeconds();
}
