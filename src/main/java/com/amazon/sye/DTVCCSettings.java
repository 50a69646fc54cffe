/*
 * Wraps a native settings object and forwards every getter, setter and query to native code
 * through the handle. Enum values cross the boundary as ints converted with swigToEnum and
 * swigValue, while colors cross as native ColorRGB pointers. Nine properties have a Get, a Set, an
 * Is...Overrided query and a Use...StreamSetting call. AspectRatio, JSONFormat, PenSize and
 * SafeTitleArea have only Get and Set. A wrapper built by any constructor owns its native object,
 * and delete, which finalize also runs, frees that object at most once.
 */
package com.amazon.sye;

public class DTVCCSettings {
  /**
   * True while the Java side is responsible for freeing the native object. delete clears it before
   * the native free, so a second call cannot free again.
   */
  public transient boolean owned;
  /**
   * Address of the native object, or 0 after delete; every accessor passes it to native code as
   * the receiver.
   */
  public transient long nativeHandle;

  /**
   * Adopts an existing native pointer and takes ownership of it, so delete will free it; the
   * public constructors below all funnel through here.
   */
  public DTVCCSettings(long cPtr) {
    owned = true;
    nativeHandle = cPtr;
  }

  public AspectRatio GetAspectRatio() {
    return AspectRatio.swigToEnum(syendk_WrapperJNI.DTVCCSettings_GetAspectRatio(nativeHandle, this));
  }

  public FontStyle GetFontStyle() {
    return FontStyle.swigToEnum(syendk_WrapperJNI.DTVCCSettings_GetFontStyle(nativeHandle, this));
  }

  public DecoderListener GetJSONFormat() {
    return DecoderListener.swigToEnum(syendk_WrapperJNI.DTVCCSettings_GetJSONFormat(nativeHandle, this));
  }

  public PenSize GetPenSize() {
    return PenSize.swigToEnum(syendk_WrapperJNI.DTVCCSettings_GetPenSize(nativeHandle, this));
  }

  public SafeTitleArea GetSafeTitleArea() {
    return SafeTitleArea.swigToEnum(syendk_WrapperJNI.DTVCCSettings_GetSafeTitleArea(nativeHandle, this));
  }

  public ColorRGB GetTextBackgroundColor() {
    // Each call wraps the returned pointer in a new ColorRGB, so repeated calls give distinct Java
    // objects.
    return new ColorRGB(syendk_WrapperJNI.DTVCCSettings_GetTextBackgroundColor(nativeHandle, this));
  }

  public Opacity GetTextBackgroundOpacity() {
    return Opacity.swigToEnum(syendk_WrapperJNI.DTVCCSettings_GetTextBackgroundOpacity(nativeHandle, this));
  }

  public ColorRGB GetTextColor() {
    return new ColorRGB(syendk_WrapperJNI.DTVCCSettings_GetTextColor(nativeHandle, this));
  }

  public ColorRGB GetTextEdgeColor() {
    return new ColorRGB(syendk_WrapperJNI.DTVCCSettings_GetTextEdgeColor(nativeHandle, this));
  }

  public EdgeStyle GetTextEdgeStyle() {
    return EdgeStyle.swigToEnum(syendk_WrapperJNI.DTVCCSettings_GetTextEdgeStyle(nativeHandle, this));
  }

  public Opacity GetTextOpacity() {
    return Opacity.swigToEnum(syendk_WrapperJNI.DTVCCSettings_GetTextOpacity(nativeHandle, this));
  }

  public ColorRGB GetWindowFillColor() {
    return new ColorRGB(syendk_WrapperJNI.DTVCCSettings_GetWindowFillColor(nativeHandle, this));
  }

  public Opacity GetWindowOpacity() {
    return Opacity.swigToEnum(syendk_WrapperJNI.DTVCCSettings_GetWindowOpacity(nativeHandle, this));
  }

