package com.amazon.sye;

/**
 * JNI bindings to the native SDK wrapper.
 */
public class syendk_WrapperJNI {

  /**
   * Each binding takes the native object's address as a long, followed by its Java proxy. Because
   * the proxy is passed as an argument, it stays reachable for the whole native call, so it cannot
   * be collected and its native memory freed while the call is running. A zero address is passed
   * through to native code unchecked.
   */
  public final static native int ThumbnailMetadata_cacheDurationMillis_get(long jarg1, ThumbnailMetadata jarg1_);
  public final static native void ThumbnailMetadata_cacheDurationMillis_set(long jarg1, ThumbnailMetadata jarg1_, int jarg2);
  public final static native long ThumbnailMetadata_cacheStartUtcMillis_get(long jarg1, ThumbnailMetadata jarg1_);
  public final static native void ThumbnailMetadata_cacheStartUtcMillis_set(long jarg1, ThumbnailMetadata jarg1_, long jarg2);
  /**
   * Returns the address of the sample held inside this metadata, not a copy. The pointer is only
   * valid while the owning ThumbnailMetadata is alive.
   */
  public final static native long ThumbnailMetadata_sample_get(long jarg1, ThumbnailMetadata jarg1_);
  /**
   * The sample is passed both as an address and as its proxy, so the proxy stays reachable while
   * native code reads it.
   */
  public final static native void ThumbnailMetadata_sample_set(long jarg1, ThumbnailMetadata jarg1_, long jarg2, ThumbnailSample jarg2_);

  /**
   * The Java int is mapped straight to the native field, so any range limits are applied only on
   * the native side, if at all.
   */
  public final static native int ThumbnailPreferences_maxMemoryMB_get(long jarg1, ThumbnailPreferences jarg1_);
  public final static native void ThumbnailPreferences_maxMemoryMB_set(long jarg1, ThumbnailPreferences jarg1_, int jarg2);
  public final static native int ThumbnailPreferences_numChannelsCached_get(long jarg1, ThumbnailPreferences jarg1_);
  public final static native void ThumbnailPreferences_numChannelsCached_set(long jarg1, ThumbnailPreferences jarg1_, int jarg2);
  public final static native int ThumbnailPreferences_width_get(long jarg1, ThumbnailPreferences jarg1_);
  public final static native void ThumbnailPreferences_width_set(long jarg1, ThumbnailPreferences jarg1_, int jarg2);

  /**
   * Returns a raw native address for the image bytes. It is only usable through native code and
   * must not be kept beyond the sample's lifetime.
   */
  public final static native long ThumbnailSample_GetData(long jarg1, ThumbnailSample jarg1_);
  public final static native int ThumbnailSample_GetHeight(long jarg1, ThumbnailSample jarg1_);
  public final static native int ThumbnailSample_GetImageCodec(long jarg1, ThumbnailSample jarg1_);
  public final static native String ThumbnailSample_GetMimeType(long jarg1, ThumbnailSample jarg1_);
  public final static native long ThumbnailSample_GetReference(long jarg1, ThumbnailSample jarg1_);
  public final static native long ThumbnailSample_GetReferenceContext(long jarg1, ThumbnailSample jarg1_);
  public final static native long ThumbnailSample_GetUtcServerTimeMillis(long jarg1, ThumbnailSample jarg1_);
  public final static native int ThumbnailSample_GetWidth(long jarg1, ThumbnailSample jarg1_);
  public final static native boolean ThumbnailSample_IsReference(long jarg1, ThumbnailSample jarg1_);
  /**
   * Copies the sample's bytes into a caller-supplied array. Size the array from getDataLength
   * first. This declaration does not show what happens when the array is shorter.
   */
  public final static native void ThumbnailSample_copyToByteArray(long jarg1, ThumbnailSample jarg1_, byte[] jarg2);
  /**
   * The length is a long on the native side. Check that it fits in an int before allocating a Java
   * byte array for copyToByteArray.
   */
  public final static native long ThumbnailSample_getDataLength(long jarg1, ThumbnailSample jarg1_);

