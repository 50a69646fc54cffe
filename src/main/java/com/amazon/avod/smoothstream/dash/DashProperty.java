/*
 * Base for DASH properties, holding an immutable pair of scheme identifier URI and value for
 * subclasses.
 */
package com.amazon.avod.smoothstream.dash;

import com.google.common.base.Preconditions;

/**
 * Base class for DASH Property.
 */
public abstract class DashProperty {

    private final String schemeIdUri;
    private final String value;

    public DashProperty(final String schemeIdUri, final String value) {
        // Both fields are required: a null scheme or value throws at construction, so the getters
        // never return null.
        this.schemeIdUri = Preconditions.checkNotNull(schemeIdUri, "schemeIdUri");
        this.value = Preconditions.checkNotNull(value, "value");
    }

    public String getSchemeIdUri() {
        return schemeIdUri;
    }

    public String getValue() {
        return value;
    }
}
