/*
 * Wraps a native sync callback that stands in front of another PlayerCallback and forwards each
 * overridden player event to native code. The public constructor builds the native object from the
 * inner callback, a SyncConfig and a delay flag, then upcasts it for the base class. Two native
 * pointers therefore live side by side: nativePtr for the derived object, and the base class
 * pointer for the upcast form. Each On... method passes nativePtr, this wrapper and the argument's
 * native handle, with 0 for a null object argument. setOwned and delete() keep the two ownership
 * flags in step.
 */
package com.amazon.sye;

public final class SyeSyncPlayerCallback extends PlayerCallback {
    /**
     * Whether this wrapper owns the derived native object and must delete it. Tracked apart from the
     * base class flag, which covers the upcast pointer.
     */
    public transient boolean owned2 = true;
    /**
     * Handle of the derived native object; it becomes 0 once delete() has run, and the event
     * methods then pass that 0 to native code.
     */
    public transient long nativePtr;

    /**
     * cb and config must not be null, because their handle fields are read directly; delaySync
     * goes to native code unchanged.
     */
    public SyeSyncPlayerCallback(PlayerCallback cb, SyncConfig config, boolean delaySync) {
        this(syendk_WrapperJNI.new_SyeSyncPlayerCallback__SWIG_0(cb.swigCPtr, cb, config.nativePtr, config,
                delaySync));
    }

    /**
     * Takes the derived pointer and hands its upcast form to the base constructor, which must run
     * first, so nativePtr is only stored afterwards.
     */
    private SyeSyncPlayerCallback(long nativePtr) {
        super(syendk_WrapperJNI.SyeSyncPlayerCallback_SWIGSmartPtrUpcast(nativePtr));
        this.nativePtr = nativePtr;
    }

    @Override
    public final void OnAudioSample(AudioSample sample) {
        // A null sample reaches native code as handle 0. The Java object travels with its handle,
        // so it is referenced for the whole native call.
        syendk_WrapperJNI.SyeSyncPlayerCallback_OnAudioSample(this.nativePtr, this, sample == null ? 0L : sample.nativePtr, sample);
    }

    @Override
    public final void OnAudioStreamChange(AudioStreamInfo info) {
        syendk_WrapperJNI.SyeSyncPlayerCallback_OnAudioStreamChange(this.nativePtr, this, info == null ? 0L : info.nativePtr, info);
    }

    @Override
    public final void OnAvailableAudioTracks(VectorSharedPtrSyeCoreAudioTrack audioTracks) {
        syendk_WrapperJNI.SyeSyncPlayerCallback_OnAvailableAudioTracks(this.nativePtr, this, audioTracks == null ? 0L : audioTracks.nativePtr, audioTracks);
    }

    @Override
    public final void OnAvailableClosedCaptionsChannels(SetCEA608ChannelIndex channelIndex) {
        syendk_WrapperJNI.SyeSyncPlayerCallback_OnAvailableClosedCaptionsChannels(this.nativePtr, this, channelIndex == null ? 0L : channelIndex.nativePtr,
                channelIndex);
    }

    @Override
    public final void OnAvailableClosedCaptionsServices(SetCEA708ServiceIndex serviceIndex) {
        syendk_WrapperJNI.SyeSyncPlayerCallback_OnAvailableClosedCaptionsServices(this.nativePtr, this, serviceIndex == null ? 0L : serviceIndex.nativePtr, serviceIndex);
    }

    @Override
    public final void OnAvailableVideoTracks(VectorSharedPtrSyeCoreVideoTrack videoTracks) {
        syendk_WrapperJNI.SyeSyncPlayerCallback_OnAvailableVideoTracks(this.nativePtr, this, videoTracks == null ? 0L : videoTracks.nativePtr, videoTracks);
    }

    @Override
    public final void OnCEA708(CCDisplay display) {
        syendk_WrapperJNI.SyeSyncPlayerCallback_OnCEA708(this.nativePtr, this, display == null ? 0L : display.nativePtr, display);
    }

    @Override
    public final void OnEgressAllocated(int bytes) {
        syendk_WrapperJNI.SyeSyncPlayerCallback_OnEgressAllocated(this.nativePtr, this, bytes);
    }

    @Override
    public final void OnEgressContact(int size) {
        syendk_WrapperJNI.SyeSyncPlayerCallback_OnEgressContact(this.nativePtr, this, size);
    }

    @Override
    public final void OnError(PlayerError error, String guid) {
        // error must not be null, because its swigValue() is read to send the enum as an int; guid
        // is passed as it is.
        syendk_WrapperJNI.SyeSyncPlayerCallback_OnError(this.nativePtr, this, error.swigValue(), guid);
    }

