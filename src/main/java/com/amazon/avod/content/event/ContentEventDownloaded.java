package com.amazon.avod.content.event;

import com.amazon.avod.content.ContentSessionType;
import com.amazon.avod.content.PlayableContent;

/**
 * Posted once all of a content's data has been downloaded.
 */
public class ContentEventDownloaded extends ContentEventBase {
    public ContentEventDownloaded(final PlayableContent content, final ContentSessionType sessionType) {
        // Carries nothing beyond the base fields; the event type alone is the signal.
        super(content, sessionType);
    }
}
