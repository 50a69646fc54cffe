package com.amazon.avod.mediacodecrenderer;

public final class R {
    private R() {
    }
}
