/*
 * ContentObserver that drops the owner's IMPDataProviderStorage account and device-data maps
 * whenever the observed content changes. Change callbacks are delivered through the Handler given
 * at construction.
 */
package com.amazon.identity.auth.device;

import android.database.ContentObserver;
import android.os.Handler;

public final class ImpDataObserver extends ContentObserver
{
    public final ImpDataStorage owner;
    
    public ImpDataObserver(final ImpDataStorage owner, final Handler handler) {
        super(handler);
        this.owner = owner;
    }
    
    @Override
    public final void onChange(final boolean b) {
        super.onChange(b);
        LogTags.tag("IMPDataProviderDataStorage");
        // Drop the cached maps so they are reloaded on next access
        final IMPDataProviderStorage impDataProviderStorage = this.owner.storage;
        impDataProviderStorage.accountMap = null;
        impDataProviderStorage.deviceDataMap = null;
    }
}
