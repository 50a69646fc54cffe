/*
 * Pairs an event file with its event count, both fixed at construction.
 */
package com.amazon.client.metrics.nexus;

import java.io.File;
import java.util.List;

class EventFile {
    private final File mFile;
    private final int mEventCount;

    public EventFile(File file, int eventCount, List<String> producerIds) {
        mFile = file;
        mEventCount = eventCount;
    }

    public File getFile() {
        return mFile;
    }

    public int getEventCount() {
        return mEventCount;
    }
}
