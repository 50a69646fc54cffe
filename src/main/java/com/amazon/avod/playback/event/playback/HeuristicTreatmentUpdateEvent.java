/*
 * Event describing the selected heuristic treatment. Most getters look up the playback settings
 * map under fixed instrumentation keys. The settings id, algorithm, profile id and orchestrator
 * treatment name are captured once, either passed directly or read from a Heuristics object. The
 * map is held by reference, so lookups see its contents at call time.
 */
package com.amazon.avod.playback.event.playback;

import com.amazon.avod.content.dash.quality.heuristic.Heuristics;
import com.google.common.base.Preconditions;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Heuristic Treatment Event which contains information on which heuristic treatment was selected/triggered.
 */
public class HeuristicTreatmentUpdateEvent {

    /* Metadata instrumentation keys */
    private static final String API_CALL_TYPE_KEY = "metadata_apiCallType";
    private static final String CLASSIFIER_NAME_KEY = "metadata_classifierName";
    private static final String CLUSTER_MODEL_VERSION_KEY = "metadata_clusterModelVersion";
    /**
     * This is the only key without the metadata_ prefix, and getDelayBehindLive parses its value
     * as an integer instead of returning text.
     */
    private static final String DELAY_BEHIND_LIVE_KEY = "buffer_delayBehindLiveHeadSeconds";
    private static final String HEURISTIC_POLICY_ID_KEY = "metadata_heuristicProfileId";
    private static final String MEGA_CLUSTER_LABEL_KEY = "metadata_megaClusterLabel";
    private static final String RAW_CLUSTER_LEVEL_KEY = "metadata_clusterLabel";
    private static final String TREATMENT_NAME_KEY = "metadata_treatmentName";

    private final Map<String, String> mPlaybackSettings;
    private final String mSettingsId;
    private final String mAlgorithm;
    private final String mProfileId;
    private final String mOrchestratorTreatmentName;

    public HeuristicTreatmentUpdateEvent(
            @Nonnull final Map<String, String> playbackSettings,
            @Nonnull final Heuristics heuristics) {
        // Unpacks the Heuristics object into the five-argument constructor, converting the
        // algorithm to its string form. A null heuristics or algorithm throws a
        // NullPointerException here, before the checks in that constructor.
        this(playbackSettings, heuristics.getSettingsId(), heuristics.getAlgorithm().toString(), heuristics.getProfileId(), heuristics.getOrchestratorTreatmentName());
    }

    @Nonnull
    public String getApiCallType() {
        // Returns whatever the settings map holds under the key; for a standard Map that is null
        // when the key is absent.
        return mPlaybackSettings.get(API_CALL_TYPE_KEY);
    }

    @Nonnull
    public String getClassifierName() {
        return mPlaybackSettings.get(CLASSIFIER_NAME_KEY);
    }

    @Nonnull
    public String getClusterModelVersion() {
        return mPlaybackSettings.get(CLUSTER_MODEL_VERSION_KEY);
    }

    /**
     * @return the settings to delay behind live edge, or Null if not set.
     */
    @Nullable
    public Integer getDelayBehindLive() {
        // The stored string is parsed: "30" yields 30. A missing key, which gives null, or text
        // such as "abc" raises NumberFormatException and is reported as null.
        try {
            return Integer.valueOf(mPlaybackSettings.get(DELAY_BEHIND_LIVE_KEY));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    @Nonnull
    public String getHeuristicAlgorithm() {
        return mAlgorithm;
    }

    @Nonnull
    public String getHeuristicPolicyId() {
        return mPlaybackSettings.get(HEURISTIC_POLICY_ID_KEY);
    }

    @Nonnull
    public String getHeuristicProfileId() {
        return mProfileId;
    }

    @Nonnull
    public String getHeuristicsSettingsId() {
        return mSettingsId;
    }

    @Nonnull
    public String getMegaClusterLabel() {
        return mPlaybackSettings.get(MEGA_CLUSTER_LABEL_KEY);
    }

    @Nonnull
    public String getOrchestratorTreatmentName() {
        return mOrchestratorTreatmentName;
    }

    @Nonnull
    public String getRawClusterLevel() {
        return mPlaybackSettings.get(RAW_CLUSTER_LEVEL_KEY);
    }

    @Nonnull
    public String getTreatmentName() {
        return mPlaybackSettings.get(TREATMENT_NAME_KEY);
    }

    public HeuristicTreatmentUpdateEvent(
            @Nonnull final Map<String, String> playbackSettings,
            @Nonnull final String settingsId,
            @Nonnull final String algorithm,
            @Nonnull final String profileId,
            @Nonnull final String orchestratorTreatmentName) {
        // Only the map and profileId are null-checked; settingsId, algorithm and
        // orchestratorTreatmentName are stored as given.
        Preconditions.checkNotNull(playbackSettings, "playbackSettings");
        mPlaybackSettings = playbackSettings;
        mSettingsId = settingsId;
        mAlgorithm = algorithm;
        Preconditions.checkNotNull(profileId, "profileId");
        mProfileId = profileId;
        mOrchestratorTreatmentName = orchestratorTreatmentName;
    }
}
