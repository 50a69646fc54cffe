package com.amazon.avod.smoothstream;

public final class R {

	// Private constructor to prevent instantiation
    private R() { }
}