  public final static native long TimelineData_currentUtcPosMillis_get(long jarg1, TimelineData jarg1_);
  public final static native void TimelineData_currentUtcPosMillis_set(long jarg1, TimelineData jarg1_, long jarg2);
  /**
   * Uses a Java short to carry this native field, so the value round-trips without a sign change
   * only within the short range.
   */
  public final static native short TimelineData_enhancedContentType_get(long jarg1, TimelineData jarg1_);
  public final static native void TimelineData_enhancedContentType_set(long jarg1, TimelineData jarg1_, short jarg2);
  /**
   * This timestamp is in microseconds, while the neighbouring UTC positions are in milliseconds.
   * Do not mix the units when comparing them.
   */
  public final static native long TimelineData_localApplyTimeMicros_get(long jarg1, TimelineData jarg1_);
  public final static native void TimelineData_localApplyTimeMicros_set(long jarg1, TimelineData jarg1_, long jarg2);

  /**
   * The offset is in microseconds, while the positions below are in milliseconds. For example, a
   * 1.5 s offset is 1500000 here but would be 1500 in a millisecond field.
   */
  public final static native long TimelineInfo_currentOffsetMicros_get(long jarg1, TimelineInfo jarg1_);
  public final static native void TimelineInfo_currentOffsetMicros_set(long jarg1, TimelineInfo jarg1_, long jarg2);
  public final static native long TimelineInfo_currentPosUtcMillis_get(long jarg1, TimelineInfo jarg1_);
  public final static native void TimelineInfo_currentPosUtcMillis_set(long jarg1, TimelineInfo jarg1_, long jarg2);
  public final static native short TimelineInfo_enhancedContentType_get(long jarg1, TimelineInfo jarg1_);
  public final static native void TimelineInfo_enhancedContentType_set(long jarg1, TimelineInfo jarg1_, short jarg2);
  public final static native long TimelineInfo_livePosUtcMillis_get(long jarg1, TimelineInfo jarg1_);
  public final static native void TimelineInfo_livePosUtcMillis_set(long jarg1, TimelineInfo jarg1_, long jarg2);
  public final static native int TimelineInfo_playbackType_get(long jarg1, TimelineInfo jarg1_);
  public final static native void TimelineInfo_playbackType_set(long jarg1, TimelineInfo jarg1_, int jarg2);
  public final static native double TimelineInfo_thumbnailFillrate_get(long jarg1, TimelineInfo jarg1_);
  public final static native void TimelineInfo_thumbnailFillrate_set(long jarg1, TimelineInfo jarg1_, double jarg2);

  /**
   * Returns the address of the vector embedded in the manifest. Changes made through it affect the
   * manifest itself, and it is only valid while the manifest lives.
   */
  public final static native long TrackManifest_audioTracks_get(long jarg1, TrackManifest jarg1_);
  public final static native void TrackManifest_audioTracks_set(long jarg1, TrackManifest jarg1_, long jarg2, VectorSyeCoreSBAudioTrack jarg2_);
  public final static native long TrackManifest_videoTracks_get(long jarg1, TrackManifest jarg1_);
  public final static native void TrackManifest_videoTracks_set(long jarg1, TrackManifest jarg1_, long jarg2, VectorSyeCoreSBVideoTrack jarg2_);

  /**
   * The two short arguments carry native values in a Java signed short, so numbers above 32767
   * arrive as negatives unless native code reinterprets them as unsigned.
   */
  public final static native long UDPTransportFactory_CreateUDPTransport(long jarg1, UDPTransportFactory jarg1_, String jarg2, short jarg3, short jarg4, int jarg5, long jarg6);
  /**
   * Returns a raw native address. The caller wraps it and decides ownership.
   */
  public final static native long UDPTransportFactory_GetTransportWeb(long jarg1, UDPTransportFactory jarg1_, long jarg2);

