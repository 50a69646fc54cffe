/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package com.amazon.identity.auth.device;

public final class DeviceHolder {
}
