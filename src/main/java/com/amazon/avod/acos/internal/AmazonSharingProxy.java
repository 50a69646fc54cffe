package com.amazon.avod.acos.internal;

/**
 * A wrapper class that gives the app access to permission fixing logic.
 */
public class AmazonSharingProxy {

    /**
     * Get the global instance of this class.
     *
     * @return Global AmazonSharingProxy instance
     */
    public static AmazonSharingProxy getInstance() {
        return Holder.INSTANCE;
    }

    private AmazonSharingProxy() {
    }

    /**
     * Delegates to the current logic; the default logic does nothing and returns false.
     */
    public boolean forceFixPermissions(final String directory) {
        // The field is volatile, so a swapped-in Logic is seen by every thread without locking.
        return mLogic.forceFixPermissions(directory);
    }

    /**
     * Starts as NoOpLogic, so until it is replaced every call returns false and changes nothing.
     */
    private volatile Logic mLogic = new NoOpLogic();

    private interface Logic {
        boolean forceFixPermissions(final String directory);
    }

    private static class NoOpLogic implements Logic {

        @Override
        public boolean forceFixPermissions(final String directory) {
            return false;
        }

    }

    private static class Holder {
        private static final AmazonSharingProxy INSTANCE = new AmazonSharingProxy();
    }
}
