package com.amazon.atv.title;

import com.amazon.atv.catalog.MoreObjects;
import com.amazon.avod.util.json.PolymorphicJsonParser;
import com.amazon.avod.util.json.ParserMapFunction;
import com.amazon.atv.title.v1.TitleV1;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.Objects;

import java.util.Arrays;

/**
 * Fields common to every title version.
 */
public abstract class Title {
    public final String version;

    public Title(final Builder builder) {
        this.version = builder.version;
    }

    @Override
    public boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof Title)) {
            return false;
        }
        return Objects.equal(this.version, ((Title) other).version);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] {this.version});
    }

    @Override
    public String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(this.version, "version");
        return helper.toString();
    }

    public abstract static class Builder {
        public String version;
    }

    /**
     * Chooses the concrete Title subclass by its version.
     */
    public static class Parser extends PolymorphicJsonParser<Title> {
        public Parser(final ObjectMapper mapper) {
            super(mapper, ParserMapFunction.Builder.<Title>newBuilder().addMatch(TitleV1.Parser.class, "version", "1").build());
        }
    }
}
