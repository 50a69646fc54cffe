package com.amazon.avod.app;

import com.amazon.avod.util.InitializationLatch;

/**
 * A class for holding static properties which the application may access to determine details on
 * which runtime environment the application is running.
 */
public class VersionProperties {

    private InstallationSource mInstallationSource;
    private int mVersionNumber;
    /**
     * Every getter and the setter check this latch first, so none of them may be called before
     * initialization finishes.
     */
    private final InitializationLatch mInitializationLatch = new InitializationLatch(this);

    /* Singleton holder idiom */
    public static VersionProperties getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Determines the application's installation source based on where it was downloaded from.
     *
     * @return The application's installation source.
     */
    public InstallationSource get() {
        mInitializationLatch.checkInitialized();
        return mInstallationSource;
    }

    /**
     * Gets the versionNumber.
     */
    public int getVersionNumber() {
        mInitializationLatch.checkInitialized();
        return mVersionNumber;
    }

    /**
     * Sets the versionNumber.
     *
     * @param versionNumber number to set.
     */
    public void setVersionNumber( final int versionNumber) {
        // The setter is guarded by the same check as the getters, so the version cannot be set
        // before initialization either.
        mInitializationLatch.checkInitialized();
        mVersionNumber = versionNumber;
    }

    private static class SingletonHolder {
        private static final VersionProperties INSTANCE = new VersionProperties();
    }
}