  /**
   * The buffer is given as a native address plus an int length. The boolean reports the native
   * send result.
   */
  public final static native boolean UDPTransport_Send(long jarg1, UDPTransport jarg1_, long jarg2, int jarg3);
  /**
   * The long is a native address that native code keeps using until StopReceive is called.
   * Whatever it points to must outlive the receive period.
   */
  public final static native void UDPTransport_StartReceive(long jarg1, UDPTransport jarg1_, long jarg2);
  public final static native void UDPTransport_StopReceive(long jarg1, UDPTransport jarg1_);

  /**
   * The vector bindings below share one pattern. Indexes and sizes are Java ints, while the native
   * sizes may be wider. The doXxx methods are the primitives that a list-style Java wrapper builds
   * on.
   */
  public final static native void VectorCEA608DisplayColumn_clear(long jarg1, VectorCEA608DisplayColumn jarg1_);
  /**
   * Appends a copy or reference of the element, as native code decides. __SWIG_0 appends at the
   * end, and __SWIG_1 inserts at the given index.
   */
  public final static native void VectorCEA608DisplayColumn_doAdd__SWIG_0(long jarg1, VectorCEA608DisplayColumn jarg1_, long jarg2, DisplayColumn jarg2_);
  public final static native void VectorCEA608DisplayColumn_doAdd__SWIG_1(long jarg1, VectorCEA608DisplayColumn jarg1_, int jarg2, long jarg3, DisplayColumn jarg3_);
  public final static native int VectorCEA608DisplayColumn_doCapacity(long jarg1, VectorCEA608DisplayColumn jarg1_);
  /**
   * Returns the element's native address inside the vector. Any later add, remove, reserve or
   * clear can move or destroy it, so do not keep it across structural changes.
   */
  public final static native long VectorCEA608DisplayColumn_doGet(long jarg1, VectorCEA608DisplayColumn jarg1_, int jarg2);
  /**
   * Removes the element at the index and returns its native address, so the caller is responsible
   * for wrapping and owning the returned value.
   */
  public final static native long VectorCEA608DisplayColumn_doRemove(long jarg1, VectorCEA608DisplayColumn jarg1_, int jarg2);
  /**
   * Removes a range given by two int indexes. How the bounds are checked is left to native code.
   */
  public final static native void VectorCEA608DisplayColumn_doRemoveRange(long jarg1, VectorCEA608DisplayColumn jarg1_, int jarg2, int jarg3);
  public final static native void VectorCEA608DisplayColumn_doReserve(long jarg1, VectorCEA608DisplayColumn jarg1_, int jarg2);
  /**
   * Replaces the element at the index and returns the address of the previous value.
   */
  public final static native long VectorCEA608DisplayColumn_doSet(long jarg1, VectorCEA608DisplayColumn jarg1_, int jarg2, long jarg3, DisplayColumn jarg3_);
  public final static native int VectorCEA608DisplayColumn_doSize(long jarg1, VectorCEA608DisplayColumn jarg1_);
  public final static native boolean VectorCEA608DisplayColumn_isEmpty(long jarg1, VectorCEA608DisplayColumn jarg1_);

