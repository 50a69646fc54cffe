/*
 * A function object that passes each KeyEvent to the activity's handleKeyEvent and returns its
 * Boolean result.
 */
package com.amazon.music.activity

import android.view.KeyEvent

private class NowPlayingV2ActivityInitializeViewKeyEvent(
    private val activity: NowPlayingV2Activity,
) : (KeyEvent) -> Boolean {
    override fun invoke(event: KeyEvent): Boolean = activity.handleKeyEvent(event)
}
