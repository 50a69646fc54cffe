package com.amazon.avod.content.event;

import com.amazon.avod.content.ContentSessionType;
import com.amazon.avod.content.PlayableContent;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Base class of the events a content session posts about its content.
 */
public abstract class ContentEventBase {
    private final PlayableContent mContent;
    private final ContentSessionType mSessionType;
    /**
     * Taken once, when the event is built. The clock has millisecond precision scaled to
     * nanoseconds, so the last six digits are always zero. Example: 1,500 ms becomes 1,500,000,000
     * ns.
     */
    private final long mEpochTimeInNanos = TimeUnit.MILLISECONDS.toNanos(System.currentTimeMillis());

    // The content is null when a session ends before it had any (listeners check for that).
    protected ContentEventBase(@Nullable final PlayableContent content, @Nonnull final ContentSessionType sessionType) {
        mContent = content;
        // A missing session type fails here, at construction, rather than later in a listener.
        mSessionType = Preconditions.checkNotNull(sessionType, "sessionType");
    }

    /**
     * @return the content the event is about.
     */
    @Nullable
    public PlayableContent getContent() {
        return mContent;
    }

    /**
     * @return the type of the session that posted the event.
     */
    @Nonnull
    public ContentSessionType getSessionType() {
        return mSessionType;
    }

    /**
     * @return the title id of the event's content.
     */
    public String getTitleId() {
        // Only call this when getContent() is non-null. With null content this throws
        // NullPointerException.
        return mContent.getTitleId();
    }

    /** Wall-clock time at which the event was created, in nanoseconds since the epoch. */
    public long getEpochTimeInNanos() {
        return mEpochTimeInNanos;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("content", mContent)
                .add("sessionType", mSessionType)
                .toString();
    }
}
