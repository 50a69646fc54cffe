/*
 * Wraps a native preferences object holding codec, channel count and language; every accessor
 * forwards nativePtr and this to the JNI layer, and delete, called directly or by finalize, frees
 * the native object once.
 */
package com.amazon.sye;

/**
 * Conveyor of AudioCodec and language selections.
 */
public class AudioPreferences {
	// transient allows the serialization services to ignore these fields
	public transient boolean owned;
	public transient long nativePtr;

	/**
	 * Marks the instance as owner even for a pointer passed in, so delete will free it.
	 */
	public AudioPreferences(long nativePtr) {
		owned = true;
		this.nativePtr = nativePtr;
	}

	public synchronized void delete() {
		if(nativePtr != 0) {
			if (owned) {
				owned = false;
				syendk_WrapperJNI.delete_AudioPreferences(nativePtr);
			}
			nativePtr = 0;
		}
	}

	@Override
	@SuppressWarnings("deprecation")
	public final void finalize() {
		delete();
	}

	public int getChannels() { return syendk_WrapperJNI.AudioPreferences_channels_get(nativePtr, this); }

	/**
	 * An unknown native code makes AudioCodec.swigToEnum throw IllegalArgumentException.
	 */
	public AudioCodec getCodec() { return AudioCodec.swigToEnum(syendk_WrapperJNI.AudioPreferences_codec_get(nativePtr, this)); }

	public String getLanguage() { return syendk_WrapperJNI.AudioPreferences_language_get(nativePtr, this); }

	public void setChannels(int channels) { syendk_WrapperJNI.AudioPreferences_channels_set(nativePtr, this, channels); }

	/**
	 * A null codec throws NullPointerException before native code is reached.
	 */
	public void setCodec(AudioCodec codec) { syendk_WrapperJNI.AudioPreferences_codec_set(nativePtr, this, codec.swigValue()); }

	public void setLanguage(String language) { syendk_WrapperJNI.AudioPreferences_language_set(nativePtr, this, language); }

	public AudioPreferences() {
    this(syendk_WrapperJNI.new_AudioPreferences__SWIG_0());
  }

	public AudioPreferences(String language) {
    this(syendk_WrapperJNI.new_AudioPreferences__SWIG_1(language));
  }

}
