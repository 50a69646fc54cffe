/*
 * Abstract base for review fragments that adds no fields of its own: equality, hashing and text
 * form all come from Fragment. Its Parser hands JSON to PolymorphicJsonParser together with the
 * type-to-parser map function from ParserConstants.
 */
package com.amazon.atv.title.v1;

import com.amazon.avod.util.json.PolymorphicJsonParser;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.MoreObjects;

import java.util.Arrays;

public abstract class ReviewsFragment extends Fragment {

    public ReviewsFragment(final Fragment.Builder builder){
        super(builder);
    }

    public static class Parser extends PolymorphicJsonParser<ReviewsFragment> {
        /** Parser for ReviewsFragment objects. */
        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper, ParserConstants.REVIEWSFRAGMENT_TYPE_PARSER_MAP_FUNCTION);
        }
    }

    public static abstract class Builder extends Fragment.Builder {
    }

    @Override
    public boolean equals(final Object other) {
        if (other == this) { return true; }
        if (!(other instanceof ReviewsFragment)) { return false; }

        return super.equals(other);
    }

    @Override
    public int hashCode() {
        // Wraps the Fragment hash in a one-element array, giving 31 plus that hash; a Fragment
        // hash of 10 yields 41.
        return Arrays.hashCode(
                new Object[] {
                    super.hashCode(),
                });
    }

    @Override
    public String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);

        return helper.toString();
    }
}
