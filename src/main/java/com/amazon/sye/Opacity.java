/*
 * Maps native opacity integers to enum constants and back, with swigValue returning the integer.
 */
package com.amazon.sye;

//
// The Opacity Enum
//
public enum Opacity {
	Solid(0),
	Flash(1),
	Translucent(2),
	Transparent(3);
	
	public final int value;
		
	private Opacity(final int what) {
		value = what;
	}
		
	public static Opacity swigToEnum(int swigValue)
	{
		Opacity[] opaVals = Opacity.class.getEnumConstants();
		// Fast path: the value doubles as the array index, so 2 goes directly to Translucent.
		if (swigValue < opaVals.length && swigValue >= 0 && opaVals[swigValue].value == swigValue)
			return opaVals[swigValue];
		for (Opacity swigEnum : opaVals)
		{
			if (swigEnum.value == swigValue)
			return swigEnum;
		}
		// Reached for values such as 4 or -1 that match no constant.
		throw new IllegalArgumentException(EnumMessages.buildEnumMessage("No enum ", Opacity.class, " with value ", swigValue));
	}
		
	public final int swigValue() { return this.value; }
	
};
