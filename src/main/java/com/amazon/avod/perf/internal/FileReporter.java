package com.amazon.avod.perf.internal;

import android.content.Context;
import android.os.Build;

import androidx.annotation.VisibleForTesting;

import com.amazon.avod.acos.StorageHelper;
import com.amazon.avod.fileio.MediaStoreFileUtil;
import com.amazon.avod.perf.CounterMetric;
import com.amazon.avod.perf.CustomMetricEvent;
import com.amazon.avod.perf.Extra;
import com.amazon.avod.perf.Marker;
import com.amazon.avod.perf.Profiler;
import com.amazon.avod.perf.TimerMetric;
import com.amazon.avod.util.DLog;
import com.google.common.collect.EvictingQueue;
import com.google.common.collect.ImmutableList;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.annotation.Nonnull;

/**
 * Reporter that saves timer metrics, counter metrics and trace data into a csv file. The data is
 * collected in memory until the profiler is stopped and it is then formatted and persisted.
 *
 * The memory storage is implemented using an Evicting Queue, so only the
 * most recent profiling data is maintained if the max capacity is exceeded.
 *
 * Records are put directly into this storage with no transformations (such as sorting).
 */
public final class FileReporter implements ProfilerListener {

    /**
     * Default initial size for perf entry strings, used as a capacity hint when
     * writing to the file.
     */
    private static final int INITIAL_PERF_ENTRY_SIZE = 256;

    /**
     * When set to false, the CSV file will be overwritten on flush.
     * When set to true, the data will be appended at the end of the file.
     */
    private static final boolean APPEND_TO_FILE = false;

    private final MediaStoreFileUtil mMediaStoreFileUtil;

    /**
     * Holds MetricRecord, CounterRecord and Trace objects only; getCsvForPerfEntry throws on any
     * other type, so anything added here needs a matching CSV branch.
     */
    private final Collection<Object> mMemoryStorage;
    private final int mMemoryStorageMaxSize;
    /**
     * Tracks whether the storage has hit it's configured max capacity.
     * A boolean, instead of a double check, is used so that it only warns upon hitting the limit.
     * Otherwise it would warn every time records are added past the limit.
     */
    private AtomicBoolean mHasHitMemoryStorageSizeLimit = new AtomicBoolean(false);

    /**
     * Constructor.
     * @param initialSize The maximum number of objects that should be stored on the memory buffer.
     */
    public FileReporter(final int initialSize) {
        this.mMemoryStorageMaxSize = initialSize;
        // The synchronized wrapper guards single add and clear calls, but iteration must hold its
        // monitor, as flushToStream does. Once full, each add evicts the oldest entry.
        this.mMemoryStorage = Collections.synchronizedCollection(
                EvictingQueue.<Object>create(initialSize));
        this.mMediaStoreFileUtil = new MediaStoreFileUtil();
    }

    /**
     * A plain old java object used to transfer data to the writer.
     */
    @VisibleForTesting
    public static class MetricRecord {
        /**
         * The name of the metric.
         */
        private final String name;
        /**
         * The start time of the metric in milliseconds.
         */
        private final long startTimeMillis;
        /**
         * The duration of the metric in milliseconds.
         */
        private final long durationMillis;
        /**
         * The label associated with the metric record by profiler clients.
         */
        private final String type;

        /**
         * Constructor.
         *
         * @param timer Timer metric object.
         */
        private MetricRecord(final TimerMetric timer) {
            this.name = timer.getName();
            this.startTimeMillis = timer.getStartTimeMillis();
            this.durationMillis = timer.getDurationMillis();
            ImmutableList<String> types = timer.getTypeList();
            // Only the last label in the type list is kept; callers must reject an empty list
            // first or get(-1) throws.
            this.type = types.get(types.size() - 1);
        }
    }

    /**
     * A plain old java object used to transfer counter data to the writer.
     */
    public static class CounterRecord {
        /**
         * The name of the counter metric.
         */
        private final String name;
        /**
         * The current increment value of the counter metric.
         */
        private final long incrementValue;
        /**
         * The label associated with the counter record by profiler clients.
         */
        private final String type;

