/*
 * Snapshot that bundles a renderer performance reading with the media library's front buffers and
 * the renderer's back buffers. The constructor rejects nulls and stores the lists as given, and
 * the getters return those same references.
 */
package com.amazon.avod.media.playback.support;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.List;

import javax.annotation.Nonnull;

public class PlayerStatistics {
    /**
     * Shared placeholder for when no real statistics exist, built from empty perf data and empty
     * immutable lists.
     */
    public static final @Nonnull PlayerStatistics EMPTY_PLAYER_STATS = new PlayerStatistics(
            RendererPerformanceData.EMPTY_PERF_DATA, ImmutableList.<Buffer>of(), ImmutableList.<Buffer>of());

    /**
     * The most recent renderer performance data
     */
    private final @Nonnull RendererPerformanceData mRendererPerformanceData;

    /**
     * The Media library layer's buffers
     */
    private final @Nonnull List<Buffer> mFrontBuffers;

    /**
     * The Renderer layer's buffers
     */
    private final @Nonnull List<Buffer> mBackBuffer;

    public PlayerStatistics(
            final @Nonnull RendererPerformanceData rendererPerformanceData,
            final @Nonnull List<Buffer> frontBuffers,
            final @Nonnull List<Buffer> backBuffer) {
        // Each null check runs before its assignment, so a null argument throws
        // NullPointerException and no instance is created.
        Preconditions.checkNotNull(rendererPerformanceData, "rendererPerformanceData");
        mRendererPerformanceData = rendererPerformanceData;

        Preconditions.checkNotNull(frontBuffers, "frontBuffers");
        // The list is not copied, so later changes made by the caller show through
        // getFrontBuffers.
        mFrontBuffers = frontBuffers;

        Preconditions.checkNotNull(backBuffer, "backBuffers");
        mBackBuffer = backBuffer;
    }

    public @Nonnull List<Buffer> getBackBuffer() {
        return mBackBuffer;
    }

    public @Nonnull List<Buffer> getFrontBuffers() {
        return mFrontBuffers;
    }

    public @Nonnull RendererPerformanceData getRendererPerformanceData() {
        return mRendererPerformanceData;
    }
}
