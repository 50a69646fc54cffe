/*
 * Declares an empty final class with no fields or methods.
 */
package com.amazon.sye;

public final class SyeContextCompanion {
}
