package com.amazon.atv.title.v1;

import com.amazon.avod.util.json.PolymorphicJsonParser;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.MoreObjects;

import java.util.Arrays;

/**
 * Abstract base of the versioned {@link AcquisitionFragment} types; its {@link Parser}
 * creates the concrete subclass that matches the json.
 */
public abstract class AcquisitionFragment extends Fragment {

    /**
     * Passes the builder to Fragment, which requires a non-null version.
     */
    public AcquisitionFragment(final Fragment.Builder builder) {
        super(builder);
    }



    /**
     * Parses json into an {@link AcquisitionFragment}
     */
    public static class Parser extends PolymorphicJsonParser<AcquisitionFragment> {
        /**
         * @param mapper {@link ObjectMapper} to use for deserialization.
         */
        public Parser(final ObjectMapper mapper) {
            // The parser is chosen by "version"; only "1.0" maps, to AcquisitionFragmentV1.Parser.
            super(mapper, ParserConstants.ACQUISITIONFRAGMENT_TYPE_PARSER_MAP_FUNCTION);
        }
    }


    public static abstract class Builder extends Fragment.Builder {

    }

    @Override public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // Compares only the Fragment fields once the type matches; any subclass state is left to
        // subclasses.
        return (obj instanceof AcquisitionFragment) && super.equals(obj);
    }

    @Override public int hashCode() {
        return Arrays.hashCode(new Object[] {super.hashCode()});
    }

    @Override public String toString() {
        return MoreObjects.toStringHelper(this).toString();
    }
}
