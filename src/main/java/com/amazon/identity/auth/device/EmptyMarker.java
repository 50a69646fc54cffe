/*
 * An empty final class with no fields, methods or constructors.
 */
package com.amazon.identity.auth.device;

public final class EmptyMarker {
}
