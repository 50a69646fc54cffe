/*
 * Declares the static native entry points through which Java code reaches a C++ library. Each
 * entry reads or writes one field, calls one native method, builds or destroys one native object,
 * or steps through a native container. Objects cross as raw addresses in long parameters, usually
 * followed by the proxy object of this package that holds the same address. Numbers, booleans,
 * Strings, byte arrays and ByteBuffers cross as values. The class has no fields, and every type it
 * builds with a new_ entry also has a delete_ entry, so a native object lives until that delete_
 * is called.
 */
package com.amazon.sye;

import java.nio.ByteBuffer;

// Native JNI bindings for caption display, CEA-608/708 rows and colors, font ratios, settings,
// device info, display rows and columns, egress endpoints, frontend info, and HTTP sessions.
public class syendk_WrapperJNI {

  static {
    // Runs once, when the JVM initializes this class, which happens on the first call to any of
    // its static natives. swig_module_init is itself native, so the library that implements these
    // declarations must already be loaded by then. If it is not, the UnsatisfiedLinkError escapes
    // the initializer unchanged, because it is an Error. Every later use of the class then fails
    // with NoClassDefFoundError.
    swig_module_init();
  }

  /**
   * The Audio* range, declared in the forms their callers use.
   */
  public final static native void AudioCapabilities_codecSupport_set(long jarg1, AudioCapabilities jarg1_, long jarg2, VectorSyeCoreAudioCodecSupport jarg2_);
  /**
   * Writes the int into the native object at address jarg1. The extra jarg1_ argument is the Java
   * proxy that holds that address. Passing it keeps the proxy reachable for the length of the
   * call, so the garbage collector cannot run its cleanup and free the native object while native
   * code is still using the address. The same address-plus-proxy pairing recurs through the rest
   * of the class.
   */
  public final static native void AudioCapabilities_maxChannels_set(long jarg1, AudioCapabilities jarg1_, int jarg2);
  /**
   * A Java boolean crosses JNI as a jboolean, one byte holding 0 or 1, and is converted to a C++
   * bool on arrival. No value other than true or false can reach the field through this entry.
   */
  public final static native void AudioCapabilities_supportsFastSwitch_set(long jarg1, AudioCapabilities jarg1_, boolean jarg2);
  public final static native int AudioPreferences_channels_get(long jarg1, AudioPreferences jarg1_);
  public final static native void AudioPreferences_channels_set(long jarg1, AudioPreferences jarg1_, int jarg2);
  public final static native int AudioPreferences_codec_get(long jarg1, AudioPreferences jarg1_);
  public final static native void AudioPreferences_codec_set(long jarg1, AudioPreferences jarg1_, int jarg2);
  /**
   * Builds a new Java String from the native text on each call. Java Strings are immutable, so a
   * value already returned does not reflect a later AudioPreferences_language_set; read again to
   * see the change.
   */
  public final static native String AudioPreferences_language_get(long jarg1, AudioPreferences jarg1_);
  public final static native void AudioPreferences_language_set(long jarg1, AudioPreferences jarg1_, String jarg2);
  /**
   * The codec crosses as a plain int, which is how enum-like values travel through this class.
   * Java applies no range check on the way, so an unexpected number from native code arrives
   * unchanged and must be handled by whatever maps it to a name.
   */
  public final static native int AudioSample_codec_get(long jarg1, AudioSample jarg1_);
  public final static native boolean AudioSample_discontinuity_get(long jarg1, AudioSample jarg1_);
  /**
   * The timestamp arrives as a signed 64-bit Java long. Counted in microseconds, that range lasts
   * about 292,000 years before Long.MAX_VALUE, so overflow is no practical risk for the long-typed
   * Micros values in this class.
   */
  public final static native long AudioSample_localTimeMicros_get(long jarg1, AudioSample jarg1_);
  public final static native int AudioSample_numChannels_get(long jarg1, AudioSample jarg1_);
  /**
   * Fills jarg2 with the bytes of the sample at jarg1. The Java array must be allocated by the
   * caller before the call, and AudioSample_getDataLength, which takes the same sample address,
   * gives a size to allocate it from.
   */
  public final static native void AudioSample_copyToByteArray(long jarg1, AudioSample jarg1_, byte[] jarg2);
  /**
   * Targets a ByteBuffer instead of an array and takes two extra long values. A ByteBuffer's
   * capacity and positions are Java ints, so any long above 2,147,483,647 can be passed here but
   * can never fall inside the buffer.
   */
  public final static native void AudioSample_copyToByteBuffer(long jarg1, AudioSample jarg1_, ByteBuffer jarg2, long jarg3, long jarg4);
  public final static native long AudioSample_duration_get(long jarg1, AudioSample jarg1_);
  /**
   * Reports the size as a Java long. Narrowing it with an int cast to allocate a byte[] silently
   * wraps any size above 2,147,483,647. For example, 3,000,000,000 becomes -1,294,967,296, and new
   * byte[] then throws NegativeArraySizeException.
   */
  public final static native long AudioSample_getDataLength(long jarg1, AudioSample jarg1_);
  public final static native int AudioSample_samplerate_get(long jarg1, AudioSample jarg1_);
  /**
   * AudioStreamInfo and AudioTrack expose the same six getters with the same Java types, so code
   * reading codec, profile, language, description, channels and sample rate can be shared between
   * the two. Addresses of these types reach Java through calls such as Player_GetAudioStreamInfo,
   * Player_GetAvailableAudioTracks and the PlayerCallback audio entries.
   */
  public final static native int AudioStreamInfo_GetAudioCodec(long jarg1, AudioStreamInfo jarg1_);
  public final static native int AudioStreamInfo_GetAudioCodecProfile(long jarg1, AudioStreamInfo jarg1_);
  public final static native String AudioStreamInfo_GetLanguage(long jarg1, AudioStreamInfo jarg1_);
  public final static native String AudioStreamInfo_GetLanguageDescription(long jarg1, AudioStreamInfo jarg1_);
  public final static native int AudioStreamInfo_GetNumChannels(long jarg1, AudioStreamInfo jarg1_);
  public final static native int AudioStreamInfo_GetSamplerate(long jarg1, AudioStreamInfo jarg1_);
  public final static native int AudioTrack_GetAudioCodec(long jarg1, AudioTrack jarg1_);
  public final static native int AudioTrack_GetAudioCodecProfile(long jarg1, AudioTrack jarg1_);
  public final static native String AudioTrack_GetLanguage(long jarg1, AudioTrack jarg1_);
  public final static native String AudioTrack_GetLanguageDescription(long jarg1, AudioTrack jarg1_);
  public final static native int AudioTrack_GetNumChannels(long jarg1, AudioTrack jarg1_);
  public final static native int AudioTrack_GetSamplerate(long jarg1, AudioTrack jarg1_);

  /**
   * In SWIG's member mapping, a getter for a class-typed field returns the address of that field
   * inside the owning CCDisplay, not a copy. The result is valid only while that CCDisplay lives
   * and must not be handed to delete_VectorCEA708Window. The setter on the next lines copies a
   * whole vector in instead.
   */
  public final static native long CCDisplay_windows_get(long jarg1, CCDisplay jarg1_);
  public final static native int CCDisplay_baseResolutionWidth_get(long jarg1, CCDisplay jarg1_);
  public final static native int CCDisplay_baseResolutionHeight_get(long jarg1, CCDisplay jarg1_);
  public final static native long CCDisplay_localDisplayTime_get(long jarg1, CCDisplay jarg1_);
  /**
   * Returns a boolean computed natively from the display's state rather than a stored field; there
   * is no matching setter.
   */
  public final static native boolean CCDisplay_IsClearDisplay(long jarg1, CCDisplay jarg1_);
  /**
   * Assigns a copy of the vector at jarg2 into the display. After the call, changes to the
   * caller's vector do not reach the display, and the caller still owns and must free its own
   * vector.
   */
  public final static native void CCDisplay_windows_set(long jarg1, CCDisplay jarg1_, long jarg2, VectorCEA708Window jarg2_);
  public final static native long CCDisplay_syncMetadata_get(long jarg1, CCDisplay jarg1_);
  /**
   * SyncMetadata is also a field of VideoSample (VideoSample_syncMetadata_get and _set). The
   * SyncMetadata_* entries read and write its fields at either address. Setting copies the struct,
   * so later edits to the source object do not follow.
   */
  public final static native void CCDisplay_syncMetadata_set(long jarg1, CCDisplay jarg1_, long jarg2, SyncMetadata jarg2_);
  /**
   * CEA708_RowToken carries the same rowSubString, pos and end trio. new_CEA708_RowToken__SWIG_1
   * builds one from a CEA608_RowToken, so position handling can be shared between the two token
   * kinds.
   */
  public final static native String CEA608_RowToken_rowSubString_get(long jarg1, CEA608_RowToken jarg1_);
  public final static native void CEA608_RowToken_rowSubString_set(long jarg1, CEA608_RowToken jarg1_, String jarg2);
  public final static native int CEA608_RowToken_pos_get(long jarg1, CEA608_RowToken jarg1_);
  public final static native void CEA608_RowToken_pos_set(long jarg1, CEA608_RowToken jarg1_, int jarg2);
  public final static native int CEA608_RowToken_end_get(long jarg1, CEA608_RowToken jarg1_);
  public final static native void CEA608_RowToken_end_set(long jarg1, CEA608_RowToken jarg1_, int jarg2);
  /**
   * Returns the address of the Style embedded in this token. The Style_* entries can read or
   * change it in place, but the address dies with the token and must never go to delete_Style.
   */
  public final static native long CEA608_RowToken_style_get(long jarg1, CEA608_RowToken jarg1_);
  public final static native void CEA608_RowToken_style_set(long jarg1, CEA608_RowToken jarg1_, long jarg2, Style jarg2_);
  /**
   * Each channel is its own int field with no range check in Java. A caller that composes a color
   * must keep the three values consistent itself, because setting one channel leaves the other two
   * as they were.
   */
  public final static native int CEA708_Color_red_get(long jarg1, CEA708_Color jarg1_);
  public final static native void CEA708_Color_red_set(long jarg1, CEA708_Color jarg1_, int jarg2);
  public final static native int CEA708_Color_green_get(long jarg1, CEA708_Color jarg1_);
  public final static native void CEA708_Color_green_set(long jarg1, CEA708_Color jarg1_, int jarg2);
  public final static native int CEA708_Color_blue_get(long jarg1, CEA708_Color jarg1_);
  public final static native void CEA708_Color_blue_set(long jarg1, CEA708_Color jarg1_, int jarg2);
  /**
   * The CEA708_Color can be converted two ways: ConvertToRGB yields an address, a ColorRGB object
   * that a proxy must wrap, while ConvertToCEA608 on the next line yields a plain int with nothing
   * to free.
   */
  public final static native long CEA708_Color_ConvertToRGB(long jarg1, CEA708_Color jarg1_);
  public final static native int CEA708_Color_ConvertToCEA608(long jarg1, CEA708_Color jarg1_);
  /**
   * A static conversion taking the same int type that CEA708_Color_ConvertToCEA608 returns, so a
   * color can be sent to the int form and back through this pair. It needs no instance address.
   */
  public final static native long CEA708_Color_FromCEA608(int jarg1);
  /**
   * Black and White take no arguments at all, so their results are not tied to any existing color
   * object; each hands back an address for a proxy to wrap.
   */
  public final static native long CEA708_Color_Black();
  public final static native long CEA708_Color_White();
  /**
   * Each of the token's three colors is stored twice: as a CEA708_Color field (textColor, bgColor,
   * textEdgeColor) and as a ColorRGB field (the ...RGB names). A member setter in SWIG's mapping
   * assigns only its own field. Changing textColor here therefore leaves textColorRGB as it was
   * unless that field is set too.
   */
  public final static native String CEA708_RowToken_rowSubString_get(long jarg1, CEA708_RowToken jarg1_);
  public final static native void CEA708_RowToken_rowSubString_set(long jarg1, CEA708_RowToken jarg1_, String jarg2);
  public final static native int CEA708_RowToken_pos_get(long jarg1, CEA708_RowToken jarg1_);
  public final static native void CEA708_RowToken_pos_set(long jarg1, CEA708_RowToken jarg1_, int jarg2);
  public final static native int CEA708_RowToken_end_get(long jarg1, CEA708_RowToken jarg1_);
  public final static native void CEA708_RowToken_end_set(long jarg1, CEA708_RowToken jarg1_, int jarg2);
  /**
   * Returns the address of the color inside the token, so writes through CEA708_Color_red_set and
   * its siblings change the token itself. The paired setter copies a color in, leaving the
   * caller's object independent.
   */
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
  /**
   * Opacity values cross as ints with no clamping on the Java side; whatever number is set is
   * stored as given.
   */
  public final static native int CEA708_RowToken_bgOpacity_get(long jarg1, CEA708_RowToken jarg1_);
  public final static native void CEA708_RowToken_bgOpacity_set(long jarg1, CEA708_RowToken jarg1_, int jarg2);
  public final static native int CEA708_RowToken_textOpacity_get(long jarg1, CEA708_RowToken jarg1_);
  public final static native void CEA708_RowToken_textOpacity_set(long jarg1, CEA708_RowToken jarg1_, int jarg2);
  public final static native int CEA708_RowToken_fontStyle_get(long jarg1, CEA708_RowToken jarg1_);
  public final static native void CEA708_RowToken_fontStyle_set(long jarg1, CEA708_RowToken jarg1_, int jarg2);
  public final static native int CEA708_RowToken_textEdgeStyle_get(long jarg1, CEA708_RowToken jarg1_);
  public final static native void CEA708_RowToken_textEdgeStyle_set(long jarg1, CEA708_RowToken jarg1_, int jarg2);
  /**
   * Underline and italics are separate boolean fields, each set on its own; changing one leaves
   * the other untouched.
   */
  public final static native boolean CEA708_RowToken_textUnderline_get(long jarg1, CEA708_RowToken jarg1_);
  public final static native void CEA708_RowToken_textUnderline_set(long jarg1, CEA708_RowToken jarg1_, boolean jarg2);
  public final static native boolean CEA708_RowToken_textItalics_get(long jarg1, CEA708_RowToken jarg1_);
  public final static native void CEA708_RowToken_textItalics_set(long jarg1, CEA708_RowToken jarg1_, boolean jarg2);
  /**
   * Converts the token's attributes into a Style address. The Style_* entries and styledString can
   * then read it, which links the CEA-708 token path to the CEA-608 Style path.
   */
  public final static native long CEA708_RowToken_ConvertToCEA608Style(long jarg1, CEA708_RowToken jarg1_);
  /**
   * Takes a DTVCCFontRatios and no other instance; GetFontRatios also takes no instance and
   * returns an address, so both work on font ratios that are not held by any one window or player.
   */
  public final static native void CEA708_Set(long jarg1, DTVCCFontRatios jarg1_);
  /**
   * ColorJavascript objects are built from a ColorRGB through new_ColorJavascript. Each channel
   * here can then be read or changed independently of the source color.
   */
  public final static native int ColorJavascript_red_get(long jarg1, ColorJavascript jarg1_);
  public final static native void ColorJavascript_red_set(long jarg1, ColorJavascript jarg1_, int jarg2);
  public final static native int ColorJavascript_green_get(long jarg1, ColorJavascript jarg1_);
  public final static native void ColorJavascript_green_set(long jarg1, ColorJavascript jarg1_, int jarg2);
  public final static native int ColorJavascript_blue_get(long jarg1, ColorJavascript jarg1_);
  public final static native void ColorJavascript_blue_set(long jarg1, ColorJavascript jarg1_, int jarg2);
  /**
   * ColorRGB_Black and ColorRGB_White, like the CEA708_Color pair, take no argument and return an
   * address for a proxy to wrap.
   */
  public final static native long ColorRGB_Black();
  public final static native long ColorRGB_White();
  /**
   * format is an int field stored alongside the channels. Setting it alone does not rewrite red,
   * green, blue or opacity through this entry.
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
   * Alpha comes back as a double, while ColorRGB_opacity_get returns an int. The two are separate
   * native paths, so compare them only after converting both by the same rule.
   */
  public final static native double ColorRGB_GetAlpha(long jarg1, ColorRGB jarg1_);
  /**
   * The packed color is returned in a signed Java int. Any value whose top bit is set reads as
   * negative: 0xFF000000 prints as -16,777,216 and 0xFFFFFFFF as -1. Mask with 0xFFFFFFFFL to
   * treat the value as unsigned.
   */
  public final static native int ColorRGB_ToARGB(long jarg1, ColorRGB jarg1_);
  /**
   * Returns the color as a new Java String each call, so it can be handed straight to code
   * expecting text without any further native access.
   */
  public final static native String ColorRGB_ToCSS3(long jarg1, ColorRGB jarg1_);
  /**
   * Takes three bare long values with no proxy types. new_ThumbnailExtraction takes the same
   * three-long shape, and ThumbnailExtraction exposes three long getters. Java checks nothing
   * about such values, so a wrong address fails inside native code rather than as a Java
   * exception.
   */
  public final static native void ConfigureThumbnailExtraction(long jarg1, long jarg2, long jarg3);
  /**
   * Every ratio is a double field read and written independently. Window_fontRatio is also a
   * double, and Window_CalculateMetrics takes a DTVCCFontRatios, so these values feed window
   * layout.
   */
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
   * DTVCCSettings groups its entries per property: a Get, an IsOverrided test, a Set taking a
   * value, and a Use...StreamSetting taking only the settings address. Player_GetDTVCCSettings and
   * Player_SetDTVCCSettings move a settings object to and from a player.
   */
  public final static native int DTVCCSettings_GetTextOpacity(long jarg1, DTVCCSettings jarg1_);
  public final static native long DTVCCSettings_GetTextColor(long jarg1, DTVCCSettings jarg1_);
  public final static native boolean DTVCCSettings_IsTextColorOverrided(long jarg1, DTVCCSettings jarg1_);
  public final static native int DTVCCSettings_GetTextBackgroundOpacity(long jarg1, DTVCCSettings jarg1_);
  public final static native long DTVCCSettings_GetTextBackgroundColor(long jarg1, DTVCCSettings jarg1_);
  public final static native int DTVCCSettings_GetFontStyle(long jarg1, DTVCCSettings jarg1_);
  /**
   * Pen size has only a Get and a Set here, with no IsOverrided or Use...StreamSetting companion.
   * JSON format, aspect ratio and safe title area follow the same two-entry pattern.
   */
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
   * Color setters take a ColorRGB address together with its proxy. The proxy is kept reachable
   * only for the duration of the call; any longer life of that color is up to the caller.
   */
  public final static native void DTVCCSettings_SetTextColor(long jarg1, DTVCCSettings jarg1_, long jarg2, ColorRGB jarg2_);
  /**
   * Takes no value beyond the settings address. It is the counterpart that pairs with
   * DTVCCSettings_SetTextColor and DTVCCSettings_IsTextColorOverrided for the text color property.
   */
  public final static native void DTVCCSettings_UseTextColorStreamSetting(long jarg1, DTVCCSettings jarg1_);
  public final static native void DTVCCSettings_SetTextBackgroundOpacity(long jarg1, DTVCCSettings jarg1_, int jarg2);
  public final static native void DTVCCSettings_SetTextBackgroundColor(long jarg1, DTVCCSettings jarg1_, long jarg2, ColorRGB jarg2_);
  public final static native void DTVCCSettings_SetFontStyle(long jarg1, DTVCCSettings jarg1_, int jarg2);
  public final static native void DTVCCSettings_SetPenSize(long jarg1, DTVCCSettings jarg1_, int jarg2);
  public final static native void DTVCCSettings_SetWindowFillColor(long jarg1, DTVCCSettings jarg1_, long jarg2, ColorRGB jarg2_);
  public final static native void DTVCCSettings_SetWindowOpacity(long jarg1, DTVCCSettings jarg1_, int jarg2);
  /**
   * JSON format is read and written as an int; DTVCCSettings_GetJSONFormat returns the same type,
   * so a value read can be written back unchanged.
   */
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
  /**
   * DeviceInfo can be read two ways: the field getters such as DeviceInfo_os_get, and the Get
   * methods such as DeviceInfo_GetOS. Only the field path has setters. DeviceInfo addresses flow
   * into SetDeviceInfo, InitializeCore and InitializeNorthBridge, and GetDeviceInfo returns one.
   */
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
  /**
   * A method call rather than a field read. It returns a fresh String, so its result can differ
   * from DeviceInfo_os_get only if the native method computes something other than the field.
   */
  public final static native String DeviceInfo_GetOS(long jarg1, DeviceInfo jarg1_);
  public final static native String DeviceInfo_GetModel(long jarg1, DeviceInfo jarg1_);
  public final static native String DeviceInfo_GetManufacturer(long jarg1, DeviceInfo jarg1_);
  public final static native String DeviceInfo_GetOSVersion(long jarg1, DeviceInfo jarg1_);
  public final static native String DeviceInfo_GetUUID(long jarg1, DeviceInfo jarg1_);
  public final static native String DeviceInfo_GetSDKVersion(long jarg1, DeviceInfo jarg1_);
  /**
   * The character is held as a String; new_DisplayColumn takes one String, so a column starts from
   * a character and gets its style and actions by the setters below.
   */
  public final static native String DisplayColumn_utf8Character_get(long jarg1, DisplayColumn jarg1_);
  public final static native void DisplayColumn_utf8Character_set(long jarg1, DisplayColumn jarg1_, String jarg2);
  public final static native long DisplayColumn_style_get(long jarg1, DisplayColumn jarg1_);
  public final static native void DisplayColumn_style_set(long jarg1, DisplayColumn jarg1_, long jarg2, Style jarg2_);
  /**
   * actions crosses as a bare long with no proxy type, so Java can only carry this address from
   * one native call to another and cannot inspect what it points at.
   */
  public final static native long DisplayColumn_actions_get(long jarg1, DisplayColumn jarg1_);
  public final static native void DisplayColumn_actions_set(long jarg1, DisplayColumn jarg1_, long jarg2);
  /**
   * new_DisplayRow takes one int, the same type as rowNumber. tokenizeRow takes a DisplayRow
   * address and returns another address, linking rows to row tokens.
   */
  public final static native int DisplayRow_rowNumber_get(long jarg1, DisplayRow jarg1_);
  public final static native void DisplayRow_rowNumber_set(long jarg1, DisplayRow jarg1_, int jarg2);
  /**
   * Returns the address of the column vector inside the row. VectorCEA608DisplayColumn entries can
   * edit it in place; the setter instead copies a caller's vector into the row.
   */
  public final static native long DisplayRow_columns_get(long jarg1, DisplayRow jarg1_);
  public final static native void DisplayRow_columns_set(long jarg1, DisplayRow jarg1_, long jarg2, VectorCEA608DisplayColumn jarg2_);
  public final static native long DisplayRow_postActions_get(long jarg1, DisplayRow jarg1_);
  public final static native void DisplayRow_postActions_set(long jarg1, DisplayRow jarg1_, long jarg2);
  /**
   * Player_SetDynamicMetric returns an int, and this entry takes an int, so a publish result can
   * be turned into text for logging.
   */
  public final static native String DynamicMetricPublishStatusToString(int jarg1);
  /**
   * Java short is signed 16-bit, from -32,768 to 32,767. Narrowing a larger int wraps: 40,000 cast
   * to short becomes -25,536. Check range before narrowing any int into these short fields or into
   * new_EgressEndpoint.
   */
  public final static native short EgressEndpoint_endpointId_get(long jarg1, EgressEndpoint jarg1_);
  public final static native void EgressEndpoint_endpointId_set(long jarg1, EgressEndpoint jarg1_, short jarg2);
  public final static native String EgressEndpoint_address_get(long jarg1, EgressEndpoint jarg1_);
  public final static native void EgressEndpoint_address_set(long jarg1, EgressEndpoint jarg1_, String jarg2);
  public final static native short EgressEndpoint_port_get(long jarg1, EgressEndpoint jarg1_);
  public final static native void EgressEndpoint_port_set(long jarg1, EgressEndpoint jarg1_, short jarg2);
  /**
   * ipVersion is an int; IPVersionToString takes the same int, so the stored value can be rendered
   * as text directly.
   */
  public final static native int EgressEndpoint_ipVersion_get(long jarg1, EgressEndpoint jarg1_);
  public final static native void EgressEndpoint_ipVersion_set(long jarg1, EgressEndpoint jarg1_, int jarg2);
  /**
   * Renders the whole endpoint as one String each call. The text reflects the fields as they stand
   * at the moment of the call.
   */
  public final static native String EgressEndpoint_ToString(long jarg1, EgressEndpoint jarg1_);
  /**
   * ErrorToString takes an int, the same type that PlayerCallback_OnError and Player_ReportError
   * use for their first argument.
   */
  public final static native String ErrorToString(int jarg1);
  /**
   * SyncConfig_duplicateFramePolicy_get and SyncConfig_dropFramePolicy_get both return ints of the
   * type this entry accepts.
   */
  public final static native String FramePolicyToString(int jarg1);
  /**
   * FrontendInfo is a set of String fields. PlayerCallback_OnFrontendSuccess and
   * PlayerCallback_OnFrontendError deliver one, and new_FrontendInfo__SWIG_2 copies one, so a
   * callback's object can be duplicated before its address is gone.
   */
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
   * These no-argument getters return addresses whose types match the start-up parameters. An
   * HTTPSessionFactory goes to InitializeCore and InitializeNorthBridge, and a SouthBridgeFactory
   * goes to InitializeNorthBridge. The UDP transport, AES decrypt and MAC factories go to
   * InitializeSouthBridge, along with a LocalClock.
   */
  public final static native long GetAesDecryptFactory();
  public final static native long GetAudioCapabilities();
  public final static native long GetDeviceInfo();
  public final static native long GetFontRatios();
  /**
   * An HTTPSessionFactory can come from here or from new_HTTPSessionFactory followed by
   * HTTPSessionFactory_director_connect. The second path lets a Java subclass receive the native
   * CreateHTTPSession calls.
   */
  public final static native long GetHTTPSessionFactory();
  /**
   * Takes no argument and returns a long. SyeCore_Global_GetLocalTimeMicros has the same shape,
   * and LocalClock_GetTimeMicros reads from a LocalClock instance instead.
   */
  public final static native long GetLocalTimeMicros();
  public final static native long GetMacFactory();
  public final static native long GetSouthBridgeFactory();
  /**
   * Returns the address of a ThumbnailExtraction without any argument; its three
   * ThumbnailExtraction_Get... entries then expose the stored raw values.
   */
  public final static native long GetThumbnailExtraction();
  public final static native long GetUDPTransportFactory();
  public final static native long GetVideoCapabilities();
  public final static native long GetVideoLimitations();
  /**
   * The int argument selects the session to create; the result is a new HTTPSession address.
   * HTTPSession_Post is then called on that address.
   */
  public final static native long HTTPSessionFactory_CreateHTTPSession(long jarg1, HTTPSessionFactory jarg1_, int jarg2);
  /**
   * With take_or_release true, Java takes ownership and the native side keeps only a weak
   * reference to the Java object. With false, the native object takes over and holds a strong
   * global reference that keeps the Java object alive.
   */
  public final static native void HTTPSessionFactory_change_ownership(HTTPSessionFactory obj, long cptr, boolean take_or_release);
  /**
   * Binds the Java object so native virtual calls on cptr dispatch into Java overrides.
   * weak_global asks for a weak global reference, so the native link alone does not keep the Java
   * object reachable. mem_own records whether Java owns the native memory.
   */
  public final static native void HTTPSessionFactory_director_connect(HTTPSessionFactory obj, long cptr, boolean mem_own, boolean weak_global);
  /**
   * Takes a string, a MapStringString, a second string and an HTTPSession_Callback. The map is
   * passed by address with its proxy, so it must stay alive at least for this call.
   */
  public final static native void HTTPSession_Post(long jarg1, HTTPSession jarg1_, String jarg2, long jarg3, MapStringString jarg3_, String jarg4, long jarg5, HTTPSession_Callback jarg5_);
  /**
   * Delivers a String and an int to the callback object at jarg1. new_HTTPSession_Callback copies
   * a callback, so a copy can be handed on while the original is freed.
   */
  public final static native void HTTPSession_Callback_call(long jarg1, HTTPSession_Callback jarg1_, String jarg2, int jarg3);
  public final static native void HTTPSession_change_ownership(HTTPSession obj, long cptr, boolean take_or_release);
  public final static native void HTTPSession_director_connect(HTTPSession obj, long cptr, boolean mem_own, boolean weak_global);
  /**
   * Turns an int from EgressEndpoint_ipVersion_get into text. An unexpected number still crosses
   * without a check on the Java side.
   */
  public final static native String IPVersionToString(int jarg1);

