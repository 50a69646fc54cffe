/*
 * Declares an empty abstract base type with no members and no native pointer.
 */
package com.amazon.sye;

public abstract class PlayerMetrics {
};
