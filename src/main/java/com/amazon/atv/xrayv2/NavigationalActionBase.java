/*
 * Abstract parent for navigational actions that adds no state of its own: equality, hashing and
 * toString defer to Action. Its Parser picks a concrete subclass parser through a type-to-parser
 * function, and its Generator lazily creates and caches one generator per concrete action type.
 */
package com.amazon.atv.xrayv2;

import com.amazon.avod.util.json.PolymorphicJsonParser;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.MoreObjects;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import java.util.Arrays;

public abstract class NavigationalActionBase extends Action {
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof NavigationalActionBase)) {
            return false;
        }
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode of a one-element array is 31 + h, so a superclass hash of 10 yields 41;
        // this stays consistent with equals, which also defers to the superclass.
        return Arrays.hashCode(new Object[]{super.hashCode()});
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this).toString();
    }

    public NavigationalActionBase(Action.Builder builder) {
        super(builder);
    }

    public static class Parser extends PolymorphicJsonParser<NavigationalActionBase> {
        public Parser(ObjectMapper instance) {
            super(instance, ParserConstants.NAVIGATIONALACTIONBASE_TYPE_PARSER_MAP_FUNCTION);
        }
    }

    public static abstract class Builder extends Action.Builder {
    }

    public static class Generator extends Action.Generator {
        /**
         * Suppliers.memoize creates each subtype generator on first get and returns that same
         * instance on every later call.
         */
        public final Supplier<NavigationalActionV2.Generator> mNavigationalActionV2Generator = Suppliers.memoize(new Supplier<NavigationalActionV2.Generator>() {
            public final NavigationalActionV2.Generator get() {
                return new NavigationalActionV2.Generator();
            }
        });
        public final Supplier<NavigationalAction.Generator> mNavigationalActionGenerator = Suppliers.memoize(new Supplier<NavigationalAction.Generator>() {
            public final NavigationalAction.Generator get() {
                return new NavigationalAction.Generator();
            }
        });
    }
}
