package com.amazon.sye;

/*
 * Native JNI entry points that operate on vector containers of various SYE types: clear, add,
 * capacity, get, remove, reserve, set, size and emptiness checks.
 */
public class syendk_WrapperJNI {
  /**
   * Each method takes the native address of the vector as a long, together with the Java proxy
   * that owns it. Passing the proxy keeps it reachable for the whole call, so it cannot be
   * finalized and free the vector while native code is still using the address. An address of 0 is
   * not checked here. Every method in this class follows the same convention.
   */
  public final static native boolean VectorSyeCoreSyeDrmKey_isEmpty(long jarg1, VectorSyeCoreSyeDrmKey jarg1_);
  /**
   * The size comes back as a Java int, so every index and count in this vector family is limited
   * to the int range. Callers must not assume larger sizes can be represented.
   */
  public final static native int VectorSyeCoreSyeDrmKey_doSize(long jarg1, VectorSyeCoreSyeDrmKey jarg1_);
  /**
   * The int argument is the position of the element to remove. The long return value is a native
   * address, and the Java side must wrap it in an element proxy. No bounds check happens in Java,
   * so an out-of-range index is handled only by native code.
   */
  public final static native long VectorSyeCoreSyeDrmKey_doRemove(long jarg1, VectorSyeCoreSyeDrmKey jarg1_, int jarg2);
  /**
   * The two ints give the range of positions to remove. Their meaning and validity are decided
   * only by native code, because nothing is checked before the call crosses into it.
   */
  public final static native void VectorSyeCoreSyeDrmKey_doRemoveRange(long jarg1, VectorSyeCoreSyeDrmKey jarg1_, int jarg2, int jarg3);
  /**
   * The int is the requested capacity. It affects only storage, not size, which the capacity and
   * size methods can confirm.
   */
  public final static native void VectorSyeCoreSyeDrmKey_doReserve(long jarg1, VectorSyeCoreSyeDrmKey jarg1_, int jarg2);
  public final static native int VectorSyeCoreSyeDrmKey_doCapacity(long jarg1, VectorSyeCoreSyeDrmKey jarg1_);
  /**
   * The suffix _0 marks the overload that takes only an element, so it appends. The element is
   * passed twice, as a native address plus its proxy, and that proxy is kept alive for the
   * duration of the call in the same way as the vector's proxy.
   */
  public final static native void VectorSyeCoreSyeDrmKey_doAdd__SWIG_0(long jarg1, VectorSyeCoreSyeDrmKey jarg1_, long jarg2, SyeDrmKey jarg2_);
  /**
   * The suffix _1 marks the overload with a leading int position. The element is inserted at that
   * position instead of appended. The argument order, position first and then element address and
   * proxy, must match the native signature exactly.
   */
  public final static native void VectorSyeCoreSyeDrmKey_doAdd__SWIG_1(long jarg1, VectorSyeCoreSyeDrmKey jarg1_, int jarg2, long jarg3, SyeDrmKey jarg3_);
  /**
   * The result is a native address for the element at the given position. How long that address
   * stays valid is governed by the native vector, so a later remove, clear or reserve on the same
   * vector may affect it.
   */
  public final static native long VectorSyeCoreSyeDrmKey_doGet(long jarg1, VectorSyeCoreSyeDrmKey jarg1_, int jarg2);
  /**
   * This replaces the element at the given position and returns a native address as a long. The
   * Java side wraps that value, which is distinct from the element that was passed in.
   */
  public final static native long VectorSyeCoreSyeDrmKey_doSet(long jarg1, VectorSyeCoreSyeDrmKey jarg1_, int jarg2, long jarg3, SyeDrmKey jarg3_);
  /**
   * After this call the size reported for the vector is zero. Any element addresses obtained
   * earlier from this vector are then subject to the native container's rules.
   */
  public final static native void VectorSyeCoreSyeDrmKey_clear(long jarg1, VectorSyeCoreSyeDrmKey jarg1_);
  /**
   * This is the same set of operations as above, applied to vectors of Subsample. The signatures
   * differ only in the vector and element proxy types.
   */
  public final static native boolean VectorSyeCoreSubsample_isEmpty(long jarg1, VectorSyeCoreSubsample jarg1_);
  public final static native int VectorSyeCoreSubsample_doSize(long jarg1, VectorSyeCoreSubsample jarg1_);
  public final static native long VectorSyeCoreSubsample_doRemove(long jarg1, VectorSyeCoreSubsample jarg1_, int jarg2);
  public final static native void VectorSyeCoreSubsample_doRemoveRange(long jarg1, VectorSyeCoreSubsample jarg1_, int jarg2, int jarg3);
  public final static native void VectorSyeCoreSubsample_doReserve(long jarg1, VectorSyeCoreSubsample jarg1_, int jarg2);
  public final static native int VectorSyeCoreSubsample_doCapacity(long jarg1, VectorSyeCoreSubsample jarg1_);
  public final static native void VectorSyeCoreSubsample_doAdd__SWIG_0(long jarg1, VectorSyeCoreSubsample jarg1_, long jarg2, Subsample jarg2_);
  public final static native void VectorSyeCoreSubsample_doAdd__SWIG_1(long jarg1, VectorSyeCoreSubsample jarg1_, int jarg2, long jarg3, Subsample jarg3_);
  public final static native long VectorSyeCoreSubsample_doGet(long jarg1, VectorSyeCoreSubsample jarg1_, int jarg2);
  public final static native long VectorSyeCoreSubsample_doSet(long jarg1, VectorSyeCoreSubsample jarg1_, int jarg2, long jarg3, Subsample jarg3_);
  public final static native void VectorSyeCoreSubsample_clear(long jarg1, VectorSyeCoreSubsample jarg1_);
  /**
   * Only clear and the two add overloads are declared for this vector type. Its Java wrapper can
   * therefore rely on nothing beyond those three operations.
   */
  public final static native void VectorSyeCoreWebTransportFingerprint_clear(long jarg1, VectorSyeCoreWebTransportFingerprint jarg1_);
  public final static native void VectorSyeCoreWebTransportFingerprint_doAdd__SWIG_0(long jarg1, VectorSyeCoreWebTransportFingerprint jarg1_, long jarg2, WebTransportFingerprint jarg2_);
  public final static native void VectorSyeCoreWebTransportFingerprint_doAdd__SWIG_1(long jarg1, VectorSyeCoreWebTransportFingerprint jarg1_, int jarg2, long jarg3, WebTransportFingerprint jarg3_);
  public final static native void VectorSyeCoreViewResolution_clear(long jarg1, VectorSyeCoreViewResolution jarg1_);
  public final static native boolean VectorSyeCoreViewResolution_isEmpty(long jarg1, VectorSyeCoreViewResolution jarg1_);
  public final static native int VectorSyeCoreViewResolution_doSize(long jarg1, VectorSyeCoreViewResolution jarg1_);
  public final static native long VectorSyeCoreViewResolution_doRemove(long jarg1, VectorSyeCoreViewResolution jarg1_, int jarg2);
  public final static native void VectorSyeCoreViewResolution_doRemoveRange(long jarg1, VectorSyeCoreViewResolution jarg1_, int jarg2, int jarg3);
  public final static native void VectorSyeCoreViewResolution_doReserve(long jarg1, VectorSyeCoreViewResolution jarg1_, int jarg2);
  public final static native int VectorSyeCoreViewResolution_doCapacity(long jarg1, VectorSyeCoreViewResolution jarg1_);
  public final static native void VectorSyeCoreViewResolution_doAdd__SWIG_0(long jarg1, VectorSyeCoreViewResolution jarg1_, long jarg2, ViewResolution jarg2_);
  public final static native void VectorSyeCoreViewResolution_doAdd__SWIG_1(long jarg1, VectorSyeCoreViewResolution jarg1_, int jarg2, long jarg3, ViewResolution jarg3_);
  public final static native long VectorSyeCoreViewResolution_doGet(long jarg1, VectorSyeCoreViewResolution jarg1_, int jarg2);
  public final static native long VectorSyeCoreViewResolution_doSet(long jarg1, VectorSyeCoreViewResolution jarg1_, int jarg2, long jarg3, ViewResolution jarg3_);
  /**
   * The element proxy type here is EgressEndpoint, even though the vector name says
   * VideoEgressEndpoint. Both names must stay exactly as they are, because the names of native
   * methods are bound by their exact spelling.
   */
  public final static native void VectorSyeCoreVideoEgressEndpoint_clear(long jarg1, VectorSyeCoreVideoEgressEndpoint jarg1_);
  public final static native boolean VectorSyeCoreVideoEgressEndpoint_isEmpty(long jarg1, VectorSyeCoreVideoEgressEndpoint jarg1_);
  public final static native int VectorSyeCoreVideoEgressEndpoint_doSize(long jarg1, VectorSyeCoreVideoEgressEndpoint jarg1_);
  public final static native long VectorSyeCoreVideoEgressEndpoint_doRemove(long jarg1, VectorSyeCoreVideoEgressEndpoint jarg1_, int jarg2);
  public final static native void VectorSyeCoreVideoEgressEndpoint_doRemoveRange(long jarg1, VectorSyeCoreVideoEgressEndpoint jarg1_, int jarg2, int jarg3);
  public final static native void VectorSyeCoreVideoEgressEndpoint_doReserve(long jarg1, VectorSyeCoreVideoEgressEndpoint jarg1_, int jarg2);
  public final static native int VectorSyeCoreVideoEgressEndpoint_doCapacity(long jarg1, VectorSyeCoreVideoEgressEndpoint jarg1_);
  public final static native void VectorSyeCoreVideoEgressEndpoint_doAdd__SWIG_0(long jarg1, VectorSyeCoreVideoEgressEndpoint jarg1_, long jarg2, EgressEndpoint jarg2_);
  public final static native void VectorSyeCoreVideoEgressEndpoint_doAdd__SWIG_1(long jarg1, VectorSyeCoreVideoEgressEndpoint jarg1_, int jarg2, long jarg3, EgressEndpoint jarg3_);
  public final static native long VectorSyeCoreVideoEgressEndpoint_doGet(long jarg1, VectorSyeCoreVideoEgressEndpoint jarg1_, int jarg2);
  public final static native long VectorSyeCoreVideoEgressEndpoint_doSet(long jarg1, VectorSyeCoreVideoEgressEndpoint jarg1_, int jarg2, long jarg3, EgressEndpoint jarg3_);
  public final static native void VectorSyeCoreVideoCodecSupport_clear(long jarg1, VectorSyeCoreVideoCodecSupport jarg1_);
  public final static native boolean VectorSyeCoreVideoCodecSupport_isEmpty(long jarg1, VectorSyeCoreVideoCodecSupport jarg1_);
  public final static native int VectorSyeCoreVideoCodecSupport_doSize(long jarg1, VectorSyeCoreVideoCodecSupport jarg1_);
  public final static native long VectorSyeCoreVideoCodecSupport_doRemove(long jarg1, VectorSyeCoreVideoCodecSupport jarg1_, int jarg2);
  public final static native void VectorSyeCoreVideoCodecSupport_doRemoveRange(long jarg1, VectorSyeCoreVideoCodecSupport jarg1_, int jarg2, int jarg3);
  public final static native void VectorSyeCoreVideoCodecSupport_doReserve(long jarg1, VectorSyeCoreVideoCodecSupport jarg1_, int jarg2);
  public final static native int VectorSyeCoreVideoCodecSupport_doCapacity(long jarg1, VectorSyeCoreVideoCodecSupport jarg1_);
  public final static native void VectorSyeCoreVideoCodecSupport_doAdd__SWIG_0(long jarg1, VectorSyeCoreVideoCodecSupport jarg1_, long jarg2, VideoCodecSupport jarg2_);
  public final static native void VectorSyeCoreVideoCodecSupport_doAdd__SWIG_1(long jarg1, VectorSyeCoreVideoCodecSupport jarg1_, int jarg2, long jarg3, VideoCodecSupport jarg3_);
  public final static native long VectorSyeCoreVideoCodecSupport_doGet(long jarg1, VectorSyeCoreVideoCodecSupport jarg1_, int jarg2);
  public final static native long VectorSyeCoreVideoCodecSupport_doSet(long jarg1, VectorSyeCoreVideoCodecSupport jarg1_, int jarg2, long jarg3, VideoCodecSupport jarg3_);
  public final static native void VectorSyeCoreStudioDrmInfo_clear(long jarg1, VectorSyeCoreStudioDrmInfo jarg1_);
  public final static native boolean VectorSyeCoreStudioDrmInfo_isEmpty(long jarg1, VectorSyeCoreStudioDrmInfo jarg1_);
  public final static native int VectorSyeCoreStudioDrmInfo_doSize(long jarg1, VectorSyeCoreStudioDrmInfo jarg1_);
  public final static native long VectorSyeCoreStudioDrmInfo_doRemove(long jarg1, VectorSyeCoreStudioDrmInfo jarg1_, int jarg2);
  public final static native void VectorSyeCoreStudioDrmInfo_doRemoveRange(long jarg1, VectorSyeCoreStudioDrmInfo jarg1_, int jarg2, int jarg3);
  public final static native void VectorSyeCoreStudioDrmInfo_doReserve(long jarg1, VectorSyeCoreStudioDrmInfo jarg1_, int jarg2);
  public final static native int VectorSyeCoreStudioDrmInfo_doCapacity(long jarg1, VectorSyeCoreStudioDrmInfo jarg1_);
  public final static native void VectorSyeCoreStudioDrmInfo_doAdd__SWIG_0(long jarg1, VectorSyeCoreStudioDrmInfo jarg1_, long jarg2, StudioDrmInfo jarg2_);
  public final static native void VectorSyeCoreStudioDrmInfo_doAdd__SWIG_1(long jarg1, VectorSyeCoreStudioDrmInfo jarg1_, int jarg2, long jarg3, StudioDrmInfo jarg3_);
  public final static native long VectorSyeCoreStudioDrmInfo_doGet(long jarg1, VectorSyeCoreStudioDrmInfo jarg1_, int jarg2);
  public final static native long VectorSyeCoreStudioDrmInfo_doSet(long jarg1, VectorSyeCoreStudioDrmInfo jarg1_, int jarg2, long jarg3, StudioDrmInfo jarg3_);
  public final static native void VectorSyeCoreSBVideoTrack_clear(long jarg1, VectorSyeCoreSBVideoTrack jarg1_);
  public final static native boolean VectorSyeCoreSBVideoTrack_isEmpty(long jarg1, VectorSyeCoreSBVideoTrack jarg1_);
  public final static native int VectorSyeCoreSBVideoTrack_doSize(long jarg1, VectorSyeCoreSBVideoTrack jarg1_);
  public final static native long VectorSyeCoreSBVideoTrack_doRemove(long jarg1, VectorSyeCoreSBVideoTrack jarg1_, int jarg2);
  public final static native void VectorSyeCoreSBVideoTrack_doRemoveRange(long jarg1, VectorSyeCoreSBVideoTrack jarg1_, int jarg2, int jarg3);
  public final static native void VectorSyeCoreSBVideoTrack_doReserve(long jarg1, VectorSyeCoreSBVideoTrack jarg1_, int jarg2);
  public final static native int VectorSyeCoreSBVideoTrack_doCapacity(long jarg1, VectorSyeCoreSBVideoTrack jarg1_);
  /**
   * The element proxy for this vector is SyeCore_SB_VideoTrack. Renaming either the method or a
   * parameter type breaks the native binding at the first call, raising an UnsatisfiedLinkError,
   * rather than at compile time.
   */
  public final static native void VectorSyeCoreSBVideoTrack_doAdd__SWIG_0(long jarg1, VectorSyeCoreSBVideoTrack jarg1_, long jarg2, SyeCore_SB_VideoTrack jarg2_);
  public final static native void VectorSyeCoreSBVideoTrack_doAdd__SWIG_1(long jarg1, VectorSyeCoreSBVideoTrack jarg1_, int jarg2, long jarg3, SyeCore_SB_VideoTrack jarg3_);
  public final static native long VectorSyeCoreSBVideoTrack_doGet(long jarg1, VectorSyeCoreSBVideoTrack jarg1_, int jarg2);
  public final static native long VectorSyeCoreSBVideoTrack_doSet(long jarg1, VectorSyeCoreSBVideoTrack jarg1_, int jarg2, long jarg3, SyeCore_SB_VideoTrack jarg3_);
  public final static native void VectorSyeCoreSBPlayerEvent_clear(long jarg1, VectorSyeCoreSBPlayerEvent jarg1_);
  public final static native boolean VectorSyeCoreSBPlayerEvent_isEmpty(long jarg1, VectorSyeCoreSBPlayerEvent jarg1_);
  public final static native int VectorSyeCoreSBPlayerEvent_doSize(long jarg1, VectorSyeCoreSBPlayerEvent jarg1_);
  public final static native long VectorSyeCoreSBPlayerEvent_doRemove(long jarg1, VectorSyeCoreSBPlayerEvent jarg1_, int jarg2);
  public final static native void VectorSyeCoreSBPlayerEvent_doRemoveRange(long jarg1, VectorSyeCoreSBPlayerEvent jarg1_, int jarg2, int jarg3);
  public final static native void VectorSyeCoreSBPlayerEvent_doReserve(long jarg1, VectorSyeCoreSBPlayerEvent jarg1_, int jarg2);
  public final static native int VectorSyeCoreSBPlayerEvent_doCapacity(long jarg1, VectorSyeCoreSBPlayerEvent jarg1_);
  /**
   * The element proxy type is PlayerEvent, while the method prefix uses the vector name. The name
   * in the method and the proxy class in the signature are separate and must each match the native
   * side.
   */
  public final static native void VectorSyeCoreSBPlayerEvent_doAdd__SWIG_0(long jarg1, VectorSyeCoreSBPlayerEvent jarg1_, long jarg2, PlayerEvent jarg2_);
  public final static native void VectorSyeCoreSBPlayerEvent_doAdd__SWIG_1(long jarg1, VectorSyeCoreSBPlayerEvent jarg1_, int jarg2, long jarg3, PlayerEvent jarg3_);
  public final static native long VectorSyeCoreSBPlayerEvent_doGet(long jarg1, VectorSyeCoreSBPlayerEvent jarg1_, int jarg2);
  public final static native long VectorSyeCoreSBPlayerEvent_doSet(long jarg1, VectorSyeCoreSBPlayerEvent jarg1_, int jarg2, long jarg3, PlayerEvent jarg3_);
  public final static native void VectorSyeCoreSBOpaqueDynamicMetric_clear(long jarg1, VectorSyeCoreSBOpaqueDynamicMetric jarg1_);
  public final static native boolean VectorSyeCoreSBOpaqueDynamicMetric_isEmpty(long jarg1, VectorSyeCoreSBOpaqueDynamicMetric jarg1_);
  public final static native int VectorSyeCoreSBOpaqueDynamicMetric_doSize(long jarg1, VectorSyeCoreSBOpaqueDynamicMetric jarg1_);
  public final static native long VectorSyeCoreSBOpaqueDynamicMetric_doRemove(long jarg1, VectorSyeCoreSBOpaqueDynamicMetric jarg1_, int jarg2);
  public final static native void VectorSyeCoreSBOpaqueDynamicMetric_doRemoveRange(long jarg1, VectorSyeCoreSBOpaqueDynamicMetric jarg1_, int jarg2, int jarg3);
  public final static native void VectorSyeCoreSBOpaqueDynamicMetric_doReserve(long jarg1, VectorSyeCoreSBOpaqueDynamicMetric jarg1_, int jarg2);
  public final static native int VectorSyeCoreSBOpaqueDynamicMetric_doCapacity(long jarg1, VectorSyeCoreSBOpaqueDynamicMetric jarg1_);
  public final static native void VectorSyeCoreSBOpaqueDynamicMetric_doAdd__SWIG_0(long jarg1, VectorSyeCoreSBOpaqueDynamicMetric jarg1_, long jarg2, OpaqueDynamicMetric jarg2_);
  public final static native void VectorSyeCoreSBOpaqueDynamicMetric_doAdd__SWIG_1(long jarg1, VectorSyeCoreSBOpaqueDynamicMetric jarg1_, int jarg2, long jarg3, OpaqueDynamicMetric jarg3_);
  public final static native long VectorSyeCoreSBOpaqueDynamicMetric_doGet(long jarg1, VectorSyeCoreSBOpaqueDynamicMetric jarg1_, int jarg2);
  public final static native long VectorSyeCoreSBOpaqueDynamicMetric_doSet(long jarg1, VectorSyeCoreSBOpaqueDynamicMetric jarg1_, int jarg2, long jarg3, OpaqueDynamicMetric jarg3_);
  public final static native void VectorSyeCoreSBBridgeEvent_clear(long jarg1, VectorSyeCoreSBBridgeEvent jarg1_);
  public final static native boolean VectorSyeCoreSBBridgeEvent_isEmpty(long jarg1, VectorSyeCoreSBBridgeEvent jarg1_);
  public final static native int VectorSyeCoreSBBridgeEvent_doSize(long jarg1, VectorSyeCoreSBBridgeEvent jarg1_);
  public final static native long VectorSyeCoreSBBridgeEvent_doRemove(long jarg1, VectorSyeCoreSBBridgeEvent jarg1_, int jarg2);
  public final static native void VectorSyeCoreSBBridgeEvent_doRemoveRange(long jarg1, VectorSyeCoreSBBridgeEvent jarg1_, int jarg2, int jarg3);
  public final static native void VectorSyeCoreSBBridgeEvent_doReserve(long jarg1, VectorSyeCoreSBBridgeEvent jarg1_, int jarg2);
  public final static native int VectorSyeCoreSBBridgeEvent_doCapacity(long jarg1, VectorSyeCoreSBBridgeEvent jarg1_);
  public final static native void VectorSyeCoreSBBridgeEvent_doAdd__SWIG_0(long jarg1, VectorSyeCoreSBBridgeEvent jarg1_, long jarg2, BridgeEvent jarg2_);
  public final static native void VectorSyeCoreSBBridgeEvent_doAdd__SWIG_1(long jarg1, VectorSyeCoreSBBridgeEvent jarg1_, int jarg2, long jarg3, BridgeEvent jarg3_);
  public final static native long VectorSyeCoreSBBridgeEvent_doGet(long jarg1, VectorSyeCoreSBBridgeEvent jarg1_, int jarg2);
  public final static native long VectorSyeCoreSBBridgeEvent_doSet(long jarg1, VectorSyeCoreSBBridgeEvent jarg1_, int jarg2, long jarg3, BridgeEvent jarg3_);
  public final static native void VectorSyeCoreSBAudioTrack_clear(long jarg1, VectorSyeCoreSBAudioTrack jarg1_);
  public final static native boolean VectorSyeCoreSBAudioTrack_isEmpty(long jarg1, VectorSyeCoreSBAudioTrack jarg1_);
  public final static native int VectorSyeCoreSBAudioTrack_doSize(long jarg1, VectorSyeCoreSBAudioTrack jarg1_);
  public final static native long VectorSyeCoreSBAudioTrack_doRemove(long jarg1, VectorSyeCoreSBAudioTrack jarg1_, int jarg2);
  public final static native void VectorSyeCoreSBAudioTrack_doRemoveRange(long jarg1, VectorSyeCoreSBAudioTrack jarg1_, int jarg2, int jarg3);
  public final static native void VectorSyeCoreSBAudioTrack_doReserve(long jarg1, VectorSyeCoreSBAudioTrack jarg1_, int jarg2);
  public final static native int VectorSyeCoreSBAudioTrack_doCapacity(long jarg1, VectorSyeCoreSBAudioTrack jarg1_);
  /**
   * The element proxy type is SyeCore_SB_AudioTrack, which follows the same pattern as the video
   * track vector above.
   */
  public final static native void VectorSyeCoreSBAudioTrack_doAdd__SWIG_0(long jarg1, VectorSyeCoreSBAudioTrack jarg1_, long jarg2, SyeCore_SB_AudioTrack jarg2_);
  public final static native void VectorSyeCoreSBAudioTrack_doAdd__SWIG_1(long jarg1, VectorSyeCoreSBAudioTrack jarg1_, int jarg2, long jarg3, SyeCore_SB_AudioTrack jarg3_);
  public final static native long VectorSyeCoreSBAudioTrack_doGet(long jarg1, VectorSyeCoreSBAudioTrack jarg1_, int jarg2);
  public final static native long VectorSyeCoreSBAudioTrack_doSet(long jarg1, VectorSyeCoreSBAudioTrack jarg1_, int jarg2, long jarg3, SyeCore_SB_AudioTrack jarg3_);
  /**
   * For Pssh vectors this class declares size, capacity, reserve, get, set and remove operations.
   * The wrapper for this type can use only these.
   */
  public final static native boolean VectorSyeCorePssh_isEmpty(long jarg1, VectorSyeCorePssh jarg1_);
  public final static native int VectorSyeCorePssh_doSize(long jarg1, VectorSyeCorePssh jarg1_);
  public final static native long VectorSyeCorePssh_doRemove(long jarg1, VectorSyeCorePssh jarg1_, int jarg2);
  public final static native void VectorSyeCorePssh_doRemoveRange(long jarg1, VectorSyeCorePssh jarg1_, int jarg2, int jarg3);
  public final static native void VectorSyeCorePssh_doReserve(long jarg1, VectorSyeCorePssh jarg1_, int jarg2);
  public final static native int VectorSyeCorePssh_doCapacity(long jarg1, VectorSyeCorePssh jarg1_);
  public final static native long VectorSyeCorePssh_doGet(long jarg1, VectorSyeCorePssh jarg1_, int jarg2);
  /**
   * This replaces the element at the given position and returns a native address, following the
   * same convention as the other set methods in this class.
   */
  public final static native long VectorSyeCorePssh_doSet(long jarg1, VectorSyeCorePssh jarg1_, int jarg2, long jarg3, Pssh jarg3_);
}
