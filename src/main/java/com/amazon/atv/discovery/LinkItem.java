/*
 * Base for items that carry a required NavigationalAction link and a selected flag on top of
 * Item's fields, both copied from a Builder. Equality and hashing extend Item's with these two
 * fields, and each concrete subclass needs its own Builder subclass.
 */
package com.amazon.atv.discovery;

import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import java.util.Arrays;

/**
 * LinkItem object
 * A base class for all items that perform some navigational action
 */
public abstract class LinkItem extends Item {

    public final NavigationalAction link;
    public final boolean selected;
    public LinkItem(final Builder builder) {
        super(builder);
        // Throws NullPointerException when the builder lacks a link. selected defaults to false if
        // it was never set.
        this.link = Preconditions.checkNotNull(builder.link, "Unexpected null field: link");
        this.selected = builder.selected;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LinkItem)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        final LinkItem other = (LinkItem) obj;
        return Objects.equal(this.link, other.link)
                && Objects.equal(this.selected, other.selected);
    }

    @Override
    public int hashCode() {
        // Combines Item's hash with link and selected, in line with equals.
        return Arrays.hashCode(new Object[] {
            super.hashCode(),
            this.link,
            this.selected
        });
    }

        public abstract static class Builder extends Item.Builder {
        public NavigationalAction link;
        public boolean selected;
    }
}
