package com.amazon.pvtelemetryclientsdkjava.types.rover.uiaction;

/**
 * UiElement extends UiAction
 */
public abstract class UiElement extends UiAction {
}
