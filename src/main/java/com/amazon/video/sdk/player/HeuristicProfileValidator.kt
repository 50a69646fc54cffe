package com.amazon.video.sdk.player

/**
 * Decides whether a client's heuristic profile is sent to the playback service.
 */
object HeuristicProfileValidator {
    /**
     * @return the profile when it names a profile other than the default one, else null.
     */
    @JvmStatic
    fun getValidatedHeuristicProfile(profile: HeuristicProfile?): HeuristicProfile? =
        profile?.takeIf { it.name.isNotBlank() && it.name != HeuristicProfileData.DEFAULT.name }
}
