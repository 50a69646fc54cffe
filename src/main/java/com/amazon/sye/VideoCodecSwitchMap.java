package com.amazon.sye;

//
// Maps VideoCodec ordinals to the case indices used when switching on a codec.
//
public abstract class VideoCodecSwitchMap
{
	public static final int[] $SwitchMap$com$amazon$sye$VideoCodec;

	static {
		// The table has one slot per VideoCodec constant. Slots that are never set stay 0, which
		// matches no case.
		int[] caseIndices = new int[VideoCodec.values().length];
		try {
			// NoSuchFieldError is swallowed, so a constant that does not exist leaves its slot at
			// 0 instead of failing class initialization.
			caseIndices[VideoCodec.kAVC.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			caseIndices[VideoCodec.kHEVC.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
		$SwitchMap$com$amazon$sye$VideoCodec = caseIndices;
	}
}
