package com.amazon.client.metrics.nexus;

import android.content.Context;
import android.util.Log;

import com.amazon.client.metrics.thirdparty.MetricEvent;

import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPOutputStream;

/**
 * The file ring is a sequential collection of event data files kept in a
 * directory of the app's files dir. The file ring is also responsible for
 * keeping track of the size of the current file and of the whole ring.
 * 
 */
class FileRing {

    /**
     * Small utility class that encapsulates the current file size and the total
     * ring size.
     */
    public static class State {
        /**
         * Size in bytes of the newest file in the ring, as counted when the snapshot was taken.
         */
        public final long mFileSize;
        /**
         * Sum in bytes of every file the ring tracks, compressed files counted at their compressed
         * size.
         */
        public final long mRingSize;

        public State(long fileSize, long ringSize) {
            mFileSize = fileSize;
            mRingSize = ringSize;
        }
    }

    /**
     * Holds the shared context and metric helper so that each ring only needs its name.
     */
    public static class Factory {
        private final Context mContext;
        private final NexusMetricHelper mMetricHelper;

        public Factory(Context context, NexusMetricHelper metricHelper) {
            mContext = context;
            mMetricHelper = metricHelper;
        }

        /**
         * Each call returns a new ring; two rings with the same name share one directory.
         */
        public FileRing create(String ringName) {
            return new FileRing(mContext, mMetricHelper, ringName);
        }
    }

    /**
     * Inner class for writing data to a file ring. This class provides write
     * access to the current file in a ring buffer. If the current file doesn't
     * exist, this class will create it. This class also keeps track of the size
     * of the current file and the entire file ring.
     * 
     * <p>
     * Creating the writer opens the current file, or creates a new one.
     * </p>
     */
    public class Writer implements Closeable {

        private OutputStream mOutputStream;

        private Writer() throws IOException {
            initialize();
        }

        // Checks the file system to see if the current file still exists.
        // If not, creates a new one.
        public void updateCurrentFile() throws IOException {
            // recreate the current file if necessary
            if (!doesCurrentFileExist()) {
                createNewFile();
            }
        }

        /**
         * Writes some bytes into the ring. This always writes to the current
         * file.
         * 
         * @param data
         *            Bytes to write
         * @return this instance.
         */
        public synchronized Writer write(byte[] data) throws IOException {
            synchronized (FileRing.this) {
                // The listener hears about a missing current file before anything is written, so it
                // can react ahead of the reopen below.
                if (!doesCurrentFileExist()) {
                    mFileStateChangeListener.onCurrentFileDeleted();
                }

                if (mOutputStream == null) {
                    // Reopens after close(): appends to the newest plain file, or starts a new one if
                    // the newest is missing or gzipped.
                    initialize();
                }
                mOutputStream.write(data);

                // make sure that we update the file state
                mCurrentFileSize += data.length;
                mRingSize += data.length;

                // Flushing after every write keeps the bytes on disk in step with the counters and
                // lets readers see them at once.
                mOutputStream.flush();
                return this;
            }
        }

        /**
         * Closes the <code>Writer</code> instance. Any subsequent calls to
         * {@link #write(byte[])} will open a new file output stream.
         * 
         * @throws IOException
         */
        @Override
        public synchronized void close() throws IOException {
            if (mOutputStream != null) {
                mOutputStream.close();
                mOutputStream = null;
            }
        }

        /**
         * Rotates the ring from the current file to the next file, compressing
         * the current file and creating the next file.
         * 
         * @return this instance.
         * @throws IOException
         * @see #updateCurrentFile()
         */
        public synchronized Writer rotateRing() throws IOException {
            synchronized (FileRing.this) {
                ensureInitialized();
                // An empty current file is never compressed; rotating would only leave an empty gzip
                // and skip a file number.
                if (mCurrentFileSize == 0) {
                    Log.w(Constants.TAG,
                            "Tried to rotate, but current file is empty, no op");
                    return this;
                }
                // If the file vanished there is nothing to compress, so the listener decides how to
                // recover.
                if (!doesCurrentFileExist()) {
                    mFileStateChangeListener.onCurrentFileDeleted();
                    return this;
                }
                try {
                    // The stream must be closed first so that all buffered bytes reach the file before
                    // it is read for compression.
                    if (mOutputStream != null) {
                        mOutputStream.close();
                        mOutputStream = null;
                    }
                    if (!mOrderedFiles.isEmpty()) {
                        tryGzipFile(mOrderedFiles.getLast());
                    }
                } finally {
                    // In a finally block, so a new current file exists even when closing or
                    // compressing throws.
                    createNewFile();
                }
                return this;
            }
        }