    @Override
    public final void OnErrorRetry(PlayerError error, String msg, int retryTimeMs) {
        syendk_WrapperJNI.SyeSyncPlayerCallback_OnErrorRetry(this.nativePtr, this, error.swigValue(), msg, retryTimeMs);
    }

    @Override
    public final void OnFrontendError(PlayerError error, FrontendInfo info, String msg) {
        // FrontendInfo supplies its handle through nativeHandle rather than nativePtr; a null info
        // still maps to 0.
        syendk_WrapperJNI.SyeSyncPlayerCallback_OnFrontendError(this.nativePtr, this, error.swigValue(), info == null ? 0L : info.nativeHandle, info, msg);
    }

    @Override
    public final void OnFrontendSuccess(FrontendInfo info) {
        syendk_WrapperJNI.SyeSyncPlayerCallback_OnFrontendSuccess(this.nativePtr, this, info == null ? 0L : info.nativeHandle, info);
    }

    @Override
    public final void OnNotificationMessage(NotificationMessage message) {
        syendk_WrapperJNI.SyeSyncPlayerCallback_OnNotificationMessage(this.nativePtr, this, message == null ? 0L : message.nativePtr, message);
    }

    @Override
    public final void OnStateChange(PlayerState oldState, PlayerState newState) {
        // Both states must be non-null, because they cross as their integer swigValue() codes.
        syendk_WrapperJNI.SyeSyncPlayerCallback_OnStateChange(this.nativePtr, this, oldState.swigValue(), newState.swigValue());
    }

    @Override
    public final void OnStopInternal() {
        syendk_WrapperJNI.SyeSyncPlayerCallback_OnStopInternal(this.nativePtr, this);
    }

    @Override
    public final void OnStreamingError(PlayerError error, String guid) {
        syendk_WrapperJNI.SyeSyncPlayerCallback_OnStreamingError(this.nativePtr, this, error.swigValue(), guid);
    }

    @Override
    public final void OnStudioDrmInfo(VectorSyeCoreStudioDrmInfo info) {
        syendk_WrapperJNI.SyeSyncPlayerCallback_OnStudioDrmInfo(this.nativePtr, this, info == null ? 0L : info.nativePtr, info);
    }

    @Override
    public final void OnSyeDrmKeys(VectorSyeCoreSyeDrmKey info) {
        syendk_WrapperJNI.SyeSyncPlayerCallback_OnSyeDrmKeys(this.nativePtr, this, info == null ? 0L : info.nativePtr, info);
    }

    @Override
    public final void OnTimeToFirstFrame(int timeMs, int delayMs) {
        syendk_WrapperJNI.SyeSyncPlayerCallback_OnTimeToFirstFrame(this.nativePtr, this, timeMs, delayMs);
    }

    @Override
    public final void OnTimelineUpdate(TimelineInfo info) {
        syendk_WrapperJNI.SyeSyncPlayerCallback_OnTimelineUpdate(this.nativePtr, this, info == null ? 0L : info.nativePtr, info);
    }

    @Override
    public final void OnVideoSample(VideoSample sample) {
        // VideoSample and VideoStreamInfo expose their handle as nativePointer, unlike the audio
        // types, which use nativePtr.
        syendk_WrapperJNI.SyeSyncPlayerCallback_OnVideoSample(this.nativePtr, this, sample == null ? 0L : sample.nativePointer, sample);
    }

    @Override
    public final void OnVideoStreamChange(VideoStreamInfo info) {
        syendk_WrapperJNI.SyeSyncPlayerCallback_OnVideoStreamChange(this.nativePtr, this, info == null ? 0L : info.nativePointer, info);
    }

    /** Clears the sync state the callback has gathered, as for a new stream. */
    public final void reset() {
        syendk_WrapperJNI.SyeSyncPlayerCallback_Reset(this.nativePtr, this);
    }

    @Override
    public final void setOwned(boolean own) {
        // The inherited owned flag is set to the same value, so the base and derived pointers are
        // always treated alike.
        this.owned2 = own;
        owned = own;
    }

    // Frees the derived native object if owned, then lets the base class release its pointer
    @Override
    public final synchronized void delete() {
        if (this.nativePtr != 0) {
            if (this.owned2) {
                this.owned2 = false;
                syendk_WrapperJNI.delete_SyeSyncPlayerCallback(this.nativePtr);
            }
            // The handle is zeroed even when it is not owned, so a second delete(), for example
            // from finalize, makes no native delete call.
            this.nativePtr = 0;
        }
        // super.delete() runs on every call, so the base class still handles its upcast pointer
        // even after the derived one was cleared.
        super.delete();
    }

    @Override
    public final void finalize() {
        // Finalization goes through delete(), so an object the caller already deleted is not freed
        // twice.
        delete();
    }
}
