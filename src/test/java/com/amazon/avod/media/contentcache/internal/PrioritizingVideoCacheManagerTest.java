/*
 * Builds PrioritizingVideoCacheManager with a fake persistence holding one cached record. The
 * download executor, the scheduler and the DRM system are stubbed so nothing else runs. It then
 * updates the title with a cuepoint playlist and checks that the record is written back once and
 * that its urls now carry the playlist's encoded manifest.
 */
package com.amazon.avod.media.contentcache.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import amazon.android.config.ConfigRegistry;

import android.app.Application;

import com.amazon.atv.cuepoint.CuepointPlaylist;
import com.amazon.atv.cuepoint.CuepointPlaylistMetadata;
import com.amazon.atv.cuepoint.ManifestFormat;
import com.amazon.avod.content.ContentSessionType;
import com.amazon.avod.content.config.AuxiliaryCardsConfig;
import com.amazon.avod.content.config.SmoothStreamingPlaybackConfig;
import com.amazon.avod.content.dash.quality.heuristic.CompositePlaybackSettings;
import com.amazon.avod.content.urlvending.AudioVideoUrlsBuilder;
import com.amazon.avod.content.urlvending.ContentUrl;
import com.amazon.avod.content.urlvending.CuepointPlaylistInfo;
import com.amazon.avod.download.Downloadable;
import com.amazon.avod.drm.BaseDrmSystem;
import com.amazon.avod.media.contentcache.internal.executor.DownloadExecutor;
import com.amazon.avod.media.contentcache.internal.executor.DownloadQueue;
import com.amazon.avod.media.playback.VideoSpecification;
import com.amazon.avod.media.playback.support.RendererSchemeController;
import com.amazon.avod.pmet.PlaybackPmetMetricReporter;
import com.google.common.base.Optional;
import com.google.common.base.Ticker;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Updating a title in the cache writes the given cuepoint playlist into each cached record's urls.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PrioritizingVideoCacheManagerTest {
    /** One cached record for every spec; records written back are kept. */
    private static final class FakePersistence implements CachedContentPersistence {
        /**
         * getAllRecords and getRecordsIgnoringStartTime both return this list, so the test's
         * single record is found whatever the spec.
         */
        final List<WritableCacheRecord> mRecords = new ArrayList<>();
        /**
         * Collects every record passed to putRecord, which always reports success; batch puts and
         * deletes report failure and are not collected.
         */
        final List<WritableCacheRecord> mPut = new ArrayList<>();
        @Override public List<WritableCacheRecord> getAllRecords() { return mRecords; }
        @Override public List<WritableCacheRecord> getAllRecordsOfTypeDownloadedBefore(Date d, ContentSessionType t) { return ImmutableList.of(); }
        @Override public WritableCacheRecord getRecordForSpec(VideoSpecification spec) { return null; }
        @Override public List<WritableCacheRecord> getRecordsIgnoringStartTime(VideoSpecification spec) { return mRecords; }
        @Override public WritableCacheRecord getRecordByState(Downloadable.DownloadableState s, PriorityOrder o) { return null; }
        @Override public WritableCacheRecord getHighestCachePriorityRecordByState(Downloadable.DownloadableState s) { return null; }
        @Override public WritableCacheRecord getRecordByStateLRU(Downloadable.DownloadableState s) { return null; }
        @Override public boolean deleteRecord(WritableCacheRecord record) { return false; }
        @Override public boolean putRecord(WritableCacheRecord record) { return mPut.add(record); }
        @Override public boolean putRecordBatch(List<WritableCacheRecord> records) { return false; }
        @Override public int getTotalRecords() { return mRecords.size(); }
        @Override public int getNumRecordsByState(Downloadable.DownloadableState s) { return 0; }
        @Override public long getTotalCacheFilesizeKb() { return 0; }
    }

    @Test
    public void aCuepointPlaylistUpdateIsWrittenToTheCachedRecords() {
        // ConfigRegistry needs the application context before the cache and playback configs are
        // read.
        ConfigRegistry.SingletonHolder.sInstance.mAppContext = RuntimeEnvironment.getApplication();
        final VideoSpecification spec = VideoSpecification.newBuilder().setTitleId("title").build();
        // The record's urls start with one content URL, no audio track metadata, default composite
        // settings and no cuepoint playlist info.
        final WritableCacheRecord record = new WritableCacheRecord(spec, ImmutableMap.of());
        record.setAudioVideoUrls(new AudioVideoUrlsBuilder()
                .setContentUrls(ImmutableList.of(new ContentUrl("https://cdn.test/manifest.mpd", "session")))
                .setAudioTrackMetadataList(ImmutableList.of())
                .setCompositePlaybackSettings(new CompositePlaybackSettings())
                .build());
        final FakePersistence persistence = new FakePersistence();
        persistence.mRecords.add(record);
        // the download runner and the expiry tasks are not started
        final DownloadExecutor downloadExecutor = new DownloadExecutor(null, null, null, "test", null, null,
                new RendererSchemeController(), LiveCache.getInstance()) {
            // start and refreshCurrentTask do nothing, and the executor's other collaborators are
            // null.
            @Override public void start(DownloadQueue queue) { }
            @Override public void refreshCurrentTask() { }
        };
        // With no core threads and schedule returning null, scheduled tasks never run.
        final ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(0) {
            @Override public ScheduledFuture<?> schedule(Runnable task, long delay, TimeUnit unit) { return null; }
        };
        // Any call on this DRM fake throws, so the update path must finish without touching DRM.
        final BaseDrmSystem drmSystem = (BaseDrmSystem) Proxy.newProxyInstance(BaseDrmSystem.class.getClassLoader(),
                new Class<?>[] {BaseDrmSystem.class}, (proxy, method, args) -> {
                    throw new UnsupportedOperationException(method.getName());
                });
        final PrioritizingVideoCacheManager manager = new PrioritizingVideoCacheManager(downloadExecutor, persistence,
                CacheConfig.INSTANCE, JitterCacheConfig.INSTANCE, null, AuxiliaryCardsConfig.getInstance(), null, null,
                null, null, executor, null, null, null, Ticker.systemTicker(), LiveCache.getInstance(),
                SmoothStreamingPlaybackConfig.INSTANCE, false, 0, false, RuntimeEnvironment.getApplication(),
                PlaybackPmetMetricReporter.getInstance(), drmSystem);
        // The playlist carries the encoded manifest "abc" in VMAP_VAST format, with empty
        // metadata.
        final CuepointPlaylist.Builder playlist = new CuepointPlaylist.Builder();
        playlist.encodedManifest = "abc";
        playlist.format = ManifestFormat.VMAP_VAST;
        playlist.additionalMetadata = new CuepointPlaylistMetadata(new CuepointPlaylistMetadata.Builder());

        manager.updateCacheTitle(spec, Optional.of(new CuepointPlaylist(playlist)));

        // Exactly one put, matching the single stored record.
        assertEquals(1, persistence.mPut.size());
        final CuepointPlaylistInfo info = persistence.mPut.get(0).getAudioVideoUrls().getCuepointPlaylistInfo();
        assertNotNull("the record's cuepoint info", info);
        // The written record's urls now hold cuepoint info whose encoded manifest is the
        // playlist's "abc".
        assertEquals("abc", info.getEncodedManifest());
    }
}
