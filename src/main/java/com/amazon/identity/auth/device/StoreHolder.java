/*
 * Holds a single PrimaryDataStore and a single BuildConfigValues, both created once when the class
 * initializes.
 */
package com.amazon.identity.auth.device;

public abstract class StoreHolder
{
    public static final PrimaryDataStore primaryStore;
    public static final BuildConfigValues secondaryStore;
    
    static {
        primaryStore = new PrimaryDataStore();
        secondaryStore = new BuildConfigValues();
    }
}