        /**
         * Initializes the writer. If there are no files in the ring, creates a
         * new one.
         * 
         * @throws IOException
         */
        private void initialize() throws IOException {
            if (mOrderedFiles.isEmpty()) {
                createNewFile();
            } else {
                File file = mOrderedFiles.getLast();
                if (!file.exists()) {
                    // The last file in the ring no longer exists! There must be
                    // something funny going on with the file system.
                    mOrderedFiles.remove(file);
                    createNewFile();
                    return;
                }
                // A gzipped file is never appended to; writing always goes on in a fresh plain
                // file.
                if (file.getName().endsWith(".gz")) {
                    Log.i(Constants.TAG,
                            "Most recent file in ring is a GZIP file, creating a new file. GZIP file: "
                                    + file.getAbsolutePath());
                    createNewFile();
                    return;
                }
                // Continues numbering from the reopened file so the next created file sorts after
                // it.
                mCurrentFileNum = getFileNum(file);
                // Opened in append mode so the events already in the file are kept.
                FileOutputStream fileOutputStream = new FileOutputStream(file,
                        true);
                mOutputStream = new BufferedOutputStream(fileOutputStream);
                Log.i(Constants.TAG,
                        "Opened file for writing: " + file.getAbsolutePath());
            }
        }

        private void createNewFile() throws IOException {
            // The number is bumped before the name is built, so a new file never reuses the last
            // number; e.g. 41 gives "file.0000000000000000042".
            ++mCurrentFileNum;
            File file = new File(mFileDir, String.format(
                    FileRing.EVENT_FILE_NAME_FORMAT, mCurrentFileNum));
            // Opened without append, so an existing file with the same name is truncated.
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            mOutputStream = new BufferedOutputStream(fileOutputStream);

            // Take the number from the name of the file just created
            mCurrentFileNum = FileRing.getFileNum(file);

            // add a file to your ring
            mOrderedFiles.addLast(file);
            // The ring size is left unchanged because the new file starts at zero bytes.
            mCurrentFileSize = 0;
        }

        /**
         * Compresses into "<name>.gz" beside the original. Every failure is caught here, and
         * cleanUpAfterGzip runs on both outcomes.
         */
        void tryGzipFile(File file) {
            // Failing is okay because we at least have the original file.
            final String gzipFileAbsolutePath = file.getAbsolutePath() + ".gz";
            byte[] buf = new byte[1024];
            long totalBytesRead = 0;
            boolean succeeded = false;
            GZIPOutputStream gzos = null;
            FileInputStream fis = null;
            try {
                try {
                    File gzFile = new File(gzipFileAbsolutePath);
                    FileOutputStream fileoutputstream = new FileOutputStream(
                            gzFile, false);
                    // The deflater buffer is sized to match the read buffer.
                    gzos = new GZIPOutputStream(fileoutputstream, buf.length);

                    fis = new FileInputStream(file);
                    int len;
                    // Stops at end of file, where read returns -1; 0 is not returned for a
                    // non-empty buffer.
                    while ((len = fis.read(buf)) > 0) {
                        gzos.write(buf, 0, len);
                        totalBytesRead += len;
                    }
                } catch (Throwable t) {
                    // close whatever was opened before passing the failure on
                    if (fis != null) {
                        fis.close();
                    }
                    if (gzos != null) {
                        gzos.close();
                    }
                    throw t;
                }

                // These are only reached when both streams opened, so they are not null here.
                // Closing the gzip stream writes the trailer, which must happen before success is
                // set.
                fis.close();
                gzos.close();
                succeeded = true;
            } catch (Exception e) {
                Log.w(Constants.TAG,
                        "Exception gzipping file, continuing on", e);
            }
            cleanUpAfterGzip(succeeded, file, totalBytesRead);
        }

