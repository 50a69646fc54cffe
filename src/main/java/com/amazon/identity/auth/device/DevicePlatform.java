package com.amazon.identity.auth.device;

import java.util.Arrays;
import java.util.HashSet;

/**
 * The platforms the sign-in pages are told about; VALUES holds their names.
 */
public enum DevicePlatform {
    ANDROID,
    FIRE_OS;

    /**
     * The names as strings, so raw input can be tested without valueOf throwing; keep it in step
     * with the constants.
     */
    public static final HashSet VALUES = new HashSet(Arrays.asList("ANDROID", "FIRE_OS"));
}
