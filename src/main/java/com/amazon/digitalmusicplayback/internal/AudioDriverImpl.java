package com.amazon.digitalmusicplayback.internal;

import android.content.Context;
import android.media.MediaFormat;

import com.amazon.digitalmusicplayback.AudioFormat;
import com.amazon.digitalmusicplayback.ErrorCode;
import com.amazon.digitalmusicplayback.OutputDevice;
import com.amazon.digitalmusicplayback.OutputDeviceAttributes;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Android implementation of AudioDriver: an AudioSink is fed from a background
 * driver thread, and an OutputDeviceWatcher reports devices and supported formats.
 */
public final class AudioDriverImpl extends AudioDriver
{
  /**
   * These are set once in the constructor; the sink, reporter, watcher and thread fields stay null
   * until init and start.
   */
  private final Context m_applicationContext;
  private final PlatformSystemInformation m_platformSystemInformation;
  private final LoggingFacade.Logger m_logger;
  /**
   * The flag of the current driver thread, new for each thread and checked by it on every loop;
   * set by stop to end that loop.
   */
  private AtomicBoolean m_threadCancelled = new AtomicBoolean(false);
  private final OutputDeviceAttributes m_defaultOutputDeviceAttributes;

  /**
   * A null sink means init has not run yet, and most methods return early on that.
   */
  private AudioSink m_audioSink;
  private DriverEventReporter m_driverEventReporter;
  private OutputDeviceWatcher m_outputDeviceWatcher;
  private Thread m_thread;

  public AudioDriverImpl(
      LoggingFacade loggingFacade,
      Context applicationContext,
      PlatformSystemInformation platformSystemInformation)
  {
    m_logger = loggingFacade.currentSourceFileLog();
    m_applicationContext = applicationContext;
    m_platformSystemInformation = platformSystemInformation;

    // Default attributes reported before init: a single empty device.
    ArrayList<OutputDevice> outputDevices = new ArrayList<>();
    // The device list is never empty, so get(0) below always works.
    outputDevices.add(new OutputDevice("", "", false));

    m_defaultOutputDeviceAttributes = new OutputDeviceAttributes(outputDevices, outputDevices.get(0), false);
  }

  /**
   * Runs until cancelled, pumping the sink; the 10 ms sleep only happens when a heartbeat did no
   * work, so busy periods run without pause.
   */
  private void driverThread(AtomicBoolean threadCancelled)
  {
    while (!threadCancelled.get()) {
      boolean didWork = m_audioSink.heartbeat();

      if (!didWork) {
        // Idle sleep
        try {
          //noinspection BusyWait
          Thread.sleep(10);
        } catch (InterruptedException ex) {
          // Log it and go back into the loop
          m_logger.debug("Idle sleep interrupted");
        }
      }
    }
  }

  private void probeForNativeAC4Support()
  {
    // Only logs whether a codec that supports the format was found; the result is not stored.
    m_logger.info("Querying Media Codec for AC4 decoding support");
    try {
      boolean isSupported = PlatformDecoding.systemHasDecoderForFormat(MediaFormat.MIMETYPE_AUDIO_AC4);
      m_logger.info("Device has support for decoding AC4 using Media Codec: " + (isSupported ? "Yes" : "No"));
    } catch (Exception ex) {
      m_logger.error("Failed to check if AC4 decoding is supported: " + ex.getMessage());
    }
  }

  @Override
  public OutputDeviceAttributes getOutputDeviceAttributes()
  {
    // This read is not synchronized, so before init it may return the default attributes.
    return m_outputDeviceWatcher != null ? m_outputDeviceWatcher.getOutputDeviceAttributes() : m_defaultOutputDeviceAttributes;
  }

  @Override
  synchronized public ArrayList<AudioFormat> getSupportedFormats()
  {
    // Before init return an empty list instead of null
    if (m_audioSink == null) {
      return new ArrayList<>();
    }

    // When the driver isn't running and the output device changed, re-check the
    // audio track so that stale formats aren't returned.
    if (m_thread == null && m_outputDeviceWatcher.hasOutputDeviceChanged()) {
        m_outputDeviceWatcher.checkAudioTrack(null);
    }
    return m_outputDeviceWatcher.getSupportedFormats();
  }

  @Override
  synchronized public double getVolume()
  {
    return m_audioSink != null ? m_audioSink.getVolume() : 0.0;
  }

