package com.amazon.pvtelemetryclientsdkjava.types.rover;

/**
 * Abstract base class that represents the Item subtype of UI Component
 */
public abstract class UiItem extends UiComponent {
    
    /**
     * This is left null by the no-arg constructor. A subclass must assign it, as TitleCardUiItem
     * does.
     */
    public UiItemType _subtype;

    public UiItem() {
    }

    public UiItem(UiComponentType type) {
        super(type);
    }

    @Override
    public String toString() {
        return "Ui" + "Item" + '{' + "subtype=" + _subtype + ", type=" + _type + '}';
    }
}
