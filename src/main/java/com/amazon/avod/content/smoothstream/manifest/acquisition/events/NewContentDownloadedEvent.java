/*
 * Carries the facts of one finished download on the content event bus: the url it came from, its
 * download statistics and the kind of content. These sit beside the content and session type kept
 * by ContentEventBase. The constructor rejects a null for each of its three own fields, so the
 * getters never return null, and the fields are final and set only once.
 */
package com.amazon.avod.content.smoothstream.manifest.acquisition.events;

import com.amazon.avod.content.ContentSessionType;
import com.amazon.avod.content.PlayableContent;
import com.amazon.avod.content.event.ContentEventBase;
import com.amazon.avod.content.urlvending.ContentUrl;
import com.amazon.avod.media.downloadservice.DownloadStatistics;
import com.amazon.avod.media.playback.ContentType;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;

/**
 * Posted when an object (e.g. a manifest) has been downloaded from a content url.
 */
public class NewContentDownloadedEvent extends ContentEventBase {
    private final ContentUrl mContentUrl;
    private final DownloadStatistics mDownloadStatistics;
    private final ContentType mContentType;

    public NewContentDownloadedEvent(@Nonnull final PlayableContent content, @Nonnull final ContentSessionType sessionType,
            @Nonnull final ContentUrl contentUrl, @Nonnull final DownloadStatistics downloadStatistics,
            @Nonnull final ContentType contentType) {
        super(content, sessionType);
        // checkNotNull throws NullPointerException naming the argument, so a bad event fails where
        // it is built rather than later in a subscriber.
        mContentUrl = Preconditions.checkNotNull(contentUrl, "contentUrl");
        mDownloadStatistics = Preconditions.checkNotNull(downloadStatistics, "downloadStatistics");
        mContentType = Preconditions.checkNotNull(contentType, "contentType");
    }

    @Nonnull
    public ContentUrl getContentUrl() {
        return mContentUrl;
    }

    @Nonnull
    public DownloadStatistics getDownloadStatistics() {
        return mDownloadStatistics;
    }

    @Nonnull
    public ContentType getContentType() {
        return mContentType;
    }

    @Override
    public String toString() {
        // The download statistics and the ContentEventBase fields are left out, so a logged event
        // shows only the url and the content type.
        return MoreObjects.toStringHelper(this)
                .add("contentUrl", mContentUrl)
                .add("contentType", mContentType)
                .toString();
    }
}
