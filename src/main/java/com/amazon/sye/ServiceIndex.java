/*
 * Lists caption service indexes numbered from 1, each explicit value chaining from the previous
 * one so PrimaryLanguage through Service6 get 1 through 6, and converts between constants and
 * integer swig indexes.
 */
package com.amazon.sye;

public enum ServiceIndex {
	PrimaryLanguage(1),
	SecondaryLanguage(PrimaryLanguage.swigIndex + 1),
	Service3(SecondaryLanguage.swigIndex + 1),
	Service4(Service3.swigIndex + 1),
	Service5(Service4.swigIndex + 1),
	Service6(Service5.swigIndex + 1),
	NumServices;

    public final int swigValue() {
        return swigIndex;
    }

    public static ServiceIndex swigToEnum(int swigValue) {
        ServiceIndex[] swigValues = ServiceIndex.class.getEnumConstants();
        // Because numbering starts at 1, position and index never agree: swigToEnum(1) finds
        // SecondaryLanguage at position 1 with index 2, so the scan returns PrimaryLanguage.
        if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigIndex == swigValue)
            return swigValues[swigValue];
        for (ServiceIndex swigEnum : swigValues)
            if (swigEnum.swigIndex == swigValue)
                return swigEnum;
        throw new IllegalArgumentException(EnumMessages.buildEnumMessage("No enum ", ServiceIndex.class, " with value ", swigValue));
    }

    private ServiceIndex() {
        this.swigIndex = ServiceIndexCounter.counter++;
    }

    private ServiceIndex(int swigValue) {
        this.swigIndex = swigValue;
        // Sets the counter one past this value, so NumServices, built by the no-argument
        // constructor after Service6, gets 7.
        ServiceIndexCounter.counter = swigValue+1;
    }


    public final int swigIndex;

}
