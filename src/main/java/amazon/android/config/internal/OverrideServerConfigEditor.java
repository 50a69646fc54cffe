/*
 * Layers an override SharedPreferences over the server SharedPreferences held by
 * ServerConfigEditor. getStringConfig checks the override store first and falls back to the server
 * store. The typed getters inherited from the parent parse that string, so they see overrides too.
 * Every setter normalizes the value, stores it as a string in the override store and commits.
 * Write or read failures are reported through handleReadException instead of being thrown. The
 * first server read is profiled, and mFirstReadComplete is shared with the parent.
 */
package amazon.android.config.internal;

import android.content.SharedPreferences;

import com.amazon.avod.perf.Profiler;
import com.amazon.avod.perf.TraceKey;
import com.amazon.avod.util.DLog;
import com.google.common.base.Preconditions;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import java.util.Map;

import javax.annotation.Nonnull;

/**
 * A {@link ServerConfigEditor} with an override storage layer. Reads check the override storage before
 * the server storage; writes go to the override storage only.
 */
public final class OverrideServerConfigEditor extends ServerConfigEditor {

    /**
     * Memoized in the constructor, so the override store is obtained once, on first use, and
     * reused afterwards.
     */
    public final Supplier<SharedPreferences> mConfigOverridePrefSupplier;


    public OverrideServerConfigEditor(
            final Supplier<SharedPreferences> prefsFactory, final Supplier<SharedPreferences> overrideStorageFactory) {
        super(prefsFactory);
        // The override factory is not called here. It runs on the first get().
        mConfigOverridePrefSupplier = Suppliers.memoize(overrideStorageFactory);
    }

    @SuppressWarnings("unchecked")
    @Nonnull
    @Override
    public Map<String, Object> getAll() {
        // A trace starts only while no read has completed yet. Later calls pass null to endTrace.
        final TraceKey getAllTrace =
                !mFirstReadComplete ? Profiler.beginTrace(Profiler.TraceLevel.INFO, "SharedPreferences:FirstRead:Server") : null;

        final Map prefMap;
        try {
            prefMap = getSharedPreferences().getAll();
        } finally {
            Profiler.endTrace(getAllTrace);
            // Set in finally, so a failed first read still ends the profiling window.
            mFirstReadComplete = true;
        }
        // Override values replace the server values for the same key
        prefMap.putAll(mConfigOverridePrefSupplier.get().getAll());
        return prefMap;
    }

    @Nonnull
    @Override
    public String getStringConfig(@Nonnull final String name, @Nonnull final String defaultValue) {
        // An override value wins; otherwise fall back to the server storage
        try {
            // contains is checked first because the server default must apply when the key has no
            // override. getString's default is then only a fallback within the override store.
            if (mConfigOverridePrefSupplier.get().contains(name)) {
                return mConfigOverridePrefSupplier.get().getString(name, defaultValue);
            }
        } catch (final Exception e) {
            // An override read that throws is reported, and the lookup then continues to the
            // server store instead of failing.
            handleReadException(e, name, defaultValue);
        }

        // The trace covers only the server read. Override reads are not profiled.
        final TraceKey firstReadTrace =
                !mFirstReadComplete
                        ? Profiler.beginTrace(Profiler.TraceLevel.INFO, "SharedPreferences:FirstRead:Server")
                        : null;

        try {
            return mSharedPrefSupplier.get().getString(name, defaultValue);
        } catch (final Exception e) {
            handleReadException(e, name, defaultValue);
            // A failing server read reports the key and default, then returns the default.
            return defaultValue;
        } finally {
            Profiler.endTrace(firstReadTrace);
            mFirstReadComplete = true;
        }
    }

    @Override
    public void setBooleanConfig(@Nonnull final String name, @Nonnull final String value) {
        Preconditions.checkNotNull(name);
        Preconditions.checkNotNull(value);

        try {
            DLog.errorf("OverrideServerConfig adding override for key=%s, value=%s", name, value);
            // Parsing then printing normalizes the text. For example, "TRUE" is stored as "true",
            // and anything other than a case-insensitive "true" is stored as "false".
            mConfigOverridePrefSupplier.get().edit().putString(name, Boolean.toString(Boolean.parseBoolean(value))).commit();
        } catch (final Exception e) {
            handleReadException(e, name, value);
        }
    }

    @Override
    public void setFloatConfig(@Nonnull final String name, @Nonnull final String value) {
        Preconditions.checkNotNull(name);
        Preconditions.checkNotNull(value);

        try {
            DLog.errorf("OverrideServerConfig adding override for key=%s, value=%s", name, value);
            // "1.50" is stored as "1.5". Text that is not a float throws NumberFormatException,
            // which the catch below reports, and nothing is written.
            mConfigOverridePrefSupplier.get().edit().putString(name, Float.toString(Float.parseFloat(value))).commit();
        } catch (final Exception e) {
            handleReadException(e, name, value);
        }
    }

    @Override
    public void setIntConfig(@Nonnull final String name, @Nonnull final String value) {
        Preconditions.checkNotNull(name);
        Preconditions.checkNotNull(value);

        try {
            DLog.errorf("OverrideServerConfig adding override for key=%s, value=%s", name, value);
            // "007" is stored as "7". Text that is not an int, or that overflows, throws before
            // the edit, so nothing is stored.
            mConfigOverridePrefSupplier.get().edit().putString(name, Integer.toString(Integer.parseInt(value))).commit();
        } catch (final Exception e) {
            handleReadException(e, name, value);
        }
    }

    @Override
    public void setLongConfig(@Nonnull final String name, @Nonnull final String value) {
        Preconditions.checkNotNull(name);
        Preconditions.checkNotNull(value);

        try {
            DLog.errorf("OverrideServerConfig adding override for key=%s, value=%s", name, value);
            // Same normalization as the int setter, with the long range. For example, "+12" is
            // stored as "12".
            mConfigOverridePrefSupplier.get().edit().putString(name, Long.toString(Long.parseLong(value))).commit();
        } catch (final Exception e) {
            handleReadException(e, name, value);
        }
    }

    @Override
    public void setStringConfig(@Nonnull final String name, @Nonnull final String value) {
        Preconditions.checkNotNull(name);
        Preconditions.checkNotNull(value);

        try {
            DLog.errorf("OverrideServerConfig adding override for key=%s, value=%s", name, value);
            // Strings are stored unchanged, with no parse step, so no format failure can occur
            // here.
            mConfigOverridePrefSupplier.get().edit().putString(name, value).commit();
        } catch (final Exception e) {
            handleReadException(e, name, value);
        }
    }
}
