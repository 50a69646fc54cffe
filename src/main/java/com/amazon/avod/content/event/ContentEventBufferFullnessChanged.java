/*
 * Defines an event that carries one stream and how much of it is buffered, in nanoseconds, on top
 * of the content and session type of the base event. It only holds these values for listeners to
 * read.
 */
package com.amazon.avod.content.event;

import com.amazon.avod.content.ContentSessionType;
import com.amazon.avod.content.PlayableContent;
import com.amazon.avod.content.smoothstream.manifest.StreamIndex;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;

/**
 * Posted when the amount of content buffered ahead of playback for a stream changes.
 */
public class ContentEventBufferFullnessChanged extends ContentEventBase {
    private final StreamIndex mStream;
    private final long mBufferFullnessInNanos;

    /**
     * The content may be null because the base class accepts that. The stream may not be null.
     */
    public ContentEventBufferFullnessChanged(final PlayableContent content, final ContentSessionType sessionType,
            @Nonnull final StreamIndex stream, final long bufferFullnessInNanos) {
        super(content, sessionType);
        // A null stream fails here with NullPointerException, so getStream never returns null.
        mStream = Preconditions.checkNotNull(stream, "stream");
        mBufferFullnessInNanos = bufferFullnessInNanos;
    }

    @Nonnull
    public StreamIndex getStream() {
        return mStream;
    }

    public long getBufferFullnessInNanos() {
        return mBufferFullnessInNanos;
    }

    @Override
    public String toString() {
        // Only the stream and the fullness are listed here. The content and session type of the
        // base class are left out of the text.
        return MoreObjects.toStringHelper(this)
                .add("stream", mStream)
                .add("bufferFullnessInNanos", mBufferFullnessInNanos)
                .toString();
    }
}
