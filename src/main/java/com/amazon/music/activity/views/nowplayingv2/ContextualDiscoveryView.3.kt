package com.amazon.music.activity.views.nowplayingv2

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize

private fun noOpAction() {}

private fun setMeasuredWidth(widthState: MutableIntState, value: Int) {
    widthState.intValue = value
}

private fun getWidth(bodyWidth: MutableIntState): Int = bodyWidth.intValue

private fun setWidth(bodyWidth: MutableIntState, value: Int) {
    bodyWidth.intValue = value
}

private fun dpValue(dp: State<Dp>): Float = dp.value.value

private fun getAlphaValue(alpha: State<Float>): Float = alpha.value

private fun getTextAlphaValue(textAlpha: State<Float>): Float = textAlpha.value

private fun getCountValue(count: State<Float>): Float = count.value

private fun noOpAction1() {}

private fun DisposableEffectScope.disposableEffect(): DisposableEffectResult = onDispose {}

// Stores the measured height; the cached height is refreshed when a different list instance
// arrives, or when the view is not full-bleed and has no outer padding.
private fun onSizeChanged(
    previousAlbumsList: MutableState<List<*>?>,
    albumsList: List<*>?,
    isFullBleed: Boolean,
    bodyWidth: MutableIntState,
    outerPadding: State<Dp>,
    measuredWidth: MutableIntState,
    size: IntSize,
) {
    // Always overwritten on every size change, unlike measuredWidth below.
    setWidth(bodyWidth, size.height)
    // Reference comparison (!==): an equal but newly built list still counts as changed and
    // refreshes the cached value; the same instance does not.
    val listChanged = previousAlbumsList.value !== albumsList
    // Wrapping the raw float back in Dp compares it exactly against zero, so any nonzero padding,
    // however small, blocks the refresh.
    val noPadding = !isFullBleed && Dp(dpValue(outerPadding)) == Dp(0f)
    if (listChanged || noPadding) {
        setMeasuredWidth(measuredWidth, size.height)
        // Recording the list only when caching keeps a later new instance detectable as changed.
        previousAlbumsList.value = albumsList
    }
}