  /**
   * Returns nothing, so success cannot be read from the result. InitializeNorthBridge and
   * InitializeSouthBridge return booleans that a caller can test before going on.
   */
  public final static native void InitializeCore(long jarg1, DeviceInfo jarg1_, long jarg2, HTTPSessionFactory jarg2_, boolean jarg3);
  /**
   * Combines DeviceInfo, LocalClock, HTTPSessionFactory and SouthBridgeFactory. The factory is the
   * same type whose CreateSouthBridge entry produces the SouthBridge used by StartStream, Poll and
   * StopStream.
   */
  public final static native boolean InitializeNorthBridge(long jarg1, DeviceInfo jarg1_, long jarg2, LocalClock jarg2_, long jarg3, HTTPSessionFactory jarg3_, long jarg4, SouthBridgeFactory jarg4_);
  /**
   * Receives the factories that create UDP transports, AES decrypt contexts and MAC contexts,
   * together with a LocalClock. A false result signals failure, and TeardownSouthBridge is its
   * counterpart.
   */
  public final static native boolean InitializeSouthBridge(long jarg1, LocalClock jarg1_, long jarg2, UDPTransportFactory jarg2_, long jarg3, AesDecryptContextFactory jarg3_, long jarg4, MacContextFactory jarg4_);
  /**
   * Moves the list iterator by the int count and returns an iterator address. The entry performs
   * no bounds check, so stepping past end or before begin is undefined behaviour in the C++ list.
   */
  public final static native long ListString_Iterator_advance_unchecked(long jarg1, ListString$Iterator jarg1_, int jarg2);
  /**
   * Reads the String at the iterator with no check. Calling it on the end iterator is undefined,
   * so first test the position with ListString_doHasNext.
   */
  public final static native String ListString_Iterator_deref_unchecked(long jarg1, ListString$Iterator jarg1_);
  /**
   * Returns a new iterator address rather than moving the one at jarg1, so each result needs its
   * own delete_ListString_Iterator.
   */
  public final static native long ListString_Iterator_next_unchecked(long jarg1, ListString$Iterator jarg1_);
  public final static native long ListString_Iterator_previous_unchecked(long jarg1, ListString$Iterator jarg1_);
  /**
   * Overwrites the element under the iterator in place. Other iterators into the same std::list
   * stay valid, because list writes and insertions do not move other nodes.
   */
  public final static native void ListString_Iterator_set_unchecked(long jarg1, ListString$Iterator jarg1_, String jarg2);
  /**
   * begin and end both return new iterator addresses. On an empty list the two point at the same
   * position, so ListString_doHasNext on begin returns false at once.
   */
  public final static native long ListString_begin(long jarg1, ListString jarg1_);
  public final static native void ListString_clear(long jarg1, ListString jarg1_);
  /**
   * Reports whether the iterator has not yet reached end; this is the guard to use before each
   * deref_unchecked or next_unchecked call.
   */
  public final static native boolean ListString_doHasNext(long jarg1, ListString jarg1_, long jarg2, ListString$Iterator jarg2_);
  /**
   * Returns the iterator's distance from begin as an int. For a list a, b, c with the iterator on
   * b, the next index is 1 and the previous index is 0. The walk from begin costs time in
   * proportion to the position.
   */
  public final static native int ListString_doNextIndex(long jarg1, ListString jarg1_, long jarg2, ListString$Iterator jarg2_);
  public final static native int ListString_doPreviousIndex(long jarg1, ListString jarg1_, long jarg2, ListString$Iterator jarg2_);
  /**
   * Returns the element count as a Java int. In SWIG's list mapping a count above 2,147,483,647
   * raises an exception instead of wrapping.
   */
  public final static native int ListString_doSize(long jarg1, ListString jarg1_);
  public final static native long ListString_end(long jarg1, ListString jarg1_);
  /**
   * Inserts the String before the iterator and returns the new element's iterator. Inserting
   * before end appends: on a, b it gives a, b, x.
   */
  public final static native long ListString_insert(long jarg1, ListString jarg1_, long jarg2, ListString$Iterator jarg2_, String jarg3);
  public final static native boolean ListString_isEmpty(long jarg1, ListString jarg1_);
  /**
   * Appends a copy of the String at the tail. Existing iterators, including any obtained from
   * ListString_end, keep their positions.
   */
  public final static native void ListString_push_back(long jarg1, ListString jarg1_, String jarg2);
  /**
   * Erases the element under the iterator and returns the iterator after it. The removed iterator
   * becomes invalid; other iterators into the list stay valid.
   */
  public final static native long ListString_remove(long jarg1, ListString jarg1_, long jarg2, ListString$Iterator jarg2_);
  /**
   * ListSyeCoreSyeDomain has the same shape as ListString, but its elements are SyeDomain objects,
   * so deref_unchecked returns an address instead of a String.
   */
  public final static native long ListSyeCoreSyeDomain_Iterator_advance_unchecked(long jarg1, ListSyeCoreSyeDomain$Iterator jarg1_, int jarg2);
  public final static native long ListSyeCoreSyeDomain_Iterator_deref_unchecked(long jarg1, ListSyeCoreSyeDomain$Iterator jarg1_);
  public final static native long ListSyeCoreSyeDomain_Iterator_next_unchecked(long jarg1, ListSyeCoreSyeDomain$Iterator jarg1_);
  public final static native long ListSyeCoreSyeDomain_Iterator_previous_unchecked(long jarg1, ListSyeCoreSyeDomain$Iterator jarg1_);
  /**
   * Assigns a copy of the SyeDomain into the list node. The caller keeps ownership of its own
   * SyeDomain and must free it separately.
   */
  public final static native void ListSyeCoreSyeDomain_Iterator_set_unchecked(long jarg1, ListSyeCoreSyeDomain$Iterator jarg1_, long jarg2, SyeDomain jarg2_);
  public final static native long ListSyeCoreSyeDomain_begin(long jarg1, ListSyeCoreSyeDomain jarg1_);
  public final static native void ListSyeCoreSyeDomain_clear(long jarg1, ListSyeCoreSyeDomain jarg1_);
  public final static native boolean ListSyeCoreSyeDomain_doHasNext(long jarg1, ListSyeCoreSyeDomain jarg1_, long jarg2, ListSyeCoreSyeDomain$Iterator jarg2_);
  public final static native int ListSyeCoreSyeDomain_doNextIndex(long jarg1, ListSyeCoreSyeDomain jarg1_, long jarg2, ListSyeCoreSyeDomain$Iterator jarg2_);
  public final static native int ListSyeCoreSyeDomain_doPreviousIndex(long jarg1, ListSyeCoreSyeDomain jarg1_, long jarg2, ListSyeCoreSyeDomain$Iterator jarg2_);
  public final static native int ListSyeCoreSyeDomain_doSize(long jarg1, ListSyeCoreSyeDomain jarg1_);
  public final static native long ListSyeCoreSyeDomain_end(long jarg1, ListSyeCoreSyeDomain jarg1_);
  public final static native long ListSyeCoreSyeDomain_insert(long jarg1, ListSyeCoreSyeDomain jarg1_, long jarg2, ListSyeCoreSyeDomain$Iterator jarg2_, long jarg3, SyeDomain jarg3_);
  public final static native boolean ListSyeCoreSyeDomain_isEmpty(long jarg1, ListSyeCoreSyeDomain jarg1_);
  /**
   * Appends a copy of the domain. The SyeDomain passed in stays the caller's and is not linked to
   * the list element afterwards.
   */
  public final static native void ListSyeCoreSyeDomain_push_back(long jarg1, ListSyeCoreSyeDomain jarg1_, long jarg2, SyeDomain jarg2_);
  public final static native long ListSyeCoreSyeDomain_remove(long jarg1, ListSyeCoreSyeDomain jarg1_, long jarg2, ListSyeCoreSyeDomain$Iterator jarg2_);
  /**
   * Reads the time from the LocalClock at jarg1, which is the same kind of clock object
   * InitializeNorthBridge and InitializeSouthBridge receive.
   */
  public final static native long LocalClock_GetTimeMicros(long jarg1, LocalClock jarg1_);
  /**
   * Takes two long times and returns their distance. LocalTimeDistanceSeconds on the next line
   * returns the same kind of result as a double.
   */
  public final static native long LocalTimeDistanceMicros(long jarg1, long jarg2);
  public final static native double LocalTimeDistanceSeconds(long jarg1, long jarg2);
  /**
   * The int selects the context kind and the result is a new MacContext address. Init, SetIv,
   * Update, Final and Reset are called on that address.
   */
  public final static native long MacContextFactory_CreateMacContext(long jarg1, MacContextFactory jarg1_, int jarg2);
  /**
   * Returns an int status. The two long arguments are bare values with no proxies, so whatever
   * they address must stay valid for the whole call.
   */
  public final static native int MacContext_Final(long jarg1, MacContext jarg1_, long jarg2, long jarg3);
  public final static native int MacContext_Init(long jarg1, MacContext jarg1_, long jarg2, long jarg3);
  public final static native int MacContext_Reset(long jarg1, MacContext jarg1_);
  public final static native int MacContext_SetIv(long jarg1, MacContext jarg1_, long jarg2, long jarg3);
  public final static native int MacContext_Update(long jarg1, MacContext jarg1_, long jarg2, long jarg3);
  /**
   * Reads the key under a map iterator. With std::map, iteration visits keys in ascending order,
   * so a walk from MapStringString_begin yields keys sorted.
   */
  public final static native String MapStringString_Iterator_getKey(long jarg1, MapStringString$Iterator jarg1_);
  /**
   * Returns a new iterator address one step ahead, leaving the one at jarg1 unchanged. With no
   * check, calling it on the end iterator is undefined.
   */
  public final static native long MapStringString_Iterator_getNextUnchecked(long jarg1, MapStringString$Iterator jarg1_);
  public final static native String MapStringString_Iterator_getValue(long jarg1, MapStringString$Iterator jarg1_);
  /**
   * Returns true while the two iterators differ. A loop runs from MapStringString_begin until
   * isNot against MapStringString_end returns false.
   */
  public final static native boolean MapStringString_Iterator_isNot(long jarg1, MapStringString$Iterator jarg1_, long jarg2, MapStringString$Iterator jarg2_);
  /**
   * Replaces the value under the iterator; the key cannot change through this path, since std::map
   * keys are constant.
   */
  public final static native void MapStringString_Iterator_setValue(long jarg1, MapStringString$Iterator jarg1_, String jarg2);
  public final static native long MapStringString_begin(long jarg1, MapStringString jarg1_);
  public final static native void MapStringString_clear(long jarg1, MapStringString jarg1_);
  /**
   * Returns whether the key is present. A key that is only an empty String is a key like any
   * other.
   */
  public final static native boolean MapStringString_containsImpl(long jarg1, MapStringString jarg1_, String jarg2);
  public final static native long MapStringString_end(long jarg1, MapStringString jarg1_);
  /**
   * Returns an iterator address for the key. When the key is absent the result compares equal to
   * MapStringString_end, which MapStringString_Iterator_isNot detects.
   */
  public final static native long MapStringString_find(long jarg1, MapStringString jarg1_, String jarg2);
  public final static native boolean MapStringString_isEmpty(long jarg1, MapStringString jarg1_);
  /**
   * Writes the value under the key, replacing any existing value. Putting a then b under the same
   * key leaves one entry holding b, so the size stays 1.
   */
  public final static native void MapStringString_putUnchecked(long jarg1, MapStringString jarg1_, String jarg2, String jarg3);
  /**
   * Erases the entry under the iterator. That iterator becomes invalid, while iterators to other
   * entries stay valid.
   */
  public final static native void MapStringString_removeUnchecked(long jarg1, MapStringString jarg1_, long jarg2, MapStringString$Iterator jarg2_);
  /**
   * Returns the entry count as an int. In SWIG's map mapping a count above 2,147,483,647 raises an
   * exception instead of wrapping.
   */
  public final static native int MapStringString_sizeImpl(long jarg1, MapStringString jarg1_);
  /**
   * Acquire, Create and Transfer each take three bare longs, and MediaSample_IsReference reports
   * whether the sample is a reference. Java cannot check these raw values, so a wrong one fails
   * natively.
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
   * data crosses as a bare address without length or proxy. Java can store it and pass it back but
   * cannot read the bytes through it.
   */
  public final static native long MediaSample_data_get(long jarg1, MediaSample jarg1_);
  public final static native void MediaSample_data_set(long jarg1, MediaSample jarg1_, long jarg2);
  public final static native int MediaSample_doviLevel_get(long jarg1, MediaSample jarg1_);
  public final static native void MediaSample_doviLevel_set(long jarg1, MediaSample jarg1_, int jarg2);
  public final static native int MediaSample_doviProfile_get(long jarg1, MediaSample jarg1_);
  public final static native void MediaSample_doviProfile_set(long jarg1, MediaSample jarg1_, int jarg2);
  /**
   * dts and pts are long fields, wide enough for any 64-bit time value, and are set independently,
   * so a caller keeping them ordered must do so itself.
   */
  public final static native long MediaSample_dts_get(long jarg1, MediaSample jarg1_);
  public final static native void MediaSample_dts_set(long jarg1, MediaSample jarg1_, long jarg2);
  /**
   * duration is an int here, while AudioSample_duration_get returns a long. Moving a value from an
   * AudioSample into a MediaSample therefore needs a range check before narrowing.
   */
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
  /**
   * iv and kid are bare addresses like data. Setting one replaces only the stored address; nothing
   * in Java copies or frees the bytes behind it.
   */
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
   * Stored as a Java short, so positions above 32,767 cannot be written through this entry without
   * wrapping.
   */
  public final static native short MediaSample_samplePositionInFragment_get(long jarg1, MediaSample jarg1_);
  public final static native void MediaSample_samplePositionInFragment_set(long jarg1, MediaSample jarg1_, short jarg2);
  public final static native int MediaSample_samplerate_get(long jarg1, MediaSample jarg1_);
  public final static native void MediaSample_samplerate_set(long jarg1, MediaSample jarg1_, int jarg2);
  public final static native long MediaSample_sps_get(long jarg1, MediaSample jarg1_);
  public final static native void MediaSample_sps_set(long jarg1, MediaSample jarg1_, long jarg2);
  /**
   * streamType is a short, the same type that StreamTypeString, StreamTypeToMediaType and
   * VideoCodecFromStreamType take. One stored value can feed all three.
   */
  public final static native short MediaSample_streamType_get(long jarg1, MediaSample jarg1_);
  public final static native void MediaSample_streamType_set(long jarg1, MediaSample jarg1_, short jarg2);
  /**
   * Returns the address of the subsample vector inside the sample. VectorSyeCoreSubsample entries
   * edit it in place, while the setter copies a vector in.
   */
  public final static native long MediaSample_subsamples_get(long jarg1, MediaSample jarg1_);
  public final static native void MediaSample_subsamples_set(long jarg1, MediaSample jarg1_, long jarg2, VectorSyeCoreSubsample jarg2_);
  public final static native int MediaSample_timescale_get(long jarg1, MediaSample jarg1_);
  public final static native void MediaSample_timescale_set(long jarg1, MediaSample jarg1_, int jarg2);
  /**
   * trackId is a long, the same type kNoTrack_get returns, so the two can be compared directly.
   */
  public final static native long MediaSample_trackId_get(long jarg1, MediaSample jarg1_);
  public final static native void MediaSample_trackId_set(long jarg1, MediaSample jarg1_, long jarg2);
  /**
   * A long microsecond field; like the local times, it has about 292,000 years of headroom in a
   * signed 64-bit value.
   */
  public final static native long MediaSample_utcServerMicros_get(long jarg1, MediaSample jarg1_);
  public final static native void MediaSample_utcServerMicros_set(long jarg1, MediaSample jarg1_, long jarg2);
  public final static native long MediaSample_vps_get(long jarg1, MediaSample jarg1_);
  public final static native void MediaSample_vps_set(long jarg1, MediaSample jarg1_, long jarg2);
  public final static native int MediaSample_width_get(long jarg1, MediaSample jarg1_);
  public final static native void MediaSample_width_set(long jarg1, MediaSample jarg1_, int jarg2);
  /**
   * MediaTypeToString takes the int that StreamTypeToMediaType returns, so a stream type can be
   * turned into a media type name in two calls.
   */
  public final static native String MediaTypeToString(int jarg1);
  /**
   * Metrics is a plain record of fields, each with a getter and a setter and no logic.
   * Player_GetMetrics returns the address of one.
   */
  public final static native int Metrics_audioDropoutMillis_get(long jarg1, Metrics jarg1_);
  public final static native void Metrics_audioDropoutMillis_set(long jarg1, Metrics jarg1_, int jarg2);
  public final static native int Metrics_audioSampleMarginMillis_get(long jarg1, Metrics jarg1_);
  public final static native void Metrics_audioSampleMarginMillis_set(long jarg1, Metrics jarg1_, int jarg2);
  public final static native int Metrics_avgPacketJitterMillis_get(long jarg1, Metrics jarg1_);
  public final static native void Metrics_avgPacketJitterMillis_set(long jarg1, Metrics jarg1_, int jarg2);
  public final static native int Metrics_bitrateTotal_get(long jarg1, Metrics jarg1_);
  public final static native void Metrics_bitrateTotal_set(long jarg1, Metrics jarg1_, int jarg2);
  /**
   * Byte, packet, notification, fragment and frame counts cross as long, while millisecond values
   * and a few failure counts cross as int. Copy each into a variable of the same width.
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
  /**
   * Player_GetPresentationDelayMillis returns the same int type, so a player reading and a stored
   * Metrics field can be compared directly.
   */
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
  /**
   * MultiPlayerInfo records one player's audio focus, bitrate, id, bitrate list and view
   * resolution. MultiPlayerReport holds a vector of them.
   */
  public final static native boolean MultiPlayerInfo_audioFocus_get(long jarg1, MultiPlayerInfo jarg1_);
  public final static native void MultiPlayerInfo_audioFocus_set(long jarg1, MultiPlayerInfo jarg1_, boolean jarg2);
  public final static native int MultiPlayerInfo_currentBitrate_get(long jarg1, MultiPlayerInfo jarg1_);
  public final static native void MultiPlayerInfo_currentBitrate_set(long jarg1, MultiPlayerInfo jarg1_, int jarg2);
  public final static native int MultiPlayerInfo_playerId_get(long jarg1, MultiPlayerInfo jarg1_);
  public final static native void MultiPlayerInfo_playerId_set(long jarg1, MultiPlayerInfo jarg1_, int jarg2);
  /**
   * videoBitrates crosses as a bare long without a proxy type, so Java can hand the address
   * between native calls but cannot inspect the list.
   */
  public final static native long MultiPlayerInfo_videoBitrates_get(long jarg1, MultiPlayerInfo jarg1_);
  public final static native void MultiPlayerInfo_videoBitrates_set(long jarg1, MultiPlayerInfo jarg1_, long jarg2);
  /**
   * Returns the address of the ViewResolution inside this info; ViewResolution_widthPx_get and
   * ViewResolution_heightPx_get read through it while the info lives.
   */
  public final static native long MultiPlayerInfo_viewResolution_get(long jarg1, MultiPlayerInfo jarg1_);
  public final static native void MultiPlayerInfo_viewResolution_set(long jarg1, MultiPlayerInfo jarg1_, long jarg2, ViewResolution jarg2_);
  /**
   * The info vector is returned as an address inside the report; VectorSyeCoreMultiPlayerInfo
   * entries walk it, and the setter copies a whole vector in.
   */
  public final static native long MultiPlayerReport_info_get(long jarg1, MultiPlayerReport jarg1_);
  public final static native void MultiPlayerReport_info_set(long jarg1, MultiPlayerReport jarg1_, long jarg2, VectorSyeCoreMultiPlayerInfo jarg2_);
  public final static native int MultiPlayerReport_playerId_get(long jarg1, MultiPlayerReport jarg1_);
  public final static native void MultiPlayerReport_playerId_set(long jarg1, MultiPlayerReport jarg1_, int jarg2);
  /**
   * NotificationMessage holds its type and data as Strings and its time as a long.
   * PlayerCallback_OnNotificationMessage delivers one.
   */
  public final static native String NotificationMessage_data_get(long jarg1, NotificationMessage jarg1_);
  public final static native void NotificationMessage_data_set(long jarg1, NotificationMessage jarg1_, String jarg2);
  public final static native long NotificationMessage_localTimeMicros_get(long jarg1, NotificationMessage jarg1_);
  public final static native void NotificationMessage_localTimeMicros_set(long jarg1, NotificationMessage jarg1_, long jarg2);
  public final static native String NotificationMessage_messageType_get(long jarg1, NotificationMessage jarg1_);
  public final static native void NotificationMessage_messageType_set(long jarg1, NotificationMessage jarg1_, String jarg2);
  /**
   * The name is a String and the value a long, the same pair of types Player_SetDynamicMetric
   * takes after its player address.
   */
  public final static native String OpaqueDynamicMetric_name_get(long jarg1, OpaqueDynamicMetric jarg1_);
  public final static native void OpaqueDynamicMetric_name_set(long jarg1, OpaqueDynamicMetric jarg1_, String jarg2);
  public final static native long OpaqueDynamicMetric_value_get(long jarg1, OpaqueDynamicMetric jarg1_);
  public final static native void OpaqueDynamicMetric_value_set(long jarg1, OpaqueDynamicMetric jarg1_, long jarg2);
  /**
   * Options is built empty or from one String (new_Options__SWIG_1) and is passed to
   * Player_PlayFromUtcTimeWithOptions.
   */
  public final static native boolean Options_chapteringAdBreak_get(long jarg1, Options jarg1_);
  public final static native void Options_chapteringAdBreak_set(long jarg1, Options jarg1_, boolean jarg2);
  /**
   * Returns the address of the AudioPreferences inside the request. Player_GetAudioPreferences and
   * Player_SetAudioPreferences use the same type.
   */
  public final static native long PlayRequest_audioPreferences_get(long jarg1, PlayRequest jarg1_);

