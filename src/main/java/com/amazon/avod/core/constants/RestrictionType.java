package com.amazon.avod.core.constants;

import com.google.common.base.Preconditions;

/**
 * Represents the type of restrictions that can be placed on playback, identified by a restriction type string and a
 * restriction reason string.
 */
public enum RestrictionType {
    /**
     * Age Verification Required, adult content
     */
    NEEDS_AGE_CONFIRMATION("ageVerificationRequired", "adult"),

    /**
     * Age Verification Required, age restricted rating
     */
    NEEDS_AGE_VERIFICATION("ageVerificationRequired", "ageRestrictedRating"),

    /**
     * PIN setup required for a rating.
     */
    NEEDS_AGE_VERIFICATION_PIN_SETUP("pinSetupRequired", "rating"),

    /**
     * Pin Required, age restricted rating
     */
    NEEDS_AGE_VERIFICATION_PIN_ENTRY("pinRequired", "ageRestrictedRating"),

    /**
     * Pin Required, rating
     */
    NEEDS_RATING_PIN_ENTRY("pinRequired", "rating"),

    /**
     * Pin Required, teen profile
     */
    NEEDS_TEEN_PIN_ENTRY("pinRequired", "teenProfile"),

    /**
     * Pin Required, purchase PIN enabled
     */
    NEEDS_WEBSITE_PURCHASE("pinRequired", "purchasePinEnabled"),

    /**
     * Time restricted rating, PIN setup required
     */
    NEEDS_TIME_RESTRICTED_PIN_SETUP("pinSetupRequired", "timeRestrictedRating"),

    /**
     * Time restricted rating, PIN entry required
     */
    NEEDS_TIME_RESTRICTED_PIN_ENTRY("pinRequired", "timeRestrictedRating"),

    /**
     * Child profile content is restricted.
     */
    CHILD_PROFILE_CONTENT_RESTRICTED("contentRestricted", "childProfile"),

    /*
     * Restriction types with an empty type and reason.
     */

    /**
     * No restrictions.
     */
    NONE,

    /**
     * No Restriction information for the playback
     */
    UNDETERMINED,

    /**
     * A restriction that matches none of the known type and reason pairs.
     */
    OTHER_RESTRICTION,

    /**
     * The PIN was validated before, so the PIN check may be bypassed.
     */
    BYPASS_PIN_PREVIOUSLY_VALIDATED, ;

    /**
     * Both fields are non-null for every constant; the no-argument constants hold empty strings,
     * so lookups can call equals on them without a null check.
     */
    private final String mRestrictionType;
    private final String mRestrictionReason;

    /**
     * @param restrictionType The restriction type to verify.
     * @return True if it is an unknown server restriction, False otherwise.
     */
    public static boolean blockedFromOtherServerRestriction(final RestrictionType restrictionType) {
        return restrictionType == OTHER_RESTRICTION;
    }

    /**
     * @param restrictionType The restriction type to verify.
     * @return True if it is a rating PIN entry restriction, False otherwise.
     */
    public static boolean blockedFromViewingRestrictionRating(final RestrictionType restrictionType) {
        return restrictionType == NEEDS_RATING_PIN_ENTRY;
    }

    /**
     * @param restrictionType The restriction type to verify.
     * @return True if the PIN check may be bypassed, False otherwise.
     */
    public static boolean bypassPINCheckAllowed(final RestrictionType restrictionType) {
        return restrictionType == BYPASS_PIN_PREVIOUSLY_VALIDATED;
    }

    /**
     * Builds up a restriction type from its type and reason strings; unknown pairs give OTHER_RESTRICTION.
     */
    public static RestrictionType forTypeString(final String restrictionTypeString, final String restrictionReasonString) {
        // Null arguments throw NullPointerException before the scan, so callers must pass empty
        // strings rather than null.
        Preconditions.checkNotNull(restrictionTypeString, "restrictionTypeString");
        Preconditions.checkNotNull(restrictionReasonString, "restrictionReasonString");

        // Scans in declaration order and returns the first constant whose type and reason both
        // match; matching is case-sensitive. Because the no-argument constants carry empty
        // strings, a call with ("", "") returns NONE, the first of them, rather than
        // OTHER_RESTRICTION.
        for (final RestrictionType restrictionType : RestrictionType.values()) {
            if (restrictionType.getRestrictionType().equals(restrictionTypeString)
                    && restrictionType.getRestrictionReason().equals(restrictionReasonString)) {
                return restrictionType;
            }
        }

        // Any pair with no matching constant, including a known type with an unknown reason, ends
        // here.
        return RestrictionType.OTHER_RESTRICTION;
    }

    /**
     * Test for a restriction that should display as an age restriction.
     * @param restrictionType The restriction type to verify.
     * @return True if it is an age restriction, False otherwise.
     */
    public static boolean isAgeRestrictedContent(final RestrictionType restrictionType) {
        return restrictionType == NEEDS_AGE_VERIFICATION
                || restrictionType == NEEDS_AGE_VERIFICATION_PIN_SETUP
                || restrictionType == NEEDS_RATING_PIN_ENTRY
                || restrictionType == NEEDS_AGE_VERIFICATION_PIN_ENTRY;
    }

