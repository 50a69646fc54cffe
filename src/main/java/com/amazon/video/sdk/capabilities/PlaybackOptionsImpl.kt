/*
 * Answers per-feature support queries from config singletons and, for quick clips, from renderer
 * availability. isSupported sends each PlaybackOption to one private check. The quick clips check
 * resolves the default renderer schemes and drops those whose shared-prefs status is "FAIL". It
 * then reports unsupported when VISUAL_ON is the only scheme left.
 */
package com.amazon.video.sdk.capabilities

import android.content.Context
import com.amazon.avod.content.config.RapidRecapConfig
import com.amazon.avod.media.framework.MediaSystemSharedPrefs
import com.amazon.avod.media.framework.error.MediaException
import com.amazon.avod.media.playback.support.RendererScheme
import com.amazon.avod.playback.renderer.RendererSchemeResolver
import com.amazon.avod.playback.renderer.RendererSchemeType
import com.amazon.video.sdk.player.PlayerImplConfig
import com.amazon.video.sdk.player.multiview.MultiViewServerConfig
import java.lang.ref.WeakReference

/**
 * Implementation of [PlaybackOptions] interface that checks the state of the config flags and some other
 * status capabilities in the player pipeline (such as what renderers are enabled etc)
 */

class PlaybackOptionsImpl(weakContext: WeakReference<Context>) : PlaybackOptions {

    private val context: Context

    /**
     * Construction fails with IllegalStateException if the referent is already cleared. After
     * that, the context is held strongly for this object's lifetime.
     */
    init {
        context = weakContext.get()
            ?: throw IllegalStateException("Context cannot be null")
    }

    @Throws(MediaException::class)
    override fun isSupported(key: PlaybackOption): Boolean {
        // This when is exhaustive over the enum, so a new PlaybackOption will not compile until it
        // gets a branch.
        return when (key) {
            PlaybackOption.Multiview -> isMultiviewSupported()
            PlaybackOption.RapidRecap -> isRapidRecapSupported()
            PlaybackOption.QuickClips -> isQuickClipsSupported()
        }
    }

    private fun isMultiviewSupported(): Boolean {
        return MultiViewServerConfig.isMultiviewEnabled()
    }

    private fun isRapidRecapSupported(): Boolean {
        return RapidRecapConfig.getInstance().isRapidRecapEnabled
    }

    @Throws(MediaException::class)
    private fun isQuickClipsSupported(): Boolean {
        val defaultRenderers = RendererSchemeResolver().resolveDefaultSchemes(context)
        val filteredRenderers = removeBlockedSchemes(defaultRenderers)
        // Example: with the flag on, a filtered list of [VISUAL_ON] gives false, while an empty
        // list or two schemes gives true.
        return PlayerImplConfig.isQuickClipsEnabled
                && !(filteredRenderers.size == 1 && filteredRenderers[0].schemeType == RendererSchemeType.VISUAL_ON)
    }

    private fun removeBlockedSchemes(schemes: List<RendererScheme>): List<RendererScheme> {
        val sharedPrefs = MediaSystemSharedPrefs.getInstance()
        // Prefs are initialized on every call before reading, and statuses are keyed by the scheme
        // type's enum name.
        sharedPrefs.initialize(context)

        return schemes.filterNot { scheme ->
            val currentStatus = sharedPrefs.readFromPrefs(scheme.schemeType.name)
            // We only want to filter renderer schemes that had a previous playback failure
            currentStatus == "FAIL"
        }
    }
}