        void cleanUpAfterGzip(boolean succeeded, File file,
                long totalBytesRead) {
            // This length is the size of the uncompressed original, read before the original is
            // deleted below.
            long originalGzipFileSize = file.length();
            String filename = file.getName();
            File gzFile = new File(file.getAbsolutePath() + ".gz");
            MetricEvent metric = mMetricHelper
                    .createMetricEvent(NexusMetricHelper.MetricOperation.GZIP, mName);
            // The original is deleted only when compression succeeds, so a failed compression
            // keeps those events.

            // Success also needs every byte of the original to have been read. A short read counts
            // as failure.
            if (succeeded && gzFile.exists()
                    && totalBytesRead == originalGzipFileSize) {
                // Its size also comes off the ring size here.
                deleteFile(file);
                // add the gzipped file to the ring where the old file used to
                // be.
                mOrderedFiles.addLast(gzFile);
                mRingSize += gzFile.length();
                Log.i(Constants.TAG,
                        String.format(
                                "Successfully compressed file %s; original size: %d bytes; new size: %d bytes",
                                gzFile.getAbsolutePath(), totalBytesRead,
                                gzFile.length()));
                Log.i(Constants.TAG,
                        String.format("New ring size: %d bytes", mRingSize));
                metric.addCounter("Success", 1.0);
                // The ratio is original bytes over compressed bytes, e.g. 10000 / 2500 gives 4.0.
                metric.addCounter("CompressionRatio",
                        originalGzipFileSize / (float) gzFile.length());

            } else {
                // invalidate the gzip process
                metric.addCounter("Failure", 1.0);
                Log.w(Constants.TAG,
                        String.format(
                                "Failed to gzip file %s; total bytes written: %d; deleting failed gzip file",
                                filename, totalBytesRead));

                // The original file stays in the ring, so its timestamp file is kept as well.
                if (!gzFile.delete()) {
                    Log.w(Constants.TAG, "Failed to delete gzip file");
                }
            }
            // Record the metric
            mMetricHelper.record(metric);
        }
    }

    // supports files with name file.[max long length].gz or file.[max long
    // length] (19 is the max length of a long)
    private static final Pattern FILENAME_PATTERN = Pattern
            .compile("file\\.([\\d]+)(?:\\.gz)?");
    /**
     * The number is zero-padded to 19 digits, the length of Long.MAX_VALUE, so names sort the same
     * way as text and as numbers.
     */
    private static final String EVENT_FILE_NAME_FORMAT = "file.%019d";
    /**
     * Volatile so that callers which skip the lock still see a completed initialization.
     */
    private volatile boolean mIsInitialized = false;
    private long mCurrentFileSize = 0;
    private long mRingSize = 0;
    private long mCurrentFileNum = 0;
    private final Context mContext;
    private final String mName;

    /** the directory containing the file ring */
    private final File mFileDir;

    /** Ordered collection of files in the ring, oldest first */
    private LinkedList<File> mOrderedFiles;

    /** The writer for the ring, created on first use. */
    private Writer mWriter;

    // The file state change listener used to handle file state changes
    private IFileStateChangeListener mFileStateChangeListener;

    private final NexusMetricHelper mMetricHelper;

    /**
     * Constructor for file ring. The ring's files live in a directory named
     * after the ring inside the files dir of the provided <code>context</code>.
     * This constructor is protected because only the {@link Factory} class
     * should create instances.
     * 
     * @param context
     * @param ringName
     *            An identifier for the ring.
     */
    protected FileRing(Context context, NexusMetricHelper metricHelper,
            String ringName) {
        mContext = context;
        mName = ringName;
        mMetricHelper = metricHelper;
        mFileDir = getFileDir();
    }

    public void setFileStateChangeListener(
            IFileStateChangeListener fileStateChangeListener) {
        mFileStateChangeListener = fileStateChangeListener;
    }

    /**
     * Returns null when the file is missing or its name does not match the pattern. Callers that
     * unbox the result will throw on null.
     */
    public static Long getFileNum(File event) {
        Long fileNum = null;
        Matcher m;
        if (event != null && event.exists()) {
            m = FILENAME_PATTERN.matcher(event.getName());
            if (m.matches()) {
                fileNum = Long.valueOf(m.group(1));
            }
        }
        return fileNum;
    }

    /**
     * Same parsing as getFileNum, but it does not require the file to exist, so a file that is
     * already gone can still be named.
     */
    public static Long getFileNumForDeletedFile(File event) {
        Long fileNum = null;
        Matcher m;
        if (event != null) {
            m = FILENAME_PATTERN.matcher(event.getName());
            if (m.matches()) {
                fileNum = Long.valueOf(m.group(1));
            }
        }
        return fileNum;
    }

