/*
 * Live manifest error that always reports LiveManifestStatus.Slow and is always retriable. It
 * carries only content, session type and error, and passes null URL, URI and headers to the
 * superclass.
 */
package com.amazon.avod.content.event;

import com.amazon.avod.content.ContentException;
import com.amazon.avod.content.ContentSessionType;
import com.amazon.avod.content.PlayableContent;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;

/**
 * Live manifest error event reporting a {@link LiveManifestStatus#Slow} manifest status.
 */
public class SlowManifestErrorEvent extends  ContentEventErrorBase implements LiveManifestErrorEvent {
    public SlowManifestErrorEvent(@Nonnull final PlayableContent content,
                                  @Nonnull final ContentSessionType sessionType,
                                  @Nonnull final ContentException error) {
        // The non-null checks run inline as super arguments, because the superclass call must be
        // the first statement.
        super(Preconditions.checkNotNull(content, "content"),
              Preconditions.checkNotNull(sessionType, "sessionType"),
              Preconditions.checkNotNull(error, "error"), null, null, null);
    }

    @Nonnull
    @Override
    public LiveManifestStatus getLiveManifestStatus() {
        // A fixed constant, unlike StaleManifestErrorEvent, whose status is chosen for each
        // instance.
        return LiveManifestStatus.Slow;
    }

    @Override
    public boolean isRetriable() {
        return true;
    }

}
