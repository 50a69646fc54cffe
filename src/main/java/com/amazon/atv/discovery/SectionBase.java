package com.amazon.atv.discovery;

import com.amazon.avod.util.json.PolymorphicJsonParser;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.util.Arrays;

/**
 * This is the base class for Section and other section types. These are entities that encapsulate a set of Collections.
 * Some examples of Sections are the center section, the bottom section, and the left sidebar.
 */
public abstract class SectionBase {

    /** Section analytics data. */
    public final Optional<Analytics> analytics;

    /**
     * Required to be non-null in the JSON, but a missing key leaves it at 0.
     */
    public final int version;

    /** Section name and/or header. */
    public final Optional<String> text;

    /** Secondary section text. */
    public final Optional<String> subtext;

    /**
     * Never null; the constructor rejects a builder without it.
     */
    public final CacheControlPolicy cache;

    /** Builder base for {@link SectionBase} *and* subclasses. */
    public static abstract class Builder {
        public Analytics analytics;
        public int version;
        public String text;
        public String subtext;
        public CacheControlPolicy cache;
    }

    /** Constructor */
    public SectionBase(final Builder builder) {

        // Absent analytics, text and subtext are wrapped as Optional.absent(), so these fields
        // themselves are never null.
        this.analytics = Optional.fromNullable(builder.analytics);
        this.version = builder.version;
        this.text = Optional.fromNullable(builder.text);
        this.subtext = Optional.fromNullable(builder.subtext);
        this.cache = Preconditions.checkNotNull(builder.cache, "Unexpected null field: cache");
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // Accepts any SectionBase subclass, so a subclass that overrides equals should also call
        // this method to compare the base fields.
        if (!(obj instanceof SectionBase)) {
            return false;
        }
        SectionBase o = (SectionBase) obj;
        return Objects.equal(analytics, o.analytics) &&
            Objects.equal(version, o.version) &&
            Objects.equal(text, o.text) &&
            Objects.equal(subtext, o.subtext) &&
            Objects.equal(cache, o.cache);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] {analytics, version, text, subtext, cache});
    }

    /** Jackson Mapper for polymorphic {@link SectionBase}. */
    public static class Parser extends PolymorphicJsonParser<SectionBase> {
        /** Constructor */
        public Parser(final ObjectMapper objectMapper) {
            // Chooses the concrete subclass through the shared map in ParserConstants; which type
            // keys it recognises is defined there.
            super(objectMapper, ParserConstants.SECTIONBASE_TYPE_PARSER_MAP_FUNCTION);
        }
    }
}