    // Returns true if the current file exists, false otherwise.
    public boolean doesCurrentFileExist() {
        // null means the ring is empty, the newest file is a gzip file or
        // the newest file no longer exists.
        File currentFile = getCurrentFile();

        return currentFile != null;
    }

    /**
     * Makes sure that the current file exists, and if not recreate it.
     * 
     * @see Writer#updateCurrentFile()
     * 
     * @throws IOException
     */
    public void updateCurrentFile() throws IOException {
        // Remove it if not in file system.
        if (!mOrderedFiles.isEmpty()) {
            File mostRecent = mOrderedFiles.getLast();
            // Only missing plain files are dropped; a missing .gz entry stays in the list.
            if (!mostRecent.exists()
                    && !mostRecent.getName().endsWith(".gz")) {
                mOrderedFiles.remove(mostRecent);
            }
        }

        if (mWriter != null) {
            mWriter.updateCurrentFile();
        }
    }

    /**
     * Delete a timestamp file associated with the given event file. If no such
     * file exists, the method will return normally.
     * 
     * @param eventFile
     */
    void deleteTimestampFile(File eventFile) {
        File timestampFile = getTimestampFile(eventFile);
        // A missing timestamp file is only logged, never treated as an error.
        if (timestampFile.exists()) {
            if (!timestampFile.delete()) {
                Log.e(Constants.TAG, "Failed to delete timestamp file: "
                        + timestampFile.getAbsolutePath());
            }
        } else {
            Log.w(Constants.TAG, "No timestamp file existed for event file: "
                    + eventFile.getAbsolutePath());
        }
    }

    /**
     * Get the timestamp file corresponding with the provided event file.
     * 
     * @param eventFile
     * @return the <code>File</code> pointing to the timestamp file.
     */
    File getTimestampFile(File eventFile) {
        // getFileNum returns null for a missing event file, and then the formatted name is "null"
        // rather than a number.
        return new File(getFileDir(), String.format(Locale.US,
                "message-timestamps.%019d", getFileNum(eventFile)));
    }

    /**
     * Opens a {@link Writer} for appending messages to the ring. The writer is
     * created on the first call and reused afterwards.
     * 
     * @return The writer object.
     * @throws IOException
     */
    public FileRing.Writer openForWriting() throws IOException {
        // Initialization happens outside the lock on this ring, so the Writer constructor already
        // finds the file list loaded.
        ensureInitialized();
        synchronized (this) {
            if (mWriter == null) {
                mWriter = new Writer();
            }
            return mWriter;
        }
    }

    /**
     * Gets the list of event files in the ring, ordered from oldest to newest.
     * 
     * @return The list of files.
     */
    public List<File> getFiles() {
        ensureInitialized();
        // This returns the live list, not a copy, so callers see and can make changes to the
        // ring's own state.
        return mOrderedFiles;
    }

    /**
     * Gets the {@link File} at the "end" of the file ring, the most recent
     * file. Returns <code>null</code> if the ring is empty, if that file is a
     * gzip file or if it no longer exists.
     * 
     * @return The <code>File</code> object.
     */
    public File getCurrentFile() {
        ensureInitialized();
        if (mOrderedFiles.isEmpty()) {
            return null;
        }
        File theFile = mOrderedFiles.getLast();
        if (theFile.getName().endsWith(".gz")) {
            return null;
        }
        return theFile.exists() ? theFile : null;
    }

    /**
     * Get information about the state of the ring.
     * 
     * @return The current state of the ring.
     * 
     * @see FileRing.State
     */
    public FileRing.State getState() {
        ensureInitialized();
        return new State(mCurrentFileSize, mRingSize);
    }

    /**
     * Method for deleting the oldest file in ring. This updates the ring state
     * info.
     * 
     * @return <code>true</code> if the operation was successful,
     *         <code>false</code> otherwise.
     * 
     * @see FileRing#deleteFile(File)
     */
    public boolean deleteOldest() {
        ensureInitialized();
        // Throws NoSuchElementException when the ring is empty.
        File file = mOrderedFiles.getFirst();
        return deleteFile(file);
    }

