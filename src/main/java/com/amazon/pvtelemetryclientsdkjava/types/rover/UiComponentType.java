package com.amazon.pvtelemetryclientsdkjava.types.rover;

/**
 * The kind of a UI component: an item or a placement.
 */
public enum UiComponentType {
    /**
     * name() and valueOf() use these names as written, case included.
     */
    Item,
    Placement
}
