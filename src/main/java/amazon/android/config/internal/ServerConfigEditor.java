package amazon.android.config.internal;

import amazon.android.config.ConfigEditor;

import android.content.SharedPreferences;

import com.amazon.avod.errortracking.VisualErrorTrackerBase;
import com.amazon.avod.perf.Profiler;
import com.amazon.avod.perf.TraceKey;
import com.amazon.avod.util.DLog;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import java.util.Locale;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Represents a {@link ConfigEditor} that will use backing storage (i.e. SharedPreference storage) specifically intended to be used for  server-side
 * configured values.  Removing values is not supported.
 *
 */
public class ServerConfigEditor implements ConfigEditor {
  /** Supplies a lazy instance of SharedPreferences to back this object. */
  public final Supplier<SharedPreferences> mSharedPrefSupplier;

  /** Tracks whether or not this editor has completed its first read, to allow profiling the perf on it. */
  public volatile boolean mFirstReadComplete = false;

  public ServerConfigEditor(
      @Nonnull final Supplier<SharedPreferences> sharedPrefFactory) {
    // The preferences are opened at most once, on first use.
    mSharedPrefSupplier = Suppliers.memoize(sharedPrefFactory);
  }

  public static void postExceptionToVisualTracker(@Nonnull final Exception exception,
                                                  @Nonnull final String name,
                                                  @Nullable final Object value) {
    // A null value is reported as an empty suffix after the key.
    VisualErrorTrackerBase.VisualErrorTrackerGlobals.getInstance()
            .reportException(exception, name + " " + (value == null ? "" : value.toString()));
  }

  @Override
  public final boolean contains(final @Nonnull String name) {
      final TraceKey firstReadTrace =
              !mFirstReadComplete
                      ? Profiler.beginTrace(Profiler.TraceLevel.INFO, "SharedPreferences:FirstRead:Server")
                      : null;
      try {
          // Looks only at the server storage; OverrideServerConfig does not change this check.
          return mSharedPrefSupplier.get().contains(name);
      } finally {
          Profiler.endTrace(firstReadTrace);
          // Set in finally so that a failed first read also ends the first-read trace.
          mFirstReadComplete = true;
      }
  }

  @Override
  public void remove(@Nonnull final String name) {
    // Server values are read-only here; removing and setting always throw.
    throw new UnsupportedOperationException("Cannot modify a server config value");
  }

  @Override
  public void setBooleanConfig(@Nonnull final String name, @Nonnull final String value) {
    throw new UnsupportedOperationException("Cannot modify a server config value");
  }

  @Override
  public void setFloatConfig(@Nonnull final String name, @Nonnull final String value) {
    throw new UnsupportedOperationException("Cannot modify a server config value");
  }

  @Override
  public void setIntConfig(@Nonnull final String name, @Nonnull final String value) {
    throw new UnsupportedOperationException("Cannot modify a server config value");
  }

  @Override
  public void setLongConfig(@Nonnull final String name, @Nonnull final String value) {
    throw new UnsupportedOperationException("Cannot modify a server config value");
  }

  @Override
  public void setStringConfig(@Nonnull final String name, @Nonnull final String value) {
    throw new UnsupportedOperationException("Cannot modify a server config value");
  }

  @SuppressWarnings("unchecked")
  @Nonnull
  @Override
  public Map<String, Object> getAll() {
    return (Map<String, Object>) getSharedPreferences().getAll();
  }

  @Override
  public final boolean getBooleanConfig(@Nonnull final String name, final boolean defaultValue) {
    // A missing key yields the default; a stored value that is not "true" (ignoring case) reads as
    // false.
    return Boolean.parseBoolean(this.getStringConfig(name, Boolean.toString(defaultValue)));
  }

