package com.amazon.music.media.playback

import android.content.Context
import android.content.SharedPreferences

/**
 * Persists whether the Now Playing screen uses the Nova layout.
 * Defaults to false when nothing has been stored.
 */
object NowPlayingScreenPreference {
    private const val PREFS_NAME = "nowPlayingScreen"
    private const val KEY_IS_NOVA = "isNova"

    @JvmStatic
    fun isNova(context: Context): Boolean =
        prefs(context).getBoolean(KEY_IS_NOVA, false)

    @JvmStatic
    fun setIsNova(context: Context, isNova: Boolean) {
        // apply() writes asynchronously, so a read right after this call in the same process
        // already sees the new value.
        prefs(context).edit().putBoolean(KEY_IS_NOVA, isNova).apply()
    }

    /**
     * The application context is used so the preference lookup never keeps an Activity alive.
     */
    private fun prefs(context: Context): SharedPreferences =
        context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
}
