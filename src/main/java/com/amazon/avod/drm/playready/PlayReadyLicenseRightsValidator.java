/*
 * Checks the constraint map a PlayReady license reports, passing it only if its category is an
 * expected type, its stream ID is zero or absent, and its date and count totals are present and
 * within 0 to 4. Every numeric value is read as a hexadecimal string taken from its toString form.
 * validate runs the per-key checks in a fixed chain that stops at the first failure, while unknown
 * keys and vagueness flags only produce log lines and never fail validation.
 */
package com.amazon.avod.drm.playready;

import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;

import java.util.Map;

/**
 * Validates the rights in a PlayReady license.
 */
public class PlayReadyLicenseRightsValidator {
    
    /**
     * Bit masks tested against the hexadecimal Vague value only to name its set flags in a log
     * line; for example 5 sets DRM_ASD_VAGUE and DRM_ASD_SAP.
     */
    private static final int DRM_ASD_VAGUE = 1;
    private static final int DRM_ASD_OPL = 2;
    private static final int DRM_ASD_SAP = 4;
    private static final int DRM_ASD_MU_EXT_REST = 8;
    
    /**
     * Validates a set of PlayReady constraints.
     *
     * @param rightsMap
     *            The set of constraints.
     * @return True if the constraints are valid.
     *         False if the constraints are invalid or some unexpected error occurred.
     * @throws IllegalStateException
     *             If the given map has a non-null value for the error key.
     */
    public static boolean validate(final Map<String, Object> rightsMap) {
        // A null map fails here with a NullPointerException before any check runs, and a non-null
        // Error value throws instead of returning false, so errors must be handled before this
        // call.
        Preconditions.checkState(rightsMap.get(PlayReadyConstants.ERROR_KEY) == null,
                "Called with an error key in the rights map");
        //
        // Verify the format and values of the returned constraints.
        //
        try {
            // The && chain short-circuits, so after one check fails the later ones neither run nor
            // log; the key and vagueness checks always return true.
            return validateConstraintKeys(rightsMap) && validateConstraintStreamId(rightsMap) && validateConstraintCategory(rightsMap)
                    && validateConstraintVagueness(rightsMap) && validateConstraintDates(rightsMap) && validateConstraintCounters(rightsMap);
        } catch (final NumberFormatException e) {
            // Any value that is not valid hexadecimal, including a Category value passed on to
            // fromNumericString, ends up here as false instead of propagating.
            PlayerDLog.errorf("Validation failed parsing string to a number with %s", e.getMessage());
            return false;
        }
    }

    /**
     * Category is required: a missing key and a key mapped to null both fail, as does a code whose
     * type is unexpected; for example "2" maps to COUNT and fails, while "9" maps to
     * EXPIRATION_AFTER_FIRSTUSE and passes.
     */
    private static boolean validateConstraintCategory(final Map<String, Object> rightsMap) {
        if (rightsMap.containsKey(PlayReadyConstants.CATEGORY_KEY)) {
            final Object category = rightsMap.get(PlayReadyConstants.CATEGORY_KEY);
            if (category == null) {
                PlayerDLog.errorf("PlayReady's getConstraints() did not return the %s key", PlayReadyConstants.CATEGORY_KEY);
                return false;
            }
            // Codes outside 0 to C hex come back as INDEX_OUT_OF_RANGE, which is unexpected; the
            // log prints the type's display name because toString returns it.
            final PlayReadyLicenseType licenseType = PlayReadyLicenseType.fromNumericString(category.toString());
            if (!licenseType.isExpected()) {
                PlayerDLog.errorf("Unexpected DRM license type: %s", licenseType);
                return false;
            }
            return true;
        }
        PlayerDLog.errorf("PlayReady's getConstraints() did not return the %s key", PlayReadyConstants.CATEGORY_KEY);
        return false;
    }

    /**
     * NumCounts is required and its hex value must lie in 0 to 4; "4" passes, while "10" parses to
     * 16 and fails, and a leading minus sign gives a negative number that the lower bound rejects.
     */
    private static boolean validateConstraintCounters(final Map<String, Object> rightsMap) {
        boolean result = true;
        if (rightsMap.containsKey(PlayReadyConstants.NUM_COUNTS_KEY)) {
            final Object numCounts = rightsMap.get(PlayReadyConstants.NUM_COUNTS_KEY);
            if (numCounts == null) {
                PlayerDLog.errorf("PlayReady's getConstraints() did not return the %s key", PlayReadyConstants.NUM_COUNTS_KEY);
                result = false;
            } else {
                final int n = Integer.parseInt(numCounts.toString(), 16);
                if (n < 0 || n > 4) {
                    PlayerDLog.errorf("PlayReady's getConstraints() returned %s = %s; expected range 0-4", PlayReadyConstants.NUM_COUNTS_KEY, n);
                    result = false;
                }
            }
        } else {
            PlayerDLog.errorf("PlayReady's getConstraints() did not return the %s key", PlayReadyConstants.NUM_COUNTS_KEY);
            result = false;
        }
        return result;
    }