  public final static native void VectorCEA708RowToken_clear(long jarg1, VectorCEA708RowToken jarg1_);
  public final static native void VectorCEA708RowToken_doAdd__SWIG_0(long jarg1, VectorCEA708RowToken jarg1_, long jarg2, CEA708_RowToken jarg2_);
  public final static native void VectorCEA708RowToken_doAdd__SWIG_1(long jarg1, VectorCEA708RowToken jarg1_, int jarg2, long jarg3, CEA708_RowToken jarg3_);
  public final static native int VectorCEA708RowToken_doCapacity(long jarg1, VectorCEA708RowToken jarg1_);
  public final static native long VectorCEA708RowToken_doGet(long jarg1, VectorCEA708RowToken jarg1_, int jarg2);
  public final static native long VectorCEA708RowToken_doRemove(long jarg1, VectorCEA708RowToken jarg1_, int jarg2);
  public final static native void VectorCEA708RowToken_doRemoveRange(long jarg1, VectorCEA708RowToken jarg1_, int jarg2, int jarg3);
  public final static native void VectorCEA708RowToken_doReserve(long jarg1, VectorCEA708RowToken jarg1_, int jarg2);
  public final static native long VectorCEA708RowToken_doSet(long jarg1, VectorCEA708RowToken jarg1_, int jarg2, long jarg3, CEA708_RowToken jarg3_);
  public final static native int VectorCEA708RowToken_doSize(long jarg1, VectorCEA708RowToken jarg1_);
  public final static native boolean VectorCEA708RowToken_isEmpty(long jarg1, VectorCEA708RowToken jarg1_);

  public final static native void VectorCEA708Window_clear(long jarg1, VectorCEA708Window jarg1_);
  public final static native void VectorCEA708Window_doAdd__SWIG_0(long jarg1, VectorCEA708Window jarg1_, long jarg2, Window jarg2_);
  public final static native void VectorCEA708Window_doAdd__SWIG_1(long jarg1, VectorCEA708Window jarg1_, int jarg2, long jarg3, Window jarg3_);
  public final static native int VectorCEA708Window_doCapacity(long jarg1, VectorCEA708Window jarg1_);
  public final static native long VectorCEA708Window_doGet(long jarg1, VectorCEA708Window jarg1_, int jarg2);
  public final static native long VectorCEA708Window_doRemove(long jarg1, VectorCEA708Window jarg1_, int jarg2);
  public final static native void VectorCEA708Window_doRemoveRange(long jarg1, VectorCEA708Window jarg1_, int jarg2, int jarg3);
  public final static native void VectorCEA708Window_doReserve(long jarg1, VectorCEA708Window jarg1_, int jarg2);
  public final static native long VectorCEA708Window_doSet(long jarg1, VectorCEA708Window jarg1_, int jarg2, long jarg3, Window jarg3_);
  public final static native int VectorCEA708Window_doSize(long jarg1, VectorCEA708Window jarg1_);
  public final static native boolean VectorCEA708Window_isEmpty(long jarg1, VectorCEA708Window jarg1_);

  /**
   * These vectors hold shared pointers, so the removed or replaced values that are returned are
   * shared-ownership handles, not sole owners.
   */
  public final static native void VectorSharedPtrSyeCoreAudioTrack_clear(long jarg1, VectorSharedPtrSyeCoreAudioTrack jarg1_);
  public final static native void VectorSharedPtrSyeCoreAudioTrack_doAdd__SWIG_0(long jarg1, VectorSharedPtrSyeCoreAudioTrack jarg1_, long jarg2, AudioTrack jarg2_);
  public final static native void VectorSharedPtrSyeCoreAudioTrack_doAdd__SWIG_1(long jarg1, VectorSharedPtrSyeCoreAudioTrack jarg1_, int jarg2, long jarg3, AudioTrack jarg3_);
  public final static native int VectorSharedPtrSyeCoreAudioTrack_doCapacity(long jarg1, VectorSharedPtrSyeCoreAudioTrack jarg1_);
  public final static native long VectorSharedPtrSyeCoreAudioTrack_doGet(long jarg1, VectorSharedPtrSyeCoreAudioTrack jarg1_, int jarg2);
  public final static native long VectorSharedPtrSyeCoreAudioTrack_doRemove(long jarg1, VectorSharedPtrSyeCoreAudioTrack jarg1_, int jarg2);
  public final static native void VectorSharedPtrSyeCoreAudioTrack_doRemoveRange(long jarg1, VectorSharedPtrSyeCoreAudioTrack jarg1_, int jarg2, int jarg3);
  public final static native void VectorSharedPtrSyeCoreAudioTrack_doReserve(long jarg1, VectorSharedPtrSyeCoreAudioTrack jarg1_, int jarg2);
  public final static native long VectorSharedPtrSyeCoreAudioTrack_doSet(long jarg1, VectorSharedPtrSyeCoreAudioTrack jarg1_, int jarg2, long jarg3, AudioTrack jarg3_);
  public final static native int VectorSharedPtrSyeCoreAudioTrack_doSize(long jarg1, VectorSharedPtrSyeCoreAudioTrack jarg1_);
  public final static native boolean VectorSharedPtrSyeCoreAudioTrack_isEmpty(long jarg1, VectorSharedPtrSyeCoreAudioTrack jarg1_);

