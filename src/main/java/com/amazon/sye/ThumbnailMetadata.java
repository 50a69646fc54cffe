/*
 * Declares an empty abstract type; it has no fields or methods.
 */
package com.amazon.sye;

public abstract class ThumbnailMetadata {}
