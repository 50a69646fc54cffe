package com.amazon.pvtelemetryclientsdkjava.types.rover.impression;

/**
 * Base class for impression reports
 */
public abstract class ImpressionReport {
}
