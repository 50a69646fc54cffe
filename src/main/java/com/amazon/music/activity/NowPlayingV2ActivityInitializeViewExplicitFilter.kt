/*
 * A function object that forwards each explicit-filter override it receives to the captured
 * activity's onExplicitFilterOverrideChanged.
 */
package com.amazon.music.activity

import com.amazon.music.activity.views.galleryv3.ExplicitFilterOverride

private class NowPlayingV2ActivityInitializeViewExplicitFilter(
    private val activity: NowPlayingV2Activity,
) : (ExplicitFilterOverride) -> Unit {
    override fun invoke(filterOverride: ExplicitFilterOverride) =
        activity.onExplicitFilterOverrideChanged(filterOverride)
}
