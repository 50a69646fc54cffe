package com.amazon.pvtelemetryclientsdkjava.types.rover.uiaction;

/**
 * Base class for UI actions
 */
public abstract class UiAction {
}
