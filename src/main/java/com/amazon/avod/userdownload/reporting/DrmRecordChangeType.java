package com.amazon.avod.userdownload.reporting;

import com.amazon.avod.drm.db.DrmRecord;
import com.google.common.base.Objects;

import javax.annotation.Nullable;

/**
 * The major kinds of change of a download's DRM record that are reported. A change of the licence refresh time
 * alone is no major change.
 */
public enum DrmRecordChangeType {
    RECORD_ADDED("DrmRecordAdded"),
    RECORD_REMOVED("DrmRecordRemoved"),
    ERROR_ADDED("DrmErrorAdded"),
    ERROR_CLEARED("DrmErrorCleared"),
    ERROR_CHANGED("DrmErrorChanged"),
    RIGHTS_CHANGED("DrmRightsChanged");

    private final String mEventSubtype;

    DrmRecordChangeType(final String eventSubtype) {
        mEventSubtype = eventSubtype;
    }

    /**
     * @return the sub type of event for reporting.
     */
    public String getEventSubtype() {
        return mEventSubtype;
    }

    /**
     * @return the major change from the old record to the new one, or null when there is none.
     */
    @Nullable
    public static DrmRecordChangeType determineChangeType(@Nullable final DrmRecord oldRecord,
                                                          @Nullable final DrmRecord newRecord) {
        // Two null records give null, not a change.
        if (oldRecord == null) {
            return newRecord == null ? null : RECORD_ADDED;
        }
        if (newRecord == null) {
            return RECORD_REMOVED;
        }
        // Error changes are checked before rights, so a change to both error and rights is
        // reported only as an error change.
        if (oldRecord.getErrorCode() == null && newRecord.getErrorCode() != null) {
            return ERROR_ADDED;
        }
        if (oldRecord.getErrorCode() != null && newRecord.getErrorCode() == null) {
            return ERROR_CLEARED;
        }
        // Reached only when both codes are non-null; Objects.equal compares them null-safely.
        if (!Objects.equal(oldRecord.getErrorCode(), newRecord.getErrorCode())) {
            return ERROR_CHANGED;
        }
        // Fields not compared here never produce a change.
        if (!Objects.equal(oldRecord.getDrmStoredRights(), newRecord.getDrmStoredRights())
                || !Objects.equal(oldRecord.getOfflineKeyId(), newRecord.getOfflineKeyId())) {
            return RIGHTS_CHANGED;
        }
        return null;
    }
}
