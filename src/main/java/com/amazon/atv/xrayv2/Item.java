/*
 * Abstract base for parsed items that share analytics, debug attributes, metadata, a type and a
 * version. A subclass builder fills the public fields of Item.Builder, and the constructor copies
 * them into final fields. It wraps the three optional ones in Optional and rejects a null type.
 * Item.Parser hands JSON to PolymorphicJsonParser with a map function from ParserConstants, and
 * type is the field that tells sub-types apart. Equality, hashing and the string form here cover
 * these five shared fields only.
 */
package com.amazon.atv.xrayv2;

import com.amazon.atv.discovery.Analytics;
import com.amazon.avod.util.json.PolymorphicJsonParser;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

public abstract class Item {

    public abstract static class Builder {

        /**
         * Mutable staging fields read once by the constructor; any of them may be left null except
         * type, and an unset version stays 0.
         */
        public Analytics analytics;
        public String debugAttributes;
        public ImmutableMap<String, String> metadata;
        public ItemType type;
        public int version;
    }

    public static class Parser extends PolymorphicJsonParser<Item> {

        /** Constructs the {@link Item.Parser}. */
        public Parser(final ObjectMapper mapper) {
            super(mapper, ParserConstants.ITEM_TYPE_PARSER_MAP_FUNCTION);
        }
    }

    public final Optional<Analytics> analytics;
    public final Optional<String> debugAttributes;
    public final Optional<ImmutableMap<String, String>> metadata;

    /** This is used to discriminate the sub-type when polymorphic parsing. */
    public final ItemType type;
    /** Version of this item. */
    public final int version;

    /**
     * Null analytics, debugAttributes or metadata become Optional.absent(), so callers test
     * presence instead of null; a null type throws NullPointerException with the message shown,
     * and version is copied unchecked.
     */
    public Item(final Item.Builder builder) {
        this.analytics = Optional.fromNullable(builder.analytics);
        this.debugAttributes = Optional.fromNullable(builder.debugAttributes);
        this.metadata = Optional.fromNullable(builder.metadata);
        this.type = Preconditions.checkNotNull(builder.type, "Unexpected null field: type");
        this.version = builder.version;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof Item)) {
            return false;
        } else {
            final Item that = (Item) obj;
            // Optional fields compare by presence and contents, and version is boxed for
            // Objects.equal; because instanceof is used, an Item and a subclass instance with the
            // same five fields compare equal here unless the subclass overrides.
            return Objects.equal(this.analytics, that.analytics)
                    && Objects.equal(this.debugAttributes, that.debugAttributes)
                    && Objects.equal(this.metadata, that.metadata)
                    && Objects.equal(this.type, that.type)
                    && Objects.equal(this.version, that.version);
        }
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(this.analytics, this.debugAttributes, this.metadata, this.type, this.version);
    }

    @Override
    public String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(this.analytics, "analytics");
        helper.add(this.debugAttributes, "debugAttributes");
        helper.add(this.metadata, "metadata");
        helper.add(this.type, "type");
        helper.add(this.version, "version");
        return helper.toString();
    }
}