  public final static native void PlayRequest_audioPreferences_set(long jarg1, PlayRequest jarg1_, long jarg2, AudioPreferences jarg2_);
  public final static native long PlayRequest_videoPreferences_get(long jarg1, PlayRequest jarg1_);
  public final static native void PlayRequest_videoPreferences_set(long jarg1, PlayRequest jarg1_, long jarg2, VideoPreferences jarg2_);
  /**
   * TimelineInfo_playbackType_get returns an int of the type this entry takes, giving text for a
   * timeline's playback type.
   */
  public final static native String PlaybackTypeToString(int jarg1);
  /**
   * The GetAudioSample/GetVideoSample entries take a sample address, while the ...ForMemoryPool
   * entries take only the callback, so the latter carry no sample through JNI.
   */
  public final static native void PlayerCallbackForMemoryPool_GetAudioSampleUsingMemoryPool(long jarg1, PlayerCallbackForMemoryPool jarg1_, long jarg2, AudioSample jarg2_);
  public final static native void PlayerCallbackForMemoryPool_GetVideoSampleUsingMemoryPool(long jarg1, PlayerCallbackForMemoryPool jarg1_, long jarg2, VideoSample jarg2_);
  public final static native void PlayerCallbackForMemoryPool_OnAudioSample(long jarg1, PlayerCallbackForMemoryPool jarg1_, long jarg2, AudioSample jarg2_);
  public final static native void PlayerCallbackForMemoryPool_OnAudioSampleForMemoryPool(long jarg1, PlayerCallbackForMemoryPool jarg1_);
  /**
   * In SWIG's director mapping, a SwigExplicit entry calls the C++ base implementation directly
   * rather than dispatching virtually. A Java override that calls super therefore reaches native
   * code without recursing back into itself.
   */
  public final static native void PlayerCallbackForMemoryPool_OnAudioSampleSwigExplicitPlayerCallbackForMemoryPool(long jarg1, PlayerCallbackForMemoryPool jarg1_, long jarg2, AudioSample jarg2_);
  public final static native void PlayerCallbackForMemoryPool_OnVideoSample(long jarg1, PlayerCallbackForMemoryPool jarg1_, long jarg2, VideoSample jarg2_);
  public final static native void PlayerCallbackForMemoryPool_OnVideoSampleForMemoryPool(long jarg1, PlayerCallbackForMemoryPool jarg1_);
  public final static native void PlayerCallbackForMemoryPool_OnVideoSampleSwigExplicitPlayerCallbackForMemoryPool(long jarg1, PlayerCallbackForMemoryPool jarg1_, long jarg2, VideoSample jarg2_);
  /**
   * Converts a shared-pointer address of this callback type into one of its base class. A
   * base-typed proxy needs that converted address, not the original.
   */
  public final static native long PlayerCallbackForMemoryPool_SWIGSmartPtrUpcast(long jarg1);
  /**
   * Moves ownership between the proxy and the native object, with the same weak-or-strong
   * reference switch as the other change_ownership entries.
   */
  public final static native void PlayerCallbackForMemoryPool_change_ownership(PlayerCallbackForMemoryPool jarg1_, long jarg1, boolean jarg2);
  public final static native void PlayerCallbackForMemoryPool_director_connect(PlayerCallbackForMemoryPool jarg1_, long jarg1, boolean jarg2, boolean jarg3);
  /**
   * The PlayerCallback entries take the callback address first and the event's data after, so a
   * Java caller can invoke the native handlers directly with the same arguments.
   */
  public final static native void PlayerCallback_OnAudioSample(long jarg1, PlayerCallback jarg1_, long jarg2, AudioSample jarg2_);
  public final static native void PlayerCallback_OnAudioStreamChange(long jarg1, PlayerCallback jarg1_, long jarg2, AudioStreamInfo jarg2_);
  public final static native void PlayerCallback_OnAvailableAudioTracks(long jarg1, PlayerCallback jarg1_, long jarg2, VectorSharedPtrSyeCoreAudioTrack jarg2_);
  public final static native void PlayerCallback_OnAvailableClosedCaptionsChannels(long jarg1, PlayerCallback jarg1_, long jarg2, SetCEA608ChannelIndex jarg2_);
  public final static native void PlayerCallback_OnAvailableClosedCaptionsServices(long jarg1, PlayerCallback jarg1_, long jarg2, SetCEA708ServiceIndex jarg2_);
  public final static native void PlayerCallback_OnAvailableVideoTracks(long jarg1, PlayerCallback jarg1_, long jarg2, VectorSharedPtrSyeCoreVideoTrack jarg2_);
  public final static native void PlayerCallback_OnCEA708(long jarg1, PlayerCallback jarg1_, long jarg2, CCDisplay jarg2_);
  /**
   * OnEgressAllocated and OnEgressContact carry a single int each besides the callback address.
   */
  public final static native void PlayerCallback_OnEgressAllocated(long jarg1, PlayerCallback jarg1_, int jarg2);
  public final static native void PlayerCallback_OnEgressContact(long jarg1, PlayerCallback jarg1_, int jarg2);
  /**
   * OnError takes an int code and a String. OnErrorRetry adds a further int, so the two can be
   * told apart by their arity alone.
   */
  public final static native void PlayerCallback_OnError(long jarg1, PlayerCallback jarg1_, int jarg2, String jarg3);
  public final static native void PlayerCallback_OnErrorRetry(long jarg1, PlayerCallback jarg1_, int jarg2, String jarg3, int jarg4);
  /**
   * Delivers an int, a FrontendInfo address and a String. The FrontendInfo is passed by address
   * and may need copying through new_FrontendInfo__SWIG_2 to outlive the call.
   */
  public final static native void PlayerCallback_OnFrontendError(long jarg1, PlayerCallback jarg1_, int jarg2, long jarg3, FrontendInfo jarg3_, String jarg4);
  public final static native void PlayerCallback_OnFrontendSuccess(long jarg1, PlayerCallback jarg1_, long jarg2, FrontendInfo jarg2_);
  public final static native void PlayerCallback_OnNotificationMessage(long jarg1, PlayerCallback jarg1_, long jarg2, NotificationMessage jarg2_);
  /**
   * Carries two ints; PlayerStateToString turns an int state into text, so both values can be
   * logged.
   */
  public final static native void PlayerCallback_OnStateChange(long jarg1, PlayerCallback jarg1_, int jarg2, int jarg3);
  /**
   * Takes only the callback address, so no data crosses with this event.
   */
  public final static native void PlayerCallback_OnStopInternal(long jarg1, PlayerCallback jarg1_);
  public final static native void PlayerCallback_OnStreamingError(long jarg1, PlayerCallback jarg1_, int jarg2, String jarg3);
  public final static native void PlayerCallback_OnStudioDrmInfo(long jarg1, PlayerCallback jarg1_, long jarg2, VectorSyeCoreStudioDrmInfo jarg2_);
  public final static native void PlayerCallback_OnSyeDrmKeys(long jarg1, PlayerCallback jarg1_, long jarg2, VectorSyeCoreSyeDrmKey jarg2_);
  /**
   * Base-implementation form of OnSyeDrmKeys, used so an overriding Java method can call super
   * without recursion.
   */
  public final static native void PlayerCallback_OnSyeDrmKeysSwigExplicitPlayerCallback(long jarg1, PlayerCallback jarg1_, long jarg2, VectorSyeCoreSyeDrmKey jarg2_);
  /**
   * Carries two ints besides the callback address.
   */
  public final static native void PlayerCallback_OnTimeToFirstFrame(long jarg1, PlayerCallback jarg1_, int jarg2, int jarg3);
  public final static native void PlayerCallback_OnTimelineUpdate(long jarg1, PlayerCallback jarg1_, long jarg2, TimelineInfo jarg2_);
  public final static native void PlayerCallback_OnVideoSample(long jarg1, PlayerCallback jarg1_, long jarg2, VideoSample jarg2_);
  public final static native void PlayerCallback_OnVideoStreamChange(long jarg1, PlayerCallback jarg1_, long jarg2, VideoStreamInfo jarg2_);
  /**
   * Same ownership switch as the other change_ownership entries, applied to a PlayerCallback.
   */
  public final static native void PlayerCallback_change_ownership(PlayerCallback jarg1_, long jarg1, boolean jarg2);
  /**
   * Links the Java PlayerCallback so native virtual calls reach its overrides; the two booleans
   * are the memory-ownership and weak-reference flags.
   */
  public final static native void PlayerCallback_director_connect(PlayerCallback jarg1_, long jarg1, boolean jarg2, boolean jarg3);
  /**
   * PlayerConfig is a flat record of settings, each read and written on its own. new_Player takes
   * it together with a SyeSystem, a PlayerCallback and a PlayerQuery.
   */
  public final static native int PlayerConfig_NALUnitFormat_get(long jarg1, PlayerConfig jarg1_);
  public final static native void PlayerConfig_NALUnitFormat_set(long jarg1, PlayerConfig jarg1_, int jarg2);
  public final static native boolean PlayerConfig_allowSuperBurst_get(long jarg1, PlayerConfig jarg1_);
  public final static native void PlayerConfig_allowSuperBurst_set(long jarg1, PlayerConfig jarg1_, boolean jarg2);
  public final static native int PlayerConfig_audioSampleDequeueMarginMillis_get(long jarg1, PlayerConfig jarg1_);
  public final static native void PlayerConfig_audioSampleDequeueMarginMillis_set(long jarg1, PlayerConfig jarg1_, int jarg2);
  public final static native int PlayerConfig_closedCaptionsDequeueMarginMillis_get(long jarg1, PlayerConfig jarg1_);
  public final static native void PlayerConfig_closedCaptionsDequeueMarginMillis_set(long jarg1, PlayerConfig jarg1_, int jarg2);
  /**
   * Millisecond settings are Java ints, so the largest expressible value is 2,147,483,647 ms,
   * about 24.8 days. Java performs no range check on the way in.
   */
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
   * Stored as a bare long with no proxy, so Java can only copy the address between native calls.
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
  /**
   * PlayerEvent pairs an int id with a long value. new_PlayerEvent__SWIG_1 takes the same two
   * types in that order.
   */
  public final static native int PlayerEvent_event_id_get(long jarg1, PlayerEvent jarg1_);
  public final static native void PlayerEvent_event_id_set(long jarg1, PlayerEvent jarg1_, int jarg2);
  public final static native long PlayerEvent_event_value_get(long jarg1, PlayerEvent jarg1_);
  public final static native void PlayerEvent_event_value_set(long jarg1, PlayerEvent jarg1_, long jarg2);
  /**
   * PlayerMetrics mixes four long fields (ais, max stall, play and stall durations) with seven int
   * fields. new_PlayerMetrics__SWIG_0 takes four longs followed by seven ints.
   */
  public final static native long PlayerMetrics_ais_duration_ms_get(long jarg1, PlayerMetrics jarg1_);
  public final static native void PlayerMetrics_ais_duration_ms_set(long jarg1, PlayerMetrics jarg1_, long jarg2);
  public final static native int PlayerMetrics_audio_dropout_ms_get(long jarg1, PlayerMetrics jarg1_);
  public final static native void PlayerMetrics_audio_dropout_ms_set(long jarg1, PlayerMetrics jarg1_, int jarg2);
  /**
   * Returns the address of the dynamic metric vector inside the metrics;
   * VectorSyeCoreSBOpaqueDynamicMetric entries walk or edit it in place.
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
   * Returns a ViewResolution address from the query object that new_Player receives. The director
   * entries below let a Java subclass supply that answer.
   */
  public final static native long PlayerQuery_GetViewResolution(long jarg1, PlayerQuery jarg1_);
  public final static native void PlayerQuery_change_ownership(PlayerQuery jarg1_, long jarg1, boolean jarg2);
  public final static native void PlayerQuery_director_connect(PlayerQuery jarg1_, long jarg1, boolean jarg2, boolean jarg3);
  /**
   * Turns an int from Player_GetPlayerState or PlayerCallback_OnStateChange into text.
   * StateToString takes an int too but is a separate entry.
   */
  public final static native String PlayerStateToString(int jarg1);
  /**
   * CacheThumbnailsForInterval takes two longs; CacheThumbnailsFromLive takes one int. Thumbnails
   * are then fetched with Player_GetThumbnail and Player_GetThumbnailMetadata.
   */
  public final static native void Player_CacheThumbnailsForInterval(long jarg1, Player jarg1_, long jarg2, long jarg3);
  public final static native void Player_CacheThumbnailsFromLive(long jarg1, Player jarg1_, int jarg2);
  public final static native boolean Player_GetAudioFocus(long jarg1, Player jarg1_);
  public final static native long Player_GetAudioPreferences(long jarg1, Player jarg1_);
  public final static native long Player_GetAudioStreamInfo(long jarg1, Player jarg1_);
  public final static native long Player_GetAvailableAudioTracks(long jarg1, Player jarg1_);
  public final static native long Player_GetAvailableClosedCaptionsChannels(long jarg1, Player jarg1_);
  public final static native long Player_GetAvailableClosedCaptionsServices(long jarg1, Player jarg1_);
  public final static native long Player_GetAvailableVideoTracks(long jarg1, Player jarg1_);
  /**
   * Returns a new String each call, so the channel id is a snapshot of the player's state at that
   * moment.
   */
  public final static native String Player_GetCurrentChannelId(long jarg1, Player jarg1_);
  public final static native long Player_GetDTVCCSettings(long jarg1, Player jarg1_);
  /**
   * Returns a Metrics address, whose fields are read through the Metrics_* getters.
   */
  public final static native long Player_GetMetrics(long jarg1, Player jarg1_);
  public final static native int Player_GetPlayerCount(long jarg1, Player jarg1_);
  public final static native int Player_GetPlayerState(long jarg1, Player jarg1_);
  public final static native int Player_GetPresentationDelayMillis(long jarg1, Player jarg1_);
  public final static native int Player_GetSelectedClosedCaptionsChannel(long jarg1, Player jarg1_);
  public final static native int Player_GetSelectedClosedCaptionsService(long jarg1, Player jarg1_);
  public final static native int Player_GetSelectedClosedCaptionsType(long jarg1, Player jarg1_);
  /**
   * Takes one long besides the player, the same width as the UTC millisecond fields, and returns
   * an address that ThumbnailSample entries read.
   */
  public final static native long Player_GetThumbnail(long jarg1, Player jarg1_, long jarg2);
  public final static native long Player_GetThumbnailMetadata(long jarg1, Player jarg1_, long jarg2);
  /**
   * Takes one long and returns a long, so a time can be converted without allocating any native
   * object.
   */
  public final static native long Player_GetUtcTimeMicros(long jarg1, Player jarg1_, long jarg2);
  public final static native long Player_GetVideoPreferences(long jarg1, Player jarg1_);
  public final static native long Player_GetVideoStreamInfo(long jarg1, Player jarg1_);
  public final static native void Player_Pause(long jarg1, Player jarg1_);
  /**
   * PlayFromLive takes one String. PlayFromUtcTime and PlayWithOffset add a long.
   * PlayFromUtcTimeWithOptions adds an Options object as well.
   */
  public final static native void Player_PlayFromLive(long jarg1, Player jarg1_, String jarg2);
  public final static native void Player_PlayFromUtcTime(long jarg1, Player jarg1_, String jarg2, long jarg3);
  public final static native void Player_PlayFromUtcTimeWithOptions(long jarg1, Player jarg1_, String jarg2, long jarg3, long jarg4, Options jarg4_);
  public final static native void Player_PlayResume(long jarg1, Player jarg1_);
  public final static native void Player_PlayWithOffset(long jarg1, Player jarg1_, String jarg2, long jarg3);
  /**
   * Returns a long rather than an object address with a proxy type; callers must treat it as an
   * opaque value.
   */
  public final static native long Player_Poll(long jarg1, Player jarg1_);
  /**
   * ReportError and ReportWarning share the int-plus-String signature of PlayerCallback_OnError.
   */
  public final static native void Player_ReportError(long jarg1, Player jarg1_, int jarg2, String jarg3);
  public final static native void Player_ReportWarning(long jarg1, Player jarg1_, int jarg2, String jarg3);
  public final static native void Player_SelectClosedCaptionsChannel(long jarg1, Player jarg1_, int jarg2);
  public final static native void Player_SelectClosedCaptionsService(long jarg1, Player jarg1_, int jarg2);
  public final static native void Player_SelectClosedCaptionsType(long jarg1, Player jarg1_, int jarg2);
  public final static native void Player_SetAudioFocus(long jarg1, Player jarg1_, boolean jarg2);
  public final static native void Player_SetAudioPreferences(long jarg1, Player jarg1_, long jarg2, AudioPreferences jarg2_);
  public final static native void Player_SetDTVCCSettings(long jarg1, Player jarg1_, long jarg2, DTVCCSettings jarg2_);
  /**
   * Sets two margins in one call. PlayerConfig holds audio and video dequeue margins as separate
   * int fields with the same type.
   */
  public final static native void Player_SetDequeueMargins(long jarg1, Player jarg1_, int jarg2, int jarg3);
  /**
   * Takes a name and a long value, mirroring OpaqueDynamicMetric's fields, and returns an int that
   * DynamicMetricPublishStatusToString renders.
   */
  public final static native int Player_SetDynamicMetric(long jarg1, Player jarg1_, String jarg2, long jarg3);
  public final static native void Player_SetVideoPreferences(long jarg1, Player jarg1_, long jarg2, VideoPreferences jarg2_);
  public final static native void Player_Stop(long jarg1, Player jarg1_);
  /**
   * Takes a bare long; Player_SynchronizeRequest receives OnOffset calls with one long each, and
   * its director entries let Java handle them.
   */
  public final static native void Player_Synchronize(long jarg1, Player jarg1_, long jarg2);
  public final static native void Player_SynchronizeRequest_OnOffset(long jarg1, Player$SynchronizeRequest jarg1_, long jarg2);
  public final static native void Player_SynchronizeRequest_change_ownership(Player$SynchronizeRequest jarg1_, long jarg1, boolean jarg2);
  public final static native void Player_SynchronizeRequest_director_connect(Player$SynchronizeRequest jarg1_, long jarg1, boolean jarg2, boolean jarg3);
  /**
   * Passes a SyeSystem to a running player, the same type new_Player receives at construction.
   */
  public final static native void Player_Update(long jarg1, Player jarg1_, long jarg2, SyeSystem jarg2_);
  /**
   * Pssh holds two Strings; StudioDrmInfo keeps a vector of them, reached through
   * StudioDrmInfo_pssh_get.
   */
  public final static native String Pssh_box_get(long jarg1, Pssh jarg1_);
  public final static native void Pssh_box_set(long jarg1, Pssh jarg1_, String jarg2);
  public final static native String Pssh_systemId_get(long jarg1, Pssh jarg1_);
  public final static native void Pssh_systemId_set(long jarg1, Pssh jarg1_, String jarg2);
  /**
   * Rect is four independent int fields; Window_area_get returns one, and Window_CalculateMetrics
   * takes one.
   */
  public final static native int Rect_h_get(long jarg1, Rect jarg1_);
  public final static native void Rect_h_set(long jarg1, Rect jarg1_, int jarg2);
  public final static native int Rect_w_get(long jarg1, Rect jarg1_);
  public final static native void Rect_w_set(long jarg1, Rect jarg1_, int jarg2);
  public final static native int Rect_x_get(long jarg1, Rect jarg1_);
  public final static native void Rect_x_set(long jarg1, Rect jarg1_, int jarg2);
  public final static native int Rect_y_get(long jarg1, Rect jarg1_);
  public final static native void Rect_y_set(long jarg1, Rect jarg1_, int jarg2);
  /**
   * Takes three Strings, a vector of egress endpoints and a vector of fingerprints. Both vectors
   * are passed by address with proxies, so they must stay alive for the call.
   */
  public final static native void RtcPeerContext_Answer(long jarg1, RtcPeerContext jarg1_, String jarg2, String jarg3, String jarg4, long jarg5, VectorSyeCoreVideoEgressEndpoint jarg5_, long jarg6, VectorSyeCoreWebTransportFingerprint jarg6_);
  public final static native long RtcPeerContext_GetDataChannelReference(long jarg1, RtcPeerContext jarg1_);
  /**
   * Takes a bare long besides the context address, while GetOfferFingerprint, GetOfferPwd and
   * GetOfferUfrag return Strings.
   */
  public final static native void RtcPeerContext_GetOffer(long jarg1, RtcPeerContext jarg1_, long jarg2);
  public final static native String RtcPeerContext_GetOfferFingerprint(long jarg1, RtcPeerContext jarg1_);
  public final static native String RtcPeerContext_GetOfferPwd(long jarg1, RtcPeerContext jarg1_);
  public final static native String RtcPeerContext_GetOfferUfrag(long jarg1, RtcPeerContext jarg1_);
  public final static native boolean RtcPeerContext_GetWebTransportSupported(long jarg1, RtcPeerContext jarg1_);
  /**
   * Returns a String with no argument; SyeCore_Global_GitVersion and SyeCore_Global_BuildTag share
   * that shape.
   */
  public final static native String ScpVersion();
  /**
   * Returns the int under a set iterator without a check. Test the iterator with
   * SetCEA608ChannelIndex_hasNextImpl first, since dereferencing end is undefined.
   */
  public final static native int SetCEA608ChannelIndex_Iterator_derefUnchecked(long jarg1, SetCEA608ChannelIndex$Iterator jarg1_);

