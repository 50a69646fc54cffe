package com.amazon.sye;

/**
 * Static native entry points for the proxy classes in this package. Each object is passed as a
 * pair: a long holding the native address and the Java proxy it belongs to. The proxy argument
 * keeps that object reachable for the length of the call, so the garbage collector cannot finalize
 * it and release the native memory while native code is still using the address. Passing 0 or a
 * stale address is not checked on this side.
 */
public class syendk_WrapperJNI {

  /**
   * Each factory or info object is passed by address plus proxy. The caller keeps ownership of the
   * proxies and must keep them alive as long as the core may call back into them, not just for
   * this call.
   */
  public final static native void InitializeCore(long jarg1, DeviceInfo jarg1_, long jarg2, HTTPSessionFactory jarg2_, boolean jarg3);
  /**
   * Returns the native success flag. The Java side gives no reason when it returns false, so
   * callers must not use the bridge after a false result.
   */
  public final static native boolean InitializeNorthBridge(long jarg1, DeviceInfo jarg1_, long jarg2, LocalClock jarg2_, long jarg3, HTTPSessionFactory jarg3_, long jarg4, SouthBridgeFactory jarg4_);
  /**
   * Takes the clock, transport and crypto factories in this fixed order. Swapping two long
   * arguments still compiles, because only the paired proxy types differ, so keep each long next
   * to its own proxy.
   */
  public final static native boolean InitializeSouthBridge(long jarg1, LocalClock jarg1_, long jarg2, UDPTransportFactory jarg2_, long jarg3, AesDecryptContextFactory jarg3_, long jarg4, MacContextFactory jarg4_);
  /**
   * Iterator moves return a fresh native iterator address rather than updating the one passed in.
   * The caller must wrap that address in a new proxy, or it is never tracked.
   */
  public final static native long ListString_Iterator_advance_unchecked(long jarg1, ListString.Iterator jarg1_, int jarg2);
  /**
   * Strings cross the boundary by value, so changing the returned String does not change the list.
   * Use the set call to write back.
   */
  public final static native String ListString_Iterator_deref_unchecked(long jarg1, ListString.Iterator jarg1_);
  public final static native long ListString_Iterator_next_unchecked(long jarg1, ListString.Iterator jarg1_);
  public final static native long ListString_Iterator_previous_unchecked(long jarg1, ListString.Iterator jarg1_);
  public final static native void ListString_Iterator_set_unchecked(long jarg1, ListString.Iterator jarg1_, String jarg2);
  public final static native long ListString_begin(long jarg1, ListString jarg1_);
  public final static native void ListString_clear(long jarg1, ListString jarg1_);
  /**
   * The hasNext and index queries take both the list and the iterator, so an iterator from one
   * list must not be passed with another list.
   */
  public final static native boolean ListString_doHasNext(long jarg1, ListString jarg1_, long jarg2, ListString.Iterator jarg2_);
  /**
   * Indexes and sizes come back as Java int. A native count above Integer.MAX_VALUE cannot be
   * shown here.
   */
  public final static native int ListString_doNextIndex(long jarg1, ListString jarg1_, long jarg2, ListString.Iterator jarg2_);
  public final static native int ListString_doPreviousIndex(long jarg1, ListString jarg1_, long jarg2, ListString.Iterator jarg2_);
  public final static native int ListString_doSize(long jarg1, ListString jarg1_);
  public final static native long ListString_end(long jarg1, ListString jarg1_);
  /**
   * Returns the address of an iterator to the inserted element. The iterator passed in stays the
   * caller's, and it may no longer be valid afterwards, depending on the native container.
   */
  public final static native long ListString_insert(long jarg1, ListString jarg1_, long jarg2, ListString.Iterator jarg2_, String jarg3);
  public final static native boolean ListString_isEmpty(long jarg1, ListString jarg1_);
  public final static native void ListString_push_back(long jarg1, ListString jarg1_, String jarg2);
  /**
   * Returns the address of the iterator that follows the removed element. Keep iterating with that
   * one, not with the one passed in.
   */
  public final static native long ListString_remove(long jarg1, ListString jarg1_, long jarg2, ListString.Iterator jarg2_);
  public final static native long ListSyeCoreSyeDomain_Iterator_advance_unchecked(long jarg1, ListSyeCoreSyeDomain.Iterator jarg1_, int jarg2);
  /**
   * Unlike the string list, this element is an object, so the result is a native address and not a
   * copy. It is only valid while the list entry exists.
   */
  public final static native long ListSyeCoreSyeDomain_Iterator_deref_unchecked(long jarg1, ListSyeCoreSyeDomain.Iterator jarg1_);
  public final static native long ListSyeCoreSyeDomain_Iterator_next_unchecked(long jarg1, ListSyeCoreSyeDomain.Iterator jarg1_);
  public final static native long ListSyeCoreSyeDomain_Iterator_previous_unchecked(long jarg1, ListSyeCoreSyeDomain.Iterator jarg1_);
  /**
   * The element is passed as address plus proxy, so the proxy must stay reachable for the whole
   * call.
   */
  public final static native void ListSyeCoreSyeDomain_Iterator_set_unchecked(long jarg1, ListSyeCoreSyeDomain.Iterator jarg1_, long jarg2, SyeDomain jarg2_);
  public final static native long ListSyeCoreSyeDomain_begin(long jarg1, ListSyeCoreSyeDomain jarg1_);
  public final static native void ListSyeCoreSyeDomain_clear(long jarg1, ListSyeCoreSyeDomain jarg1_);
  public final static native boolean ListSyeCoreSyeDomain_doHasNext(long jarg1, ListSyeCoreSyeDomain jarg1_, long jarg2, ListSyeCoreSyeDomain.Iterator jarg2_);
  public final static native int ListSyeCoreSyeDomain_doNextIndex(long jarg1, ListSyeCoreSyeDomain jarg1_, long jarg2, ListSyeCoreSyeDomain.Iterator jarg2_);
  public final static native int ListSyeCoreSyeDomain_doPreviousIndex(long jarg1, ListSyeCoreSyeDomain jarg1_, long jarg2, ListSyeCoreSyeDomain.Iterator jarg2_);
  public final static native int ListSyeCoreSyeDomain_doSize(long jarg1, ListSyeCoreSyeDomain jarg1_);
  public final static native long ListSyeCoreSyeDomain_end(long jarg1, ListSyeCoreSyeDomain jarg1_);
  public final static native long ListSyeCoreSyeDomain_insert(long jarg1, ListSyeCoreSyeDomain jarg1_, long jarg2, ListSyeCoreSyeDomain.Iterator jarg2_, long jarg3, SyeDomain jarg3_);
  public final static native boolean ListSyeCoreSyeDomain_isEmpty(long jarg1, ListSyeCoreSyeDomain jarg1_);
  public final static native void ListSyeCoreSyeDomain_push_back(long jarg1, ListSyeCoreSyeDomain jarg1_, long jarg2, SyeDomain jarg2_);
  public final static native long ListSyeCoreSyeDomain_remove(long jarg1, ListSyeCoreSyeDomain jarg1_, long jarg2, ListSyeCoreSyeDomain.Iterator jarg2_);
  /**
   * Times and distances are in microseconds held in a signed long. The seconds variant returns the
   * same distance as a double, so 1500000 micros comes back as 1.5.
   */
  public final static native long LocalClock_GetTimeMicros(long jarg1, LocalClock jarg1_);
  /**
   * The argument order decides the sign of the result, so keep callers consistent when reordering.
   */
  public final static native long LocalTimeDistanceMicros(long jarg1, long jarg2);
  public final static native double LocalTimeDistanceSeconds(long jarg1, long jarg2);
  /**
   * The int selects the kind of MAC context. The returned address belongs to a new native context
   * that the caller must wrap and release.
   */
  public final static native long MacContextFactory_CreateMacContext(long jarg1, MacContextFactory jarg1_, int jarg2);
  /**
   * MAC calls return an int status instead of throwing. Every call site has to check it, because a
   * failed Update followed by Final gives no Java exception.
   */
  public final static native int MacContext_Final(long jarg1, MacContext jarg1_, long jarg2, long jarg3);
  public final static native int MacContext_Init(long jarg1, MacContext jarg1_, long jarg2, long jarg3);
  public final static native int MacContext_Reset(long jarg1, MacContext jarg1_);
  /**
   * Buffers go in as a raw address plus a length in long form. The memory must stay valid and
   * unmoved until the call returns.
   */
  public final static native int MacContext_SetIv(long jarg1, MacContext jarg1_, long jarg2, long jarg3);
  public final static native int MacContext_Update(long jarg1, MacContext jarg1_, long jarg2, long jarg3);
  public final static native String MapStringString_Iterator_getKey(long jarg1, MapStringString.Iterator jarg1_);
  public final static native long MapStringString_Iterator_getNextUnchecked(long jarg1, MapStringString.Iterator jarg1_);
  public final static native String MapStringString_Iterator_getValue(long jarg1, MapStringString.Iterator jarg1_);
  /**
   * Map iteration has no hasNext. A loop runs from begin while isNot(end) holds, and any removal
   * through removeUnchecked makes the current iterator unusable.
   */
  public final static native boolean MapStringString_Iterator_isNot(long jarg1, MapStringString.Iterator jarg1_, long jarg2, MapStringString.Iterator jarg2_);
  public final static native void MapStringString_Iterator_setValue(long jarg1, MapStringString.Iterator jarg1_, String jarg2);
  public final static native long MapStringString_begin(long jarg1, MapStringString jarg1_);
  public final static native void MapStringString_clear(long jarg1, MapStringString jarg1_);
  /**
   * Looks up by key without creating an entry. Use this or find before removing, because
   * removeUnchecked expects an iterator that points at a real entry.
   */
  public final static native boolean MapStringString_containsImpl(long jarg1, MapStringString jarg1_, String jarg2);
  public final static native long MapStringString_end(long jarg1, MapStringString jarg1_);
  public final static native long MapStringString_find(long jarg1, MapStringString jarg1_, String jarg2);
  public final static native boolean MapStringString_isEmpty(long jarg1, MapStringString jarg1_);
  /**
   * Writing an existing key replaces its value, as map insertion by key does. The name marks that
   * this call makes no checks of its own.
   */
  public final static native void MapStringString_putUnchecked(long jarg1, MapStringString jarg1_, String jarg2, String jarg3);
  public final static native void MapStringString_removeUnchecked(long jarg1, MapStringString jarg1_, long jarg2, MapStringString.Iterator jarg2_);
  public final static native int MapStringString_sizeImpl(long jarg1, MapStringString jarg1_);
  /**
   * The reference calls take three raw longs as native handles. Their meaning is defined only on
   * the native side, so keep the argument order exactly as declared.
   */
  public final static native void MediaSample_AcquireReference(long jarg1, MediaSample jarg1_, long jarg2, long jarg3, long jarg4);
  public final static native void MediaSample_CreateReference(long jarg1, MediaSample jarg1_, long jarg2, long jarg3, long jarg4);
  public final static native boolean MediaSample_IsReference(long jarg1, MediaSample jarg1_);
  public final static native void MediaSample_TransferReference(long jarg1, MediaSample jarg1_, long jarg2, long jarg3, long jarg4);
  public final static native int MediaSample_audioCodecProfile_get(long jarg1, MediaSample jarg1_);
  public final static native void MediaSample_audioCodecProfile_set(long jarg1, MediaSample jarg1_, int jarg2);
  public final static native int MediaSample_bitrate_get(long jarg1, MediaSample jarg1_);
  public final static native void MediaSample_bitrate_set(long jarg1, MediaSample jarg1_, int jarg2);
  public final static native String MediaSample_codecMime_get(long jarg1, MediaSample jarg1_);
  public final static native void MediaSample_codecMime_set(long jarg1, MediaSample jarg1_, String jarg2);
  /**
   * Binary fields such as data, iv, kid, sps, pps and vps are exposed only as native addresses,
   * not as Java arrays. They stay valid only as long as the sample that owns them.
   */
  public final static native long MediaSample_data_get(long jarg1, MediaSample jarg1_);
  public final static native void MediaSample_data_set(long jarg1, MediaSample jarg1_, long jarg2);
  public final static native int MediaSample_doviLevel_get(long jarg1, MediaSample jarg1_);
  public final static native void MediaSample_doviLevel_set(long jarg1, MediaSample jarg1_, int jarg2);
  public final static native int MediaSample_doviProfile_get(long jarg1, MediaSample jarg1_);
  public final static native void MediaSample_doviProfile_set(long jarg1, MediaSample jarg1_, int jarg2);
  public final static native long MediaSample_dts_get(long jarg1, MediaSample jarg1_);
  public final static native void MediaSample_dts_set(long jarg1, MediaSample jarg1_, long jarg2);
  public final static native int MediaSample_duration_get(long jarg1, MediaSample jarg1_);
  public final static native void MediaSample_duration_set(long jarg1, MediaSample jarg1_, int jarg2);
  public final static native int MediaSample_framerateDen_get(long jarg1, MediaSample jarg1_);
  public final static native void MediaSample_framerateDen_set(long jarg1, MediaSample jarg1_, int jarg2);
  public final static native int MediaSample_framerateNum_get(long jarg1, MediaSample jarg1_);
  public final static native void MediaSample_framerateNum_set(long jarg1, MediaSample jarg1_, int jarg2);
  public final static native int MediaSample_height_get(long jarg1, MediaSample jarg1_);
  public final static native void MediaSample_height_set(long jarg1, MediaSample jarg1_, int jarg2);
  public final static native boolean MediaSample_isEncrypted_get(long jarg1, MediaSample jarg1_);
  public final static native void MediaSample_isEncrypted_set(long jarg1, MediaSample jarg1_, boolean jarg2);
  public final static native boolean MediaSample_isLastSample_get(long jarg1, MediaSample jarg1_);
  public final static native void MediaSample_isLastSample_set(long jarg1, MediaSample jarg1_, boolean jarg2);
  public final static native boolean MediaSample_isMp4_get(long jarg1, MediaSample jarg1_);
  public final static native void MediaSample_isMp4_set(long jarg1, MediaSample jarg1_, boolean jarg2);
  public final static native boolean MediaSample_isSyncSample_get(long jarg1, MediaSample jarg1_);
  public final static native void MediaSample_isSyncSample_set(long jarg1, MediaSample jarg1_, boolean jarg2);
  public final static native long MediaSample_iv_get(long jarg1, MediaSample jarg1_);
  public final static native void MediaSample_iv_set(long jarg1, MediaSample jarg1_, long jarg2);
  public final static native long MediaSample_kid_get(long jarg1, MediaSample jarg1_);
  public final static native void MediaSample_kid_set(long jarg1, MediaSample jarg1_, long jarg2);
  public final static native String MediaSample_languageDescription_get(long jarg1, MediaSample jarg1_);
  public final static native void MediaSample_languageDescription_set(long jarg1, MediaSample jarg1_, String jarg2);
  public final static native String MediaSample_language_get(long jarg1, MediaSample jarg1_);
  public final static native void MediaSample_language_set(long jarg1, MediaSample jarg1_, String jarg2);
  public final static native long MediaSample_localPresentationMicros_get(long jarg1, MediaSample jarg1_);
  public final static native void MediaSample_localPresentationMicros_set(long jarg1, MediaSample jarg1_, long jarg2);
  public final static native String MediaSample_metadataType_get(long jarg1, MediaSample jarg1_);
  public final static native void MediaSample_metadataType_set(long jarg1, MediaSample jarg1_, String jarg2);
  public final static native int MediaSample_numChannels_get(long jarg1, MediaSample jarg1_);
  public final static native void MediaSample_numChannels_set(long jarg1, MediaSample jarg1_, int jarg2);
  public final static native String MediaSample_origin_get(long jarg1, MediaSample jarg1_);
  public final static native void MediaSample_origin_set(long jarg1, MediaSample jarg1_, String jarg2);
  public final static native long MediaSample_pps_get(long jarg1, MediaSample jarg1_);
  public final static native void MediaSample_pps_set(long jarg1, MediaSample jarg1_, long jarg2);
  public final static native long MediaSample_pts_get(long jarg1, MediaSample jarg1_);
  public final static native void MediaSample_pts_set(long jarg1, MediaSample jarg1_, long jarg2);
  /**
   * Fields that are narrow on the native side arrive as a signed Java short, so values above 32767
   * read as negative.
   */
  public final static native short MediaSample_samplePositionInFragment_get(long jarg1, MediaSample jarg1_);
  public final static native void MediaSample_samplePositionInFragment_set(long jarg1, MediaSample jarg1_, short jarg2);
  public final static native int MediaSample_samplerate_get(long jarg1, MediaSample jarg1_);
  public final static native void MediaSample_samplerate_set(long jarg1, MediaSample jarg1_, int jarg2);
  public final static native long MediaSample_sps_get(long jarg1, MediaSample jarg1_);
  public final static native void MediaSample_sps_set(long jarg1, MediaSample jarg1_, long jarg2);
  /**
   * Same signed-short rule as the field above.
   */
  public final static native short MediaSample_streamType_get(long jarg1, MediaSample jarg1_);
  public final static native void MediaSample_streamType_set(long jarg1, MediaSample jarg1_, short jarg2);
  public final static native long MediaSample_subsamples_get(long jarg1, MediaSample jarg1_);
  /**
   * Sets the subsample vector from another proxy's native object. That proxy must stay reachable
   * during the call.
   */
  public final static native void MediaSample_subsamples_set(long jarg1, MediaSample jarg1_, long jarg2, VectorSyeCoreSubsample jarg2_);
  public final static native int MediaSample_timescale_get(long jarg1, MediaSample jarg1_);
  public final static native void MediaSample_timescale_set(long jarg1, MediaSample jarg1_, int jarg2);
  /**
   * Unsigned native 32-bit values widened to long keep their full range. Unsigned 64-bit fields
   * would wrap to negative.
   */
  public final static native long MediaSample_trackId_get(long jarg1, MediaSample jarg1_);
  public final static native void MediaSample_trackId_set(long jarg1, MediaSample jarg1_, long jarg2);
  /**
   * Server time in microseconds. It is a separate clock from localPresentationMicros, so the two
   * are not directly comparable.
   */
  public final static native long MediaSample_utcServerMicros_get(long jarg1, MediaSample jarg1_);
  public final static native void MediaSample_utcServerMicros_set(long jarg1, MediaSample jarg1_, long jarg2);
  public final static native long MediaSample_vps_get(long jarg1, MediaSample jarg1_);
  public final static native void MediaSample_vps_set(long jarg1, MediaSample jarg1_, long jarg2);
  public final static native int MediaSample_width_get(long jarg1, MediaSample jarg1_);
  public final static native void MediaSample_width_set(long jarg1, MediaSample jarg1_, int jarg2);
  /**
   * A static lookup that takes only the int code, with no native object involved.
   */
  public final static native String MediaTypeToString(int jarg1);
  public final static native int Metrics_audioDropoutMillis_get(long jarg1, Metrics jarg1_);
  public final static native void Metrics_audioDropoutMillis_set(long jarg1, Metrics jarg1_, int jarg2);
  public final static native int Metrics_audioSampleMarginMillis_get(long jarg1, Metrics jarg1_);
  public final static native void Metrics_audioSampleMarginMillis_set(long jarg1, Metrics jarg1_, int jarg2);
  public final static native int Metrics_avgPacketJitterMillis_get(long jarg1, Metrics jarg1_);
  public final static native void Metrics_avgPacketJitterMillis_set(long jarg1, Metrics jarg1_, int jarg2);
  public final static native int Metrics_bitrateTotal_get(long jarg1, Metrics jarg1_);
  public final static native void Metrics_bitrateTotal_set(long jarg1, Metrics jarg1_, int jarg2);
  /**
   * Counters use long so they do not wrap as Java int would. The millisecond gauges further down
   * use int.
   */
  public final static native long Metrics_bytesReceived_get(long jarg1, Metrics jarg1_);
  public final static native void Metrics_bytesReceived_set(long jarg1, Metrics jarg1_, long jarg2);
  public final static native String Metrics_cdn_get(long jarg1, Metrics jarg1_);
  public final static native void Metrics_cdn_set(long jarg1, Metrics jarg1_, String jarg2);
  public final static native String Metrics_egressEndpoint_get(long jarg1, Metrics jarg1_);
  public final static native void Metrics_egressEndpoint_set(long jarg1, Metrics jarg1_, String jarg2);
  public final static native long Metrics_notificationsReceived_get(long jarg1, Metrics jarg1_);
  public final static native void Metrics_notificationsReceived_set(long jarg1, Metrics jarg1_, long jarg2);
  public final static native long Metrics_packetsInvalid_get(long jarg1, Metrics jarg1_);
  public final static native void Metrics_packetsInvalid_set(long jarg1, Metrics jarg1_, long jarg2);
  public final static native long Metrics_packetsLost_get(long jarg1, Metrics jarg1_);
  public final static native void Metrics_packetsLost_set(long jarg1, Metrics jarg1_, long jarg2);
  public final static native long Metrics_packetsReceived_get(long jarg1, Metrics jarg1_);
  public final static native void Metrics_packetsReceived_set(long jarg1, Metrics jarg1_, long jarg2);
  public final static native long Metrics_packetsRetransmitReceivedUnused_get(long jarg1, Metrics jarg1_);
  public final static native void Metrics_packetsRetransmitReceivedUnused_set(long jarg1, Metrics jarg1_, long jarg2);
  public final static native long Metrics_packetsRetransmitReceived_get(long jarg1, Metrics jarg1_);
  public final static native void Metrics_packetsRetransmitReceived_set(long jarg1, Metrics jarg1_, long jarg2);
  public final static native long Metrics_packetsRetransmitRequested_get(long jarg1, Metrics jarg1_);
  public final static native void Metrics_packetsRetransmitRequested_set(long jarg1, Metrics jarg1_, long jarg2);
  public final static native String Metrics_pitcherGroup_get(long jarg1, Metrics jarg1_);
  public final static native void Metrics_pitcherGroup_set(long jarg1, Metrics jarg1_, String jarg2);
  public final static native String Metrics_pop_get(long jarg1, Metrics jarg1_);
  public final static native void Metrics_pop_set(long jarg1, Metrics jarg1_, String jarg2);
  public final static native int Metrics_presentationDelayMillis_get(long jarg1, Metrics jarg1_);
  public final static native void Metrics_presentationDelayMillis_set(long jarg1, Metrics jarg1_, int jarg2);
  public final static native int Metrics_roundtripMillis_get(long jarg1, Metrics jarg1_);
  public final static native void Metrics_roundtripMillis_set(long jarg1, Metrics jarg1_, int jarg2);
  public final static native String Metrics_streamOrigin_get(long jarg1, Metrics jarg1_);
  public final static native void Metrics_streamOrigin_set(long jarg1, Metrics jarg1_, String jarg2);
  public final static native long Metrics_thumbnailsReceived_get(long jarg1, Metrics jarg1_);
  public final static native void Metrics_thumbnailsReceived_set(long jarg1, Metrics jarg1_, long jarg2);
  public final static native int Metrics_videoDecodeFailures_get(long jarg1, Metrics jarg1_);
  public final static native void Metrics_videoDecodeFailures_set(long jarg1, Metrics jarg1_, int jarg2);
  public final static native int Metrics_videoDivergenceMillis_get(long jarg1, Metrics jarg1_);
  public final static native void Metrics_videoDivergenceMillis_set(long jarg1, Metrics jarg1_, int jarg2);
  public final static native long Metrics_videoFragmentsReceived_get(long jarg1, Metrics jarg1_);
  public final static native void Metrics_videoFragmentsReceived_set(long jarg1, Metrics jarg1_, long jarg2);
  public final static native int Metrics_videoFramesDamaged_get(long jarg1, Metrics jarg1_);
  public final static native void Metrics_videoFramesDamaged_set(long jarg1, Metrics jarg1_, int jarg2);
  public final static native int Metrics_videoFramesDropped_get(long jarg1, Metrics jarg1_);
  public final static native void Metrics_videoFramesDropped_set(long jarg1, Metrics jarg1_, int jarg2);
  public final static native long Metrics_videoFramesReceived_get(long jarg1, Metrics jarg1_);
  public final static native void Metrics_videoFramesReceived_set(long jarg1, Metrics jarg1_, long jarg2);
  public final static native int Metrics_videoSampleMarginMillis_get(long jarg1, Metrics jarg1_);
  public final static native void Metrics_videoSampleMarginMillis_set(long jarg1, Metrics jarg1_, int jarg2);
  public final static native long Metrics_videoSyncFramesReceived_get(long jarg1, Metrics jarg1_);
  public final static native void Metrics_videoSyncFramesReceived_set(long jarg1, Metrics jarg1_, long jarg2);
  public final static native boolean MultiPlayerInfo_audioFocus_get(long jarg1, MultiPlayerInfo jarg1_);
  public final static native void MultiPlayerInfo_audioFocus_set(long jarg1, MultiPlayerInfo jarg1_, boolean jarg2);
  public final static native int MultiPlayerInfo_currentBitrate_get(long jarg1, MultiPlayerInfo jarg1_);
  public final static native void MultiPlayerInfo_currentBitrate_set(long jarg1, MultiPlayerInfo jarg1_, int jarg2);
  public final static native int MultiPlayerInfo_playerId_get(long jarg1, MultiPlayerInfo jarg1_);
  public final static native void MultiPlayerInfo_playerId_set(long jarg1, MultiPlayerInfo jarg1_, int jarg2);
  public final static native long MultiPlayerInfo_videoBitrates_get(long jarg1, MultiPlayerInfo jarg1_);
  public final static native void MultiPlayerInfo_videoBitrates_set(long jarg1, MultiPlayerInfo jarg1_, long jarg2);
  public final static native long MultiPlayerInfo_viewResolution_get(long jarg1, MultiPlayerInfo jarg1_);
  /**
   * Struct-valued fields are copied in from the given proxy's native object, so that proxy must
   * stay reachable for the call.
   */
  public final static native void MultiPlayerInfo_viewResolution_set(long jarg1, MultiPlayerInfo jarg1_, long jarg2, ViewResolution jarg2_);
  public final static native long MultiPlayerReport_info_get(long jarg1, MultiPlayerReport jarg1_);
  public final static native void MultiPlayerReport_info_set(long jarg1, MultiPlayerReport jarg1_, long jarg2, VectorSyeCoreMultiPlayerInfo jarg2_);
  public final static native int MultiPlayerReport_playerId_get(long jarg1, MultiPlayerReport jarg1_);
  public final static native void MultiPlayerReport_playerId_set(long jarg1, MultiPlayerReport jarg1_, int jarg2);
  public final static native String NotificationMessage_data_get(long jarg1, NotificationMessage jarg1_);
  public final static native void NotificationMessage_data_set(long jarg1, NotificationMessage jarg1_, String jarg2);
  public final static native long NotificationMessage_localTimeMicros_get(long jarg1, NotificationMessage jarg1_);
  public final static native void NotificationMessage_localTimeMicros_set(long jarg1, NotificationMessage jarg1_, long jarg2);
  public final static native String NotificationMessage_messageType_get(long jarg1, NotificationMessage jarg1_);
  public final static native void NotificationMessage_messageType_set(long jarg1, NotificationMessage jarg1_, String jarg2);
  public final static native String OpaqueDynamicMetric_name_get(long jarg1, OpaqueDynamicMetric jarg1_);
  public final static native void OpaqueDynamicMetric_name_set(long jarg1, OpaqueDynamicMetric jarg1_, String jarg2);
  public final static native long OpaqueDynamicMetric_value_get(long jarg1, OpaqueDynamicMetric jarg1_);
  public final static native void OpaqueDynamicMetric_value_set(long jarg1, OpaqueDynamicMetric jarg1_, long jarg2);
  public final static native boolean Options_chapteringAdBreak_get(long jarg1, Options jarg1_);
  public final static native void Options_chapteringAdBreak_set(long jarg1, Options jarg1_, boolean jarg2);
  /**
   * The getter returns the address of the member inside the request, not a copy, so it is only
   * valid while the request itself exists.
   */
  public final static native long PlayRequest_audioPreferences_get(long jarg1, PlayRequest jarg1_);
}
