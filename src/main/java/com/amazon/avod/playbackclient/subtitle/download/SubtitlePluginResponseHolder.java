package com.amazon.avod.playbackclient.subtitle.download;

import com.amazon.avod.media.download.plugin.PluginLoadStatus;
import com.amazon.avod.media.download.plugin.PluginResponseHolder;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;

/**
 * PluginResponseHolder implementation for use with the Subtitle plugin.
 * This is only used to hold information about whether a method is successful or not, its source, and plugin log information.
 *
 */
public class SubtitlePluginResponseHolder extends PluginResponseHolder {

    /**
     * SubtitlePluginLog.Builder object that this class will construct to hold information about a classes actions.
     */
    private final SubtitlePluginLog.Builder mSubtitleLogBuilder;

    /**
     * Constructs a SubtitlePluginResponseHolder with a new SubtitlePluginLog builder.
     */
    public SubtitlePluginResponseHolder() {
        // Every holder made this way gets its own builder, so log data is not shared between
        // holders.
        this(SubtitlePluginLog.newBuilder());
    }

    /**
     * Constructs the SubtitlePluginLoadStatus result from the given plugin load status
     * and the log built from the builder object.
     *
     * @param pluginLoadStatus The plugin load status to construct the result type from.
     * @return The constructed SubtitlePluginLoadStatus object.
     */
    private SubtitlePluginLoadStatus getResult(PluginLoadStatus pluginLoadStatus) {
        // Each call builds a new log from the builder's current state. build() throws if either
        // action status has not been set yet, so in-progress results need both statuses recorded
        // first.
        return new SubtitlePluginLoadStatus(pluginLoadStatus, mSubtitleLogBuilder.build());
    }

    /**
     * Constructs the proper success/error plugin load status with logging information from the plugin.
     *
     * @return finished SubtitlePluginLoadStatus object.
     */
    public SubtitlePluginLoadStatus getFinishedResult() {
        return getResult(deriveFinishedResult());
    }

    /**
     * Constructs the proper PluginLoadStatus with the plugin logging information.
     *
     * @return in-progress SubtitlePluginLoadStatus object.
     */
    public SubtitlePluginLoadStatus getInProgressResult() {
        return getResult(deriveInProgressResult());
    }

    /**
     * Gets the SubtitlePluginLog Builder object so that other classes can build on data in this object.
     *
     * @return SubtitlePluginLog Builder
     */
    public SubtitlePluginLog.Builder getSubtitleLogBuilder() {
        // The same mutable builder is shared with callers; their changes show up in every later
        // result.
        return mSubtitleLogBuilder;
    }

    /**
     * Constructor when the builder object is provided. Throws exception if the builder object is null.
     *
     * @param subtitlePluginLogBuilder Builder object used to construct this response object.
     */
    public SubtitlePluginResponseHolder(final @Nonnull SubtitlePluginLog.Builder subtitlePluginLogBuilder) {
        // The builder is kept by reference, so a builder passed in can be shared across several
        // holders.
        Preconditions.checkNotNull(subtitlePluginLogBuilder, "SubtitlePluginLog.Builder cannot be null");
        mSubtitleLogBuilder = subtitlePluginLogBuilder;
    }
}
