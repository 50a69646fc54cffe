/*
 * Stores serialized events for one producer in a ring of files, each holding a JSON object of the
 * form {"events":[...]} plus a side file with one timestamp line per event. EventWriter appends
 * events to the ring's current file, rotates that file before a write when a count or size limit
 * would be reached, and deletes the oldest files after a write while the ring is over its size
 * limit. Per-file event counts live in mEventCount and are copied to the producer's
 * SharedPreferences by a task run on the executor. The upload path first rotates a partially
 * filled file, then lists the finished files with their counts and timestamps. The ring reports a
 * vanished current file through onCurrentFileDeleted, which resets the same state writeEvent
 * resets.
 */
package com.amazon.client.metrics.nexus;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.amazon.client.metrics.thirdparty.MetricEvent;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executor;

class NexusEventStorageImplementation implements IFileStateChangeListener {

    /**
     * Limits used by EventWriter: maxEventCount and maxFileSize are checked before each write to
     * decide on rotation, and maxCompressedRingSize is checked after each write to decide on
     * deleting the oldest files.
     */
    public static class Config {
        public final long maxCompressedRingSize;
        public final long maxFileSize;
        public final int maxEventCount;

        public Config(final long maxCompressedRingSize, final long maxFileSize,
                      final int maxEventCount) {
            this.maxCompressedRingSize = maxCompressedRingSize;
            this.maxFileSize = maxFileSize;
            this.maxEventCount = maxEventCount;
        }
    }

    /**
     * Holds the ring writer for the current file and a FileWriter on that file's timestamp side
     * file. Only one instance exists per storage object, created lazily by openForWriting, and
     * every event goes through writeEvent.
     */
    public class EventWriter implements Closeable {
        private final Config mConfig;
        private final FileRing.Writer mFileRingWriter;
        /**
         * Cleared by close; writeEvent and rotateIfNecessary throw IllegalStateException once it
         * is false. Volatile so a close on one thread is seen by writes on another.
         */
        private volatile boolean mIsOpen;
        protected EventWriter(Config config)
                throws IOException {
            mConfig = config;
            mIsOpen = true;
            mFileRingWriter = mFileRing.openForWriting();
            ensureTimestampWriterInitialized();
        }
        private FileWriter mEventTimestampWriter;

        /**
         * Called from updateCurrentFilesState after the ring re-selects its current file. Drops
         * the open timestamp writer and deletes the side file numbered mCurrentFileNum, so the
         * next ensureTimestampWriterInitialized opens a writer again. A close failure is only
         * printed.
         */
        public void updateCurrentTimestampFile() {
            if (mEventTimestampWriter != null) {
                try {
                    mEventTimestampWriter.close();
                } catch (IOException exe) {
                    exe.printStackTrace();
                }
            }
            mEventTimestampWriter = null;
            deleteTimeStampFile(mCurrentFileNum);
        }

        /**
         * Per event: sync record counts, bump the ack counter, recover a missing current file,
         * rotate if a limit would be reached, append the JSON fragment and its timestamp under
         * mEventCountLock, then trim the ring to its size limit. The passed MetricEvent receives
         * the deletion counters from that trim.
         */
        public void writeEvent(final String serializedNexusEvent,
                               final String timestamp, MetricEvent event)
                throws IOException {
            syncOnRecordsCountUpgradeIfNecessary();
            mRecordsCountProvider.incrementAckEventsCount();
            if (!mIsOpen) {
                throw new IllegalStateException("Writer is closed");
            }
            if (!mFileRing.doesCurrentFileExist()) {
                updateCurrentFilesState();
            }
            // The size check uses the UTF-8 byte length of the bare event, without the leading
            // bracket or comma added below.
            byte[] serializedBytes
                    = serializedNexusEvent.getBytes(Constants.UTF8);
            rotateIfNecessary(mFileRing.getState(), serializedBytes.length);
            String eventJson;
            // The first event in a file opens the JSON wrapper and later ones are comma-separated;
            // rotate() appends the closing ]}. For example, events a, b, c give {"events":[a,b,c
            // and then ]} at rotation.
            if (mEventCount == 0) {
                eventJson = "{\"events\":[";
            } else if (mEventCount > 0) {
                eventJson = ",";
            } else {
                eventJson = "";
            }
            eventJson += serializedNexusEvent;
            synchronized (mEventCountLock) {
                // Checked again under the lock because the current file can disappear between the
                // first check and the write.
                if (!mFileRing.doesCurrentFileExist()) {
                    updateCurrentFilesState();
                }
                writeEventHelper(mFileRingWriter, eventJson);
                // Run after the write because rotation or a newly chosen current file may have
                // changed the file number; the writer is then reopened on that number's side file.
                ensureTimestampWriterInitialized();
                // The timestamp writer is still null if opening it failed; the event is then
                // stored with no timestamp line.
                if (mEventTimestampWriter != null) {
                    mEventTimestampWriter.write(timestamp + "\n");
                    mEventTimestampWriter.flush();
                }
            }
            ensureWithinMaxSize(event);
        }

