package com.amazon.music.activity.views.tastecollection

import android.content.Context
import android.content.SharedPreferences

import org.json.JSONArray
import org.json.JSONException
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Persists a short, de-duplicated, most-recent-first list of ATC search terms
 * in local shared preferences.
 */
object AtcSearchHistory {

    private const val SHARED_PREFERENCE_NAME = "atcSearchHistoryPreference"
    private const val HISTORY_KEY = "atcSearchHistoryKey"
    private const val MAX_HISTORY_SIZE = 5
    private val logger = LoggerFactory.getLogger("AtcSearchHistory")

    private fun prefs(context: Context) =
        context.applicationContext.getSharedPreferences(SHARED_PREFERENCE_NAME, Context.MODE_PRIVATE)

    /** Most-recent-first list of saved search terms; empty if none are stored or parsing fails. */
    fun items(context: Context): List<String> {
        val raw = prefs(context).getString(HISTORY_KEY, null) ?: return emptyList()
        // An empty stored string would fail JSONArray parsing, so it is treated as no history.
        if (raw.isEmpty()) return emptyList()
        return try {
            val array = JSONArray(raw)
            (0 until array.length()).map { array.getString(it) }
        } catch (e: JSONException) {
            logger.error("Failed to parse ATC search history", e)
            emptyList()
        }
    }

    /** Records a committed search term, promoting it to most-recent and de-duplicating. */
    fun record(context: Context, keyword: String?) {
        // Null and surrounding whitespace both collapse to a trimmed value; blank input leaves the
        // stored history untouched.
        val value = keyword?.trim().orEmpty()
        if (value.isBlank()) return
        val next = items(context).toMutableList()
        // Case-insensitive match, so "Jazz" replaces an earlier "jazz" rather than appearing
        // twice; the newest casing is kept.
        next.removeAll { it.equals(value, ignoreCase = true) }
        next.add(0, value)
        // Drops the oldest entries from the tail; with five stored and a new term, the sixth is
        // removed.
        while (next.size > MAX_HISTORY_SIZE) next.removeAt(next.size - 1)
        prefs(context).edit().putString(HISTORY_KEY, JSONArray(next).toString()).apply()
    }
}
