/*
 * Holds player settings in a native config object; nothing is cached in Java. Each setter writes
 * one native field and each getter reads it back. delete, which finalize also runs, frees the
 * native object once while owned, after which swigCPtr is zero.
 */
package com.amazon.sye;

public class PlayerConfig {
  public transient long swigCPtr;
  public transient boolean owned;

  @SuppressWarnings("deprecation")
  public final void finalize() {
    delete();
  }

  /**
   * Synchronized so a manual call and the finalizer cannot free twice. Unowned objects are only
   * detached.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (owned) {
        owned = false;
        syendk_WrapperJNI.delete_PlayerConfig(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setRtcPeerContextCreate(NativeHandle value) {
    // A null handle is stored as a zero pointer.
    syendk_WrapperJNI.PlayerConfig_rtcPeerContextCreate_set(swigCPtr, this, value==null?0:value.nativePtr);
  }

  public NativeHandle getRtcPeerContextCreate() {
    long cPtr = syendk_WrapperJNI.PlayerConfig_rtcPeerContextCreate_get(swigCPtr, this);
    // A zero native pointer reads back as null. Otherwise each call returns a new NativeHandle
    // around the same address, so successive results are not the same Java object.
    return (cPtr == 0) ? null : new NativeHandle(cPtr);
  }

  public void setConsumerMode(ConsumerMode value) {
    // value must be non-null because its code is read. The getter maps the stored code back
    // through swigToEnum, which throws if no constant has that code.
    syendk_WrapperJNI.PlayerConfig_consumerMode_set(swigCPtr, this, value.swigValue());
  }

  public ConsumerMode getConsumerMode() {
    return ConsumerMode.swigToEnum(syendk_WrapperJNI.PlayerConfig_consumerMode_get(swigCPtr, this));
  }

  public void setNALUnitFormat(H264Bitstream value) {
    // Same code round trip as consumerMode; a null value throws here rather than in native code.
    syendk_WrapperJNI.PlayerConfig_NALUnitFormat_set(swigCPtr, this, value.swigValue());
  }

  public H264Bitstream getNALUnitFormat() {
    return H264Bitstream.swigToEnum(syendk_WrapperJNI.PlayerConfig_NALUnitFormat_get(swigCPtr, this));
  }

  public void setFramingAAC(AACFraming value) {
    // Same code round trip as consumerMode.
    syendk_WrapperJNI.PlayerConfig_framingAAC_set(swigCPtr, this, value.swigValue());
  }

  public AACFraming getFramingAAC() {
    return AACFraming.swigToEnum(syendk_WrapperJNI.PlayerConfig_framingAAC_get(swigCPtr, this));
  }

  public void setCommunicationTimeoutMillis(int value) {
    // No range check is done in Java, so any int, including zero or negative, is handed to native
    // code as is.
    syendk_WrapperJNI.PlayerConfig_communicationTimeoutMillis_set(swigCPtr, this, value);
  }

  public int getCommunicationTimeoutMillis() {
    return syendk_WrapperJNI.PlayerConfig_communicationTimeoutMillis_get(swigCPtr, this);
  }

  public void setPollIntervalMillis(int value) {
    // Milliseconds, passed unchecked like the other int settings.
    syendk_WrapperJNI.PlayerConfig_pollIntervalMillis_set(swigCPtr, this, value);
  }

  public int getPollIntervalMillis() {
    return syendk_WrapperJNI.PlayerConfig_pollIntervalMillis_get(swigCPtr, this);
  }

  public void setMediaTimeoutMillis(int value) {
    syendk_WrapperJNI.PlayerConfig_mediaTimeoutMillis_set(swigCPtr, this, value);
  }

  public int getMediaTimeoutMillis() {
    return syendk_WrapperJNI.PlayerConfig_mediaTimeoutMillis_get(swigCPtr, this);
  }

  public void setErrorUdpTimeoutMillis(int value) {
    // The UDP error timeout and the playing-state error timeout below are separate fields; setting
    // one leaves the other unchanged.
    syendk_WrapperJNI.PlayerConfig_errorUdpTimeoutMillis_set(swigCPtr, this, value);
  }

  public int getErrorUdpTimeoutMillis() {
    return syendk_WrapperJNI.PlayerConfig_errorUdpTimeoutMillis_get(swigCPtr, this);
  }

  public void setErrorPlayingStateTimeoutMillis(int value) {
    syendk_WrapperJNI.PlayerConfig_errorPlayingStateTimeoutMillis_set(swigCPtr, this, value);
  }

  public int getErrorPlayingStateTimeoutMillis() {
    return syendk_WrapperJNI.PlayerConfig_errorPlayingStateTimeoutMillis_get(swigCPtr, this);
  }

  public void setPlayingStallThresholdMillis(int value) {
    // playingStallThresholdMillis and stallPlayingThresholdMillis below are distinct fields with
    // mirrored names, and each is set independently.
    syendk_WrapperJNI.PlayerConfig_playingStallThresholdMillis_set(swigCPtr, this, value);
  }

  public int getPlayingStallThresholdMillis() {
    return syendk_WrapperJNI.PlayerConfig_playingStallThresholdMillis_get(swigCPtr, this);
  }

  public void setStallPlayingThresholdMillis(int value) {
    syendk_WrapperJNI.PlayerConfig_stallPlayingThresholdMillis_set(swigCPtr, this, value);
  }

  public int getStallPlayingThresholdMillis() {
    return syendk_WrapperJNI.PlayerConfig_stallPlayingThresholdMillis_get(swigCPtr, this);
  }

  public void setMetricsAverageWindowSeconds(int value) {
    // Measured in seconds, unlike the millisecond settings around it.
    syendk_WrapperJNI.PlayerConfig_metricsAverageWindowSeconds_set(swigCPtr, this, value);
  }

  public int getMetricsAverageWindowSeconds() {
    return syendk_WrapperJNI.PlayerConfig_metricsAverageWindowSeconds_get(swigCPtr, this);
  }

  public void setDebugMetrics(boolean value) {
    // Boolean flags such as this one map straight to native fields with no conversion.
    syendk_WrapperJNI.PlayerConfig_debugMetrics_set(swigCPtr, this, value);
  }

  public boolean getDebugMetrics() {
    return syendk_WrapperJNI.PlayerConfig_debugMetrics_get(swigCPtr, this);
  }

  public void setAudioSampleDequeueMarginMillis(int value) {
    // Audio, video and closed-caption dequeue margins are three independent fields; changing one
    // does not affect the others.
    syendk_WrapperJNI.PlayerConfig_audioSampleDequeueMarginMillis_set(swigCPtr, this, value);
  }

  public int getAudioSampleDequeueMarginMillis() {
    return syendk_WrapperJNI.PlayerConfig_audioSampleDequeueMarginMillis_get(swigCPtr, this);
  }

  public void setVideoSampleDequeueMarginMillis(int value) {
    syendk_WrapperJNI.PlayerConfig_videoSampleDequeueMarginMillis_set(swigCPtr, this, value);
  }

  public int getVideoSampleDequeueMarginMillis() {
    return syendk_WrapperJNI.PlayerConfig_videoSampleDequeueMarginMillis_get(swigCPtr, this);
  }

  public void setClosedCaptionsDequeueMarginMillis(int value) {
    syendk_WrapperJNI.PlayerConfig_closedCaptionsDequeueMarginMillis_set(swigCPtr, this, value);
  }

  public int getClosedCaptionsDequeueMarginMillis() {
    return syendk_WrapperJNI.PlayerConfig_closedCaptionsDequeueMarginMillis_get(swigCPtr, this);
  }

  public void setDecryptSyeDrm(boolean value) {
    // Read back by getDecryptSyeDrm from the native field, not from a Java copy.
    syendk_WrapperJNI.PlayerConfig_decryptSyeDrm_set(swigCPtr, this, value);
  }

  public boolean getDecryptSyeDrm() {
    return syendk_WrapperJNI.PlayerConfig_decryptSyeDrm_get(swigCPtr, this);
  }

  public void setSupportsAudioSampleReplace(boolean value) {
    syendk_WrapperJNI.PlayerConfig_supportsAudioSampleReplace_set(swigCPtr, this, value);
  }

  public boolean getSupportsAudioSampleReplace() {
    return syendk_WrapperJNI.PlayerConfig_supportsAudioSampleReplace_get(swigCPtr, this);
  }

  public void setAllowSuperBurst(boolean value) {
    syendk_WrapperJNI.PlayerConfig_allowSuperBurst_set(swigCPtr, this, value);
  }

  public boolean getAllowSuperBurst() {
    return syendk_WrapperJNI.PlayerConfig_allowSuperBurst_get(swigCPtr, this);
  }

  public void setPlayRequestHoldoffMillis(int value) {
    // Milliseconds, stored unchecked.
    syendk_WrapperJNI.PlayerConfig_playRequestHoldoffMillis_set(swigCPtr, this, value);
  }

  public int getPlayRequestHoldoffMillis() {
    return syendk_WrapperJNI.PlayerConfig_playRequestHoldoffMillis_get(swigCPtr, this);
  }

  public void setDeferAudioVideoStreamChangeCallbacks(boolean value) {
    // Boolean flag passed directly to the native field.
    syendk_WrapperJNI.PlayerConfig_deferAudioVideoStreamChangeCallbacks_set(swigCPtr, this, value);
  }

  public boolean getDeferAudioVideoStreamChangeCallbacks() {
    return syendk_WrapperJNI.PlayerConfig_deferAudioVideoStreamChangeCallbacks_get(swigCPtr, this);
  }

  public void setDeliverAllClosedCaptions(boolean value) {
    syendk_WrapperJNI.PlayerConfig_deliverAllClosedCaptions_set(swigCPtr, this, value);
  }

  public boolean getDeliverAllClosedCaptions() {
    return syendk_WrapperJNI.PlayerConfig_deliverAllClosedCaptions_get(swigCPtr, this);
  }

  public void setRetransmitGiveUpMarginMillis(int value) {
    // Milliseconds, stored unchecked.
    syendk_WrapperJNI.PlayerConfig_retransmitGiveUpMarginMillis_set(swigCPtr, this, value);
  }

  public int getRetransmitGiveUpMarginMillis() {
    return syendk_WrapperJNI.PlayerConfig_retransmitGiveUpMarginMillis_get(swigCPtr, this);
  }

  public void setTimelineUpdateIntervalMillis(int value) {
    // Milliseconds, stored unchecked; the value is only kept here.
    syendk_WrapperJNI.PlayerConfig_timelineUpdateIntervalMillis_set(swigCPtr, this, value);
  }

  public int getTimelineUpdateIntervalMillis() {
    return syendk_WrapperJNI.PlayerConfig_timelineUpdateIntervalMillis_get(swigCPtr, this);
  }

  public PlayerConfig() {
    // Creates a fresh native config and takes ownership. Java sets no fields, so the initial
    // values are whatever the native constructor gives.
    long cPtr = syendk_WrapperJNI.new_PlayerConfig();
    owned = true;
    swigCPtr = cPtr;
  }

}
