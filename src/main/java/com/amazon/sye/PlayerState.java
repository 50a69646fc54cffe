/*
 * Lists player states and maps them to and from the integer swig indexes used by the native layer.
 */
package com.amazon.sye;

public enum PlayerState {
	kStopped,
	kLoading,
	kPlaying,
	kStalled,
	kAIS,
	kError;

    public final int swigValue() {
        return swigIndex;
    }

    public static PlayerState swigToEnum(int swigValue) {
        PlayerState[] swigValues = PlayerState.class.getEnumConstants();
        // Fast path returns the constant at that array position when its index matches; otherwise
        // a linear scan runs, and an unmatched value throws IllegalArgumentException.
        if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigIndex == swigValue)
            return swigValues[swigValue];
        for (PlayerState swigEnum : swigValues)
            if (swigEnum.swigIndex == swigValue)
                return swigEnum;
        throw new IllegalArgumentException(EnumMessages.buildEnumMessage("No enum ", PlayerState.class, " with value ", swigValue));
    }

    private PlayerState() {
        // Indexes come from the shared static EventCounter.count, incremented once per constant in
        // declaration order.
        this.swigIndex = EventCounter.count++;
    }


    public final int swigIndex;

}
