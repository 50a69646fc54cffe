package com.amazon.sye;

/**
 * Audio codec that can be supported by the playback device. Different device
 * capabilities lead to the selection of streams of a particular AudioCodec.
 * As a general rule it is not required for a device to be able to support all
 * audio codecs. At least one of the listed audio codecs must be supported.
 */
public enum AudioCodec {
	kUndefined(0),		///< Undefined audio codec.
	kAAC(1),       ///< Advanced Audio Codec.
	kEC3(2);       ///< Enhanced AC-3.

	/**
	 * These codes are the integers exchanged with native code, so they must stay fixed whatever
	 * the declaration order.
	 */
	public final int code;

	private AudioCodec( int code ) {
		this.code = code;
	}

	/**
	 * Linear scan over the constants. A native value with no matching code throws instead of
	 * returning null.
	 */
	public static AudioCodec swigToEnum(int value) {
		for( AudioCodec ac : AudioCodec.values())
			if( ac.code == value )
				return ac;
		throw new IllegalArgumentException( "No enum " + AudioCodec.class + " with value " + value );
	}

	public final int swigValue() {
		return code;
	}

}
