/*
 * Holds no state; its only member is a public no-argument constructor.
 */
package com.amazon.identity.auth.device;

public final class EmptyHolder3 {
    public EmptyHolder3() {
    }
}
