package com.amazon.sye;

/**
 * Audio codec profiles
 * /note Atmos is an optional extensions to EC3 only.
 */
public enum AudioCodecProfile {
	kUndefined(0),       	///< Undefined audio profile
	kAAC_LC(1),          	///< AAC low complexity profile
	kEC3_Atmos(2), 		///< EC3 with Atmos
	kEC3(3),             ///< EC3 without extensions
	;

	/**
	 * Fixed codes shared with native code. kEC3 is 3, not 2, so the codes do not follow
	 * declaration order.
	 */
	public final int code;

	private AudioCodecProfile( int code ) {
		this.code = code;
	}

	/**
	 * An unmatched native value throws IllegalArgumentException.
	 */
	public static AudioCodecProfile swigToEnum(int value) {
		for( AudioCodecProfile acp : AudioCodecProfile.values())
			if( acp.code == value )
				return acp;
		throw new IllegalArgumentException( "No enum " + AudioCodecProfile.class + " with value " + value );
	}

	public final int swigValue() {
		return code;
	}

}
