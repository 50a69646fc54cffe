package com.amazon.avod.content.smoothstream.streamstate.retentionpolicy;

import com.amazon.avod.content.ContentSessionContext;
import com.amazon.avod.content.smoothstream.SmoothStreamingURI;

import javax.annotation.Nonnull;

/**
 * Decides which fragments of a stream are downloaded and kept, relative to the play position.
 */
public interface RetentionPolicy {
    /**
     * @return whether the fragment is wanted at that play position.
     */
    boolean shouldRetain(@Nonnull SmoothStreamingURI uri, long playPositionInNanos, @Nonnull ContentSessionContext context);

    /**
     * Releases what the policy holds. Both policies the factory builds hold nothing, so their
     * dispose does nothing.
     */
    void dispose();
}
