/*
 * Reads and writes typed config values in one SharedPreferences file obtained from a memoized
 * supplier. Every getter follows the same shape: until the first read completes it opens a
 * profiler trace labelled with the editor's name, then reads, and in finally ends the trace and
 * sets mFirstReadComplete so later reads skip tracing. Typed getters catch any read failure, log
 * it through handleReadException and return the caller's default. Setters take the value as a
 * string, parse it to the target type, log and skip the write if parsing throws
 * NumberFormatException, and save with apply().
 */
package amazon.android.config.internal;

import static com.amazon.avod.perf.Profiler.beginTrace;
import static com.amazon.avod.perf.Profiler.endTrace;

import amazon.android.config.ConfigEditor;

import android.content.SharedPreferences;

import com.amazon.avod.perf.Profiler.TraceLevel;
import com.amazon.avod.perf.TraceKey;
import com.amazon.avod.util.DLog;
import com.google.common.base.Preconditions;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import java.util.Locale;
import java.util.Map;

import javax.annotation.Nonnull;

/**
 * Default implementation of {@link ConfigEditor} class.
 */
public final class DefaultConfigEditor implements ConfigEditor {
    /**
     * Memoized in the constructor, so the underlying supplier, with its app-context check, runs on
     * the first access instead of at construction.
     */
    @Nonnull
    public final Supplier<SharedPreferences> mSharedPreferences;
    /**
     * volatile so a thread that sees true skips the trace; two threads reading at once before it
     * is set may both start a trace, each ended in its own finally.
     */
    public volatile boolean mFirstReadComplete = false;
    @Nonnull
    public final String mName;

    /**
     * Constructor.
     * @param sharedPreferencesSupplier supplier of the {@link SharedPreferences} to use as source of config values
     * @param name {@link ConfigEditor} name
     */
    public DefaultConfigEditor(@Nonnull final Supplier<SharedPreferences> sharedPreferencesSupplier,
                               @Nonnull final String name) {
        mSharedPreferences = Suppliers.memoize(sharedPreferencesSupplier);
        // Used only to label the first-read trace, for example
        // "SharedPreferences:FirstRead:ACCOUNT"; a null name fails here rather than at first read.
        mName = Preconditions.checkNotNull(name, "name");
    }

    @Override
    public boolean contains(@Nonnull final String key) {
        TraceKey traceKey = null;
        // traceKey stays null after the first read, and that same null is what endTrace receives
        // in finally.
        if (!mFirstReadComplete) {
            traceKey = beginTrace(TraceLevel.INFO, "SharedPreferences:FirstRead:%s", mName);
        }
        try {
            // Unlike the typed getters there is no catch, so a failure to obtain the preferences
            // propagates to the caller.
            return mSharedPreferences.get().contains(key);
        } finally {
            endTrace(traceKey);
            // Set in finally, so even a failing first read counts as complete and is not traced
            // again.
            mFirstReadComplete = true;
        }
    }

    @Override
    public void remove(@Nonnull final String key) {
        final SharedPreferences.Editor editor = mSharedPreferences.get().edit();
        editor.remove(key);
        // apply() queues the disk write and returns at once, while the removal is already visible
        // to reads from the same SharedPreferences.
        editor.apply();
    }

    @Nonnull
    @Override
    public Map<String, Object> getAll() {
        TraceKey traceKey = null;
        if (!mFirstReadComplete) {
            traceKey = beginTrace(TraceLevel.INFO, "SharedPreferences:FirstRead:%s", mName);
        }
        try {
            // The unchecked cast only changes the declared value type; as in contains, exceptions
            // here propagate.
            return (Map<String, Object>) getSharedPreferences().getAll();
        } finally {
            endTrace(traceKey);
            mFirstReadComplete = true;
        }
    }

    @Override
    public boolean getBooleanConfig(@Nonnull final String key, final boolean defaultValue) {
        TraceKey traceKey = null;
        if (!mFirstReadComplete) {
            traceKey = beginTrace(TraceLevel.INFO, "SharedPreferences:FirstRead:%s", mName);
        }
        try {
            // A value of another type stored under this key, such as a string, makes getBoolean
            // throw ClassCastException, which is caught below and answered with the default.
            return mSharedPreferences.get().getBoolean(key, defaultValue);
        } catch (final Exception ex) {
            handleReadException(ex, key, defaultValue);
            return defaultValue;
        } finally {
            endTrace(traceKey);
            mFirstReadComplete = true;
        }
    }

    @Override
    public float getFloatConfig(@Nonnull final String key, final float defaultValue) {
        TraceKey traceKey = null;
        if (!mFirstReadComplete) {
            traceKey = beginTrace(TraceLevel.INFO, "SharedPreferences:FirstRead:%s", mName);
        }
        try {
            return mSharedPreferences.get().getFloat(key, defaultValue);
        } catch (final Exception ex) {
            handleReadException(ex, key, defaultValue);
            return defaultValue;
        } finally {
            endTrace(traceKey);
            mFirstReadComplete = true;
        }
    }

    /**
     * Parameters come in the order default, key here and in getLongConfig, unlike the boolean,
     * float and string getters.
     */
    @Override
    public int getIntConfig(final int defaultValue, @Nonnull final String key) {
        TraceKey traceKey = null;
        if (!mFirstReadComplete) {
            traceKey = beginTrace(TraceLevel.INFO, "SharedPreferences:FirstRead:%s", mName);
        }
        try {
            return mSharedPreferences.get().getInt(key, defaultValue);
        } catch (final Exception ex) {
            handleReadException(ex, key, defaultValue);
            return defaultValue;
        } finally {
            endTrace(traceKey);
            mFirstReadComplete = true;
        }
    }