    /**
     * Returns the address of the pssh vector inside the info; the setter copies a whole vector in.
     */
    public static final native void StudioDrmInfo_pssh_set(long jarg1, StudioDrmInfo jarg1_, long jarg2, VectorSyeCorePssh jarg2_);
    public static final native long StudioDrmInfo_pssh_get(long jarg1, StudioDrmInfo jarg1_);
    public static final native void StudioDrmInfo_type_set(long jarg1, StudioDrmInfo jarg1_, String jarg2);
    public static final native String StudioDrmInfo_type_get(long jarg1, StudioDrmInfo jarg1_);
    public static final native void StudioDrmInfo_kid_set(long jarg1, StudioDrmInfo jarg1_, String jarg2);
    public static final native String StudioDrmInfo_kid_get(long jarg1, StudioDrmInfo jarg1_);
    public static final native void StudioDrmInfo_maxHeight_set(long jarg1, StudioDrmInfo jarg1_, int jarg2);
    public static final native int StudioDrmInfo_maxHeight_get(long jarg1, StudioDrmInfo jarg1_);
    /**
     * The start time is a long count of seconds, which a long holds far beyond any practical
     * range.
     */
    public static final native void StudioDrmInfo_startUtcTimeSeconds_set(long jarg1, StudioDrmInfo jarg1_, long jarg2);
    public static final native long StudioDrmInfo_startUtcTimeSeconds_get(long jarg1, StudioDrmInfo jarg1_);
    /**
     * Returns true while the iterator differs from the set's end, the guard for derefUnchecked and
     * incrementUnchecked.
     */
    public static final native boolean SetCEA608ChannelIndex_hasNextImpl(long jarg1, SetCEA608ChannelIndex jarg1_, long jarg2, SetCEA608ChannelIndex$Iterator jarg2_);
    public static final native boolean SetCEA608ChannelIndex_containsImpl(long jarg1, SetCEA608ChannelIndex jarg1_, int jarg2);
    /**
     * Returns whether the value was inserted. std::set keeps one copy of each value, so adding 3
     * twice returns true then false, and the size stays 1.
     */
    public static final native boolean SetCEA608ChannelIndex_addImpl(long jarg1, SetCEA608ChannelIndex jarg1_, int jarg2);
    /**
     * Returns whether a value was erased; removing a value that is not present returns false and
     * leaves the set unchanged.
     */
    public static final native boolean SetCEA608ChannelIndex_removeImpl(long jarg1, SetCEA608ChannelIndex jarg1_, int jarg2);
    public static final native int SetCEA608ChannelIndex_sizeImpl(long jarg1, SetCEA608ChannelIndex jarg1_);
    public static final native boolean SetCEA608ChannelIndex_isEmpty(long jarg1, SetCEA608ChannelIndex jarg1_);
    public static final native void SetCEA608ChannelIndex_clear(long jarg1, SetCEA608ChannelIndex jarg1_);
    public static final native long SetCEA608ChannelIndex_begin(long jarg1, SetCEA608ChannelIndex jarg1_);
    public static final native long SetCEA608ChannelIndex_end(long jarg1, SetCEA608ChannelIndex jarg1_);
    /**
     * Iterators are compared by position; a loop from SetCEA608ChannelIndex_begin stops when isNot
     * against SetCEA608ChannelIndex_end returns false.
     */
    public static final native boolean SetCEA608ChannelIndex_Iterator_isNot(long jarg1, SetCEA608ChannelIndex$Iterator jarg1_, long jarg2, SetCEA608ChannelIndex$Iterator jarg2_);
    /**
     * Moves the iterator at jarg1 in place rather than returning a new one, unlike the list and
     * map step entries.
     */
    public static final native void SetCEA608ChannelIndex_Iterator_incrementUnchecked(long jarg1, SetCEA608ChannelIndex$Iterator jarg1_);
    /**
     * The CEA-708 service set works like the CEA-608 channel set, with int elements and the same
     * add, remove and iterator behaviour.
     */
    public static final native boolean SetCEA708ServiceIndex_hasNextImpl(long jarg1, SetCEA708ServiceIndex jarg1_, long jarg2, SetCEA708ServiceIndex$Iterator jarg2_);
    public static final native boolean SetCEA708ServiceIndex_containsImpl(long jarg1, SetCEA708ServiceIndex jarg1_, int jarg2);
    public static final native boolean SetCEA708ServiceIndex_addImpl(long jarg1, SetCEA708ServiceIndex jarg1_, int jarg2);
    public static final native boolean SetCEA708ServiceIndex_removeImpl(long jarg1, SetCEA708ServiceIndex jarg1_, int jarg2);
    public static final native int SetCEA708ServiceIndex_sizeImpl(long jarg1, SetCEA708ServiceIndex jarg1_);
    public static final native boolean SetCEA708ServiceIndex_isEmpty(long jarg1, SetCEA708ServiceIndex jarg1_);
    public static final native void SetCEA708ServiceIndex_clear(long jarg1, SetCEA708ServiceIndex jarg1_);
    public static final native long SetCEA708ServiceIndex_begin(long jarg1, SetCEA708ServiceIndex jarg1_);
    public static final native long SetCEA708ServiceIndex_end(long jarg1, SetCEA708ServiceIndex jarg1_);
    public static final native boolean SetCEA708ServiceIndex_Iterator_isNot(long jarg1, SetCEA708ServiceIndex$Iterator jarg1_, long jarg2, SetCEA708ServiceIndex$Iterator jarg2_);
    public static final native int SetCEA708ServiceIndex_Iterator_derefUnchecked(long jarg1, SetCEA708ServiceIndex$Iterator jarg1_);
    public static final native void SetCEA708ServiceIndex_Iterator_incrementUnchecked(long jarg1, SetCEA708ServiceIndex$Iterator jarg1_);
    /**
     * Takes only a DeviceInfo address. GetDeviceInfo returns one, so a caller can fetch, change
     * and store device details.
     */
    public static final native void SetDeviceInfo(long jarg1, DeviceInfo jarg1_);
    /**
     * StartStream and Poll return longs from the SouthBridge; StopStream takes an int and a
     * PlayerMetrics address.
     */
    public static final native long SouthBridge_StartStream(long jarg1, SouthBridge jarg1_);
    public static final native long SouthBridge_Poll(long jarg1, SouthBridge jarg1_, long jarg2);
    /**
     * Passes a PlayerMetrics by address with its proxy, which keeps the proxy reachable for this
     * call only.
     */
    public static final native void SouthBridge_StopStream(long jarg1, SouthBridge jarg1_, int jarg2, long jarg3, PlayerMetrics jarg3_);
    /**
     * Takes a bare long besides the factory and returns a new SouthBridge address.
     */
    public static final native long SouthBridgeFactory_CreateSouthBridge(long jarg1, SouthBridgeFactory jarg1_, long jarg2);
    /**
     * SyncMetadata_action_get returns an int of the type this entry takes, so a sync action can be
     * logged as text.
     */
    public static final native String SyncActionToString(int jarg1);
    public static final native String SyncStrategyToString(int jarg1);
    /**
     * SyncConfig is a flat record; SyncConfig_fromJSON fills one from text and returns a boolean
     * result.
     */
    public static final native void SyncConfig_strategy_set(long jarg1, SyncConfig jarg1_, int jarg2);
    public static final native int SyncConfig_strategy_get(long jarg1, SyncConfig jarg1_);
    /**
     * Micros thresholds here are Java ints, whose ceiling of 2,147,483,647 µs is about 35.8
     * minutes, far smaller than the long-typed Micros fields.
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
     * Parses the String into the SyncConfig at jarg2 and returns a boolean, so a caller can test
     * the result before using the config.
     */
    public static final native boolean SyncConfig_fromJSON(String jarg1, long jarg2, SyncConfig jarg2_);
    /**
     * SyncMetadata fields are longs except action, which is an int. Each field is read and written
     * on its own.
     */
    public static final native void SyncMetadata_action_set(long jarg1, SyncMetadata jarg1_, int jarg2);
    public static final native int SyncMetadata_action_get(long jarg1, SyncMetadata jarg1_);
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
    /**
     * This audio track type, unlike AudioTrack, has setters for every field.
     * new_SyeCore_SB_AudioTrack__SWIG_0 takes two Strings and four ints.
     */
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
    /**
     * Height, width and bitrate are ints; new_SyeCore_SB_VideoTrack takes three ints.
     */
    public static final native int SyeCore_SB_VideoTrack_height_get(long jarg1, SyeCore_SB_VideoTrack jarg1_);
    public static final native void SyeCore_SB_VideoTrack_height_set(long jarg1, SyeCore_SB_VideoTrack jarg1_, int jarg2);
    public static final native int SyeCore_SB_VideoTrack_width_get(long jarg1, SyeCore_SB_VideoTrack jarg1_);
    public static final native void SyeCore_SB_VideoTrack_width_set(long jarg1, SyeCore_SB_VideoTrack jarg1_, int jarg2);
    public static final native int SyeCore_SB_VideoTrack_bitrate_get(long jarg1, SyeCore_SB_VideoTrack jarg1_);
    public static final native void SyeCore_SB_VideoTrack_bitrate_set(long jarg1, SyeCore_SB_VideoTrack jarg1_, int jarg2);
    /**
     * This notification type stores localPresentationMicros, while NotificationMessage stores
     * localTimeMicros; both are longs.
     */
    public static final native String SyeCore_SB_NotificationMessage_messageType_get(long jarg1, SyeCore_SB_NotificationMessage jarg1_);
    public static final native void SyeCore_SB_NotificationMessage_messageType_set(long jarg1, SyeCore_SB_NotificationMessage jarg1_, String jarg2);
    public static final native String SyeCore_SB_NotificationMessage_data_get(long jarg1, SyeCore_SB_NotificationMessage jarg1_);
    public static final native void SyeCore_SB_NotificationMessage_data_set(long jarg1, SyeCore_SB_NotificationMessage jarg1_, String jarg2);
    public static final native long SyeCore_SB_NotificationMessage_localPresentationMicros_get(long jarg1, SyeCore_SB_NotificationMessage jarg1_);
    public static final native void SyeCore_SB_NotificationMessage_localPresentationMicros_set(long jarg1, SyeCore_SB_NotificationMessage jarg1_, long jarg2);
    /**
     * The three getters return longs, matching the three long arguments of new_ThumbnailExtraction
     * and ConfigureThumbnailExtraction.
     */
    public static final native long ThumbnailExtraction_GetRetainCallback(long jarg1, ThumbnailExtraction jarg1_);
    public static final native long ThumbnailExtraction_GetReleaseCallback(long jarg1, ThumbnailExtraction jarg1_);
    public static final native long ThumbnailExtraction_GetUserContext(long jarg1, ThumbnailExtraction jarg1_);
    /**
     * Takes no argument and returns a long, the same shape as GetLocalTimeMicros.
     */
    public static final native long SyeCore_Global_GetLocalTimeMicros();
    /**
     * Returns a String with no argument; its value does not depend on any object state.
     */
    public static final native String SyeCore_Global_GitVersion();
    public static final native String SyeCore_Global_BuildTag();
    /**
     * SetVideoCapabilities, SetVideoLimitations and SetAudioCapabilities each take one object and
     * no instance, matching the no-argument GetVideoCapabilities, GetVideoLimitations and
     * GetAudioCapabilities.
     */
    public static final native void SyeCore_Global_SetVideoCapabilities(long jarg1, VideoCapabilities jarg1_);
    public static final native void SyeCore_Global_SetVideoLimitations(long jarg1, VideoLimitations jarg1_);
    public static final native void SyeCore_Global_SetAudioCapabilities(long jarg1, AudioCapabilities jarg1_);
    /**
     * Style colors are int fields and textAttributes is a short; new_Style__SWIG_0 takes three
     * ints and a short in that order.
     */
    public static final native void Style_textColor_set(long jarg1, Style jarg1_, int jarg2);
    public static final native int Style_textColor_get(long jarg1, Style jarg1_);
    public static final native void Style_bgColor_set(long jarg1, Style jarg1_, int jarg2);
    public static final native int Style_bgColor_get(long jarg1, Style jarg1_);
    public static final native void Style_bgAttribute_set(long jarg1, Style jarg1_, int jarg2);
    public static final native int Style_bgAttribute_get(long jarg1, Style jarg1_);
    /**
     * textAttributes is a short, the type isSet and isNotSet take as their second argument, so a
     * stored value can be tested directly.
     */
    public static final native void Style_textAttributes_set(long jarg1, Style jarg1_, short jarg2);
    public static final native short Style_textAttributes_get(long jarg1, Style jarg1_);
    /**
     * Returns a boolean about the style without changing it, unlike
     * Style_adjustToCompleteDisplayableCharacterStyle on the next line, which returns nothing.
     */
    public static final native boolean Style_isNoStyle(long jarg1, Style jarg1_);
    /**
     * Returns nothing, so any adjustment is made to the Style at jarg1 itself.
     */
    public static final native void Style_adjustToCompleteDisplayableCharacterStyle(long jarg1, Style jarg1_);
    /**
     * Takes no argument and returns a Style address.
     */
    public static final native long Style_defaultDisplayableCharactertyle();
    /**
     * Takes a CEA708_RowToken and returns a String; styledString takes a Style and a String.
     */
    public static final native String StyledString(long jarg1, CEA708_RowToken jarg1_);
    /**
     * Takes a short stream type and returns a String. StreamTypeToMediaType and
     * VideoCodecFromStreamType take the same short.
     */
    public static final native String StreamTypeString(short jarg1);
    public static final native int StreamTypeToMediaType(short jarg1);
    /**
     * StateToString and PlayerStateToString both take ints but are separate entries.
     */
    public static final native String StateToString(int jarg1);
    /**
     * Takes an int, the same type SouthBridge_StopStream receives as its reason argument.
     */
    public static final native String StopReasonToString(int jarg1);
    /**
     * numClearBytes is a Java short, so counts above 32,767 wrap when narrowed. numEncryptedBytes
     * is an int.
     */
    public static final native void Subsample_numClearBytes_set(long jarg1, Subsample jarg1_, short jarg2);
    public static final native short Subsample_numClearBytes_get(long jarg1, Subsample jarg1_);
    public static final native void Subsample_numEncryptedBytes_set(long jarg1, Subsample jarg1_, int jarg2);
    public static final native int Subsample_numEncryptedBytes_get(long jarg1, Subsample jarg1_);
    /**
     * Returns the global ThumbnailPreferences address; SyeCore_Global_SetThumbnailPreferences
     * takes one.
     */
    public static final native long SyeCore_Global_GetThumbnailPreferences();
    public static final native void SyeCore_Global_SetThumbnailPreferences(long jarg1, ThumbnailPreferences jarg1_);
    /**
     * Takes no argument and returns nothing, so there is no result to test.
     */
    public static final native void TeardownNorthBridge();
    public static final native void TeardownSouthBridge();
    /**
     * ThumbDistInfo holds four ints; ThumbDistInfo_IsValid returns a boolean computed from them.
     */
    public static final native void ThumbDistInfo_targetInterval_set(long jarg1, ThumbDistInfo jarg1_, int jarg2);
    public static final native int ThumbDistInfo_targetInterval_get(long jarg1, ThumbDistInfo jarg1_);
    public static final native void ThumbDistInfo_targetQuality_set(long jarg1, ThumbDistInfo jarg1_, int jarg2);
    public static final native int ThumbDistInfo_targetQuality_get(long jarg1, ThumbDistInfo jarg1_);
    public static final native void ThumbDistInfo_prePassInterval_set(long jarg1, ThumbDistInfo jarg1_, int jarg2);
    public static final native int ThumbDistInfo_prePassInterval_get(long jarg1, ThumbDistInfo jarg1_);
    public static final native void ThumbDistInfo_prePassQuality_set(long jarg1, ThumbDistInfo jarg1_, int jarg2);
    public static final native int ThumbDistInfo_prePassQuality_get(long jarg1, ThumbDistInfo jarg1_);
    /**
     * Returns a boolean without changing the fields.
     */
    public static final native boolean ThumbDistInfo_IsValid(long jarg1, ThumbDistInfo jarg1_);
    /**
     * Credentials, timeout and supplement each have a setter and a getter. SyeDomain has its own
     * credentials pair.
     */
    public static final native void SyeSystem_SetCredentials(long jarg1, SyeSystem jarg1_, String jarg2);
    public static final native String SyeSystem_Credentials(long jarg1, SyeSystem jarg1_);
    /**
     * The timeout is an int, so the largest value is about 24.8 days in milliseconds.
     */
    public static final native void SyeSystem_SetTimeoutMillis(long jarg1, SyeSystem jarg1_, int jarg2);
    public static final native int SyeSystem_TimeoutMillis(long jarg1, SyeSystem jarg1_);
    public static final native void SyeSystem_SetSupplement(long jarg1, SyeSystem jarg1_, String jarg2);
    public static final native String SyeSystem_Supplement(long jarg1, SyeSystem jarg1_);
    /**
     * Domains returns a long; AddDomain takes a SyeDomain address with its proxy.
     */
    public static final native long SyeSystem_Domains(long jarg1, SyeSystem jarg1_);
    public static final native void SyeSystem_AddDomain(long jarg1, SyeSystem jarg1_, long jarg2, SyeDomain jarg2_);
    /**
     * fromJSON fills the SyeSystem at jarg2 and returns a boolean. toJSON returns a String from an
     * existing system.
     */
    public static final native boolean SyeSystem_fromJSON(String jarg1, long jarg2, SyeSystem jarg2_);
    public static final native String SyeSystem_toJSON(long jarg1, SyeSystem jarg1_);
    /**
     * A SyeDomain is built with zero, two or three Strings (new_SyeDomain overloads) and filled
     * through these setters.
     */
    public static final native void SyeDomain_SetCredentials(long jarg1, SyeDomain jarg1_, String jarg2);
    public static final native String SyeDomain_Credentials(long jarg1, SyeDomain jarg1_);
    /**
     * Adds one base URL per call; SyeDomain_URLs returns a long.
     */
    public static final native void SyeDomain_AddBaseURL(long jarg1, SyeDomain jarg1_, String jarg2);
    public static final native void SyeDomain_SetName(long jarg1, SyeDomain jarg1_, String jarg2);
    public static final native String SyeDomain_Name(long jarg1, SyeDomain jarg1_);
    public static final native long SyeDomain_URLs(long jarg1, SyeDomain jarg1_);
    /**
     * The kid and key are Strings; read them only where needed and do not log them.
     */
    public static final native void SyeDrmKey_kid_set(long jarg1, SyeDrmKey jarg1_, String jarg2);
    public static final native String SyeDrmKey_kid_get(long jarg1, SyeDrmKey jarg1_);
    public static final native void SyeDrmKey_key_set(long jarg1, SyeDrmKey jarg1_, String jarg2);
    public static final native String SyeDrmKey_key_get(long jarg1, SyeDrmKey jarg1_);
    /**
     * new_SyeSyncPlayerCallback takes a PlayerCallback and a SyncConfig. This type then exposes
     * the same On... entries as PlayerCallback plus drift and reset entries.
     */
    public static final native void SyeSyncPlayerCallback_Reset(long jarg1, SyeSyncPlayerCallback jarg1_);
    public static final native void SyeSyncPlayerCallback_OnSyeDrmKeys(long jarg1, SyeSyncPlayerCallback jarg1_, long jarg2, VectorSyeCoreSyeDrmKey jarg2_);
    public static final native void SyeSyncPlayerCallback_OnStudioDrmInfo(long jarg1, SyeSyncPlayerCallback jarg1_, long jarg2, VectorSyeCoreStudioDrmInfo jarg2_);
    public static final native void SyeSyncPlayerCallback_OnStreamingError(long jarg1, SyeSyncPlayerCallback jarg1_, int jarg2, String jarg3);
    public static final native void SyeSyncPlayerCallback_OnError(long jarg1, SyeSyncPlayerCallback jarg1_, int jarg2, String jarg3);
    public static final native void SyeSyncPlayerCallback_OnErrorRetry(long jarg1, SyeSyncPlayerCallback jarg1_, int jarg2, String jarg3, int jarg4);
    public static final native void SyeSyncPlayerCallback_OnAvailableAudioTracks(long jarg1, SyeSyncPlayerCallback jarg1_, long jarg2, VectorSharedPtrSyeCoreAudioTrack jarg2_);
    public static final native void SyeSyncPlayerCallback_OnAvailableVideoTracks(long jarg1, SyeSyncPlayerCallback jarg1_, long jarg2, VectorSharedPtrSyeCoreVideoTrack jarg2_);
    public static final native void SyeSyncPlayerCallback_OnAudioStreamChange(long jarg1, SyeSyncPlayerCallback jarg1_, long jarg2, AudioStreamInfo jarg2_);
    public static final native void SyeSyncPlayerCallback_OnVideoStreamChange(long jarg1, SyeSyncPlayerCallback jarg1_, long jarg2, VideoStreamInfo jarg2_);
    public static final native void SyeSyncPlayerCallback_OnAudioSample(long jarg1, SyeSyncPlayerCallback jarg1_, long jarg2, AudioSample jarg2_);
    public static final native void SyeSyncPlayerCallback_OnVideoSample(long jarg1, SyeSyncPlayerCallback jarg1_, long jarg2, VideoSample jarg2_);
    /**
     * ResetDriftAnchor takes only the callback address; GetCurrentDriftMicros returns a long.
     */
    public static final native void SyeSyncPlayerCallback_ResetDriftAnchor(long jarg1, SyeSyncPlayerCallback jarg1_);
    public static final native long SyeSyncPlayerCallback_GetCurrentDriftMicros(long jarg1, SyeSyncPlayerCallback jarg1_);
    /**
     * Takes a long position. A caller reporting positions in a loop passes one value per call.
     */
    public static final native void SyeSyncPlayerCallback_ReportPlaybackPositionMicros(long jarg1, SyeSyncPlayerCallback jarg1_, long jarg2);
    public static final native void SyeSyncPlayerCallback_OnAvailableClosedCaptionsChannels(long jarg1, SyeSyncPlayerCallback jarg1_, long jarg2, SetCEA608ChannelIndex jarg2_);
    public static final native void SyeSyncPlayerCallback_OnCEA708(long jarg1, SyeSyncPlayerCallback jarg1_, long jarg2, CCDisplay jarg2_);
    public static final native void SyeSyncPlayerCallback_OnAvailableClosedCaptionsServices(long jarg1, SyeSyncPlayerCallback jarg1_, long jarg2, SetCEA708ServiceIndex jarg2_);
    public static final native void SyeSyncPlayerCallback_OnTimeToFirstFrame(long jarg1, SyeSyncPlayerCallback jarg1_, int jarg2, int jarg3);
    public static final native void SyeSyncPlayerCallback_OnEgressAllocated(long jarg1, SyeSyncPlayerCallback jarg1_, int jarg2);
    public static final native void SyeSyncPlayerCallback_OnEgressContact(long jarg1, SyeSyncPlayerCallback jarg1_, int jarg2);
    public static final native void SyeSyncPlayerCallback_OnFrontendSuccess(long jarg1, SyeSyncPlayerCallback jarg1_, long jarg2, FrontendInfo jarg2_);
    public static final native void SyeSyncPlayerCallback_OnFrontendError(long jarg1, SyeSyncPlayerCallback jarg1_, int jarg2, long jarg3, FrontendInfo jarg3_, String jarg4);
    public static final native void SyeSyncPlayerCallback_OnStateChange(long jarg1, SyeSyncPlayerCallback jarg1_, int jarg2, int jarg3);
    public static final native void SyeSyncPlayerCallback_OnTimelineUpdate(long jarg1, SyeSyncPlayerCallback jarg1_, long jarg2, TimelineInfo jarg2_);
    public static final native void SyeSyncPlayerCallback_OnStopInternal(long jarg1, SyeSyncPlayerCallback jarg1_);
    public static final native void SyeSyncPlayerCallback_OnNotificationMessage(long jarg1, SyeSyncPlayerCallback jarg1_, long jarg2, NotificationMessage jarg2_);
    /**
     * Converts a shared-pointer address of this sync callback to its base class for use by a
     * base-typed proxy.
     */
    public static final native long SyeSyncPlayerCallback_SWIGSmartPtrUpcast(long jarg1);

