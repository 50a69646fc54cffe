package com.amazon.pvtelemetryclientsdkjava.types.rover.resourceusage;

/**
 * MemoryUtilization - memory utilization metrics
 */
public class MemoryUtilization {
    /**
     * The usage value is always 0.0.
     */
    public double getUsage() {
        return 0.0;
    }
}
