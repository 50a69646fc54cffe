package com.amazon.music.activity.views

import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import java.lang.ref.WeakReference
import org.slf4j.LoggerFactory

/**
 * Tracks which badge versions have already been seen, stored in SharedPreferences.
 */
object BadgeManager {
    private val logger = LoggerFactory.getLogger(BadgeManager::class.java)

    private const val PREFERENCE_KEY = "badge_manager"
    private const val VERSION_KEY = "_version"
    private const val DEFAULT_BADGE_VERSION = 0
    private const val BADGE_HIDE_DELAY_MS = 200L

    /**
     * Gets the badge preferences SharedPreferences.
     */
    private fun getBadgePreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences(PREFERENCE_KEY, Context.MODE_PRIVATE)
    }

    /**
     * Clears all stored badge data.
     */
    fun clearAllBadges(context: Context?) {
        if (context == null) return

        try {
            // apply() writes asynchronously, so the file may not be updated yet when this returns.
            // Reads through the same preferences object already see the cleared values.
            getBadgePreferences(context).edit().clear().apply()
        } catch (e: Exception) {
            logger.error("Error clearing badges", e)
        }
    }

    /**
     * Determines if a badge should be displayed based on its version.
     * @return true if badge should be shown (version is newer than last seen)
     */
    fun shouldShowBadge(context: Context?, badgeId: String?, currentVersion: Int): Boolean {
        if (context == null || badgeId == null) return false

        try {
            val preferences = getBadgePreferences(context)
            // The key is the badge id plus "_version", so "promo" is stored under "promo_version".
            // A badge that was never stored reads as 0.
            val lastSeenVersion = preferences.getInt(badgeId + VERSION_KEY, DEFAULT_BADGE_VERSION)
            // The comparison is strict. After version 3 is stored, versions 1 to 3 stay hidden and
            // 4 shows. A never-seen badge at version 0 or below never shows.
            return currentVersion > lastSeenVersion
        } catch (e: Exception) {
            logger.error("Error checking badge visibility", e)
            // Any preference failure hides the badge instead of throwing to the caller.
            return false
        }
    }

    /**
     * Updates the stored version for a badge.
     */
    fun updateBadgeVersion(context: Context?, badgeId: String?, currentVersion: Int) {
        if (context == null || badgeId == null) return

        try {
            getBadgePreferences(context)
                .edit()
                .putInt(badgeId + VERSION_KEY, currentVersion)
                .apply()
        } catch (e: Exception) {
            logger.error("Error updating badge version", e)
        }
    }

    /**
     * Hides a badge with a delay, updating its version after the delay.
     *
     * @param context Context used to reach the badge preferences
     * @param badgeId Unique identifier for the badge
     * @param version Version to store
     * @param onComplete Runnable to execute after update completes
     */
    fun hideBadgeWithDelay(
        context: Context?,
        badgeId: String?,
        version: Int,
        onComplete: Runnable?
    ) {
        // Null inputs return at once, and onComplete is never run.
        if (context == null || badgeId == null) return

        // Hold the context weakly so the delayed Runnable does not keep it alive
        val contextReference = WeakReference(context)
        // The update always runs on the main thread, 200 ms later, whatever thread called this.
        Handler(Looper.getMainLooper()).postDelayed({
            val safeContext: Context? = contextReference.get()
            // If the context was collected during the delay, no version is stored and onComplete
            // is skipped.
            if (safeContext != null) {
                updateBadgeVersion(safeContext, badgeId, version)
                onComplete?.run()
            }
        }, BADGE_HIDE_DELAY_MS)
    }
}
