/*
 * Maps native pen-size integers to enum constants, with swigValue returning the integer.
 */
package com.amazon.sye;

//
// Pen size constants with their native values.
//
public enum PenSize {
	Small(0),
	Standard(1),
	Large(2),
	VerySmall(3),
	VeryLarge(4);
	
	public final int value;
		
	private PenSize(final int what) {
		value = what;
	}

	public static PenSize swigToEnum(int swigValue)
	{
		PenSize[] oneVals = PenSize.class.getEnumConstants();
		// Each value equals its declaration index, so 3 is found directly as VerySmall.
		if (swigValue < oneVals.length && swigValue >= 0 && oneVals[swigValue].value == swigValue)
			return oneVals[swigValue];
		// The linear scan covers any constant whose value differs from its index.
		for (PenSize swigEnum : oneVals)
		{
			if (swigEnum.value == swigValue)
			return swigEnum;
		}
		throw new IllegalArgumentException(EnumMessages.buildEnumMessage("No enum ", PenSize.class, " with value ", swigValue));
	}
		
	public final int swigValue() { return this.value; }

};
