/*
 * A mutable pair of string key and value, with public fields and no behaviour.
 */
package com.amazon.identity.auth.device;

public final class ConfigEntry {
    public String key;
    public String value;
}
