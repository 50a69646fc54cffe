/*
 * Implements PlatformSystemInformation for Android. It reports whether the device is a TV or runs
 * the automotive build of the app, whether a decoder exists for a format, and whether the two
 * Atmos pathways are enabled. The TV and automotive flags are computed once in the constructor.
 * The Atmos switches are static fields shared by every instance and set through PlayerFactory. The
 * newest instance's logger is held weakly so the static switches can log without keeping that
 * logger alive.
 */
package com.amazon.digitalmusicplayback.internal;

import android.content.Context;
import android.content.pm.PackageManager;

import java.lang.ref.WeakReference;

/**
 * A wrapper for getting various information about the host system.
 */
public final class AndroidSystemInformation extends PlatformSystemInformation {

  private final LoggingFacade.Logger mLogger;
  private final Context mApplicationContext;
  private final boolean mRunningOnTV;
  private final boolean mRunningOnAutomotive;
  /**
   * Both switches start as true and are read on every query, so a change applies to instances that
   * already exist.
   */
  private static boolean sSoftwareAtmosEnabled = true;
  private static boolean sPassthroughAtmosEnabled = true;
  /**
   * Until any instance is constructed, this refers to nothing and the switches log nothing.
   */
  private static WeakReference<LoggingFacade.Logger> sLastLogger = new WeakReference<>(null);

  public AndroidSystemInformation(LoggingFacade loggingFacade, Context applicationContext) {
    mLogger = loggingFacade.currentSourceFileLog();
    // The static Atmos switches log through the logger of the most recently created instance.
    sLastLogger = new WeakReference<>(mLogger);
    mApplicationContext = applicationContext;
    mRunningOnTV = mApplicationContext.getPackageManager().hasSystemFeature(PackageManager.FEATURE_LEANBACK);
    final String atv_apppackage = "com.amazon.mp3";
    // Only the exact package name com.amazon.mp3.automotiveOS counts; any other name, including
    // com.amazon.mp3 itself, gives false.
    mRunningOnAutomotive = mApplicationContext.getPackageName().equals(atv_apppackage + ".automotiveOS");
  }

  /**
   * Enables or disables the software decoding pathway for Dolby Atmos.
   */
  public static void enableSoftwareAtmos(boolean enable) {
    sSoftwareAtmosEnabled = enable;
    LoggingFacade.Logger logger = sLastLogger.get();
    // The logger is null if no instance has been created yet or its logger was collected; the
    // switch still takes effect, and only the log line is skipped.
    if (logger != null) {
      logger.info("Atmos pathways change: enableSoftwareAtmos -> %b", enable);
    }
  }

  /**
   * Enables or disables passthrough for Dolby Atmos. By default, it's enabled.
   */
  public static void enablePassthroughAtmos(boolean enable) {
    sPassthroughAtmosEnabled = enable;
    LoggingFacade.Logger logger = sLastLogger.get();
    if (logger != null) {
      logger.info("Atmos pathways change: enablePassthroughAtmos -> %b", enable);
    }
  }

  @Override
  public boolean isRunningOnTV() {
    return mRunningOnTV;
  }

  @Override
  public boolean isRunningOnAutomotive() {
    return mRunningOnAutomotive;
  }

  @Override
  public boolean deviceSupportsDecodingFormat(String format) {
    // Any exception from the platform query is logged and turned into false, so callers see "no
    // decoder" rather than an exception.
    try {
      return PlatformDecoding.systemHasDecoderForFormat(format);
    } catch (Exception ex) {
      mLogger.error("Cannot check if decoding format '" + format + "' is supported: " + ex.getMessage());
      return false;
    }
  }

  @Override
  public boolean isSoftwareAtmosEnabled() {
    return sSoftwareAtmosEnabled;
  }

  @Override
  public boolean isPassthroughAtmosEnabled() {
    return sPassthroughAtmosEnabled;
  }

  @Override
  public boolean hasBuiltinAtmos() {
    return PlatformDecoding.hasBuiltinAtmos();
  }
}
