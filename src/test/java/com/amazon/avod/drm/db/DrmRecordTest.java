/*
 * Each record comes from record(), which builds a DRM record with a fixed-period licence that
 * expires at the given second. The expiry is checked when the record is built. Times are set
 * relative to NOW_SECS, which is read once when the class loads. A licence an hour ahead is
 * therefore valid, and one sixty seconds behind is already expired.
 */
package com.amazon.avod.drm.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.amazon.avod.media.error.DrmErrorCode;
import com.amazon.avod.playback.drm.DrmScheme;
import com.amazon.avod.playback.renderer.RendererSchemeType;
import com.amazon.avod.userdownload.reporting.DrmRecordChangeType;

import java.util.concurrent.TimeUnit;

import org.junit.Test;

/**
 * A download's DRM record: an expired licence is recorded with LICENSE_EXPIRED, and the reported change of a record
 * (added, removed, errored) leaves out a mere licence refresh.
 */
public class DrmRecordTest {
    private static final long NOW_SECS = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());

    private static DrmRecord record(final long expirySecs, final long lastRefreshSecs) {
        return DrmRecord.forRightsWithExpiryCheck(DrmScheme.WIDEVINE, RendererSchemeType.MEDIACODEC_MEDIADRM, "key",
                DrmStoredRights.newFixedPeriodLicense(expirySecs), lastRefreshSecs);
    }

    @Test
    public void expiredLicenceIsRecordedAsExpiredAndReportedAsAnError() {
        final DrmRecord valid = record(NOW_SECS + 3600, NOW_SECS);
        final DrmRecord expired = record(NOW_SECS - 60, NOW_SECS);

        assertNull(valid.getErrorCode());
        assertEquals(DrmErrorCode.LICENSE_EXPIRED, expired.getErrorCode());
        // Going from a valid record to an expired one counts as an error being added.
        assertEquals(DrmRecordChangeType.ERROR_ADDED, DrmRecordChangeType.determineChangeType(valid, expired));
    }

    @Test
    public void changeTypeReportsAddedAndRemovedButNotARefresh() {
        final DrmRecord record = record(NOW_SECS + 3600, NOW_SECS);

        assertEquals(DrmRecordChangeType.RECORD_ADDED, DrmRecordChangeType.determineChangeType(null, record));
        assertEquals(DrmRecordChangeType.RECORD_REMOVED, DrmRecordChangeType.determineChangeType(record, null));
        // The two records differ only in a last refresh time ten seconds later, so
        // determineChangeType returns null.
        assertNull(DrmRecordChangeType.determineChangeType(record, record(NOW_SECS + 3600, NOW_SECS + 10)));
    }
}