    /**
     * Deletes the given file and updates the ring state.
     * 
     * @param file
     * @return <code>true</code> if the file was deleted, <code>false</code>
     *         otherwise.
     */
    public synchronized boolean deleteFile(File file) {
        ensureInitialized();
        // Only files the ring tracks can be deleted, which keeps the ring size matched to its
        // list.
        if (!mOrderedFiles.contains(file)) {
            Log.w(Constants.TAG,
                    "Tried to delete File not part of the ring: "
                            + file.getAbsolutePath());
            return false;
        }
        // The length is read before deleting, because a deleted file reports 0.
        long fileSize = file.length();
        if (file.delete()) {
            mRingSize -= fileSize;
            mOrderedFiles.remove(file);
            Log.i(Constants.TAG, "Successfully deleted File part of the ring: "
                    + file.getAbsolutePath());
            return true;
        } else {
            Log.e(Constants.TAG,
                    "Failed to delete File part of the ring: "
                            + file.getAbsolutePath());
            // We can't delete it, but drop it from the ring anyway
            mOrderedFiles.remove(file);
            return false;
        }
    }

    /**
     * Ensure that the file ring is initialized before the user interacts with
     * it.
     */
    private synchronized void ensureInitialized() {
        // Holding this lock keeps two threads from building the file list at the same time.
        if (!mIsInitialized) {
            Log.i(Constants.TAG, "File ring not initialized, initializing");
            initialize();
        }
    }

    private void initialize() {
        // First create a list of the files in the directory sorted by the
        // relative index number in the filename (not the timestamp).
        File[] files = mFileDir.listFiles(new FilenameFilter() {
            @Override
            public boolean accept(File dir, String filename) {
                File aFile = new File(dir, filename);
                if (!aFile.exists()) {
                    Log.w(Constants.TAG,
                            "File does not exist, ignoring "
                                    + aFile.getAbsolutePath());
                    return false;
                }
                if (!aFile.canWrite()) {
                    Log.w(Constants.TAG,
                            "Cannot write to file, ignoring "
                                    + aFile.getAbsolutePath());
                    return false;
                }
                if (aFile.isDirectory()) {
                    Log.i(Constants.TAG,
                            "File is a directory, ignoring "
                                    + aFile.getAbsolutePath());
                    return false;
                }
                Matcher m = FILENAME_PATTERN.matcher(filename);
                return m.matches();
            }
        });
        // listFiles returns null when the directory is missing or cannot be read; the ring then
        // starts empty.
        if (files == null) {
            Log.e(Constants.TAG,
                    String.format(
                            "Failed to load FileRing files for mFileDir.path=%s. Using empty list!",
                            mFileDir.getAbsolutePath()));
            files = new File[0];
        }
        sortFileArray(files);

        mOrderedFiles = new LinkedList<File>();
        mRingSize = 0;
        for (File file : files) {
            mRingSize += file.length();
            mOrderedFiles.add(file);
            Log.i(Constants.TAG,
                    "Found existing file at " + file.getAbsolutePath());
        }
        Log.i(Constants.TAG,
                String.format("Found %d files in ring, total size %d bytes",
                        mOrderedFiles.size(), mRingSize));

        if (!mOrderedFiles.isEmpty()) {
            mCurrentFileSize = mOrderedFiles.getLast().length();
            // The file may have been deleted since it was listed. getFileNum then returns null,
            // and unboxing it here throws.
            mCurrentFileNum = getFileNum(mOrderedFiles.getLast());
        }

        mIsInitialized = true;
    }

    private void sortFileArray(File[] files) {
        Arrays.sort(files, new Comparator<File>() {
            @Override
            public int compare(File f1, File f2) {
                Long numberf1 = getFileNum(f1);
                Long numberf2 = getFileNum(f2);
                // Every listed name already matched the pattern, so null can only come from a file
                // that disappeared after it was listed.
                if (numberf1 != null && numberf2 != null) {
                    return numberf1.compareTo(numberf2);
                }
                Log.e(Constants.TAG,
                        String.format(
                                "Unexpected failure to match file name to pattern, f1: %s, f2: %s",
                                f1.getName(), f2.getName()));
                return 0;
            }
        });
    }

    /**
     * Gets the directory for the current file ring, a directory named after
     * the ring inside the app's files dir.
     */
    private File getFileDir() {
        return new File(mContext.getFilesDir(), mName);
    }
}
