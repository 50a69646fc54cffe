package com.amazon.avod.sonarclientsdk.platform;

import com.amazon.avod.content.ContentException;
import com.amazon.avod.media.framework.libraries.PlaybackNativeLibrariesLoader;
import com.amazon.avod.sonarclientsdk.internal.SonarInternalContext;
import com.amazon.avod.sonarclientsdk.platform.metrics.ComponentMethod;
import com.amazon.avod.sonarclientsdk.platform.metrics.SonarCounterMetric;
import com.amazon.avod.util.DLog;
import com.amazon.pvsonaractionservice.TracerouteAction;
import com.amazon.pvsonaractionservice.TracerouteError;
import com.amazon.pvsonaractionservice.TracerouteHopResponse;
import com.amazon.pvsonaractionservice.TracerouteResponse;
import com.amazon.pvsonaractionservice.TracerouteResponseResult;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import javax.inject.Inject;

/**
 * Public class that wraps the native autobahn traceroute call
 */
public class AutobahnTracerouteJni {
  /**
   * This version represents the autobahn traceroute version that this Sonar version depends upon.
   * Java library and native library must have same version as expected else we will throw error.
   */
  private static String EXPECTED_LIBRARY_VERSION = "1.0";

  /**
   * Both flags are written only inside mSyncObject, so initialize() guards them against concurrent
   * first calls.
   */
  private boolean mEngineInitialized = false;
  private boolean mLibraryInitialized = false;

  private final Object mSyncObject = new Object();

  /**
   * The native library loader is used to ensure that the required native libraries are loaded.
   */
  private final PlaybackNativeLibrariesLoader mLibraryLoader;

  /**
   * Constructs an instance of {@link AutobahnTracerouteJni}.
   *
   * @param nativeLibrariesLoader used to ensure the required native libraries have been loaded. Must not be {@code null}.
   */
  @Inject
  public AutobahnTracerouteJni(final PlaybackNativeLibrariesLoader nativeLibrariesLoader) {
    Preconditions.checkNotNull(nativeLibrariesLoader, "nativeLibrariesLoader");

    mLibraryLoader = nativeLibrariesLoader;
  }

  /**
   * Executes the Autobahn Traceroute API, passing in the given TracerouteRequest.
   * @param request The TracerouteRequest to be run
   * @param response The TracerouteResponse object to be populated
   * @return the error message, empty on success
   */
  public native String executeAutobahnTraceroute(TracerouteRequestJni request,
          TracerouteResponseJni response);

  /**
   * Gets the version information for the native library.
   *
   * @return The native library version.
   *
   */
  private native String getNativeLibraryVersion();

  /**
   * Gets the compile time for the native library.
   *
   * @return The native library compile time.
   */
  private native String getNativeCodeCompileTime();

  /**
   * Init call
   * Load library and make sure that the versions are identical.
   * @throws ContentException
   */
  private void initializeLibrary() throws ContentException {
    // Native methods must not be called before the loader finishes; a false result aborts with a
    // ContentException instead.
    if (!mLibraryLoader.waitForInitialization()) {
      throw new ContentException(ContentException.ContentError.ERROR_LOADING_NATIVE_LIBRARIES,
              "Failed to load the autobahn traceroute native libraries!");
    }

    final String nativeLibraryVersion = this.getNativeLibraryVersion();
    final String nativeCompileTime = this.getNativeCodeCompileTime();
    DLog.logf("%s library: version %s, compile time %s", "AutobahnTraceroute", nativeLibraryVersion, nativeCompileTime);

    // Throws IllegalStateException when the native version string differs from the expected one;
    // the flag below then stays false, so the next initialize() retries the whole check.
    Preconditions.checkState(nativeLibraryVersion.equals(EXPECTED_LIBRARY_VERSION),
                             EXPECTED_LIBRARY_VERSION, "AutobahnTraceroute", nativeLibraryVersion);

    mLibraryInitialized = true;
  }

  /**
   * Initialize the engine.
   *
   * @throws ContentException
   */
  public void initialize() throws ContentException {
    // Allow only one thread to initialize the engine.
    synchronized (mSyncObject) {
      // Library setup runs once; later calls only re-set the engine flag.
      if (!mLibraryInitialized) {
        this.initializeLibrary();
      }

      mEngineInitialized = true;
    }
  }

