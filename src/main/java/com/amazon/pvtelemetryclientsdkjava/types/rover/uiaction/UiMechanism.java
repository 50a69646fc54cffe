package com.amazon.pvtelemetryclientsdkjava.types.rover.uiaction;

/**
 * Base class for UI mechanisms
 */
public abstract class UiMechanism extends UiAction {
}
