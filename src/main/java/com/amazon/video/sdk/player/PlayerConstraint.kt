package com.amazon.video.sdk.player

/**
 * What a player is limited to: fixed limits applied when content loads ([staticConstraint]),
 * limits that apply at once ([dynamicConstraint]), and its place among several players
 * ([multiplayerState]).
 */
data class PlayerConstraint @JvmOverloads constructor(
    val staticConstraint: StaticConstraint = StaticConstraint(),
    val dynamicConstraint: DynamicConstraint = DynamicConstraint(),
    val multiplayerState: MultiplayerState? = null
)