    /**
     * Test for a restriction that should display as an FSK-18 restriction.
     * @param restrictionType The restriction type to verify.
     * @return True if it is an FSK-18 restriction, False otherwise.
     */
    public static boolean isFSK18Content(final RestrictionType restrictionType) {
        // Same set as needsExternalSetup: NEEDS_AGE_VERIFICATION, NEEDS_AGE_VERIFICATION_PIN_SETUP
        // and NEEDS_TIME_RESTRICTED_PIN_SETUP. Changing needsExternalSetup changes this result
        // too.
        return RestrictionType.needsExternalSetup(restrictionType);
    }

    /**
     * Test for a restriction that should display as an time restriction.
     * @param restrictionType The restriction type to verify.
     * @return True if it is an time restricted content, False otherwise.
     */
    public static boolean isTimeRestrictedContent(final RestrictionType restrictionType) {
        // Includes every external-setup type, so age-verification restrictions also count as time
        // restricted here.
        return (RestrictionType.needsExternalSetup(restrictionType)
                || restrictionType == NEEDS_TIME_RESTRICTED_PIN_ENTRY);
    }

    /**
     * Determine if the age verification PIN needs to be entered.
     *
     * @param restrictionType The restriction type to verify.
     * @return True if age verification PIN entry is required, False otherwise.
     */
    public static boolean needsAgeVerificationTitlePinEntry(final RestrictionType restrictionType) {
        return restrictionType == NEEDS_AGE_VERIFICATION_PIN_ENTRY;
    }

    /**
     * Determine if age verification or a PIN setup is needed.
     *
     * @param restrictionType The restriction type to verify.
     * @return True if external setup is required, False otherwise.
     */
    public static boolean needsExternalSetup(final RestrictionType restrictionType) {
        // Widening any of these three checks also widens isFSK18Content, isTimeRestrictedContent
        // and needsServerRefresh.
        return (RestrictionType.needsUserAgeVerification(restrictionType)
                || RestrictionType.needsUserPinSetup(restrictionType)
                || RestrictionType.needsTimeRestrictedUserPinSetup(restrictionType));
    }

    /**
     * Determine if this restriction type needs external setup or is undetermined, so we need a server refresh.
     *
     * @param restrictionType The restriction type to verify.
     * @return True if we need a server refresh.
     */
    public static boolean needsServerRefresh(final RestrictionType restrictionType) {
        // UNDETERMINED is added because it carries no restriction information yet; NONE and
        // OTHER_RESTRICTION do not trigger a refresh.
        return (RestrictionType.needsExternalSetup(restrictionType) || restrictionType == UNDETERMINED);
    }

    /**
     * Test for a restriction that needs a pin to be entered in the app.
     * @param restrictionType The restriction type to verify.
     * @return True if it is a time restricted PIN required, False otherwise.
     */
    public static boolean needsTimeRestrictedPinEntry(final RestrictionType restrictionType) {
        return restrictionType == NEEDS_TIME_RESTRICTED_PIN_ENTRY;
    }

    /**
     * Test for a time restriction that requires the user to setup a PIN before they start playback.
     *
     * @param restrictionType The restriction type to verify.
     * @return True if it is a time restricted PIN Setup required, False otherwise.
     */
    public static boolean needsTimeRestrictedUserPinSetup(final RestrictionType restrictionType) {
        return restrictionType == NEEDS_TIME_RESTRICTED_PIN_SETUP;
    }

    /**
     * Determine if we need a pin on a title level.
     *
     * @param restrictionType The restriction type to verify.
     * @return True if Pin required, False otherwise.
     */
    public static boolean needsTitlePinEntry(final RestrictionType restrictionType) {
        // NEEDS_WEBSITE_PURCHASE also has type "pinRequired" but is not a title-level PIN here.
        return (restrictionType == NEEDS_RATING_PIN_ENTRY
                || restrictionType == NEEDS_TIME_RESTRICTED_PIN_ENTRY
                || restrictionType == NEEDS_AGE_VERIFICATION_PIN_ENTRY
                || restrictionType == NEEDS_TEEN_PIN_ENTRY);
    }

    /**
     * Test for a restriction that needs a confirmation from the user.
     * @param restrictionType The restriction type to verify.
     * @return True if it is an age confirmation required, False otherwise.
     */
    public static boolean needsUserAgeConfirmation(final RestrictionType restrictionType) {
        return restrictionType == NEEDS_AGE_CONFIRMATION;
    }

    /**
     * Determine if the user needs age verification.
     *
     * @param restrictionType The restriction type to verify.
     * @return True if Age Verification action required, False otherwise.
     */
    public static boolean needsUserAgeVerification(final RestrictionType restrictionType) {
        return restrictionType == NEEDS_AGE_VERIFICATION;
    }

    /**
     * Test for a restriction that requires the user to actually setup a PIN in the system before they start playback.
     * @param restrictionType The restriction type to verify.
     * @return True if it is an age verification PIN Setup required, False otherwise.
     */
    public static boolean needsUserPinSetup(final RestrictionType restrictionType) {
        return restrictionType == NEEDS_AGE_VERIFICATION_PIN_SETUP;
    }

    public String getRestrictionReason() {
        return mRestrictionReason;
    }

    public String getRestrictionType() {
        return mRestrictionType;
    }

    /**
     * Used by the constants declared without arguments; gives them empty type and reason strings.
     */
    private RestrictionType() {
        this("", "");
    }

    private RestrictionType(
            final String restrictionType,
            final String restrictionReason) {
        Preconditions.checkNotNull(restrictionType, "restrictionType cannot be null");
        mRestrictionType = restrictionType;

        Preconditions.checkNotNull(restrictionReason, "restrictionReason cannot be null");
        mRestrictionReason = restrictionReason;
    }
}
