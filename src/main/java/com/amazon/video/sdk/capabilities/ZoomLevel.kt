/*
 * Two zoom modes, declared here with no behaviour attached.
 */
package com.amazon.video.sdk.capabilities

enum class ZoomLevel {
    Native,
    FullScreen
}
