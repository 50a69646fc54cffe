package com.amazon.avod.playbackcontent;

public final class R {
    private R() { }
}
