/*
 * Chooses the color and border scheme that AlertButton applies.
 */
package com.amazon.music.activity.views.alertv3.ui

enum class AlertButtonStyle {
    PRIMARY,
    SECONDARY,
    NEUTRAL
}
