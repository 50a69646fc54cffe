package com.amazon.avod.media.framework.util;

/**
 * Helper methods for bit manipulations.
 */
public final class BitUtils {
    /**
     * Copies specified bits from a masked int into a byte.
     * Example:
     * Bits are counted from the least significant (right-most) bit, both in the source and in
     * the destination. Copying starts at bit maskValueOffset of the source and writes to bit
     * maskOffset of the destination.
     *
     * Input value is the integer 13, or binary 00001101.
     * The goal is to copy bits 2 and 3 of this value into the least significant bits
     * of the byte.
     * maskValue should be equal to 0x0000000D.
     * maskValueOffset should be equal to 2.
     * maskOffset should be equal to 0.
     * numBits should be equal to 2.
     *
     * This results in a byte with value 00000011.
     *
     *
     * @param maskValue The integer value to copy bits out of.
     * @param maskValueOffset The offset of the first bit to copy in the source. Must be less than or equal to 32.
     * @param maskOffset The offset of the first bit in the destination. Must be less than or equal to 7.
     * @param numBits Number of bits to copy. Must be equal to or less than 8 - maskOffset.
     * @return a byte holding the numBits copied bits, starting at maskOffset
     */
    public static byte createMaskedByte(int maskValue, int maskValueOffset, int maskOffset, int numBits)
    {
        // Only bit 0 is set; it is shifted left by maskValueOffset + i to select each source bit
        // in turn.
        int mask = 1;

        // Only upper bounds are checked; negative arguments are not rejected here.
        if (numBits > 8)
        {
           throw new IllegalArgumentException("numBits > 8");
        }
        else if (maskValueOffset > 32)
        {
            throw new IllegalArgumentException("maskValueOffset > 32");
        }
        else if (maskOffset > 7)
        {
            throw new IllegalArgumentException("maskOffset > 7");
        }

        // Bits outside maskOffset .. maskOffset + numBits - 1 stay zero.
        byte value = 0;

        // With numBits of zero or less the loop never runs and the result is 0.
        for (int i = 0, bit; i < numBits; i++)
        {
            // For each bit, zero out the others and shift over
            bit = (mask << maskValueOffset + i & maskValue) != 0 ? 1 : 0;

            // Shift binds tighter than &, so this tests bit (maskValueOffset + i) of maskValue; in
            // the documented example 13 has bits 2 and 3 set, giving 1 and 1.
            value |= bit << maskOffset + i;
        }

        // Writes past bit 7 are dropped by the compound assignment's narrowing to byte.
        return value;
    }
}
