/*
 * Wraps currentExplicitFilterOverride as a no-argument function object that returns the current
 * override, or null, on each call.
 */
package com.amazon.music.activity

import com.amazon.music.activity.views.galleryv3.ExplicitFilterOverride
import com.amazon.music.activity.views.galleryv3.currentExplicitFilterOverride

private object NowPlayingV2ActivityDiscoveryUnblockCollapse1 : () -> ExplicitFilterOverride? {
    override fun invoke(): ExplicitFilterOverride? = currentExplicitFilterOverride()
}
