/*
 * Adds a non-null TimeSpan timestamp for a manifest refresh to the content and session type held
 * by ContentEventBase, and nothing changes after construction.
 */
package com.amazon.avod.content.event;

import com.amazon.avod.content.ContentSessionType;
import com.amazon.avod.content.PlayableContent;
import com.amazon.avod.media.TimeSpan;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;

/**
 * Emitted when the manifest data of a content session needs to be refreshed.
 */
public class ManifestRefreshEvent extends ContentEventBase {

    private final TimeSpan mEventTimeStamp;

    public ManifestRefreshEvent(@Nonnull final PlayableContent content,
                                @Nonnull final ContentSessionType sessionType,
                                @Nonnull final TimeSpan eventTimeStamp) {
        // Java requires the superclass call first, so the timestamp null check runs only after the
        // base constructor has taken content and session type.
        super(content, sessionType);
        Preconditions.checkNotNull(eventTimeStamp, "eventTimeStamp");

        mEventTimeStamp = eventTimeStamp;
    }

    @Nonnull
    public TimeSpan getEventTimeStamp() {
        return mEventTimeStamp;
    }
}
