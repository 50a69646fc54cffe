/*
 * Holds the fields shared by pages: a required cache policy plus analytics, text, subtext and an
 * int version. Subclass builders fill the inherited Builder slots and pass them up through the
 * constructor. equals, hashCode and toString here cover only these fields and leave subclass
 * fields to the subclass overrides.
 */
package com.amazon.atv.discovery;

import com.amazon.avod.util.json.PolymorphicJsonParser;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.util.Arrays;

public abstract class PageBase {

    // Non Null Field
    public final CacheControlPolicy cache;
    // Other Fields
    public final Optional<Analytics> analytics;
    public final Optional<String> text;
    public final int version;
    public final Optional<String> subtext;

    /**
     * cache is checked last, so a null cache throws NullPointerException only after the other
     * fields are assigned. version is copied as is, so a builder that never set it gives 0.
     */
    public PageBase(Builder b) {
        this.analytics = Optional.fromNullable(b.analytics);
        this.text = Optional.fromNullable(b.text);
        this.version = b.version;
        this.subtext = Optional.fromNullable(b.subtext);
        this.cache = Preconditions.checkNotNull(b.cache, "Unexpected null field: cache");
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof PageBase)) {
            return false;
        }
        PageBase guard = (PageBase) other;
        // version is autoboxed for Objects.equal, which then compares the two int values.
        return Objects.equal(this.analytics, guard.analytics) && Objects.equal(this.text, guard.text) && Objects.equal(this.version, guard.version) && Objects.equal(this.subtext, guard.subtext) && Objects.equal(this.cache, guard.cache);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{this.analytics, this.text, this.version, this.subtext, this.cache});
    }

    @Override
    public String toString() {
        MoreObjects.ToStringHelper stringBuilder = MoreObjects.toStringHelper(this);
        stringBuilder.add(this.analytics, "analytics");
        stringBuilder.add(this.text, "text");
        stringBuilder.add(this.version, "version");
        stringBuilder.add(this.subtext, "subtext");
        stringBuilder.add(this.cache, "cache");
        return stringBuilder.toString();
    }

    public abstract static class Builder {
        public Analytics analytics;
        public String text;
        public int version;
        public String subtext;
        public CacheControlPolicy cache;
    }

    /**
     * Builds on the library's polymorphic parser with the shared
     * PAGEBASE_TYPE_PARSER_MAP_FUNCTION; how each input is handled is defined by that function.
     */
    public static class Parser extends PolymorphicJsonParser<PageBase> {
        public Parser(ObjectMapper mapper) {
            super(mapper, ParserConstants.PAGEBASE_TYPE_PARSER_MAP_FUNCTION);
        }
    }
}
