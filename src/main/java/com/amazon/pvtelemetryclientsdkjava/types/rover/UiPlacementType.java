package com.amazon.pvtelemetryclientsdkjava.types.rover;

/**
 * The kind of a UI placement.
 */
public enum UiPlacementType {
    /**
     * name() and valueOf() use these names as written, case included.
     */
    DetailPage,
    Page,
    SimplePage
}