  /**
   * cacheStartUtcMillis is a long and cacheDurationMillis an int, so a duration tops out at about
   * 24.8 days.
   */
  public final static native int ThumbnailMetadata_cacheDurationMillis_get(long jarg1, ThumbnailMetadata jarg1_);
  public final static native void ThumbnailMetadata_cacheDurationMillis_set(long jarg1, ThumbnailMetadata jarg1_, int jarg2);
  public final static native long ThumbnailMetadata_cacheStartUtcMillis_get(long jarg1, ThumbnailMetadata jarg1_);
  public final static native void ThumbnailMetadata_cacheStartUtcMillis_set(long jarg1, ThumbnailMetadata jarg1_, long jarg2);
  /**
   * Returns the address of the ThumbnailSample inside the metadata; it dies with the metadata.
   */
  public final static native long ThumbnailMetadata_sample_get(long jarg1, ThumbnailMetadata jarg1_);
  public final static native void ThumbnailMetadata_sample_set(long jarg1, ThumbnailMetadata jarg1_, long jarg2, ThumbnailSample jarg2_);

  /**
   * If a caller turns maxMemoryMB into bytes as MB * 1024 * 1024 in int arithmetic, 2,048 gives
   * 2,147,483,648, one past Integer.MAX_VALUE, which wraps to -2,147,483,648. Widen to long first.
   */
  public final static native int ThumbnailPreferences_maxMemoryMB_get(long jarg1, ThumbnailPreferences jarg1_);
  public final static native void ThumbnailPreferences_maxMemoryMB_set(long jarg1, ThumbnailPreferences jarg1_, int jarg2);
  public final static native int ThumbnailPreferences_numChannelsCached_get(long jarg1, ThumbnailPreferences jarg1_);
  public final static native void ThumbnailPreferences_numChannelsCached_set(long jarg1, ThumbnailPreferences jarg1_, int jarg2);
  public final static native int ThumbnailPreferences_width_get(long jarg1, ThumbnailPreferences jarg1_);
  public final static native void ThumbnailPreferences_width_set(long jarg1, ThumbnailPreferences jarg1_, int jarg2);

