/*
 * Holds the version number and text shared by sort types, with equality and hashing over both. Its
 * Parser passes the work to PolymorphicJsonParser together with a type-to-parser map function from
 * ParserConstants.
 */
package com.amazon.atv.discovery;

import com.amazon.avod.util.json.PolymorphicJsonParser;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

public abstract class SortBase {

    public static abstract class Builder {
        public int version;

        public String text;
    }

    public final int version;

    public final String text;

    /**
     * version is copied as is (0 when the parser never set it); a null text throws a
     * NullPointerException.
     */
    public SortBase(final Builder builder) {
        version = builder.version;
        text = Preconditions.checkNotNull(builder.text, "Unexpected null field: text");
    }

    @Override
    public boolean equals (final Object obj)
    {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SortBase)) {
            return false;
        }

        SortBase that = (SortBase)obj;
        // The int fields are boxed for Objects.equal; the check accepts any SortBase subclass, so
        // subclasses add their own instanceof test first.
        return (Objects.equal(version, that.version))
    && (Objects.equal(text, that.text));
    }

    @Override
    public int hashCode(){
        return java.util.Arrays.hashCode(new Object[] {
            version,
            text});
    }

    public static class Parser extends PolymorphicJsonParser<SortBase>
    {
        public Parser(final ObjectMapper objectMapper)
        {
            super(objectMapper, ParserConstants.SORTBASE_TYPE_PARSER_MAP_FUNCTION);
        }
    }
}
