/*
 * Keeps a transition record for each source account id, holding a list of target directed ids and
 * a change timestamp, stored as JSON in a device-protected SharedPreferences file, with a second
 * file that flags each source account as dirty. insert merges an incoming record with any stored
 * one under the shared lock, then writes the merged record and the dirty flag. After releasing the
 * lock, it hands a copy of the merged values to the CrossAppPropagator executor as a SyncTask.
 * getInstance lazily builds a shared instance, whose constructor first moves both preference files
 * into device-protected storage.
 */
package com.amazon.identity.auth.device;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import com.amazon.identity.auth.device.storage.PropagationPolicy;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * A local data store which tracks the source account to target directed id mapping for P2A account transition.
 */
public final class P2ATransitionStore2 implements CrossAppStore, TransitionStore
{
    private static final String COMPLETED_TRANSITION_SHARED_PREFS_FILE_NAME = "map_p2a_completed_transition";
    private static final String DIRTY_TRANSITION_SHARED_PREFS_FILE_NAME = "map_p2a_transition_dirty";

    /**
     * getInstance fills this lazily and is synchronized on the class, so two concurrent first
     * calls through it do not each build a store.
     */
    public static P2ATransitionStore2 instance = null;

    /**
     * Maps a source account id to the string "true" once insert has stored a record for it.
     */
    public final PreferenceStore dirtyTransitionStore;
    /**
     * Maps a source account id to its merged TransitionRecord as a JSON string;
     * mergeTransitionRecord writes it and getTransitionRecord reads it.
     */
    public final PreferenceStore completedTransitionStore;
    public final Context appContext;
    /**
     * Guards both preference stores. getTransitionRecord also takes this lock while insert already
     * holds it, which works because Java monitors are reentrant.
     */
    public final Object lock = new Object();


    @Override
    public final void insert(final Uri uri, final ContentValues values) {
        final ContentValues versionedValues;
        synchronized (lock) {
            // The read, merge and write happen under one lock so that two inserts for the same
            // account cannot each miss the other's target ids.
            final TransitionRecord record = TransitionRecord.fromContentValues(values);
            final TransitionRecord mergedTransitionRecord = mergeTransitionRecord(record);
            versionedValues = new ContentValues();
            versionedValues.put("source_account_id", mergedTransitionRecord.sourceAccountId);
            // The target id list is flattened to a JSON array string because ContentValues holds
            // only scalar values.
            versionedValues.put("target_directed_ids",
                    new JSONArray(mergedTransitionRecord.targetDirectedIds).toString());
            versionedValues.put("change_timestamp", Long.valueOf(mergedTransitionRecord.changeTimestamp));

            // The incoming record's source id is the right key because the merged record keeps the
            // same source id.
            dirtyTransitionStore.setString(record.sourceAccountId, "true");

            LogTags.tag("P2ATransitionStore");
            "user".equalsIgnoreCase(Build.TYPE);
        }

        // Propagation starts after the lock is released, so submitting the task does not hold up
        // other store access.
        final CrossAppPropagator propagator = CrossAppPropagator.getInstance(appContext);
        switch (PropagationPolicy.ASYNC_BEST_EFFORT) {
            case ASYNC_BEST_EFFORT: {
                // insert returns as soon as the SyncTask is queued and does not wait for it to
                // run.
                propagator.executor.submit(new SyncTask(propagator, this, versionedValues));
                break;
            }
            default: {
                throw new IllegalArgumentException("Unsupported policy: "
                        + PropagationPolicy.ASYNC_BEST_EFFORT);
            }
        }
    }

    public P2ATransitionStore2(final Context context) {
        this.appContext = context.getApplicationContext();

        // Device-protected storage is readable before the user first unlocks the device. If the
        // move returns false, the failure is only logged and the store opens whatever the
        // device-protected file already holds.
        Context deCompletedContext = this.appContext.createDeviceProtectedStorageContext();
        if (!deCompletedContext.moveSharedPreferencesFrom(this.appContext,
                COMPLETED_TRANSITION_SHARED_PREFS_FILE_NAME)) {
            final String eMsg = COMPLETED_TRANSITION_SHARED_PREFS_FILE_NAME;
            Log.w(LogTags.tag("P2ATransitionStore"),
                    "Failed to migrate shared preferences for " + eMsg);
        }
        completedTransitionStore = new PreferenceStore(deCompletedContext,
                COMPLETED_TRANSITION_SHARED_PREFS_FILE_NAME);
        Context deDirtyContext = this.appContext.createDeviceProtectedStorageContext();
        if (!deDirtyContext.moveSharedPreferencesFrom(this.appContext,
                DIRTY_TRANSITION_SHARED_PREFS_FILE_NAME)) {
            final String eMsg = DIRTY_TRANSITION_SHARED_PREFS_FILE_NAME;
            Log.w(LogTags.tag("P2ATransitionStore"),
                    "Failed to migrate shared preferences for " + eMsg);
        }
        dirtyTransitionStore = new PreferenceStore(deDirtyContext,
                DIRTY_TRANSITION_SHARED_PREFS_FILE_NAME);
    }


    public static synchronized P2ATransitionStore2 getInstance(final Context context) {
        if (instance == null) {
             instance = new P2ATransitionStore2(context);
        }

        return instance;
    }

    /**
     * With no stored record, the incoming record is kept unchanged. Otherwise ids are unioned and
     * the later timestamp wins: stored [A,B] at 100 merged with incoming [B,C] at 90 gives [A,B,C]
     * at 100, keeping the stored order first and skipping ids already present.
     */
    public final TransitionRecord mergeTransitionRecord(final TransitionRecord transitionRecord) {
        final String sourceAccountId = transitionRecord.sourceAccountId;
        final TransitionRecord existingRecord = getTransitionRecord(sourceAccountId);

        final TransitionRecord toStore;
        if (existingRecord == null) {
            toStore = transitionRecord;
        } else {
            final long myChangeTimestamp = Math.max(existingRecord.changeTimestamp,
                    transitionRecord.changeTimestamp);
            final List<String> myTargetDirectedId = new ArrayList<String>(existingRecord.targetDirectedIds);
            for (final String newDirectedId : transitionRecord.targetDirectedIds) {
                if (!myTargetDirectedId.contains(newDirectedId)) {
                    myTargetDirectedId.add(newDirectedId);
                }
            }

            toStore = new TransitionRecord(sourceAccountId,
                    myTargetDirectedId,
                    myChangeTimestamp);
        }

        // The record is written even when nothing changed, so the stored JSON always matches the
        // returned record.
        completedTransitionStore.setString(sourceAccountId, toStore.toJsonString());

        LogTags.tag("P2ATransitionStore");
        "user".equalsIgnoreCase(Build.TYPE);

        return toStore;
    }

    public final TransitionRecord getTransitionRecord(final String accountDirectedId) {
        synchronized (lock) {
            // A missing key gives null, meaning no transition has been recorded for that account.
            final String jsonString = completedTransitionStore.prefs.
                    getString(accountDirectedId, null);
            if (jsonString != null) {
                return TransitionRecord.fromJsonString(jsonString);
            }
        }
        return null;
    }
}
