/*
 * Keeps committed entries in an access-ordered map and their byte total in mSize, both guarded by
 * the cache's monitor, while the files on disk stay the lasting copy. open builds the map from the
 * directory and then trims it. edit hands out one Editor per key, whose streams write dirty files,
 * and commit or abort go through completeEdit, which renames those files over the clean ones,
 * updates mSize and trims again. Eviction walks the map from its least recently used end and goes
 * through remove, so the listener sees every deletion. Editor methods lock the outer cache, so
 * they serialize with get, edit and remove.
 */
package com.amazon.avod.content.smoothstream.storage.disklrucache;

import com.amazon.avod.content.smoothstream.storage.CardCacheOperation;
import com.amazon.avod.content.smoothstream.storage.CardCacheStatistics;
import com.google.common.base.Preconditions;
import com.google.common.base.Stopwatch;
import com.google.common.collect.ImmutableSet;
import com.google.common.io.Closeables;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * A size-bounded cache of entries on disk, each entry a key with a fixed number of values (files). When the
 * cache grows past its size the least recently used entries are removed, except those its listener says are
 * in use. The values of an entry live in the files "key.index" of the cache's directory; an edit writes
 * "key.index.tmp" files and moves them in place on commit, so readers see either the old or the new value.
 * The directory holds a "version" file with the app version and value count: a cache opened with other ones
 * is emptied. Recency survives a restart through the files' modification times.
 */
public final class DiskLruCache implements Closeable {
    /**
     * Keys become file names, so only lowercase letters, digits, '_' and '-' are allowed, 1 to 120
     * of them; with no dot in a key, readDirectory can rebuild it by cutting ".0" off a file name.
     */
    private static final Pattern LEGAL_KEY_PATTERN = Pattern.compile("[a-z0-9_-]{1,120}");
    private static final String VERSION_FILE_NAME = "version";
    /**
     * Marks the dirty files of an open edit; any still present at open belong to an unfinished
     * edit and are deleted.
     */
    private static final String TEMP_SUFFIX = ".tmp";

    private final File mDirectory;
    private final int mAppVersion;
    private final int mValueCount;
    /**
     * Trimming stops at or below this, but keys the listener reports in use are skipped, so the
     * size can stay above it.
     */
    private final long mMaxSize;
    /**
     * Asked isKeyInUse before an eviction, told onDelete before an entry's files go, and asked for
     * statistics to record evictions.
     */
    private final DiskLruCacheListener mListener;
    /** Entries in access order, the least recently used first. */
    private final LinkedHashMap<String, Entry> mLruEntries = new LinkedHashMap<>(0, 0.75f, true);
    /** Entries being written for the first time, not yet committed. */
    private final Map<String, Entry> mNewEntries = new HashMap<>();
    /**
     * Sum of the lengths of the entries in mLruEntries; a new entry is counted only once its
     * commit succeeds.
     */
    private long mSize;
    /**
     * Set by close; checkNotClosed then fails the public calls, while open editors can still
     * commit, just without trimming.
     */
    private boolean mIsClosed;

    private DiskLruCache(@Nonnull final File directory, final int appVersion, final int valueCount, final long maxSize,
            @Nonnull final DiskLruCacheListener listener) {
        mDirectory = directory;
        mAppVersion = appVersion;
        mValueCount = valueCount;
        mMaxSize = maxSize;
        mListener = listener;
    }

    /**
     * Opens the cache in the directory, creating it if needed.
     *
     * @param maxSize the most bytes the cache keeps
     */
    @Nonnull
    public static DiskLruCache open(@Nonnull final File directory, final int appVersion, final int valueCount,
            final long maxSize, @Nonnull final DiskLruCacheListener listener) throws IOException {
        Preconditions.checkNotNull(directory, "directory");
        Preconditions.checkArgument(valueCount > 0, "valueCount <= 0");
        Preconditions.checkArgument(maxSize > 0, "maxSize <= 0");
        Preconditions.checkNotNull(listener, "listener");
        // An existing directory is used as it is; mkdirs failing on a missing one is the only
        // reason to throw here.
        if (!directory.isDirectory() && !directory.mkdirs()) {
            throw new IOException("Cannot create cache directory " + directory);
        }
        final DiskLruCache cache = new DiskLruCache(directory, appVersion, valueCount, maxSize, listener);
        // Runs before the cache is returned, so no other thread can see it yet and no lock is
        // taken; trimToSize itself is unsynchronized, hence the block below.
        cache.readDirectory();
        synchronized (cache) {
            cache.trimToSize();
        }
        return cache;
    }

