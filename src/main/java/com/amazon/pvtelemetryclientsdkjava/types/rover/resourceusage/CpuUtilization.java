/*
 * Reports CPU core counts, and both getters return the constant 1.
 */
package com.amazon.pvtelemetryclientsdkjava.types.rover.resourceusage;

/**
 * CpuUtilization - CPU utilization metrics
 */
public class CpuUtilization {
    public int getTotalCores() {
        return 1;
    }

    public int getActiveCores() {
        return 1;
    }
}
