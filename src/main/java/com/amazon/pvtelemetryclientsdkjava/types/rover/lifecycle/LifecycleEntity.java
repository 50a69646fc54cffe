package com.amazon.pvtelemetryclientsdkjava.types.rover.lifecycle;

/**
 * Base class for lifecycle entities
 */
public abstract class LifecycleEntity {
}
