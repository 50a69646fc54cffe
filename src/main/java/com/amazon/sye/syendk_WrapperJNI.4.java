package com.amazon.sye;

/**
 * Declarations only; every body is native code loaded elsewhere. Each instance call takes a raw
 * native address (the long) plus the owning Java proxy, so the proxy stays reachable and is not
 * finalized while native code still uses that address.
 */
public class syendk_WrapperJNI {

    /**
     * The vector is passed by address and its proxy. The pssh vector belongs to the caller's
     * StudioDrmInfo, and the set call receives only a reference to it.
     */
    public static final native void StudioDrmInfo_pssh_set(long jarg1, StudioDrmInfo jarg1_, long jarg2, VectorSyeCorePssh jarg2_);
    /**
     * The returned long is a native address, not a value. A Java proxy must wrap it, and whether
     * that proxy owns the memory is decided by the wrapper class, not here.
     */
    public static final native long StudioDrmInfo_pssh_get(long jarg1, StudioDrmInfo jarg1_);
    public static final native void StudioDrmInfo_type_set(long jarg1, StudioDrmInfo jarg1_, String jarg2);
    public static final native String StudioDrmInfo_type_get(long jarg1, StudioDrmInfo jarg1_);
    public static final native void StudioDrmInfo_kid_set(long jarg1, StudioDrmInfo jarg1_, String jarg2);
    public static final native String StudioDrmInfo_kid_get(long jarg1, StudioDrmInfo jarg1_);
    public static final native void StudioDrmInfo_maxHeight_set(long jarg1, StudioDrmInfo jarg1_, int jarg2);
    public static final native int StudioDrmInfo_maxHeight_get(long jarg1, StudioDrmInfo jarg1_);
    /**
     * Seconds held in a Java long. The field is meant as a UTC start time, so callers should not
     * pass milliseconds.
     */
    public static final native void StudioDrmInfo_startUtcTimeSeconds_set(long jarg1, StudioDrmInfo jarg1_, long jarg2);
    public static final native long StudioDrmInfo_startUtcTimeSeconds_get(long jarg1, StudioDrmInfo jarg1_);
    /**
     * The iterator is passed as an argument instead of being held by the set. A hasNext check
     * therefore compares the given iterator against the set's end each time it is called.
     */
    public static final native boolean SetCEA608ChannelIndex_hasNextImpl(long jarg1, SetCEA608ChannelIndex jarg1_, long jarg2, SetCEA608ChannelIndex.Iterator jarg2_);
    public static final native boolean SetCEA608ChannelIndex_containsImpl(long jarg1, SetCEA608ChannelIndex jarg1_, int jarg2);
    /**
     * Returns whether the element was inserted. False means the index was already present, which
     * matches java.util.Set.add semantics for duplicates.
     */
    public static final native boolean SetCEA608ChannelIndex_addImpl(long jarg1, SetCEA608ChannelIndex jarg1_, int jarg2);
    /**
     * Returns false when the index was absent, matching java.util.Set.remove.
     */
    public static final native boolean SetCEA608ChannelIndex_removeImpl(long jarg1, SetCEA608ChannelIndex jarg1_, int jarg2);
    /**
     * Size comes back as an int, so a native count above Integer.MAX_VALUE could not be
     * represented.
     */
    public static final native int SetCEA608ChannelIndex_sizeImpl(long jarg1, SetCEA608ChannelIndex jarg1_);
    public static final native boolean SetCEA608ChannelIndex_isEmpty(long jarg1, SetCEA608ChannelIndex jarg1_);
    public static final native void SetCEA608ChannelIndex_clear(long jarg1, SetCEA608ChannelIndex jarg1_);
    /**
     * begin and end return fresh native iterator addresses. Each must be wrapped and released by
     * the Java side, or the native iterator leaks.
     */
    public static final native long SetCEA608ChannelIndex_begin(long jarg1, SetCEA608ChannelIndex jarg1_);
    public static final native long SetCEA608ChannelIndex_end(long jarg1, SetCEA608ChannelIndex jarg1_);
    /**
     * isNot is an inequality test between two native iterators. Both must come from the same set,
     * or the comparison means nothing.
     */
    public static final native boolean SetCEA608ChannelIndex_Iterator_isNot(long jarg1, SetCEA608ChannelIndex.Iterator jarg1_, long jarg2, SetCEA608ChannelIndex.Iterator jarg2_);
    /**
     * Unchecked: advancing past end is not guarded here. Callers must test hasNext or isNot first.
     */
    public static final native void SetCEA608ChannelIndex_Iterator_incrementUnchecked(long jarg1, SetCEA608ChannelIndex.Iterator jarg1_);
    public static final native boolean SetCEA708ServiceIndex_hasNextImpl(long jarg1, SetCEA708ServiceIndex jarg1_, long jarg2, SetCEA708ServiceIndex.Iterator jarg2_);
    public static final native boolean SetCEA708ServiceIndex_containsImpl(long jarg1, SetCEA708ServiceIndex jarg1_, int jarg2);
    public static final native boolean SetCEA708ServiceIndex_addImpl(long jarg1, SetCEA708ServiceIndex jarg1_, int jarg2);
    public static final native boolean SetCEA708ServiceIndex_removeImpl(long jarg1, SetCEA708ServiceIndex jarg1_, int jarg2);
    public static final native int SetCEA708ServiceIndex_sizeImpl(long jarg1, SetCEA708ServiceIndex jarg1_);
    public static final native boolean SetCEA708ServiceIndex_isEmpty(long jarg1, SetCEA708ServiceIndex jarg1_);
    public static final native void SetCEA708ServiceIndex_clear(long jarg1, SetCEA708ServiceIndex jarg1_);
    public static final native long SetCEA708ServiceIndex_begin(long jarg1, SetCEA708ServiceIndex jarg1_);
    public static final native long SetCEA708ServiceIndex_end(long jarg1, SetCEA708ServiceIndex jarg1_);
    public static final native boolean SetCEA708ServiceIndex_Iterator_isNot(long jarg1, SetCEA708ServiceIndex.Iterator jarg1_, long jarg2, SetCEA708ServiceIndex.Iterator jarg2_);
    /**
     * Unchecked dereference: reading an iterator equal to end is not guarded here.
     */
    public static final native int SetCEA708ServiceIndex_Iterator_derefUnchecked(long jarg1, SetCEA708ServiceIndex.Iterator jarg1_);
    public static final native void SetCEA708ServiceIndex_Iterator_incrementUnchecked(long jarg1, SetCEA708ServiceIndex.Iterator jarg1_);
    public static final native void SetDeviceInfo(long jarg1, DeviceInfo jarg1_);
    /**
     * StartStream, Poll and StopStream take a SouthBridge address. Using them after
     * TeardownSouthBridge depends on native lifetime rules that are not visible in this file.
     */
    public static final native long SouthBridge_StartStream(long jarg1, SouthBridge jarg1_);
    /**
     * The second long is passed straight through to native code. The result is a native address
     * that must be wrapped before use.
     */
    public static final native long SouthBridge_Poll(long jarg1, SouthBridge jarg1_, long jarg2);
    /**
     * PlayerMetrics is passed by address, so its proxy must stay alive for the whole call.
     */
    public static final native void SouthBridge_StopStream(long jarg1, SouthBridge jarg1_, int jarg2, long jarg3, PlayerMetrics jarg3_);
    /**
     * The returned long is the address of a newly created SouthBridge, or of a smart pointer to
     * one. Ownership passes to whichever Java proxy wraps it.
     */
    public static final native long SouthBridgeFactory_CreateSouthBridge(long jarg1, SouthBridgeFactory jarg1_, long jarg2);
    /**
     * Enum-to-text helpers take the enum's int value. An int outside the native enum has undefined
     * output.
     */
    public static final native String SyncActionToString(int jarg1);
    public static final native String SyncStrategyToString(int jarg1);
    public static final native void SyncConfig_strategy_set(long jarg1, SyncConfig jarg1_, int jarg2);
    public static final native int SyncConfig_strategy_get(long jarg1, SyncConfig jarg1_);
    /**
     * The sync thresholds are micros held in an int. That limits each threshold to about 2147
     * seconds, which is about 2147483647 µs.
     */
    public static final native void SyncConfig_duplicateThresholdMicros_set(long jarg1, SyncConfig jarg1_, int jarg2);
    public static final native int SyncConfig_duplicateThresholdMicros_get(long jarg1, SyncConfig jarg1_);
    public static final native void SyncConfig_dropThresholdMicros_set(long jarg1, SyncConfig jarg1_, int jarg2);
    public static final native int SyncConfig_dropThresholdMicros_get(long jarg1, SyncConfig jarg1_);
    public static final native void SyncConfig_ptsAdjustmentThresholdMicros_set(long jarg1, SyncConfig jarg1_, int jarg2);
    public static final native int SyncConfig_ptsAdjustmentThresholdMicros_get(long jarg1, SyncConfig jarg1_);
    public static final native void SyncConfig_ptsAdjustmentStepMicros_set(long jarg1, SyncConfig jarg1_, int jarg2);
    public static final native int SyncConfig_ptsAdjustmentStepMicros_get(long jarg1, SyncConfig jarg1_);
    public static final native void SyncConfig_ptsAdjustmentIntervalMicros_set(long jarg1, SyncConfig jarg1_, int jarg2);
    public static final native int SyncConfig_ptsAdjustmentIntervalMicros_get(long jarg1, SyncConfig jarg1_);
    public static final native void SyncConfig_duplicateFramePolicy_set(long jarg1, SyncConfig jarg1_, int jarg2);
    public static final native int SyncConfig_duplicateFramePolicy_get(long jarg1, SyncConfig jarg1_);
    public static final native void SyncConfig_dropFramePolicy_set(long jarg1, SyncConfig jarg1_, int jarg2);
    public static final native int SyncConfig_dropFramePolicy_get(long jarg1, SyncConfig jarg1_);
    /**
     * Fills the given SyncConfig from JSON and returns false when parsing fails. On failure, the
     * target may be partially written.
     */
    public static final native boolean SyncConfig_fromJSON(String jarg1, long jarg2, SyncConfig jarg2_);
    public static final native void SyncMetadata_action_set(long jarg1, SyncMetadata jarg1_, int jarg2);
    public static final native int SyncMetadata_action_get(long jarg1, SyncMetadata jarg1_);
    /**
     * The SyncMetadata offsets and times are micros in a Java long, so they are signed 64-bit and
     * can be negative.
     */
    public static final native void SyncMetadata_globalSyncOffsetMicros_set(long jarg1, SyncMetadata jarg1_, long jarg2);
    public static final native long SyncMetadata_globalSyncOffsetMicros_get(long jarg1, SyncMetadata jarg1_);
    public static final native void SyncMetadata_foundationOffsetMicros_set(long jarg1, SyncMetadata jarg1_, long jarg2);
    public static final native long SyncMetadata_foundationOffsetMicros_get(long jarg1, SyncMetadata jarg1_);
    public static final native void SyncMetadata_globalSyncDriftMicros_set(long jarg1, SyncMetadata jarg1_, long jarg2);
    public static final native long SyncMetadata_globalSyncDriftMicros_get(long jarg1, SyncMetadata jarg1_);
    public static final native void SyncMetadata_syncedLocalTimeMicros_set(long jarg1, SyncMetadata jarg1_, long jarg2);
    public static final native long SyncMetadata_syncedLocalTimeMicros_get(long jarg1, SyncMetadata jarg1_);
    public static final native void SyncMetadata_duplicateLocalTimeMicros_set(long jarg1, SyncMetadata jarg1_, long jarg2);
    public static final native long SyncMetadata_duplicateLocalTimeMicros_get(long jarg1, SyncMetadata jarg1_);
    public static final native int SyeCore_SB_AudioTrack_numChannels_get(long jarg1, SyeCore_SB_AudioTrack jarg1_);
    public static final native void SyeCore_SB_AudioTrack_numChannels_set(long jarg1, SyeCore_SB_AudioTrack jarg1_, int jarg2);
    public static final native int SyeCore_SB_AudioTrack_samplerate_get(long jarg1, SyeCore_SB_AudioTrack jarg1_);
    public static final native void SyeCore_SB_AudioTrack_samplerate_set(long jarg1, SyeCore_SB_AudioTrack jarg1_, int jarg2);
    public static final native String SyeCore_SB_AudioTrack_language_get(long jarg1, SyeCore_SB_AudioTrack jarg1_);
    public static final native void SyeCore_SB_AudioTrack_language_set(long jarg1, SyeCore_SB_AudioTrack jarg1_, String jarg2);
    public static final native String SyeCore_SB_AudioTrack_languageDesc_get(long jarg1, SyeCore_SB_AudioTrack jarg1_);
    public static final native void SyeCore_SB_AudioTrack_languageDesc_set(long jarg1, SyeCore_SB_AudioTrack jarg1_, String jarg2);
    public static final native int SyeCore_SB_AudioTrack_codec_get(long jarg1, SyeCore_SB_AudioTrack jarg1_);
    public static final native void SyeCore_SB_AudioTrack_codec_set(long jarg1, SyeCore_SB_AudioTrack jarg1_, int jarg2);
    public static final native int SyeCore_SB_AudioTrack_codecProfile_get(long jarg1, SyeCore_SB_AudioTrack jarg1_);
    public static final native void SyeCore_SB_AudioTrack_codecProfile_set(long jarg1, SyeCore_SB_AudioTrack jarg1_, int jarg2);
    public static final native int SyeCore_SB_VideoTrack_height_get(long jarg1, SyeCore_SB_VideoTrack jarg1_);
    public static final native void SyeCore_SB_VideoTrack_height_set(long jarg1, SyeCore_SB_VideoTrack jarg1_, int jarg2);
    public static final native int SyeCore_SB_VideoTrack_width_get(long jarg1, SyeCore_SB_VideoTrack jarg1_);
    public static final native void SyeCore_SB_VideoTrack_width_set(long jarg1, SyeCore_SB_VideoTrack jarg1_, int jarg2);
    public static final native int SyeCore_SB_VideoTrack_bitrate_get(long jarg1, SyeCore_SB_VideoTrack jarg1_);
    public static final native void SyeCore_SB_VideoTrack_bitrate_set(long jarg1, SyeCore_SB_VideoTrack jarg1_, int jarg2);
    public static final native String SyeCore_SB_NotificationMessage_messageType_get(long jarg1, SyeCore_SB_NotificationMessage jarg1_);
    public static final native void SyeCore_SB_NotificationMessage_messageType_set(long jarg1, SyeCore_SB_NotificationMessage jarg1_, String jarg2);
    public static final native String SyeCore_SB_NotificationMessage_data_get(long jarg1, SyeCore_SB_NotificationMessage jarg1_);
    public static final native void SyeCore_SB_NotificationMessage_data_set(long jarg1, SyeCore_SB_NotificationMessage jarg1_, String jarg2);
    public static final native long SyeCore_SB_NotificationMessage_localPresentationMicros_get(long jarg1, SyeCore_SB_NotificationMessage jarg1_);
    public static final native void SyeCore_SB_NotificationMessage_localPresentationMicros_set(long jarg1, SyeCore_SB_NotificationMessage jarg1_, long jarg2);
    public static final native long ThumbnailExtraction_GetRetainCallback(long jarg1, ThumbnailExtraction jarg1_);
    public static final native long ThumbnailExtraction_GetReleaseCallback(long jarg1, ThumbnailExtraction jarg1_);
    public static final native long ThumbnailExtraction_GetUserContext(long jarg1, ThumbnailExtraction jarg1_);
    /**
     * Local clock in micros. Use it as the time base for localPresentationMicros and the sync
     * metadata values.
     */
    public static final native long SyeCore_Global_GetLocalTimeMicros();
    public static final native String SyeCore_Global_GitVersion();
    public static final native String SyeCore_Global_BuildTag();
    /**
     * The global setters for capabilities and limitations affect the whole process, not a single
     * player.
     */
    public static final native void SyeCore_Global_SetVideoCapabilities(long jarg1, VideoCapabilities jarg1_);
    public static final native void SyeCore_Global_SetVideoLimitations(long jarg1, VideoLimitations jarg1_);
    public static final native void SyeCore_Global_SetAudioCapabilities(long jarg1, AudioCapabilities jarg1_);
    public static final native void Style_textColor_set(long jarg1, Style jarg1_, int jarg2);
    public static final native int Style_textColor_get(long jarg1, Style jarg1_);
    public static final native void Style_bgColor_set(long jarg1, Style jarg1_, int jarg2);
    public static final native int Style_bgColor_get(long jarg1, Style jarg1_);
    public static final native void Style_bgAttribute_set(long jarg1, Style jarg1_, int jarg2);
    public static final native int Style_bgAttribute_get(long jarg1, Style jarg1_);
    /**
     * Text attributes travel as a Java short. Bit flags above 15 cannot be carried.
     */
    public static final native void Style_textAttributes_set(long jarg1, Style jarg1_, short jarg2);
    public static final native short Style_textAttributes_get(long jarg1, Style jarg1_);
    public static final native boolean Style_isNoStyle(long jarg1, Style jarg1_);
    /**
     * Mutates the Style in place, filling any unspecified fields so the style is complete for
     * display.
     */
    public static final native void Style_adjustToCompleteDisplayableCharacterStyle(long jarg1, Style jarg1_);
    /**
     * The native name is spelled "Charactertyle"; renaming the Java side alone would break the
     * native link.
     */
    public static final native long Style_defaultDisplayableCharactertyle();
    /**
     * Builds a String from a CEA708 row token passed by address.
     */
    public static final native String StyledString(long jarg1, CEA708_RowToken jarg1_);
    /**
     * The stream type arrives as a Java short, so values above 32767 in the native type would
     * appear negative here.
     */
    public static final native String StreamTypeString(short jarg1);
    public static final native int StreamTypeToMediaType(short jarg1);
    public static final native String StateToString(int jarg1);
    public static final native String StopReasonToString(int jarg1);
    /**
     * The clear byte count is a short, so values above 32767 read as negative. The encrypted byte
     * count is an int.
     */
    public static final native void Subsample_numClearBytes_set(long jarg1, Subsample jarg1_, short jarg2);
    public static final native short Subsample_numClearBytes_get(long jarg1, Subsample jarg1_);
    public static final native void Subsample_numEncryptedBytes_set(long jarg1, Subsample jarg1_, int jarg2);
    public static final native int Subsample_numEncryptedBytes_get(long jarg1, Subsample jarg1_);
    /**
     * Returns the address of the global thumbnail preferences. A proxy must wrap it before its
     * fields are read.
     */
    public static final native long SyeCore_Global_GetThumbnailPreferences();
    public static final native void SyeCore_Global_SetThumbnailPreferences(long jarg1, ThumbnailPreferences jarg1_);
    /**
     * The two teardown calls release the global bridges. Any proxy still holding a bridge address
     * after teardown must not be used.
     */
    public static final native void TeardownNorthBridge();
    public static final native void TeardownSouthBridge();
    public static final native void ThumbDistInfo_targetInterval_set(long jarg1, ThumbDistInfo jarg1_, int jarg2);
    public static final native int ThumbDistInfo_targetInterval_get(long jarg1, ThumbDistInfo jarg1_);
    public static final native void ThumbDistInfo_targetQuality_set(long jarg1, ThumbDistInfo jarg1_, int jarg2);
    public static final native int ThumbDistInfo_targetQuality_get(long jarg1, ThumbDistInfo jarg1_);
    public static final native void ThumbDistInfo_prePassInterval_set(long jarg1, ThumbDistInfo jarg1_, int jarg2);
    public static final native int ThumbDistInfo_prePassInterval_get(long jarg1, ThumbDistInfo jarg1_);
    public static final native void ThumbDistInfo_prePassQuality_set(long jarg1, ThumbDistInfo jarg1_, int jarg2);
    public static final native int ThumbDistInfo_prePassQuality_get(long jarg1, ThumbDistInfo jarg1_);
    /**
     * Validates the interval and quality fields on the native side. Callers should check it before
     * using the ThumbDistInfo.
     */
    public static final native boolean ThumbDistInfo_IsValid(long jarg1, ThumbDistInfo jarg1_);
    /**
     * Credentials cross as plain Java Strings in both directions, so they stay in the Java heap
     * until collected.
     */
    public static final native void SyeSystem_SetCredentials(long jarg1, SyeSystem jarg1_, String jarg2);
    public static final native String SyeSystem_Credentials(long jarg1, SyeSystem jarg1_);
    /**
     * The timeout is in milliseconds, held as an int.
     */
    public static final native void SyeSystem_SetTimeoutMillis(long jarg1, SyeSystem jarg1_, int jarg2);
    public static final native int SyeSystem_TimeoutMillis(long jarg1, SyeSystem jarg1_);
    public static final native void SyeSystem_SetSupplement(long jarg1, SyeSystem jarg1_, String jarg2);
    public static final native String SyeSystem_Supplement(long jarg1, SyeSystem jarg1_);
    /**
     * Returns the address of the native domain collection. It is not a Java copy.
     */
    public static final native long SyeSystem_Domains(long jarg1, SyeSystem jarg1_);
    /**
     * The SyeDomain is passed by address. Whether the system copies it or references it is decided
     * natively.
     */
    public static final native void SyeSystem_AddDomain(long jarg1, SyeSystem jarg1_, long jarg2, SyeDomain jarg2_);
    /**
     * Parses JSON into the given SyeSystem and returns false on failure. toJSON is the reverse
     * direction.
     */
    public static final native boolean SyeSystem_fromJSON(String jarg1, long jarg2, SyeSystem jarg2_);
    public static final native String SyeSystem_toJSON(long jarg1, SyeSystem jarg1_);
    public static final native void SyeDomain_SetCredentials(long jarg1, SyeDomain jarg1_, String jarg2);
    public static final native String SyeDomain_Credentials(long jarg1, SyeDomain jarg1_);
    /**
     * AddBaseURL appends a URL; it does not replace existing ones. Calling it twice with the same
     * URL may add a duplicate.
     */
    public static final native void SyeDomain_AddBaseURL(long jarg1, SyeDomain jarg1_, String jarg2);
    public static final native void SyeDomain_SetName(long jarg1, SyeDomain jarg1_, String jarg2);
    public static final native String SyeDomain_Name(long jarg1, SyeDomain jarg1_);
    public static final native long SyeDomain_URLs(long jarg1, SyeDomain jarg1_);
    public static final native void SyeDrmKey_kid_set(long jarg1, SyeDrmKey jarg1_, String jarg2);
    public static final native String SyeDrmKey_kid_get(long jarg1, SyeDrmKey jarg1_);
    /**
     * The key crosses as a Java String. Copies of it persist in the heap until the String is
     * collected.
     */
    public static final native void SyeDrmKey_key_set(long jarg1, SyeDrmKey jarg1_, String jarg2);
    public static final native String SyeDrmKey_key_get(long jarg1, SyeDrmKey jarg1_);
    /**
     * The callback entry points forward to native implementations for a callback object addressed
     * by a smart pointer. The upcast converts that pointer type.
     */
    public static final native void SyeSyncPlayerCallback_Reset(long jarg1, SyeSyncPlayerCallback jarg1_);
    public static final native void SyeSyncPlayerCallback_OnSyeDrmKeys(long jarg1, SyeSyncPlayerCallback jarg1_, long jarg2, VectorSyeCoreSyeDrmKey jarg2_);
    public static final native void SyeSyncPlayerCallback_OnStudioDrmInfo(long jarg1, SyeSyncPlayerCallback jarg1_, long jarg2, VectorSyeCoreStudioDrmInfo jarg2_);
    public static final native void SyeSyncPlayerCallback_OnStreamingError(long jarg1, SyeSyncPlayerCallback jarg1_, int jarg2, String jarg3);
    public static final native void SyeSyncPlayerCallback_OnError(long jarg1, SyeSyncPlayerCallback jarg1_, int jarg2, String jarg3);
    /**
     * The extra int is passed through alongside the error code and message.
     */
    public static final native void SyeSyncPlayerCallback_OnErrorRetry(long jarg1, SyeSyncPlayerCallback jarg1_, int jarg2, String jarg3, int jarg4);
    public static final native void SyeSyncPlayerCallback_OnAvailableAudioTracks(long jarg1, SyeSyncPlayerCallback jarg1_, long jarg2, VectorSharedPtrSyeCoreAudioTrack jarg2_);
    public static final native void SyeSyncPlayerCallback_OnAvailableVideoTracks(long jarg1, SyeSyncPlayerCallback jarg1_, long jarg2, VectorSharedPtrSyeCoreVideoTrack jarg2_);
    public static final native void SyeSyncPlayerCallback_OnAudioStreamChange(long jarg1, SyeSyncPlayerCallback jarg1_, long jarg2, AudioStreamInfo jarg2_);
    public static final native void SyeSyncPlayerCallback_OnVideoStreamChange(long jarg1, SyeSyncPlayerCallback jarg1_, long jarg2, VideoStreamInfo jarg2_);
    public static final native void SyeSyncPlayerCallback_OnAudioSample(long jarg1, SyeSyncPlayerCallback jarg1_, long jarg2, AudioSample jarg2_);
    public static final native void SyeSyncPlayerCallback_OnVideoSample(long jarg1, SyeSyncPlayerCallback jarg1_, long jarg2, VideoSample jarg2_);
    public static final native void SyeSyncPlayerCallback_ResetDriftAnchor(long jarg1, SyeSyncPlayerCallback jarg1_);
    public static final native long SyeSyncPlayerCallback_GetCurrentDriftMicros(long jarg1, SyeSyncPlayerCallback jarg1_);
    public static final native void SyeSyncPlayerCallback_ReportPlaybackPositionMicros(long jarg1, SyeSyncPlayerCallback jarg1_, long jarg2);
    public static final native void SyeSyncPlayerCallback_OnAvailableClosedCaptionsChannels(long jarg1, SyeSyncPlayerCallback jarg1_, long jarg2, SetCEA608ChannelIndex jarg2_);
    public static final native void SyeSyncPlayerCallback_OnCEA708(long jarg1, SyeSyncPlayerCallback jarg1_, long jarg2, CCDisplay jarg2_);
    public static final native void SyeSyncPlayerCallback_OnAvailableClosedCaptionsServices(long jarg1, SyeSyncPlayerCallback jarg1_, long jarg2, SetCEA708ServiceIndex jarg2_);
    /**
     * Two ints are forwarded to native code unchanged.
     */
    public static final native void SyeSyncPlayerCallback_OnTimeToFirstFrame(long jarg1, SyeSyncPlayerCallback jarg1_, int jarg2, int jarg3);
    public static final native void SyeSyncPlayerCallback_OnEgressAllocated(long jarg1, SyeSyncPlayerCallback jarg1_, int jarg2);
    public static final native void SyeSyncPlayerCallback_OnEgressContact(long jarg1, SyeSyncPlayerCallback jarg1_, int jarg2);
    public static final native void SyeSyncPlayerCallback_OnFrontendSuccess(long jarg1, SyeSyncPlayerCallback jarg1_, long jarg2, FrontendInfo jarg2_);
    public static final native void SyeSyncPlayerCallback_OnFrontendError(long jarg1, SyeSyncPlayerCallback jarg1_, int jarg2, long jarg3, FrontendInfo jarg3_, String jarg4);
    /**
     * Two state ints are forwarded; StateToString renders each of them.
     */
    public static final native void SyeSyncPlayerCallback_OnStateChange(long jarg1, SyeSyncPlayerCallback jarg1_, int jarg2, int jarg3);
    public static final native void SyeSyncPlayerCallback_OnTimelineUpdate(long jarg1, SyeSyncPlayerCallback jarg1_, long jarg2, TimelineInfo jarg2_);
    public static final native void SyeSyncPlayerCallback_OnStopInternal(long jarg1, SyeSyncPlayerCallback jarg1_);
    public static final native void SyeSyncPlayerCallback_OnNotificationMessage(long jarg1, SyeSyncPlayerCallback jarg1_, long jarg2, NotificationMessage jarg2_);
    /**
     * Converts a derived smart-pointer address to its base smart-pointer address. Use the result
     * in place of the original when a base-typed argument is expected.
     */
    public static final native long SyeSyncPlayerCallback_SWIGSmartPtrUpcast(long jarg1);
}
