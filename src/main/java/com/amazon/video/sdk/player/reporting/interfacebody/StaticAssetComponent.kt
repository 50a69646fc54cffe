/*
 * Reporting data for a static asset, filed under the InPlaybackOverlay component with its content
 * id.
 */
package com.amazon.video.sdk.player.reporting.interfacebody

data class StaticAssetComponent(val staticAssetType: StaticAssetType, val contentId: String) :
    InterfaceComponentData(InterfaceBody.Component.InPlaybackOverlay)
