package com.amazon.atv.title.v1;

import com.amazon.avod.util.json.PolymorphicJsonParser;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.MoreObjects;

import java.util.Arrays;

/**
 * Abstract base of the versioned {@link AccessibilityFragment} types; its {@link Parser}
 * creates the concrete subclass that matches the json.
 */
public abstract class AccessibilityFragment extends Fragment {

    /**
     * Version and validUntil come from the shared Fragment builder; a null version fails in the
     * Fragment constructor.
     */
    public AccessibilityFragment(final Fragment.Builder builder) {
        super(builder);
    }



    /**
     * Parses json into an {@link AccessibilityFragment}
     */
    public static class Parser extends PolymorphicJsonParser<AccessibilityFragment> {
        /**
         * @param mapper {@link ObjectMapper} to use for deserialization.
         */
        public Parser(final ObjectMapper mapper) {
            // The shared map function picks the concrete parser from the "version" field; only
            // "1.0" maps to a parser.
            super(mapper, ParserConstants.ACCESSIBILITYFRAGMENT_TYPE_PARSER_MAP_FUNCTION);
        }
    }


    public static abstract class Builder extends Fragment.Builder {

    }

    @Override public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // Equality needs an AccessibilityFragment and matching version and validUntil; subclass
        // fields are not compared here.
        return (obj instanceof AccessibilityFragment) && super.equals(obj);
    }

    @Override public int hashCode() {
        return Arrays.hashCode(new Object[] {super.hashCode()});
    }

    @Override public String toString() {
        return MoreObjects.toStringHelper(this).toString();
    }
}
