/*
 * Marker type for kinds of playback resource; it declares no members.
 */
package com.amazon.avod.aavpui.feature.dataprovider

interface PlaybackResourceType
