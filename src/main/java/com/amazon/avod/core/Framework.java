package com.amazon.avod.core;

import com.amazon.avod.annotate.OnlyForTesting;
import com.amazon.avod.util.DLog;
import com.amazon.avod.util.Throwables2;

/**
 * Provides methods to setup or tear down parts of the AVODClient framework. It can also be used
 * to retrieve Framework-specific information, although this should be rare.
 */
public class Framework {

    /**
     * Volatile so a flag set on one thread is seen by readers on other threads without locking.
     */
    private static volatile boolean sIsDebugConfigurationEnabled;

    private Framework() { }

    /**
     * Disables debugging configuration. This should only be used for testing.
     */
    @OnlyForTesting
    public static void disableDebugConfiguration() {
        sIsDebugConfigurationEnabled = false;
    }

    /**
     * Enables debug configuration of various subsystems. This method should only be called on a debug
     * build of the APK. The configuration should never be enabled in the production release
     * of the APK.
     */
    public static void enableDebugConfiguration() {
        // Beyond the flag, this switches Throwables2 to debug-build mode and turns off
        // sensitive-data stripping in DLog, so logs may then contain unstripped data.
        DLog.logf("Enabling debug configuration settings: this should only occur on DEBUG flavor APKs");
        sIsDebugConfigurationEnabled = true;
        Throwables2.setDebugBuild(true);
        DLog.setStripSensitiveData(false);
    }

    /**
     * Returns true if debug configuration is enabled for the Framework.
     */
    public static boolean isDebugConfigurationEnabled() {
        return sIsDebugConfigurationEnabled;
    }

    /**
     * Resets logging to defaults the client would expect
     */
    @OnlyForTesting
    public static void resetTestLogging() {
        // Restores DLog and Throwables2 state changed by setupTestLogging. It does not reset the
        // debug-configuration flag.
        DLog.resetToDefaults();
        Throwables2.resetToDefaults();
    }

    /**
     * Sets logging for test purpose
     */
    @OnlyForTesting
    public static void setupTestLogging() {
        // redirect DLog output to standard out
        DLog.setOutputChannel(DLog.SYSTEM_OUT);
        DLog.setStripSensitiveData(false);
        DLog.setThreadIdEnable(true);
        DLog.setTimestampEnable(true);
        Throwables2.setSuppressLogging(true);
    }
}
