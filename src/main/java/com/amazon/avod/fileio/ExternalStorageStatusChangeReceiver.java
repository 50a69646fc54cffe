package com.amazon.avod.fileio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.annotation.NonNull;

import com.google.common.base.Preconditions;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * This is used to receive events about the external storage mount status.
 * Add a listener here to know when the status of external storage has changed.
 */
public class ExternalStorageStatusChangeReceiver extends BroadcastReceiver {
    // This is used to hold listeners
    CopyOnWriteArraySet<ExternalStorageStatusChangeListenerV2> mListenersV2 = new CopyOnWriteArraySet<ExternalStorageStatusChangeListenerV2>();

    /**
     * Each action adds the "file" data scheme again; the media broadcasts carry a file URI and
     * would not match a filter with no scheme.
     */
    @NonNull
    private IntentFilter getIntentFilterForActions(final String... actions) {
        final IntentFilter intentFilter = new IntentFilter();
        for (String action : actions) {
            intentFilter.addAction(action);
            intentFilter.addDataScheme("file");
        }
        return intentFilter;
    }

    /**
     * Adds a listener to be notified of external storage changes.
     *
     * @param listener non-null listener.
     */
    public void addExternalStorageStatusChangeListenerV2(@NonNull final ExternalStorageStatusChangeListenerV2 listener) {
        Preconditions.checkNotNull(listener, "listener");
        // The copy-on-write set ignores duplicates and lets onReceive iterate while listeners are
        // added or removed on other threads.
        mListenersV2.add(listener);
    }

    @Override
    public void onReceive(@NonNull final Context context, @NonNull final Intent intent) {
        // Actions other than mounted, unmounted and eject are ignored.
        final String action = intent.getAction();
        if (Intent.ACTION_MEDIA_MOUNTED.equals(action)) {
            for (final ExternalStorageStatusChangeListenerV2 listener : mListenersV2) {
                listener.onExternalStorageMounted();
            }
        } else if (Intent.ACTION_MEDIA_UNMOUNTED.equals(action)) {
            for (final ExternalStorageStatusChangeListenerV2 listener : mListenersV2) {
                listener.onExternalStorageUnmounted();
            }
        } else if (Intent.ACTION_MEDIA_EJECT.equals(action)) {
            for (final ExternalStorageStatusChangeListenerV2 listener : mListenersV2) {
                listener.onExternalStorageMediaEject();
            }
        }
    }

    /**
     * Register this object
     *
     * @param context Used to register the receiver
     */
    public void register(@NonNull final Context context) {
        // Each call registers again; the receiver is never unregistered here.
        context.registerReceiver(this, getIntentFilterForActions(Intent.ACTION_MEDIA_MOUNTED, Intent.ACTION_MEDIA_UNMOUNTED, Intent.ACTION_MEDIA_EJECT));
    }


    /**
     * Removes a listener that was used to be notified of external storage changes.
     *
     * @param listener non-null listener.
     */
    public void removeExternalStorageStatusChangeListenerV2(@NonNull final ExternalStorageStatusChangeListenerV2 listener) {
        Preconditions.checkNotNull(listener, "listener");
        mListenersV2.remove(listener);
    }

}
