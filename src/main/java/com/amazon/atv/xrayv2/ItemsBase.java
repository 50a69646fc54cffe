/*
 * Abstract base holding a version and a required list of items, with a parser that chooses the
 * concrete subclass through a ParserConstants map function. Its constructor reads both values from
 * an ItemsV2.Builder.
 */
package com.amazon.atv.xrayv2;

import com.amazon.avod.util.json.PolymorphicJsonParser;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

public abstract class ItemsBase {

    public abstract static class Builder {

        /**
         * Staging fields; version defaults to 0 when unset, and itemList must be set before
         * construction.
         */
        public int version;
        public ImmutableList<Item> itemList;
    }

    public static class Parser extends PolymorphicJsonParser<ItemsBase> {

        /** Constructs the {@link Parser}. */
        public Parser(final ObjectMapper mapper) {
            super(mapper, ParserConstants.ITEMSBASE_TYPE_PARSER_MAP_FUNCTION);
        }
    }

    public final int version;
    public final ImmutableList<Item> itemList;

    public ItemsBase(final ItemsV2.Builder builder) {
        this.version = builder.version;
        // A null itemList throws NullPointerException, while an empty list is accepted.
        this.itemList = Preconditions.checkNotNull(builder.itemList, "Unexpected null field: itemList");
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof ItemsBase)) {
            return false;
        } else {
            final ItemsBase that = (ItemsBase) obj;
            // List equality depends on order and compares element by element through each Item's
            // equals, so the same items in another order are unequal.
            return Objects.equal(this.version, that.version)
                    && Objects.equal(this.itemList, that.itemList);
        }
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(this.version, this.itemList);
    }

    @Override
    public String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(this.version, "version");
        helper.add(this.itemList, "itemList");
        return helper.toString();
    }
}
