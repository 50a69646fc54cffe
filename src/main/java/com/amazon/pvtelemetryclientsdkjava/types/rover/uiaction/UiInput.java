/*
 * Empty standalone class; it declares no members and extends nothing.
 */
package com.amazon.pvtelemetryclientsdkjava.types.rover.uiaction;

public class UiInput {
}
