package com.amazon.sye;

// Native JNI bindings for caption display, CEA-608/708 rows and colors, font ratios, settings,
// device info, display rows and columns, egress endpoints, frontend info, and HTTP sessions.
public class syendk_WrapperJNI {

  /**
   * Each accessor takes the native address as a long plus the owning Java proxy; the proxy
   * argument keeps that object reachable for the duration of the native call, so the garbage
   * collector cannot finalize it and free the address mid-call.
   */
  public final static native long CCDisplay_windows_get(long jarg1, CCDisplay jarg1_);
  /**
   * Setters for struct-valued members pass the native address of the value and its proxy in the
   * same paired form; the value is handed to native code by address, so the proxy passed in must
   * still hold a live address when the call is made.
   */
  public final static native void CCDisplay_windows_set(long jarg1, CCDisplay jarg1_, long jarg2, VectorCEA708Window jarg2_);
  public final static native long CCDisplay_syncMetadata_get(long jarg1, CCDisplay jarg1_);
  public final static native void CCDisplay_syncMetadata_set(long jarg1, CCDisplay jarg1_, long jarg2, SyncMetadata jarg2_);
  /**
   * String members cross the boundary as Java String values, converted on each get and set rather
   * than shared with native memory.
   */
  public final static native String CEA608_RowToken_rowSubString_get(long jarg1, CEA608_RowToken jarg1_);
  public final static native void CEA608_RowToken_rowSubString_set(long jarg1, CEA608_RowToken jarg1_, String jarg2);
  /**
   * pos and end are plain int members of the native token; no ordering between them is enforced on
   * this side.
   */
  public final static native int CEA608_RowToken_pos_get(long jarg1, CEA608_RowToken jarg1_);
  public final static native void CEA608_RowToken_pos_set(long jarg1, CEA608_RowToken jarg1_, int jarg2);
  public final static native int CEA608_RowToken_end_get(long jarg1, CEA608_RowToken jarg1_);
  public final static native void CEA608_RowToken_end_set(long jarg1, CEA608_RowToken jarg1_, int jarg2);
  /**
   * Getters for struct-valued members return a raw native address as a long, which the caller must
   * wrap in a proxy before use.
   */
  public final static native long CEA608_RowToken_style_get(long jarg1, CEA608_RowToken jarg1_);
  public final static native void CEA608_RowToken_style_set(long jarg1, CEA608_RowToken jarg1_, long jarg2, Style jarg2_);
  public final static native int CEA708_Color_red_get(long jarg1, CEA708_Color jarg1_);
  public final static native void CEA708_Color_red_set(long jarg1, CEA708_Color jarg1_, int jarg2);
  public final static native int CEA708_Color_green_get(long jarg1, CEA708_Color jarg1_);
  public final static native void CEA708_Color_green_set(long jarg1, CEA708_Color jarg1_, int jarg2);
  public final static native int CEA708_Color_blue_get(long jarg1, CEA708_Color jarg1_);
  public final static native void CEA708_Color_blue_set(long jarg1, CEA708_Color jarg1_, int jarg2);
  /**
   * Conversion helpers return the address of a new native value as a long; the wrapping proxy
   * decides whether that memory is owned and freed from Java.
   */
  public final static native long CEA708_Color_ConvertToRGB(long jarg1, CEA708_Color jarg1_);
  public final static native int CEA708_Color_ConvertToCEA608(long jarg1, CEA708_Color jarg1_);
  /**
   * Static factory with no receiver, so only the int argument is passed and no proxy pair is
   * needed.
   */
  public final static native long CEA708_Color_FromCEA608(int jarg1);
  /**
   * Named colour constants take no arguments and return a native address like the other factories.
   */
  public final static native long CEA708_Color_Black();
  public final static native long CEA708_Color_White();
  public final static native String CEA708_RowToken_rowSubString_get(long jarg1, CEA708_RowToken jarg1_);
  public final static native void CEA708_RowToken_rowSubString_set(long jarg1, CEA708_RowToken jarg1_, String jarg2);
  public final static native int CEA708_RowToken_pos_get(long jarg1, CEA708_RowToken jarg1_);
  public final static native void CEA708_RowToken_pos_set(long jarg1, CEA708_RowToken jarg1_, int jarg2);
  public final static native int CEA708_RowToken_end_get(long jarg1, CEA708_RowToken jarg1_);
  public final static native void CEA708_RowToken_end_set(long jarg1, CEA708_RowToken jarg1_, int jarg2);
  public final static native long CEA708_RowToken_textColor_get(long jarg1, CEA708_RowToken jarg1_);
  public final static native void CEA708_RowToken_textColor_set(long jarg1, CEA708_RowToken jarg1_, long jarg2, CEA708_Color jarg2_);
  public final static native long CEA708_RowToken_bgColor_get(long jarg1, CEA708_RowToken jarg1_);
  public final static native void CEA708_RowToken_bgColor_set(long jarg1, CEA708_RowToken jarg1_, long jarg2, CEA708_Color jarg2_);
  public final static native long CEA708_RowToken_textEdgeColor_get(long jarg1, CEA708_RowToken jarg1_);
  public final static native void CEA708_RowToken_textEdgeColor_set(long jarg1, CEA708_RowToken jarg1_, long jarg2, CEA708_Color jarg2_);
  public final static native long CEA708_RowToken_textColorRGB_get(long jarg1, CEA708_RowToken jarg1_);
  public final static native void CEA708_RowToken_textColorRGB_set(long jarg1, CEA708_RowToken jarg1_, long jarg2, ColorRGB jarg2_);
  public final static native long CEA708_RowToken_bgColorRGB_get(long jarg1, CEA708_RowToken jarg1_);
  public final static native void CEA708_RowToken_bgColorRGB_set(long jarg1, CEA708_RowToken jarg1_, long jarg2, ColorRGB jarg2_);
  public final static native long CEA708_RowToken_textEdgeColorRGB_get(long jarg1, CEA708_RowToken jarg1_);
  public final static native void CEA708_RowToken_textEdgeColorRGB_set(long jarg1, CEA708_RowToken jarg1_, long jarg2, ColorRGB jarg2_);
  public final static native int CEA708_RowToken_bgOpacity_get(long jarg1, CEA708_RowToken jarg1_);
  public final static native void CEA708_RowToken_bgOpacity_set(long jarg1, CEA708_RowToken jarg1_, int jarg2);
  public final static native int CEA708_RowToken_textOpacity_get(long jarg1, CEA708_RowToken jarg1_);
  public final static native void CEA708_RowToken_textOpacity_set(long jarg1, CEA708_RowToken jarg1_, int jarg2);
  public final static native int CEA708_RowToken_fontStyle_get(long jarg1, CEA708_RowToken jarg1_);
  public final static native void CEA708_RowToken_fontStyle_set(long jarg1, CEA708_RowToken jarg1_, int jarg2);
  public final static native int CEA708_RowToken_textEdgeStyle_get(long jarg1, CEA708_RowToken jarg1_);
  public final static native void CEA708_RowToken_textEdgeStyle_set(long jarg1, CEA708_RowToken jarg1_, int jarg2);
  public final static native boolean CEA708_RowToken_textUnderline_get(long jarg1, CEA708_RowToken jarg1_);
  public final static native void CEA708_RowToken_textUnderline_set(long jarg1, CEA708_RowToken jarg1_, boolean jarg2);
  public final static native boolean CEA708_RowToken_textItalics_get(long jarg1, CEA708_RowToken jarg1_);
  public final static native void CEA708_RowToken_textItalics_set(long jarg1, CEA708_RowToken jarg1_, boolean jarg2);
  public final static native long CEA708_RowToken_ConvertToCEA608Style(long jarg1, CEA708_RowToken jarg1_);
  /**
   * Free function taking a font-ratio object; it has no receiver of its own, so the ratio object
   * is the first address-and-proxy pair.
   */
  public final static native void CEA708_Set(long jarg1, DTVCCFontRatios jarg1_);
  public final static native int ColorJavascript_red_get(long jarg1, ColorJavascript jarg1_);
  public final static native void ColorJavascript_red_set(long jarg1, ColorJavascript jarg1_, int jarg2);
  public final static native int ColorJavascript_green_get(long jarg1, ColorJavascript jarg1_);
  public final static native void ColorJavascript_green_set(long jarg1, ColorJavascript jarg1_, int jarg2);
  public final static native int ColorJavascript_blue_get(long jarg1, ColorJavascript jarg1_);
  public final static native void ColorJavascript_blue_set(long jarg1, ColorJavascript jarg1_, int jarg2);
  public final static native long ColorRGB_Black();
  public final static native long ColorRGB_White();
  /**
   * For this type the setter is declared before its getter, unlike the neighbouring types; order
   * here has no effect on binding, since natives are matched by name and signature.
   */
  public final static native void ColorRGB_format_set(long jarg1, ColorRGB jarg1_, int jarg2);
  public final static native int ColorRGB_format_get(long jarg1, ColorRGB jarg1_);
  public final static native void ColorRGB_red_set(long jarg1, ColorRGB jarg1_, int jarg2);
  public final static native int ColorRGB_red_get(long jarg1, ColorRGB jarg1_);
  public final static native void ColorRGB_green_set(long jarg1, ColorRGB jarg1_, int jarg2);
  public final static native int ColorRGB_green_get(long jarg1, ColorRGB jarg1_);
  public final static native void ColorRGB_blue_set(long jarg1, ColorRGB jarg1_, int jarg2);
  public final static native int ColorRGB_blue_get(long jarg1, ColorRGB jarg1_);
  public final static native void ColorRGB_opacity_set(long jarg1, ColorRGB jarg1_, int jarg2);
  public final static native int ColorRGB_opacity_get(long jarg1, ColorRGB jarg1_);
  /**
   * Alpha is returned as a double, while opacity is stored as an int, so the two are separate
   * representations of transparency.
   */
  public final static native double ColorRGB_GetAlpha(long jarg1, ColorRGB jarg1_);
  /**
   * Packs the colour into one Java int; with a high alpha byte the result is negative as a signed
   * int, so treat it as bits rather than a magnitude.
   */
  public final static native int ColorRGB_ToARGB(long jarg1, ColorRGB jarg1_);
  public final static native String ColorRGB_ToCSS3(long jarg1, ColorRGB jarg1_);
  /**
   * All three arguments are bare longs with no proxy companions, so nothing on this side keeps any
   * owning Java object alive during the call.
   */
  public final static native void ConfigureThumbnailExtraction(long jarg1, long jarg2, long jarg3);
  public final static native double DTVCCFontRatios_defaultRatio_get(long jarg1, DTVCCFontRatios jarg1_);
  public final static native void DTVCCFontRatios_defaultRatio_set(long jarg1, DTVCCFontRatios jarg1_, double jarg2);
  public final static native double DTVCCFontRatios_proportionalRatio_get(long jarg1, DTVCCFontRatios jarg1_);
  public final static native void DTVCCFontRatios_proportionalRatio_set(long jarg1, DTVCCFontRatios jarg1_, double jarg2);
  public final static native double DTVCCFontRatios_proportionalSerifsRatio_get(long jarg1, DTVCCFontRatios jarg1_);
  public final static native void DTVCCFontRatios_proportionalSerifsRatio_set(long jarg1, DTVCCFontRatios jarg1_, double jarg2);
  public final static native double DTVCCFontRatios_monospacedRatio_get(long jarg1, DTVCCFontRatios jarg1_);
  public final static native void DTVCCFontRatios_monospacedRatio_set(long jarg1, DTVCCFontRatios jarg1_, double jarg2);
  public final static native double DTVCCFontRatios_monospacedSerifsRatio_get(long jarg1, DTVCCFontRatios jarg1_);
  public final static native void DTVCCFontRatios_monospacedSerifsRatio_set(long jarg1, DTVCCFontRatios jarg1_, double jarg2);
  public final static native double DTVCCFontRatios_casualRatio_get(long jarg1, DTVCCFontRatios jarg1_);
  public final static native void DTVCCFontRatios_casualRatio_set(long jarg1, DTVCCFontRatios jarg1_, double jarg2);
  public final static native double DTVCCFontRatios_cursiveRatio_get(long jarg1, DTVCCFontRatios jarg1_);
  public final static native void DTVCCFontRatios_cursiveRatio_set(long jarg1, DTVCCFontRatios jarg1_, double jarg2);
  public final static native double DTVCCFontRatios_smallCapsRatio_get(long jarg1, DTVCCFontRatios jarg1_);
  public final static native void DTVCCFontRatios_smallCapsRatio_set(long jarg1, DTVCCFontRatios jarg1_, double jarg2);
  public final static native double DTVCCFontRatios_customFontRatio_get(long jarg1, DTVCCFontRatios jarg1_);
  public final static native void DTVCCFontRatios_customFontRatio_set(long jarg1, DTVCCFontRatios jarg1_, double jarg2);
  /**
   * Each setting has a getter, a flag saying whether it is overridden, a setter and a matching
   * Use...StreamSetting method; calling the Use method is the way to return to the value carried
   * by the stream.
   */
  public final static native int DTVCCSettings_GetTextOpacity(long jarg1, DTVCCSettings jarg1_);
  public final static native long DTVCCSettings_GetTextColor(long jarg1, DTVCCSettings jarg1_);
  /**
   * The Overrided spelling matches the native symbol name and must stay as is, or the JNI link
   * fails at call time.
   */
  public final static native boolean DTVCCSettings_IsTextColorOverrided(long jarg1, DTVCCSettings jarg1_);
  public final static native int DTVCCSettings_GetTextBackgroundOpacity(long jarg1, DTVCCSettings jarg1_);
  public final static native long DTVCCSettings_GetTextBackgroundColor(long jarg1, DTVCCSettings jarg1_);
  public final static native int DTVCCSettings_GetFontStyle(long jarg1, DTVCCSettings jarg1_);
  public final static native int DTVCCSettings_GetPenSize(long jarg1, DTVCCSettings jarg1_);
  public final static native long DTVCCSettings_GetWindowFillColor(long jarg1, DTVCCSettings jarg1_);
  public final static native int DTVCCSettings_GetWindowOpacity(long jarg1, DTVCCSettings jarg1_);
  public final static native long DTVCCSettings_GetTextEdgeColor(long jarg1, DTVCCSettings jarg1_);
  public final static native int DTVCCSettings_GetTextEdgeStyle(long jarg1, DTVCCSettings jarg1_);
  public final static native int DTVCCSettings_GetJSONFormat(long jarg1, DTVCCSettings jarg1_);
  public final static native int DTVCCSettings_GetAspectRatio(long jarg1, DTVCCSettings jarg1_);
  public final static native int DTVCCSettings_GetSafeTitleArea(long jarg1, DTVCCSettings jarg1_);
  public final static native boolean DTVCCSettings_IsTextOpacityOverrided(long jarg1, DTVCCSettings jarg1_);
  public final static native boolean DTVCCSettings_IsTextBackgroundOpacityOverrided(long jarg1, DTVCCSettings jarg1_);
  public final static native boolean DTVCCSettings_IsTextBackgroundColorOverrided(long jarg1, DTVCCSettings jarg1_);
  public final static native boolean DTVCCSettings_IsFontStyleOverrided(long jarg1, DTVCCSettings jarg1_);
  public final static native boolean DTVCCSettings_IsWindowFillColorOverrided(long jarg1, DTVCCSettings jarg1_);
  public final static native boolean DTVCCSettings_IsWindowOpacityOverrided(long jarg1, DTVCCSettings jarg1_);
  public final static native boolean DTVCCSettings_IsTextEdgeColorOverrided(long jarg1, DTVCCSettings jarg1_);
  public final static native boolean DTVCCSettings_IsTextEdgeStyleOverrided(long jarg1, DTVCCSettings jarg1_);
  public final static native void DTVCCSettings_SetTextOpacity(long jarg1, DTVCCSettings jarg1_, int jarg2);
  /**
   * Colour setters take the colour by native address plus proxy, the same paired form used by the
   * struct setters above.
   */
  public final static native void DTVCCSettings_SetTextColor(long jarg1, DTVCCSettings jarg1_, long jarg2, ColorRGB jarg2_);
  /**
   * Clears the text colour override so the stream value applies again; it takes no value argument.
   */
  public final static native void DTVCCSettings_UseTextColorStreamSetting(long jarg1, DTVCCSettings jarg1_);
  public final static native void DTVCCSettings_SetTextBackgroundOpacity(long jarg1, DTVCCSettings jarg1_, int jarg2);
  public final static native void DTVCCSettings_SetTextBackgroundColor(long jarg1, DTVCCSettings jarg1_, long jarg2, ColorRGB jarg2_);
  public final static native void DTVCCSettings_SetFontStyle(long jarg1, DTVCCSettings jarg1_, int jarg2);
  public final static native void DTVCCSettings_SetPenSize(long jarg1, DTVCCSettings jarg1_, int jarg2);
  public final static native void DTVCCSettings_SetWindowFillColor(long jarg1, DTVCCSettings jarg1_, long jarg2, ColorRGB jarg2_);
  public final static native void DTVCCSettings_SetWindowOpacity(long jarg1, DTVCCSettings jarg1_, int jarg2);
  public final static native void DTVCCSettings_SetJSONFormat(long jarg1, DTVCCSettings jarg1_, int jarg2);
  public final static native void DTVCCSettings_SetTextEdgeColor(long jarg1, DTVCCSettings jarg1_, long jarg2, ColorRGB jarg2_);
  public final static native void DTVCCSettings_SetTextEdgeStyle(long jarg1, DTVCCSettings jarg1_, int jarg2);
  public final static native void DTVCCSettings_SetAspectRatio(long jarg1, DTVCCSettings jarg1_, int jarg2);
  public final static native void DTVCCSettings_SetSafeTitleArea(long jarg1, DTVCCSettings jarg1_, int jarg2);
  public final static native void DTVCCSettings_UseTextOpacityStreamSetting(long jarg1, DTVCCSettings jarg1_);
  public final static native void DTVCCSettings_UseTextBackgroundOpacityStreamSetting(long jarg1, DTVCCSettings jarg1_);
  public final static native void DTVCCSettings_UseTextBackgroundColorStreamSetting(long jarg1, DTVCCSettings jarg1_);
  public final static native void DTVCCSettings_UseFontStyleStreamSetting(long jarg1, DTVCCSettings jarg1_);
  public final static native void DTVCCSettings_UseWindowFillColorStreamSetting(long jarg1, DTVCCSettings jarg1_);
  public final static native void DTVCCSettings_UseWindowOpacityStreamSetting(long jarg1, DTVCCSettings jarg1_);
  public final static native void DTVCCSettings_UseTextEdgeColorStreamSetting(long jarg1, DTVCCSettings jarg1_);
  public final static native void DTVCCSettings_UseTextEdgeStyleStreamSetting(long jarg1, DTVCCSettings jarg1_);
  public final static native String DeviceInfo_os_get(long jarg1, DeviceInfo jarg1_);
  public final static native void DeviceInfo_os_set(long jarg1, DeviceInfo jarg1_, String jarg2);
  public final static native String DeviceInfo_model_get(long jarg1, DeviceInfo jarg1_);
  public final static native void DeviceInfo_model_set(long jarg1, DeviceInfo jarg1_, String jarg2);
  public final static native String DeviceInfo_manufacturer_get(long jarg1, DeviceInfo jarg1_);
  public final static native void DeviceInfo_manufacturer_set(long jarg1, DeviceInfo jarg1_, String jarg2);
  public final static native String DeviceInfo_os_version_get(long jarg1, DeviceInfo jarg1_);
  public final static native void DeviceInfo_os_version_set(long jarg1, DeviceInfo jarg1_, String jarg2);
  public final static native String DeviceInfo_sdk_version_get(long jarg1, DeviceInfo jarg1_);
  public final static native void DeviceInfo_sdk_version_set(long jarg1, DeviceInfo jarg1_, String jarg2);
  public final static native String DeviceInfo_uuid_get(long jarg1, DeviceInfo jarg1_);
  public final static native void DeviceInfo_uuid_set(long jarg1, DeviceInfo jarg1_, String jarg2);
  public final static native String DeviceInfo_GetOS(long jarg1, DeviceInfo jarg1_);
  public final static native String DeviceInfo_GetModel(long jarg1, DeviceInfo jarg1_);
  public final static native String DeviceInfo_GetManufacturer(long jarg1, DeviceInfo jarg1_);
  public final static native String DeviceInfo_GetOSVersion(long jarg1, DeviceInfo jarg1_);
  public final static native String DeviceInfo_GetUUID(long jarg1, DeviceInfo jarg1_);
  public final static native String DeviceInfo_GetSDKVersion(long jarg1, DeviceInfo jarg1_);
  public final static native String DisplayColumn_utf8Character_get(long jarg1, DisplayColumn jarg1_);
  public final static native void DisplayColumn_utf8Character_set(long jarg1, DisplayColumn jarg1_, String jarg2);
  public final static native long DisplayColumn_style_get(long jarg1, DisplayColumn jarg1_);
  public final static native void DisplayColumn_style_set(long jarg1, DisplayColumn jarg1_, long jarg2, Style jarg2_);
  public final static native long DisplayColumn_actions_get(long jarg1, DisplayColumn jarg1_);
  /**
   * actions members are passed as a bare long with no proxy type, so the caller must keep whatever
   * owns that address alive during the call.
   */
  public final static native void DisplayColumn_actions_set(long jarg1, DisplayColumn jarg1_, long jarg2);
  public final static native int DisplayRow_rowNumber_get(long jarg1, DisplayRow jarg1_);
  public final static native void DisplayRow_rowNumber_set(long jarg1, DisplayRow jarg1_, int jarg2);
  public final static native long DisplayRow_columns_get(long jarg1, DisplayRow jarg1_);
  public final static native void DisplayRow_columns_set(long jarg1, DisplayRow jarg1_, long jarg2, VectorCEA608DisplayColumn jarg2_);
  public final static native long DisplayRow_postActions_get(long jarg1, DisplayRow jarg1_);
  public final static native void DisplayRow_postActions_set(long jarg1, DisplayRow jarg1_, long jarg2);
  /**
   * The ...ToString helpers map an int enum value to text in native code, so the int must be a
   * value the native enum defines.
   */
  public final static native String DynamicMetricPublishStatusToString(int jarg1);
  /**
   * The id and port are Java shorts, which are signed; a port above 32767 reads back negative and
   * should be masked with 0xFFFF to recover the unsigned number, for example -1 masks to 65535.
   */
  public final static native short EgressEndpoint_endpointId_get(long jarg1, EgressEndpoint jarg1_);
  public final static native void EgressEndpoint_endpointId_set(long jarg1, EgressEndpoint jarg1_, short jarg2);
  public final static native String EgressEndpoint_address_get(long jarg1, EgressEndpoint jarg1_);
  public final static native void EgressEndpoint_address_set(long jarg1, EgressEndpoint jarg1_, String jarg2);
  public final static native short EgressEndpoint_port_get(long jarg1, EgressEndpoint jarg1_);
  public final static native void EgressEndpoint_port_set(long jarg1, EgressEndpoint jarg1_, short jarg2);
  public final static native int EgressEndpoint_ipVersion_get(long jarg1, EgressEndpoint jarg1_);
  public final static native void EgressEndpoint_ipVersion_set(long jarg1, EgressEndpoint jarg1_, int jarg2);
  public final static native String EgressEndpoint_ToString(long jarg1, EgressEndpoint jarg1_);
  public final static native String ErrorToString(int jarg1);
  public final static native String FramePolicyToString(int jarg1);
  public final static native String FrontendInfo_url_get(long jarg1, FrontendInfo jarg1_);
  public final static native void FrontendInfo_url_set(long jarg1, FrontendInfo jarg1_, String jarg2);
  public final static native String FrontendInfo_pop_get(long jarg1, FrontendInfo jarg1_);
  public final static native void FrontendInfo_pop_set(long jarg1, FrontendInfo jarg1_, String jarg2);
  public final static native String FrontendInfo_pitcherVersion_get(long jarg1, FrontendInfo jarg1_);
  public final static native void FrontendInfo_pitcherVersion_set(long jarg1, FrontendInfo jarg1_, String jarg2);
  public final static native String FrontendInfo_domainName_get(long jarg1, FrontendInfo jarg1_);
  public final static native void FrontendInfo_domainName_set(long jarg1, FrontendInfo jarg1_, String jarg2);
  public final static native String FrontendInfo_consumptionId_get(long jarg1, FrontendInfo jarg1_);
  public final static native void FrontendInfo_consumptionId_set(long jarg1, FrontendInfo jarg1_, String jarg2);
  public final static native String FrontendInfo_cdn_get(long jarg1, FrontendInfo jarg1_);
  public final static native void FrontendInfo_cdn_set(long jarg1, FrontendInfo jarg1_, String jarg2);
  /**
   * The Get... factories return a native address as a long, and the callers decide which proxy
   * type wraps it and whether that proxy owns the memory.
   */
  public final static native long GetAesDecryptFactory();
  public final static native long GetAudioCapabilities();
  public final static native long GetDeviceInfo();
  public final static native long GetFontRatios();
  public final static native long GetHTTPSessionFactory();
  /**
   * Returns a time value as a plain long instead of an address, unlike the other Get... entries
   * around it.
   */
  public final static native long GetLocalTimeMicros();
  public final static native long GetMacFactory();
  public final static native long GetSouthBridgeFactory();
  public final static native long GetThumbnailExtraction();
  public final static native long GetUDPTransportFactory();
  public final static native long GetVideoCapabilities();
  public final static native long GetVideoLimitations();
  /**
   * Creates a session from a factory; the int argument is passed straight through, and the result
   * is a native address that must be wrapped before use.
   */
  public final static native long HTTPSessionFactory_CreateHTTPSession(long jarg1, HTTPSessionFactory jarg1_, int jarg2);
  /**
   * Director hook: take_or_release switches whether native code or the Java side owns the C++
   * object, so changing it alters which side frees that object.
   */
  public final static native void HTTPSessionFactory_change_ownership(HTTPSessionFactory obj, long cptr, boolean take_or_release);
  /**
   * Connects the Java subclass so native virtual calls reach Java overrides; mem_own sets
   * ownership, and weak_global chooses a weak global reference, which lets the Java object be
   * collected while native code still holds it.
   */
  public final static native void HTTPSessionFactory_director_connect(HTTPSessionFactory obj, long cptr, boolean mem_own, boolean weak_global);
  /**
   * Post takes a URL-like string, a header map by address and proxy, a body string and a callback
   * by address and proxy; the callback proxy must stay reachable until native code invokes it,
   * since it may run after this call returns.
   */
  public final static native void HTTPSession_Post(long jarg1, HTTPSession jarg1_, String jarg2, long jarg3, MapStringString jarg3_, String jarg4, long jarg5, HTTPSession_Callback jarg5_);
  /**
   * Invokes the callback with a response string and an int status.
   */
  public final static native void HTTPSession_Callback_call(long jarg1, HTTPSession_Callback jarg1_, String jarg2, int jarg3);
  /**
   * Same ownership switch as the factory's hook, applied to sessions.
   */
  public final static native void HTTPSession_change_ownership(HTTPSession obj, long cptr, boolean take_or_release);
  public final static native void HTTPSession_director_connect(HTTPSession obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native String IPVersionToString(int jarg1);
}
