package com.amazon.avod.media.playback.pipeline;

/**
 * Represents the type of the task in the AudioPipeline or VideoPipeline.
 */
public enum PipelineTaskType {
    /**
     * DRAIN and FEED name the two task kinds in either pipeline.
     */
    DRAIN,
    FEED
}
