package com.amazon.pvtelemetryclientsdkjava.types.rover.lifecycle;

/**
 * Base class for lifecycle transitions
 */
public abstract class LifecycleTransition {
}
