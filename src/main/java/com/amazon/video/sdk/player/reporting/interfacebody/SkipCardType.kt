/*
 * Kinds of skip card a SkipCardComponent can report.
 */
package com.amazon.video.sdk.player.reporting.interfacebody

enum class SkipCardType {
    Recap,
    Intro,
    Ad,
}
