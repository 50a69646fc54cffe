package com.amazon.sye;

/**
 * Static native entry points for the player library, one per exported function, field accessor or
 * callback hook. Each instance-level call takes the raw native address as a long, followed by the
 * Java wrapper that owns it. The wrapper is passed only so the garbage collector cannot reclaim
 * it, and run its cleanup, while the native call is still using that address. Renaming or
 * reordering any parameter breaks the link to the native symbol, which is resolved by class,
 * method name and signature.
 */
public class syendk_WrapperJNI {
  /**
   * Struct members are reached through paired _get/_set functions. A setter that takes another
   * wrapped type receives that type's native address plus its wrapper, so the wrapper stays
   * reachable for the length of the call.
   */
  public final static native void PlayRequest_audioPreferences_set(long jarg1, PlayRequest jarg1_, long jarg2, AudioPreferences jarg2_);
  /**
   * A getter for a struct-typed member returns a raw native address, not a Java object. The caller
   * must wrap it, and the wrapper must not free memory that still belongs to the enclosing
   * PlayRequest.
   */
  public final static native long PlayRequest_videoPreferences_get(long jarg1, PlayRequest jarg1_);
  public final static native void PlayRequest_videoPreferences_set(long jarg1, PlayRequest jarg1_, long jarg2, VideoPreferences jarg2_);
  /**
   * Enums cross the boundary as their int value. An int with no matching constant is handed to
   * native code unchanged.
   */
  public final static native String PlaybackTypeToString(int jarg1);
  public final static native void PlayerCallbackForMemoryPool_GetAudioSampleUsingMemoryPool(long jarg1, PlayerCallbackForMemoryPool jarg1_, long jarg2, AudioSample jarg2_);
  public final static native void PlayerCallbackForMemoryPool_GetVideoSampleUsingMemoryPool(long jarg1, PlayerCallbackForMemoryPool jarg1_, long jarg2, VideoSample jarg2_);
  public final static native void PlayerCallbackForMemoryPool_OnAudioSample(long jarg1, PlayerCallbackForMemoryPool jarg1_, long jarg2, AudioSample jarg2_);
  public final static native void PlayerCallbackForMemoryPool_OnAudioSampleForMemoryPool(long jarg1, PlayerCallbackForMemoryPool jarg1_);
  /**
   * The SwigExplicit variant calls the native base-class implementation directly. A Java override
   * that wants default behaviour must call this one, because the plain OnAudioSample entry would
   * dispatch back into the Java override and recurse.
   */
  public final static native void PlayerCallbackForMemoryPool_OnAudioSampleSwigExplicitPlayerCallbackForMemoryPool(long jarg1, PlayerCallbackForMemoryPool jarg1_, long jarg2, AudioSample jarg2_);
  public final static native void PlayerCallbackForMemoryPool_OnVideoSample(long jarg1, PlayerCallbackForMemoryPool jarg1_, long jarg2, VideoSample jarg2_);
  public final static native void PlayerCallbackForMemoryPool_OnVideoSampleForMemoryPool(long jarg1, PlayerCallbackForMemoryPool jarg1_);
  public final static native void PlayerCallbackForMemoryPool_OnVideoSampleSwigExplicitPlayerCallbackForMemoryPool(long jarg1, PlayerCallbackForMemoryPool jarg1_, long jarg2, VideoSample jarg2_);
  /**
   * Converts a smart-pointer address for this callback type into the address of its base-class
   * smart pointer. Code that needs the base type must pass the converted value, not the original
   * address, because the two addresses need not be equal.
   */
  public final static native long PlayerCallbackForMemoryPool_SWIGSmartPtrUpcast(long jarg1);
  /**
   * Tells the native side whether Java or native code owns the callback object. The boolean
   * selects the direction. Passing the wrong one leads to a double free, or to a native reference
   * into a Java object that has already been collected.
   */
  public final static native void PlayerCallbackForMemoryPool_change_ownership(PlayerCallbackForMemoryPool jarg1_, long jarg1, boolean jarg2);
  /**
   * Binds a Java subclass instance to its native proxy so native callbacks reach the Java
   * overrides. The two booleans control the ownership and reference strength of that binding. This
   * must run before native code can fire any callback on the object.
   */
  public final static native void PlayerCallbackForMemoryPool_director_connect(PlayerCallbackForMemoryPool jarg1_, long jarg1, boolean jarg2, boolean jarg3);
  public final static native void PlayerCallback_OnAudioSample(long jarg1, PlayerCallback jarg1_, long jarg2, AudioSample jarg2_);
  public final static native void PlayerCallback_OnAudioStreamChange(long jarg1, PlayerCallback jarg1_, long jarg2, AudioStreamInfo jarg2_);
  public final static native void PlayerCallback_OnAvailableAudioTracks(long jarg1, PlayerCallback jarg1_, long jarg2, VectorSharedPtrSyeCoreAudioTrack jarg2_);
  public final static native void PlayerCallback_OnAvailableClosedCaptionsChannels(long jarg1, PlayerCallback jarg1_, long jarg2, SetCEA608ChannelIndex jarg2_);
  public final static native void PlayerCallback_OnAvailableClosedCaptionsServices(long jarg1, PlayerCallback jarg1_, long jarg2, SetCEA708ServiceIndex jarg2_);
  public final static native void PlayerCallback_OnAvailableVideoTracks(long jarg1, PlayerCallback jarg1_, long jarg2, VectorSharedPtrSyeCoreVideoTrack jarg2_);
  public final static native void PlayerCallback_OnCEA708(long jarg1, PlayerCallback jarg1_, long jarg2, CCDisplay jarg2_);
  public final static native void PlayerCallback_OnEgressAllocated(long jarg1, PlayerCallback jarg1_, int jarg2);
  public final static native void PlayerCallback_OnEgressContact(long jarg1, PlayerCallback jarg1_, int jarg2);
  public final static native void PlayerCallback_OnError(long jarg1, PlayerCallback jarg1_, int jarg2, String jarg3);
  public final static native void PlayerCallback_OnErrorRetry(long jarg1, PlayerCallback jarg1_, int jarg2, String jarg3, int jarg4);
  public final static native void PlayerCallback_OnFrontendError(long jarg1, PlayerCallback jarg1_, int jarg2, long jarg3, FrontendInfo jarg3_, String jarg4);
  public final static native void PlayerCallback_OnFrontendSuccess(long jarg1, PlayerCallback jarg1_, long jarg2, FrontendInfo jarg2_);
  public final static native void PlayerCallback_OnNotificationMessage(long jarg1, PlayerCallback jarg1_, long jarg2, NotificationMessage jarg2_);
  public final static native void PlayerCallback_OnStateChange(long jarg1, PlayerCallback jarg1_, int jarg2, int jarg3);
  public final static native void PlayerCallback_OnStopInternal(long jarg1, PlayerCallback jarg1_);
  public final static native void PlayerCallback_OnStreamingError(long jarg1, PlayerCallback jarg1_, int jarg2, String jarg3);
  public final static native void PlayerCallback_OnStudioDrmInfo(long jarg1, PlayerCallback jarg1_, long jarg2, VectorSyeCoreStudioDrmInfo jarg2_);
  public final static native void PlayerCallback_OnSyeDrmKeys(long jarg1, PlayerCallback jarg1_, long jarg2, VectorSyeCoreSyeDrmKey jarg2_);
  /**
   * Base implementation of the DRM-keys callback, reached without going through the Java override.
   * It follows the same recursion rule as the other SwigExplicit entries.
   */
  public final static native void PlayerCallback_OnSyeDrmKeysSwigExplicitPlayerCallback(long jarg1, PlayerCallback jarg1_, long jarg2, VectorSyeCoreSyeDrmKey jarg2_);
  public final static native void PlayerCallback_OnTimeToFirstFrame(long jarg1, PlayerCallback jarg1_, int jarg2, int jarg3);
  public final static native void PlayerCallback_OnTimelineUpdate(long jarg1, PlayerCallback jarg1_, long jarg2, TimelineInfo jarg2_);
  public final static native void PlayerCallback_OnVideoSample(long jarg1, PlayerCallback jarg1_, long jarg2, VideoSample jarg2_);
  public final static native void PlayerCallback_OnVideoStreamChange(long jarg1, PlayerCallback jarg1_, long jarg2, VideoStreamInfo jarg2_);
  /**
   * Ownership switch for PlayerCallback. It has the same ownership contract as the memory-pool
   * callback.
   */
  public final static native void PlayerCallback_change_ownership(PlayerCallback jarg1_, long jarg1, boolean jarg2);
  /**
   * Connects PlayerCallback overrides to native dispatch. Until this runs, native events are not
   * delivered to the Java subclass.
   */
  public final static native void PlayerCallback_director_connect(PlayerCallback jarg1_, long jarg1, boolean jarg2, boolean jarg3);
  /**
   * Enum-typed config fields are stored and returned as raw ints. The caller maps them to and from
   * enum constants.
   */
  public final static native int PlayerConfig_NALUnitFormat_get(long jarg1, PlayerConfig jarg1_);
  public final static native void PlayerConfig_NALUnitFormat_set(long jarg1, PlayerConfig jarg1_, int jarg2);
  public final static native boolean PlayerConfig_allowSuperBurst_get(long jarg1, PlayerConfig jarg1_);
  public final static native void PlayerConfig_allowSuperBurst_set(long jarg1, PlayerConfig jarg1_, boolean jarg2);
  public final static native int PlayerConfig_audioSampleDequeueMarginMillis_get(long jarg1, PlayerConfig jarg1_);
  public final static native void PlayerConfig_audioSampleDequeueMarginMillis_set(long jarg1, PlayerConfig jarg1_, int jarg2);
  public final static native int PlayerConfig_closedCaptionsDequeueMarginMillis_get(long jarg1, PlayerConfig jarg1_);
  public final static native void PlayerConfig_closedCaptionsDequeueMarginMillis_set(long jarg1, PlayerConfig jarg1_, int jarg2);
  public final static native int PlayerConfig_communicationTimeoutMillis_get(long jarg1, PlayerConfig jarg1_);
  public final static native void PlayerConfig_communicationTimeoutMillis_set(long jarg1, PlayerConfig jarg1_, int jarg2);
  public final static native int PlayerConfig_consumerMode_get(long jarg1, PlayerConfig jarg1_);
  public final static native void PlayerConfig_consumerMode_set(long jarg1, PlayerConfig jarg1_, int jarg2);
  public final static native boolean PlayerConfig_debugMetrics_get(long jarg1, PlayerConfig jarg1_);
  public final static native void PlayerConfig_debugMetrics_set(long jarg1, PlayerConfig jarg1_, boolean jarg2);
  public final static native boolean PlayerConfig_decryptSyeDrm_get(long jarg1, PlayerConfig jarg1_);
  public final static native void PlayerConfig_decryptSyeDrm_set(long jarg1, PlayerConfig jarg1_, boolean jarg2);
  public final static native boolean PlayerConfig_deferAudioVideoStreamChangeCallbacks_get(long jarg1, PlayerConfig jarg1_);
  public final static native void PlayerConfig_deferAudioVideoStreamChangeCallbacks_set(long jarg1, PlayerConfig jarg1_, boolean jarg2);
  public final static native boolean PlayerConfig_deliverAllClosedCaptions_get(long jarg1, PlayerConfig jarg1_);
  public final static native void PlayerConfig_deliverAllClosedCaptions_set(long jarg1, PlayerConfig jarg1_, boolean jarg2);
  public final static native int PlayerConfig_errorPlayingStateTimeoutMillis_get(long jarg1, PlayerConfig jarg1_);
  public final static native void PlayerConfig_errorPlayingStateTimeoutMillis_set(long jarg1, PlayerConfig jarg1_, int jarg2);
  public final static native int PlayerConfig_errorUdpTimeoutMillis_get(long jarg1, PlayerConfig jarg1_);
  public final static native void PlayerConfig_errorUdpTimeoutMillis_set(long jarg1, PlayerConfig jarg1_, int jarg2);
  public final static native int PlayerConfig_framingAAC_get(long jarg1, PlayerConfig jarg1_);
  public final static native void PlayerConfig_framingAAC_set(long jarg1, PlayerConfig jarg1_, int jarg2);
  public final static native int PlayerConfig_mediaTimeoutMillis_get(long jarg1, PlayerConfig jarg1_);
  public final static native void PlayerConfig_mediaTimeoutMillis_set(long jarg1, PlayerConfig jarg1_, int jarg2);
  public final static native int PlayerConfig_metricsAverageWindowSeconds_get(long jarg1, PlayerConfig jarg1_);
  public final static native void PlayerConfig_metricsAverageWindowSeconds_set(long jarg1, PlayerConfig jarg1_, int jarg2);
  public final static native int PlayerConfig_playRequestHoldoffMillis_get(long jarg1, PlayerConfig jarg1_);
  public final static native void PlayerConfig_playRequestHoldoffMillis_set(long jarg1, PlayerConfig jarg1_, int jarg2);
  public final static native int PlayerConfig_playingStallThresholdMillis_get(long jarg1, PlayerConfig jarg1_);
  public final static native void PlayerConfig_playingStallThresholdMillis_set(long jarg1, PlayerConfig jarg1_, int jarg2);
  public final static native int PlayerConfig_pollIntervalMillis_get(long jarg1, PlayerConfig jarg1_);
  public final static native void PlayerConfig_pollIntervalMillis_set(long jarg1, PlayerConfig jarg1_, int jarg2);
  public final static native int PlayerConfig_retransmitGiveUpMarginMillis_get(long jarg1, PlayerConfig jarg1_);
  public final static native void PlayerConfig_retransmitGiveUpMarginMillis_set(long jarg1, PlayerConfig jarg1_, int jarg2);
  /**
   * Holds a native function address, carried as a long. Java code can only copy it between
   * configs, not call it.
   */
  public final static native long PlayerConfig_rtcPeerContextCreate_get(long jarg1, PlayerConfig jarg1_);
  public final static native void PlayerConfig_rtcPeerContextCreate_set(long jarg1, PlayerConfig jarg1_, long jarg2);
  public final static native int PlayerConfig_stallPlayingThresholdMillis_get(long jarg1, PlayerConfig jarg1_);
  public final static native void PlayerConfig_stallPlayingThresholdMillis_set(long jarg1, PlayerConfig jarg1_, int jarg2);
  public final static native boolean PlayerConfig_supportsAudioSampleReplace_get(long jarg1, PlayerConfig jarg1_);
  public final static native void PlayerConfig_supportsAudioSampleReplace_set(long jarg1, PlayerConfig jarg1_, boolean jarg2);
  public final static native int PlayerConfig_timelineUpdateIntervalMillis_get(long jarg1, PlayerConfig jarg1_);
  public final static native void PlayerConfig_timelineUpdateIntervalMillis_set(long jarg1, PlayerConfig jarg1_, int jarg2);
  public final static native int PlayerConfig_videoSampleDequeueMarginMillis_get(long jarg1, PlayerConfig jarg1_);
  public final static native void PlayerConfig_videoSampleDequeueMarginMillis_set(long jarg1, PlayerConfig jarg1_, int jarg2);
  public final static native int PlayerEvent_event_id_get(long jarg1, PlayerEvent jarg1_);
  public final static native void PlayerEvent_event_id_set(long jarg1, PlayerEvent jarg1_, int jarg2);
  /**
   * A long here carries a native unsigned or 64-bit value. Values above the signed range come back
   * negative in Java.
   */
  public final static native long PlayerEvent_event_value_get(long jarg1, PlayerEvent jarg1_);
  public final static native void PlayerEvent_event_value_set(long jarg1, PlayerEvent jarg1_, long jarg2);
  /**
   * Fields that use long on the Java side hold values wider than a Java int. They are either
   * 64-bit or unsigned 32-bit in native code, so they need long to avoid overflow.
   */
  public final static native long PlayerMetrics_ais_duration_ms_get(long jarg1, PlayerMetrics jarg1_);
  public final static native void PlayerMetrics_ais_duration_ms_set(long jarg1, PlayerMetrics jarg1_, long jarg2);
  public final static native int PlayerMetrics_audio_dropout_ms_get(long jarg1, PlayerMetrics jarg1_);
  public final static native void PlayerMetrics_audio_dropout_ms_set(long jarg1, PlayerMetrics jarg1_, int jarg2);
  /**
   * Returns the address of the vector inside the metrics struct. It is a view of that struct's
   * storage, so it must not outlive the PlayerMetrics object.
   */
  public final static native long PlayerMetrics_dynamic_metrics_get(long jarg1, PlayerMetrics jarg1_);
  public final static native void PlayerMetrics_dynamic_metrics_set(long jarg1, PlayerMetrics jarg1_, long jarg2, VectorSyeCoreSBOpaqueDynamicMetric jarg2_);
  public final static native int PlayerMetrics_egress_alloc_ms_get(long jarg1, PlayerMetrics jarg1_);
  public final static native void PlayerMetrics_egress_alloc_ms_set(long jarg1, PlayerMetrics jarg1_, int jarg2);
  public final static native long PlayerMetrics_events_get(long jarg1, PlayerMetrics jarg1_);
  public final static native void PlayerMetrics_events_set(long jarg1, PlayerMetrics jarg1_, long jarg2, VectorSyeCoreSBPlayerEvent jarg2_);
  public final static native long PlayerMetrics_max_stall_duration_ms_get(long jarg1, PlayerMetrics jarg1_);
  public final static native void PlayerMetrics_max_stall_duration_ms_set(long jarg1, PlayerMetrics jarg1_, long jarg2);
  public final static native int PlayerMetrics_num_decode_failures_get(long jarg1, PlayerMetrics jarg1_);
  public final static native void PlayerMetrics_num_decode_failures_set(long jarg1, PlayerMetrics jarg1_, int jarg2);
  public final static native int PlayerMetrics_num_dropped_frames_get(long jarg1, PlayerMetrics jarg1_);
  public final static native void PlayerMetrics_num_dropped_frames_set(long jarg1, PlayerMetrics jarg1_, int jarg2);
  public final static native int PlayerMetrics_num_stalls_get(long jarg1, PlayerMetrics jarg1_);
  public final static native void PlayerMetrics_num_stalls_set(long jarg1, PlayerMetrics jarg1_, int jarg2);
  public final static native long PlayerMetrics_play_duration_ms_get(long jarg1, PlayerMetrics jarg1_);
  public final static native void PlayerMetrics_play_duration_ms_set(long jarg1, PlayerMetrics jarg1_, long jarg2);
  public final static native long PlayerMetrics_stall_duration_ms_get(long jarg1, PlayerMetrics jarg1_);
  public final static native void PlayerMetrics_stall_duration_ms_set(long jarg1, PlayerMetrics jarg1_, long jarg2);
  public final static native int PlayerMetrics_total_ttff_ms_get(long jarg1, PlayerMetrics jarg1_);
  public final static native void PlayerMetrics_total_ttff_ms_set(long jarg1, PlayerMetrics jarg1_, int jarg2);
  public final static native int PlayerMetrics_video_divergence_ms_get(long jarg1, PlayerMetrics jarg1_);
  public final static native void PlayerMetrics_video_divergence_ms_set(long jarg1, PlayerMetrics jarg1_, int jarg2);
  /**
   * Invoked from native code through the query director. A Java override must return the native
   * address of a result object that stays alive after the call returns.
   */
  public final static native long PlayerQuery_GetViewResolution(long jarg1, PlayerQuery jarg1_);
  public final static native void PlayerQuery_change_ownership(PlayerQuery jarg1_, long jarg1, boolean jarg2);
  public final static native void PlayerQuery_director_connect(PlayerQuery jarg1_, long jarg1, boolean jarg2, boolean jarg3);
  public final static native String PlayerStateToString(int jarg1);
  /**
   * The two longs are the bounds of the interval. Their order and units are those expected by the
   * native call.
   */
  public final static native void Player_CacheThumbnailsForInterval(long jarg1, Player jarg1_, long jarg2, long jarg3);
  public final static native void Player_CacheThumbnailsFromLive(long jarg1, Player jarg1_, int jarg2);
  public final static native boolean Player_GetAudioFocus(long jarg1, Player jarg1_);
  /**
   * Getters returning a long give the address of a native result object. The caller must wrap it
   * and decide who frees it.
   */
  public final static native long Player_GetAudioPreferences(long jarg1, Player jarg1_);
  public final static native long Player_GetAudioStreamInfo(long jarg1, Player jarg1_);
  public final static native long Player_GetAvailableAudioTracks(long jarg1, Player jarg1_);
  public final static native long Player_GetAvailableClosedCaptionsChannels(long jarg1, Player jarg1_);
  public final static native long Player_GetAvailableClosedCaptionsServices(long jarg1, Player jarg1_);
  public final static native long Player_GetAvailableVideoTracks(long jarg1, Player jarg1_);
  public final static native String Player_GetCurrentChannelId(long jarg1, Player jarg1_);
  public final static native long Player_GetDTVCCSettings(long jarg1, Player jarg1_);
  public final static native long Player_GetMetrics(long jarg1, Player jarg1_);
  /**
   * Counts player instances inside the native library, not Java wrappers.
   */
  public final static native int Player_GetPlayerCount(long jarg1, Player jarg1_);
  public final static native int Player_GetPlayerState(long jarg1, Player jarg1_);
  public final static native int Player_GetPresentationDelayMillis(long jarg1, Player jarg1_);
  public final static native int Player_GetSelectedClosedCaptionsChannel(long jarg1, Player jarg1_);
  public final static native int Player_GetSelectedClosedCaptionsService(long jarg1, Player jarg1_);
  public final static native int Player_GetSelectedClosedCaptionsType(long jarg1, Player jarg1_);
  /**
   * The argument is a time value in the native player's units. The result is a native address,
   * which may be zero when nothing is cached for that time.
   */
  public final static native long Player_GetThumbnail(long jarg1, Player jarg1_, long jarg2);
  public final static native long Player_GetThumbnailMetadata(long jarg1, Player jarg1_, long jarg2);
  /**
   * Maps the given media time to a UTC value in microseconds. 1,000,000 microseconds equals one
   * second.
   */
  public final static native long Player_GetUtcTimeMicros(long jarg1, Player jarg1_, long jarg2);
  public final static native long Player_GetVideoPreferences(long jarg1, Player jarg1_);
  public final static native long Player_GetVideoStreamInfo(long jarg1, Player jarg1_);
  public final static native void Player_Pause(long jarg1, Player jarg1_);
  public final static native void Player_PlayFromLive(long jarg1, Player jarg1_, String jarg2);
  public final static native void Player_PlayFromUtcTime(long jarg1, Player jarg1_, String jarg2, long jarg3);
  /**
   * The Options argument follows the usual address-plus-wrapper convention. The wrapper must stay
   * reachable until the call returns.
   */
  public final static native void Player_PlayFromUtcTimeWithOptions(long jarg1, Player jarg1_, String jarg2, long jarg3, long jarg4, Options jarg4_);
  public final static native void Player_PlayResume(long jarg1, Player jarg1_);
  public final static native void Player_PlayWithOffset(long jarg1, Player jarg1_, String jarg2, long jarg3);
  /**
   * Advances the native player's event processing and returns the address of the result it
   * produces. It must be called repeatedly, at the configured poll interval, for callbacks and
   * state changes to progress.
   */
  public final static native long Player_Poll(long jarg1, Player jarg1_);
  public final static native void Player_ReportError(long jarg1, Player jarg1_, int jarg2, String jarg3);
  public final static native void Player_ReportWarning(long jarg1, Player jarg1_, int jarg2, String jarg3);
  public final static native void Player_SelectClosedCaptionsChannel(long jarg1, Player jarg1_, int jarg2);
  public final static native void Player_SelectClosedCaptionsService(long jarg1, Player jarg1_, int jarg2);
  public final static native void Player_SelectClosedCaptionsType(long jarg1, Player jarg1_, int jarg2);
  public final static native void Player_SetAudioFocus(long jarg1, Player jarg1_, boolean jarg2);
  public final static native void Player_SetAudioPreferences(long jarg1, Player jarg1_, long jarg2, AudioPreferences jarg2_);
  public final static native void Player_SetDTVCCSettings(long jarg1, Player jarg1_, long jarg2, DTVCCSettings jarg2_);
  /**
   * The two ints are the audio and video dequeue margins in milliseconds. They correspond to the
   * audioSampleDequeueMarginMillis and videoSampleDequeueMarginMillis config fields.
   */
  public final static native void Player_SetDequeueMargins(long jarg1, Player jarg1_, int jarg2, int jarg3);
  /**
   * Returns a native status code, not the stored value.
   */
  public final static native int Player_SetDynamicMetric(long jarg1, Player jarg1_, String jarg2, long jarg3);
  public final static native void Player_SetVideoPreferences(long jarg1, Player jarg1_, long jarg2, VideoPreferences jarg2_);
  public final static native void Player_Stop(long jarg1, Player jarg1_);
  /**
   * The long is the native address of a SynchronizeRequest. Its OnOffset callback fires later, so
   * the Java object must stay alive until then.
   */
  public final static native void Player_Synchronize(long jarg1, Player jarg1_, long jarg2);
  /**
   * Delivers the computed offset to the synchronize request. The long is passed by value, not as
   * an address.
   */
  public final static native void Player_SynchronizeRequest_OnOffset(long jarg1, Player.SynchronizeRequest jarg1_, long jarg2);
  public final static native void Player_SynchronizeRequest_change_ownership(Player.SynchronizeRequest jarg1_, long jarg1, boolean jarg2);
  public final static native void Player_SynchronizeRequest_director_connect(Player.SynchronizeRequest jarg1_, long jarg1, boolean jarg2, boolean jarg3);
  /**
   * Passes a new system description into an existing player. The SyeSystem wrapper is held only
   * for the duration of the call.
   */
  public final static native void Player_Update(long jarg1, Player jarg1_, long jarg2, SyeSystem jarg2_);
  public final static native String Pssh_box_get(long jarg1, Pssh jarg1_);
  public final static native void Pssh_box_set(long jarg1, Pssh jarg1_, String jarg2);
  public final static native String Pssh_systemId_get(long jarg1, Pssh jarg1_);
  public final static native void Pssh_systemId_set(long jarg1, Pssh jarg1_, String jarg2);
  public final static native int Rect_h_get(long jarg1, Rect jarg1_);
  public final static native void Rect_h_set(long jarg1, Rect jarg1_, int jarg2);
  public final static native int Rect_w_get(long jarg1, Rect jarg1_);
  public final static native void Rect_w_set(long jarg1, Rect jarg1_, int jarg2);
  public final static native int Rect_x_get(long jarg1, Rect jarg1_);
  public final static native void Rect_x_set(long jarg1, Rect jarg1_, int jarg2);
  public final static native int Rect_y_get(long jarg1, Rect jarg1_);
  public final static native void Rect_y_set(long jarg1, Rect jarg1_, int jarg2);
  /**
   * Strings and vectors are passed as the remote answer. Each vector is given as an address plus
   * its wrapper, so both wrappers must remain reachable during the call.
   */
  public final static native void RtcPeerContext_Answer(long jarg1, RtcPeerContext jarg1_, String jarg2, String jarg3, String jarg4, long jarg5, VectorSyeCoreVideoEgressEndpoint jarg5_, long jarg6, VectorSyeCoreWebTransportFingerprint jarg6_);
  public final static native long RtcPeerContext_GetDataChannelReference(long jarg1, RtcPeerContext jarg1_);
  /**
   * Takes a raw native address that receives the generated offer. It is not a wrapped object, so
   * the caller manages its lifetime.
   */
  public final static native void RtcPeerContext_GetOffer(long jarg1, RtcPeerContext jarg1_, long jarg2);
  public final static native String RtcPeerContext_GetOfferFingerprint(long jarg1, RtcPeerContext jarg1_);
  public final static native String RtcPeerContext_GetOfferPwd(long jarg1, RtcPeerContext jarg1_);
  public final static native String RtcPeerContext_GetOfferUfrag(long jarg1, RtcPeerContext jarg1_);
  public final static native boolean RtcPeerContext_GetWebTransportSupported(long jarg1, RtcPeerContext jarg1_);
  public final static native String ScpVersion();
  /**
   * Dereferences the iterator without checking it against the set's end. It must only be called on
   * an iterator that has already been compared with end.
   */
  public final static native int SetCEA608ChannelIndex_Iterator_derefUnchecked(long jarg1, SetCEA608ChannelIndex.Iterator jarg1_);
}
