package com.amazon.music.activity.views.chromev4

/**
 * Icon shown on an L1 tab. */
enum class L1Icon { FIND, HOME, LIBRARY }
