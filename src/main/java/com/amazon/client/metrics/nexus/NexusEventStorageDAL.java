/*
 * Per-producer event storage that moves all file work onto one background HandlerThread, creating
 * a folder named after the producer id under the app's files directory. Factory keeps one instance
 * per producer id in a static map, and each instance starts a thread whose looper drives an
 * EventWriterHandler. Messages with codes 0 (init), 1 (write) and 3 (update context) run on that
 * thread. getUploadFileRingState, deleteFiles and cancelUploaderIfNecessary are called directly on
 * the caller's thread; the handler's synchronized methods keep them from overlapping with message
 * handling. If the folder cannot be set up, no thread is started and every public operation
 * becomes a no-op or returns an empty state.
 */
package com.amazon.client.metrics.nexus;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.Process;
import android.util.Log;

import com.amazon.client.metrics.thirdparty.MetricEvent;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Data Access Layer for the Nexus Event Storage of a single producer id
 * (see {@link NexusEventStorageImplementation}). Storage work is done on a background handler thread.
 */
class NexusEventStorageDAL implements RunContextListener {
    private final EventWriterHandler.Factory mEventWriterHandlerFactory;
    private final Context mContext;
    private final String mProducerId;
    /**
     * Created only in ensureHandlerThreadRunning and bound to mHandlerThread's looper; it stays
     * null when folder setup fails, which is why each public method checks mFileSetupFailed before
     * using it.
     */
    private EventWriterHandler mRequestHandler;
    private HandlerThread mHandlerThread;
    private RunContext mRunContext;
    /*
     * Set when the producer's folder under Context.getFilesDir() could not be created or written.
     * File IO problems should not break the application, so all storage operations are then skipped.
     */
    private boolean mFileSetupFailed;
    /**
     * Private, so instances come only from Factory.create, which enforces one instance per
     * producer id; the folder check must come first because the thread and handler are started
     * only when it passes.
     */
    private NexusEventStorageDAL(final EventWriterHandler.Factory eventWriterHandlerFactory,
            final String producerId,
            final RunContext runContext,
            final Context context) {
        mEventWriterHandlerFactory = eventWriterHandlerFactory;
        mContext = context;
        mProducerId = producerId;
        mRunContext = runContext;
        mFileSetupFailed = !setupNexusFolder();
        if (!mFileSetupFailed) {
            ensureHandlerThreadRunning();
        }
    }

    /**
     * Returns true only when the folder exists or was just created, is writable and is a
     * directory; for example, if a plain file already has that name, mkdirs is skipped and
     * isDirectory gives false, so setup fails. Any exception, such as a SecurityException, is also
     * treated as failure.
     */
    private boolean setupNexusFolder() {
        try {
            final File nexus = new File(mContext.getFilesDir(), mProducerId);
            if (!nexus.exists() && !nexus.mkdirs()) {
                return false;
            }
            return nexus.canWrite() && nexus.isDirectory();
        } catch (final Exception e) {
            return false;
        }
    }

    /**
     * Get the status of all NexusEventFiles in this producer's event storage.
     *
     * @return data persistence status for this producer
     * @throws IOException
     */
    public UploadFileRingState getUploadFileRingState() throws IOException {
        // In case of any file IO errors, consider it non-existant, So no Nexus Event files will be uploaded in
        // this case
        return mFileSetupFailed ? new UploadFileRingState(0L, Collections.<EventFile>emptyList())
            : mRequestHandler.getUploadFileRingState();
    }

    /**
     * Runs on the calling thread rather than being posted to the handler; the handler's
     * synchronized deleteFiles serializes it with message handling.
     */
    public void deleteFiles(final List<EventFile> toRemove) {
        if (mFileSetupFailed) {
            return;
        }
        mRequestHandler.deleteFiles(toRemove);
    }