  public final static native void VectorSharedPtrSyeCoreRtcPeerContext_clear(long jarg1, VectorSharedPtrSyeCoreRtcPeerContext jarg1_);
  public final static native void VectorSharedPtrSyeCoreRtcPeerContext_doAdd__SWIG_0(long jarg1, VectorSharedPtrSyeCoreRtcPeerContext jarg1_, long jarg2, RtcPeerContext jarg2_);
  public final static native void VectorSharedPtrSyeCoreRtcPeerContext_doAdd__SWIG_1(long jarg1, VectorSharedPtrSyeCoreRtcPeerContext jarg1_, int jarg2, long jarg3, RtcPeerContext jarg3_);
  public final static native int VectorSharedPtrSyeCoreRtcPeerContext_doCapacity(long jarg1, VectorSharedPtrSyeCoreRtcPeerContext jarg1_);
  public final static native long VectorSharedPtrSyeCoreRtcPeerContext_doGet(long jarg1, VectorSharedPtrSyeCoreRtcPeerContext jarg1_, int jarg2);
  public final static native long VectorSharedPtrSyeCoreRtcPeerContext_doRemove(long jarg1, VectorSharedPtrSyeCoreRtcPeerContext jarg1_, int jarg2);
  public final static native void VectorSharedPtrSyeCoreRtcPeerContext_doRemoveRange(long jarg1, VectorSharedPtrSyeCoreRtcPeerContext jarg1_, int jarg2, int jarg3);
  public final static native void VectorSharedPtrSyeCoreRtcPeerContext_doReserve(long jarg1, VectorSharedPtrSyeCoreRtcPeerContext jarg1_, int jarg2);
  public final static native long VectorSharedPtrSyeCoreRtcPeerContext_doSet(long jarg1, VectorSharedPtrSyeCoreRtcPeerContext jarg1_, int jarg2, long jarg3, RtcPeerContext jarg3_);
  public final static native int VectorSharedPtrSyeCoreRtcPeerContext_doSize(long jarg1, VectorSharedPtrSyeCoreRtcPeerContext jarg1_);
  public final static native boolean VectorSharedPtrSyeCoreRtcPeerContext_isEmpty(long jarg1, VectorSharedPtrSyeCoreRtcPeerContext jarg1_);