  /**
   * Execute autobahn traceroute call on given traceroute request.
   *
   * @param tracerouteAction
   * @param sonarInternalContext
   * @return traceroute response in java layer
   */
  public TracerouteResponse buildTracerouteResponse(final TracerouteAction tracerouteAction,
          SonarInternalContext sonarInternalContext) {
    try {
      sonarInternalContext.getMetricReporter().reportCounter(
              SonarCounterMetric.TRACEROUTE_ACTIVE_MONITOR,
              ComponentMethod.TRACEROUTE_EXECUTION_TOTAL_COUNT);

      // Runs on every execution, so a failed library check surfaces as a Java failure for this
      // request rather than disabling later ones.
      this.initialize();

      final TracerouteResponseJni response = new TracerouteResponseJni();
      final TracerouteRequestJni request = this.buildTracerouteRequestJni(tracerouteAction);

      // Wall-clock timestamps; with endTime 1500 and startTime 1200 the duration is 300 ms. A
      // clock change during the call can skew or negate it.
      final long startTime = System.currentTimeMillis();
      final String error = this.executeAutobahnTraceroute(request, response);
      final long endTime = System.currentTimeMillis();
      final long executionDuration = endTime - startTime;

      final TracerouteResponse.Builder builder = new TracerouteResponse.Builder();

      // The native call reports failure as a non-empty string, so an empty string means success
      // and the populated response is converted.
      if (!error.isEmpty()) {
        builder.error = this.buildTracerouteError(error);
        sonarInternalContext.getMetricReporter().reportCounter(
                SonarCounterMetric.TRACEROUTE_ACTIVE_MONITOR,
                ComponentMethod.TRACEROUTE_EXECUTION_FAILURE_NATIVE);
      } else {
        sonarInternalContext.getMetricReporter().reportCounter(
                SonarCounterMetric.TRACEROUTE_ACTIVE_MONITOR,
                ComponentMethod.TRACEROUTE_EXECUTION_SUCCESS);
        return this.buildTracerouteResponse(response, executionDuration, startTime, endTime);
      }

      return new TracerouteResponse(builder);
    } catch (final Exception e) {
      final TracerouteResponse.Builder builder = new TracerouteResponse.Builder();
      builder.error = this.buildTracerouteError(e.getMessage());

      sonarInternalContext.getMetricReporter().reportCounter(
              SonarCounterMetric.TRACEROUTE_ACTIVE_MONITOR,
              ComponentMethod.TRACEROUTE_EXECUTION_FAILURE_JAVA);

      return new TracerouteResponse(builder);
    }
  }

  /**
   *  Transforms autobahn specific error message into {@link TracerouteError}
   *
   * @param message error message specified by autobahn traceroute
   * @return java specific traceroute error
   */
  private TracerouteError buildTracerouteError(final String message) {
    final TracerouteError.Builder builder = new TracerouteError.Builder();
    builder.message = message;

    return new TracerouteError(builder);
  }

  /**
   * Transforms {@link TracerouteAction} to
   * {@link AutobahnTracerouteJni.TracerouteRequestJni}.
   *
   * @param tracerouteAction JavaSDK Traceroute request to be executed. Must not be {@code null}.
   *
   * @return Jni type of traceroute request.
   *
   */
  public TracerouteRequestJni buildTracerouteRequestJni(final TracerouteAction tracerouteAction)
          throws SocketException, UnknownHostException {
    final TracerouteRequestJni tracerouteRequestJni = new TracerouteRequestJni();

    tracerouteRequestJni.host = tracerouteAction.host;
    tracerouteRequestJni.globalTimeoutMs = tracerouteAction.globalTimeoutMs;
    tracerouteRequestJni.hopTimeoutMs = tracerouteAction.hopTimeoutMs;
    tracerouteRequestJni.maximumHop = tracerouteAction.maximumHop;
    tracerouteRequestJni.retries = tracerouteAction.retries;

    tracerouteRequestJni.protocol = TracerouteProtocolsJni
            .valueOf(tracerouteAction.protocol.getValue());
    tracerouteRequestJni.ipVersionPreference = TracerouteIpVersionsJni
            .valueOf(tracerouteAction.ipVersionPreference.getValue());

    // A freshly created request never has ipVersionToUse set, so this always resolves the version
    // from DNS and device interfaces.
    if (tracerouteRequestJni.ipVersionToUse == null) {
      tracerouteRequestJni.ipVersionToUse = determineIpVersionToUse(tracerouteRequestJni.host,
              tracerouteRequestJni.ipVersionPreference);
    }

    return tracerouteRequestJni;
  }

