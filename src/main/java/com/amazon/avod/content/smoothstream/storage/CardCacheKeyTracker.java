/*
 * Keeps, for each open pair of session type and content, the set of cache keys that session holds.
 * Begin and end events add and drop a pair, and the key calls fill or empty its set. isKeyTracked
 * scans every open pair, so a key held by any session counts as tracked. When blocking is on, any
 * open streaming session also makes every key count as tracked. All public methods synchronize on
 * the tracker, which guards the map.
 */
package com.amazon.avod.content.smoothstream.storage;

import com.amazon.avod.content.ContentSessionContext;
import com.amazon.avod.content.ContentSessionType;
import com.amazon.avod.content.PlayableContent;
import com.google.common.base.Objects;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nonnull;

/**
 * Which card cache entries the open sessions hold, so the cache does not evict them for size. When eviction
 * is blocked during playback, no entry is evicted while a streaming session is open.
 */
public class CardCacheKeyTracker {
    private final boolean mBlockEvictionDuringPlayback;
    private final Map<SessionKey, Set<String>> mSessionKeys = new HashMap<>();

    public CardCacheKeyTracker(final boolean blockEvictionDuringPlayback) {
        mBlockEvictionDuringPlayback = blockEvictionDuringPlayback;
    }

    public synchronized void onSessionBegin(@Nonnull final ContentSessionType sessionType,
            @Nonnull final PlayableContent content) {
        final SessionKey sessionKey = new SessionKey(sessionType, content);
        // A repeated begin for the same pair keeps the keys it already holds instead of clearing
        // them.
        if (!mSessionKeys.containsKey(sessionKey)) {
            mSessionKeys.put(sessionKey, new HashSet<String>());
        }
    }

    public synchronized void onSessionEnd(@Nonnull final ContentSessionType sessionType,
            @Nonnull final PlayableContent content) {
        // Drops the pair and all its keys at once. Repeated begins are not counted, so a single
        // end releases the pair.
        mSessionKeys.remove(new SessionKey(sessionType, content));
    }

    public synchronized void addKeyForSession(@Nonnull final ContentSessionContext sessionContext, @Nonnull final String key) {
        final SessionKey sessionKey = new SessionKey(sessionContext.getSessionType(), sessionContext.getContent());
        Set<String> keys = mSessionKeys.get(sessionKey);
        // A key added before its session's begin creates the pair's set here, and a later begin
        // keeps that set.
        if (keys == null) {
            keys = new HashSet<>();
            mSessionKeys.put(sessionKey, keys);
        }
        keys.add(key);
    }

    public synchronized void removeKeyForSession(@Nonnull final ContentSessionContext sessionContext, @Nonnull final String key) {
        final Set<String> keys = mSessionKeys.get(new SessionKey(sessionContext.getSessionType(), sessionContext.getContent()));
        if (keys != null) {
            keys.remove(key);
        }
    }

    /**
     * Removes the key from the set of every open pair that holds it.
     */
    public synchronized void removeKey(@Nonnull final String key) {
        for (final Set<String> keys : mSessionKeys.values()) {
            keys.remove(key);
        }
    }

    /**
     * @return whether an open session holds the entry (or, with eviction blocked during playback, whether a
     * streaming session is open).
     */
    public synchronized boolean isKeyTracked(@Nonnull final String key) {
        for (final Map.Entry<SessionKey, Set<String>> session : mSessionKeys.entrySet()) {
            // An open streaming session counts whatever keys it holds. Because this check runs
            // inside the loop, the result is false when no session is open, even with blocking on.
            if (mBlockEvictionDuringPlayback && session.getKey().mSessionType == ContentSessionType.STREAMING) {
                return true;
            }
            if (session.getValue().contains(key)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Map key of an open session. Two keys are equal when they have the same session type constant
     * and equal contents, and the hash matches, so HashMap lookups find the pair.
     */
    private static final class SessionKey {
        private final ContentSessionType mSessionType;
        private final PlayableContent mContent;

        SessionKey(@Nonnull final ContentSessionType sessionType, @Nonnull final PlayableContent content) {
            mSessionType = sessionType;
            mContent = content;
        }

        @Override
        public boolean equals(final Object other) {
            if (!(other instanceof SessionKey)) {
                return false;
            }
            final SessionKey that = (SessionKey) other;
            return mSessionType == that.mSessionType && Objects.equal(mContent, that.mContent);
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(mSessionType, mContent);
        }
    }
}
