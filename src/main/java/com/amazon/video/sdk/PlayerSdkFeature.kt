package com.amazon.video.sdk

/**
 * A feature a [PlayerSdk] instance exposes as a whole (not per player), listed in
 * [PlayerSdk.features].
 */
interface PlayerSdkFeature : Feature
