package com.amazon.avod.media.playback;

import com.amazon.avod.annotate.OnlyForTesting;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Nonnull;

/**
 * Playback clients can use this class to associate userWatchSessionIds with their titleId. This is
 * relevant in the case of the Multiview use case where a user can watch multiple presentations
 * simultaneously but each must be associated with the same userWatchSessionId. This is also
 * relevant in case of playing trailer and then the same title, because we need to reuse the same
 * userWatchSessionId.
 */
public class UserWatchSessionIdManager {
    private final Object mMutex = new Object();
    /**
     * Guarded by mMutex; a plain HashMap is not safe for concurrent access.
     */
    private final Map<String, String> mTitleIdToUserWatchSessionIdMap =
            new HashMap<String, String>();

    private static final String MULTIVIEW = "multiview";
    private static final String TRAILER = "trailer";

    private String getDecoratedTitleId(final String titleId, final boolean isMultiview,
            final boolean isTrailer) {
        // Multiview takes precedence: with both flags set the key is "<titleId>-multiview" and the
        // trailer flag is ignored.
        if (isMultiview) {
            return String.format(Locale.US, "%s-%s", titleId, MULTIVIEW);
        } else if (isTrailer) {
            return String.format(Locale.US, "%s-%s", titleId, TRAILER);
        } else {
            return titleId;
        }
    }

    public static class SingletonHolder {
        /**
         * Volatile because the test hooks below replace the instance, and readers on other threads
         * must see the new reference.
         */
        private static volatile UserWatchSessionIdManager sInstance = new UserWatchSessionIdManager();

        private SingletonHolder() {}
    }

    private UserWatchSessionIdManager() {}

    public static UserWatchSessionIdManager getInstance() {
        return SingletonHolder.sInstance;
    }

    /**
     * For testing only. Resets the singleton manager instance between tests.
     */
    @OnlyForTesting
    public static void resetInstance() {
        SingletonHolder.sInstance = new UserWatchSessionIdManager();
    }

    /**
     * For testing only. Sets the singleton manager instance between tests.
     */
    @OnlyForTesting
    public static void setInstance(final UserWatchSessionIdManager mock) {
        SingletonHolder.sInstance = mock;
    }

    /**
     * Clears all pairings between titleIds and userWatchSessionIds.
     */
    public void clearAll() {
        synchronized (mMutex) {
            PlayerDLog.devf("UserWatchSessionIdManager: clearAll()");
            mTitleIdToUserWatchSessionIdMap.clear();
        }
    }

    /**
     * Returns an existing userWatchSessionId for the given titleId, or returns a randomly generated
     * UUID and stores the pairing if one does not already exist for the titleId.
     */
    public String getOrCreate(final @Nonnull String titleId, final boolean isMultiview, final boolean isTrailer) {
        Preconditions.checkNotNull(titleId, "titleId");

        synchronized (mMutex) {
            final String decoratedTitleId = getDecoratedTitleId(titleId, isMultiview, isTrailer);
            String userWatchSessionId;
            // The check and put happen under one lock, so concurrent callers for the same key
            // always receive the same id.
            if (!mTitleIdToUserWatchSessionIdMap.containsKey(decoratedTitleId)) {
                final String uuid = UUID.randomUUID().toString();
                mTitleIdToUserWatchSessionIdMap.put(decoratedTitleId, uuid);
                PlayerDLog.devf("UserWatchSessionIdManager: getOrCreate(%s): created %s",
                        decoratedTitleId, uuid);
                userWatchSessionId = uuid;
            } else {
                userWatchSessionId = mTitleIdToUserWatchSessionIdMap.get(decoratedTitleId);
                PlayerDLog.devf("UserWatchSessionIdManager: getOrCreate(%s): returned %s",
                        decoratedTitleId, userWatchSessionId);
            }
            return userWatchSessionId;
        }
    }

    /**
     * Remove the pairing between the given titleId and its userWatchSessionId, if any.
     */
    public void remove(final @Nonnull String titleId, final boolean isMultiview, final boolean isTrailer) {
        Preconditions.checkNotNull(titleId, "titleId");

        synchronized (mMutex) {
            final String decoratedTitleId = getDecoratedTitleId(titleId, isMultiview, isTrailer);
            PlayerDLog.devf("UserWatchSessionIdManager: remove(%s)", decoratedTitleId);
            // Clears only the key matching the given flags; pairings stored for the other variants
            // of the title remain.
            mTitleIdToUserWatchSessionIdMap.remove(decoratedTitleId);
        }
    }

    /**
     * Stores the pairing between the given titleId and userWatchSessionId, overwriting any
     * previously stored value.
     */
    public void set(
            final @Nonnull String titleId, final boolean isMultiview, final boolean isTrailer,
            final @Nonnull String userWatchSessionId) {
        Preconditions.checkNotNull(titleId, "titleId");
        Preconditions.checkNotNull(userWatchSessionId, "userWatchSessionId");

        synchronized (mMutex) {
            final String decoratedTitleId = getDecoratedTitleId(titleId, isMultiview, isTrailer);
            PlayerDLog.devf("UserWatchSessionIdManager: set(%s, %s)", decoratedTitleId,
                    userWatchSessionId);
            // Overwrites, so later getOrCreate calls return this id instead of creating one.
            mTitleIdToUserWatchSessionIdMap.put(decoratedTitleId, userWatchSessionId);
        }
    }

}