  /**
   * GetData returns a bare address; getDataLength and copyToByteArray give Java access to the same
   * bytes.
   */
  public final static native long ThumbnailSample_GetData(long jarg1, ThumbnailSample jarg1_);
  public final static native int ThumbnailSample_GetHeight(long jarg1, ThumbnailSample jarg1_);
  public final static native int ThumbnailSample_GetImageCodec(long jarg1, ThumbnailSample jarg1_);
  public final static native String ThumbnailSample_GetMimeType(long jarg1, ThumbnailSample jarg1_);
  /**
   * IsReference reports a boolean. GetReference and GetReferenceContext return bare longs that
   * Java can only pass along.
   */
  public final static native long ThumbnailSample_GetReference(long jarg1, ThumbnailSample jarg1_);
  public final static native long ThumbnailSample_GetReferenceContext(long jarg1, ThumbnailSample jarg1_);
  public final static native long ThumbnailSample_GetUtcServerTimeMillis(long jarg1, ThumbnailSample jarg1_);
  public final static native int ThumbnailSample_GetWidth(long jarg1, ThumbnailSample jarg1_);
  public final static native boolean ThumbnailSample_IsReference(long jarg1, ThumbnailSample jarg1_);
  /**
   * Fills the given byte array; its length must first be narrowed from the long of
   * ThumbnailSample_getDataLength.
   */
  public final static native void ThumbnailSample_copyToByteArray(long jarg1, ThumbnailSample jarg1_, byte[] jarg2);
  public final static native long ThumbnailSample_getDataLength(long jarg1, ThumbnailSample jarg1_);

  /**
   * TimelineData holds a UTC position, a short content type and a local time, each set on its own.
   */
  public final static native long TimelineData_currentUtcPosMillis_get(long jarg1, TimelineData jarg1_);
  public final static native void TimelineData_currentUtcPosMillis_set(long jarg1, TimelineData jarg1_, long jarg2);
  public final static native short TimelineData_enhancedContentType_get(long jarg1, TimelineData jarg1_);
  public final static native void TimelineData_enhancedContentType_set(long jarg1, TimelineData jarg1_, short jarg2);
  public final static native long TimelineData_localApplyTimeMicros_get(long jarg1, TimelineData jarg1_);
  public final static native void TimelineData_localApplyTimeMicros_set(long jarg1, TimelineData jarg1_, long jarg2);

  /**
   * TimelineInfo is a flat record of fields; PlayerCallback_OnTimelineUpdate delivers one, and
   * new_TimelineInfo__SWIG_1 copies one.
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
  /**
   * The fill rate is a double, the only floating-point field in TimelineInfo.
   */
  public final static native double TimelineInfo_thumbnailFillrate_get(long jarg1, TimelineInfo jarg1_);
  public final static native void TimelineInfo_thumbnailFillrate_set(long jarg1, TimelineInfo jarg1_, double jarg2);

  /**
   * Returns the address of the audio track vector inside the manifest; the setter copies a whole
   * vector.
   */
  public final static native long TrackManifest_audioTracks_get(long jarg1, TrackManifest jarg1_);
  public final static native void TrackManifest_audioTracks_set(long jarg1, TrackManifest jarg1_, long jarg2, VectorSyeCoreSBAudioTrack jarg2_);
  public final static native long TrackManifest_videoTracks_get(long jarg1, TrackManifest jarg1_);
  public final static native void TrackManifest_videoTracks_set(long jarg1, TrackManifest jarg1_, long jarg2, VectorSyeCoreSBVideoTrack jarg2_);

  /**
   * Takes a String, two shorts, an int and a long, and returns a new UDPTransport address.
   */
  public final static native long UDPTransportFactory_CreateUDPTransport(long jarg1, UDPTransportFactory jarg1_, String jarg2, short jarg3, short jarg4, int jarg5, long jarg6);
  /**
   * Takes a bare long and returns a long.
   */
  public final static native long UDPTransportFactory_GetTransportWeb(long jarg1, UDPTransportFactory jarg1_, long jarg2);

  /**
   * Returns a boolean, so a caller can test whether the send went through.
   */
  public final static native boolean UDPTransport_Send(long jarg1, UDPTransport jarg1_, long jarg2, int jarg3);
  /**
   * StartReceive takes a bare long; StopReceive takes only the transport address.
   */
  public final static native void UDPTransport_StartReceive(long jarg1, UDPTransport jarg1_, long jarg2);
  public final static native void UDPTransport_StopReceive(long jarg1, UDPTransport jarg1_);

  /**
   * clear empties the vector. Addresses previously taken from doGet on this vector must not be
   * used afterwards.
   */
  public final static native void VectorCEA608DisplayColumn_clear(long jarg1, VectorCEA608DisplayColumn jarg1_);
  /**
   * Appends a copy of the element. If size reached capacity, the vector reallocates, and every
   * address earlier returned by doGet becomes invalid.
   */
  public final static native void VectorCEA608DisplayColumn_doAdd__SWIG_0(long jarg1, VectorCEA608DisplayColumn jarg1_, long jarg2, DisplayColumn jarg2_);
  /**
   * Inserts a copy before the given index: on a, b, c, inserting x at 1 gives a, x, b, c. In
   * SWIG's vector mapping an index outside 0 to size raises IndexOutOfBoundsException.
   */
  public final static native void VectorCEA608DisplayColumn_doAdd__SWIG_1(long jarg1, VectorCEA608DisplayColumn jarg1_, int jarg2, long jarg3, DisplayColumn jarg3_);
  /**
   * Returns capacity as an int; doReserve can raise it so later appends up to that count do not
   * reallocate.
   */
  public final static native int VectorCEA608DisplayColumn_doCapacity(long jarg1, VectorCEA608DisplayColumn jarg1_);
  /**
   * Returns the address of the element in place, not a copy. An index outside 0 to size-1 raises
   * IndexOutOfBoundsException in SWIG's mapping.
   */
  public final static native long VectorCEA608DisplayColumn_doGet(long jarg1, VectorCEA608DisplayColumn jarg1_, int jarg2);
  /**
   * Removes the element at the index and returns a copy of it; elements after it shift down by
   * one.
   */
  public final static native long VectorCEA608DisplayColumn_doRemove(long jarg1, VectorCEA608DisplayColumn jarg1_, int jarg2);
  /**
   * Removes the half-open range from the first index up to, but not including, the second. On size
   * 5, removing 1 to 3 drops indices 1 and 2, leaving size 3.
   */
  public final static native void VectorCEA608DisplayColumn_doRemoveRange(long jarg1, VectorCEA608DisplayColumn jarg1_, int jarg2, int jarg3);
  /**
   * Reserves capacity for at least the given count. Reserving less than the current capacity has
   * no effect on a std::vector.
   */
  public final static native void VectorCEA608DisplayColumn_doReserve(long jarg1, VectorCEA608DisplayColumn jarg1_, int jarg2);
  /**
   * Replaces the element at the index and returns a copy of the old value, which needs its own
   * delete_DisplayColumn.
   */
  public final static native long VectorCEA608DisplayColumn_doSet(long jarg1, VectorCEA608DisplayColumn jarg1_, int jarg2, long jarg3, DisplayColumn jarg3_);
  /**
   * Returns the size as an int. In SWIG's mapping, a size too large for an int raises an exception
   * instead of wrapping.
   */
  public final static native int VectorCEA608DisplayColumn_doSize(long jarg1, VectorCEA608DisplayColumn jarg1_);
  public final static native boolean VectorCEA608DisplayColumn_isEmpty(long jarg1, VectorCEA608DisplayColumn jarg1_);

  /**
   * The row token vector is what VectorVectorCEA708RowToken holds per row; Window_rows_get returns
   * that outer vector.
   */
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

  /**
   * CCDisplay_windows_get returns a vector of this type, and new_CCDisplay overloads take one.
   */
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
   * PlayerCallback_OnAvailableAudioTracks and Player_GetAvailableAudioTracks deliver this vector
   * type.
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

  /**
   * RtcPeerContext addresses are kept in this vector; the rest of its entries follow the same
   * pattern as the other vectors.
   */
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

  /**
   * Elements here are ints, so doGet, doSet and doRemove return values, not addresses. There is no
   * element lifetime to manage.
   */
  public final static native void VectorSyeCoreMediaType_clear(long jarg1, VectorSyeCoreMediaType jarg1_);
  public final static native void VectorSyeCoreMediaType_doAdd__SWIG_0(long jarg1, VectorSyeCoreMediaType jarg1_, int jarg2);
  public final static native void VectorSyeCoreMediaType_doAdd__SWIG_1(long jarg1, VectorSyeCoreMediaType jarg1_, int jarg2, int jarg3);
  public final static native int VectorSyeCoreMediaType_doCapacity(long jarg1, VectorSyeCoreMediaType jarg1_);
  public final static native int VectorSyeCoreMediaType_doGet(long jarg1, VectorSyeCoreMediaType jarg1_, int jarg2);
  public final static native int VectorSyeCoreMediaType_doRemove(long jarg1, VectorSyeCoreMediaType jarg1_, int jarg2);
  public final static native void VectorSyeCoreMediaType_doRemoveRange(long jarg1, VectorSyeCoreMediaType jarg1_, int jarg2, int jarg3);
  public final static native void VectorSyeCoreMediaType_doReserve(long jarg1, VectorSyeCoreMediaType jarg1_, int jarg2);
  public final static native int VectorSyeCoreMediaType_doSet(long jarg1, VectorSyeCoreMediaType jarg1_, int jarg2, int jarg3);
  public final static native int VectorSyeCoreMediaType_doSize(long jarg1, VectorSyeCoreMediaType jarg1_);
  public final static native boolean VectorSyeCoreMediaType_isEmpty(long jarg1, VectorSyeCoreMediaType jarg1_);

  /**
   * MultiPlayerReport_info_get returns this vector's address; doGet results point into the
   * report's storage.
   */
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

  /**
   * StudioDrmInfo_pssh_get returns a vector of this type. Its remaining entries appear further
   * down the class.
   */
  public final static native void VectorSyeCorePssh_clear(long jarg1, VectorSyeCorePssh jarg1_);
  public final static native void VectorSyeCorePssh_doAdd__SWIG_0(long jarg1, VectorSyeCorePssh jarg1_, long jarg2, Pssh jarg2_);
  public final static native void VectorSyeCorePssh_doAdd__SWIG_1(long jarg1, VectorSyeCorePssh jarg1_, int jarg2, long jarg3, Pssh jarg3_);

