/*
 * Five named benefit flags. Their ordinals follow declaration order, starting with PRIME at 0.
 */
package com.amazon.digitalmusicplayback;

public enum CustomerBenefitFlags {
    PRIME,
    HAWKFIRE,
    KATANA,
    NIGHTWING,
    SONICRUSH;
}
