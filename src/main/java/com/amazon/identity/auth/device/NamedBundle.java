/*
 * Immutable pair of a name and the Bundle stored under it.
 */
package com.amazon.identity.auth.device;

import android.os.Bundle;

public final class NamedBundle
{
    public final String name;
    public final Bundle bundle;
    
    public NamedBundle(final String name, final Bundle bundle) {
        this.name = name;
        this.bundle = bundle;
    }
}
