/*
 * Base for sync components exposing a priority level, which subclasses set through the protected
 * field.
 */
package com.amazon.avod.sync;

/**
 * Generic Sync component
 */
public abstract class SyncComponent {

    protected SyncPriority mSyncPriority;

    /*
     * possible syncing priorities
     */
    public enum SyncPriority {
        /**
         * Numeric values rise with urgency, from NORMAL at 0 to HIGHEST at 2.
         */
        NORMAL(0),
        HIGH(1),
        HIGHEST(2),
        ;

        /**
         * Aliases NORMAL, the lowest level.
         */
        public static final SyncPriority ALL = NORMAL;

        private final Integer mNumericPriority;

        private SyncPriority(final int numericPriority) {
            mNumericPriority = numericPriority;
        }

        public Integer getNumericPriority() {
            return mNumericPriority;
        }
    }

    /**
     * Gets the priority level for sync component
     */
    public SyncPriority getPriority()
    {
        // Null until a subclass assigns mSyncPriority.
        return mSyncPriority;
    }
}
