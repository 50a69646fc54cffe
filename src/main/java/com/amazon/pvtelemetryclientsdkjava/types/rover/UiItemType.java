package com.amazon.pvtelemetryclientsdkjava.types.rover;

/**
 * The kind of a UI item.
 */
public enum UiItemType {
    /**
     * name() and valueOf() use this name as written, case included.
     */
    TitleCard
}
