/*
 * Serves as the common abstract supertype for navigation widgets; it adds no fields to Widget. Its
 * Parser picks the concrete subtype through
 * ParserConstants.NAVIGATIONSBASE_TYPE_PARSER_MAP_FUNCTION, and equality and hashing defer to
 * Widget.
 */
package com.amazon.atv.discovery;

import com.amazon.avod.util.json.PolymorphicJsonParser;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.MoreObjects;

import java.util.Arrays;

public abstract class NavigationsBase extends Widget {

    public static abstract class Builder extends Widget.Builder {

    }

    public NavigationsBase(final Widget.Builder pBuilder) {
        super(pBuilder);
    }

    public static class Parser extends PolymorphicJsonParser<NavigationsBase> {
        public Parser(ObjectMapper mapper) {
            // PolymorphicJsonParser uses the map function to choose which concrete parser handles
            // each JSON object.
            super(mapper, ParserConstants.NAVIGATIONSBASE_TYPE_PARSER_MAP_FUNCTION);
        }
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NavigationsBase)) {
            return false;
        }
        final NavigationsBase other = (NavigationsBase) obj;
        return super.equals(other);
    }

    @Override
    public int hashCode() {
        // Wrapping the base hash in an array gives a different number than super.hashCode(), but
        // it still depends only on the fields equals compares.
        return Arrays.hashCode(new Object[] {super.hashCode()});
    }

    @Override
    public String toString() {
        // No fields are added, so the output holds just the class name.
        final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        return toStringHelper.toString();
    }
}
