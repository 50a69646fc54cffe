/*
 * Builds a Player. The class first loads the native libraries when it initialises, then creates
 * Android-backed platform services that all share one LoggingFacade, and hands them to
 * PlayerInternals.createPlayer. The three create overloads differ only in what they supply: the
 * seven-argument one forwards with a null metrics attributes provider, the eight-argument one
 * builds its own HttpClientFactoryImpl, and the nine-argument one uses the caller's HTTP client
 * factory. The Atmos switches and the AC4 check are static and need no Player. The switches change
 * process-wide state that every AndroidSystemInformation reads.
 */
package com.amazon.digitalmusicplayback;

import android.content.Context;

import com.amazon.digitalmusicplayback.internal.AndroidSystemInformation;
import com.amazon.digitalmusicplayback.internal.AudioDriverImpl;
import com.amazon.digitalmusicplayback.internal.HttpClientFactoryImpl;
import com.amazon.digitalmusicplayback.internal.LoggingFacade;
import com.amazon.digitalmusicplayback.internal.NetworkStatusProviderImpl;
import com.amazon.digitalmusicplayback.internal.PlatformDecoding;
import com.amazon.digitalmusicplayback.internal.PlayerInternals;
import com.amazon.digitalmusicplayback.internal.ThreadFactoryImpl;

public class PlayerFactory {

  static {
    // The libraries load in the listed order before any member of the class can run. A load
    // failure is printed and rethrown as the same error, so class initialisation fails and later
    // attempts to use PlayerFactory fail too, instead of running without native code.
    try {
      System.loadLibrary("c++_shared");
      System.loadLibrary("widevine_ce_cdm_shared");
      System.loadLibrary("av");
      System.loadLibrary("dmengine");
    } catch (UnsatisfiedLinkError e) {
      System.out.println("Error loading library: " + e.toString());
      throw e;
    }
  }

  /**
   * This overload only forwards to the eight-argument one, passing null as the metrics attributes
   * provider.
   */
  @Deprecated
  public static Player create(Context context, PlaybackListener playbackListener, LoggingListener loggingListener,
                              MetricsListener metricsListener, AuthenticationListener authenticationListener,
                              ConcurrencyListener concurrencyListener, WeblabClient weblabClient) {
    return create(context, playbackListener, loggingListener, metricsListener, authenticationListener,
        concurrencyListener, weblabClient, null);
  }

  public static Player create(Context context, PlaybackListener playbackListener, LoggingListener loggingListener,
                              MetricsListener metricsListener, AuthenticationListener authenticationListener,
                              ConcurrencyListener concurrencyListener, WeblabClient weblabClient,
                              MetricsAttributesProvider metricsAttributesProvider) {
    // One LoggingFacade is made per Player and given to every platform service, so all of them log
    // through the caller's loggingListener.
    LoggingFacade loggingFacade = new LoggingFacade(loggingListener);
    // This is built before the driver because the driver takes it as a dependency. Constructing it
    // also points later Atmos switch log lines at this Player's logger.
    AndroidSystemInformation androidSystemInformation = new AndroidSystemInformation(loggingFacade, context);
    AudioDriverImpl driver = new AudioDriverImpl(loggingFacade, context, androidSystemInformation);
    NetworkStatusProviderImpl networkStatusProvider = new NetworkStatusProviderImpl(context, loggingFacade);
    ThreadFactoryImpl threadFactory = new ThreadFactoryImpl(loggingFacade);
    HttpClientFactoryImpl httpClientFactory = new HttpClientFactoryImpl(loggingFacade);
    return PlayerInternals.createPlayer(playbackListener, loggingListener, loggingFacade, metricsListener,
        authenticationListener, concurrencyListener, networkStatusProvider, driver,
        threadFactory, httpClientFactory, weblabClient, metricsAttributesProvider, androidSystemInformation);
  }

  /**
   * The wiring is the same as in the eight-argument overload, except that no HttpClientFactoryImpl
   * is built; the caller's factory goes straight to PlayerInternals.
   */
  public static Player create(Context context, PlaybackListener playbackListener, LoggingListener loggingListener,
                              MetricsListener metricsListener, AuthenticationListener authenticationListener,
                              ConcurrencyListener concurrencyListener, WeblabClient weblabClient,
                              MetricsAttributesProvider metricsAttributesProvider, HttpClientFactory httpClientFactory) {
    LoggingFacade loggingFacade = new LoggingFacade(loggingListener);
    AndroidSystemInformation androidSystemInformation = new AndroidSystemInformation(loggingFacade, context);
    AudioDriverImpl driver = new AudioDriverImpl(loggingFacade, context, androidSystemInformation);
    NetworkStatusProviderImpl networkStatusProvider = new NetworkStatusProviderImpl(context, loggingFacade);
    ThreadFactoryImpl threadFactory = new ThreadFactoryImpl(loggingFacade);
    return PlayerInternals.createPlayer(playbackListener, loggingListener, loggingFacade, metricsListener,
        authenticationListener, concurrencyListener, networkStatusProvider, driver,
        threadFactory, httpClientFactory, weblabClient, metricsAttributesProvider, androidSystemInformation);
  }

  /**
   * Enables or disables the software decoding pathway for Dolby Atmos.
   */
  public static void enableSoftwareAtmos(boolean enable) {
    // The flag is static, so it changes behaviour for every player in the process, including ones
    // already created, because instances read it on each isSoftwareAtmosEnabled call.
    AndroidSystemInformation.enableSoftwareAtmos(enable);
  }

  /**
   * Enables or disables passthrough for Dolby Atmos. By default, it's enabled.
   */
  public static void enablePassthroughAtmos(boolean enable) {
    // This is process-wide like the software switch, and existing players see the new value on
    // their next isPassthroughAtmosEnabled call.
    AndroidSystemInformation.enablePassthroughAtmos(enable);
  }

  /**
   * Checks the platform for an AC4 decoder. Returns true if one is found, otherwise false.
   */
  public static boolean hasBuiltinAtmos() {
    // The platform is queried directly, without the try/catch that
    // AndroidSystemInformation.deviceSupportsDecodingFormat wraps around the same call, so an
    // exception thrown by PlatformDecoding reaches the caller.
    return PlatformDecoding.systemHasDecoderForFormat("audio/ac4");
  }
}
