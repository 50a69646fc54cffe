package com.amazon.pvtelemetryclientsdkjava.types.rover.uiaction;

/**
 * PlayerOverlayUiElement extends UiElement
 */
public class PlayerOverlayUiElement extends UiElement {
}
