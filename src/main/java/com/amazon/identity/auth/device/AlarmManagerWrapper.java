package com.amazon.identity.auth.device;

import android.app.AlarmManager;
import android.content.Context;

/**
 * The system alarm service the library schedules its retries with.
 */
public final class AlarmManagerWrapper {
    public final AlarmManager alarmManager;

    public AlarmManagerWrapper(final Context context) {
        // Fetched once in the constructor and reused for every alarm set through this wrapper.
        this.alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    }
}
