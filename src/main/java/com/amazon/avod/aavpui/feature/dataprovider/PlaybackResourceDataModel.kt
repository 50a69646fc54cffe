/*
 * Anything that describes a playback resource exposes its PlaybackResourceType here.
 */
package com.amazon.avod.aavpui.feature.dataprovider

interface PlaybackResourceDataModel {
    val resourceType: PlaybackResourceType
}