    /**
     * PersistentEventStorage events and files are handled on a background thread.
     */
    private synchronized void ensureHandlerThreadRunning() {
        // A terminated HandlerThread cannot be restarted, so a fresh one is created in that case.
        if (mHandlerThread == null || mHandlerThread.getState() == Thread.State.TERMINATED) {
            mHandlerThread = new EventHandlerThread();
        }
        if (!mHandlerThread.isAlive()) {
            Log.i(Constants.TAG, "Starting PersistentEventStorage HandlerThread");
            try {
                // The exception is caught only as a guard; the synchronized method plus the
                // isAlive check normally prevent a double start.
                mHandlerThread.start();
            } catch (final IllegalThreadStateException e) {
                Log.w(Constants.TAG, "Tried to start Handler Thread when it is already running", e);
            }
            // getLooper on a started HandlerThread blocks until its looper is prepared, so the
            // handler is always bound to a live looper; a handler is made only when the thread was
            // not already alive.
            mRequestHandler = mEventWriterHandlerFactory.create(
                    mHandlerThread.getLooper(), mProducerId,
                    new RunContextHolder(mRunContext));
        }
    }

    /**
     * Background-priority thread whose quit methods close the storage writer before the looper
     * stops.
     */
    private class EventHandlerThread extends HandlerThread {

        public EventHandlerThread() {
            super("NexusEventThread", Process.THREAD_PRIORITY_BACKGROUND);
        }

        @Override
        public boolean quit() {
            Log.i(Constants.TAG, "quit: closing event Handler");
            // Closing before super.quit lets the writer release its file while the handler object
            // still exists; mRequestHandler may be null if quit happens before the handler is
            // assigned.
            if (null != mRequestHandler) {
                mRequestHandler.close();
            }
            return super.quit();
        }

        /**
         * Looper.quitSafely exists only from API 18, hence the target annotation; callers on older
         * devices must use quit.
         */
        @SuppressLint("NewApi")
        @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
        @Override
        public boolean quitSafely() {
            Log.i(Constants.TAG, "quitSafely: closing event Handler");
            if (null != mRequestHandler) {
                mRequestHandler.close();
            }
            return super.quitSafely();
        }
    }

    /**
     * Skipped when setup failed, since mRequestHandler would be null.
     */
    public void cancelUploaderIfNecessary(final UploadScheduler uploadScheduler) {
        if (mFileSetupFailed) {
            return;
        }
        mRequestHandler.cancelUploaderIfNecessary(uploadScheduler);
    }

    /**
     * PersistentEventStorage event pub sub handling.
     */
    static class EventWriterHandler extends Handler implements Closeable {
        private final NexusEventStorageImplementation mEventStorage;
        private final NexusMetricHelper mMetricHelper;
        private final String mProducerId;
        private final Context mContext;
        /**
         * True until the first write configures the upload scheduler; cancelUploaderIfNecessary
         * sets it back to true so the next write configures it again.
         */
        private boolean mShouldConfigureUploader = true;
        private NexusEventStorageImplementation.EventWriter mEventStorageWriter;
        private final RecordsCountProvider mRecordsCountProvider;
        private final FirstWriteEventsSender mFirstWriteEventsSender;

        private EventWriterHandler(final NexusEventStorageImplementation.Factory factory,
                final NexusMetricHelper metricHelper,
                final Looper looper,
                final String producerId,
                final RunContextHolder runContextHolder,
                final Context context,
                final RecordsCountProvider recordsCountProvider,
                final FirstWriteEventsSender firstWriteEventsSender) {
            // Binding to the given looper makes handleMessage run on the background thread that
            // owns it.
            super(looper);
            mEventStorage = factory.create(producerId, runContextHolder);
            mMetricHelper = metricHelper;
            mProducerId = producerId;
            mContext = context;
            mRecordsCountProvider = recordsCountProvider;
            mFirstWriteEventsSender = firstWriteEventsSender;
        }

        /**
         * Synchronized on the handler so that the public synchronized methods called from other
         * threads wait for the current message to finish.
         */
        @Override
        public synchronized void handleMessage(final Message msg) {
            // A write message carries the JSON and timestamp in its Bundle and the UploadScheduler
            // in obj; init and update context carry their argument in obj. Other codes, including
            // 2, are only logged.
            switch (msg.what) {
                case 1: // write
                    final Bundle data = msg.getData();
                    writeEvent(data.getString("KEY_MESSAGE_JSON"),
                            data.getString("KEY_TIMESTAMP"), (UploadScheduler) msg.obj);
                    break;
                case 0: // init
                    init((EventStorageConfiguration) msg.obj);
                    break;
                case 3: // update context
                    updateContext((MutableContext) msg.obj);
                    break;
                default:
                    Log.w(Constants.TAG, "Unknown message code: " + msg.what);
                    break;
            }
            super.handleMessage(msg);
        }

