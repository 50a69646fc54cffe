package com.amazon.video.sdk.player

import com.amazon.video.sdk.Feature

/**
 * Interface to share contextual objects with other features, which may decide to use it or not.
 * An example of usage is to have other UI oriented features access to the SurfaceView in order to create their UI
 * on top of it.
 */
interface PlayerFeature : Feature
