/*
 * Abstract empty base for UI intents; unlike UiMechanism, it does not extend UiAction.
 */
package com.amazon.pvtelemetryclientsdkjava.types.rover.uiaction;

public abstract class UiIntent {
}
