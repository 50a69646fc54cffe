/*
 * A DASH property holding a scheme identifier URI and a value, with no behavior added.
 */
package com.amazon.avod.smoothstream.dash;

/**
 * Asset identifier property.
 */
public class AssetIdentifier extends DashProperty {

    public AssetIdentifier(String schemeIdUri, String value) {
        super(schemeIdUri, value);
    }
}
