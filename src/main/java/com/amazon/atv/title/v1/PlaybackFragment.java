package com.amazon.atv.title.v1;

import com.amazon.avod.util.json.PolymorphicJsonParser;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.MoreObjects;

import java.util.Arrays;

/**
 * Abstract base of the versioned {@link PlaybackFragment} types; its {@link Parser}
 * creates the concrete subclass that matches the json.
 */
public abstract class PlaybackFragment extends Fragment {

    /**
     * Passes the builder to Fragment, which requires a non-null version.
     */
    public PlaybackFragment(final Fragment.Builder builder) {
        super(builder);
    }



    /**
     * Parses json into an {@link PlaybackFragment}
     */
    public static class Parser extends PolymorphicJsonParser<PlaybackFragment> {
        /**
         * @param mapper {@link ObjectMapper} to use for deserialization.
         */
        public Parser(final ObjectMapper mapper) {
            // Dispatches on "version"; only "2.0" is mapped, to PlaybackFragmentV2.Parser.
            super(mapper, ParserConstants.PLAYBACKFRAGMENT_TYPE_PARSER_MAP_FUNCTION);
        }
    }


    public static abstract class Builder extends Fragment.Builder {

    }

    @Override public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // Equal only to another PlaybackFragment with matching version and validUntil.
        return (obj instanceof PlaybackFragment) && super.equals(obj);
    }

    @Override public int hashCode() {
        return Arrays.hashCode(new Object[] {super.hashCode()});
    }

    @Override public String toString() {
        return MoreObjects.toStringHelper(this).toString();
    }
}
