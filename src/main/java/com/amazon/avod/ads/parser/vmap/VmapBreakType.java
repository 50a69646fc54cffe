/*
 * Turns a VMAP breakType string into three flags telling whether an ad break may hold linear,
 * nonlinear or display ads; parse builds the instance from the text and the getters read the flags
 * back.
 */
package com.amazon.avod.ads.parser.vmap;

import java.util.Locale;

/**
 * The breakType attribute of a VMAP &lt;AdBreak&gt;: a comma separated list of "linear", "nonlinear"
 * and "display", the kinds of ads the break may hold.
 */
public class VmapBreakType {
    private final boolean mLinear;
    private final boolean mNonLinear;
    private final boolean mDisplay;

    public VmapBreakType(final boolean linear, final boolean nonLinear, final boolean display) {
        mLinear = linear;
        mNonLinear = nonLinear;
        mDisplay = display;
    }

    public static VmapBreakType parse(final String breakType) {
        boolean linear = false;
        boolean nonLinear = false;
        boolean display = false;
        // A null attribute leaves all three flags false, and so does an empty one, whose single
        // empty token matches nothing.
        if (breakType != null) {
            for (final String type : breakType.split(",")) {
                // Locale.US keeps case folding fixed, so "LINEAR" still matches under a Turkish
                // locale. Example: " Linear,DISPLAY,video" sets linear and display, leaves
                // nonlinear false and ignores "video".
                final String kind = type.trim().toLowerCase(Locale.US);
                if (kind.equals("linear")) {
                    linear = true;
                } else if (kind.equals("nonlinear")) {
                    nonLinear = true;
                } else if (kind.equals("display")) {
                    display = true;
                }
            }
        }
        return new VmapBreakType(linear, nonLinear, display);
    }

    public boolean hasLinear() {
        return mLinear;
    }

    public boolean hasNonLinear() {
        return mNonLinear;
    }

    public boolean hasDisplay() {
        return mDisplay;
    }
}