  public final static native void VectorSharedPtrSyeCoreVideoTrack_clear(long jarg1, VectorSharedPtrSyeCoreVideoTrack jarg1_);
  public final static native void VectorSharedPtrSyeCoreVideoTrack_doAdd__SWIG_0(long jarg1, VectorSharedPtrSyeCoreVideoTrack jarg1_, long jarg2, VideoTrack jarg2_);
  public final static native void VectorSharedPtrSyeCoreVideoTrack_doAdd__SWIG_1(long jarg1, VectorSharedPtrSyeCoreVideoTrack jarg1_, int jarg2, long jarg3, VideoTrack jarg3_);
  public final static native int VectorSharedPtrSyeCoreVideoTrack_doCapacity(long jarg1, VectorSharedPtrSyeCoreVideoTrack jarg1_);
  public final static native long VectorSharedPtrSyeCoreVideoTrack_doGet(long jarg1, VectorSharedPtrSyeCoreVideoTrack jarg1_, int jarg2);
  public final static native long VectorSharedPtrSyeCoreVideoTrack_doRemove(long jarg1, VectorSharedPtrSyeCoreVideoTrack jarg1_, int jarg2);
  public final static native void VectorSharedPtrSyeCoreVideoTrack_doRemoveRange(long jarg1, VectorSharedPtrSyeCoreVideoTrack jarg1_, int jarg2, int jarg3);
  public final static native void VectorSharedPtrSyeCoreVideoTrack_doReserve(long jarg1, VectorSharedPtrSyeCoreVideoTrack jarg1_, int jarg2);
  public final static native long VectorSharedPtrSyeCoreVideoTrack_doSet(long jarg1, VectorSharedPtrSyeCoreVideoTrack jarg1_, int jarg2, long jarg3, VideoTrack jarg3_);
  public final static native int VectorSharedPtrSyeCoreVideoTrack_doSize(long jarg1, VectorSharedPtrSyeCoreVideoTrack jarg1_);
  public final static native boolean VectorSharedPtrSyeCoreVideoTrack_isEmpty(long jarg1, VectorSharedPtrSyeCoreVideoTrack jarg1_);

  public final static native void VectorSyeCoreAudioCodecSupport_clear(long jarg1, VectorSyeCoreAudioCodecSupport jarg1_);
  public final static native void VectorSyeCoreAudioCodecSupport_doAdd__SWIG_0(long jarg1, VectorSyeCoreAudioCodecSupport jarg1_, long jarg2, AudioCodecSupport jarg2_);
  public final static native void VectorSyeCoreAudioCodecSupport_doAdd__SWIG_1(long jarg1, VectorSyeCoreAudioCodecSupport jarg1_, int jarg2, long jarg3, AudioCodecSupport jarg3_);
  public final static native int VectorSyeCoreAudioCodecSupport_doCapacity(long jarg1, VectorSyeCoreAudioCodecSupport jarg1_);
  public final static native long VectorSyeCoreAudioCodecSupport_doGet(long jarg1, VectorSyeCoreAudioCodecSupport jarg1_, int jarg2);
  public final static native long VectorSyeCoreAudioCodecSupport_doRemove(long jarg1, VectorSyeCoreAudioCodecSupport jarg1_, int jarg2);
  public final static native void VectorSyeCoreAudioCodecSupport_doRemoveRange(long jarg1, VectorSyeCoreAudioCodecSupport jarg1_, int jarg2, int jarg3);
  public final static native void VectorSyeCoreAudioCodecSupport_doReserve(long jarg1, VectorSyeCoreAudioCodecSupport jarg1_, int jarg2);
  public final static native long VectorSyeCoreAudioCodecSupport_doSet(long jarg1, VectorSyeCoreAudioCodecSupport jarg1_, int jarg2, long jarg3, AudioCodecSupport jarg3_);
  public final static native int VectorSyeCoreAudioCodecSupport_doSize(long jarg1, VectorSyeCoreAudioCodecSupport jarg1_);
  public final static native boolean VectorSyeCoreAudioCodecSupport_isEmpty(long jarg1, VectorSyeCoreAudioCodecSupport jarg1_);