  @Override
  public final float getFloatConfig(@Nonnull final String name, final float defaultValue) {
    final TraceKey firstReadTrace =
            !mFirstReadComplete
                    ? Profiler.beginTrace(Profiler.TraceLevel.INFO, "SharedPreferences:FirstRead:Server")
                    : null;
    try {
      // Round-trips the default through a string, so a missing key parses back to the same float.
      final String floatStr = this.getStringConfig(name, Float.toString(defaultValue));
      return Float.parseFloat(floatStr);
    } catch (final NumberFormatException nfe) {
      // Post exceptions to the errortracker for tracking
      handleParseException(nfe, name, defaultValue);
      // A malformed stored value such as "1.5x" is reported and the default is returned.
      return defaultValue;
    } finally {
      Profiler.endTrace(firstReadTrace);
      mFirstReadComplete = true;
    }
  }

  @Override
  public final int getIntConfig(final int defaultValue, @Nonnull final String name) {
    // The default comes before the key here, unlike getFloatConfig.
    final TraceKey firstReadTrace =
            !mFirstReadComplete
                    ? Profiler.beginTrace(Profiler.TraceLevel.INFO, "SharedPreferences:FirstRead:Server")
                    : null;
    try {
      final String intStr = this.getStringConfig(name, Integer.toString(defaultValue));
      // Out-of-range values such as "3000000000" also throw NumberFormatException and fall back to
      // the default.
      return Integer.parseInt(intStr);
    } catch (final NumberFormatException nfe) {
      // Post exceptions to the errortracker for tracking
      handleParseException(nfe, name, defaultValue);
      return defaultValue;
    } finally {
      Profiler.endTrace(firstReadTrace);
      mFirstReadComplete = true;
    }
  }

  @Override
  public final long getLongConfig(final long defaultValue, @Nonnull final String name) {
    final TraceKey firstReadTrace =
            !mFirstReadComplete
                    ? Profiler.beginTrace(Profiler.TraceLevel.INFO, "SharedPreferences:FirstRead:Server")
                    : null;
    try {
      final String longStr = this.getStringConfig(name, Long.toString(defaultValue));
      // Values outside the long range are rejected the same way and the default is returned.
      return Long.parseLong(longStr);
    } catch (final NumberFormatException nfe) {
        // Post exceptions to the errortracker for tracking
        handleParseException(nfe, name, defaultValue);
        return defaultValue;
    } finally {
        Profiler.endTrace(firstReadTrace);
        mFirstReadComplete = true;
    }
  }

  @Nonnull
  @Override
  public final SharedPreferences getSharedPreferences() {
    return mSharedPrefSupplier.get();
  }

  @Nonnull
  @Override
  public String getStringConfig(@Nonnull final String name, @Nonnull final String defaultValue) {
    // Subclasses provide the lookup
    throw null;
  }

  /**
   * Handles an exception by posting any applicable data to the visual error tracker and logging it.
   * @param e
   *            Number format exception that was thrown and needs handling.
   * @param name
   *            The config key that was being read from storage.
   * @param value
   *            The default value returned from the exception.
   */
  public final void handleParseException(@Nonnull final NumberFormatException e,
                                         @Nonnull final String name,
                                         @Nullable final Number value) {
    // Post exceptions to the errortracker for tracking
    postExceptionToVisualTracker(e, name, value);
    // The value logged is the default being returned, not the unparsable stored string.
    DLog.errorf("%s Exception %s caught in %s while parsing key=[%s] from a string. Returning defaultValue=[%s].",
            getClass().getSimpleName(), e.getLocalizedMessage(), this, name, value);
  }

  /**
   * Reports and logs an exception thrown while accessing {@link SharedPreferences}.
   * @param exception
   *            Exception that was thrown and needs handling.
   * @param name
   *            The config key that was being accessed.
   * @param value
   *            The value that was being used.
   */
  public final void handleReadException(@Nonnull final Exception exception,
                                        @Nonnull final String name,
                                        @Nullable final String value) {
      // Post exceptions to the errortracker for tracking
      postExceptionToVisualTracker(exception, name, value);
      // The value here may be the value being written, not a default, when this is called from a
      // setter.
      DLog.errorf("%s Exception %s caught in %s while reading secure storage for key=[%s]. Returning defaultValue=[%s].",
                  getClass().getSimpleName(), exception.getLocalizedMessage(), this, name, value);
  }

  @Override
  public String toString() {
    // Locale.US keeps the output independent of the device locale.
    return String.format(Locale.US, "Prefs[%s]", mSharedPrefSupplier);
  }
}
