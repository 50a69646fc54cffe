package com.amazon.pvtelemetryclientsdkjava.types.rover.uiaction;

/**
 * TitleControlUiElement extends UiElement
 */
public class TitleControlUiElement extends UiElement {
}