  /**
   * PlayerCallback_OnSyeDrmKeys and the SyeSyncPlayerCallback equivalent deliver this vector of
   * keys.
   */
  public final static native boolean VectorSyeCoreSyeDrmKey_isEmpty(long jarg1, VectorSyeCoreSyeDrmKey jarg1_);
  public final static native int VectorSyeCoreSyeDrmKey_doSize(long jarg1, VectorSyeCoreSyeDrmKey jarg1_);
  public final static native long VectorSyeCoreSyeDrmKey_doRemove(long jarg1, VectorSyeCoreSyeDrmKey jarg1_, int jarg2);
  public final static native void VectorSyeCoreSyeDrmKey_doRemoveRange(long jarg1, VectorSyeCoreSyeDrmKey jarg1_, int jarg2, int jarg3);
  public final static native void VectorSyeCoreSyeDrmKey_doReserve(long jarg1, VectorSyeCoreSyeDrmKey jarg1_, int jarg2);
  public final static native int VectorSyeCoreSyeDrmKey_doCapacity(long jarg1, VectorSyeCoreSyeDrmKey jarg1_);
  public final static native void VectorSyeCoreSyeDrmKey_doAdd__SWIG_0(long jarg1, VectorSyeCoreSyeDrmKey jarg1_, long jarg2, SyeDrmKey jarg2_);
  public final static native void VectorSyeCoreSyeDrmKey_doAdd__SWIG_1(long jarg1, VectorSyeCoreSyeDrmKey jarg1_, int jarg2, long jarg3, SyeDrmKey jarg3_);
  public final static native long VectorSyeCoreSyeDrmKey_doGet(long jarg1, VectorSyeCoreSyeDrmKey jarg1_, int jarg2);
  public final static native long VectorSyeCoreSyeDrmKey_doSet(long jarg1, VectorSyeCoreSyeDrmKey jarg1_, int jarg2, long jarg3, SyeDrmKey jarg3_);
  public final static native void VectorSyeCoreSyeDrmKey_clear(long jarg1, VectorSyeCoreSyeDrmKey jarg1_);
  /**
   * MediaSample_subsamples_get and VideoSample_subsamples_get return vectors of this type.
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
   * RtcPeerContext_Answer takes a fingerprint vector of this type as its last argument.
   */
  public final static native void VectorSyeCoreWebTransportFingerprint_clear(long jarg1, VectorSyeCoreWebTransportFingerprint jarg1_);
  public final static native void VectorSyeCoreWebTransportFingerprint_doAdd__SWIG_0(long jarg1, VectorSyeCoreWebTransportFingerprint jarg1_, long jarg2, WebTransportFingerprint jarg2_);
  public final static native void VectorSyeCoreWebTransportFingerprint_doAdd__SWIG_1(long jarg1, VectorSyeCoreWebTransportFingerprint jarg1_, int jarg2, long jarg3, WebTransportFingerprint jarg3_);
  /**
   * The view resolution vector follows the same indexing rules as the other vectors, with
   * ViewResolution elements.
   */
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
   * Elements are EgressEndpoint objects; RtcPeerContext_Answer takes a vector of this type.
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
  /**
   * VideoCapabilities_codecSupport_get returns a vector of this type.
   */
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
  /**
   * PlayerCallback_OnStudioDrmInfo delivers a vector of this type.
   */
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
  /**
   * TrackManifest_videoTracks_get returns a vector of this type.
   */
  public final static native void VectorSyeCoreSBVideoTrack_clear(long jarg1, VectorSyeCoreSBVideoTrack jarg1_);
  public final static native boolean VectorSyeCoreSBVideoTrack_isEmpty(long jarg1, VectorSyeCoreSBVideoTrack jarg1_);
  public final static native int VectorSyeCoreSBVideoTrack_doSize(long jarg1, VectorSyeCoreSBVideoTrack jarg1_);
  public final static native long VectorSyeCoreSBVideoTrack_doRemove(long jarg1, VectorSyeCoreSBVideoTrack jarg1_, int jarg2);
  public final static native void VectorSyeCoreSBVideoTrack_doRemoveRange(long jarg1, VectorSyeCoreSBVideoTrack jarg1_, int jarg2, int jarg3);
  public final static native void VectorSyeCoreSBVideoTrack_doReserve(long jarg1, VectorSyeCoreSBVideoTrack jarg1_, int jarg2);
  public final static native int VectorSyeCoreSBVideoTrack_doCapacity(long jarg1, VectorSyeCoreSBVideoTrack jarg1_);
  public final static native void VectorSyeCoreSBVideoTrack_doAdd__SWIG_0(long jarg1, VectorSyeCoreSBVideoTrack jarg1_, long jarg2, SyeCore_SB_VideoTrack jarg2_);
  public final static native void VectorSyeCoreSBVideoTrack_doAdd__SWIG_1(long jarg1, VectorSyeCoreSBVideoTrack jarg1_, int jarg2, long jarg3, SyeCore_SB_VideoTrack jarg3_);
  public final static native long VectorSyeCoreSBVideoTrack_doGet(long jarg1, VectorSyeCoreSBVideoTrack jarg1_, int jarg2);
  public final static native long VectorSyeCoreSBVideoTrack_doSet(long jarg1, VectorSyeCoreSBVideoTrack jarg1_, int jarg2, long jarg3, SyeCore_SB_VideoTrack jarg3_);
  /**
   * PlayerMetrics_events_get returns a vector of this type.
   */
  public final static native void VectorSyeCoreSBPlayerEvent_clear(long jarg1, VectorSyeCoreSBPlayerEvent jarg1_);
  public final static native boolean VectorSyeCoreSBPlayerEvent_isEmpty(long jarg1, VectorSyeCoreSBPlayerEvent jarg1_);
  public final static native int VectorSyeCoreSBPlayerEvent_doSize(long jarg1, VectorSyeCoreSBPlayerEvent jarg1_);
  public final static native long VectorSyeCoreSBPlayerEvent_doRemove(long jarg1, VectorSyeCoreSBPlayerEvent jarg1_, int jarg2);
  public final static native void VectorSyeCoreSBPlayerEvent_doRemoveRange(long jarg1, VectorSyeCoreSBPlayerEvent jarg1_, int jarg2, int jarg3);
  public final static native void VectorSyeCoreSBPlayerEvent_doReserve(long jarg1, VectorSyeCoreSBPlayerEvent jarg1_, int jarg2);
  public final static native int VectorSyeCoreSBPlayerEvent_doCapacity(long jarg1, VectorSyeCoreSBPlayerEvent jarg1_);
  public final static native void VectorSyeCoreSBPlayerEvent_doAdd__SWIG_0(long jarg1, VectorSyeCoreSBPlayerEvent jarg1_, long jarg2, PlayerEvent jarg2_);
  public final static native void VectorSyeCoreSBPlayerEvent_doAdd__SWIG_1(long jarg1, VectorSyeCoreSBPlayerEvent jarg1_, int jarg2, long jarg3, PlayerEvent jarg3_);
  public final static native long VectorSyeCoreSBPlayerEvent_doGet(long jarg1, VectorSyeCoreSBPlayerEvent jarg1_, int jarg2);
  public final static native long VectorSyeCoreSBPlayerEvent_doSet(long jarg1, VectorSyeCoreSBPlayerEvent jarg1_, int jarg2, long jarg3, PlayerEvent jarg3_);
  /**
   * PlayerMetrics_dynamic_metrics_get returns a vector of this type.
   */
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
  /**
   * BridgeEvent elements are built with new_BridgeEvent overloads taking an int and one or two
   * longs.
   */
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
  /**
   * TrackManifest_audioTracks_get returns a vector of this type.
   */
  public final static native void VectorSyeCoreSBAudioTrack_clear(long jarg1, VectorSyeCoreSBAudioTrack jarg1_);
  public final static native boolean VectorSyeCoreSBAudioTrack_isEmpty(long jarg1, VectorSyeCoreSBAudioTrack jarg1_);
  public final static native int VectorSyeCoreSBAudioTrack_doSize(long jarg1, VectorSyeCoreSBAudioTrack jarg1_);
  public final static native long VectorSyeCoreSBAudioTrack_doRemove(long jarg1, VectorSyeCoreSBAudioTrack jarg1_, int jarg2);
  public final static native void VectorSyeCoreSBAudioTrack_doRemoveRange(long jarg1, VectorSyeCoreSBAudioTrack jarg1_, int jarg2, int jarg3);
  public final static native void VectorSyeCoreSBAudioTrack_doReserve(long jarg1, VectorSyeCoreSBAudioTrack jarg1_, int jarg2);
  public final static native int VectorSyeCoreSBAudioTrack_doCapacity(long jarg1, VectorSyeCoreSBAudioTrack jarg1_);
  public final static native void VectorSyeCoreSBAudioTrack_doAdd__SWIG_0(long jarg1, VectorSyeCoreSBAudioTrack jarg1_, long jarg2, SyeCore_SB_AudioTrack jarg2_);
  public final static native void VectorSyeCoreSBAudioTrack_doAdd__SWIG_1(long jarg1, VectorSyeCoreSBAudioTrack jarg1_, int jarg2, long jarg3, SyeCore_SB_AudioTrack jarg3_);
  public final static native long VectorSyeCoreSBAudioTrack_doGet(long jarg1, VectorSyeCoreSBAudioTrack jarg1_, int jarg2);
  public final static native long VectorSyeCoreSBAudioTrack_doSet(long jarg1, VectorSyeCoreSBAudioTrack jarg1_, int jarg2, long jarg3, SyeCore_SB_AudioTrack jarg3_);
  /**
   * These Pssh entries complete the vector whose add entries appear earlier.
   */
  public final static native boolean VectorSyeCorePssh_isEmpty(long jarg1, VectorSyeCorePssh jarg1_);
  public final static native int VectorSyeCorePssh_doSize(long jarg1, VectorSyeCorePssh jarg1_);
  public final static native long VectorSyeCorePssh_doRemove(long jarg1, VectorSyeCorePssh jarg1_, int jarg2);
  public final static native void VectorSyeCorePssh_doRemoveRange(long jarg1, VectorSyeCorePssh jarg1_, int jarg2, int jarg3);
  public final static native void VectorSyeCorePssh_doReserve(long jarg1, VectorSyeCorePssh jarg1_, int jarg2);
  public final static native int VectorSyeCorePssh_doCapacity(long jarg1, VectorSyeCorePssh jarg1_);
  public final static native long VectorSyeCorePssh_doGet(long jarg1, VectorSyeCorePssh jarg1_, int jarg2);
  public final static native long VectorSyeCorePssh_doSet(long jarg1, VectorSyeCorePssh jarg1_, int jarg2, long jarg3, Pssh jarg3_);

    /**
     * These WebTransportFingerprint entries complete the vector whose clear and add entries appear
     * earlier.
     */
    public final static native int VectorSyeCoreWebTransportFingerprint_doCapacity(long jarg1, VectorSyeCoreWebTransportFingerprint jarg1_);
    public final static native long VectorSyeCoreWebTransportFingerprint_doGet(long jarg1, VectorSyeCoreWebTransportFingerprint jarg1_, int jarg2);
    public final static native long VectorSyeCoreWebTransportFingerprint_doRemove(long jarg1, VectorSyeCoreWebTransportFingerprint jarg1_, int jarg2);
    public final static native void VectorSyeCoreWebTransportFingerprint_doRemoveRange(long jarg1, VectorSyeCoreWebTransportFingerprint jarg1_, int jarg2, int jarg3);
    public final static native void VectorSyeCoreWebTransportFingerprint_doReserve(long jarg1, VectorSyeCoreWebTransportFingerprint jarg1_, int jarg2);
    public final static native long VectorSyeCoreWebTransportFingerprint_doSet(long jarg1, VectorSyeCoreWebTransportFingerprint jarg1_, int jarg2, long jarg3, WebTransportFingerprint jarg3_);
    public final static native int VectorSyeCoreWebTransportFingerprint_doSize(long jarg1, VectorSyeCoreWebTransportFingerprint jarg1_);
    public final static native boolean VectorSyeCoreWebTransportFingerprint_isEmpty(long jarg1, VectorSyeCoreWebTransportFingerprint jarg1_);
    /**
     * Elements cross as bare longs with no proxy type, so Java holds only their addresses and
     * cannot check what they point at.
     */
    public final static native void VectorVectorCEA608RowToken_clear(long jarg1, VectorVectorCEA608RowToken jarg1_);
    public final static native void VectorVectorCEA608RowToken_doAdd__SWIG_0(long jarg1, VectorVectorCEA608RowToken jarg1_, long jarg2);
    public final static native void VectorVectorCEA608RowToken_doAdd__SWIG_1(long jarg1, VectorVectorCEA608RowToken jarg1_, int jarg2, long jarg3);
    public final static native int VectorVectorCEA608RowToken_doCapacity(long jarg1, VectorVectorCEA608RowToken jarg1_);
    public final static native long VectorVectorCEA608RowToken_doGet(long jarg1, VectorVectorCEA608RowToken jarg1_, int jarg2);
    public final static native long VectorVectorCEA608RowToken_doRemove(long jarg1, VectorVectorCEA608RowToken jarg1_, int jarg2);
    public final static native void VectorVectorCEA608RowToken_doRemoveRange(long jarg1, VectorVectorCEA608RowToken jarg1_, int jarg2, int jarg3);
    public final static native void VectorVectorCEA608RowToken_doReserve(long jarg1, VectorVectorCEA608RowToken jarg1_, int jarg2);
    public final static native long VectorVectorCEA608RowToken_doSet(long jarg1, VectorVectorCEA608RowToken jarg1_, int jarg2, long jarg3);
    public final static native int VectorVectorCEA608RowToken_doSize(long jarg1, VectorVectorCEA608RowToken jarg1_);
    public final static native boolean VectorVectorCEA608RowToken_isEmpty(long jarg1, VectorVectorCEA608RowToken jarg1_);
    /**
     * Window_rows_get returns a vector of this type; each element is a VectorCEA708RowToken.
     */
    public final static native void VectorVectorCEA708RowToken_clear(long jarg1, VectorVectorCEA708RowToken jarg1_);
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
     * Returns the address of the codec support vector inside the capabilities.
     */
    public final static native long VideoCapabilities_codecSupport_get(long jarg1, VideoCapabilities jarg1_);
    public final static native void VideoCapabilities_codecSupport_set(long jarg1, VideoCapabilities jarg1_, long jarg2, VectorSyeCoreVideoCodecSupport jarg2_);
    public final static native int VideoCapabilities_videoPathDelayMs_get(long jarg1, VideoCapabilities jarg1_);
    public final static native void VideoCapabilities_videoPathDelayMs_set(long jarg1, VideoCapabilities jarg1_, int jarg2);
    /**
     * Maps the short stream type to an int codec; MediaSample_streamType_get supplies that short.
     */
    public final static native int VideoCodecFromStreamType(short jarg1);
    /**
     * VideoCodecSupport holds three ints; new_VideoCodecSupport__SWIG_1 takes three ints.
     */
    public final static native int VideoCodecSupport_codec_get(long jarg1, VideoCodecSupport jarg1_);
    public final static native void VideoCodecSupport_codec_set(long jarg1, VideoCodecSupport jarg1_, int jarg2);
    public final static native int VideoCodecSupport_level_get(long jarg1, VideoCodecSupport jarg1_);
    public final static native void VideoCodecSupport_level_set(long jarg1, VideoCodecSupport jarg1_, int jarg2);
    public final static native int VideoCodecSupport_profile_get(long jarg1, VideoCodecSupport jarg1_);
    public final static native void VideoCodecSupport_profile_set(long jarg1, VideoCodecSupport jarg1_, int jarg2);
    /**
     * VideoLimitations holds two ints; SyeCore_Global_SetVideoLimitations takes one.
     */
    public final static native int VideoLimitations_maxBitrate_get(long jarg1, VideoLimitations jarg1_);
    public final static native void VideoLimitations_maxBitrate_set(long jarg1, VideoLimitations jarg1_, int jarg2);
    public final static native int VideoLimitations_maxHeight_get(long jarg1, VideoLimitations jarg1_);
    public final static native void VideoLimitations_maxHeight_set(long jarg1, VideoLimitations jarg1_, int jarg2);
    /**
     * VideoPreferences holds three ints; Player_SetVideoPreferences takes one.
     */
    public final static native int VideoPreferences_bsmvVariant_get(long jarg1, VideoPreferences jarg1_);
    public final static native void VideoPreferences_bsmvVariant_set(long jarg1, VideoPreferences jarg1_, int jarg2);
    public final static native int VideoPreferences_maxBitrate_get(long jarg1, VideoPreferences jarg1_);
    public final static native void VideoPreferences_maxBitrate_set(long jarg1, VideoPreferences jarg1_, int jarg2);
    public final static native int VideoPreferences_maxHeight_get(long jarg1, VideoPreferences jarg1_);
    public final static native void VideoPreferences_maxHeight_set(long jarg1, VideoPreferences jarg1_, int jarg2);
    /**
     * VideoSample mixes Strings, ints, booleans, longs and bare addresses.
     */
    public final static native String VideoSample_codecMime_get(long jarg1, VideoSample jarg1_);
    public final static native void VideoSample_codecMime_set(long jarg1, VideoSample jarg1_, String jarg2);
    public final static native int VideoSample_codec_get(long jarg1, VideoSample jarg1_);
    public final static native void VideoSample_codec_set(long jarg1, VideoSample jarg1_, int jarg2);
    /**
     * Fills the array; size it from VideoSample_getDataLength.
     */
    public final static native void VideoSample_copyToByteArray(long jarg1, VideoSample jarg1_, byte[] jarg2);
    public final static native void VideoSample_copyToByteBuffer(long jarg1, VideoSample jarg1_, ByteBuffer jarg2, long jarg3, long jarg4);
    public final static native long VideoSample_data_get(long jarg1, VideoSample jarg1_);
    public final static native void VideoSample_data_set(long jarg1, VideoSample jarg1_, long jarg2);
    /**
     * decodeOnly, discontinuity and displayImmediately are separate booleans, each set on its own.
     */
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
    public final static native long VideoSample_dts_get(long jarg1, VideoSample jarg1_);
    public final static native void VideoSample_dts_set(long jarg1, VideoSample jarg1_, long jarg2);
    public final static native int VideoSample_framerateDen_get(long jarg1, VideoSample jarg1_);
    public final static native void VideoSample_framerateDen_set(long jarg1, VideoSample jarg1_, int jarg2);
    public final static native int VideoSample_framerateNum_get(long jarg1, VideoSample jarg1_);
    public final static native void VideoSample_framerateNum_set(long jarg1, VideoSample jarg1_, int jarg2);
    /**
     * Returns a long; the same narrowing rule as for AudioSample_getDataLength applies.
     */
    public final static native long VideoSample_getDataLength(long jarg1, VideoSample jarg1_);
    public final static native int VideoSample_height_get(long jarg1, VideoSample jarg1_);
    public final static native void VideoSample_height_set(long jarg1, VideoSample jarg1_, int jarg2);
    public final static native boolean VideoSample_idr_get(long jarg1, VideoSample jarg1_);
    public final static native void VideoSample_idr_set(long jarg1, VideoSample jarg1_, boolean jarg2);
    public final static native boolean VideoSample_isEncrypted_get(long jarg1, VideoSample jarg1_);
    public final static native void VideoSample_isEncrypted_set(long jarg1, VideoSample jarg1_, boolean jarg2);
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
    public final static native void VideoSample_subsamples_set(long jarg1, VideoSample jarg1_, long jarg2, VectorSyeCoreSubsample jarg2_);
    /**
     * Returns the address of the SyncMetadata inside the sample.
     */
    public final static native long VideoSample_syncMetadata_get(long jarg1, VideoSample jarg1_);
    public final static native void VideoSample_syncMetadata_set(long jarg1, VideoSample jarg1_, long jarg2, SyncMetadata jarg2_);
    public final static native int VideoSample_timescale_get(long jarg1, VideoSample jarg1_);
    public final static native void VideoSample_timescale_set(long jarg1, VideoSample jarg1_, int jarg2);
    public final static native long VideoSample_vps_get(long jarg1, VideoSample jarg1_);
    public final static native void VideoSample_vps_set(long jarg1, VideoSample jarg1_, long jarg2);
    public final static native int VideoSample_width_get(long jarg1, VideoSample jarg1_);
    public final static native void VideoSample_width_set(long jarg1, VideoSample jarg1_, int jarg2);
    /**
     * VideoStreamInfo exposes six int getters; VideoTrack exposes three of the same kinds.
     */
    public final static native int VideoStreamInfo_GetBitrate(long jarg1, VideoStreamInfo jarg1_);
    public final static native int VideoStreamInfo_GetFramerateDen(long jarg1, VideoStreamInfo jarg1_);
    public final static native int VideoStreamInfo_GetFramerateNum(long jarg1, VideoStreamInfo jarg1_);
    public final static native int VideoStreamInfo_GetHeight(long jarg1, VideoStreamInfo jarg1_);
    public final static native int VideoStreamInfo_GetVideoCodec(long jarg1, VideoStreamInfo jarg1_);
    public final static native int VideoStreamInfo_GetWidth(long jarg1, VideoStreamInfo jarg1_);
    /**
     * VideoTrack has getters only; PlayerCallback_OnAvailableVideoTracks delivers them.
     */
    public final static native int VideoTrack_GetBitrate(long jarg1, VideoTrack jarg1_);
    public final static native int VideoTrack_GetHeight(long jarg1, VideoTrack jarg1_);
    public final static native int VideoTrack_GetWidth(long jarg1, VideoTrack jarg1_);
    /**
     * new_ViewResolution__SWIG_1 takes two ints.
     */
    public final static native int ViewResolution_heightPx_get(long jarg1, ViewResolution jarg1_);
    public final static native void ViewResolution_heightPx_set(long jarg1, ViewResolution jarg1_, int jarg2);
    public final static native int ViewResolution_widthPx_get(long jarg1, ViewResolution jarg1_);
    public final static native void ViewResolution_widthPx_set(long jarg1, ViewResolution jarg1_, int jarg2);
    /**
     * Each fingerprint is two Strings.
     */
    public final static native String WebTransportFingerprint_algorithm_get(long jarg1, WebTransportFingerprint jarg1_);
    public final static native void WebTransportFingerprint_algorithm_set(long jarg1, WebTransportFingerprint jarg1_, String jarg2);
    public final static native String WebTransportFingerprint_hash_get(long jarg1, WebTransportFingerprint jarg1_);
    public final static native void WebTransportFingerprint_hash_set(long jarg1, WebTransportFingerprint jarg1_, String jarg2);
    /**
     * Returns nothing, so any computed values are written into the Window or the passed objects.
     * It takes two ints, a Rect, DTVCCSettings and DTVCCFontRatios.
     */
    public final static native void Window_CalculateMetrics(long jarg1, Window jarg1_, int jarg2, int jarg3, long jarg4, Rect jarg4_, long jarg5, DTVCCSettings jarg5_, long jarg6, DTVCCFontRatios jarg6_);
    /**
     * Anchor and position fields are ints set independently.
     */
    public final static native int Window_anchorHorizontal_get(long jarg1, Window jarg1_);
    public final static native void Window_anchorHorizontal_set(long jarg1, Window jarg1_, int jarg2);
    public final static native int Window_anchorPoint_get(long jarg1, Window jarg1_);
    public final static native void Window_anchorPoint_set(long jarg1, Window jarg1_, int jarg2);
    public final static native int Window_anchorVertical_get(long jarg1, Window jarg1_);
    public final static native void Window_anchorVertical_set(long jarg1, Window jarg1_, int jarg2);
    /**
     * Returns the address of the Rect inside the window; the setter copies a Rect.
     */
    public final static native long Window_area_get(long jarg1, Window jarg1_);
    public final static native void Window_area_set(long jarg1, Window jarg1_, long jarg2, Rect jarg2_);
    public final static native int Window_ax_get(long jarg1, Window jarg1_);
    public final static native void Window_ax_set(long jarg1, Window jarg1_, int jarg2);
    public final static native int Window_ay_get(long jarg1, Window jarg1_);
    public final static native void Window_ay_set(long jarg1, Window jarg1_, int jarg2);
    /**
     * Border and fill colors are each stored as both a CEA708_Color and a ColorRGB.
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
    /**
     * fontHeight is an int and fontRatio a double.
     */
    public final static native int Window_fontHeight_get(long jarg1, Window jarg1_);
    public final static native void Window_fontHeight_set(long jarg1, Window jarg1_, int jarg2);
    public final static native double Window_fontRatio_get(long jarg1, Window jarg1_);
    public final static native void Window_fontRatio_set(long jarg1, Window jarg1_, double jarg2);
    public final static native int Window_justification_get(long jarg1, Window jarg1_);
    public final static native void Window_justification_set(long jarg1, Window jarg1_, int jarg2);
    /**
     * maxRowLength, numColumns and numRows are separate int fields.
     */
    public final static native int Window_maxRowLength_get(long jarg1, Window jarg1_);
    public final static native void Window_maxRowLength_set(long jarg1, Window jarg1_, int jarg2);
    public final static native int Window_numColumns_get(long jarg1, Window jarg1_);
    public final static native void Window_numColumns_set(long jarg1, Window jarg1_, int jarg2);
    public final static native int Window_numRows_get(long jarg1, Window jarg1_);
    public final static native void Window_numRows_set(long jarg1, Window jarg1_, int jarg2);
    /**
     * relPos is a boolean field.
     */
    public final static native boolean Window_relPos_get(long jarg1, Window jarg1_);
    public final static native void Window_relPos_set(long jarg1, Window jarg1_, boolean jarg2);
    /**
     * Returns the address of the row vector inside the window.
     */
    public final static native long Window_rows_get(long jarg1, Window jarg1_);
    public final static native void Window_rows_set(long jarg1, Window jarg1_, long jarg2, VectorVectorCEA708RowToken jarg2_);
    /**
     * Each delete_ entry frees the native object at the address. The proxy must forget the address
     * afterwards so it is never freed twice.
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
    /**
     * Frees the Player; addresses obtained from it must not be used afterwards.
     */
    public final static native void delete_Player(long jarg1);
    /**
     * Frees the callback. Once a director is linked to a Java object, the reference switches
     * decide which side must call this.
     */
    public final static native void delete_PlayerCallback(long jarg1);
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

