package com.amazon.avod.playbackplayer;

public final class R {
    private R() { }
}
