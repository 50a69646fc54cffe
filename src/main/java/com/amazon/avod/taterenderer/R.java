package com.amazon.avod.taterenderer;

public final class R {
    private R() {
    }
}
