/*
 * Defines an event that adds the total byte size of the download that is starting to the base
 * event's content and session type.
 */
package com.amazon.avod.content.event;

import com.amazon.avod.content.ContentSessionType;
import com.amazon.avod.content.PlayableContent;
import com.google.common.base.MoreObjects;

/**
 * Posted when a download starts, with the number of bytes it needs in all.
 */
public class ContentEventStartDownloading extends ContentEventBase {
    /**
     * A plain value that the constructor does not check, so any long, zero and negative included,
     * is kept as given.
     */
    private final long mTotalSizeInBytes;

    public ContentEventStartDownloading(final PlayableContent content, final ContentSessionType sessionType,
            final long totalSizeInBytes) {
        super(content, sessionType);
        mTotalSizeInBytes = totalSizeInBytes;
    }

    public long getTotalSizeInBytes() {
        return mTotalSizeInBytes;
    }

    @Override
    public String toString() {
        // Lists the content and the size but not the session type.
        return MoreObjects.toStringHelper(this)
                .add("content", getContent())
                .add("totalSizeInBytes", mTotalSizeInBytes)
                .toString();
    }
}
