package com.amazon.sye;

/**
 * Output format of the caption decoder's JSON rendering, exchanged with native code by code.
 */
public enum DecoderListener {
	kDefault(0),
	kCompact(1);

	public final int code;

	private DecoderListener( int code ) {
		this.code = code;
	}

	/**
	 * Maps a native code back to its constant. An unknown code throws rather than giving null.
	 */
	public static DecoderListener swigToEnum(int value) {
		for( DecoderListener dl : DecoderListener.values())
			if( dl.code == value )
				return dl;
		throw new IllegalArgumentException( "No enum " + DecoderListener.class + " with value " + value );
	}

	public final int swigValue() {
		return code;
	}
}
