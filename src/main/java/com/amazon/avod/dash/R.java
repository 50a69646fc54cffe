package com.amazon.avod.dash;

@SuppressWarnings("PMD.UnnecessaryConstructor")
public final class R {
    private R() { }
}