  /**
   * Decides which ip version to use.
   *
   * We determine the ip version based on the specified hostname and the available network
   * interfaces. IPv4 is used unless the host resolves to an IPv6 address and the device has
   * a suitable IPv6 address.
   *
   *
   * @param host user specified host.
   * @param ipVersionPreference ip version user prefer to use
   * @return decided ip version
   * @throws UnknownHostException
   * @throws SocketException
   */
  public TracerouteIpVersionsJni determineIpVersionToUse(final String host,
          final TracerouteIpVersionsJni ipVersionPreference)
          throws UnknownHostException, SocketException {
    // Resolves the host over the network and throws UnknownHostException if it cannot, which the
    // caller turns into an error response.
    final InetAddress[] addresses = InetAddress.getAllByName(host);

    final Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
    boolean isIpv4AvailableOnDevice = false;
    boolean isIpv6AvailableOnDevice = false;
    // Only the first IPv6 address found triggers the interface scan; if the host has no IPv6
    // address the result is IPv4 regardless of preference.
    for (InetAddress address : addresses) {
      if (address instanceof Inet6Address) {
        // The enumeration is consumed once, so the scan runs at most one time even with several
        // IPv6 host addresses.
        while (networkInterfaces.hasMoreElements()) {
          NetworkInterface networkInterface = networkInterfaces.nextElement();

          List<InterfaceAddress> list = networkInterface.getInterfaceAddresses();
          for (InterfaceAddress interfaceAddress : list) {
            InetAddress inetAddress = interfaceAddress.getAddress();

            if (inetAddress.isLoopbackAddress()
                    || (inetAddress instanceof Inet6Address && inetAddress.isLinkLocalAddress())) {
              continue;
            }

            // With an IPv4 preference, the first non-loopback IPv4 device address wins; otherwise
            // an IPv6 preference (or UNSPEC) returns on the first non-loopback, non-link-local
            // IPv6 address.
            if (ipVersionPreference == TracerouteIpVersionsJni.IPV4) {
              if (inetAddress instanceof Inet4Address) {
                return TracerouteIpVersionsJni.IPV4;
              } else if (inetAddress instanceof Inet6Address) {
                isIpv6AvailableOnDevice = true;
              }
            } else {
              if (inetAddress instanceof Inet6Address) {
                return TracerouteIpVersionsJni.IPV6;
              } else if (inetAddress instanceof Inet4Address) {
                isIpv4AvailableOnDevice = true;
              }
            }
          }
        }

        // Reached only when no early return happened, e.g. IPv4 preference on an IPv6-only device
        // gives IPv6; every other case falls back to IPv4.
        if (!isIpv4AvailableOnDevice && isIpv6AvailableOnDevice) {
          return TracerouteIpVersionsJni.IPV6;
        }

        return TracerouteIpVersionsJni.IPV4;
      }
    }

    return TracerouteIpVersionsJni.IPV4;
  }

  /**
   * Builds build java layer TracerouteResponse out of
   *
   * @param responseJni jni response
   * @param executionDataLatencyMs measured time duration for executing traceroute
   * @param startTime traceroute execution start time stamp
   * @param endTime traceroute execution end time stamp
   * @return java layer traceroute response
   */
  public TracerouteResponse buildTracerouteResponse(final TracerouteResponseJni responseJni,
          final long executionDataLatencyMs, final long startTime, final long endTime) {

    final TracerouteResponse.Builder tracerouteResponseBuilder
            = new TracerouteResponse.Builder();

    final List<TracerouteHopResponse> hopResponses = new ArrayList<TracerouteHopResponse>();

    // A null native result yields a response with no result, carrying at most the native error.
    if (responseJni.response != null) {
      final TracerouteResponseResult.Builder responseResultBuilder
              = new TracerouteResponseResult.Builder();
      final TracerouteResponseResultJni responseResultJni = responseJni.response;

      responseResultBuilder.elapsedMs = responseResultJni.elapsedMs;
      responseResultBuilder.hopCount = responseResultJni.hopCount;
      responseResultBuilder.ipVersion = responseResultJni.ipVersion;
      responseResultBuilder.hostIp = responseResultJni.hostIp;

      // Throws NullPointerException if native code sets a result but leaves the hop list null.
      for (final TracerouteHopResponseJni singleResponseJni : responseResultJni.responses) {
        final TracerouteHopResponse hopResponse
                = this.buildTracerouteHopResponse(singleResponseJni);
        hopResponses.add(hopResponse);
      }
      responseResultBuilder.responses = ImmutableList.copyOf(hopResponses);

      // The elapsed time and the timestamps measured in the java layer replace the native values.
      responseResultBuilder.elapsedMs = executionDataLatencyMs;
      // The start and end stamps are the Java wall-clock values taken around the native call.
      responseResultBuilder.startTimestampMs = startTime;
      responseResultBuilder.endTimestampMs = endTime;

      tracerouteResponseBuilder.response =
              new TracerouteResponseResult(responseResultBuilder);
    }

    // Native code may set both a result and an error; both are kept.
    if (responseJni.error != null) {
      tracerouteResponseBuilder.error
              = this.buildTracerouteError(responseJni.error.message);
    }

    return new TracerouteResponse(tracerouteResponseBuilder);
  }

