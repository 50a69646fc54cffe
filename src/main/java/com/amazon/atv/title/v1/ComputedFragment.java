package com.amazon.atv.title.v1;

import com.amazon.avod.util.json.PolymorphicJsonParser;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.MoreObjects;

import java.util.Arrays;

/**
 * Abstract base of the versioned {@link ComputedFragment} types; its {@link Parser}
 * creates the concrete subclass that matches the json.
 */
public abstract class ComputedFragment extends Fragment {

    /**
     * Passes the builder to Fragment, where a null version throws.
     */
    public ComputedFragment(final Fragment.Builder builder) {
        super(builder);
    }



    /**
     * Parses json into an {@link ComputedFragment}
     */
    public static class Parser extends PolymorphicJsonParser<ComputedFragment> {
        /**
         * @param mapper {@link ObjectMapper} to use for deserialization.
         */
        public Parser(final ObjectMapper mapper) {
            // Dispatches on "version"; only "1.0" is mapped, to ComputedFragmentV1.Parser.
            super(mapper, ParserConstants.COMPUTEDFRAGMENT_TYPE_PARSER_MAP_FUNCTION);
        }
    }


    public static abstract class Builder extends Fragment.Builder {

    }

    @Override public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // Compares the type, then the Fragment fields version and validUntil.
        return (obj instanceof ComputedFragment) && super.equals(obj);
    }

    @Override public int hashCode() {
        return Arrays.hashCode(new Object[] {super.hashCode()});
    }

    @Override public String toString() {
        return MoreObjects.toStringHelper(this).toString();
    }
}
