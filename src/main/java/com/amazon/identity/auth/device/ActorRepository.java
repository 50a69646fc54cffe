package com.amazon.identity.auth.device;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.util.Log;

/**
 * Schedules the retry of data that could not be propagated to other apps ("dirty" data): each
 * notifyPending sets one alarm, waiting twice as long as the previous one (1 minute up to 1 day);
 * reset, once the data went through, clears the back-off.
 */
public final class ActorRepository {
    public static final String ACTION_RETRY_SYNC_DIRTY_DATA = "com.amazon.identity.auth.device.RETRY_SYNC_DIRTY_DATA";
    public static final long MIN_DELAY_MS = 60L * 1000L;
    public static final long MAX_DELAY_MS = 24L * 60L * 60L * 1000L;

    public final Context context;
    public final Object lock = new Object();
    public final AlarmManagerWrapper alarmManagerWrapper;
    public final PreferenceStore retryStore;

    public ActorRepository(final Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.alarmManagerWrapper = new AlarmManagerWrapper(this.context);
        this.retryStore = new PreferenceStore(this.context, "retry_sync_dirty_data");
    }

    public final PendingIntent retryIntent() {
        final Intent intent = new Intent(ACTION_RETRY_SYNC_DIRTY_DATA).setPackage(this.context.getPackageName());
        // A fixed request code and action give the same PendingIntent on every call, so a new
        // alarm replaces the pending one instead of adding another.
        return PendingIntent.getBroadcast(this.context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /** Some data is still to be propagated: sets the next retry alarm. */
    public final void notifyPending() {
        // The lock keeps the read and the increment of attempts together, so concurrent calls do
        // not reuse one count.
        synchronized (this.lock) {
            final int attempts = this.retryStore.prefs.getInt("attempts", 0);
            // The wait doubles per attempt: 0 gives 1 minute, 3 gives 8 minutes, and 11 gives 2048
            // minutes, capped to 1440 (1 day). Capping the shift at 20 keeps a large count from
            // wrapping the long shift.
            final long delay = Math.min(MAX_DELAY_MS, MIN_DELAY_MS << Math.min(attempts, 20));
            try {
                this.alarmManagerWrapper.alarmManager.set(AlarmManager.ELAPSED_REALTIME,
                        SystemClock.elapsedRealtime() + delay, retryIntent());
            } catch (final SecurityException e) {
                Log.e(LogTags.tag("AlarmManagerWrapper"), "AlarmManagerWrapper set failed!", e);
                // The count only grows after an alarm was set, so a refused alarm does not
                // lengthen the next wait.
                return;
            }
            this.retryStore.prefs.edit().putInt("attempts", attempts + 1).apply();
        }
    }

    /** The data of the given row went through: the back-off starts again from the shortest wait. */
    public final void reset(final Long rowId) {
        synchronized (this.lock) {
            LogTags.tag("RetrySyncDirtyDataScheduler");
            // The row id is not used: any success resets the whole back-off.
            this.retryStore.prefs.edit().putInt("attempts", 0).apply();
        }
    }
}
