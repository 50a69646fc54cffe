package com.amazon.sye;

import java.nio.ByteBuffer;

/**
 * Static native entry points that back the Java proxy classes in this package. Each one is bound
 * by name to a native symbol, so renaming a method or changing its parameter types breaks the link
 * at call time with an UnsatisfiedLinkError rather than at compile time. Nothing here checks
 * arguments; the proxy classes are expected to pass valid handles.
 */
public class syendk_WrapperJNI {
    /**
     * In every method the leading long is the native address of the receiver object, and the
     * matching proxy object that follows it keeps that Java wrapper reachable for the length of
     * the call. Without it, the wrapper could be collected and its native memory freed while
     * native code is still running.
     */
    public final static native int VectorSyeCoreWebTransportFingerprint_doCapacity(long jarg1, VectorSyeCoreWebTransportFingerprint jarg1_);
    public final static native long VectorSyeCoreWebTransportFingerprint_doGet(long jarg1, VectorSyeCoreWebTransportFingerprint jarg1_, int jarg2);
    /**
     * Returns a handle to the element that was taken out, not a status, so the caller must wrap it
     * or the removed value is lost.
     */
    public final static native long VectorSyeCoreWebTransportFingerprint_doRemove(long jarg1, VectorSyeCoreWebTransportFingerprint jarg1_, int jarg2);
    /**
     * The two ints bound the range of indices to drop. The proxy supplies them, and nothing at
     * this level checks them against the current size.
     */
    public final static native void VectorSyeCoreWebTransportFingerprint_doRemoveRange(long jarg1, VectorSyeCoreWebTransportFingerprint jarg1_, int jarg2, int jarg3);
    /**
     * Reserve only affects capacity. The size reported by doSize does not change, so reserved
     * slots cannot be read with doGet.
     */
    public final static native void VectorSyeCoreWebTransportFingerprint_doReserve(long jarg1, VectorSyeCoreWebTransportFingerprint jarg1_, int jarg2);
    /**
     * Writes the element at the given index and returns a handle to the value that was there
     * before. The last two arguments follow the same pointer-plus-owner pairing as the receiver.
     */
    public final static native long VectorSyeCoreWebTransportFingerprint_doSet(long jarg1, VectorSyeCoreWebTransportFingerprint jarg1_, int jarg2, long jarg3, WebTransportFingerprint jarg3_);
    public final static native int VectorSyeCoreWebTransportFingerprint_doSize(long jarg1, VectorSyeCoreWebTransportFingerprint jarg1_);
    public final static native boolean VectorSyeCoreWebTransportFingerprint_isEmpty(long jarg1, VectorSyeCoreWebTransportFingerprint jarg1_);
    /**
     * Empties the vector in place, so handles taken from it earlier by doGet should not be used
     * afterwards.
     */
    public final static native void VectorVectorCEA608RowToken_clear(long jarg1, VectorVectorCEA608RowToken jarg1_);
    /**
     * The two doAdd overloads are told apart only by their suffix. _SWIG_0 appends at the end, and
     * _SWIG_1 takes an int index first and inserts there. Swapping them shifts elements instead of
     * appending.
     */
    public final static native void VectorVectorCEA608RowToken_doAdd__SWIG_0(long jarg1, VectorVectorCEA608RowToken jarg1_, long jarg2);
    /**
     * The inner element is passed as a bare long with no owner object, unlike the CEA708 variant
     * below. The caller has to keep the source vector alive itself until the call returns.
     */
    public final static native void VectorVectorCEA608RowToken_doAdd__SWIG_1(long jarg1, VectorVectorCEA608RowToken jarg1_, int jarg2, long jarg3);
    public final static native int VectorVectorCEA608RowToken_doCapacity(long jarg1, VectorVectorCEA608RowToken jarg1_);
    public final static native long VectorVectorCEA608RowToken_doGet(long jarg1, VectorVectorCEA608RowToken jarg1_, int jarg2);
    public final static native long VectorVectorCEA608RowToken_doRemove(long jarg1, VectorVectorCEA608RowToken jarg1_, int jarg2);
    public final static native void VectorVectorCEA608RowToken_doRemoveRange(long jarg1, VectorVectorCEA608RowToken jarg1_, int jarg2, int jarg3);
    public final static native void VectorVectorCEA608RowToken_doReserve(long jarg1, VectorVectorCEA608RowToken jarg1_, int jarg2);
    public final static native long VectorVectorCEA608RowToken_doSet(long jarg1, VectorVectorCEA608RowToken jarg1_, int jarg2, long jarg3);
    public final static native int VectorVectorCEA608RowToken_doSize(long jarg1, VectorVectorCEA608RowToken jarg1_);
    public final static native boolean VectorVectorCEA608RowToken_isEmpty(long jarg1, VectorVectorCEA608RowToken jarg1_);
    public final static native void VectorVectorCEA708RowToken_clear(long jarg1, VectorVectorCEA708RowToken jarg1_);
    /**
     * The inner VectorCEA708RowToken is paired with its proxy so that the row being added is not
     * collected while native code copies or links it.
     */
    public final static native void VectorVectorCEA708RowToken_doAdd__SWIG_0(long jarg1, VectorVectorCEA708RowToken jarg1_, long jarg2, VectorCEA708RowToken jarg2_);
    public final static native void VectorVectorCEA708RowToken_doAdd__SWIG_1(long jarg1, VectorVectorCEA708RowToken jarg1_, int jarg2, long jarg3, VectorCEA708RowToken jarg3_);
    public final static native int VectorVectorCEA708RowToken_doCapacity(long jarg1, VectorVectorCEA708RowToken jarg1_);
    public final static native long VectorVectorCEA708RowToken_doGet(long jarg1, VectorVectorCEA708RowToken jarg1_, int jarg2);
    public final static native long VectorVectorCEA708RowToken_doRemove(long jarg1, VectorVectorCEA708RowToken jarg1_, int jarg2);
    public final static native void VectorVectorCEA708RowToken_doRemoveRange(long jarg1, VectorVectorCEA708RowToken jarg1_, int jarg2, int jarg3);
    public final static native void VectorVectorCEA708RowToken_doReserve(long jarg1, VectorVectorCEA708RowToken jarg1_, int jarg2);
    public final static native long VectorVectorCEA708RowToken_doSet(long jarg1, VectorVectorCEA708RowToken jarg1_, int jarg2, long jarg3, VectorCEA708RowToken jarg3_);
    public final static native int VectorVectorCEA708RowToken_doSize(long jarg1, VectorVectorCEA708RowToken jarg1_);
    public final static native boolean VectorVectorCEA708RowToken_isEmpty(long jarg1, VectorVectorCEA708RowToken jarg1_);
    /**
     * Struct fields of object type come back as native handles rather than Java objects. The proxy
     * wraps the returned address, and that address is only valid while the owning
     * VideoCapabilities is alive.
     */
    public final static native long VideoCapabilities_codecSupport_get(long jarg1, VideoCapabilities jarg1_);
    public final static native void VideoCapabilities_codecSupport_set(long jarg1, VideoCapabilities jarg1_, long jarg2, VectorSyeCoreVideoCodecSupport jarg2_);
    public final static native int VideoCapabilities_videoPathDelayMs_get(long jarg1, VideoCapabilities jarg1_);
    public final static native void VideoCapabilities_videoPathDelayMs_set(long jarg1, VideoCapabilities jarg1_, int jarg2);
    /**
     * Maps a stream type given as a short to the int value of a codec enum. The proxy turns the
     * int back into its enum constant.
     */
    public final static native int VideoCodecFromStreamType(short jarg1);
    public final static native int VideoCodecSupport_codec_get(long jarg1, VideoCodecSupport jarg1_);
    public final static native void VideoCodecSupport_codec_set(long jarg1, VideoCodecSupport jarg1_, int jarg2);
    public final static native int VideoCodecSupport_level_get(long jarg1, VideoCodecSupport jarg1_);
    public final static native void VideoCodecSupport_level_set(long jarg1, VideoCodecSupport jarg1_, int jarg2);
    public final static native int VideoCodecSupport_profile_get(long jarg1, VideoCodecSupport jarg1_);
    public final static native void VideoCodecSupport_profile_set(long jarg1, VideoCodecSupport jarg1_, int jarg2);
    public final static native int VideoLimitations_maxBitrate_get(long jarg1, VideoLimitations jarg1_);
    public final static native void VideoLimitations_maxBitrate_set(long jarg1, VideoLimitations jarg1_, int jarg2);
    public final static native int VideoLimitations_maxHeight_get(long jarg1, VideoLimitations jarg1_);
    public final static native void VideoLimitations_maxHeight_set(long jarg1, VideoLimitations jarg1_, int jarg2);
    public final static native int VideoPreferences_bsmvVariant_get(long jarg1, VideoPreferences jarg1_);
    public final static native void VideoPreferences_bsmvVariant_set(long jarg1, VideoPreferences jarg1_, int jarg2);
    public final static native int VideoPreferences_maxBitrate_get(long jarg1, VideoPreferences jarg1_);
    public final static native void VideoPreferences_maxBitrate_set(long jarg1, VideoPreferences jarg1_, int jarg2);
    public final static native int VideoPreferences_maxHeight_get(long jarg1, VideoPreferences jarg1_);
    public final static native void VideoPreferences_maxHeight_set(long jarg1, VideoPreferences jarg1_, int jarg2);
    public final static native String VideoSample_codecMime_get(long jarg1, VideoSample jarg1_);
    public final static native void VideoSample_codecMime_set(long jarg1, VideoSample jarg1_, String jarg2);
    public final static native int VideoSample_codec_get(long jarg1, VideoSample jarg1_);
    public final static native void VideoSample_codec_set(long jarg1, VideoSample jarg1_, int jarg2);
    /**
     * Copies the sample payload into a caller-owned Java array. Size the array from
     * VideoSample_getDataLength, because only native code knows the payload length.
     */
    public final static native void VideoSample_copyToByteArray(long jarg1, VideoSample jarg1_, byte[] jarg2);
    /**
     * Writes the payload into a ByteBuffer, which avoids creating an intermediate Java array. The
     * two longs are passed through to native code unchanged.
     */
    public final static native void VideoSample_copyToByteBuffer(long jarg1, VideoSample jarg1_, ByteBuffer jarg2, long jarg3, long jarg4);
    /**
     * The payload is exposed as a raw handle rather than bytes. Use the copy methods above to get
     * the data into Java memory.
     */
    public final static native long VideoSample_data_get(long jarg1, VideoSample jarg1_);
    public final static native void VideoSample_data_set(long jarg1, VideoSample jarg1_, long jarg2);
    public final static native boolean VideoSample_decodeOnly_get(long jarg1, VideoSample jarg1_);
    public final static native void VideoSample_decodeOnly_set(long jarg1, VideoSample jarg1_, boolean jarg2);
    public final static native boolean VideoSample_discontinuity_get(long jarg1, VideoSample jarg1_);
    public final static native void VideoSample_discontinuity_set(long jarg1, VideoSample jarg1_, boolean jarg2);
    public final static native boolean VideoSample_displayImmediately_get(long jarg1, VideoSample jarg1_);
    public final static native void VideoSample_displayImmediately_set(long jarg1, VideoSample jarg1_, boolean jarg2);
    public final static native int VideoSample_doviLevel_get(long jarg1, VideoSample jarg1_);
    public final static native void VideoSample_doviLevel_set(long jarg1, VideoSample jarg1_, int jarg2);
    public final static native int VideoSample_doviProfile_get(long jarg1, VideoSample jarg1_);
    public final static native void VideoSample_doviProfile_set(long jarg1, VideoSample jarg1_, int jarg2);
    /**
     * pts and dts are kept as longs together with the timescale field. Converting either one to
     * seconds means dividing by the timescale; for example, 90000 at a timescale of 90000 is one
     * second.
     */
    public final static native long VideoSample_dts_get(long jarg1, VideoSample jarg1_);
    public final static native void VideoSample_dts_set(long jarg1, VideoSample jarg1_, long jarg2);
    /**
     * The frame rate is stored as a numerator and a denominator instead of a double, so fractional
     * rates stay exact. For example, 30000 over 1001 is about 29.97.
     */
    public final static native int VideoSample_framerateDen_get(long jarg1, VideoSample jarg1_);
    public final static native void VideoSample_framerateDen_set(long jarg1, VideoSample jarg1_, int jarg2);
    public final static native int VideoSample_framerateNum_get(long jarg1, VideoSample jarg1_);
    public final static native void VideoSample_framerateNum_set(long jarg1, VideoSample jarg1_, int jarg2);
    public final static native long VideoSample_getDataLength(long jarg1, VideoSample jarg1_);
    public final static native int VideoSample_height_get(long jarg1, VideoSample jarg1_);
    public final static native void VideoSample_height_set(long jarg1, VideoSample jarg1_, int jarg2);
    public final static native boolean VideoSample_idr_get(long jarg1, VideoSample jarg1_);
    public final static native void VideoSample_idr_set(long jarg1, VideoSample jarg1_, boolean jarg2);
    public final static native boolean VideoSample_isEncrypted_get(long jarg1, VideoSample jarg1_);
    public final static native void VideoSample_isEncrypted_set(long jarg1, VideoSample jarg1_, boolean jarg2);
    /**
     * The iv, kid, sps, pps and vps fields are handles to native buffers, not Java arrays. A value
     * read here must not outlive the sample it came from.
     */
    public final static native long VideoSample_iv_get(long jarg1, VideoSample jarg1_);
    public final static native void VideoSample_iv_set(long jarg1, VideoSample jarg1_, long jarg2);
    public final static native long VideoSample_kid_get(long jarg1, VideoSample jarg1_);
    public final static native void VideoSample_kid_set(long jarg1, VideoSample jarg1_, long jarg2);
    public final static native long VideoSample_localTimeMicros_get(long jarg1, VideoSample jarg1_);
    public final static native void VideoSample_localTimeMicros_set(long jarg1, VideoSample jarg1_, long jarg2);
    public final static native String VideoSample_origin_get(long jarg1, VideoSample jarg1_);
    public final static native void VideoSample_origin_set(long jarg1, VideoSample jarg1_, String jarg2);
    public final static native long VideoSample_pps_get(long jarg1, VideoSample jarg1_);
    public final static native void VideoSample_pps_set(long jarg1, VideoSample jarg1_, long jarg2);
    public final static native long VideoSample_pts_get(long jarg1, VideoSample jarg1_);
    public final static native void VideoSample_pts_set(long jarg1, VideoSample jarg1_, long jarg2);
    public final static native long VideoSample_sps_get(long jarg1, VideoSample jarg1_);
    public final static native void VideoSample_sps_set(long jarg1, VideoSample jarg1_, long jarg2);
    public final static native long VideoSample_subsamples_get(long jarg1, VideoSample jarg1_);
    /**
     * Setting subsamples passes the vector proxy along with its address so the source stays
     * reachable while native code takes its value.
     */
    public final static native void VideoSample_subsamples_set(long jarg1, VideoSample jarg1_, long jarg2, VectorSyeCoreSubsample jarg2_);
    public final static native long VideoSample_syncMetadata_get(long jarg1, VideoSample jarg1_);
    public final static native void VideoSample_syncMetadata_set(long jarg1, VideoSample jarg1_, long jarg2, SyncMetadata jarg2_);
    public final static native int VideoSample_timescale_get(long jarg1, VideoSample jarg1_);
    public final static native void VideoSample_timescale_set(long jarg1, VideoSample jarg1_, int jarg2);
    public final static native long VideoSample_vps_get(long jarg1, VideoSample jarg1_);
    public final static native void VideoSample_vps_set(long jarg1, VideoSample jarg1_, long jarg2);
    public final static native int VideoSample_width_get(long jarg1, VideoSample jarg1_);
    public final static native void VideoSample_width_set(long jarg1, VideoSample jarg1_, int jarg2);
    public final static native int VideoStreamInfo_GetBitrate(long jarg1, VideoStreamInfo jarg1_);
    public final static native int VideoStreamInfo_GetFramerateDen(long jarg1, VideoStreamInfo jarg1_);
    public final static native int VideoStreamInfo_GetFramerateNum(long jarg1, VideoStreamInfo jarg1_);
    public final static native int VideoStreamInfo_GetHeight(long jarg1, VideoStreamInfo jarg1_);
    public final static native int VideoStreamInfo_GetVideoCodec(long jarg1, VideoStreamInfo jarg1_);
    public final static native int VideoStreamInfo_GetWidth(long jarg1, VideoStreamInfo jarg1_);
    public final static native int VideoTrack_GetBitrate(long jarg1, VideoTrack jarg1_);
    public final static native int VideoTrack_GetHeight(long jarg1, VideoTrack jarg1_);
    public final static native int VideoTrack_GetWidth(long jarg1, VideoTrack jarg1_);
    public final static native int ViewResolution_heightPx_get(long jarg1, ViewResolution jarg1_);
    public final static native void ViewResolution_heightPx_set(long jarg1, ViewResolution jarg1_, int jarg2);
    public final static native int ViewResolution_widthPx_get(long jarg1, ViewResolution jarg1_);
    public final static native void ViewResolution_widthPx_set(long jarg1, ViewResolution jarg1_, int jarg2);
    /**
     * Both algorithm and hash cross the boundary as Java Strings, so every get returns a fresh
     * Java string and every set hands a string to native code.
     */
    public final static native String WebTransportFingerprint_algorithm_get(long jarg1, WebTransportFingerprint jarg1_);
    public final static native void WebTransportFingerprint_algorithm_set(long jarg1, WebTransportFingerprint jarg1_, String jarg2);
    public final static native String WebTransportFingerprint_hash_get(long jarg1, WebTransportFingerprint jarg1_);
    public final static native void WebTransportFingerprint_hash_set(long jarg1, WebTransportFingerprint jarg1_, String jarg2);
    /**
     * Takes two ints followed by the Rect, DTVCC settings and font ratio objects, each paired with
     * its proxy. All three must stay alive until the call returns.
     */
    public final static native void Window_CalculateMetrics(long jarg1, Window jarg1_, int jarg2, int jarg3, long jarg4, Rect jarg4_, long jarg5, DTVCCSettings jarg5_, long jarg6, DTVCCFontRatios jarg6_);
    public final static native int Window_anchorHorizontal_get(long jarg1, Window jarg1_);
    public final static native void Window_anchorHorizontal_set(long jarg1, Window jarg1_, int jarg2);
    public final static native int Window_anchorPoint_get(long jarg1, Window jarg1_);
    public final static native void Window_anchorPoint_set(long jarg1, Window jarg1_, int jarg2);
    public final static native int Window_anchorVertical_get(long jarg1, Window jarg1_);
    public final static native void Window_anchorVertical_set(long jarg1, Window jarg1_, int jarg2);
    /**
     * area returns a handle into the Window's own Rect. The Window must outlive any proxy built on
     * this handle.
     */
    public final static native long Window_area_get(long jarg1, Window jarg1_);
    public final static native void Window_area_set(long jarg1, Window jarg1_, long jarg2, Rect jarg2_);
    public final static native int Window_ax_get(long jarg1, Window jarg1_);
    public final static native void Window_ax_set(long jarg1, Window jarg1_, int jarg2);
    public final static native int Window_ay_get(long jarg1, Window jarg1_);
    public final static native void Window_ay_set(long jarg1, Window jarg1_, int jarg2);
    /**
     * Every colour has two forms, a ColorRGB and a CEA708_Color, and each is read and written
     * separately. Setting one does not update the other at this level.
     */
    public final static native long Window_borderColorRGB_get(long jarg1, Window jarg1_);
    public final static native void Window_borderColorRGB_set(long jarg1, Window jarg1_, long jarg2, ColorRGB jarg2_);
    public final static native long Window_borderColor_get(long jarg1, Window jarg1_);
    public final static native void Window_borderColor_set(long jarg1, Window jarg1_, long jarg2, CEA708_Color jarg2_);
    public final static native int Window_borderStyle_get(long jarg1, Window jarg1_);
    public final static native void Window_borderStyle_set(long jarg1, Window jarg1_, int jarg2);
    public final static native int Window_ch_get(long jarg1, Window jarg1_);
    public final static native void Window_ch_set(long jarg1, Window jarg1_, int jarg2);
    public final static native int Window_cw_get(long jarg1, Window jarg1_);
    public final static native void Window_cw_set(long jarg1, Window jarg1_, int jarg2);
    public final static native long Window_fillColorRGB_get(long jarg1, Window jarg1_);
    public final static native void Window_fillColorRGB_set(long jarg1, Window jarg1_, long jarg2, ColorRGB jarg2_);
    public final static native long Window_fillColor_get(long jarg1, Window jarg1_);
    public final static native void Window_fillColor_set(long jarg1, Window jarg1_, long jarg2, CEA708_Color jarg2_);
    public final static native int Window_fillOpacity_get(long jarg1, Window jarg1_);
    public final static native void Window_fillOpacity_set(long jarg1, Window jarg1_, int jarg2);
    public final static native int Window_fontHeight_get(long jarg1, Window jarg1_);
    public final static native void Window_fontHeight_set(long jarg1, Window jarg1_, int jarg2);
    /**
     * fontRatio is the only floating-point field on Window, and it is carried as a double in both
     * directions.
     */
    public final static native double Window_fontRatio_get(long jarg1, Window jarg1_);
    public final static native void Window_fontRatio_set(long jarg1, Window jarg1_, double jarg2);
    public final static native int Window_justification_get(long jarg1, Window jarg1_);
    public final static native void Window_justification_set(long jarg1, Window jarg1_, int jarg2);
    public final static native int Window_maxRowLength_get(long jarg1, Window jarg1_);
    public final static native void Window_maxRowLength_set(long jarg1, Window jarg1_, int jarg2);
    public final static native int Window_numColumns_get(long jarg1, Window jarg1_);
    public final static native void Window_numColumns_set(long jarg1, Window jarg1_, int jarg2);
    public final static native int Window_numRows_get(long jarg1, Window jarg1_);
    public final static native void Window_numRows_set(long jarg1, Window jarg1_, int jarg2);
    /**
     * relPos is kept as a boolean flag next to the anchor fields. Its effect on how those fields
     * are read is decided in native code.
     */
    public final static native boolean Window_relPos_get(long jarg1, Window jarg1_);
    public final static native void Window_relPos_set(long jarg1, Window jarg1_, boolean jarg2);
    /**
     * rows returns a handle to the nested token vector owned by the Window, not a copy that the
     * caller owns.
     */
    public final static native long Window_rows_get(long jarg1, Window jarg1_);
    public final static native void Window_rows_set(long jarg1, Window jarg1_, long jarg2, VectorVectorCEA708RowToken jarg2_);
    /**
     * Each delete_ method frees the native object at the given address. Call it at most once per
     * owned handle and never use the address afterwards. Handles obtained through field getters
     * belong to their parent object and should not be passed here.
     */
    public final static native void delete_Action(long jarg1);
    public final static native void delete_AesDecryptContext(long jarg1);
    public final static native void delete_AesDecryptContextFactory(long jarg1);
    public final static native void delete_AudioCapabilities(long jarg1);
    public final static native void delete_AudioCodecSupport(long jarg1);
    public final static native void delete_AudioPreferences(long jarg1);
    public final static native void delete_AudioSample(long jarg1);
    public final static native void delete_AudioStreamInfo(long jarg1);
    public final static native void delete_AudioTrack(long jarg1);
    public final static native void delete_BridgeEvent(long jarg1);
    public final static native void delete_CCDisplay(long jarg1);
    public final static native void delete_CEA608_RowToken(long jarg1);
    public final static native void delete_CEA708_Color(long jarg1);
    public final static native void delete_CEA708_RowToken(long jarg1);
    public final static native void delete_ColorJavascript(long jarg1);
    public final static native void delete_ColorRGB(long jarg1);
    public final static native void delete_DTVCCFontRatios(long jarg1);
    public final static native void delete_DTVCCSettings(long jarg1);
    public final static native void delete_DeviceInfo(long jarg1);
    public final static native void delete_DisplayColumn(long jarg1);
    public final static native void delete_DisplayRow(long jarg1);
    public final static native void delete_EgressEndpoint(long jarg1);
    public final static native void delete_FrontendInfo(long jarg1);
    public final static native void delete_HTTPSession(long jarg1);
    public final static native void delete_HTTPSessionFactory(long jarg1);
    public final static native void delete_HTTPSession_Callback(long jarg1);
    /**
     * Iterator types have their own delete methods separate from their containers. An iterator
     * handle and a container handle each need their own release.
     */
    public final static native void delete_ListString(long jarg1);
    public final static native void delete_ListString_Iterator(long jarg1);
    public final static native void delete_ListSyeCoreSyeDomain(long jarg1);
    public final static native void delete_ListSyeCoreSyeDomain_Iterator(long jarg1);
    public final static native void delete_LocalClock(long jarg1);
    public final static native void delete_MacContext(long jarg1);
    public final static native void delete_MacContextFactory(long jarg1);
    public final static native void delete_MapStringString(long jarg1);
    public final static native void delete_MapStringString_Iterator(long jarg1);
    public final static native void delete_MediaSample(long jarg1);
    public final static native void delete_Metrics(long jarg1);
    public final static native void delete_MultiPlayerInfo(long jarg1);
    public final static native void delete_MultiPlayerReport(long jarg1);
    public final static native void delete_NotificationMessage(long jarg1);
    public final static native void delete_OpaqueDynamicMetric(long jarg1);
    public final static native void delete_Options(long jarg1);
    public final static native void delete_PlayRequest(long jarg1);
    public final static native void delete_Player(long jarg1);
    public final static native void delete_PlayerCallback(long jarg1);
    /**
     * PlayerCallback and PlayerCallbackForMemoryPool are freed through separate entry points, so
     * each handle must go to the delete method for its own type.
     */
    public final static native void delete_PlayerCallbackForMemoryPool(long jarg1);
    public final static native void delete_PlayerConfig(long jarg1);
    public final static native void delete_PlayerEvent(long jarg1);
    public final static native void delete_PlayerMetrics(long jarg1);
    public final static native void delete_PlayerQuery(long jarg1);
    public final static native void delete_Player_SynchronizeRequest(long jarg1);
    public final static native void delete_Pssh(long jarg1);
    public final static native void delete_Rect(long jarg1);
    public final static native void delete_RtcPeerContext(long jarg1);
    public final static native void delete_SetCEA608ChannelIndex(long jarg1);
    public final static native void delete_SetCEA608ChannelIndex_Iterator(long jarg1);
    public final static native void delete_SetCEA708ServiceIndex(long jarg1);
    public final static native void delete_SetCEA708ServiceIndex_Iterator(long jarg1);
    public final static native void delete_SouthBridge(long jarg1);
    public final static native void delete_SouthBridgeFactory(long jarg1);
    public final static native void delete_StudioDrmInfo(long jarg1);
    public final static native void delete_Style(long jarg1);
    public final static native void delete_Subsample(long jarg1);
    public final static native void delete_SyeCore_SB_AudioTrack(long jarg1);
    public final static native void delete_SyeCore_SB_NotificationMessage(long jarg1);
    public final static native void delete_SyeCore_SB_VideoTrack(long jarg1);
    public final static native void delete_SyeDomain(long jarg1);
    public final static native void delete_SyeDrmKey(long jarg1);
    public final static native void delete_SyeSyncPlayerCallback(long jarg1);
    public final static native void delete_SyeSystem(long jarg1);
    public final static native void delete_SyncConfig(long jarg1);
    public final static native void delete_SyncMetadata(long jarg1);
    public final static native void delete_ThumbDistInfo(long jarg1);
    public final static native void delete_ThumbnailExtraction(long jarg1);
    public final static native void delete_ThumbnailMetadata(long jarg1);
    public final static native void delete_ThumbnailPreferences(long jarg1);
    public final static native void delete_ThumbnailSample(long jarg1);
    public final static native void delete_TimelineData(long jarg1);
    public final static native void delete_TimelineInfo(long jarg1);
    public final static native void delete_TrackManifest(long jarg1);
    public final static native void delete_UDPTransport(long jarg1);
}
