/*
 * Kinds of static asset a StaticAssetComponent can report.
 */
package com.amazon.video.sdk.player.reporting.interfacebody

enum class StaticAssetType {
    StandardPauseAd,
    InteractivePauseAd,
    Slate,
}
