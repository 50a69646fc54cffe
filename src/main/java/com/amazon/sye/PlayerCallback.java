/*
 * Java side of the native player callback interface. Each On* method forwards to the matching
 * native base implementation, passing a wrapper argument as its native pointer plus the object
 * itself, and zero for null. The no-argument constructor creates the native object and connects
 * this instance as its director, so native events can reach overrides in subclasses. owned decides
 * whether delete frees the native object, and swigReleaseOwnership and swigTakeOwnership change it
 * both here and on the native side.
 */
package com.amazon.sye;

public class PlayerCallback {
  /**
   * Address of the native callback. It is zero after delete, which turns later delete calls into
   * no-ops.
   */
  public transient long swigCPtr;
  /**
   * True while this wrapper must free the native object; it is cleared before the free so the free
   * happens at most once.
   */
  public transient boolean owned;

  /**
   * Overridable so a subclass holding a second native pointer can keep its own ownership flag in
   * step, as PlayerCallbackForMemoryPool does.
   */
  public void setOwned(boolean owned) {
    this.owned = owned;
  }

  /**
   * Wraps an existing native pointer and marks it owned. Used by the no-argument constructor and
   * by subclasses passing an upcast pointer.
   */
  public PlayerCallback(long cPtr) {
    owned = true;
    swigCPtr = cPtr;
  }

  /**
   * Synchronized so a manual delete and the finalizer cannot both free the native object. A zero
   * pointer means already deleted, and an unowned object is only detached, not freed.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (owned) {
        owned = false;
        syendk_WrapperJNI.delete_PlayerCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Runs delete, so an object already deleted by hand is skipped here.
   */
  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  /**
   * Clears owned first so a later delete only detaches, then reports the change to the native
   * side.
   */
  public void swigReleaseOwnership() {
    setOwned(false);
    syendk_WrapperJNI.PlayerCallback_change_ownership(this, swigCPtr, false);
  }

  /**
   * Marks owned again so delete will free the native object, and reports the change to the native
   * side.
   */
  public void swigTakeOwnership() {
    setOwned(true);
    syendk_WrapperJNI.PlayerCallback_change_ownership(this, swigCPtr, true);
  }

  public void OnFrontendSuccess(FrontendInfo frontendInfo) {
    syendk_WrapperJNI.PlayerCallback_OnFrontendSuccess(swigCPtr, this, (frontendInfo == null) ? 0 : frontendInfo.nativeHandle, frontendInfo);
  }

  public void OnFrontendError(PlayerError error, FrontendInfo frontendInfo, String info) {
    // error is dereferenced for its code, so a null error throws NullPointerException;
    // frontendInfo may be null and is passed by its nativeHandle.
    syendk_WrapperJNI.PlayerCallback_OnFrontendError(swigCPtr, this, error.swigValue(), (frontendInfo == null) ? 0 : frontendInfo.nativeHandle, frontendInfo, info);
  }

  public void OnStreamingError(PlayerError error, String info) {
    syendk_WrapperJNI.PlayerCallback_OnStreamingError(swigCPtr, this, error.swigValue(), info);
  }

  public void OnStateChange(PlayerState oldState, PlayerState newState) {
    // Both states travel as their integer codes, so either being null throws NullPointerException.
    syendk_WrapperJNI.PlayerCallback_OnStateChange(swigCPtr, this, oldState.swigValue(), newState.swigValue());
  }

  public void OnEgressContact(int destination) {
    syendk_WrapperJNI.PlayerCallback_OnEgressContact(swigCPtr, this, destination);
  }

  public void OnEgressAllocated(int destination) {
    syendk_WrapperJNI.PlayerCallback_OnEgressAllocated(swigCPtr, this, destination);
  }

  public void OnSyeDrmKeys(VectorSyeCoreSyeDrmKey keys) {
        // Subclasses must reach the base implementation explicitly to avoid calling back into their override
        if (this.getClass() == PlayerCallback.class) {
          syendk_WrapperJNI.PlayerCallback_OnSyeDrmKeys(this.swigCPtr, this, (keys == null) ? 0 : keys.nativePtr, keys);
        } else {
          syendk_WrapperJNI.PlayerCallback_OnSyeDrmKeysSwigExplicitPlayerCallback(this.swigCPtr, this, (keys == null) ? 0 : keys.nativePtr, keys);
        }
  }

