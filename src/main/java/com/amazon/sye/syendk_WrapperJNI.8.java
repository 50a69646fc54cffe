package com.amazon.sye;

/**
 * Declares the native entry points for deleting, constructing and accessing the SWIG-wrapped types.
 */
public class syendk_WrapperJNI {

  /**
   * Every new_* method returns the native address of a freshly allocated object as a long. The
   * Java side then holds that address, and whoever owns it must pass it exactly once to the
   * matching delete_* method. Passing it twice deletes the same C++ object twice; never passing it
   * leaks the object.
   */
  public final static native long new_Action(int jarg1, int jarg2, int jarg3, int jarg4);
  /**
   * A __SWIG_n suffix tells apart C++ overloads that share one Java name. The number only reflects
   * declaration order, so overloads of one type must not be renumbered or swapped without
   * regenerating the native side too.
   */
  public final static native long new_AudioCapabilities__SWIG_0();
  public final static native long new_AudioCapabilities__SWIG_1(String jarg1);
  public final static native long new_AudioCodecSupport(int jarg1);
  public final static native long new_AudioPreferences__SWIG_0();
  public final static native long new_AudioPreferences__SWIG_1(String jarg1);
  public final static native long new_AudioSample();
  public final static native long new_BridgeEvent__SWIG_0(int jarg1, long jarg2);
  public final static native long new_BridgeEvent__SWIG_1(int jarg1, long jarg2, long jarg3);
  /**
   * Here Style is passed only as an object, with no long address next to it. This differs from the
   * paired pointer parameters elsewhere, so the native side reads it differently; keep this
   * signature as it is when regenerating.
   */
  public final static native long new_CEA608_RowToken(long jarg1, Style jarg2, int jarg3);
  public final static native long new_CCDisplay__SWIG_0();
  public final static native long new_CCDisplay__SWIG_1(long jarg1, VectorCEA708Window jarg2, long jarg3, int jarg4);
  public final static native long new_CCDisplay__SWIG_2(long jarg1, VectorCEA708Window jarg2, long jarg3, int jarg4);
  public final static native long new_CEA708_Color__SWIG_0();
  public final static native long new_CEA708_Color__SWIG_1(short jarg1);
  public final static native long new_CEA708_Color__SWIG_2(int jarg1, int jarg2, int jarg3);
  public final static native long new_CEA708_RowToken__SWIG_0();
  /**
   * Pointer parameters come in pairs: the raw address (jarg1) and the Java proxy that holds it
   * (jarg1_). The proxy argument keeps that Java object reachable for the length of the call, so
   * its finalizer cannot free the native memory while the native code is still using it. Always
   * pass the same proxy whose address is given.
   */
  public final static native long new_CEA708_RowToken__SWIG_1(long jarg1, CEA608_RowToken jarg1_);
  public final static native long new_ColorJavascript(long jarg1, ColorRGB jarg1_);
  public final static native long new_ColorRGB__SWIG_0();
  public final static native long new_ColorRGB__SWIG_1(int jarg1, int jarg2, int jarg3);
  public final static native long new_ColorRGB__SWIG_2(int jarg1);
  public final static native long new_DTVCCFontRatios__SWIG_0();
  public final static native long new_DTVCCFontRatios__SWIG_1(String jarg1);
  public final static native long new_DTVCCSettings__SWIG_0();
  public final static native long new_DTVCCSettings__SWIG_1(String jarg1, int jarg2);
  public final static native long new_DTVCCSettings__SWIG_2(String jarg1);
  public final static native long new_DeviceInfo();
  public final static native long new_DisplayColumn(String jarg1);
  public final static native long new_DisplayRow(int jarg1);
  public final static native long new_EgressEndpoint(String jarg1, short jarg2, int jarg3, short jarg4);
  public final static native long new_FrontendInfo__SWIG_0();
  public final static native long new_FrontendInfo__SWIG_1(String jarg1, String jarg2);
  /**
   * Builds a new FrontendInfo from an existing one, given by address and proxy. The result is a
   * separate native object with its own delete_* obligation, apart from the argument's.
   */
  public final static native long new_FrontendInfo__SWIG_2(long jarg1, FrontendInfo jarg1_);
  public final static native long new_HTTPSession();
  public final static native long new_HTTPSessionFactory();
  public final static native long new_HTTPSession_Callback(long jarg1, HTTPSession_Callback jarg1_);
  public final static native long new_ListString__SWIG_0();
  public final static native long new_ListString__SWIG_1(long jarg1, ListString jarg1_);
  /**
   * The sized list and vector constructors take an element count first and then the value to fill
   * with. A count of zero gives an empty container. Since the count is a Java int, a negative
   * value cannot express a valid size.
   */
  public final static native long new_ListString__SWIG_2(int jarg1, String jarg2);
  public final static native long new_ListSyeCoreSyeDomain__SWIG_0();
  public final static native long new_ListSyeCoreSyeDomain__SWIG_1(long jarg1, ListSyeCoreSyeDomain jarg1_);
  public final static native long new_ListSyeCoreSyeDomain__SWIG_2(int jarg1, long jarg2, SyeDomain jarg2_);
  public final static native long new_MapStringString__SWIG_0();
  public final static native long new_MapStringString__SWIG_1(long jarg1, MapStringString jarg1_);
  public final static native long new_MediaSample();
  public final static native long new_Metrics();
  public final static native long new_MultiPlayerInfo();
  public final static native long new_MultiPlayerReport();
  public final static native long new_NotificationMessage();
  public final static native long new_OpaqueDynamicMetric__SWIG_0();
  public final static native long new_OpaqueDynamicMetric__SWIG_1(String jarg1, long jarg2);
  public final static native long new_Options__SWIG_0();
  public final static native long new_Options__SWIG_1(String jarg1);
  public final static native long new_PlayRequest();
  /**
   * A Player needs four native objects, each given as an address plus its proxy. Each proxy
   * argument keeps its Java object alive only during construction. Whether the Player keeps using
   * those objects afterwards is decided natively, so callers should keep them alive for as long as
   * the Player exists.
   */
  public final static native long new_Player(long jarg1, SyeSystem jarg1_, long jarg2, PlayerConfig jarg2_, long jarg3, PlayerCallback jarg3_, long jarg4, PlayerQuery jarg4_);
  public final static native long new_PlayerCallback();
  public final static native long new_PlayerCallbackForMemoryPool();
  public final static native long new_PlayerConfig();
  public final static native long new_PlayerEvent__SWIG_0();
  public final static native long new_PlayerEvent__SWIG_1(int jarg1, long jarg2);
  public final static native long new_PlayerMetrics__SWIG_0(long jarg1, long jarg2, long jarg3, long jarg4, int jarg5, int jarg6, int jarg7, int jarg8, int jarg9, int jarg10, int jarg11);
  public final static native long new_PlayerMetrics__SWIG_1();
  public final static native long new_PlayerQuery();
  public final static native long new_Player_SynchronizeRequest();
  public final static native long new_Pssh();
  public final static native long new_Rect();
  public final static native long new_SetCEA608ChannelIndex__SWIG_0();
  public final static native long new_SetCEA608ChannelIndex__SWIG_1(long jarg1, SetCEA608ChannelIndex jarg1_);
  public final static native long new_SetCEA708ServiceIndex__SWIG_0();
  public final static native long new_SetCEA708ServiceIndex__SWIG_1(long jarg1, SetCEA708ServiceIndex jarg1_);
  public final static native long new_StudioDrmInfo();
  public final static native long new_Style__SWIG_0(int jarg1, int jarg2, int jarg3, short jarg4);
  public final static native long new_Style__SWIG_1(int jarg1, int jarg2, int jarg3);
  public final static native long new_Style__SWIG_2(int jarg1, int jarg2);
  public final static native long new_Style__SWIG_3(int jarg1);
  public final static native long new_Style__SWIG_4();
  public final static native long new_Subsample();
  public final static native long new_SyeCore_SB_AudioTrack__SWIG_0(String jarg1, String jarg2, int jarg3, int jarg4, int jarg5, int jarg6);
  public final static native long new_SyeCore_SB_AudioTrack__SWIG_1();
  public final static native long new_SyeCore_SB_NotificationMessage();
  public final static native long new_SyeCore_SB_VideoTrack(int jarg1, int jarg2, int jarg3);
  public final static native long new_SyeDomain__SWIG_0();
  public final static native long new_SyeDomain__SWIG_1(String jarg1, String jarg2);
  public final static native long new_SyeDomain__SWIG_2(String jarg1, String jarg2, String jarg3);
  public final static native long new_SyeDrmKey();
  /**
   * The two overloads differ only by the trailing boolean. The shorter one leaves that choice to
   * the native default.
   */
  public final static native long new_SyeSyncPlayerCallback__SWIG_0(long jarg1, PlayerCallback jarg1_, long jarg2, SyncConfig jarg2_, boolean jarg3);
  public final static native long new_SyeSyncPlayerCallback__SWIG_1(long jarg1, PlayerCallback jarg1_, long jarg2, SyncConfig jarg2_);
  public final static native long new_SyeSystem__SWIG_0();
  public final static native long new_SyeSystem__SWIG_1(long jarg1, SyeDomain jarg1_, String jarg2);
  public final static native long new_SyncConfig();
  public final static native long new_SyncMetadata();
  public final static native long new_ThumbDistInfo();
  public final static native long new_ThumbnailExtraction(long jarg1, long jarg2, long jarg3);
  public final static native long new_ThumbnailMetadata();
  public final static native long new_ThumbnailPreferences__SWIG_0();
  public final static native long new_ThumbnailPreferences__SWIG_1(String jarg1);
  public final static native long new_TimelineData();
  public final static native long new_TimelineInfo__SWIG_0();
  public final static native long new_TimelineInfo__SWIG_1(long jarg1, TimelineInfo jarg1_);
  public final static native long new_TrackManifest();
  public final static native long new_VectorCEA608DisplayColumn__SWIG_0();
  public final static native long new_VectorCEA608DisplayColumn__SWIG_1(long jarg1, VectorCEA608DisplayColumn jarg1_);
  public final static native long new_VectorCEA608DisplayColumn__SWIG_2(int jarg1, long jarg2, DisplayColumn jarg2_);
  public final static native long new_VectorCEA708RowToken__SWIG_0();
  public final static native long new_VectorCEA708RowToken__SWIG_1(long jarg1, VectorCEA708RowToken jarg1_);
  public final static native long new_VectorCEA708RowToken__SWIG_2(int jarg1, long jarg2, CEA708_RowToken jarg2_);
  public final static native long new_VectorCEA708Window__SWIG_0();
  public final static native long new_VectorCEA708Window__SWIG_1(long jarg1, VectorCEA708Window jarg1_);
  public final static native long new_VectorCEA708Window__SWIG_2(int jarg1, long jarg2, Window jarg2_);
  public final static native long new_VectorSharedPtrSyeCoreAudioTrack__SWIG_0();
  public final static native long new_VectorSharedPtrSyeCoreAudioTrack__SWIG_1(long jarg1, VectorSharedPtrSyeCoreAudioTrack jarg1_);
  public final static native long new_VectorSharedPtrSyeCoreAudioTrack__SWIG_2(int jarg1, long jarg2, AudioTrack jarg2_);
  public final static native long new_VectorSharedPtrSyeCoreRtcPeerContext__SWIG_0();
  public final static native long new_VectorSharedPtrSyeCoreRtcPeerContext__SWIG_1(long jarg1, VectorSharedPtrSyeCoreRtcPeerContext jarg1_);
  public final static native long new_VectorSharedPtrSyeCoreRtcPeerContext__SWIG_2(int jarg1, long jarg2, RtcPeerContext jarg2_);
  public final static native long new_VectorSharedPtrSyeCoreVideoTrack__SWIG_0();
  public final static native long new_VectorSharedPtrSyeCoreVideoTrack__SWIG_1(long jarg1, VectorSharedPtrSyeCoreVideoTrack jarg1_);
  public final static native long new_VectorSharedPtrSyeCoreVideoTrack__SWIG_2(int jarg1, long jarg2, VideoTrack jarg2_);
  public final static native long new_VectorSyeCoreAudioCodecSupport__SWIG_0();
  public final static native long new_VectorSyeCoreAudioCodecSupport__SWIG_1(long jarg1, VectorSyeCoreAudioCodecSupport jarg1_);
  public final static native long new_VectorSyeCoreAudioCodecSupport__SWIG_2(int jarg1, long jarg2, AudioCodecSupport jarg2_);
  public final static native long new_VectorSyeCoreMediaType__SWIG_0();
  public final static native long new_VectorSyeCoreMediaType__SWIG_1(long jarg1, VectorSyeCoreMediaType jarg1_);
  /**
   * Unlike the other sized vector constructors, the fill value here is a plain int rather than an
   * address paired with a proxy. The element type is handled by value as an int.
   */
  public final static native long new_VectorSyeCoreMediaType__SWIG_2(int jarg1, int jarg2);
  public final static native long new_VectorSyeCoreMultiPlayerInfo__SWIG_0();
  public final static native long new_VectorSyeCoreMultiPlayerInfo__SWIG_1(long jarg1, VectorSyeCoreMultiPlayerInfo jarg1_);
  public final static native long new_VectorSyeCoreMultiPlayerInfo__SWIG_2(int jarg1, long jarg2, MultiPlayerInfo jarg2_);
  public final static native long new_VectorSyeCorePssh__SWIG_0();
  public final static native long new_VectorSyeCorePssh__SWIG_1(long jarg1, VectorSyeCorePssh jarg1_);
  public final static native long new_VectorSyeCorePssh__SWIG_2(int jarg1, long jarg2, Pssh jarg2_);
  public final static native long new_VectorSyeCoreSBAudioTrack__SWIG_0();
  public final static native long new_VectorSyeCoreSBAudioTrack__SWIG_1(long jarg1, VectorSyeCoreSBAudioTrack jarg1_);
  public final static native long new_VectorSyeCoreSBAudioTrack__SWIG_2(int jarg1, long jarg2, SyeCore_SB_AudioTrack jarg2_);
  public final static native long new_VectorSyeCoreSBBridgeEvent__SWIG_0();
  public final static native long new_VectorSyeCoreSBBridgeEvent__SWIG_1(long jarg1, VectorSyeCoreSBBridgeEvent jarg1_);
  public final static native long new_VectorSyeCoreSBBridgeEvent__SWIG_2(int jarg1, long jarg2, BridgeEvent jarg2_);
  public final static native long new_VectorSyeCoreSBOpaqueDynamicMetric__SWIG_0();
  public final static native long new_VectorSyeCoreSBOpaqueDynamicMetric__SWIG_1(long jarg1, VectorSyeCoreSBOpaqueDynamicMetric jarg1_);
  public final static native long new_VectorSyeCoreSBOpaqueDynamicMetric__SWIG_2(int jarg1, long jarg2, OpaqueDynamicMetric jarg2_);
  public final static native long new_VectorSyeCoreSBPlayerEvent__SWIG_0();
  public final static native long new_VectorSyeCoreSBPlayerEvent__SWIG_1(long jarg1, VectorSyeCoreSBPlayerEvent jarg1_);
  public final static native long new_VectorSyeCoreSBPlayerEvent__SWIG_2(int jarg1, long jarg2, PlayerEvent jarg2_);
  public final static native long new_VectorSyeCoreSBVideoTrack__SWIG_0();
  public final static native long new_VectorSyeCoreSBVideoTrack__SWIG_1(long jarg1, VectorSyeCoreSBVideoTrack jarg1_);
  public final static native long new_VectorSyeCoreSBVideoTrack__SWIG_2(int jarg1, long jarg2, SyeCore_SB_VideoTrack jarg2_);
  public final static native long new_VectorSyeCoreStudioDrmInfo__SWIG_0();
  public final static native long new_VectorSyeCoreStudioDrmInfo__SWIG_1(long jarg1, VectorSyeCoreStudioDrmInfo jarg1_);
  public final static native long new_VectorSyeCoreStudioDrmInfo__SWIG_2(int jarg1, long jarg2, StudioDrmInfo jarg2_);
  public final static native long new_VectorSyeCoreSubsample__SWIG_0();
  public final static native long new_VectorSyeCoreSubsample__SWIG_1(long jarg1, VectorSyeCoreSubsample jarg1_);
  public final static native long new_VectorSyeCoreSubsample__SWIG_2(int jarg1, long jarg2, Subsample jarg2_);
  public final static native long new_VectorSyeCoreSyeDrmKey__SWIG_0();
  public final static native long new_VectorSyeCoreSyeDrmKey__SWIG_1(long jarg1, VectorSyeCoreSyeDrmKey jarg1_);
  public final static native long new_VectorSyeCoreSyeDrmKey__SWIG_2(int jarg1, long jarg2, SyeDrmKey jarg2_);
  public final static native long new_VectorSyeCoreVideoCodecSupport__SWIG_0();
  public final static native long new_VectorSyeCoreVideoCodecSupport__SWIG_1(long jarg1, VectorSyeCoreVideoCodecSupport jarg1_);
  public final static native long new_VectorSyeCoreVideoCodecSupport__SWIG_2(int jarg1, long jarg2, VideoCodecSupport jarg2_);
  public final static native long new_VectorSyeCoreVideoEgressEndpoint__SWIG_0();
  public final static native long new_VectorSyeCoreVideoEgressEndpoint__SWIG_1(long jarg1, VectorSyeCoreVideoEgressEndpoint jarg1_);
  public final static native long new_VectorSyeCoreVideoEgressEndpoint__SWIG_2(int jarg1, long jarg2, EgressEndpoint jarg2_);
  public final static native long new_VectorSyeCoreViewResolution__SWIG_0();
  public final static native long new_VectorSyeCoreViewResolution__SWIG_1(long jarg1, VectorSyeCoreViewResolution jarg1_);
  public final static native long new_VectorSyeCoreViewResolution__SWIG_2(int jarg1, long jarg2, ViewResolution jarg2_);
  public final static native long new_VectorSyeCoreWebTransportFingerprint__SWIG_0();
  public final static native long new_VectorSyeCoreWebTransportFingerprint__SWIG_1(long jarg1, VectorSyeCoreWebTransportFingerprint jarg1_);
  public final static native long new_VectorSyeCoreWebTransportFingerprint__SWIG_2(int jarg1, long jarg2, WebTransportFingerprint jarg2_);
  public final static native long new_VectorVectorCEA608RowToken__SWIG_0();
  public final static native long new_VectorVectorCEA608RowToken__SWIG_1(long jarg1, VectorVectorCEA608RowToken jarg1_);
  /**
   * The fill value is a bare address with no proxy beside it. Nothing in this call keeps a Java
   * owner of that element alive, so the caller must hold the owning object reachable until the
   * call returns.
   */
  public final static native long new_VectorVectorCEA608RowToken__SWIG_2(int jarg1, long jarg2);
  public final static native long new_VectorVectorCEA708RowToken__SWIG_0();
  public final static native long new_VectorVectorCEA708RowToken__SWIG_1(long jarg1, VectorVectorCEA708RowToken jarg1_);
  public final static native long new_VectorVectorCEA708RowToken__SWIG_2(int jarg1, long jarg2, VectorCEA708RowToken jarg2_);
  public final static native long new_VideoCapabilities__SWIG_0();
  public final static native long new_VideoCapabilities__SWIG_1(String jarg1);
  public final static native long new_VideoCodecSupport__SWIG_0();
  public final static native long new_VideoCodecSupport__SWIG_1(int jarg1, int jarg2, int jarg3);
  public final static native long new_VideoLimitations__SWIG_0();
  public final static native long new_VideoLimitations__SWIG_1(String jarg1);
  public final static native long new_VideoPreferences__SWIG_0();
  public final static native long new_VideoPreferences__SWIG_1(String jarg1);
  public final static native long new_VideoSample();
  public final static native long new_ViewResolution__SWIG_0();
  public final static native long new_ViewResolution__SWIG_1(int jarg1, int jarg2);
  public final static native long new_WebTransportFingerprint();
  public final static native long new_Window();
  public final static native long new_scp_sb_thumbnail_sample();
  /**
   * The delete_* methods release the native object at the given address. After the call the
   * address is dangling, and any proxy still holding it must stop using it. Delete entry points
   * for other types are declared the same way.
   */
  public final static native void delete_UDPTransportFactory(long jarg1);
  public final static native void delete_VectorCEA608DisplayColumn(long jarg1);
  public final static native void delete_VectorCEA708RowToken(long jarg1);
  public final static native void delete_VectorCEA708Window(long jarg1);
  public final static native void delete_VectorSharedPtrSyeCoreAudioTrack(long jarg1);
  public final static native void delete_VectorSharedPtrSyeCoreRtcPeerContext(long jarg1);
  public final static native void delete_VectorSharedPtrSyeCoreVideoTrack(long jarg1);
  public final static native void delete_VectorSyeCoreAudioCodecSupport(long jarg1);
  public final static native void delete_VectorSyeCoreMediaType(long jarg1);
  public final static native void delete_VectorSyeCoreMultiPlayerInfo(long jarg1);
  public final static native void delete_VectorSyeCorePssh(long jarg1);
  public final static native void delete_VectorSyeCoreSBAudioTrack(long jarg1);
  public final static native void delete_VectorSyeCoreSBBridgeEvent(long jarg1);
  public final static native void delete_VectorSyeCoreSBOpaqueDynamicMetric(long jarg1);
  public final static native void delete_VectorSyeCoreSBPlayerEvent(long jarg1);
  public final static native void delete_VectorSyeCoreSBVideoTrack(long jarg1);
  public final static native void delete_VectorSyeCoreStudioDrmInfo(long jarg1);
  public final static native void delete_VectorSyeCoreSubsample(long jarg1);
  public final static native void delete_VectorSyeCoreSyeDrmKey(long jarg1);
  public final static native void delete_VectorSyeCoreVideoCodecSupport(long jarg1);
  public final static native void delete_VectorSyeCoreVideoEgressEndpoint(long jarg1);
  public final static native void delete_VectorSyeCoreViewResolution(long jarg1);
  public final static native void delete_VectorSyeCoreWebTransportFingerprint(long jarg1);
  public final static native void delete_VectorVectorCEA608RowToken(long jarg1);
  public final static native void delete_VectorVectorCEA708RowToken(long jarg1);
  public final static native void delete_VideoCapabilities(long jarg1);
  public final static native void delete_VideoCodecSupport(long jarg1);
  public final static native void delete_VideoLimitations(long jarg1);
  public final static native void delete_VideoPreferences(long jarg1);
  public final static native void delete_VideoSample(long jarg1);
  public final static native void delete_VideoStreamInfo(long jarg1);
  public final static native void delete_VideoTrack(long jarg1);
  public final static native void delete_ViewResolution(long jarg1);
  public final static native void delete_WebTransportFingerprint(long jarg1);
  public final static native void delete_Window(long jarg1);
  public final static native void delete_scp_sb_thumbnail_sample(long jarg1);
  /**
   * Checks a flag value (jarg2, a short) against a bit set (jarg1, an int). isNotSet is declared
   * as a separate native call, not as a negation done in Java.
   */
  public final static native boolean isSet(int jarg1, short jarg2);
  public final static native boolean isNotSet(int jarg1, short jarg2);
  /**
   * Combines a Style, given by address and proxy, with plain text, and returns a Java String.
   * Nothing native is left for the caller to free afterwards.
   */
  public final static native String styledString(long jarg1, Style jarg1_, String jarg2);
  /**
   * Reads a native global constant through a getter instead of a Java static final. The value is
   * therefore only known after the library is loaded, and the compiler cannot inline it.
   */
  public final static native long kNoTrack_get();
  /**
   * Serializes the channel-index object to a Java String. The call only reads the object and
   * leaves it owned by the caller.
   */
  public final static native String toJSON(long jarg1, SetCEA608ChannelIndex jarg1_);
  /**
   * Returns the address of a new native container holding the tokens for the given row. The caller
   * becomes the owner of that container.
   */
  public final static native long tokenizeRow(long jarg1, DisplayRow jarg1_);
  /**
   * Gives the address of the sample's data buffer as a long, not a Java array. Reading the bytes
   * needs this address together with the size from data_size.
   */
  public final static native long scp_sb_thumbnail_sample_data_get(long jarg1, scp_sb_thumbnail_sample jarg1_);
  /**
   * Replacing the data address does not change data_size. Set both together, or readers will use a
   * length that does not match the buffer.
   */
  public final static native void scp_sb_thumbnail_sample_data_set(long jarg1, scp_sb_thumbnail_sample jarg1_, long jarg2);
  public final static native long scp_sb_thumbnail_sample_data_size_get(long jarg1, scp_sb_thumbnail_sample jarg1_);
  public final static native void scp_sb_thumbnail_sample_data_size_set(long jarg1, scp_sb_thumbnail_sample jarg1_, long jarg2);
  /**
   * Frees native storage held by the sample, separately from delete_scp_sb_thumbnail_sample. Once
   * this has run, the data address must not be read again.
   */
  public final static native void scp_sb_thumbnail_sample_free(long jarg1, scp_sb_thumbnail_sample jarg1_);
  public final static native int scp_sb_thumbnail_sample_height_get(long jarg1, scp_sb_thumbnail_sample jarg1_);
  public final static native void scp_sb_thumbnail_sample_height_set(long jarg1, scp_sb_thumbnail_sample jarg1_, int jarg2);
  public final static native int scp_sb_thumbnail_sample_width_get(long jarg1, scp_sb_thumbnail_sample jarg1_);
  public final static native void scp_sb_thumbnail_sample_width_set(long jarg1, scp_sb_thumbnail_sample jarg1_, int jarg2);
  /**
   * A timestamp in milliseconds, carried in a Java long so the full 64-bit range is kept.
   */
  public final static native long scp_sb_thumbnail_sample_server_utc_millis_get(long jarg1, scp_sb_thumbnail_sample jarg1_);
  public final static native void scp_sb_thumbnail_sample_server_utc_millis_set(long jarg1, scp_sb_thumbnail_sample jarg1_, long jarg2);
  /**
   * Private and native. Java code can only reach it from inside this class, so the native library
   * must already be loaded before any other entry point here is used.
   */
  private final static native void swig_module_init();
}
