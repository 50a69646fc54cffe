/*
 * Builds a role from a scheme identifier URI and value passed to DashProperty.
 */
package com.amazon.avod.smoothstream.dash;

public class Role extends DashProperty {

    public Role(String schemeIdUri, String value) {
        super(schemeIdUri, value);
    }
}