        @Override
        public void close() {
            // The writer is null if init never ran or failed, so there may be nothing to close; an
            // IOException is reported as a WRITER_CLOSE failure metric and not rethrown.
            if (mEventStorageWriter != null) {
                try {
                    mEventStorageWriter.close();
                } catch (IOException ioex) {
                    MetricEvent report = mMetricHelper.createMetricEvent(
                            NexusMetricHelper.MetricOperation.WRITER_CLOSE, mProducerId);
                    report.addCounter("Failure", 1.0);
                    Log.w(Constants.TAG, "Exception closing event storage writer", ioex);
                    mMetricHelper.record(report);
                }
            }
        }

        public synchronized UploadFileRingState getUploadFileRingState() throws IOException {
            return mEventStorage.getUploadFileRingState();
        }

        /**
         * A null list would throw; each file is removed through the storage implementation on the
         * caller's thread.
         */
        public synchronized void deleteFiles(final List<EventFile> toRemove) {
            for (final EventFile file : toRemove) {
                deleteFile(file.getFile());
            }
        }

        public synchronized void cancelUploaderIfNecessary(final UploadScheduler uploadScheduler) {
            // The previous schedule is cancelled only when the ack message count is exactly zero;
            // resetting the flag makes the next write configure a new schedule.
            if (mRecordsCountProvider.getNumberOfAckMessages() == 0) {
                uploadScheduler.cancelPreviousSchedule(mContext, mProducerId);
                mShouldConfigureUploader = true;
            }
        }
        /**
         * Initialize and prepare storage files for reading/ writing.
         *
         * @param config
         *            the configuration parameters for this storage
         */
        private void init(final EventStorageConfiguration config) {
            try {
                // The per-file size handed to storage is the maximum minus the reserved space; for
                // example, a 1,000,000-byte maximum with 50,000 reserved gives 950,000.
                final NexusEventStorageImplementation.Config moroccoConfig =
                        new NexusEventStorageImplementation.Config(config.getMaxRingSize(),
                                config.getMaxFileSize() - config.getReservedFileSize(),
                                config.getMaxEventsPerFile());
                mEventStorageWriter = mEventStorage.openForWriting(moroccoConfig);
            } catch (IOException ioex) {
                Log.e(Constants.TAG, "Exception opening event storage for writing, quitting writer", ioex);
                // The looper is quit directly, not the thread, so EventHandlerThread's overridden
                // quit methods do not run; the writer stays null, and a later write would only
                // count as a not-initialized failure.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                    getLooper().quitSafely();
                } else {
                    getLooper().quit();
                }
                MetricEvent report = mMetricHelper.createMetricEvent(NexusMetricHelper.MetricOperation.WRITER_INIT,
                        mProducerId);
                report.addCounter("Failure", 1.0);
                mMetricHelper.record(report);
            }
        }

        private void updateContext(final MutableContext context) {
            // mEventStorageWriter does not need to be updated because currently
            // the mEventStorage object is always the one that creates mEventStorageWriter
            // if that ever changes mEventStorageWriter must be updated as well
            final String marketplace = context != null ? context.getMarketplaceId() : null;
            // A null context sets a null marketplace on the shared helper, and the storage still
            // receives the null context.
            NexusMetricHelper.setMarketplace(marketplace);
            mEventStorage.updateContext(context);
        }
        /**
         * Write a raw event to storage.
         *
         * @param message
         *            the message to write to storage
         * @param timestamp
         *            the time at which the event was sent
         * @param uploadScheduler
         *            scheduler configured for uploads after the first write
         */
        private void writeEvent(final String message, final String timestamp, final UploadScheduler uploadScheduler) {
            // The report is always recorded at the end, whether the write succeeded, threw or
            // found no writer.
            final MetricEvent report = mMetricHelper.createMetricEvent(NexusMetricHelper.MetricOperation.WRITE,
                    mProducerId);
            // Null means init has not run or failed, so the event is dropped and counted as a
            // WriterNotInitialized failure.
            if (mEventStorageWriter != null) {
                try {
                    mEventStorageWriter.writeEvent(message, timestamp, report);
                } catch (IOException ioex) {
                    report.addCounter("Failure.Exception", 1.0);
                    report.addCounter("Failure", 1.0);
                    Log.w(Constants.TAG, "Exception writing event", ioex);
                }
            } else {
                report.addCounter("Failure.WriterNotInitialized", 1.0);
                report.addCounter("Failure", 1.0);
                Log.w(Constants.TAG, "Tried to write event before intializing writer");
            }
            // The uploader is configured on the first write even if that write failed;
            // uploadScheduler must be non-null whenever this flag is true.
            if (mShouldConfigureUploader) {
                uploadScheduler.configure(mContext, mProducerId);
                // Only the shared multi-producer scheduler also queues the startup events sender.
                if (uploadScheduler instanceof SharedMultipleProducerIdScheduler) {
                    mFirstWriteEventsSender.queueStartupEventsSender((SharedMultipleProducerIdScheduler) uploadScheduler);
                }
                mShouldConfigureUploader = false;
            }
            mMetricHelper.record(report);
        }

