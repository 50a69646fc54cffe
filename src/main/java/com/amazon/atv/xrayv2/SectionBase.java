/*
 * Abstract base for sections, holding a required cache policy, a version and optional text,
 * subtext and analytics copied from a builder. equals and hashCode cover exactly those five
 * fields. The nested Parser hands parsing to PolymorphicJsonParser with a type-to-parser map
 * function from ParserConstants, which picks the concrete section parser.
 */
package com.amazon.atv.xrayv2;

import com.amazon.atv.discovery.Analytics;
import com.amazon.atv.discovery.CacheControlPolicy;
import com.amazon.avod.util.json.PolymorphicJsonParser;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.util.Arrays;

/**
 * Defines a section
 */
public abstract class SectionBase {
    /**
     * The cache control policy for this object, i.e. how long this object may be locally cached and
     * how long it is eligible for use in the application, if available in local cache
     */
    public final CacheControlPolicy cache;
    /**
     * Section text
     */
    public final Optional<String> text;
    /**
     * The version of this item
     */
    public final int version;
    /**
     * The analytics data
     */
    public final Optional<Analytics> analytics;
    /**
     * Section sub-text
     */
    public final Optional<String> subtext;

    /**
     * Takes a SectionV2.Builder. A null cache throws NullPointerException with the quoted message,
     * the three optional fields become absent when null, and version is copied with no check.
     */
    public SectionBase(final SectionV2.Builder builder) {
        cache = Preconditions.checkNotNull(builder.cache, "Unexpected null field: cache");
        text = Optional.fromNullable(builder.text);
        version = builder.version;
        analytics = Optional.fromNullable(builder.analytics);
        subtext = Optional.fromNullable(builder.subtext);
    }

    @Override
    public boolean equals(final Object other) {
        if (other == this) {
            return true;
        } else if (other instanceof SectionBase) {
            final SectionBase that = (SectionBase) other;
            // Compares only these five fields, so at this level two SectionBase instances of
            // different concrete subclasses with equal fields compare equal. Objects.equal boxes
            // the int version for the comparison.
            return Objects.equal(cache, that.cache)
                    && Objects.equal(text, that.text)
                    && Objects.equal(version, that.version)
                    && Objects.equal(analytics, that.analytics)
                    && Objects.equal(subtext, that.subtext);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same five fields as equals, so equal sections produce equal hashes.
        return Arrays.hashCode(new Object[]{cache,
                text,
                version,
                analytics,
                subtext
        });
    }

    public abstract static class Builder {
        public CacheControlPolicy cache;
        public String text;
        public int version;
        public Analytics analytics;
        public String subtext;
    }

    public static class Parser extends PolymorphicJsonParser<SectionBase> {
        public Parser(final ObjectMapper objectMapper)
        {
            // The map function supplied here decides which concrete parser handles each incoming
            // section.
            super(objectMapper, ParserConstants.SECTIONBASE_TYPE_PARSER_MAP_FUNCTION);
        }
    }
}
