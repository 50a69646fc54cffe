/*
 * Turns a Boolean save toggle into a call to the episode callback, pairing the new state with the
 * stored save key.
 */
package com.amazon.music.activity.views.detailv3

private class EpisodeSaveToggle(
    private val saveKey: String?,
    private val onEpisodeSaveToggled: (String, Boolean) -> Unit,
) : (Boolean) -> Unit {
    override fun invoke(isSaved: Boolean) {
        // A null save key means toggles do nothing and the callback never runs.
        saveKey?.let { onEpisodeSaveToggled(it, isSaved) }
    }
}
