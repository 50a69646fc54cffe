package com.amazon.sye;

/**
 * Interface representing an audio stream available within the Presentation.
 * 
 */
public class AudioStreamInfo {
	// transient allows the serialization services to ignore these fields
	public transient boolean owned = true;
	public transient long nativePtr;

	/**
	 * Ownership defaults to true, so this wrapper frees the native stream info once delete() runs
	 * or the object is finalized.
	 */
	public AudioStreamInfo(long nativePtr) {
		this.nativePtr = nativePtr;
	}

	/**
	 * Get the audio codec for this stream.
	 * @return the audio codec for this stream.
	 */
	
	public AudioCodec GetAudioCodec() {
	  // Throws IllegalArgumentException if the native value matches no AudioCodec.
	  return AudioCodec.swigToEnum(syendk_WrapperJNI.AudioStreamInfo_GetAudioCodec(nativePtr, this));
	}

	/**
	 * Get the audio codec profile for this stream.
	 * @return the audio profile for this stream.
	 */
	
	public AudioCodecProfile GetAudioCodecProfile() {
	  // Throws IllegalArgumentException if the native value matches no AudioCodecProfile.
	  return AudioCodecProfile.swigToEnum(syendk_WrapperJNI.AudioStreamInfo_GetAudioCodecProfile(nativePtr, this));
	}

	/**
	 * Get the language for this stream.
	 * @return the language for this stream.
	 */
	
	public String GetLanguage() {
		return syendk_WrapperJNI.AudioStreamInfo_GetLanguage(nativePtr, this);
	}
	/**
	 * Get the language description for this stream.
	 * @return the language description for this stream.
	 */
	
	public String GetLanguageDescription() {
		return syendk_WrapperJNI.AudioStreamInfo_GetLanguageDescription(nativePtr, this);
	}
	/**
	 * Get the number of channels for this stream.
	 * @return the number of channels for this stream.
	 */
	
	public int GetNumChannels() {
		return syendk_WrapperJNI.AudioStreamInfo_GetNumChannels(nativePtr, this);
	}
	/**
	 * Get the sample rate for this stream.
	 * @return the sample rate for this stream.
	 */
	
	public int GetSamplerate() {
		return syendk_WrapperJNI.AudioStreamInfo_GetSamplerate(nativePtr, this);
	}

	/**
	 * Idempotent: ownership is dropped before the native delete and the pointer is zeroed, so a
	 * later delete() or finalize does nothing. Any accessor called afterwards passes 0 to native
	 * code.
	 */
	public synchronized void delete() {
		if(nativePtr != 0) {
			if (owned) {
				owned = false;
				syendk_WrapperJNI.delete_AudioStreamInfo(nativePtr);
			}
			nativePtr = 0;
		}
	}

	@Override
	@SuppressWarnings("deprecation")
	public final void finalize() {
		delete();
	}

}
