package com.amazon.pvtelemetryclientsdkjava.types.rover.uiaction;

/**
 * CarouselBrowseUiElement extends UiElement
 */
public class CarouselBrowseUiElement extends UiElement {
}
