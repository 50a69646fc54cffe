/*
 * Concrete UiIntent subtype whose body declares nothing.
 */
package com.amazon.pvtelemetryclientsdkjava.types.rover.uiaction;

public class PlaybackUiIntent extends UiIntent {
}
