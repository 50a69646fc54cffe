package com.amazon.avod.userdownload.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.amazon.avod.userdownload.PauseToken;
import com.amazon.avod.userdownload.reporting.PauseCause;
import com.google.common.collect.ImmutableSet;

import org.junit.Test;

/**
 * Downloads stay paused while any pause token is out: each token counts on its own, even for a cause another
 * token has, and releasing a token ends only its own pause.
 */
public class PauseTokenVendorTest {
    @Test
    public void downloadsStayPausedUntilEveryTokenIsReleased() {
        final PauseTokenVendor vendor = new PauseTokenVendor();
        final PauseToken playback = vendor.requestToken(PauseCause.PLAYBACK_STARTED_PAUSE);
        // A second token for a cause that is already out counts on its own.
        final PauseToken secondPlayback = vendor.requestToken(PauseCause.PLAYBACK_STARTED_PAUSE);
        final PauseToken migration = vendor.requestToken(PauseCause.SYNCHRONOUS_DOWNLOAD_MIGRATION);

        // Releasing one playback token keeps its cause listed, since the second playback token is
        // still out.
        vendor.releaseToken(playback);
        assertEquals(ImmutableSet.of(PauseCause.PLAYBACK_STARTED_PAUSE, PauseCause.SYNCHRONOUS_DOWNLOAD_MIGRATION),
                vendor.getVendedTokenCauses());

        vendor.releaseToken(migration);
        vendor.releaseToken(secondPlayback);
        // Only with all three tokens back does the vendor report nothing vended and no causes.
        assertFalse(vendor.hasAnyVendedTokens());
        assertTrue(vendor.getVendedTokenCauses().isEmpty());
    }
}
