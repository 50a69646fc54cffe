/*
 * Holds an Android context together with its SessionTokenStore as a pair of final public fields.
 */
package com.amazon.identity.auth.device;

import android.content.Context;

public final class ContextSettingsPair
{
    public final Context context;
    public final SessionTokenStore settings;
    
    public ContextSettingsPair(final Context context, final SessionTokenStore settings) {
        this.context = context;
        this.settings = settings;
    }
}
