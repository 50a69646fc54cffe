package com.amazon.avod.ads.api.livetracking;

/**
 * Class containing the Extension Types used in {@link Ads#getExtensions()}.
 */
public class ExtensionType {

    /**
     * The type used to distinguish the {@link Extension} as an
     * IVA Extension.
     */
    public static final String IVA_TYPE = "ava.amazon.com/actionable";
}
