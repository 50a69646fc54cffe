/*
 * Stores experiment treatment strings in a private SharedPreferences file, keyed by experiment ID,
 * and reads them back. setTreatments pairs IDs with values by index. The read helpers compare the
 * stored string with T1, so a missing value or any other value counts as disabled. Listeners
 * registered here are notified of edits to that same file.
 */
package com.amazon.music.app

import android.content.Context
import android.content.SharedPreferences
import androidx.annotation.VisibleForTesting

object WeblabPreferences {
    const val PREF_NAME = "weblab_treatments"
    const val WEBLAB_FIRETV_COLD_START_WEBVIEW_DEFER = "AMAZON_MUSIC_FIRETV_COLD_START_1413106"
    const val WEBLAB_FIRETV_NOVA_EVENT_DETAIL_PAGE = "AMAZON_MUSIC_FIRETV_NOVA_EVENT_DETAIL_PAGE_1476373"
    const val WEBLAB_FIRETV_NOVA_MUSIC_VIDEOS = "AMAZON_MUSIC_FIRETV_NOVA_MUSIC_VIDEOS_1431471"
    const val WEBLAB_FIRETV_NPS_COLD_DEEPLINK = "AMAZON_MUSIC_FIRETV_ALEXA_DEEPLINK_PERF_UPGRADE_1481215"
    const val TREATMENT_T1 = "T1"
    const val TREATMENT_C = "C"

    /**
     * Returns null when nothing has been stored for the ID.
     */
    @JvmStatic
    fun getTreatment(context: Context, weblabId: String): String? =
        prefs(context).getString(weblabId, null)

    @JvmStatic
    fun setTreatments(context: Context, keys: List<String>, values: List<String>) {
        // If keys is empty, nothing is written. values needs at least as many entries as keys, or
        // values[i] throws IndexOutOfBoundsException. Extra values are ignored.
        if (keys.isEmpty()) return
        val editor = prefs(context).edit()
        // For a duplicate ID, the later value wins in the editor.
        keys.forEachIndexed { i, id -> editor.putString(id, values[i]) }
        // apply() updates the in-memory copy at once and writes to disk in the background, so a
        // getTreatment call right after sees the new values.
        editor.apply()
    }

    /**
     * The match is exact and case-sensitive, so "t1" or null gives false.
     */
    @JvmStatic
    fun isT1(context: Context, weblabId: String): Boolean =
        TREATMENT_T1 == getTreatment(context, weblabId)

    @JvmStatic
    fun isEventDetailComposeEnabled(context: Context): Boolean =
        isT1(context, WEBLAB_FIRETV_NOVA_EVENT_DETAIL_PAGE)

    @JvmStatic
    fun isNovaMusicVideosEnabled(context: Context): Boolean =
        isT1(context, WEBLAB_FIRETV_NOVA_MUSIC_VIDEOS)

    /**
     * Returns [TREATMENT_T1] when T1 is stored for [WEBLAB_FIRETV_NPS_COLD_DEEPLINK],
     * otherwise [TREATMENT_C].
     */
    @JvmStatic
    fun getNpsColdDeeplinkPerfUpgradeExperimentBucket(context: Context): String =
        if (isT1(context, WEBLAB_FIRETV_NPS_COLD_DEEPLINK)) TREATMENT_T1 else TREATMENT_C

    /** Flag name for the NPS cold-deeplink weblab combined with the given treatment. */
    @JvmStatic
    fun npsColdDeeplinkFlag(treatment: String): String =
        "${WEBLAB_FIRETV_NPS_COLD_DEEPLINK}_$treatment"

    @JvmStatic
    fun registerListener(context: Context, listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        // SharedPreferences keeps listeners only weakly, so the caller must hold a strong
        // reference or the listener can stop firing.
        prefs(context).registerOnSharedPreferenceChangeListener(listener)
    }

    @JvmStatic
    fun unregisterListener(context: Context, listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        prefs(context).unregisterOnSharedPreferenceChangeListener(listener)
    }

    @VisibleForTesting
    @JvmStatic
    fun clearForTest(context: Context) {
        // Removes every stored treatment in this file.
        prefs(context).edit().clear().apply()
    }

    /**
     * Goes through applicationContext and a fixed name, so every caller gets the same preferences
     * file, whichever Context it passes.
     */
    private fun prefs(context: Context): SharedPreferences =
        context.applicationContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
}
