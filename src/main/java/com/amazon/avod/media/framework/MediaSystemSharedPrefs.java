/*
 * Stores named string values in one private SharedPreferences file, through a singleton.
 * initialize() must run before readFromPrefs() or writeToPrefs(), which throw
 * IllegalStateException otherwise. Both are synchronized on the instance. The constants give the
 * file name, two evaluation keys and PASS/FAIL values.
 */
package com.amazon.avod.media.framework;

import static com.google.common.base.Preconditions.checkNotNull;
import static com.google.common.base.Preconditions.checkState;

import android.content.Context;
import android.content.SharedPreferences;

import javax.annotation.Nonnull;

/**
 * Data store for variables shared across all media system modules.
 */
public class MediaSystemSharedPrefs {
    private SharedPreferences mSharedPreferences;

    public static final String MEDIA_SYSTEM_PREFS_NAME = "MediaSystemSharedPrefs";
    public static final String AUTO_EVAL_CANARY_EVALUATION = "AutoEvalCanaryEvaluation";
    public static final String ENCODE_DECODE_EVALUATION = "EncodeDecodeEvaluation";

    public static final String STATUS_PASS = "PASS";
    public static final String STATUS_FAIL = "FAIL";

    private MediaSystemSharedPrefs() {
        //singleton
    }

    public static MediaSystemSharedPrefs getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * There is no once-only check, so calling this again simply replaces the preferences handle.
     */
    public void initialize(@Nonnull final Context context) {
        final Context nonNullContext = checkNotNull(context, "context");
        final SharedPreferences sharedPreferences = nonNullContext.getSharedPreferences(
                MEDIA_SYSTEM_PREFS_NAME, Context.MODE_PRIVATE);
        mSharedPreferences = checkNotNull(sharedPreferences, "sharedPreferences");
    }

    public synchronized String readFromPrefs(@Nonnull final String key) {
        checkState(mSharedPreferences != null, "Cannot call readFromPrefs() until initialize() is called.");
        checkNotNull(key, "key");
        // Returns null when the key has never been written.
        return mSharedPreferences.getString(key, null);
    }

    public synchronized void writeToPrefs(@Nonnull final String key, @Nonnull final String value) {
        checkState(mSharedPreferences != null, "Cannot call writeToPrefs() until initialize() is called.");
        checkNotNull(key, "key");
        checkNotNull(value, "value");
        final SharedPreferences.Editor prefsEditor = mSharedPreferences.edit();
        prefsEditor.putString(key, value);
        // apply() updates the in-memory value at once and writes to disk in the background, so a
        // following readFromPrefs() already sees the new value.
        prefsEditor.apply();
    }

    /**
     * The nested holder defers creating the instance until getInstance() is first called.
     */
    public static class SingletonHolder {
        private static final MediaSystemSharedPrefs INSTANCE = new MediaSystemSharedPrefs();
    }
}
