/*
 * Mutable holder for one DeregisterDeviceResult; the field stays null until assigned.
 */
package com.amazon.identity.auth.device;

public final class ConfigHolder {
    public DeregisterDeviceResult config;
}