        /**
         * Constructor.
         *
         * @param counter Counter metric object.
         */
        private CounterRecord(final CounterMetric counter) {
            this.name = counter.getName();
            this.incrementValue = counter.getIncrementValue();
            ImmutableList<String> types = counter.getTypeList();
            // Same rule as MetricRecord: only the last type is kept and the list must not be
            // empty.
            this.type = types.get(types.size() - 1);
        }
    }

    @Override
    public void onProfilerStart() {
        DLog.logf("Starting file logging...");
    }

    @Override
    public void onProfilerStop(@Nonnull final Context context) {
        flush(context);
        // Reset after flushing so the next profiling session can warn once more when it fills the
        // buffer.
        mHasHitMemoryStorageSizeLimit.set(false);
        DLog.logf("Stopping file logging...");
    }

    @Override
    public void onTimerMetric(@Nonnull final TimerMetric metrics) {
        final ImmutableList<String> types = metrics.getTypeList();
        // Untyped metrics are dropped here rather than in MetricRecord, whose constructor would
        // throw on an empty list.
        if (types.isEmpty()) {
            return;
        }
        mMemoryStorage.add(new MetricRecord(metrics));
    }

    @Override
    public void onCounterMetric(@Nonnull final CounterMetric metric) {
        final ImmutableList<String> types = metric.getTypeList();
        if (types.isEmpty()) {
            return;
        }
        mMemoryStorage.add(new CounterRecord(metric));
    }

    @Override
    public void onCustomMetricEvent(@Nonnull final CustomMetricEvent metricEvent) {
        // NO OP for now
    }

    @Override
    public void onMarker(@Nonnull final Marker marker, @Nonnull final Extra extra) {
        // NO OP for now
    }

    @Override
    public void onTraceBegin(final Trace trace) {
        // NO OP for now
    }

    @Override
    public void onTraceEnd(final Trace trace) {
        // Only traces trigger the warning; metrics and counters evict old data silently.
        // compareAndSet keeps the warning to one per session even with concurrent callers.
        if (mMemoryStorage.size() >= mMemoryStorageMaxSize) {
            if (mHasHitMemoryStorageSizeLimit.compareAndSet(false, true)) {
                DLog.warnf("Memory storage maximum size reached while profiling enabled");
            }
        }
        mMemoryStorage.add(trace);
    }

    /**
     * Saves the stored metrics into a file.
     */
    private void flush(@Nonnull final Context context) {
        final File logFile = new File(Profiler.getFileLoggingPath());
        // If sdk API level is >= 29 and the logging path is external, MediaStoreFileUtil is used
        // to store the data.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && Profiler.isFileLoggingPathExternal()) {
            // On API 29+ with an external path and a null context, both the media store and the
            // direct file write are skipped, and the fallback is used.
            if (context != null) {
                // A false return from flushToMediaStore means the fallback is used. If
                // flushToStream failed midway, the buffer may not have been cleared, so the
                // fallback writes the same entries again.
                boolean useFallback = !flushToMediaStore(logFile.getName(), context);
                if (!useFallback) {
                    return;
                }
            }
        } else if (flushToFile(logFile)) {
            return;
        }

        // We get here if there is no context or saving to the media store or the file failed.
        DLog.warnf("Could not save trace information to default location, trying fallback location in application data directory");

