package com.amazon.atv.xrayv2;

import com.amazon.atv.catalog.MoreObjects;
import com.amazon.avod.util.json.PolymorphicJsonParser;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.Objects;

import java.util.Arrays;

/**
 * Fields common to every sorts version.
 */
public abstract class SortsBase {
    public final int version;

    public SortsBase(final Builder builder) {
        this.version = builder.version;
    }

    @Override
    public boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SortsBase)) {
            return false;
        }
        return Objects.equal(this.version, ((SortsBase) other).version);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] {this.version});
    }

    @Override
    public String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add("version", this.version);
        return helper.toString();
    }

    public abstract static class Builder {
        public int version;
    }

    /**
     * Chooses the concrete SortsBase subclass by its version.
     */
    public static class Parser extends PolymorphicJsonParser<SortsBase> {
        public Parser(final ObjectMapper mapper) {
            super(mapper, ParserConstants.SORTSBASE_TYPE_PARSER_MAP_FUNCTION);
        }
    }
}
