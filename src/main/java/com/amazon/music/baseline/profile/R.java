package com.amazon.music.baseline.profile;

public final class R {
    private R() {}
}
