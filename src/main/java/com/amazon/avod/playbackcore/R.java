package com.amazon.avod.playbackcore;

public final class R {
    private R() { }
}