        @Override
        public void close()
                throws IOException {
            // Marked closed first so later writes fail even if closing the ring writer throws; the
            // finally block still closes the timestamp writer.
            mIsOpen = false;
            try {
                mFileRingWriter.close();
            } finally {
                if (mEventTimestampWriter != null) {
                    mEventTimestampWriter.close();
                }
            }
        }
        /**
         * File number whose side file the timestamp writer appends to; compared with the ring's
         * current file number to detect a switch.
         */
        private long mCurrentFileNum;
        /**
         * Reopens the timestamp writer whenever the current file number changes. If there is no
         * current file, number 0 is used. When switching from another file, an existing side file
         * is deleted first, so old timestamps for a reused number are lost.
         */
        private synchronized void ensureTimestampWriterInitialized() {
            Long currentFileNum = FileRing.getFileNum(mFileRing.getCurrentFile());
            if (currentFileNum == null){
                currentFileNum = 0L;
            }
            if (mEventTimestampWriter == null || mCurrentFileNum != currentFileNum) {
                if (mEventTimestampWriter != null) {
                    try {
                        mEventTimestampWriter.close();
                    } catch (IOException ioException) {
                        Log.e(Constants.TAG,
                                "Exception closing FileWriter for event timestamps", ioException);
                    }
                }
                try {
                    File timestampFile = new File(getFilesDir(),
                                    String.format(Locale.US, MESSAGES_TIMESTAMPS_FILE_NAME, currentFileNum));
                    // The old side file is deleted only when switching away from an existing
                    // writer; on the first open the writer appends to any side file already
                    // present, keeping timestamps recorded earlier for that number.
                    if (mEventTimestampWriter != null && timestampFile.exists()){
                        timestampFile.delete();
                    }
                    mEventTimestampWriter = new FileWriter(timestampFile, true);
                    // Updated only after a successful open; on failure the writer stays as it was
                    // and the next call tries again.
                    mCurrentFileNum = currentFileNum;
                } catch (IOException ioException) {
                    Log.e(Constants.TAG,
                            "Exception opening FileWriter for event timestamps", ioException);
                }
            }
        }

        /**
         * Rotates before a write when either limit would be reached. With maxEventCount 100 and
         * mEventCount 99, 99+1 >= 100 rotates, so a file holds at most 99 events; with mFileSize
         * 900, 150 new bytes and maxFileSize 1000, 1050 >= 1000 rotates. An IOException is only
         * counted, and the write continues into the unrotated file. A ROTATE metric is recorded on
         * every call.
         */
        private void rotateIfNecessary(final FileRing.State fileRingState,
                                       final long bytesToWriteCount) {
            if (!mIsOpen) {
                throw new IllegalStateException("Writer is closed");
            }

            MetricEvent mEvent = mMetricHelper.createMetricEvent(
                NexusMetricHelper.MetricOperation.ROTATE, mProducerId);

            try {
                if (mEventCount + 1 >= mConfig.maxEventCount) {
                    mEvent.addCounter("Rotate.MaxEventCount", 1);
                    rotate();
                } else if (fileRingState.mFileSize + bytesToWriteCount >= mConfig.maxFileSize) {
                    mEvent.addCounter("Rotate.MaxSize", 1);
                    rotate();
                }
            } catch (IOException e) {
                mEvent.addCounter("Failure", 1);
                mEvent.addCounter("Failure.Exception", 1);
            } finally {
                mMetricHelper.record(mEvent);
            }
        }

