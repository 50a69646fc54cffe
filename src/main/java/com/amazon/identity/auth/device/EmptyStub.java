/*
 * An empty final class with no members.
 */
package com.amazon.identity.auth.device;

public final class EmptyStub {
}