    private void readDirectory() throws IOException {
        // With appVersion 3 and valueCount 2 the file must hold exactly 3, a newline, 2, a
        // newline; any other content, or no file, wipes the directory first.
        final String version = mAppVersion + "\n" + mValueCount + "\n";
        final File versionFile = new File(mDirectory, VERSION_FILE_NAME);
        if (!versionFile.exists()
                || !version.equals(new String(Files.readAllBytes(versionFile.toPath()), StandardCharsets.UTF_8))) {
            // deleteContents removes the old version file as well, so it is written anew right
            // after.
            deleteContents(mDirectory);
            Files.write(versionFile.toPath(), version.getBytes(StandardCharsets.UTF_8));
        }

        // listFiles gives null when the directory can't be read; that is treated as an empty
        // cache.
        final File[] files = mDirectory.listFiles();
        final List<Entry> entries = new ArrayList<>();
        for (final File file : files == null ? new File[0] : files) {
            final String name = file.getName();
            if (name.endsWith(TEMP_SUFFIX)) {
                delete(file);
                continue;
            }
            // Each entry is found through its value-0 file, so "abc.0" yields key "abc" and the
            // other index files are checked from there; the version file never matches.
            if (!name.endsWith(".0")) {
                continue;
            }
            final String key = name.substring(0, name.length() - 2);
            final Entry entry = new Entry(key);
            // An entry counts only if its key is legal and every value file exists; the loop stops
            // at the first missing file, having recorded the lengths up to it.
            boolean isComplete = LEGAL_KEY_PATTERN.matcher(key).matches();
            for (int i = 0; i < mValueCount && isComplete; i++) {
                final File clean = entry.getCleanFile(i);
                isComplete = clean.isFile();
                entry.mLengths[i] = clean.length();
            }
            if (isComplete) {
                entries.add(entry);
            } else {
                // A partial entry's clean files are deleted, so it never shows up after a restart.
                for (int i = 0; i < mValueCount; i++) {
                    delete(entry.getCleanFile(i));
                }
            }
        }
        // Oldest value-0 modification time first, so inserting in this order leaves the least
        // recently used entry at the front of the access-ordered map.
        entries.sort(new Comparator<Entry>() {
            @Override
            public int compare(final Entry first, final Entry second) {
                return Long.compare(first.getCleanFile(0).lastModified(), second.getCleanFile(0).lastModified());
            }
        });
        for (final Entry entry : entries) {
            mLruEntries.put(entry.mKey, entry);
            mSize += entry.getLength();
        }
    }

    /**
     * @return a snapshot of the entry's values, or null when there is no such entry. The caller closes it.
     */
    @Nullable
    public synchronized Snapshot get(@Nonnull final String key) throws IOException {
        checkNotClosed();
        validateKey(key);
        // A hit moves the entry to the most recently used end of the map.
        final Entry entry = mLruEntries.get(key);
        if (entry == null) {
            return null;
        }
        final InputStream[] streams = new InputStream[mValueCount];
        try {
            for (int i = 0; i < mValueCount; i++) {
                streams[i] = new FileInputStream(entry.getCleanFile(i));
            }
        } catch (final IOException e) {
            for (final InputStream stream : streams) {
                Closeables.closeQuietly(stream);
            }
            return null;
        }
        // Keeps the recency for the next open.
        entry.getCleanFile(0).setLastModified(System.currentTimeMillis());
        return new Snapshot(streams);
    }

    /**
     * @return an editor of the entry (a new one when there is none), or null while another edit of it is open.
     */
    @Nullable
    public synchronized Editor edit(@Nonnull final String key) throws IOException {
        checkNotClosed();
        validateKey(key);
        Entry entry = mLruEntries.get(key);
        if (entry == null) {
            // A key edited for the first time lives only in mNewEntries, so get does not see it
            // until its commit.
            entry = mNewEntries.get(key);
        }
        if (entry == null) {
            entry = new Entry(key);
            mNewEntries.put(key, entry);
        } else if (entry.mCurrentEditor != null) {
            return null;
        }
        final Editor editor = new Editor(entry);
        entry.mCurrentEditor = editor;
        return editor;
    }

    /**
     * Removes the entry, telling the listener first.
     *
     * @return whether there was such an entry, not being edited, and it was removed.
     */
    public synchronized boolean remove(@Nonnull final String key, @Nonnull final CardCacheOperation type) throws IOException {
        checkNotClosed();
        validateKey(key);
        final Entry entry = mLruEntries.get(key);
        // Keys only in mNewEntries aren't found here, and an entry under edit is left alone; both
        // give false.
        if (entry == null || entry.mCurrentEditor != null) {
            return false;
        }
        // The listener hears of the removal before any file goes. If a delete then fails, the
        // IOException leaves the entry in the map and mSize unchanged, though some of its files
        // may already be gone.
        mListener.onDelete(key, this, type);
        for (int i = 0; i < mValueCount; i++) {
            final File file = entry.getCleanFile(i);
            if (file.exists() && !file.delete()) {
                throw new IOException("Failed to delete " + file);
            }
        }
        mSize -= entry.getLength();
        mLruEntries.remove(key);
        return true;
    }

