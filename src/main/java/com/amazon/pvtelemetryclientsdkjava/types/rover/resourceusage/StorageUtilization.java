package com.amazon.pvtelemetryclientsdkjava.types.rover.resourceusage;

/**
 * StorageUtilization - storage utilization metrics
 */
public class StorageUtilization {
}
