/*
 * Concrete LifecycleEntity subtype that adds no fields or methods.
 */
package com.amazon.pvtelemetryclientsdkjava.types.rover.lifecycle;

public class PlaybackLifecycleEntity extends LifecycleEntity {
}
