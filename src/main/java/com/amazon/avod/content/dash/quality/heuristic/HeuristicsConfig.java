/*
 * Gathers the per-algorithm and shared configuration objects for the heuristics engine, plus three
 * identifier strings, into one holder whose fields are fixed after construction. The constructor
 * checks every argument for null except the playback config. Each getter hands back the stored
 * reference as is, with no copying or defaulting.
 */
package com.amazon.avod.content.dash.quality.heuristic;

import com.amazon.avod.content.dash.quality.heuristic.bola.BolaConfigInterface;
import com.amazon.avod.content.dash.quality.heuristic.mpc.MPCHeuristicsConfigInterface;
import com.amazon.avod.content.dash.quality.heuristic.orchestrator.HeuristicsOrchestratorConfigInterface;
import com.amazon.avod.content.dash.quality.heuristic.shortbuffer.NativeShortBufferHeuristicsConfig;
import com.amazon.avod.content.urlvending.QoeConfigInterface;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import static com.google.common.base.Preconditions.checkNotNull;

public class HeuristicsConfig {
    private final GraphConfig mGraphConfig;
    private final DownloadConfig mDownloadConfig;
    private final CVBRSupportConfig mCVBRSupportConfig;
    private final ThroughputBitrateSelectorConfig mThroughputBitrateSelectorConfig;
    /**
     * This is the only field that may hold null, so code reading it through
     * getHeuristicsPlaybackConfig must handle a missing playback config.
     */
    private final HeuristicsPlaybackConfig mHeuristicsPlaybackConfig;
    private final NativeShortBufferHeuristicsConfig mShortBufferHeuristicsConfig;
    private final QoeConfigInterface mQoeConfig;
    private final BolaConfigInterface mBolaConfig;
    private final MPCHeuristicsConfigInterface mMpcConfig;
    private final HeuristicsOrchestratorConfigInterface mHeuristicsOrchestratorConfig;
    /**
     * The three identifier strings are only checked for null; their content is not validated.
     */
    private final String mHeuristicsSettingsId;
    private final String mHeuristicsProfileId;
    private final String mHeuristicTreatmentName;

    /**
     * Arguments are checked in declaration order, so when several are null the exception names the
     * first one reached; the playback config is skipped.
     */
    public HeuristicsConfig(@Nonnull final GraphConfig graphConfig,
                            @Nonnull final DownloadConfig downloadConfig,
                            @Nonnull final CVBRSupportConfig cvbrSupportConfig,
                            @Nonnull final ThroughputBitrateSelectorConfig throughputBitrateSelectorConfig,
                            @Nullable final HeuristicsPlaybackConfig heuristicsPlaybackConfig,
                            @Nonnull final NativeShortBufferHeuristicsConfig nativeShortBufferHeuristicsConfig,
                            @Nonnull final QoeConfigInterface qoeConfig,
                            @Nonnull final BolaConfigInterface bolaConfig,
                            @Nonnull final MPCHeuristicsConfigInterface mpcConfig,
                            @Nonnull final HeuristicsOrchestratorConfigInterface heuristicsOrchestratorConfig,
                            @Nonnull final String heuristicsSettingsId,
                            @Nonnull final String heuristicsProfileId,
                            @Nonnull final String heuristicTreatmentName) {
        // checkNotNull returns its argument when it is non-null, so the check and the final-field
        // assignment happen in one step. On null it throws NullPointerException with the given
        // label as its message, and no instance is produced.
        mGraphConfig = checkNotNull(graphConfig, "graphConfig");
        mDownloadConfig = checkNotNull(downloadConfig, "downloadConfig");
        mCVBRSupportConfig = checkNotNull(cvbrSupportConfig, "CVBRSupportConfig");
        mThroughputBitrateSelectorConfig = checkNotNull(throughputBitrateSelectorConfig, "throughputBitrateSelectorConfig");
        // Assigned without a check, matching the @Nullable annotation; a null here is stored and
        // later returned unchanged.
        mHeuristicsPlaybackConfig = heuristicsPlaybackConfig;
        mShortBufferHeuristicsConfig = checkNotNull(nativeShortBufferHeuristicsConfig, "nativeShortBufferHeuristicsConfig");
        mQoeConfig = checkNotNull(qoeConfig, "qoeConfig");
        mBolaConfig = checkNotNull(bolaConfig, "bolaConfig");
        mMpcConfig = checkNotNull(mpcConfig, "mpcConfig");
        mHeuristicsOrchestratorConfig = checkNotNull(heuristicsOrchestratorConfig, "heuristicsOrchestratorConfig");
        mHeuristicsSettingsId = checkNotNull(heuristicsSettingsId, "heuristicsSettingsId");
        mHeuristicsProfileId = checkNotNull(heuristicsProfileId, "heuristicsProfileId");
        mHeuristicTreatmentName = checkNotNull(heuristicTreatmentName, "heuristicTreatmentName");
    }

    /**
     * The getters hold no logic and never change state, so repeated calls return the same
     * reference.
     */
    public BolaConfigInterface getBolaConfig() {
        return mBolaConfig;
    }

    public CVBRSupportConfig getCVBRSupportConfig() {
        return mCVBRSupportConfig;
    }

    public DownloadConfig getDownloadConfig() {
        return mDownloadConfig;
    }

    public GraphConfig getGraphConfig() {
        return mGraphConfig;
    }

    public HeuristicsOrchestratorConfigInterface getHeuristicsOrchestratorConfig() {
        return mHeuristicsOrchestratorConfig;
    }

    /**
     * Unlike the other getters, this may return null, because the constructor leaves this argument
     * unchecked.
     */
    public HeuristicsPlaybackConfig getHeuristicsPlaybackConfig() {
        return mHeuristicsPlaybackConfig;
    }

    public String getHeuristicsProfileId() {
        return mHeuristicsProfileId;
    }

    public String getHeuristicsSettingsId() {
        return mHeuristicsSettingsId;
    }

    public String getHeuristicsTreatmentName() {
        return mHeuristicTreatmentName;
    }

    public MPCHeuristicsConfigInterface getMpcConfig() {
        return mMpcConfig;
    }

    public QoeConfigInterface getQoeConfig() {
        return mQoeConfig;
    }

    public NativeShortBufferHeuristicsConfig getShortBufferHeuristicsConfig() {
        return mShortBufferHeuristicsConfig;
    }

    public ThroughputBitrateSelectorConfig getThroughputBitrateSelectorConfig() {
        return mThroughputBitrateSelectorConfig;
    }
}
