package com.amazon.avod.sync;

import android.app.IntentService;
import android.content.Intent;

import com.amazon.avod.framework.R;

/**
 * A separate component responsible for requesting a sync from the sync adapter.
 */
public class RequestSyncService extends IntentService {
	
    public RequestSyncService() {
        super("AIV.RequestSyncService");
    }

    @Override
    protected void onHandleIntent(final Intent intent) {
        if (intent != null) {
            // The worker thread of IntentService allows the blocking delegate call. A null intent
            // is ignored.
            RequestSyncDelegate.requestSync(getApplicationContext(), getString(R.string.sync_authority), intent.getExtras());
        }
    }
}