  /**
   * Builds an Action from four ints.
   */
  public final static native long new_Action(int jarg1, int jarg2, int jarg3, int jarg4);
  /**
   * Empty-argument and one-String overloads build AudioCapabilities.
   */
  public final static native long new_AudioCapabilities__SWIG_0();
  public final static native long new_AudioCapabilities__SWIG_1(String jarg1);
  public final static native long new_AudioCodecSupport(int jarg1);
  public final static native long new_AudioPreferences__SWIG_0();
  public final static native long new_AudioPreferences__SWIG_1(String jarg1);
  public final static native long new_AudioSample();
  /**
   * BridgeEvent overloads take an int and one or two longs.
   */
  public final static native long new_BridgeEvent__SWIG_0(int jarg1, long jarg2);
  public final static native long new_BridgeEvent__SWIG_1(int jarg1, long jarg2, long jarg3);
  /**
   * Builds a row token from a String address, a Style proxy and an int.
   */
  public final static native long new_CEA608_RowToken(long jarg1, Style jarg2, int jarg3);
  public final static native long new_CCDisplay__SWIG_0();
  /**
   * CCDisplay overloads 1 and 2 share a Java signature, so SWIG tells them apart by their suffixed
   * names.
   */
  public final static native long new_CCDisplay__SWIG_1(long jarg1, VectorCEA708Window jarg2, long jarg3, int jarg4);
  public final static native long new_CCDisplay__SWIG_2(long jarg1, VectorCEA708Window jarg2, long jarg3, int jarg4);
  public final static native long new_CEA708_Color__SWIG_0();
  /**
   * CEA708_Color can be built empty, from a short, or from three ints.
   */
  public final static native long new_CEA708_Color__SWIG_1(short jarg1);
  public final static native long new_CEA708_Color__SWIG_2(int jarg1, int jarg2, int jarg3);
  public final static native long new_CEA708_RowToken__SWIG_0();
  public final static native long new_CEA708_RowToken__SWIG_1(long jarg1, CEA608_RowToken jarg1_);
  public final static native long new_ColorJavascript(long jarg1, ColorRGB jarg1_);
  public final static native long new_ColorRGB__SWIG_0();
  /**
   * ColorRGB can be built empty, from three ints, or from one int.
   */
  public final static native long new_ColorRGB__SWIG_1(int jarg1, int jarg2, int jarg3);
  public final static native long new_ColorRGB__SWIG_2(int jarg1);
  public final static native long new_DTVCCFontRatios__SWIG_0();
  public final static native long new_DTVCCFontRatios__SWIG_1(String jarg1);
  public final static native long new_DTVCCSettings__SWIG_0();
  /**
   * DTVCCSettings can be built empty, from a String and an int, or from a String.
   */
  public final static native long new_DTVCCSettings__SWIG_1(String jarg1, int jarg2);
  public final static native long new_DTVCCSettings__SWIG_2(String jarg1);
  public final static native long new_DeviceInfo();
  public final static native long new_DisplayColumn(String jarg1);
  public final static native long new_DisplayRow(int jarg1);
  /**
   * Takes a String, a short, an int and a short, so the port narrowing rule applies to the short
   * arguments.
   */
  public final static native long new_EgressEndpoint(String jarg1, short jarg2, int jarg3, short jarg4);
  public final static native long new_FrontendInfo__SWIG_0();
  public final static native long new_FrontendInfo__SWIG_1(String jarg1, String jarg2);
  /**
   * Copies an existing FrontendInfo into a new object owned by the caller.
   */
  public final static native long new_FrontendInfo__SWIG_2(long jarg1, FrontendInfo jarg1_);
  public final static native long new_HTTPSession();
  public final static native long new_HTTPSessionFactory();
  /**
   * Copies a callback into a new object.
   */
  public final static native long new_HTTPSession_Callback(long jarg1, HTTPSession_Callback jarg1_);
  public final static native long new_ListString__SWIG_0();
  public final static native long new_ListString__SWIG_1(long jarg1, ListString jarg1_);
  /**
   * Builds a list holding the given number of copies of one String.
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
   * Builds a Player from a SyeSystem, a PlayerConfig, a PlayerCallback and a PlayerQuery, all
   * passed by address with proxies.
   */
  public final static native long new_Player(long jarg1, SyeSystem jarg1_, long jarg2, PlayerConfig jarg2_, long jarg3, PlayerCallback jarg3_, long jarg4, PlayerQuery jarg4_);
  /**
   * Creates a native callback that director_connect can later link to a Java subclass.
   */
  public final static native long new_PlayerCallback();
  public final static native long new_PlayerCallbackForMemoryPool();
  public final static native long new_PlayerConfig();
  public final static native long new_PlayerEvent__SWIG_0();
  public final static native long new_PlayerEvent__SWIG_1(int jarg1, long jarg2);
  /**
   * Takes four longs followed by seven ints, matching the counts of PlayerMetrics' long and int
   * scalar fields.
   */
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
  /**
   * Style overloads take from zero to four arguments: three ints and a short at most.
   */
  public final static native long new_Style__SWIG_0(int jarg1, int jarg2, int jarg3, short jarg4);
  public final static native long new_Style__SWIG_1(int jarg1, int jarg2, int jarg3);
  public final static native long new_Style__SWIG_2(int jarg1, int jarg2);
  public final static native long new_Style__SWIG_3(int jarg1);
  public final static native long new_Style__SWIG_4();
  public final static native long new_Subsample();
  /**
   * Takes two Strings and four ints.
   */
  public final static native long new_SyeCore_SB_AudioTrack__SWIG_0(String jarg1, String jarg2, int jarg3, int jarg4, int jarg5, int jarg6);
  public final static native long new_SyeCore_SB_AudioTrack__SWIG_1();
  public final static native long new_SyeCore_SB_NotificationMessage();
  public final static native long new_SyeCore_SB_VideoTrack(int jarg1, int jarg2, int jarg3);
  public final static native long new_SyeDomain__SWIG_0();
  /**
   * SyeDomain overloads take zero, two or three Strings.
   */
  public final static native long new_SyeDomain__SWIG_1(String jarg1, String jarg2);
  public final static native long new_SyeDomain__SWIG_2(String jarg1, String jarg2, String jarg3);
  public final static native long new_SyeDrmKey();
  /**
   * The boolean overload adds a flag to the PlayerCallback and SyncConfig pair.
   */
  public final static native long new_SyeSyncPlayerCallback__SWIG_0(long jarg1, PlayerCallback jarg1_, long jarg2, SyncConfig jarg2_, boolean jarg3);
  public final static native long new_SyeSyncPlayerCallback__SWIG_1(long jarg1, PlayerCallback jarg1_, long jarg2, SyncConfig jarg2_);
  public final static native long new_SyeSystem__SWIG_0();
  /**
   * Builds a SyeSystem from one SyeDomain and a String.
   */
  public final static native long new_SyeSystem__SWIG_1(long jarg1, SyeDomain jarg1_, String jarg2);
  public final static native long new_SyncConfig();
  public final static native long new_SyncMetadata();
  public final static native long new_ThumbDistInfo();
  /**
   * Takes three bare longs.
   */
  public final static native long new_ThumbnailExtraction(long jarg1, long jarg2, long jarg3);
  public final static native long new_ThumbnailMetadata();
  public final static native long new_ThumbnailPreferences__SWIG_0();
  public final static native long new_ThumbnailPreferences__SWIG_1(String jarg1);
  public final static native long new_TimelineData();
  public final static native long new_TimelineInfo__SWIG_0();
  /**
   * Copies a TimelineInfo into a new object.
   */
  public final static native long new_TimelineInfo__SWIG_1(long jarg1, TimelineInfo jarg1_);
  public final static native long new_TrackManifest();
  /**
   * Vector overloads build an empty vector, a copy of another, or a given count of copies of one
   * element.
   */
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
   * Builds a vector of ints filled with copies of one value.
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
   * Fill overload whose element crosses as a bare long without a proxy.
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
  /**
   * Takes width and height as two ints.
   */
  public final static native long new_ViewResolution__SWIG_1(int jarg1, int jarg2);
  public final static native long new_WebTransportFingerprint();
  public final static native long new_Window();
  /**
   * Builds a thumbnail sample record; scp_sb_thumbnail_sample_free and
   * delete_scp_sb_thumbnail_sample are its cleanup entries.
   */
  public final static native long new_scp_sb_thumbnail_sample();
  /**
   * Destructors for the remaining types, matching the new_ entries above.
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
  /**
   * Frees the record itself; scp_sb_thumbnail_sample_free is a separate entry.
   */
  public final static native void delete_scp_sb_thumbnail_sample(long jarg1);
  /**
   * isSet and isNotSet take an int and a short and return a boolean.
   */
  public final static native boolean isSet(int jarg1, short jarg2);
  public final static native boolean isNotSet(int jarg1, short jarg2);
  /**
   * Takes a Style and a String and returns a new String.
   */
  public final static native String styledString(long jarg1, Style jarg1_, String jarg2);
  /**
   * Reads the constant through JNI on each call; cache the long if it is used in a loop.
   */
  public final static native long kNoTrack_get();
  /**
   * Renders a channel index set as a String.
   */
  public final static native String toJSON(long jarg1, SetCEA608ChannelIndex jarg1_);
  /**
   * Takes a DisplayRow and returns an address.
   */
  public final static native long tokenizeRow(long jarg1, DisplayRow jarg1_);
  /**
   * data is a bare address and data_size a long.
   */
  public final static native long scp_sb_thumbnail_sample_data_get(long jarg1, scp_sb_thumbnail_sample jarg1_);
  public final static native void scp_sb_thumbnail_sample_data_set(long jarg1, scp_sb_thumbnail_sample jarg1_, long jarg2);
  public final static native long scp_sb_thumbnail_sample_data_size_get(long jarg1, scp_sb_thumbnail_sample jarg1_);
  public final static native void scp_sb_thumbnail_sample_data_size_set(long jarg1, scp_sb_thumbnail_sample jarg1_, long jarg2);
  /**
   * Returns nothing.
   */
  public final static native void scp_sb_thumbnail_sample_free(long jarg1, scp_sb_thumbnail_sample jarg1_);
  public final static native int scp_sb_thumbnail_sample_height_get(long jarg1, scp_sb_thumbnail_sample jarg1_);
  public final static native void scp_sb_thumbnail_sample_height_set(long jarg1, scp_sb_thumbnail_sample jarg1_, int jarg2);
  public final static native int scp_sb_thumbnail_sample_width_get(long jarg1, scp_sb_thumbnail_sample jarg1_);
  public final static native void scp_sb_thumbnail_sample_width_set(long jarg1, scp_sb_thumbnail_sample jarg1_, int jarg2);
  /**
   * server_utc_millis is a long.
   */
  public final static native long scp_sb_thumbnail_sample_server_utc_millis_get(long jarg1, scp_sb_thumbnail_sample jarg1_);
  public final static native void scp_sb_thumbnail_sample_server_utc_millis_set(long jarg1, scp_sb_thumbnail_sample jarg1_, long jarg2);
  /**
   * Private native initializer, reachable only from the static block at the top of the class.
   */
  private final static native void swig_module_init();
}