        private void deleteFile(final File file) {
            mEventStorage.deleteFile(file);
        }

        public static class Factory {
            private final NexusEventStorageImplementation.Factory mFactory;
            private final NexusMetricHelper mMetricHelper;
            private final Context mContext;
            private final RecordsCountProvider.Factory mRecordsCountProviderFactory;
            private final FirstWriteEventsSender mFirstWriteEventsSender;

            public Factory(
                    final NexusEventStorageImplementation.Factory factory,
                    final NexusMetricHelper metricHelper,
                    final Context context,
                    final RecordsCountProvider.Factory recordsCountProviderFactory,
                    final FirstWriteEventsSender firstWriteEventsSender) {
                mFactory = factory;
                mMetricHelper = metricHelper;
                mContext = context;
                mRecordsCountProviderFactory = recordsCountProviderFactory;
                mFirstWriteEventsSender = firstWriteEventsSender;
            }

            public EventWriterHandler create(
                    final Looper looper,
                    final String producerId,
                    final RunContextHolder runContextHolder) {
                // Each handler gets its own RecordsCountProvider for its producer id, while the
                // FirstWriteEventsSender and the other collaborators are shared by every handler
                // this factory creates.
                return new EventWriterHandler(mFactory, mMetricHelper, looper, producerId, runContextHolder, mContext,
                        mRecordsCountProviderFactory.create(producerId), mFirstWriteEventsSender);
            }
        }
    }

    /**
     * Factory for creating NexusEventStorageDAL objects. Provides guarantees that
     * every producer id never has more than one NexusEventStorageDAL instance associated to it at
     * the same time.
     */
    public static class Factory {

        /**
         * Static, so the one-instance-per-producer-id rule holds across all Factory objects in the
         * process; access is guarded by synchronizing on the map itself.
         */
        protected static final Map<String, NexusEventStorageDAL> INSTANCES =
                new HashMap<String, NexusEventStorageDAL>();
        private final EventWriterHandler.Factory mEventWriterHandlerFactory;
        private final RunContext mRunContext;
        private final Context mContext;

        public Factory(final EventWriterHandler.Factory eventWriterHandlerFactory, final RunContext runContext,
                final Context context) {
            mEventWriterHandlerFactory = eventWriterHandlerFactory;
            mRunContext = runContext;
            mContext = context;
            // Sets the helper's static marketplace from the run context, so constructing a Factory
            // changes it for every producer.
            NexusMetricHelper.setMarketplace(runContext.getMarketplaceId());
        }

        /**
         * Get or create the NexusEventStorageDAL for the given producer ID.
         *
         * @param producerId
         *            ID for the producer
         * @return NexusEventStorageDAL for given producer ID
         */
        public NexusEventStorageDAL create(
                final String producerId) {
            // Lookup and insert happen under one lock, so two threads asking for the same new id
            // cannot both construct an instance; later calls return the existing instance even if
            // it is in the failed-setup state.
            synchronized (INSTANCES) {
                if (INSTANCES.containsKey(producerId)) {
                    return INSTANCES.get(producerId);
                } else {
                    final NexusEventStorageDAL eventStorage = new NexusEventStorageDAL(
                            mEventWriterHandlerFactory, producerId, mRunContext, mContext);
                    // The new instance is registered with the run context before it is published
                    // in the map.
                    mRunContext.addListener(eventStorage);
                    INSTANCES.put(producerId, eventStorage);
                    return eventStorage;
                }
            }
        }
    }
}
