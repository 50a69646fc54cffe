/*
 * rights() builds the baseline map that a rights query returns: an optional category, stream id
 * "0", zero counts and one date, all as strings. Each refusal case starts from that baseline and
 * changes exactly one entry, so that entry alone causes the refusal.
 */
package com.amazon.avod.drm.playready;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The licence rights check: an unlimited licence passes, a counted licence, out-of-range counters
 * or a missing category are refused, and a failed rights query is never read as rights.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlayReadyLicenseRightsValidatorTest {
    private static Map<String, Object> rights(final String category) {
        final Map<String, Object> rights = new HashMap<>();
        // A null category leaves the key out altogether, which gives the missing-category case.
        if (category != null) {
            rights.put(PlayReadyConstants.CATEGORY_KEY, category);
        }
        // These baseline entries pass with category "1" or "5", so the checks below change only
        // one of them at a time.
        rights.put(PlayReadyConstants.STREAM_ID_KEY, "0");
        rights.put(PlayReadyConstants.NUM_COUNTS_KEY, "0");
        rights.put(PlayReadyConstants.NUM_DATES_KEY, "1");
        return rights;
    }

    @Test
    public void unlimitedAndDatedLicencesPass() {
        assertTrue(PlayReadyLicenseRightsValidator.validate(rights("1")));
        assertTrue(PlayReadyLicenseRightsValidator.validate(rights("5")));
    }

    @Test
    public void unexpectedRightsAreRefused() {
        assertFalse("counted licence", PlayReadyLicenseRightsValidator.validate(rights("2")));
        assertFalse("category out of range", PlayReadyLicenseRightsValidator.validate(rights("D")));
        assertFalse("no category", PlayReadyLicenseRightsValidator.validate(rights(null)));
        final Map<String, Object> tooManyCounts = rights("1");
        tooManyCounts.put(PlayReadyConstants.NUM_COUNTS_KEY, "A");
        assertFalse("counter out of range", PlayReadyLicenseRightsValidator.validate(tooManyCounts));
        final Map<String, Object> otherStream = rights("1");
        otherStream.put(PlayReadyConstants.STREAM_ID_KEY, "3");
        assertFalse("other stream", PlayReadyLicenseRightsValidator.validate(otherStream));
        // A value that is not a number at all makes validate return false rather than throw.
        final Map<String, Object> notANumber = rights("1");
        notANumber.put(PlayReadyConstants.NUM_DATES_KEY, "zz");
        assertFalse("unparsable", PlayReadyLicenseRightsValidator.validate(notANumber));
    }

    @Test(expected = IllegalStateException.class)
    public void failedRightsQueryThrows() {
        final Map<String, Object> rights = rights("1");
        // An error entry marks the query itself as failed, so validate throws
        // IllegalStateException instead of judging the other entries, which are still valid.
        rights.put(PlayReadyConstants.ERROR_KEY, "0x8004C035");
        PlayReadyLicenseRightsValidator.validate(rights);
    }
}
