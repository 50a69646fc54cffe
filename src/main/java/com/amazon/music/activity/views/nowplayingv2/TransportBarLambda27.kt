package com.amazon.music.activity.views.nowplayingv2

import Remote.GalleryTemplateInterface.v3_0.FeaturedItemElement
import androidx.compose.foundation.lazy.layout.LazySaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateHolderImpl
import androidx.compose.runtime.saveable.SaveableStateRegistry
import com.amazon.music.BackgroundImageCallback

/**
 * Chooses among three factories by kind. Zero hands the captured state and callbacks to
 * transportBarStateAction. One builds a LazySaveableStateHolder from the registry and holder with
 * an empty map. Any other kind calls contextualDiscoveryBackground with a featured item and its
 * background callback. first and second are cast according to kind, so mismatched captures throw
 * ClassCastException.
 */
class TransportBarLambda27(private val kind: Int, private val first: Any?, private val second: Any?) : () -> Any? {
   override operator fun invoke(): Any? {
      when (this.kind) {
         0 -> return transportBarStateAction(
            this.first as NowPlayingUiState,
            this.second as NowPlayingCallbacks,
         )
         1 -> return LazySaveableStateHolder(
            this.first as SaveableStateRegistry,
            emptyMap(),
            this.second as SaveableStateHolderImpl,
         )
         else -> return contextualDiscoveryBackground(
            this.first as FeaturedItemElement,
            this.second as BackgroundImageCallback,
         )
      }
   }
}
