/*
 * Three repeat modes, OFF, ALL and ONE, for now-playing.
 */
package com.amazon.music.activity.views.nowplayingv2

enum class RepeatState {
    OFF, ALL, ONE
}
