/*
 * Abstract base for items that carry a required navigation action and a selected flag on top of
 * the Item fields; it is built from a Builder subclass and compared and hashed together with the
 * Item state.
 */
package com.amazon.atv.xrayv2;

import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import java.util.Arrays;

public abstract class LinkItem extends Item {

    public final NavigationalAction link;

    public final boolean selected;

    public LinkItem(final Builder builder) {
        super(builder);
        // A missing link fails construction with a NullPointerException; selected needs no check
        // because the builder's boolean defaults to false.
        this.link = Preconditions.checkNotNull(builder.link, "Unexpected null field: link");
        this.selected = builder.selected;
}

    @Override
    public boolean equals(final Object other) {
        if (other == this) {
            return true;
        }

        if (!(other instanceof LinkItem)) {
            return false;
        }

        final LinkItem item = (LinkItem) other;

        return super.equals(other)
                && Objects.equal(this.link, item.link)
                && Objects.equal(this.selected, item.selected);
    }

    @Override
    public int hashCode() {
        // Boxed so it can sit in the Object array.
        Boolean selectedValue = this.selected;

        return Arrays.hashCode(new Object[] {
                super.hashCode(),
                this.link,
                selectedValue
        });
    }

    /**
     * abstract builder for a LinkItem.
     */
    public abstract static class Builder extends Item.Builder {
        public NavigationalAction link;
        public boolean selected;
}
}
