/*
 * Declares an empty interface with no members, usable only as a type marker.
 */
package com.amazon.video.sdk.player.timeline.metadata

interface MultiviewMetadataModel {
}