    /**
     * @return the keys of the cache's entries (a copy).
     */
    @Nonnull
    public synchronized Set<String> getKeySet() {
        // A copy, so callers iterate it without holding the cache's lock.
        return ImmutableSet.copyOf(mLruEntries.keySet());
    }

    /**
     * @return the bytes the cache's values take.
     */
    public synchronized long size() {
        return mSize;
    }

    public long getMaxSize() {
        return mMaxSize;
    }

    public File getDirectory() {
        return mDirectory;
    }

    /**
     * Brings the cache within its size. Every commit is already on disk, so nothing else is pending.
     */
    public synchronized void flush() throws IOException {
        checkNotClosed();
        trimToSize();
    }

    @Override
    public synchronized void close() {
        // Only sets the flag: open snapshots and editors keep their files and streams.
        mIsClosed = true;
    }

    /**
     * Closes the cache and deletes all of it.
     */
    public void delete() throws IOException {
        // Closing first makes later public calls fail before the files are removed; the file
        // deletion runs outside the lock.
        close();
        synchronized (this) {
            mLruEntries.clear();
            mSize = 0;
        }
        deleteContents(mDirectory);
        delete(mDirectory);
    }

    private void trimToSize() throws IOException {
        // Iterates a copy because remove changes mLruEntries; the copy starts with the least
        // recently used entry. Example: with max 100 and size 150, and the two oldest entries at
        // 30 and 40 bytes with the first in use, only the second goes, leaving 110, and the loop
        // moves on to the next.
        final Iterator<Map.Entry<String, Entry>> iterator = new ArrayList<>(mLruEntries.entrySet()).iterator();
        while (mSize > mMaxSize && iterator.hasNext()) {
            final String key = iterator.next().getKey();
            if (!mListener.isKeyInUse(key)) {
                // Only a successful removal is timed into the statistics, and only when the
                // listener provides them.
                final Stopwatch stopwatch = Stopwatch.createStarted();
                if (remove(key, CardCacheOperation.EVICT_LRU)) {
                    stopwatch.stop();
                    final CardCacheStatistics statistics = mListener.getStatistics();
                    if (statistics != null) {
                        statistics.updateOperationCountAndTime(CardCacheOperation.EVICT_LRU, stopwatch);
                    }
                }
            }
        }
    }

    private synchronized void completeEdit(@Nonnull final Editor editor, final boolean success) throws IOException {
        final Entry entry = editor.mEntry;
        // An editor whose entry has since been handed to another editor can't complete it.
        Preconditions.checkState(entry.mCurrentEditor == editor, "edit of %s is not the current one", entry.mKey);
        // An entry not yet in mLruEntries is on its first write.
        final boolean isNew = !mLruEntries.containsKey(entry.mKey);
        boolean commit = success;
        // With valueCount 2, a new entry committed after writing only index 0 turns into an abort:
        // its dirty file is deleted and nothing is kept. An existing entry may commit part of its
        // values; the unwritten ones keep their old files.
        if (commit && isNew) {
            for (int i = 0; i < mValueCount; i++) {
                if (!editor.mWritten[i]) {
                    // A new entry needs all its values.
                    commit = false;
                    break;
                }
            }
        }
        for (int i = 0; i < mValueCount; i++) {
            final File dirty = entry.getDirtyFile(i);
            if (commit && editor.mWritten[i]) {
                final File clean = entry.getCleanFile(i);
                // A failed rename is retried once after deleting the clean file; between the two
                // steps a reader can find no file for that index.
                if (!dirty.renameTo(clean)) {
                    delete(clean);
                    if (!dirty.renameTo(clean)) {
                        throw new IOException("Cannot move " + dirty + " to " + clean);
                    }
                }
                // For an existing entry only the change is added: a value going from 100 to 150
                // bytes adds 50. A new entry's total is added once, further down.
                final long oldLength = entry.mLengths[i];
                entry.mLengths[i] = clean.length();
                if (!isNew) {
                    mSize += entry.mLengths[i] - oldLength;
                }
            } else {
                delete(dirty);
            }
        }
        // Cleared on commit and abort alike, so an aborted new entry disappears and the key can be
        // edited again.
        entry.mCurrentEditor = null;
        mNewEntries.remove(entry.mKey);
        if (commit) {
            if (isNew) {
                mSize += entry.getLength();
            }
            // put moves the entry to the most recently used end, for an existing entry as well.
            mLruEntries.put(entry.mKey, entry);
            if (!mIsClosed) {
                trimToSize();
            }
        }
    }

    private void checkNotClosed() {
        Preconditions.checkState(!mIsClosed, "cache is closed");
    }

