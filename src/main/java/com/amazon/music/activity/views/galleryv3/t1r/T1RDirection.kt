package com.amazon.music.activity.views.galleryv3.t1r

/**
 * Direction the carousel is advancing. [step] is the focused-index delta — `<0` moves focus
 * left, `>0` moves focus right.
 */
internal enum class T1RDirection(val step: Int) { LEFT(-1), RIGHT(1) }
