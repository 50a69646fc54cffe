package com.amazon.avod.readynow;

/**
 * Interface for the application to get notified on license release.
 */
public interface ReleaseLicenseCallback {
}
