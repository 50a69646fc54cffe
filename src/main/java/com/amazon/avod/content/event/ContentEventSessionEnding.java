package com.amazon.avod.content.event;

import com.amazon.avod.content.ContentSessionType;
import com.amazon.avod.content.PlayableContent;

/**
 * Posted when a content session is being shut down.
 */
public class ContentEventSessionEnding extends ContentEventBase {
    public ContentEventSessionEnding(final PlayableContent content, final ContentSessionType sessionType) {
        // The content may be null when the session ended before it had any.
        super(content, sessionType);
    }
}