  public final static native void VectorSyeCoreMediaType_clear(long jarg1, VectorSyeCoreMediaType jarg1_);
  /**
   * Media types are carried as Java ints, so add, get, set and remove pass element values directly
   * instead of native addresses. There is no lifetime coupling with the vector here.
   */
  public final static native void VectorSyeCoreMediaType_doAdd__SWIG_0(long jarg1, VectorSyeCoreMediaType jarg1_, int jarg2);
  public final static native void VectorSyeCoreMediaType_doAdd__SWIG_1(long jarg1, VectorSyeCoreMediaType jarg1_, int jarg2, int jarg3);
  public final static native int VectorSyeCoreMediaType_doCapacity(long jarg1, VectorSyeCoreMediaType jarg1_);
  public final static native int VectorSyeCoreMediaType_doGet(long jarg1, VectorSyeCoreMediaType jarg1_, int jarg2);
  public final static native int VectorSyeCoreMediaType_doRemove(long jarg1, VectorSyeCoreMediaType jarg1_, int jarg2);
  public final static native void VectorSyeCoreMediaType_doRemoveRange(long jarg1, VectorSyeCoreMediaType jarg1_, int jarg2, int jarg3);
  public final static native void VectorSyeCoreMediaType_doReserve(long jarg1, VectorSyeCoreMediaType jarg1_, int jarg2);
  /**
   * Returns the previous value at the index as an int.
   */
  public final static native int VectorSyeCoreMediaType_doSet(long jarg1, VectorSyeCoreMediaType jarg1_, int jarg2, int jarg3);
  public final static native int VectorSyeCoreMediaType_doSize(long jarg1, VectorSyeCoreMediaType jarg1_);
  public final static native boolean VectorSyeCoreMediaType_isEmpty(long jarg1, VectorSyeCoreMediaType jarg1_);

  public final static native void VectorSyeCoreMultiPlayerInfo_clear(long jarg1, VectorSyeCoreMultiPlayerInfo jarg1_);
  public final static native void VectorSyeCoreMultiPlayerInfo_doAdd__SWIG_0(long jarg1, VectorSyeCoreMultiPlayerInfo jarg1_, long jarg2, MultiPlayerInfo jarg2_);
  public final static native void VectorSyeCoreMultiPlayerInfo_doAdd__SWIG_1(long jarg1, VectorSyeCoreMultiPlayerInfo jarg1_, int jarg2, long jarg3, MultiPlayerInfo jarg3_);
  public final static native int VectorSyeCoreMultiPlayerInfo_doCapacity(long jarg1, VectorSyeCoreMultiPlayerInfo jarg1_);
  public final static native long VectorSyeCoreMultiPlayerInfo_doGet(long jarg1, VectorSyeCoreMultiPlayerInfo jarg1_, int jarg2);
  public final static native long VectorSyeCoreMultiPlayerInfo_doRemove(long jarg1, VectorSyeCoreMultiPlayerInfo jarg1_, int jarg2);
  public final static native void VectorSyeCoreMultiPlayerInfo_doRemoveRange(long jarg1, VectorSyeCoreMultiPlayerInfo jarg1_, int jarg2, int jarg3);
  public final static native void VectorSyeCoreMultiPlayerInfo_doReserve(long jarg1, VectorSyeCoreMultiPlayerInfo jarg1_, int jarg2);
  public final static native long VectorSyeCoreMultiPlayerInfo_doSet(long jarg1, VectorSyeCoreMultiPlayerInfo jarg1_, int jarg2, long jarg3, MultiPlayerInfo jarg3_);
  public final static native int VectorSyeCoreMultiPlayerInfo_doSize(long jarg1, VectorSyeCoreMultiPlayerInfo jarg1_);
  public final static native boolean VectorSyeCoreMultiPlayerInfo_isEmpty(long jarg1, VectorSyeCoreMultiPlayerInfo jarg1_);

  public final static native void VectorSyeCorePssh_clear(long jarg1, VectorSyeCorePssh jarg1_);
  /**
   * Pssh elements follow the same add and insert convention as the vectors above: the address plus
   * the proxy, to keep the proxy reachable during the call.
   */
  public final static native void VectorSyeCorePssh_doAdd__SWIG_0(long jarg1, VectorSyeCorePssh jarg1_, long jarg2, Pssh jarg2_);
  public final static native void VectorSyeCorePssh_doAdd__SWIG_1(long jarg1, VectorSyeCorePssh jarg1_, int jarg2, long jarg3, Pssh jarg3_);
}
