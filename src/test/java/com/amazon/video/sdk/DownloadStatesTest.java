/*
 * Runs one download through PlaybackDownloadManager on a Robolectric device that
 * PlayerLoaderTest's helpers set up with AAC and AVC decoders and a loaded SDK. Steps whose state
 * is persisted asynchronously are awaited by polling the manager while the main looper runs.
 * markAsErrored, retry and delete hand back their result, which the test unwraps with get().
 */
package com.amazon.video.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.media.MediaFormat;
import android.os.Looper;

import com.amazon.avod.media.AudioFormat;
import com.amazon.avod.media.MediaQuality;
import com.amazon.avod.media.download.error.DownloadErrorCode;
import com.amazon.avod.media.error.MediaErrorCode;
import com.amazon.avod.media.error.ServiceErrorCode;
import com.amazon.avod.media.error.StandardErrorCode;
import com.amazon.avod.media.standin.ShadowMediaDrm;
import com.amazon.avod.userdownload.GeneralDownloadConfig;
import com.amazon.avod.userdownload.PlaybackDownload;
import com.amazon.avod.userdownload.PlaybackDownloadRequest;
import com.amazon.avod.userdownload.PlaybackDownloads;
import com.amazon.avod.userdownload.UserDownloadState;
import com.amazon.avod.userdownload.filter.PlaybackDownloadFilter;
import com.amazon.avod.userdownload.internal.PlaybackDownloadManager;
import com.amazon.avod.userdownload.reporting.DeletionCause;
import com.amazon.avod.userdownload.reporting.MarkAsErroredCause;
import com.amazon.avod.userdownload.reporting.QueueCause;
import com.amazon.avod.userdownload.reporting.RetryCause;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * The video SDK's downloads (PlaybackDownloads, started by PlayerLoader) move between their states as the
 * executor's transition rules allow: a queued download is QUEUED once persisted, a paused one can be
 * errored, an errored one keeps its first error unless the new one may override it, a retry idles it
 * again, and deleting an idle download that has not started removes it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = ShadowMediaDrm.class)
public class DownloadStatesTest {
    /**
     * Used both as the request's title id and as the ASIN key for lookups, so await and the final
     * lookup find this download.
     */
    private static final String TITLE = "amzn1.dv.gti.title1";

    @Test
    public void aDownloadMovesAlongTheAllowedTransitions() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Sets up the device and loads the SDK the way PlayerLoaderTest does, before the downloads
        // singleton is read.
        PlayerLoaderTest.addDecoder("c2.android.aac.decoder", MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, 48000, 2));
        PlayerLoaderTest.addDecoder("c2.android.avc.decoder", MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 1920, 1080));
        PlayerLoaderTest.load(PlayerLoaderTest.newConfig(app));
        PlaybackDownloads downloads = PlaybackDownloads.getInstance();
        PlaybackDownloadManager manager = downloads.getDownloadManager();

        // With a single request in the set, the first download returned is the one for TITLE.
        PlaybackDownload download = manager.queue(ImmutableSet.of(PlaybackDownloadRequest
                .newBuilder(downloads.getLocationConfig(), GeneralDownloadConfig.getInstance())
                .setTitleId(TITLE).setSessionContext(ImmutableMap.<String, String>of()).setMediaQuality(MediaQuality.HIGH).setAudioFormat(AudioFormat.STEREO).build()),
                QueueCause.SDK_QUEUE).get(0);
        // Right after queue returns the state is still QUEUEING; it reaches QUEUED only once
        // persisted, hence the await.
        assertEquals(UserDownloadState.QUEUEING, download.getState());
        download = await(manager, UserDownloadState.QUEUED);

        manager.pauseSDK(download);
        download = await(manager, UserDownloadState.PAUSED);

        // markAsErrored returns an Optional; get() fails the test if the transition was refused.
        download = manager.markAsErrored(download, StandardErrorCode.DISK_FULL, MarkAsErroredCause.MIGRATION_ERROR).get();
        assertError(StandardErrorCode.DISK_FULL, download);
        // Errored again: the first error stands, unless the new one is one that may override it.
        download = manager.markAsErrored(download, DownloadErrorCode.EXTERNAL_DISK_FULL, MarkAsErroredCause.MIGRATION_ERROR).get();
        // EXTERNAL_DISK_FULL did not replace DISK_FULL.
        assertError(StandardErrorCode.DISK_FULL, download);
        // DOWNLOAD_NOT_OWNED does replace it, so it is one of the codes allowed to override.
        download = manager.markAsErrored(download, ServiceErrorCode.DOWNLOAD_NOT_OWNED, MarkAsErroredCause.MIGRATION_ERROR).get();
        assertError(ServiceErrorCode.DOWNLOAD_NOT_OWNED, download);

        // Retrying the errored download puts it back to QUEUED at once, with no await.
        download = manager.retry(download, RetryCause.PLAYBACK_SDK_RETRY_INTERNAL).get();
        assertEquals(UserDownloadState.QUEUED, download.getState());

        assertEquals(UserDownloadState.DELETED, manager.delete(download, DeletionCause.PLAYER_SDK_DELETE).get().getState());
        assertFalse(manager.getDownloadForAsin(TITLE, PlaybackDownloadFilter.acceptAll()).isPresent());
        // Once deleted, markAsErrored returns an absent Optional instead of bringing the download
        // back.
        assertFalse("a deleted download comes back", manager.markAsErrored(download, StandardErrorCode.DISK_FULL,
                MarkAsErroredCause.MIGRATION_ERROR).isPresent());
    }

    /**
     * Checks state and code together: an ERROR state with another code would mean an override the
     * test did not expect.
     */
    private static void assertError(MediaErrorCode code, PlaybackDownload download) {
        assertEquals(UserDownloadState.ERROR, download.getState());
        assertEquals(Optional.of(code), download.getErrorCode());
    }

    /** Persisting a state change is asynchronous; the main looper runs while it waits. */
    private static PlaybackDownload await(PlaybackDownloadManager manager, UserDownloadState state) throws Exception {
        // Polls for up to 20 seconds, every 20 ms, reading the download afresh each pass so the
        // one returned carries the awaited state.
        long deadline = System.currentTimeMillis() + 20_000;
        Optional<PlaybackDownload> download = Optional.absent();
        while (System.currentTimeMillis() < deadline) {
            download = manager.getDownloadForAsin(TITLE, PlaybackDownloadFilter.acceptAll());
            if (download.isPresent() && download.get().getState() == state) {
                return download.get();
            }
            // Without idling the main looper, work posted to the main thread would not run and the
            // wait would time out.
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // The message carries the last lookup result, absent if the download was never found, to
        // show how far it got.
        throw new AssertionError("not " + state + ": " + download);
    }
}
