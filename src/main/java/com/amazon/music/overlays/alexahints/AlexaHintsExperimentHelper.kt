package com.amazon.music.overlays.alexahints

import Remote.ChromeTemplateInterface.FtvExperiment
import android.util.SparseArray

object AlexaHintsExperimentHelper {
    /**
     * Maps a tab content position to a page type
     * used for Alexa hints experiment lookups.
     */
    @JvmStatic
    fun getPageTypeForTabPosition(tabPosition: Int): String =
        when (tabPosition) {
            0 -> "browseHome"
            1 -> "libraryLandingPage"
            2 -> "recentActivity"
            3 -> "browseFind"
            else -> "unknown"
        }

    /**
     * Checks whether the Alexa hints experiment is active for a given position.
     */
    @JvmStatic
    fun shouldShowAlexaHints(
        position: Int,
        experimentsLookup: SparseArray<MutableList<FtvExperiment>>,
    ): Boolean {
        // A missing entry at this position counts as the experiment being off.
        val experiments = experimentsLookup[position]
        return experiments?.contains(FtvExperiment.AMAZON_MUSIC_FIRETV_ALEXA_HINTS) == true
    }
}
