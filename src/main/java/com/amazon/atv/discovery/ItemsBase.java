/*
 * Holds an immutable list of Item values and an integer version for item-collection subtypes,
 * copying both from a mutable Builder in the constructor. Equality and hashing cover both fields.
 * The nested Parser hands JSON to a polymorphic parser, which picks the concrete subtype through
 * ParserConstants.ITEMSBASE_TYPE_PARSER_MAP_FUNCTION.
 */
package com.amazon.atv.discovery;

import com.amazon.avod.util.json.PolymorphicJsonParser;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.Arrays;

/**
 * ItemsBase object
 */
public abstract class ItemsBase {

    public final ImmutableList<Item> itemList;
    public final int version;
    public ItemsBase(final Builder builder) {
        // Throws NullPointerException when the builder has no itemList. version is a primitive, so
        // a builder that never set it yields 0.
        this.itemList = Preconditions.checkNotNull(builder.itemList, "Unexpected null field: itemList");
        this.version = builder.version;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ItemsBase)) {
            return false;
        }
        final ItemsBase other = (ItemsBase) obj;
        return Objects.equal(this.itemList, other.itemList)
                && Objects.equal(this.version, other.version);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] {
            this.itemList,
            this.version
        });
    }

    @Override
    public String toString() {
        final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add(this.itemList, "itemList");
        toStringHelper.add(this.version, "version");
        return toStringHelper.toString();
    }

    public static class Parser extends PolymorphicJsonParser<ItemsBase> {

        /**
         * Subtype selection is left entirely to the map function from ParserConstants, and this
         * class adds no parsing of its own.
         */
        public Parser(final ObjectMapper mapper) {
            super(mapper, ParserConstants.ITEMSBASE_TYPE_PARSER_MAP_FUNCTION);
        }
    }

        public abstract static class Builder {
        public ImmutableList<Item> itemList;
        public int version;
    }
}
