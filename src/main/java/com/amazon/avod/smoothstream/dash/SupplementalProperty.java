/*
 * Immutable pair of strings. Both parts are checked non-null in the constructor, so the getters
 * never return null. equals is not overridden, so two properties with the same scheme and value
 * are still distinct objects.
 */
package com.amazon.avod.smoothstream.dash;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;

/**
 * A DASH SupplementalProperty of a period or representation: the scheme that names the property, and its value.
 */
public class SupplementalProperty {
    private final String mSchemeIdUri;
    private final String mValue;

    public SupplementalProperty(@Nonnull final String schemeIdUri, @Nonnull final String value) {
        mSchemeIdUri = Preconditions.checkNotNull(schemeIdUri, "schemeIdUri");
        mValue = Preconditions.checkNotNull(value, "value");
    }

    @Nonnull
    public String getSchemeIdUri() {
        return mSchemeIdUri;
    }

    @Nonnull
    public String getValue() {
        return mValue;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this).add("schemeIdUri", mSchemeIdUri).add("value", mValue).toString();
    }
}
