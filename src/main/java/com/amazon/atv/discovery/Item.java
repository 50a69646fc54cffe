/*
 * Abstract base for discovery items. It holds a required ItemType, an int version and optional
 * metadata, analytics and debug string, and is built from a subclass-supplied Builder. Its Parser
 * hands all decoding to PolymorphicJsonParser, configured with a shared type-to-parser mapping
 * function.
 */
package com.amazon.atv.discovery;

import com.amazon.avod.util.json.PolymorphicJsonParser;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

import java.util.Arrays;

public abstract class Item {
    public final ItemType type;
    public final int version;
    public final Optional<ImmutableMap<String, String>> metadata;
    public final Optional<Analytics> analytics;
    public final Optional<String> debugAttributes;

    public Item(Builder builder) {
        this.type = builder.type;
        // Fails fast with a NullPointerException when the builder has no type. The other fields
        // may be absent, but type may not.
        Preconditions.checkNotNull(this.type, "Unexpected null field: type");
        this.version = builder.version;
        this.metadata = Optional.fromNullable(builder.metadata);
        this.analytics = Optional.fromNullable(builder.analytics);
        this.debugAttributes = Optional.fromNullable(builder.debugAttributes);
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Item)) {
            return false;
        }
        final Item other = (Item)obj;
        // version is an int, so Objects.equal autoboxes it. Two items with equal versions compare
        // equal here.
        return
                Objects.equal(type, other.type) &&
                        Objects.equal(version, other.version) &&
                        Objects.equal(metadata, other.metadata) &&
                        Objects.equal(analytics, other.analytics) &&
                        Objects.equal(debugAttributes, other.debugAttributes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{
                type,
                version,
                metadata,
                analytics,
                debugAttributes
        });
    }

    @Override
    public String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(type, "type");
        helper.add(version, "version");
        helper.add(metadata, "metadata");
        helper.add(analytics, "analytics");
        helper.add(debugAttributes, "debugAttributes");
        return helper.toString();
    }

    /**
     * Abstract, so only subclass builders can be created. version defaults to 0 if never set.
     */
    public static abstract class Builder {
        public ItemType type;
        public int version;
        public ImmutableMap<String, String> metadata;
        public Analytics analytics;
        public String debugAttributes;
    }

    public static class Parser extends PolymorphicJsonParser<Item> {
        public Parser(ObjectMapper objectMapper) {
            // Adds no parsing logic of its own. Which concrete Item a JSON value becomes depends
            // entirely on ParserConstants.ITEM_TYPE_PARSER_MAP_FUNCTION.
            super(objectMapper, ParserConstants.ITEM_TYPE_PARSER_MAP_FUNCTION);
        }
    }
}