  public boolean IsFontStyleOverrided() {
    return syendk_WrapperJNI.DTVCCSettings_IsFontStyleOverrided(nativeHandle, this);
  }

  public boolean IsTextBackgroundColorOverrided() {
    return syendk_WrapperJNI.DTVCCSettings_IsTextBackgroundColorOverrided(nativeHandle, this);
  }

  public boolean IsTextBackgroundOpacityOverrided() {
    return syendk_WrapperJNI.DTVCCSettings_IsTextBackgroundOpacityOverrided(nativeHandle, this);
  }

  public boolean IsTextColorOverrided() {
    return syendk_WrapperJNI.DTVCCSettings_IsTextColorOverrided(nativeHandle, this);
  }

  public boolean IsTextEdgeColorOverrided() {
    return syendk_WrapperJNI.DTVCCSettings_IsTextEdgeColorOverrided(nativeHandle, this);
  }

  public boolean IsTextEdgeStyleOverrided() {
    return syendk_WrapperJNI.DTVCCSettings_IsTextEdgeStyleOverrided(nativeHandle, this);
  }

  public boolean IsTextOpacityOverrided() {
    return syendk_WrapperJNI.DTVCCSettings_IsTextOpacityOverrided(nativeHandle, this);
  }

  public boolean IsWindowFillColorOverrided() {
    return syendk_WrapperJNI.DTVCCSettings_IsWindowFillColorOverrided(nativeHandle, this);
  }

  public boolean IsWindowOpacityOverrided() {
    return syendk_WrapperJNI.DTVCCSettings_IsWindowOpacityOverrided(nativeHandle, this);
  }

  /**
   * Enum setters call swigValue on the argument, so passing null throws NullPointerException
   * before native code is reached.
   */
  public void SetAspectRatio(AspectRatio aspectRatio) {
    syendk_WrapperJNI.DTVCCSettings_SetAspectRatio(nativeHandle, this, aspectRatio.swigValue());
  }

  public void SetFontStyle(FontStyle font) {
    syendk_WrapperJNI.DTVCCSettings_SetFontStyle(nativeHandle, this, font.swigValue());
  }

  public void SetJSONFormat(DecoderListener format) {
    // Unlike the other enum setters, this sends the constant's code field rather than swigValue,
    // and a null format throws NullPointerException.
    syendk_WrapperJNI.DTVCCSettings_SetJSONFormat(nativeHandle, this, format.code);
  }

  public void SetPenSize(PenSize penSize) {
    syendk_WrapperJNI.DTVCCSettings_SetPenSize(nativeHandle, this, penSize.swigValue());
  }

  public void SetSafeTitleArea(SafeTitleArea safeTitleArea) {
    syendk_WrapperJNI.DTVCCSettings_SetSafeTitleArea(nativeHandle, this, safeTitleArea.swigValue());
  }

  public void SetTextBackgroundColor(ColorRGB textBgRGB) {
    // Color setters accept null and pass it to native code as pointer 0 together with the Java
    // reference.
    syendk_WrapperJNI.DTVCCSettings_SetTextBackgroundColor(nativeHandle, this, textBgRGB == null ? 0L : textBgRGB.nativePtr, textBgRGB);
  }

  public void SetTextBackgroundOpacity(Opacity opacity) {
    syendk_WrapperJNI.DTVCCSettings_SetTextBackgroundOpacity(nativeHandle, this, opacity.swigValue());
  }

  public void SetTextColor(ColorRGB textColor) {
    syendk_WrapperJNI.DTVCCSettings_SetTextColor(nativeHandle, this, textColor == null ? 0L : textColor.nativePtr, textColor);
  }

  public void SetTextEdgeColor(ColorRGB textEdgeRGB) {
    syendk_WrapperJNI.DTVCCSettings_SetTextEdgeColor(nativeHandle, this, textEdgeRGB == null ? 0L : textEdgeRGB.nativePtr, textEdgeRGB);
  }

