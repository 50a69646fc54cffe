package com.amazon.video.sdk.player

/** Stores events that originate from the player */
interface PlayerEventContext
