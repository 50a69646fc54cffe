/*
 * Pairs a Context, handed to DeviceInfoComponent, with a name string fixed at construction.
 */
package com.amazon.identity.auth.device;

import android.content.Context;

public final class KeyedContextTask extends DeviceInfoComponent
{
    public final String name;

    public KeyedContextTask(Context context, String name)
    {
        super(context);
        this.name = name;
    }
}