        /**
         * Re-reads the ring size on each pass and deletes one file per pass until the size is
         * within the limit. The file's stored event count is added to the caller's metric before
         * deletion and set to 0 after. A ring reporting too large a size with no files throws.
         */
        private void ensureWithinMaxSize(final MetricEvent event) {
            long ringSize;
            while ((ringSize = mFileRing.getState().mRingSize) > mConfig.maxCompressedRingSize) {
                final List<File> files = mFileRing.getFiles();
                if (files.isEmpty()) {
                    throw new RuntimeException("Ring size exceeded but no files exist in the ring");
                }
                // Index 0 is taken as the file deleteOldest removes, so its count is read before
                // the deletion and cleared after it.
                final File fileToDelete = files.get(0);
                Log.w(Constants.TAG,
                        String.format(Locale.US, "Deleting oldest event file in ring because maximum ring size "
                                        + "exceeded (%d > %d)",
                                ringSize, mConfig.maxCompressedRingSize));
                event.addCounter("EventFileDeleted", 1);
                event.addCounter("EventDeleted", getEventCountForFile(fileToDelete));
                mFileRing.deleteOldest();
                clearEventCount(fileToDelete);
            }
        }
    }

    private EventWriter mEventWriter;

    /**
     * Returns the same EventWriter on every call; a config passed after the first call has no
     * effect.
     */
    public EventWriter openForWriting(Config config)
            throws IOException {
        if (mEventWriter == null) {
            mEventWriter = new EventWriter(config);
        }
        return mEventWriter;
    }

    /**
     * Resets the in-memory count to 0, has the ring pick its current file again, and discards the
     * writer's side file, so count and timestamps restart together.
     */
    private void updateCurrentFilesState() throws IOException {
        mEventCount = 0;
        mFileRing.updateCurrentFile();
        if (mEventWriter != null) {
            mEventWriter.updateCurrentTimestampFile();
        }
    }

    /**
     * For a ring entry without a regular file number, deletes the timestamp side file matching the
     * number getFileNumForDeletedFile recovers from its name.
     */
    private void updateGzipFilesState(File file) {
        Long noGzip = FileRing.getFileNumForDeletedFile(file);
        if (noGzip != null) {
            deleteTimeStampFile(noGzip);
        }
    }

    @Override
    public void onCurrentFileDeleted() throws IOException {
        updateCurrentFilesState();
    }

    /**
     * Returns an ordered list of all of the files containing events which have not yet been sent.
     */
    public List<EventFile> getEventFilesForUpload()
    throws IOException {
        syncOnRecordsCountUpgradeIfNecessary();
        // If for some reason we aren't holding a reference currentFile file, recheck
        // the file system and recompute the eventcount for the current EventFile.
        if (!mFileRing.doesCurrentFileExist()) {
            updateCurrentFilesState();
        }
        // True means the last file in the list is the open current file and is left out of the
        // upload.
        boolean shouldDropMostRecentFile = true;
        // A partially filled file is closed and rotated first so its events become uploadable.
        // With mEventCount 0 no rotation happens and the last file is dropped as the current one.
        if (mEventCount > 0) {
            MetricEvent event = mMetricHelper.createMetricEvent(
                NexusMetricHelper.MetricOperation.ROTATE, mProducerId);
            event.addCounter("Rotate.Upload", 1);
            try {
                rotate();
                event.addCounter("Success", 1);
            } catch (IOException e) {
                // Do not drop the partial file because rotate failed to create a new file
                shouldDropMostRecentFile = false;
                event.addCounter("Failure", 1);
                event.addCounter("Failure.Exception", 1);
                Log.w(Constants.TAG,
                    "Failed to rotate file ring, some of the most recent events may not be uploaded; "
                            + "producerId=" + mProducerId, e);
            } finally {
                mMetricHelper.record(event);
            }
        }

        List<File> fileRingFiles = mFileRing.getFiles();
        if (fileRingFiles.isEmpty()) {
            return Collections.emptyList();
        }
        if (shouldDropMostRecentFile) {
            // Do not upload the final event file because it is currently being written to
            fileRingFiles = fileRingFiles.subList(0, fileRingFiles.size() - 1);
        }
        List<EventFile> eventFiles = new ArrayList<>(fileRingFiles.size());

        Log.i(Constants.TAG,
                String.format(Locale.US,
                        "Found %d event files to upload", fileRingFiles.size()));
        // All stored per-file counts are read once and reused for every file in the loop.
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(
            SHARED_PREFERENCES_EVENT_COUNT_BASE_NAME + mProducerId, 0);
        Map<String, ?> sharedPreferencesMap = sharedPreferences.getAll();
        Iterator<File> iterator = fileRingFiles.iterator();
        while (iterator.hasNext()) {
            File file = iterator.next();
            Long fileNum = FileRing.getFileNum(file);
            // Files whose name gives no file number are removed from the result, and their side
            // file is deleted when a number can still be recovered.
            if (fileNum != null) {
                EventFile eventFile = getEventFileFromFile(fileNum, file, sharedPreferencesMap);
                eventFiles.add(eventFile);
            } else {
                iterator.remove();
                updateGzipFilesState(file);
            }
        }

        return eventFiles;
    }

