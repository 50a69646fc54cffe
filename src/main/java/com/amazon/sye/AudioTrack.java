package com.amazon.sye;

/**
 * Interface representing an audio track within the Presentation.
 * 
 */
public class AudioTrack {
	// transient allows the serialization services to ignore these fields
	public transient boolean owned = true;
	public transient long nativePtr;

	/**
	 * Takes ownership by default, so this wrapper frees the native track when it is deleted or
	 * finalized.
	 */
	public AudioTrack(long nativePtr) {
		this.nativePtr = nativePtr;
	}

	/**
	 * Get the audio codec for this track.
	 * @return the audio codec for this track.
	 */
	
	public AudioCodec GetAudioCodec() {
	  // Throws IllegalArgumentException if the native value matches no AudioCodec.
	  return AudioCodec.swigToEnum(syendk_WrapperJNI.AudioTrack_GetAudioCodec(nativePtr, this));
	}

	/**
	 * Get the audio codec profile for this track.
	 * @return the audio profile for this track.
	 */
	
	public AudioCodecProfile GetAudioCodecProfile() {
	  return AudioCodecProfile.swigToEnum(syendk_WrapperJNI.AudioTrack_GetAudioCodecProfile(nativePtr, this));
	}

	/**
	 * Get the language for this track.
	 * @return the language for this track.
	 */
	
	public String GetLanguage() {
		return syendk_WrapperJNI.AudioTrack_GetLanguage(nativePtr, this);
	}
	/**
	 * Get the language description for this track.
	 * @return the language description for this track.
	 */
	
	public String GetLanguageDescription() {
		return syendk_WrapperJNI.AudioTrack_GetLanguageDescription(nativePtr, this);
	}
	/**
	 * Get the number of channels for this track.
	 * @return the number of channels for this track.
	 */
	
	public int GetNumChannels() {
		return syendk_WrapperJNI.AudioTrack_GetNumChannels(nativePtr, this);
	}
	/**
	 * Get the sample rate for this track.
	 * @return the sample rate for this track.
	 */
	
	public int GetSamplerate() {
		return syendk_WrapperJNI.AudioTrack_GetSamplerate(nativePtr, this);
	}

	/**
	 * Safe to call repeatedly: the native track is freed at most once, and the pointer is then 0.
	 */
	public synchronized void delete() {
		if(nativePtr != 0) {
			if (owned) {
				owned = false;
				syendk_WrapperJNI.delete_AudioTrack(nativePtr);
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
