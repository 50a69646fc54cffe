/*
 * Abstract Widget subtype with no fields of its own: equality, hashing and toString defer to
 * Widget, and its Parser chooses a concrete subclass parser through a type-to-parser function.
 */
package com.amazon.atv.xrayv2;

import com.amazon.avod.util.json.PolymorphicJsonParser;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.MoreObjects;

import java.util.Arrays;

public abstract class NavigationsBase extends Widget {
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof NavigationsBase)) {
            return false;
        }
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        // Wraps the superclass hash in a one-element array, giving 31 plus that hash; for example
        // 5 becomes 36.
        return Arrays.hashCode(new Object[]{super.hashCode()});
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this).toString();
    }

    public NavigationsBase(Widget.Builder builder) {
        super(builder);
    }

    public static class Parser extends PolymorphicJsonParser<NavigationsBase> {
        public Parser(ObjectMapper instance) {
            super(instance, ParserConstants.NAVIGATIONSBASE_TYPE_PARSER_MAP_FUNCTION);
        }
    }

    public static abstract class Builder extends Widget.Builder {
    }
}
