/*
 * Four view states; declaration order fixes their ordinal values.
 */
package com.amazon.video.sdk.uiplayer.ui

enum class ViewState {
    Default,
    OnlySurface,
    PictureInPicture,
    MultiWindow
}
