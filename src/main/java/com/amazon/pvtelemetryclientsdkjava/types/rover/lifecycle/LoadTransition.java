/*
 * Concrete LifecycleTransition subtype holding no state or behavior of its own.
 */
package com.amazon.pvtelemetryclientsdkjava.types.rover.lifecycle;

public class LoadTransition extends LifecycleTransition {
}