  public void SetTextEdgeStyle(EdgeStyle textEdgeStyle) {
    syendk_WrapperJNI.DTVCCSettings_SetTextEdgeStyle(nativeHandle, this, textEdgeStyle.swigValue());
  }

  public void SetTextOpacity(Opacity textOpacity) {
    syendk_WrapperJNI.DTVCCSettings_SetTextOpacity(nativeHandle, this, textOpacity.swigValue());
  }

  public void SetWindowFillColor(ColorRGB windowFillRGB) {
    syendk_WrapperJNI.DTVCCSettings_SetWindowFillColor(nativeHandle, this, windowFillRGB == null ? 0L : windowFillRGB.nativePtr, windowFillRGB);
  }

  public void SetWindowOpacity(Opacity opacity) {
    syendk_WrapperJNI.DTVCCSettings_SetWindowOpacity(nativeHandle, this, opacity.swigValue());
  }

  /**
   * These Use...StreamSetting calls send no value, only the handle, unlike the matching setters.
   */
  public void UseFontStyleStreamSetting() {
    syendk_WrapperJNI.DTVCCSettings_UseFontStyleStreamSetting(nativeHandle, this);
  }

  public void UseTextBackgroundColorStreamSetting() {
    syendk_WrapperJNI.DTVCCSettings_UseTextBackgroundColorStreamSetting(nativeHandle, this);
  }

  public void UseTextBackgroundOpacityStreamSetting() {
    syendk_WrapperJNI.DTVCCSettings_UseTextBackgroundOpacityStreamSetting(nativeHandle, this);
  }

  public void UseTextColorStreamSetting() {
    syendk_WrapperJNI.DTVCCSettings_UseTextColorStreamSetting(nativeHandle, this);
  }

  public void UseTextEdgeColorStreamSetting() {
    syendk_WrapperJNI.DTVCCSettings_UseTextEdgeColorStreamSetting(nativeHandle, this);
  }

  public void UseTextEdgeStyleStreamSetting() {
    syendk_WrapperJNI.DTVCCSettings_UseTextEdgeStyleStreamSetting(nativeHandle, this);
  }

  public void UseTextOpacityStreamSetting() {
    syendk_WrapperJNI.DTVCCSettings_UseTextOpacityStreamSetting(nativeHandle, this);
  }

  public void UseWindowFillColorStreamSetting() {
    syendk_WrapperJNI.DTVCCSettings_UseWindowFillColorStreamSetting(nativeHandle, this);
  }

  public void UseWindowOpacityStreamSetting() {
    syendk_WrapperJNI.DTVCCSettings_UseWindowOpacityStreamSetting(nativeHandle, this);
  }

  /**
   * Synchronized so that an explicit delete and the finalizer cannot both free the native object;
   * after the first call nativeHandle is 0 and later calls do nothing.
   */
  public synchronized void delete() {
    if (nativeHandle != 0) {
      if (owned) {
        owned = false;
        syendk_WrapperJNI.delete_DTVCCSettings(nativeHandle);
      }
      // Cleared even when not owned, so a non-owning wrapper also stops referring to the native
      // object.
      nativeHandle = 0;
    }
  }

  @Override
  @SuppressWarnings("deprecation")
  public final void finalize() {
    // Frees the native object when the wrapper is finalized, if delete was not called first.
    delete();
  }

  public DTVCCSettings(String language, DecoderListener format) {
    // Reads format.code, so a null format throws NullPointerException before any native object is
    // created.
    this(syendk_WrapperJNI.new_DTVCCSettings__SWIG_1(language, format.code));
  }

  public DTVCCSettings() {
    this(syendk_WrapperJNI.new_DTVCCSettings__SWIG_0());
  }

  public DTVCCSettings(String language) {
    this(syendk_WrapperJNI.new_DTVCCSettings__SWIG_2(language));
  }

}
