/*
 * Keeps a focus progress value for each card index in Compose snapshot state; it runs from 0 to 1.
 * Readers call animationProgressOf during composition. retargetTo runs on a focus change: it drops
 * settled entries, starts the focused card toward 1, and starts every other nonzero card toward 0.
 * It returns only once those launched animations finish or are cancelled.
 */
package com.amazon.music.activity.views.galleryv3

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.snapshots.SnapshotStateMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class ShovelerFocusAnimationProgress {

    /**
     * The snapshot map lets readers observe entries being added and removed; an index with no
     * entry reads as 0.
     */
    private val animationProgressPerCard =
        SnapshotStateMap<Int, Animatable<Float, AnimationVector1D>>()

    fun animationProgressOf(index: Int): Float = animationProgressPerCard[index]?.value ?: 0f

    suspend fun retargetTo(focusedIndex: Int?, spec: AnimationSpec<Float>) = coroutineScope {
        pruneSettledCards(focusedIndex)
        animateNewFocusedCard(focusedIndex, spec)
        animatePreviouslyFocusedCards(focusedIndex, spec)
    }

    private fun pruneSettledCards(focusedIndex: Int?) {
        // Iterates over a copy so removing entries does not touch the live map.
        animationProgressPerCard.entries.toList().forEach { (index, animatable) ->
            // Can skip focused card because only unfocused cards can be dropped
            if (index != focusedIndex && animatable.value == 0f && !animatable.isRunning) {
                animationProgressPerCard.remove(index)
            }
        }
    }

    private fun CoroutineScope.animateNewFocusedCard(
        focusedIndex: Int?,
        spec: AnimationSpec<Float>,
    ) {
        val focusedIndex = focusedIndex ?: return
        val animatable =
            animationProgressPerCard[focusedIndex]
                ?: Animatable(0f).also { animationProgressPerCard[focusedIndex] = it }
        launch { animatable.animateTo(targetValue = 1f, animationSpec = spec) }
    }

    private fun CoroutineScope.animatePreviouslyFocusedCards(
        focusedIndex: Int?,
        spec: AnimationSpec<Float>,
    ) {
        animationProgressPerCard.entries
            .toList()
            .filter { (index, _) -> focusedIndex == null || index != focusedIndex }
            .forEach { (_, animatable) ->
                if (animatable.value != 0f) {
                    launch { animatable.animateTo(targetValue = 0f, animationSpec = spec) }
                }
            }
    }
}