  /**
   *
   * @param hopResponseJni jni traceroute hop
   * @return java layer traceroute hop response
   */
  public TracerouteHopResponse buildTracerouteHopResponse(
          final TracerouteHopResponseJni hopResponseJni) {
    final TracerouteHopResponse.Builder hopBuilder = new TracerouteHopResponse.Builder();

    hopBuilder.isReachable = hopResponseJni.isReachable;
    hopBuilder.elapsedMs = hopResponseJni.elapsedMs;
    hopBuilder.elapsedMsFromLastReachableHop = hopResponseJni.elapsedMsFromLastReachableHop;
    hopBuilder.hopCountFromLastReachableHop = hopResponseJni.hopCountFromLastReachableHop;
    hopBuilder.ipTtl = hopResponseJni.ipTtl;
    hopBuilder.hostIp = hopResponseJni.hostIp;

    return new TracerouteHopResponse(hopBuilder);
  }

  /**
   * Reverse conversions, from Java model to JNI objects, mirroring the builders above field by
   * field.
   */
  public TracerouteErrorJni buildTracerouteErrorJni(final TracerouteError error) {
    final TracerouteErrorJni errorJni = new TracerouteErrorJni();
    errorJni.message = error.message;

    return errorJni;
  }

  public TracerouteHopResponseJni buildTracerouteHopResponseJni(
          final TracerouteHopResponse hopResponse) {

    final TracerouteHopResponseJni hopResponseJni = new TracerouteHopResponseJni();

    hopResponseJni.isReachable = hopResponse.isReachable;
    hopResponseJni.elapsedMs = hopResponse.elapsedMs;
    hopResponseJni.elapsedMsFromLastReachableHop = hopResponse.elapsedMsFromLastReachableHop;
    hopResponseJni.hopCountFromLastReachableHop = hopResponse.hopCountFromLastReachableHop;
    hopResponseJni.ipTtl = hopResponse.ipTtl;
    hopResponseJni.hostIp = hopResponse.hostIp;

    return hopResponseJni;
  }

  public TracerouteResponseResultJni buildTracerouteResponseResultJni(
          final TracerouteResponseResult responseResult) {

    final List<TracerouteHopResponseJni> hopResponseJnis = new ArrayList<>();
    final TracerouteResponseResultJni responseResultJni = new TracerouteResponseResultJni();

    responseResultJni.elapsedMs = responseResult.elapsedMs;
    responseResultJni.hopCount = responseResult.hopCount;
    responseResultJni.hostIp = responseResult.hostIp;
    responseResultJni.ipVersion = responseResult.ipVersion;

    for (final TracerouteHopResponse hopResponse : responseResult.responses) {
      hopResponseJnis.add(this.buildTracerouteHopResponseJni(hopResponse));
    }
    responseResultJni.responses = ImmutableList.copyOf(hopResponseJnis);

    return responseResultJni;
  }

  public TracerouteResponseJni buildTracerouteResponseJni(final TracerouteResponse response) {
    final TracerouteResponseJni responseJni = new TracerouteResponseJni();

    // Unlike the JNI object, the Java response exposes result and error as Optional; an absent
    // value leaves the JNI field null.
    final Optional<TracerouteResponseResult> responseResult = response.response;
    final Optional<TracerouteError> error = response.error;

    if (responseResult.isPresent()) {
      responseJni.response = this.buildTracerouteResponseResultJni(response.response.get());
    }

    if (error.isPresent()) {
      responseJni.error = this.buildTracerouteErrorJni(error.get());
    }

    return responseJni;
  }

  /**
   * Plain field holders written and read by native code, so renaming or retyping fields breaks the
   * native side.
   */
  public static class TracerouteResponseJni {
    public TracerouteResponseResultJni response;
    public TracerouteErrorJni error;
  }

  public static class TracerouteResponseResultJni {
    public long elapsedMs;
    public int hopCount;
    public String hostIp;
    public String ipVersion;
    public ImmutableList<TracerouteHopResponseJni> responses;
  }

  /**
   * JNI object.
   */
  public static class TracerouteHopResponseJni {
    public boolean isReachable;
    public long elapsedMs;
    public long elapsedMsFromLastReachableHop;
    // Default is 0.
    public int hopCountFromLastReachableHop;
    public int ipTtl;
    public String hostIp;
  }

  public static class TracerouteErrorJni {
    public String message;
  }

  /**
   * JNI object.
   */
  public static class TracerouteRequestJni {
    public String host;
    public long globalTimeoutMs;
    public long hopTimeoutMs;
    public int maximumHop;
    public int retries;
    public TracerouteProtocolsJni protocol;
    public TracerouteIpVersionsJni ipVersionPreference;
    /**
     * Left null by the builders until determineIpVersionToUse fills it; UNSPEC is never chosen as
     * the version to use.
     */
    public TracerouteIpVersionsJni ipVersionToUse;
  }

  /**
   * JNI object.
   */
  public enum TracerouteProtocolsJni {
    UDP,
    ICMP
  }

  public enum TracerouteIpVersionsJni {
    IPV4,
    IPV6,
    UNSPEC
  }
}