        // Put the data at the fallback location in the application's general file dir.
        File fallbackFile = new File(StorageHelper.getInstance().getGeneralFileDir(), logFile.getName());
        // The result is ignored; if this write also fails, the data stays in memory until the next
        // successful flush or until it is evicted.
        flushToFile(fallbackFile);
    }

    private boolean flushToFile(File logFile) {
        DLog.logf("Saving metrics to: %s", logFile.getAbsoluteFile());
        // APPEND_TO_FILE is false, so each flush truncates the file and it only holds the last
        // session.
        try (FileOutputStream fos = new FileOutputStream(logFile, APPEND_TO_FILE)) {
            return flushToStream(fos);
        } catch (IOException e) {
            DLog.exceptionf(e, "Unable to write to file");
        }
        return false;
    }

    private boolean flushToMediaStore(String logFileName, Context context) {
        try (OutputStream os = mMediaStoreFileUtil.openOutputStream(
                logFileName, context, "text/csv")) {
            // A null stream from MediaStoreFileUtil counts as failure and leads to the fallback.
            if (os != null) {
                return flushToStream(os);
            } else {
                DLog.errorf("Unable to write to file");
            }
        } catch (IOException e) {
            DLog.exceptionf(e, "Unable to write to file");
        }
        return false;
    }

    private boolean flushToStream(OutputStream os) {
        // Closing the writer also closes os; the outer try-with-resources closes it a second time.
        try (Writer writer = new OutputStreamWriter(os, StandardCharsets.UTF_8)) {
            final StringBuilder csvEntry = new StringBuilder(INITIAL_PERF_ENTRY_SIZE);
            // Holding the monitor for the whole loop and clear stops concurrent adds from changing
            // the collection during iteration, and from being cleared before they are written.
            synchronized (mMemoryStorage) {
                for (Object entry : mMemoryStorage) {
                    // One builder is reused for every entry; it is reset here because the
                    // formatters only append.
                    csvEntry.setLength(0);
                    String formattedData = getCsvForPerfEntry(entry, csvEntry);
                    if (formattedData.length() > 0) {
                        writer.write(formattedData);
                    }
                }

                // Runs only after every entry has been written, so an IOException leaves the
                // buffer intact. The synchronized block also encloses the writes, so profiler
                // callbacks block until they finish.
                mMemoryStorage.clear();
            }
            writer.flush();
            return true;
        } catch (IOException e) {
            DLog.exceptionf(e, "Failed to save metrics");
        }
        return false;
    }

    /**
     * Determines the type of the argument object and hands over the reference to perf entry to the
     * corresponding conversion method.
     *
     * @param perfEntry a stored perf entry that will be converted to a csv string.
     * @param sb A resettable string builder, already sized to the expected data size.
     * @return The string representation of the entry.
     * @throws IllegalStateException if the entry is not a known perf entry type.
     */
    private static String getCsvForPerfEntry(final Object perfEntry, final StringBuilder sb) {
        if (perfEntry instanceof MetricRecord) {
            return metricToCsv((MetricRecord) perfEntry, sb);
        } else if (perfEntry instanceof CounterRecord) {
            return counterToCsv((CounterRecord) perfEntry, sb);
        } else if (perfEntry instanceof Trace) {
            return traceToCsv((Trace) perfEntry, sb);
        } else {
            // Thrown inside the monitor and not caught as IOException, so it escapes flush and the
            // buffer is not cleared.
            throw new IllegalStateException("Unexpected perf entry object found in the memory storage; cannot create a csv representation of it.");
        }
    }


    private static String metricToCsv(final MetricRecord entry, final StringBuilder sb) {
        // Row shape: metric,name:type,start,duration, for example "metric,load:ui,1000,250".
        sb.append("metric").append(",");
        sb.append(entry.name).append(":").append(entry.type).append(",");
        sb.append(entry.startTimeMillis).append(",");
        sb.append(entry.durationMillis).append("\n");
        return sb.toString();
    }

    private static String counterToCsv(final CounterRecord entry, final StringBuilder sb) {
        // Row shape: counter,name:type,value, for example "counter,retry:net,3". Names are not
        // quoted, so a comma in them shifts the columns.
        sb.append("counter").append(",");
        sb.append(entry.name).append(":").append(entry.type).append(",");
        sb.append(entry.incrementValue).append("\n");
        return sb.toString();
    }

    private static String traceToCsv(final Trace trace, final StringBuilder sb) {
        sb.append("trace").append(",");
        // Only the trace name is quoted; quotes inside the name are not escaped.
        sb.append("\"").append(trace.getName()).append("\"").append(",");
        sb.append(trace.getKey().getThreadName()).append(",");
        sb.append(trace.getKey().getThreadId()).append(",");
        sb.append(trace.getStartTime()).append(",");
        sb.append(trace.getDuration()).append("\n");
        return sb.toString();
    }

}
