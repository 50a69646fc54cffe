/*
 * Lists two safe title area sizes and converts them to and from integer swig indexes.
 */
package com.amazon.sye;

public enum SafeTitleArea {
	Percent_80,
	Percent_90;

    public final int swigValue() {
        return swigIndex;
    }

    public static SafeTitleArea swigToEnum(int swigValue) {
        SafeTitleArea[] swigValues = SafeTitleArea.class.getEnumConstants();
        // Tries the array position first, then scans every constant, throwing
        // IllegalArgumentException when no index matches.
        if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigIndex == swigValue)
            return swigValues[swigValue];
        for (SafeTitleArea swigEnum : swigValues)
            if (swigEnum.swigIndex == swigValue)
                return swigEnum;
        throw new IllegalArgumentException(EnumMessages.buildEnumMessage("No enum ", SafeTitleArea.class, " with value ", swigValue));
    }

    private SafeTitleArea() {
        // Each constant takes the next value of the shared static IdCounter.count in declaration
        // order.
        this.swigIndex = IdCounter.count++;
    }


    public final int swigIndex;

}
