package com.amazon.avod.content.event;

import com.amazon.avod.content.ContentSessionType;
import com.amazon.avod.content.PlayableContent;
import com.amazon.avod.pmet.ContentStoreType;
import com.google.common.base.Preconditions;

import java.util.Locale;

import javax.annotation.Nonnull;

/**
 * Posted once the content store of a session is set up: which store is used (in memory or on disk) and the
 * memory it was given against what it asked for.
 */
public class ContentStoreEvent extends ContentEventBase {
    private final ContentStoreType mContentStoreType;
    private final int mMemorySize;
    private final int mAllocationSize;
    private final int mMinimumAllocationSize;
    private final boolean mIsMemoryBackedStoreEnabled;

    public ContentStoreEvent(final PlayableContent content, final ContentSessionType sessionType,
            @Nonnull final ContentStoreType contentStoreType, final int memorySize, final int allocationSize,
            final int minimumAllocationSize, final boolean isMemoryBackedStoreEnabled) {
        super(content, sessionType);
        // The store type is required, because the report line in getContentStoreInfo always prints
        // it.
        mContentStoreType = Preconditions.checkNotNull(contentStoreType, "contentStoreType");
        mMemorySize = memorySize;
        mAllocationSize = allocationSize;
        mMinimumAllocationSize = minimumAllocationSize;
        mIsMemoryBackedStoreEnabled = isMemoryBackedStoreEnabled;
    }

    @Nonnull
    public ContentStoreType getContentStoreType() {
        return mContentStoreType;
    }

    public int getMemorySize() {
        return mMemorySize;
    }

    public int getAllocationSize() {
        return mAllocationSize;
    }

    public int getMinimumAllocationSize() {
        return mMinimumAllocationSize;
    }

    public boolean isMemoryBackedStoreEnabled() {
        return mIsMemoryBackedStoreEnabled;
    }

    /**
     * @return the store's set-up as one line of text for the reports.
     */
    @Nonnull
    public String getContentStoreInfo() {
        // Locale.US keeps the number format the same whatever the device locale. Example: sizes 0,
        // 4096 and 1024 with the memory store off give
        // "type:<type>;memorySize:0;allocationSize:4096;minimumAllocationSize:1024;memStoreEnabled:false".
        return String.format(Locale.US, "type:%s;memorySize:%d;allocationSize:%d;minimumAllocationSize:%d;memStoreEnabled:%b",
                mContentStoreType, mMemorySize, mAllocationSize, mMinimumAllocationSize, mIsMemoryBackedStoreEnabled);
    }
}
