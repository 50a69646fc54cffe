/*
 * Declares an empty public class with no fields or methods.
 */
package com.norlalio.library;

public class UpscaleType {
}
