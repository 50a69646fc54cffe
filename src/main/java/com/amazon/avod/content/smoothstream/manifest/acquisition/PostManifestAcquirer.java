/*
 * Replays recorded manifests instead of fetching them: every file in the configured input folder
 * is read into a map ordered by the timestamp in its file name. A manifest request ignores the URL
 * and session arguments, starts a stopwatch on the first call, and serves the recorded manifest
 * with the latest timestamp not after the first recorded time plus the elapsed time. Manifests
 * therefore change at the same spacing as when they were recorded. The chosen text is parsed with
 * the caller's DRM scheme; cancel and shutdown do nothing.
 */
package com.amazon.avod.content.smoothstream.manifest.acquisition;

import com.amazon.avod.content.ContentException;
import com.amazon.avod.content.ContentSessionType;
import com.amazon.avod.content.PlayableContent;
import com.amazon.avod.content.event.ContentManagementEventBus;
import com.amazon.avod.content.smoothstream.manifest.Manifest;
import com.amazon.avod.content.smoothstream.manifest.ManifestParser;
import com.amazon.avod.content.urlvending.ContentUrlSelector;
import com.amazon.avod.media.playback.ContentType;
import com.amazon.avod.playback.LifecycleProfiler;
import com.amazon.avod.playback.drm.DrmScheme;
import com.amazon.avod.threading.Tickers;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Charsets;
import com.google.common.base.Preconditions;
import com.google.common.base.Stopwatch;
import com.google.common.io.Files;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class PostManifestAcquirer implements ManifestAcquirerInterface {
    private final ManifestParser mParser;
    private final Stopwatch mStopwatch;
    /**
     * Keyed by the timestamp parsed from each file name; the sorted map lets floorEntry pick the
     * manifest in effect at a given moment.
     */
    private final NavigableMap<Date, PostManifestFile> mStoredManifests;
    /**
     * Earliest recorded timestamp; replay time zero maps to it.
     */
    private final Date mStartTime;
    /**
     * Keys in ascending order, used only to print the served manifest's position in the log.
     */
    private final ArrayList<Date> mSortedKeys;

    public PostManifestAcquirer(final ManifestParser parser) {
        // The folder is read inside this call; the stopwatch uses the Android ticker and stays
        // stopped until the first manifest request.
        this(parser, Stopwatch.createUnstarted(Tickers.androidTicker()), loadManifestsFromDisk());
    }

    /**
     * Loads manifests from a directory on disk.
     */
    private static TreeMap<Date, PostManifestFile> loadManifestsFromDisk() {
        PlayerDLog.logf("PostManifest: PostManifest enabled. We are replaying this title.");
        final TreeMap<Date, PostManifestFile> newStoredManifests = new TreeMap<>();
        final File directory = new File(ManifestCapturerConfig.INSTANCE.getPostManifestInputFolder());
        // listFiles returns null when the path is missing or not a directory, and that case yields
        // an empty map.
        final File[] files = directory.listFiles();

        if (files == null) {
            return newStoredManifests;
        }

        // Names that parse to the same number, such as 0100 and 100, share a key, and the later
        // file replaces the earlier one.
        for (final File file : files) {
            final PostManifestFile pmf = new PostManifestFile(file.getAbsolutePath());
            newStoredManifests.put(pmf.getDate(), pmf);
        }

        PlayerDLog.logf("PostManifest: Loaded %s Manifests from Disk.", newStoredManifests.size());

        return newStoredManifests;
    }

    @Override
    public void cancel() {
        // No-op.
    }

    @Override
    public Manifest getManifestFromUrl(
            final ContentUrlSelector urlSelector,
            final String manifestUrl,
            final File saveLocation,
            final PlayableContent content,
            final ContentSessionType contentSessionType,
            final boolean onAbsoluteRedirect,
            final DrmScheme drmScheme,
            final LifecycleProfiler profiler,
            final String cdnType,
            final ContentType contentType,
            final ContentManagementEventBus aiLevelEventBus,
            final AtomicBoolean isCancelled,
            final AtomicBoolean isInitialManifestTimeoutEnabled)
                    throws ContentException {
        // Replay time starts at the first request, so that request gets the earliest manifest.
        if (!mStopwatch.isRunning()) {
            mStopwatch.start();
        }
        final long elapsedTime = mStopwatch.elapsed(TimeUnit.MILLISECONDS);
        // Example: keys 1000, 5000 and 9000 ms; 4200 ms after the first request the target is
        // 5200, the floor is 5000 and the log reads 2 of 3. From 8000 ms on, the 9000 manifest is
        // served for the rest of the replay.
        final Date mpd = getRecordedManifestForElapsedTime(elapsedTime);
        final PostManifestFile pmf = mStoredManifests.get(mpd);
        // binarySearch gives the zero-based index in the sorted keys, so adding one gives a
        // 1-based position.
        PlayerDLog.logf("PostManifest: Loading manifest %s of %s \n", Arrays.binarySearch(mSortedKeys.toArray(), mpd) + 1, mSortedKeys.size());

        // drmScheme is the only argument that reaches the parser.
        return mParser.parse(pmf.getByteBuffer(), drmScheme);
    }

    /**
     * Sort of simulates the download time for a manifest.
     *
     * @param startTime the milliseconds that have passed since the replay has started
     */
    public Date getRecordedManifestForElapsedTime (final long startTime) {
        // The parameter holds elapsed milliseconds despite its name; from getManifestFromUrl it is
        // never negative, so the target is never before the first key and floorEntry finds an
        // entry.
        final Date targetData = new Date(mStartTime.getTime() + startTime); // The first timestamp Number + the milliseconds since play started.
        PlayerDLog.logf("PostManifest: Loading manifest at target date %s\n", targetData.toString());
        final Map.Entry<Date, PostManifestFile> result = mStoredManifests.floorEntry(targetData);
        return result.getKey();
    }

    @Override
    public void shutdown() {
        // No-op.
    }

    public PostManifestAcquirer(
            final ManifestParser parser,
            final Stopwatch stopwatch,
            final TreeMap<Date, PostManifestFile> storedManifests) {
        mParser = Preconditions.checkNotNull(parser, "parser");
        mStopwatch = Preconditions.checkNotNull(stopwatch, "stopwatch");
        mStoredManifests = Preconditions.checkNotNull(storedManifests, "storedManifests");
        // firstKey throws NoSuchElementException on an empty map, so construction needs at least
        // one recorded manifest.
        mStartTime = storedManifests.firstKey();
        mSortedKeys = new ArrayList<>(mStoredManifests.keySet());
    }

    /** Loads the Manifest from a file. */
    public static class PostManifestFile {
        private final String mMPD;
        private final Date mTimeOfDownload;

        /** Loads the data from a file into a PostManifest. */
        public PostManifestFile(final String fileName) {
            Preconditions.checkNotNull(fileName, "filename");
            final File file = new File(fileName);
            // The whole file name must be a decimal millisecond count with no extension; otherwise
            // parseLong throws NumberFormatException.
            final long timeMillis = Long.parseLong(file.getName());
            mTimeOfDownload = new Date(timeMillis);

            try {
                // The whole file is read as UTF-8 text; a read failure becomes an unchecked
                // RuntimeException naming the file.
                mMPD = Files.asByteSource(file).asCharSource(Charsets.UTF_8).read();
            } catch (final IOException e) {
                throw new RuntimeException("unable to parse " + fileName);
            }
        }

        /** Returns the manifest text as UTF-8 bytes. */
        public ByteBuffer getByteBuffer() {
            // A new buffer is built from the stored text on each call, so each parse starts at
            // position zero.
            return ByteBuffer.wrap(mMPD.getBytes(Charsets.UTF_8));
        }

        public Date getDate() {
            return mTimeOfDownload;
        }
    }
}
