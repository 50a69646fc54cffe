package com.amazon.music.activity.views.galleryv3.t1r

/**
 * Per-frame slot values that the layout supplies and the tile reads.
 *
 * @property xPx the slot's left edge.
 * @property widthPx the slot's width.
 * @property heightPx the slot's height.
 * @property focusFraction focus progress.
 * @property selectedFraction selected progress.
 * @property playButtonAlpha the play button's alpha.
 * @property subheadAlpha the subhead's alpha.
 * @property textTxPx the text's horizontal translation.
 * @property imageTxPx the image's horizontal translation.
 * @property yLiftPx the vertical lift.
 * @property characterHeightPx the character height.
 * @property characterAnchorWidthPx the character anchor width.
 */
class T1RSlot(
    val xPx: () -> Float,
    val widthPx: () -> Float,
    val heightPx: () -> Float,
    val focusFraction: () -> Float,
    val selectedFraction: () -> Float,
    val playButtonAlpha: () -> Float,
    val subheadAlpha: () -> Float,
    val textTxPx: () -> Float,
    val imageTxPx: () -> Float,
    val yLiftPx: () -> Float,
    val characterHeightPx: () -> Float,
    val characterAnchorWidthPx: () -> Float,
)
