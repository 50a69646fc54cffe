package com.amazon.music.cache

import android.content.Context
import android.content.SharedPreferences

/**
 * A small persistent cache of page responses in one SharedPreferences file. Each response is
 * stored under its key with its write time under a timestamp key; past [maxEntries] responses the
 * oldest written one is dropped.
 */
open class PageCache(context: Context, prefsName: String, private val maxEntries: Int) {

    private val prefs: SharedPreferences =
        context.applicationContext.getSharedPreferences(prefsName, Context.MODE_PRIVATE)

    @Synchronized
    fun getCachedResponse(key: String): String? = prefs.getString(key, null)

    /** True when nothing was stored under [timestampKey] or it is older than [durationMs]. */
    @Synchronized
    fun isResponseExpired(timestampKey: String, durationMs: Long): Boolean {
        // -1 marks a missing timestamp. A key that was never written therefore counts as expired.
        val writtenAt = prefs.getLong(timestampKey, -1L)
        return writtenAt < 0 || System.currentTimeMillis() - writtenAt > durationMs
    }

    @Synchronized
    fun cacheResponse(key: String, timestampKey: String, response: String) {
        // The entry record maps the response key to its timestamp key; eviction needs it to find
        // both.
        val editor = prefs.edit()
            .putString(key, response)
            .putLong(timestampKey, System.currentTimeMillis())
            .putString(ENTRY_PREFIX + key, timestampKey)
        // commit is synchronous, so the eviction below sees this write.
        editor.commit()
        evictOverflow()
    }

    @Synchronized
    fun clearCache(key: String, timestampKey: String) {
        prefs.edit().remove(key).remove(timestampKey).remove(ENTRY_PREFIX + key).commit()
    }

    @Synchronized
    fun clearAllEntries() {
        // This clears the whole preferences file, including any keys stored here other than page
        // entries.
        prefs.edit().clear().commit()
    }

    /**
     * Runs only from cacheResponse, under its lock. For example, with maxEntries 3 and 5 entries,
     * the 2 oldest are removed.
     */
    private fun evictOverflow() {
        // Each entry maps its response key to its timestamp key.
        val entries = prefs.all.keys.filter { it.startsWith(ENTRY_PREFIX) }
            .map { it.removePrefix(ENTRY_PREFIX) to (prefs.getString(ENTRY_PREFIX + it.removePrefix(ENTRY_PREFIX), null) ?: "") }
            .sortedBy { (_, timestampKey) -> prefs.getLong(timestampKey, 0L) }
        if (entries.size <= maxEntries) return
        val editor = prefs.edit()
        for ((key, timestampKey) in entries.take(entries.size - maxEntries)) {
            editor.remove(key).remove(timestampKey).remove(ENTRY_PREFIX + key)
        }
        editor.commit()
    }

    private companion object {
        const val ENTRY_PREFIX = "entry:"
    }
}
