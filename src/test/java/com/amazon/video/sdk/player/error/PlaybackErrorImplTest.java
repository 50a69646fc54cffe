package com.amazon.video.sdk.player.error;

import static org.junit.Assert.assertEquals;

import com.amazon.avod.media.download.error.DownloadExecutionErrorCode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A download that errored and can't be played still gives the player an error to show: its number is the
 * unknown-error number, with the generic text.
 */
@RunWith(RobolectricTestRunner.class)
public class PlaybackErrorImplTest {
    @Test
    public void erroredDownloadThatIsNotPlayableGivesAGenericError() {
        final PlaybackErrorImpl error = new PlaybackErrorImpl(DownloadExecutionErrorCode.ERRORED_DOWNLOAD_NOT_PLAYABLE,
                RuntimeEnvironment.getApplication());

        assertEquals(0, error.getErrorCode());
        assertEquals(ErrorDomain.Generic, error.getErrorDomain());
    }
}