    /**
     * Same rule as the counter check, applied to NumDates.
     */
    private static boolean validateConstraintDates(final Map<String, Object> rightsMap) {
        boolean result = true;
        if (rightsMap.containsKey(PlayReadyConstants.NUM_DATES_KEY)) {
            final Object numDates = rightsMap.get(PlayReadyConstants.NUM_DATES_KEY);
            if (numDates == null) {
                PlayerDLog.errorf("PlayReady's getConstraints() did not return the %s key", PlayReadyConstants.NUM_DATES_KEY);
                result = false;
            } else {
                final int n = Integer.parseInt(numDates.toString(), 16);
                if (n < 0 || n > 4) {
                    PlayerDLog.errorf("PlayReady's getConstraints() returned %s = %s; expected range 0-4", PlayReadyConstants.NUM_DATES_KEY, n);
                    result = false;
                }
            }
        } else {
            PlayerDLog.errorf("PlayReady's getConstraints() did not return the %s key", PlayReadyConstants.NUM_DATES_KEY);
            result = false;
        }
        return result;
    }

    /**
     * Fixed keys are matched by exact name, while datetime, Count and Error are matched as
     * prefixes, so any key beginning with one of them passes without a warning.
     */
    private static boolean validateConstraintKeys(final Map<String, Object> rightsMap) {
        for (final Map.Entry<String, Object> entry : rightsMap.entrySet()) {
            final Object o = entry.getValue();
            final String key = entry.getKey();
            if (!key.equals(PlayReadyConstants.STREAM_ID_KEY) && !key.equals(PlayReadyConstants.CATEGORY_KEY)
                    && !key.equals(PlayReadyConstants.VAGUENESS_KEY) && !key.equals(PlayReadyConstants.NUM_DATES_KEY)
                    && !key.equals(PlayReadyConstants.NUM_COUNTS_KEY) && !key.startsWith(PlayReadyConstants.DATETIME_KEY)
                    && !key.startsWith(PlayReadyConstants.COUNT_KEY) && !key.startsWith(PlayReadyConstants.ERROR_KEY)
                    && !key.equals(PlayReadyConstants.DRM_TIME_DURING_CREATION_KEY)) {
                PlayerDLog.warnf("PlayReady's getConstraints() returned unknown key %s = \"%s\"", key, o);
            }
        }
        return true; // Always return true since we treat unknown keys as warnings only.
    }

    /**
     * Unlike category, a missing or null StreamId only warns and passes; a present value fails
     * unless it parses to zero, so "0" and "00" pass and "1" fails.
     */
    private static boolean validateConstraintStreamId(final Map<String, Object> rightsMap) {
        if (rightsMap.containsKey(PlayReadyConstants.STREAM_ID_KEY)) {
            final Object streamId = rightsMap.get(PlayReadyConstants.STREAM_ID_KEY);
            if (streamId == null) {
                PlayerDLog.warnf("PlayReady's getConstraints() did not return the %s key", PlayReadyConstants.STREAM_ID_KEY);
            } else {
                final int s = Integer.parseInt(streamId.toString(), 16);
                if (s != 0) {
                    PlayerDLog.errorf("PlayReady's getConstraints() returned %s = %s", PlayReadyConstants.STREAM_ID_KEY, s);
                    return false;
                }
            }
        } else {
            PlayerDLog.warnf("PlayReady's getConstraints() did not return the %s key", PlayReadyConstants.STREAM_ID_KEY);
        }
        return true;
    }

    /**
     * Vague never fails validation: a nonzero value is logged at dev level with the names of its
     * set bits, for example A hex (10) lists DRM_ASD_OPL and DRM_ASD_MU_EXT_REST, and bits above 8
     * are not named.
     */
    private static boolean validateConstraintVagueness(final Map<String, Object> rightsMap) {
        if (rightsMap.containsKey(PlayReadyConstants.VAGUENESS_KEY)) {
            final Object vagueness = rightsMap.get(PlayReadyConstants.VAGUENESS_KEY);
            if (vagueness == null) {
                PlayerDLog.warnf("PlayReady's getConstraints() did not return the %s key", PlayReadyConstants.VAGUENESS_KEY);
            } else {
                final int v = Integer.parseInt(vagueness.toString(), 16);
                if (v != 0) {
                    PlayerDLog.devf("PlayReady's getConstraints() returned %s = %s ( %s%s%s%s)", PlayReadyConstants.VAGUENESS_KEY, v, (v
                           & DRM_ASD_VAGUE) != 0 ? "DRM_ASD_VAGUE " : "", (v & DRM_ASD_OPL) != 0 ? "DRM_ASD_OPL " : "", (v
                           & DRM_ASD_SAP) != 0 ? "DRM_ASD_SAP " : "", (v & DRM_ASD_MU_EXT_REST) != 0 ? "DRM_ASD_MU_EXT_REST " : "");
                }
            }
        } else {
            PlayerDLog.warnf("PlayReady's getConstraints() did not return the %s key", PlayReadyConstants.VAGUENESS_KEY);
        }
        return true;
    }
}
