/*
 * Declares an empty abstract class with no fields or methods of its own.
 */
package com.amazon.identity.auth.device;

public abstract class AbstractPlaceholder {
}