  public void OnStudioDrmInfo(VectorSyeCoreStudioDrmInfo studioDrmInfos) {
    syendk_WrapperJNI.PlayerCallback_OnStudioDrmInfo(swigCPtr, this, (studioDrmInfos == null) ? 0 : studioDrmInfos.nativePtr, studioDrmInfos);
  }

  public void OnAvailableVideoTracks(VectorSharedPtrSyeCoreVideoTrack trackInfos) {
    syendk_WrapperJNI.PlayerCallback_OnAvailableVideoTracks(swigCPtr, this, (trackInfos == null) ? 0 : trackInfos.nativePtr, trackInfos);
  }

  public void OnAvailableAudioTracks(VectorSharedPtrSyeCoreAudioTrack trackInfos) {
    syendk_WrapperJNI.PlayerCallback_OnAvailableAudioTracks(swigCPtr, this, (trackInfos == null) ? 0 : trackInfos.nativePtr, trackInfos);
  }

  public void OnCEA708(CCDisplay display) {
    syendk_WrapperJNI.PlayerCallback_OnCEA708(swigCPtr, this, (display == null) ? 0 : display.nativePtr, display);
  }

  public void OnTimelineUpdate(TimelineInfo timelineInfo) {
    syendk_WrapperJNI.PlayerCallback_OnTimelineUpdate(swigCPtr, this, (timelineInfo == null) ? 0 : timelineInfo.nativePtr, timelineInfo);
  }

  public void OnAvailableClosedCaptionsChannels(SetCEA608ChannelIndex channels) {
    syendk_WrapperJNI.PlayerCallback_OnAvailableClosedCaptionsChannels(swigCPtr, this, (channels == null) ? 0 : channels.nativePtr, channels);
  }

  public void OnAvailableClosedCaptionsServices(SetCEA708ServiceIndex services) {
    syendk_WrapperJNI.PlayerCallback_OnAvailableClosedCaptionsServices(swigCPtr, this, (services == null) ? 0 : services.nativePtr, services);
  }

  public void OnTimeToFirstFrame(int decoderCallbackTTFFMillis, int totalTTFFMillis) {
    syendk_WrapperJNI.PlayerCallback_OnTimeToFirstFrame(swigCPtr, this, decoderCallbackTTFFMillis, totalTTFFMillis);
  }

  public void OnError(PlayerError error, String message) {
    syendk_WrapperJNI.PlayerCallback_OnError(swigCPtr, this, error.swigValue(), message);
  }

  public void OnAudioStreamChange(AudioStreamInfo audioStreamInfo) {
    syendk_WrapperJNI.PlayerCallback_OnAudioStreamChange(swigCPtr, this, (audioStreamInfo == null) ? 0 : audioStreamInfo.nativePtr, audioStreamInfo);
  }

  public void OnVideoStreamChange(VideoStreamInfo videoStreamInfo) {
    syendk_WrapperJNI.PlayerCallback_OnVideoStreamChange(swigCPtr, this, (videoStreamInfo == null) ? 0 : videoStreamInfo.nativePointer, videoStreamInfo);
  }

  public void OnVideoSample(VideoSample sample) {
    syendk_WrapperJNI.PlayerCallback_OnVideoSample(swigCPtr, this, (sample == null) ? 0 : sample.nativePointer, sample);
  }

  public void OnAudioSample(AudioSample sample) {
    syendk_WrapperJNI.PlayerCallback_OnAudioSample(swigCPtr, this, (sample == null) ? 0 : sample.nativePtr, sample);
  }

  public void OnNotificationMessage(NotificationMessage notificationMessage) {
    syendk_WrapperJNI.PlayerCallback_OnNotificationMessage(swigCPtr, this, (notificationMessage == null) ? 0 : notificationMessage.nativePtr, notificationMessage);
  }

  public void OnErrorRetry(PlayerError playerError, String string, int i) {
    syendk_WrapperJNI.PlayerCallback_OnErrorRetry(swigCPtr, this, playerError.swigValue(), string, i);
  }

  public void OnStopInternal() {
    syendk_WrapperJNI.PlayerCallback_OnStopInternal(swigCPtr, this);
  }

  public PlayerCallback() {
    // this(...) must run first so swigCPtr holds the new native object before director_connect
    // links it to this instance.
    this(syendk_WrapperJNI.new_PlayerCallback());
    syendk_WrapperJNI.PlayerCallback_director_connect(this, swigCPtr, true, false);
  }

}
