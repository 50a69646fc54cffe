/*
 * Builds an immutable profile from JSON and checks its required fields. An avatar is required only
 * when the program ID is null or equals "pv" ignoring case. Every construction reports the
 * empty-profile-ID counter. The nested metric enum supplies that counter's name and identity
 * component. toString masks the profile ID and leaves out the name, program ID and avatar.
 */
package com.amazon.avod.profile.model;

import com.amazon.avod.metrics.pmet.EnumeratedCounterMetricTemplate;
import com.amazon.avod.metrics.pmet.MetricComponent;
import com.amazon.avod.metrics.pmet.MetricParameter;
import com.amazon.avod.metrics.pmet.ValidatedCounterMetricBuilder;
import com.amazon.avod.metrics.pmet.internal.MetricNameTemplate;
import com.amazon.avod.metrics.pmet.internal.ValidatedCounterMetric;
import com.amazon.avod.util.DLog;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.io.Serializable;

/**
 * This class models information related to video profile.
 */
public class ProfileModel implements Serializable {

    private final String mProfileId;

    private final String mName;

    private final String mProgramId;

    private final ProfileAgeGroup mProfileAgeGroup;

    private final boolean mIsDefaultProfile;

    private final Avatar mAvatar;

    /*
     * Invoked by Jackson for JSON deserialization
     */
    @JsonCreator
    ProfileModel(@JsonProperty("profileId") final String profileId,
                 @JsonProperty("name") final String name,
                 @JsonProperty("programId") final String programId, // no nullness check because null programId is allowed
                 @JsonProperty("profileAgeGroup") final ProfileAgeGroup profileAgeGroup,
                 @JsonProperty("isDefaultProfile") final boolean isDefaultProfile,
                 @JsonProperty("avatar") final Avatar avatar) {
        // The null checks run in field order, so a null profileId throws before any other argument
        // is checked and before the metric is reported.
        mProfileId = Preconditions.checkNotNull(profileId, "profileId");
        mName = Preconditions.checkNotNull(name, "name");
        mProgramId = programId;
        mProfileAgeGroup = Preconditions.checkNotNull(profileAgeGroup, "profileAgeGroup");
        mIsDefaultProfile = isDefaultProfile;

        // The avatar is required only for profiles without a program or with the "pv" program
        if (mProgramId == null || "pv".equalsIgnoreCase(mProgramId)) {
            // A programId of null, "PV" or "pv" lands here, so a missing avatar throws
            // NullPointerException. Any other value, such as "abc", skips this check.
            mAvatar = Preconditions.checkNotNull(avatar, "avatar");
        } else {
            mAvatar = avatar;
        }

        // Report whether the profile ID is empty each time a model is created
        new ValidatedCounterMetricBuilder(ProfileModelMetrics.EMPTY_PROFILE_ID)
            .setIncrementValue(mProfileId.isEmpty() ? 1L : 0L)
            .report();
    }

    public String getProfileId() {
        return mProfileId;
    }

    public ProfileAgeGroup getProfileAgeGroup() {
        return mProfileAgeGroup;
    }

    public boolean isDefaultProfile() {
        return mIsDefaultProfile;
    }

    public String getProgramId() { return mProgramId; }

    /**
     * Masks the profile ID through DLog and omits the name, program ID and avatar, so log output
     * does not show them in full.
     */
    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("id", DLog.maskString(mProfileId))
                .add("ageGroup", mProfileAgeGroup.name())
                .add("isDefault", mIsDefaultProfile)
                .toString();
    }

    /**
     * Counter template for the empty-profile-ID metric, built from a fixed name and reported under
     * the identity component.
     */
    private enum ProfileModelMetrics implements EnumeratedCounterMetricTemplate {
        EMPTY_PROFILE_ID("ProfileModel:EmptyProfileId");

        private final MetricNameTemplate mMetricNameTemplate;

        ProfileModelMetrics(final String metricName) {
            this.mMetricNameTemplate = new MetricNameTemplate(metricName);
        }

        /**
         * Ignores the value parameters and always yields a plain counter. The constructor sets the
         * increment to 1 for an empty ID and 0 otherwise.
         */
        @Override
        public ValidatedCounterMetric format(ImmutableList<MetricParameter> parameters,
                                             ImmutableList<ImmutableList<MetricParameter>> values) {
            return new ValidatedCounterMetric(
                    mMetricNameTemplate.format(parameters),
                    EnumeratedCounterMetricTemplate.COUNTER_ONLY,
                    MetricComponent.IDENTITY);
        }

    }
}
