/*
 * Wraps a native metrics record whose fields are read and written one at a time through native
 * getter and setter calls on the held pointer. The ownership flag decides whether delete frees the
 * native record. swigRelease hands the pointer out and clears ownership, so the record outlives
 * this wrapper. delete makes at most one native free, and finalize calls it, so an owned record is
 * freed when the wrapper is collected, if not earlier. After delete or release the pointer is 0,
 * and any later accessor call passes 0 to native code.
 */
package com.amazon.sye;

public class Metrics
{
  /**
   * True when this wrapper must free the native record; it is protected, so subclasses and package
   * code can read or change it.
   */
  protected transient boolean swigCMemOwn;
  /**
   * Native record address, or 0 once the record is deleted or released.
   */
  private transient long swigCPtr;

  /**
   * Wraps an existing pointer; cMemoryOwn decides whether delete will free it.
   */
  public Metrics(long cPtr, boolean cMemoryOwn)
  {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(Metrics obj)
  {
    // Returns 0 for a null wrapper, so callers can pass an absent object as pointer 0 instead of
    // failing.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Transfers the native record out of the wrapper: the caller receives the pointer and becomes
   * responsible for it.
   */
  public static long swigRelease(Metrics obj)
  {
    long ptr = 0;

    if (obj != null) {
      // Releasing a borrowed record is refused, because this wrapper never owned the record it
      // would be giving away.
      if (!obj.swigCMemOwn) {
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      }
      ptr = obj.swigCPtr;
      // Ownership is cleared before delete, so delete only zeroes the pointer and frees nothing;
      // doing these steps in the other order would free the record being handed out.
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  public synchronized void delete()
  {
    // Repeated calls do nothing once the pointer is 0, and a record that is not owned is detached
    // without being freed.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        syendk_WrapperJNI.delete_Metrics(swigCPtr);
      }
      // The pointer is zeroed even when the record is not owned, so this wrapper stops using a
      // record it does not free.
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize()
  {
    // Relies on the checks in delete, so finalizing after an explicit delete or release makes no
    // native call.
    delete();
  }

  public int getAudioDropoutMillis()
  {
    // Each getter reads one native field at the current pointer; nothing is cached on the Java
    // side, so every call reflects the latest native writes.
    return syendk_WrapperJNI.Metrics_audioDropoutMillis_get(swigCPtr, this);
  }

  public int getAudioSampleMarginMillis()
  {
    return syendk_WrapperJNI.Metrics_audioSampleMarginMillis_get(swigCPtr, this);
  }

  public int getAvgPacketJitterMillis()
  {
    return syendk_WrapperJNI.Metrics_avgPacketJitterMillis_get(swigCPtr, this);
  }

  public int getBitrateTotal()
  {
    return syendk_WrapperJNI.Metrics_bitrateTotal_get(swigCPtr, this);
  }

  /**
   * Counters such as this one use long, while the millisecond and video frame fields use int,
   * matching the accessor types.
   */
  public long getBytesReceived()
  {
    return syendk_WrapperJNI.Metrics_bytesReceived_get(swigCPtr, this);
  }

  /**
   * Text fields come back as String through the same per-field native call.
   */
  public String getCdn()
  {
    return syendk_WrapperJNI.Metrics_cdn_get(swigCPtr, this);
  }

  public String getEgressEndpoint()
  {
    return syendk_WrapperJNI.Metrics_egressEndpoint_get(swigCPtr, this);
  }

  public long getNotificationsReceived()
  {
    return syendk_WrapperJNI.Metrics_notificationsReceived_get(swigCPtr, this);
  }

  public long getPacketsInvalid()
  {
    return syendk_WrapperJNI.Metrics_packetsInvalid_get(swigCPtr, this);
  }

  public long getPacketsLost()
  {
    return syendk_WrapperJNI.Metrics_packetsLost_get(swigCPtr, this);
  }

  public long getPacketsReceived()
  {
    return syendk_WrapperJNI.Metrics_packetsReceived_get(swigCPtr, this);
  }

  public long getPacketsRetransmitReceived()
  {
    return syendk_WrapperJNI.Metrics_packetsRetransmitReceived_get(swigCPtr, this);
  }

  public long getPacketsRetransmitReceivedUnused()
  {
    return syendk_WrapperJNI.Metrics_packetsRetransmitReceivedUnused_get(swigCPtr, this);
  }

  public long getPacketsRetransmitRequested()
  {
    return syendk_WrapperJNI.Metrics_packetsRetransmitRequested_get(swigCPtr, this);
  }

  public String getPitcherGroup()
  {
    return syendk_WrapperJNI.Metrics_pitcherGroup_get(swigCPtr, this);
  }

  public String getPop()
  {
    return syendk_WrapperJNI.Metrics_pop_get(swigCPtr, this);
  }

  public int getPresentationDelayMillis()
  {
    return syendk_WrapperJNI.Metrics_presentationDelayMillis_get(swigCPtr, this);
  }

  public int getRoundtripMillis()
  {
    return syendk_WrapperJNI.Metrics_roundtripMillis_get(swigCPtr, this);
  }

  public String getStreamOrigin()
  {
    return syendk_WrapperJNI.Metrics_streamOrigin_get(swigCPtr, this);
  }

  public long getThumbnailsReceived()
  {
    return syendk_WrapperJNI.Metrics_thumbnailsReceived_get(swigCPtr, this);
  }

  public int getVideoDecodeFailures()
  {
    return syendk_WrapperJNI.Metrics_videoDecodeFailures_get(swigCPtr, this);
  }

  public int getVideoDivergenceMillis()
  {
    return syendk_WrapperJNI.Metrics_videoDivergenceMillis_get(swigCPtr, this);
  }

  public long getVideoFragmentsReceived()
  {
    return syendk_WrapperJNI.Metrics_videoFragmentsReceived_get(swigCPtr, this);
  }

  public int getVideoFramesDamaged()
  {
    return syendk_WrapperJNI.Metrics_videoFramesDamaged_get(swigCPtr, this);
  }

  public int getVideoFramesDropped()
  {
    return syendk_WrapperJNI.Metrics_videoFramesDropped_get(swigCPtr, this);
  }

  public long getVideoFramesReceived()
  {
    return syendk_WrapperJNI.Metrics_videoFramesReceived_get(swigCPtr, this);
  }

  public int getVideoSampleMarginMillis()
  {
    return syendk_WrapperJNI.Metrics_videoSampleMarginMillis_get(swigCPtr, this);
  }

  public long getVideoSyncFramesReceived()
  {
    return syendk_WrapperJNI.Metrics_videoSyncFramesReceived_get(swigCPtr, this);
  }

  public void setAudioDropoutMillis(int value)
  {
    // Each setter writes one native field directly, and no value is checked on the Java side.
    syendk_WrapperJNI.Metrics_audioDropoutMillis_set(swigCPtr, this, value);
  }

  public void setAudioSampleMarginMillis(int value)
  {
    syendk_WrapperJNI.Metrics_audioSampleMarginMillis_set(swigCPtr, this, value);
  }

  public void setAvgPacketJitterMillis(int value)
  {
    syendk_WrapperJNI.Metrics_avgPacketJitterMillis_set(swigCPtr, this, value);
  }

  public void setBitrateTotal(int value)
  {
    syendk_WrapperJNI.Metrics_bitrateTotal_set(swigCPtr, this, value);
  }

  public void setBytesReceived(long value)
  {
    syendk_WrapperJNI.Metrics_bytesReceived_set(swigCPtr, this, value);
  }

  /**
   * String setters pass the Java string itself to native code.
   */
  public void setCdn(String value)
  {
    syendk_WrapperJNI.Metrics_cdn_set(swigCPtr, this, value);
  }

  public void setEgressEndpoint(String value)
  {
    syendk_WrapperJNI.Metrics_egressEndpoint_set(swigCPtr, this, value);
  }

  public void setNotificationsReceived(long value)
  {
    syendk_WrapperJNI.Metrics_notificationsReceived_set(swigCPtr, this, value);
  }

  public void setPacketsInvalid(long value)
  {
    syendk_WrapperJNI.Metrics_packetsInvalid_set(swigCPtr, this, value);
  }

  public void setPacketsLost(long value)
  {
    syendk_WrapperJNI.Metrics_packetsLost_set(swigCPtr, this, value);
  }

  public void setPacketsReceived(long value)
  {
    syendk_WrapperJNI.Metrics_packetsReceived_set(swigCPtr, this, value);
  }

  public void setPacketsRetransmitReceived(long value)
  {
    syendk_WrapperJNI.Metrics_packetsRetransmitReceived_set(swigCPtr, this, value);
  }

  public void setPacketsRetransmitReceivedUnused(long value)
  {
    syendk_WrapperJNI.Metrics_packetsRetransmitReceivedUnused_set(swigCPtr, this, value);
  }

  public void setPacketsRetransmitRequested(long value)
  {
    syendk_WrapperJNI.Metrics_packetsRetransmitRequested_set(swigCPtr, this, value);
  }

  public void setPitcherGroup(String value)
  {
    syendk_WrapperJNI.Metrics_pitcherGroup_set(swigCPtr, this, value);
  }

  public void setPop(String value)
  {
    syendk_WrapperJNI.Metrics_pop_set(swigCPtr, this, value);
  }

  public void setPresentationDelayMillis(int value)
  {
    syendk_WrapperJNI.Metrics_presentationDelayMillis_set(swigCPtr, this, value);
  }

  public void setRoundtripMillis(int value)
  {
    syendk_WrapperJNI.Metrics_roundtripMillis_set(swigCPtr, this, value);
  }

  public void setStreamOrigin(String value)
  {
    syendk_WrapperJNI.Metrics_streamOrigin_set(swigCPtr, this, value);
  }

  public void setThumbnailsReceived(long value)
  {
    syendk_WrapperJNI.Metrics_thumbnailsReceived_set(swigCPtr, this, value);
  }

  public void setVideoDecodeFailures(int value)
  {
    syendk_WrapperJNI.Metrics_videoDecodeFailures_set(swigCPtr, this, value);
  }

  public void setVideoDivergenceMillis(int value)
  {
    syendk_WrapperJNI.Metrics_videoDivergenceMillis_set(swigCPtr, this, value);
  }

  public void setVideoFragmentsReceived(long value)
  {
    syendk_WrapperJNI.Metrics_videoFragmentsReceived_set(swigCPtr, this, value);
  }

  public void setVideoFramesDamaged(int value)
  {
    syendk_WrapperJNI.Metrics_videoFramesDamaged_set(swigCPtr, this, value);
  }

  public void setVideoFramesDropped(int value)
  {
    syendk_WrapperJNI.Metrics_videoFramesDropped_set(swigCPtr, this, value);
  }

  public void setVideoFramesReceived(long value)
  {
    syendk_WrapperJNI.Metrics_videoFramesReceived_set(swigCPtr, this, value);
  }

  public void setVideoSampleMarginMillis(int value)
  {
    syendk_WrapperJNI.Metrics_videoSampleMarginMillis_set(swigCPtr, this, value);
  }

  public void setVideoSyncFramesReceived(long value)
  {
    syendk_WrapperJNI.Metrics_videoSyncFramesReceived_set(swigCPtr, this, value);
  }

  public Metrics()
  {
    // Allocates a new native record and owns it, so delete or finalization frees it.
    this(syendk_WrapperJNI.new_Metrics(), true);
  }

}
