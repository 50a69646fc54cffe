/*
 * Maps each repeat and shuffle state to a string resource ID; the `when` expressions have no
 * `else`, so a new state won't compile until it gets a string.
 */
package com.amazon.music.activity.views.nowplayingv2

import com.amazon.music.tv.R

/**
 * Content description resources for the repeat and shuffle buttons.
 */
internal fun repeatContentDescriptionRes(state: RepeatState): Int = when (state) {
	RepeatState.OFF -> R.string.button_repeat_off
	RepeatState.ALL -> R.string.button_repeat_all
	RepeatState.ONE -> R.string.button_repeat_one
}

/**
 * Shuffle has just two states, so its description switches between the off and on strings.
 */
internal fun shuffleContentDescriptionRes(state: ShuffleState): Int = when (state) {
	ShuffleState.OFF -> R.string.button_shuffle_off
	ShuffleState.ON -> R.string.button_shuffle_on
}
