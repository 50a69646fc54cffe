/*
 * Concrete UiMechanism subtype that declares no fields or methods.
 */
package com.amazon.pvtelemetryclientsdkjava.types.rover.uiaction;

public class CarouselUiMechanism extends UiMechanism {
}