    @Override
    public long getLongConfig(final long defaultValue, @Nonnull final String key) {
        TraceKey traceKey = null;
        if (!mFirstReadComplete) {
            traceKey = beginTrace(TraceLevel.INFO, "SharedPreferences:FirstRead:%s", mName);
        }
        try {
            return mSharedPreferences.get().getLong(key, defaultValue);
        } catch (final Exception ex) {
            handleReadException(ex, key, defaultValue);
            return defaultValue;
        } finally {
            endTrace(traceKey);
            mFirstReadComplete = true;
        }
    }

    /**
     * Returns the memoized instance, so every call after the first gets the same object.
     */
    @Nonnull
    @Override
    public SharedPreferences getSharedPreferences() {
        return mSharedPreferences.get();
    }

    @Override
    public String getStringConfig(@Nonnull final String key, final String defaultValue) {
        TraceKey traceKey = null;
        if (!mFirstReadComplete) {
            traceKey = beginTrace(TraceLevel.INFO, "SharedPreferences:FirstRead:%s", mName);
        }
        try {
            // defaultValue may be null, which lets callers such as CachingConfigurationValue tell
            // "nothing stored" apart from a stored string.
            return mSharedPreferences.get().getString(key, defaultValue);
        } catch (final Exception ex) {
            handleReadException(ex, key, defaultValue);
            return defaultValue;
        } finally {
            endTrace(traceKey);
            mFirstReadComplete = true;
        }
    }

    /**
     * Logs an exception caught while reading a value.
     * @param ex         {@link Exception} caught while performing the read operation.
     * @param key        Key used to access the value that caused the exception to be thrown.
     * @param defaultValue Value returned by the caller following the exception.
     */
    public void handleReadException(@Nonnull final Exception ex,
                                     @Nonnull final String key,
                                     final Object defaultValue) {
        // this is formatted through toString, giving "Prefs[...]" with the memoized supplier's
        // description rather than mName.
        DLog.exceptionf(ex,
                        "Exception %s caught in %s while reading secure storage for key=[%s]. "
                        + "Returning defaultValue=[%s].",
                        ex.getLocalizedMessage(),
                        this, key, defaultValue);
    }

    @Override
    public void setBooleanConfig(@Nonnull final String key, @Nonnull final String stringValue) {
        boolean value;
        try {
            // Only "true", in any letter case, gives true; "yes", "1" and null all store false.
            value = Boolean.parseBoolean(stringValue);
        } catch (final NumberFormatException ex) {
            DLog.exceptionf(ex, "Exception %s caught in %s while writing secure storage for key=[%s].",
                    ex.getLocalizedMessage(), this, key);
            return;
        }

        final SharedPreferences.Editor editor = mSharedPreferences.get().edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    @Override
    public void setFloatConfig(@Nonnull final String key, @Nonnull final String stringValue) {
        float value;
        try {
            // For example "1.5" stores 1.5f, while "abc" throws NumberFormatException, is logged,
            // and leaves the stored value unchanged.
            value = Float.parseFloat(stringValue);
        } catch (final NumberFormatException ex) {
            DLog.exceptionf(ex, "Exception %s caught in %s while writing secure storage for key=[%s].",
                    ex.getLocalizedMessage(), this, key);
            return;
        }

        final SharedPreferences.Editor editor = mSharedPreferences.get().edit();
        editor.putFloat(key, value);
        editor.apply();
    }

    @Override
    public void setIntConfig(@Nonnull final String key, @Nonnull final String stringValue) {
        int value;
        try {
            // Only a whole decimal in int range is accepted: "42" stores 42, while "4.2" or
            // "3000000000" is rejected and nothing is written.
            value = Integer.parseInt(stringValue);
        } catch (final NumberFormatException ex) {
            DLog.exceptionf(ex, "Exception %s caught in %s while writing secure storage for key=[%s].",
                    ex.getLocalizedMessage(), this, key);
            return;
        }

        final SharedPreferences.Editor editor = mSharedPreferences.get().edit();
        editor.putInt(key, value);
        editor.apply();
    }

    @Override
    public void setLongConfig(@Nonnull final String key, @Nonnull final String stringValue) {
        long value;
        try {
            // Values beyond int range such as "3000000000" parse here, while a suffixed form such
            // as "12L" is rejected.
            value = Long.parseLong(stringValue);
        } catch (final NumberFormatException ex) {
            DLog.exceptionf(ex, "Exception %s caught in %s while writing secure storage for key=[%s].",
                    ex.getLocalizedMessage(), this, key);
            return;
        }

        final SharedPreferences.Editor editor = mSharedPreferences.get().edit();
        editor.putLong(key, value);
        editor.apply();
    }

    @Override
    public void setStringConfig(@Nonnull final String key, final String stringValue) {
        final SharedPreferences.Editor editor = mSharedPreferences.get().edit();
        // No parsing is done; a null stringValue makes putString remove the key, which is how a
        // null passed to CachingConfigurationValue.updateValue clears the setting.
        editor.putString(key, stringValue);
        editor.apply();
    }

    @Override
    public String toString() {
        return String.format(Locale.US, "Prefs[%s]", mSharedPreferences);
    }
}