    /**
     * Pairs the uploadable files with the provider's ack counter. The file list is built first,
     * which may rotate the current file and run the records-count upgrade sync before the counter
     * is read.
     */
    public UploadFileRingState getUploadFileRingState() throws IOException {
        List<EventFile> eventFiles = getEventFilesForUpload();
        long ackEventsCount = mRecordsCountProvider.getNumberOfAckMessages();
        return new UploadFileRingState(ackEventsCount, eventFiles);
    }

    /**
     * The side file name is the file number zero-padded to 19 digits, so number 42 gives
     * message-timestamps.0000000000000000042. A missing side file is only logged as a warning.
     */
    public void deleteTimeStampFile(Long fileNum) {
        File timestampFile = new File(getFilesDir(),
                String.format(Locale.US, MESSAGES_TIMESTAMPS_FILE_NAME, fileNum));
        if (timestampFile.exists()) {
            if (!timestampFile.delete()) {
                Log.e(Constants.TAG,
                        "Failed to delete timestamp file: "
                                + timestampFile.getAbsolutePath());
            }
        } else {
            Log.w(Constants.TAG,
                    "No timestamp file existed for event file number: "
                            + fileNum);
        }
    }

    /**
     * Deletes the side file before the event file, and only when the name yields a file number;
     * the stored event count is left as it is.
     */
    public void deleteFile(File file) {
        final Long fileNum = FileRing.getFileNum(file);
        if (fileNum != null) {
            deleteTimeStampFile(fileNum);
            mFileRing.deleteFile(file);
        } else {
            Log.w(Constants.TAG,
                    "Tried to delete file that doesn't exists anymore or has malformed name.");
        }
    }

    /**
     * Rotates before applying the new context so no file holds events written both before and
     * after the change; with no events in the current file there is nothing to rotate.
     */
    public void updateContext(final MutableContext context) {
        if (mEventCount > 0) {
            MetricEvent metricEvent = mMetricHelper.createMetricEvent(
                NexusMetricHelper.MetricOperation.CONTEXT_UPDATE, mProducerId);
            try {
                rotate();
                metricEvent.addCounter("Success", 1);
            } catch (IOException e) {
                metricEvent.addCounter("Failure", 1);
                Log.e(Constants.TAG, "IOException writing Sushi suffix to file.", e);
            } finally {
                mMetricHelper.record(metricEvent);
            }
        }
        mRunContextHolder.updateContext(context);
    }

    /**
     * Appends the closing ]} to the current file, has the ring start a new file, and resets the
     * count. It opens its own ring writer, so the upload and context paths can use it without an
     * EventWriter. If any step throws, mEventCount keeps its old value.
     */
    private void rotate()
    throws IOException {
        final FileRing.Writer writer = mFileRing.openForWriting();
        writer.write("]}".getBytes(Constants.UTF8));
        writer.rotateRing();
        writer.close();

        mEventCount = 0;
    }

