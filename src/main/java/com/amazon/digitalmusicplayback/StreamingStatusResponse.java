/*
 * Carries one streaming-status report for a single device: its id, display name, status text and
 * an elapsed time held as a long. All four values are set once in the constructor and are only
 * read back through the getters and toString.
 */
package com.amazon.digitalmusicplayback;

/**
 * An object representing a single response message for streaming status provided to a device Id.
 */
public final class StreamingStatusResponse {
  public StreamingStatusResponse(
      /** deviceId */
      String deviceId,
      /** deviceName */
      String deviceName,
      /** streamingStatus */
      String streamingStatus,
      /** elapsedTime */
      long elapsedTime) {
    this.deviceId = deviceId;
    this.deviceName = deviceName;
    this.streamingStatus = streamingStatus;
    this.elapsedTime = elapsedTime;
  }

  /** deviceId */
  public String getDeviceId() {
    return deviceId;
  }

  /** deviceId */
  final String deviceId;

  /** deviceName */
  public String getDeviceName() {
    return deviceName;
  }

  /** deviceName */
  final String deviceName;

  /** streamingStatus */
  public String getStreamingStatus() {
    return streamingStatus;
  }

  /** streamingStatus */
  final String streamingStatus;

  /** elapsedTime */
  public long getElapsedTime() {
    return elapsedTime;
  }

  /** elapsedTime */
  final long elapsedTime;

  @Override
  public String toString() {
    // For example, deviceId "d1", name "Phone", status "ACTIVE" and elapsedTime 1500 give
    // StreamingStatusResponse{deviceId=d1,deviceName=Phone,streamingStatus=ACTIVE,elapsedTime=1500}.
    // Strings are appended unquoted.
    StringBuilder sb = new StringBuilder("StreamingStatusResponse{");
    sb.append("deviceId=");
    sb.append(this.deviceId);
    sb.append(',');
    sb.append("deviceName=");
    sb.append(this.deviceName);
    sb.append(',');
    sb.append("streamingStatus=");
    sb.append(this.streamingStatus);
    sb.append(',');
    sb.append("elapsedTime=");
    sb.append(this.elapsedTime);
    sb.append('}');
    return sb.toString();
  }
}
