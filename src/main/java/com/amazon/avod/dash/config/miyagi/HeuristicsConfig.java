/*
 * Bundles the sub-configurations that drive quality heuristics for a planning file, together with
 * the id of the settings they came from. Everything is set once in the constructor and read back
 * through plain getters. An instance therefore cannot change after it is built, and the same
 * objects are handed to every caller.
 */
package com.amazon.avod.dash.config.miyagi;

import com.amazon.avod.content.dash.quality.heuristic.CVBRSupportConfig;
import com.amazon.avod.content.dash.quality.heuristic.DownloadConfig;
import com.amazon.avod.content.dash.quality.heuristic.GraphConfig;
import com.amazon.avod.content.dash.quality.heuristic.HeuristicsPlaybackConfig;
import com.amazon.avod.content.dash.quality.heuristic.ThroughputBitrateSelectorConfig;
import com.amazon.avod.content.dash.quality.heuristic.shortbuffer.NativeShortBufferHeuristicsConfig;
import com.amazon.avod.content.urlvending.QoeConfigInterface;
import com.amazon.avod.content.dash.quality.heuristic.bola.BolaConfigInterface;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;

/**
 * Heuristics configuration for planning file.
 */
public class HeuristicsConfig {
    private final GraphConfig mGraphConfig;
    private final DownloadConfig mDownloadConfig;
    private final CVBRSupportConfig mCVBRSupportConfig;
    private final ThroughputBitrateSelectorConfig mThroughputBitrateSelectorConfig;
    private final HeuristicsPlaybackConfig mHeuristicsPlaybackConfig;
    private final NativeShortBufferHeuristicsConfig mShortBufferHeuristicsConfig;
    private final QoeConfigInterface mQoeConfig;
    private final BolaConfigInterface mBolaConfig;
    /**
     * Identifies which settings produced this config; the constructor rejects null for it.
     */
    private final String mHeuristicsSettingsId;

    public HeuristicsConfig(@Nonnull final GraphConfig graphConfig,
                     @Nonnull final DownloadConfig downloadConfig,
                     @Nonnull final CVBRSupportConfig cvbrSupportConfig,
                     @Nonnull final ThroughputBitrateSelectorConfig throughputBitrateSelectorConfig,
                     @Nonnull final HeuristicsPlaybackConfig heuristicsPlaybackConfig,
                     @Nonnull final NativeShortBufferHeuristicsConfig nativeShortBufferHeuristicsConfig,
                     @Nonnull final QoeConfigInterface qoeConfig,
                     @Nonnull final BolaConfigInterface bolaConfig,
                     @Nonnull final String heuristicsSettingsId) {

        // Each argument passed to checkNotNull raises a NullPointerException carrying that
        // argument's name, so a missing part fails here rather than when a getter's result is
        // later used.
        mGraphConfig = Preconditions.checkNotNull(graphConfig, "graphConfig");
        mDownloadConfig = Preconditions.checkNotNull(downloadConfig, "downloadConfig");
        mCVBRSupportConfig = Preconditions.checkNotNull(cvbrSupportConfig, "CVBRSupportConfig");
        mThroughputBitrateSelectorConfig = Preconditions.checkNotNull(throughputBitrateSelectorConfig, "throughputBitrateSelectorConfig");
        mHeuristicsPlaybackConfig = heuristicsPlaybackConfig;
        mShortBufferHeuristicsConfig = Preconditions.checkNotNull(nativeShortBufferHeuristicsConfig, "nativeShortBufferHeuristicsConfig");
        mQoeConfig = Preconditions.checkNotNull(qoeConfig, "qoeConfig");
        mBolaConfig = Preconditions.checkNotNull(bolaConfig, "bolaConfig");
        mHeuristicsSettingsId = Preconditions.checkNotNull(heuristicsSettingsId, "heuristicsSettingsId");
    }

    /**
     * Getters return the stored references as they are, with no copy, so if a sub-config is
     * mutable, a change made by one caller is seen by every other holder.
     */
    public GraphConfig getGraphConfig() {
        return mGraphConfig;
    }

    public DownloadConfig getDownloadConfig() {
        return mDownloadConfig;
    }

    public CVBRSupportConfig getCVBRSupportConfig() {
        return mCVBRSupportConfig;
    }

    public ThroughputBitrateSelectorConfig getThroughputBitrateSelectorConfig() {
        return mThroughputBitrateSelectorConfig;
    }
    
    public HeuristicsPlaybackConfig getHeuristicsPlaybackConfig() {
        return mHeuristicsPlaybackConfig;
    }

    /**
     * Returns the object passed as nativeShortBufferHeuristicsConfig; the getter's name drops the
     * native prefix.
     */
    public NativeShortBufferHeuristicsConfig getShortBufferHeuristicsConfig() {
        return mShortBufferHeuristicsConfig;
    }

    /**
     * Typed as an interface, so the concrete implementation is whatever the constructor received.
     */
    public QoeConfigInterface getQoeConfig() {
        return mQoeConfig;
    }

    public BolaConfigInterface getBolaConfig() {
        return mBolaConfig;
    }

    /**
     * Returns the non-null id passed to the constructor.
     */
    public String getHeuristicsSettingsId() {
        return mHeuristicsSettingsId;
    }
}
