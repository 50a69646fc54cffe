package com.amazon.sye;

public final class R {
    private R() {}
}
