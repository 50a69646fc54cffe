package com.amazon.avod.playback.smoothstream.fsm;

import com.amazon.avod.content.urlvending.AudioVideoUrls;
import com.amazon.avod.fsm.SimpleTrigger;
import com.amazon.avod.fsm.Trigger;
import com.amazon.avod.media.playback.VideoRenderingSettings;
import com.amazon.avod.media.playback.VideoSpecification;
import com.amazon.avod.playback.PlaybackRestartEvent;
import com.google.common.base.Preconditions;

import java.io.File;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Container class for the triggers defined commonly across state machines.
 */
@Deprecated
public final class Triggers {
    /**
     * The types of triggers defined.
     */
    public enum Type {
        /**
         * Prepare playback of a video specification.
         */
        PREPARE,

        /**
         * Activate playback with the given rendering settings.
         */
        ACTIVATE,

        /**
         * Restart the player with a new video specification.
         */
        RESTART,

        /**
         * Release all associated resources and shut down the player.
         */
        TEARDOWN,

        /**
         * The teardown ahead of a restart has completed.
         */
        TEARDOWN_COMPLETE,
    }

    /**
     * One shared instance, since this trigger carries no data.
     */
    public static final SimpleTrigger<Type> TEARDOWN_COMPLETE_TRIGGER = new SimpleTrigger<>(Type.TEARDOWN_COMPLETE);

    /**
     * Prepares playback of a video specification.
     */
    public static final class Prepare implements Trigger {
        @Nonnull
        public final VideoSpecification mSpec;
        @Nullable
        public final File mStoragePath;
        @Nullable
        public final String mUrlSetId;
        @Nullable
        public final AudioVideoUrls mAudioVideoUrls;

        /**
         * Only spec is required; storage path, URL set id and URLs may each be null.
         */
        public Prepare(@Nonnull final VideoSpecification spec,
                @Nullable final File storagePath,
                @Nullable final String urlSetId,
                @Nullable final AudioVideoUrls audioVideoUrls) {
            mSpec = Preconditions.checkNotNull(spec, "spec");
            mStoragePath = storagePath;
            mUrlSetId = urlSetId;
            mAudioVideoUrls = audioVideoUrls;
        }

        @Override
        public final Object getType() {
            return Type.PREPARE;
        }
    }

    /**
     * Start playback resources.
     */
    public static final class Activate implements Trigger {
        @Nonnull
        public final VideoRenderingSettings mSettings;

        public Activate(@Nonnull final VideoRenderingSettings settings) {
            Preconditions.checkNotNull(settings, "settings");
            mSettings = settings;
        }

        @Override
        public final Object getType() {
            return Type.ACTIVATE;
        }
    }

    /**
     * Restarts playback with a new video specification.
     */
    public static final class Restart implements Trigger {
        /**
         * Unlike mCause, newSpec is not null-checked in the constructor.
         */
        @Nonnull public final VideoSpecification newSpec;
        /**
         * Passed on as the cause in the RestartBeginEvent that TeardownState posts.
         */
        @Nonnull public final PlaybackRestartEvent mCause;

        /**
         * Default Restart trigger.
         *
         * @param newSpec The new video spec. to load.
         * @param playbackRestartEvent for creating RestartBeginEvent.
         */
        public Restart(@Nonnull final VideoSpecification newSpec,
                       @Nonnull final PlaybackRestartEvent playbackRestartEvent) {
            this.newSpec = newSpec;
            mCause = Preconditions.checkNotNull(playbackRestartEvent, "playbackRestartEvent");
        }

        @Override
        public final Object getType() {
            return Type.RESTART;
        }
    }

    /**
     * Release all associated resources and shut down the player.
     */
    public static final class TearDown implements Trigger {
        /**
         * TeardownState reads this only when a playback engine exists; when true, the reusable
         * components are kept when the engine is closed.
         */
        public final boolean mShouldRetainReusableComponents;

        /**
         * Default TearDown trigger.
         *
         * @param shouldRetainReusableComponents If true, the reusable components (e.g. audio/video codecs, surfaces) should not be released.
         */
        public TearDown(final boolean shouldRetainReusableComponents) {
            // handleError builds this with false, so an error teardown always releases everything.
            this.mShouldRetainReusableComponents = shouldRetainReusableComponents;
        }

        @Override
        public final Object getType() {
            return Type.TEARDOWN;
        }
    }
}
