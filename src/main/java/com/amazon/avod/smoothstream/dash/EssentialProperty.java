package com.amazon.avod.smoothstream.dash;

/**
 *  Essential Property descriptor of a DASH manifest.
 *  Its attributes (schemeIdUri and value) map directly to tags in the MPD.
 */
public class EssentialProperty extends DashProperty {

    public EssentialProperty(final String schemeIdUri, final String value) {
        super(schemeIdUri, value);
    }
}
