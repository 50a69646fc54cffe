/*
 * A title card item placed in a grid by slotRow and slotCol. Equality and hashing depend only on
 * these two coordinates. The other columns printed by toString and the null slots in hashCode
 * carry no data.
 */
package com.amazon.pvtelemetryclientsdkjava.types.rover;

import java.util.Objects;

/**
 * Title Card UIComponent
 */
public class TitleCardUiItem extends UiItem {

    /**
     * Public and also reachable through the getters and setters; no range is enforced, so negative
     * values are kept.
     */
    public int slotRow;
    public int slotCol;

    public TitleCardUiItem() {
        super(UiComponentType.Item);
        _subtype = UiItemType.TitleCard;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final TitleCardUiItem that = (TitleCardUiItem) o;
        // super.equals is not called, so _type and _subtype are not compared. Two cards at row 1,
        // column 2 are equal whatever either of those fields holds.
        return slotRow == that.slotRow && slotCol == that.slotCol;
    }

    @Override
    public final int hashCode() {
        // The null arguments add only constant terms, so the hash varies with slotRow and slotCol
        // alone, matching equals.
        return Objects.hash(null, null, null, null, slotRow, slotCol, null, null);
    }

    @Override
    public final String toString() {
        return "TitleCardItem{" + "titleId='" + null + '\''
            + ", cardType='" + null + '\''
            + ", assetUrl='" + null + '\''
            + ", size=" + null
            + ", slotRow=" + slotRow
            + ", slotCol=" + slotCol
            + ", carouselName='" + null + '\''
            + ", reftag='" + null + '\''
            + ", subtype=" + _subtype
            + ", type=" + _type
            + '}';
    }

    public int getSlotCol() {
        return slotCol;
    }

    public int getSlotRow() {
        return slotRow;
    }

    public void setSlotCol(int slotCol) {
        this.slotCol = slotCol;
    }

    public void setSlotRow(int slotRow) {
        this.slotRow = slotRow;
    }
}
