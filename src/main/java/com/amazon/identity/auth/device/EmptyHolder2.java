/*
 * Declares an empty final class with no members or behavior.
 */
package com.amazon.identity.auth.device;

public final class EmptyHolder2 {
}
