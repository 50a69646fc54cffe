package com.amazon.music.logger;

public final class R {
    private R() {
    }
}