    /**
     * Reads the side file line by line and skips blank lines; a missing file gives an empty list.
     * Read errors propagate after the reader is closed.
     */
    private List<String> getEventTimestampsForFile(long fileNum) throws IOException {
        List<String> eventTimestamps = new ArrayList<>();
        File timestampFile = new File(getFilesDir(),
                String.format(Locale.US, MESSAGES_TIMESTAMPS_FILE_NAME, fileNum));
        if (timestampFile.exists()) {
            BufferedReader reader = null;
            try {
                reader = new BufferedReader(new FileReader(timestampFile));
                String line = reader.readLine();
                while (line != null) {
                    if (!line.isEmpty()) {
                        eventTimestamps.add(line);
                    }
                    line = reader.readLine();
                }
                if (eventTimestamps.isEmpty()) {
                    Log.i(Constants.TAG,
                        String.format(Locale.US, "No timestamps found for file number %d", fileNum));
                }
            } finally {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException ioException) {
                        Log.w(Constants.TAG, "Failed to close the timestamps file", ioException);
                    }
                }
            }
        } else {
            Log.e(Constants.TAG,
                    "Missing timestamp file for file number: "
                            + fileNum);
        }
        return eventTimestamps;
    }

    private static final String SHARED_PREFERENCES_EVENT_COUNT_BASE_NAME = "nexus-event-counts-";
    /**
     * The %019d pattern pads to 19 digits, the number of digits in Long.MAX_VALUE.
     */
    private static final String MESSAGES_TIMESTAMPS_FILE_NAME = "message-timestamps.%019d";

    // Internal state
    private final SharedPreferences mSharedPrefs;
    private final Context mContext;
    private final String mProducerId;
    private final NexusMetricHelper mMetricHelper;
    private final Executor mExecutor;
    private final FileRing mFileRing;
    private final RunContextHolder mRunContextHolder;
    private RecordsCountProvider mRecordsCountProvider;

    /**
     * Guards mEventCountMap and the append-plus-timestamp step in writeEvent.
     */
    private final Object mEventCountLock = new Object();
    /**
     * Runs on mExecutor and copies pending per-file counts into the producer's SharedPreferences.
     * The map is cleared only when apply does not throw, so a failed save is retried on the next
     * run. Later writes overwrite the same key, so queued runs store the latest count.
     */
    private final Runnable mUpdateEventCount = new Runnable() {
        @Override
        public void run() {
            final SharedPreferences.Editor editor =
                mContext.getSharedPreferences(SHARED_PREFERENCES_EVENT_COUNT_BASE_NAME + mProducerId, 0)
                .edit();
            synchronized (mEventCountLock) {
                for (final Map.Entry<Long, Integer> entry : mEventCountMap.entrySet()) {
                    editor.putInt(String.valueOf(entry.getKey()), entry.getValue());
                }
                try {
                    editor.apply();
                    mEventCountMap.clear();
                } catch (NullPointerException e) {
                    Log.e(Constants.TAG, "Failed to save the nexus event count map to " +
                            "SharedPreferences.", e);
                }
            }
        }
    };

    /**
     * Events in the current ring file; 0 means the next event opens the JSON wrapper.
     */
    private int mEventCount = 0;
    // Only access when mEventCountLock is held.
    private final Map<Long, Integer> mEventCountMap = new HashMap<>();

    /**
     * Restores mEventCount from the stored count of the ring's current file, so the next append
     * after a restart is comma-separated. It then registers as the ring's listener and creates the
     * records-count provider for this producer.
     */
    private NexusEventStorageImplementation(Context context, NexusMetricHelper metricHelper,
                                            Executor executor, String producerId, FileRing fileRing,
                                            RunContextHolder runContextHolder,
                                            RecordsCountProvider.Factory recordsCountProviderFactory) {
        mContext = context;
        mProducerId = producerId;
        mMetricHelper = metricHelper;
        mExecutor = executor;
        mFileRing = fileRing;
        mRunContextHolder = runContextHolder;
        mSharedPrefs = mContext.getSharedPreferences(
        SHARED_PREFERENCES_EVENT_COUNT_BASE_NAME + mProducerId, 0);
        Long currentFileNum = FileRing.getFileNum(mFileRing.getCurrentFile());
        if (currentFileNum == null) {
            mEventCount = 0;
        } else {
            mEventCount = mSharedPrefs.getInt(String.valueOf(currentFileNum), 0);
        }
        mFileRing.setFileStateChangeListener(this);
        mRecordsCountProvider = recordsCountProviderFactory.create(mProducerId);
    }

    /**
     * Holds shared dependencies and builds one storage per producer id, each with its own file
     * ring from the ring factory.
     */
    public static class Factory {
        private final Context mContext;
        private final NexusMetricHelper mMetricHelper;
        private final Executor mExecutor;
        private final FileRing.Factory mFileRingFactory;
        private final RecordsCountProvider.Factory mRecordsCountProviderFactory;

        public Factory(Context context, NexusMetricHelper metricHelper,
                       Executor executor, FileRing.Factory fileRingFactory,
                       RecordsCountProvider.Factory recordsCountProviderFactory) {
            mContext = context;
            mMetricHelper = metricHelper;
            mExecutor = executor;
            mFileRingFactory = fileRingFactory;
            mRecordsCountProviderFactory = recordsCountProviderFactory;
        }

        public NexusEventStorageImplementation create(
            String producerId, RunContextHolder runContextHolder) {
            return new NexusEventStorageImplementation(
                mContext,
                mMetricHelper,
                mExecutor,
                producerId,
                mFileRingFactory.create(producerId),
                runContextHolder,
                mRecordsCountProviderFactory);
        }
    }
    /**
     * Appends the fragment, raises the count, records it under the current file number and
     * schedules the save; the caller holds mEventCountLock. When no file number can be read, only
     * the in-memory count changes.
     */
    private void writeEventHelper(final FileRing.Writer ringWriter,
                                  final String eventJson) throws IOException {
        ringWriter.write(eventJson.getBytes(Constants.UTF8));
        mEventCount++;
        Long fileNum = FileRing.getFileNum(mFileRing.getCurrentFile());
        if (fileNum != null) {
            mEventCountMap.put(fileNum, mEventCount);
            // We update the event count in a separate thread.
            mExecutor.execute(mUpdateEventCount);
        }
    }

    /**
     * Reads SharedPreferences directly, so counts still waiting in mEventCountMap are not seen; a
     * missing or non-integer value gives 0.
     */
    private int getEventCountForFile(final File file) {
        final Long fileNum = FileRing.getFileNum(file);
        if (fileNum == null) {
            return 0;
        }
        final Object result = mSharedPrefs.getAll().get(String.valueOf(fileNum));
        if (result instanceof Integer) {
            return (Integer) result;
        }
        Log.e(Constants.TAG,
                "Unable to get event count for file: "
                        + file.getAbsolutePath());
        return 0;
    }

    /**
     * Stores 0 under the file's key rather than removing the key.
     */
    private void clearEventCount(final File file) {
        final Long fileNum = FileRing.getFileNum(file);
        if (fileNum != null) {
            mSharedPrefs.edit().putInt(String.valueOf(fileNum), 0).apply();
        } else {
            Log.e(Constants.TAG,
                "Trying to clearEventCount for a file that doesn't exist or has a malformed name");
        }
    }

    /**
     * Per-producer subdirectory of the app files directory, holding the timestamp side files.
     */
    private File getFilesDir() {
        return new File(mContext.getFilesDir(), mProducerId);
    }

    /**
     * This method should only be called by the writer and the reader
     * when the access is synced.
     */
    private void syncOnRecordsCountUpgradeIfNecessary() {
        // Until the provider reports the upgrade done, sums each ring file's stored count, or its
        // timestamp count, and hands the total to the provider.
        if (!mRecordsCountProvider.isUpgraded()) {
            final List<File> files = mFileRing.getFiles();
            // No need to update currentFile state since these files are in the fileRing and the
            // currentFile is not.
            final List<EventFile> eventFiles = new ArrayList<>(files.size());

            Log.i(Constants.TAG,
                    String.format(Locale.US,
                            "Found %d event files to upload", files.size()));
            SharedPreferences sharedPreferences = mContext.getSharedPreferences(
                SHARED_PREFERENCES_EVENT_COUNT_BASE_NAME + mProducerId, 0);
            final Map<String, ?> sharedPreferencesMap = sharedPreferences.getAll();
            for (File file : files) {
                Long fileNum = FileRing.getFileNumForDeletedFile(file);
                if (fileNum != null) {
                    EventFile eventFile = getEventFileFromFile(fileNum, file, sharedPreferencesMap);
                    eventFiles.add(eventFile);
                }
            }
            long eventCount = 0;
            for (EventFile eventFile : eventFiles) {
                eventCount += eventFile.getEventCount();
            }
            mRecordsCountProvider.onUpgradeSyncFileRingWithRecordCounter(eventCount);
        }
    }

    /**
     * Uses the stored integer count when present, otherwise the number of timestamp lines. For
     * example, no stored count and a side file with 3 non-blank lines gives count 3. A read error
     * leaves the timestamp list empty.
     */
    private EventFile getEventFileFromFile ( long fileNum,
                                             File file,
                                             Map<String, ?> sharedPreferencesMap) {
        final Object result = sharedPreferencesMap.get(String.valueOf(fileNum));
        List<String> eventTimestamps = new ArrayList<>();
        try {
            eventTimestamps.addAll(getEventTimestampsForFile(fileNum));
        } catch (IOException alertingException) {
            Log.w(Constants.TAG,
                "Unable to get event timestamps for file: "
                + file.getAbsolutePath());
        }
        int eventCount;
        if (result instanceof Integer) {
            eventCount = (int) result;
        } else {
            if (eventTimestamps.size() > 0) {
                // Timestamps exist but no stored event count; fall back to the timestamp count
                Log.w(Constants.TAG,
                    "Unable to get event count for file: "
                    + file.getAbsolutePath());
            }
            eventCount = eventTimestamps.size();
        }
        return new EventFile(file, eventCount, eventTimestamps);
    }
}