  @Override
  public ErrorCode init(AudioDataSource audioDataSource, AudioDriverEventsListener audioDriverEventsListener)
  {
    // Rejected before anything is built, so a failed init leaves the driver still uninitialized.
    if (audioDataSource == null || audioDriverEventsListener == null) {
      m_logger.error("AudioDriver initialized with null arguments");
      return ErrorCode.AUDIODRIVERFAILURE;
    }

    // Order matters: the watcher needs the reporter, and the sink needs both.
    m_driverEventReporter = new DriverEventReporter(
        m_logger.getLoggingFacade(), m_applicationContext, audioDriverEventsListener);

    m_outputDeviceWatcher = new OutputDeviceWatcher(
        m_logger.getLoggingFacade(), m_applicationContext, m_driverEventReporter, m_platformSystemInformation);

    m_audioSink = new AudioSink(
        m_logger.getLoggingFacade(),
        m_applicationContext,
        m_outputDeviceWatcher,
        audioDataSource,
        m_driverEventReporter,
        m_platformSystemInformation);

    // The AC4 probe only writes log output and never changes the return code.
    if (!m_platformSystemInformation.isRunningOnTV()) {
      probeForNativeAC4Support();
    }

    return ErrorCode.NOERROR;
  }

  @Override
  public boolean isHiResOutputEnabled() {
    // Before init there is no watcher to ask, so report it as enabled.
    if (m_audioSink != null) {
      return m_outputDeviceWatcher.isHiResOutputEnabled();
    }
    return true;
  }

  @Override
  public ErrorCode setExclusiveMode(boolean hasPermission) {
    // Always refused on this platform, whatever the permission.
    return ErrorCode.UNSUPPORTEDDEVICETYPE;
  }

  @Override
  synchronized public ErrorCode setHiResOutputEnabled(boolean enabled) {
    if (m_audioSink == null) {
      return ErrorCode.ENGINENOTINITIALIZED;
    }

    // Hi-res output can be toggled only on TV devices; elsewhere the call fails without changing
    // the watcher.
    if (!m_platformSystemInformation.isRunningOnTV()) {
      m_logger.error("setHiResOutputEnabled(%s): this API is only supported when running on TVs", enabled);
      return ErrorCode.UNSUPPORTEDDEVICETYPE;
    }

    m_outputDeviceWatcher.setHiResOutputEnabled(enabled);
    return ErrorCode.NOERROR;
  }

  @Override
  synchronized public ErrorCode setOutputDevice(String deviceId) {
    // unsupported on Android
    return ErrorCode.UNSUPPORTEDDEVICETYPE;
  }

  @Override
  synchronized public ErrorCode setVolume(double volume) {
    if (m_audioSink != null) {
      // Narrowed from double to float for the sink.
      m_audioSink.setVolume((float)volume);
      return ErrorCode.NOERROR;
    } else {
      return ErrorCode.ENGINENOTINITIALIZED;
    }
  }

  @Override
  synchronized public ErrorCode start()
  {
    if (m_audioSink == null) {
      m_logger.error("start: attempting to start uninitialized driver");
      return ErrorCode.ENGINENOTINITIALIZED;
    }

    // A second start while running is accepted as success and does not create a second thread.
    if (m_thread != null) {
      m_logger.info("start: the driver is already playing");
      return ErrorCode.NOERROR;
    }

    try {
      m_logger.info("starting AudioDriver");

      m_audioSink.activate();

      // A new flag for the new thread, so a stop still ending the previous thread cannot end
      // this one.
      final AtomicBoolean threadCancelled = new AtomicBoolean(false);
      m_threadCancelled = threadCancelled;
      m_thread = new Thread(() -> driverThread(threadCancelled), "kDriverThread");
      m_thread.setDaemon(true);
      // Set one below maximum priority so audio feeding is favoured over other threads while
      // staying under the top level.
      m_thread.setPriority(Thread.MAX_PRIORITY - 1);
      m_thread.start();
    } catch (Exception ex) {
      m_logger.error("Could not start audio driver: %s", ex);
      m_driverEventReporter.asyncMetricUnhandledException(ex, "start");
      return ErrorCode.AUDIODRIVERFAILURE;
    }
    return ErrorCode.NOERROR;
  }

  @Override
  public ErrorCode stop()
  {
    if (m_audioSink == null) {
      return ErrorCode.ENGINENOTINITIALIZED;
    }

    m_logger.info("Begin stopping AudioDriver");

    try {
      // If deactivate fails the thread is left running and the call returns failure.
      m_audioSink.deactivate();
    } catch (Exception ex){
      m_logger.error("Could not deactivate AudioSink: %s", ex);
      m_driverEventReporter.asyncMetricUnhandledException(ex, "deactivate");
      return ErrorCode.AUDIODRIVERFAILURE;
    }

    Thread thread;
    AtomicBoolean threadCancelled;
    synchronized (this) {
      // Remove thread pointer immediately so that if the driver gets
      // restarted, the cancelled thread won't get reused.
      thread = m_thread;
      threadCancelled = m_threadCancelled;
      m_thread = null;
    }

    if (thread != null) {
      m_logger.debug("Stopping the thread");
      try {
        // The flag is set before join; the loop checks it each pass, so join returns after at most
        // one heartbeat or a 10 ms sleep.
        threadCancelled.set(true);
        thread.join();
      } catch (InterruptedException ex) {
        // just log it
        m_logger.warning("Interrupted while waiting for audio driver thread to finish, tid=%d", thread.getId());
      }
    }

    m_logger.info("Full stop reached");
    return ErrorCode.NOERROR;
  }
}