    private static void validateKey(@Nonnull final String key) {
        Preconditions.checkArgument(LEGAL_KEY_PATTERN.matcher(key).matches(),
                "keys must match [a-z0-9_-]{1,120}: \"%s\"", key);
    }

    /**
     * Depth first: a subdirectory is emptied before its own delete.
     */
    private static void deleteContents(@Nonnull final File directory) throws IOException {
        final File[] files = directory.listFiles();
        if (files == null) {
            return;
        }
        for (final File file : Arrays.asList(files)) {
            if (file.isDirectory()) {
                deleteContents(file);
            }
            delete(file);
        }
    }

    /**
     * A file that is already gone is not an error.
     */
    private static void delete(@Nonnull final File file) throws IOException {
        if (file.exists() && !file.delete()) {
            throw new IOException("Failed to delete " + file);
        }
    }

    /**
     * The values of an entry as they were when it was read.
     */
    public final class Snapshot implements Closeable {
        /**
         * One stream per value index, opened from the clean files; the caller must close the
         * snapshot to release them.
         */
        private final InputStream[] mInputStreams;

        private Snapshot(@Nonnull final InputStream[] inputStreams) {
            mInputStreams = inputStreams;
        }

        @Nonnull
        public InputStream getInputStream(final int index) {
            return mInputStreams[index];
        }

        @Override
        public void close() {
            for (final InputStream stream : mInputStreams) {
                Closeables.closeQuietly(stream);
            }
        }
    }

    /**
     * Writes an entry's values; nothing is seen by readers before {@link #commit}.
     */
    public final class Editor {
        private final Entry mEntry;
        /**
         * Set when a stream is requested, even if writing to it then fails; completeEdit moves in
         * only these indexes.
         */
        private final boolean[] mWritten;
        /**
         * After commit or abort, every further call except abortUnlessCommitted throws
         * IllegalStateException.
         */
        private boolean mIsDone;

        private Editor(@Nonnull final Entry entry) {
            mEntry = entry;
            mWritten = new boolean[mValueCount];
        }

        /**
         * @return a stream writing the value at that index (a new value, replacing the old on commit).
         */
        @Nonnull
        public OutputStream newOutputStream(final int index) throws IOException {
            // The lock covers only opening the stream; writing to it happens without the lock.
            synchronized (DiskLruCache.this) {
                Preconditions.checkState(!mIsDone, "editor is done");
                mWritten[index] = true;
                return new FileOutputStream(mEntry.getDirtyFile(index));
            }
        }

        /**
         * Sets the value at that index to the text (UTF-8).
         */
        public void set(final int index, @Nonnull final String value) throws IOException {
            Writer writer = null;
            try {
                writer = new OutputStreamWriter(newOutputStream(index), StandardCharsets.UTF_8);
                writer.write(value);
            } finally {
                // Closing with swallowing on logs and drops an IOException from close, while a
                // failure in write still propagates.
                Closeables.close(writer, true);
            }
        }

        /**
         * Makes the written values visible. A new entry must have all its values written, or nothing is kept.
         */
        public void commit() throws IOException {
            synchronized (DiskLruCache.this) {
                Preconditions.checkState(!mIsDone, "editor is done");
                mIsDone = true;
                completeEdit(this, true);
            }
        }

        public void abort() throws IOException {
            synchronized (DiskLruCache.this) {
                Preconditions.checkState(!mIsDone, "editor is done");
                mIsDone = true;
                completeEdit(this, false);
            }
        }

        /**
         * Aborts the edit unless it was committed or aborted already.
         */
        public void abortUnlessCommitted() {
            synchronized (DiskLruCache.this) {
                if (!mIsDone) {
                    try {
                        // abort takes the same monitor again, which Java's reentrant locks allow.
                        abort();
                    } catch (final IOException ignored) {
                        // The dirty files are dropped at the next open.
                    }
                }
            }
        }
    }

    private final class Entry {
        private final String mKey;
        /**
         * Byte lengths per value index as of the last commit or open; getLength sums them.
         */
        private final long[] mLengths;
        /**
         * The open Editor, or null; edit and remove refuse the entry while it is set.
         */
        private Editor mCurrentEditor;

        private Entry(@Nonnull final String key) {
            mKey = key;
            mLengths = new long[mValueCount];
        }

        private long getLength() {
            long length = 0;
            for (final long valueLength : mLengths) {
                length += valueLength;
            }
            return length;
        }

        private File getCleanFile(final int index) {
            // Key "abc" with index 1 gives "abc.1"; its dirty twin is "abc.1.tmp".
            return new File(mDirectory, mKey + "." + index);
        }

        private File getDirtyFile(final int index) {
            return new File(mDirectory, mKey + "." + index + TEMP_SUFFIX);
        }
    }
}
