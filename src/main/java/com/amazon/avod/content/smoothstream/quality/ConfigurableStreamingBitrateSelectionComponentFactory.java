/*
 * Builds ordered lists of bitrate selection components for audio and video, for streaming and
 * download, and for DASH or not. It then drops each component whose simple class name is on the
 * heuristic config's blocklist and wraps the rest in a StreamingBitrateSelectionComponentSet. A
 * video ABR override from the session configuration replaces the whole heuristic list with one
 * override picker; when absent it counts as HEURISTIC. Audio overrides are read only for DASH
 * streaming. Each set gets new component instances, while the injected configs and clamper factory
 * are shared among them.
 */
package com.amazon.avod.content.smoothstream.quality;

import android.widget.Spinner;

import com.amazon.avod.content.ContentSessionConfiguration;
import com.amazon.avod.content.config.LiveStreamingPlaybackConfig;
import com.amazon.avod.content.config.SmoothStreamingHeuristicConfig;
import com.amazon.avod.content.config.SmoothStreamingPlaybackConfig;
import com.amazon.avod.content.dash.quality.heuristic.HeuristicsPlaybackConfig;
import com.amazon.avod.content.smoothstream.quality.defaults.DefaultQualityConfiguration;
import com.amazon.avod.content.smoothstream.quality.override.HighestQualityPicker;
import com.amazon.avod.content.smoothstream.quality.override.LowestHighestQualityPicker;
import com.amazon.avod.content.smoothstream.quality.override.LowestQualityPicker;
import com.amazon.avod.content.smoothstream.quality.override.OscillatingAudioQualityPicker;
import com.amazon.avod.content.smoothstream.quality.override.OscillatingQualityPicker;
import com.amazon.avod.content.smoothstream.quality.override.OverrideQualityPickerBase;
import com.amazon.avod.content.smoothstream.quality.override.RandomQualityPicker;
import com.amazon.avod.content.smoothstream.quality.override.UserControlledQualityPicker;
import com.amazon.avod.content.smoothstream.storage.SmoothStreamingContentStore;
import com.amazon.avod.media.framework.network.NetworkHistoryManager;
import com.amazon.avod.media.playback.internal.config.MediaQualityConfig;
import com.amazon.avod.playback.capability.DeviceCapability;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Default implementation that assembles the default selection components from
 * constructor injected dependencies.
 */
public class ConfigurableStreamingBitrateSelectionComponentFactory implements
        StreamingBitrateSelectionComponentFactory {

    private final DefaultQualityConfiguration mQualityConfig;
    private final SmoothStreamingHeuristicConfig mHeuristicConfig;
    private final SmoothStreamingPlaybackConfig mPlaybackConfig;
    private final NetworkHistoryManager mNetworkHistoryManager;
    private final MediaQualityConfig mMediaQualityConfig;
    /**
     * One clamper factory is handed to every clamping component and every override picker built
     * here.
     */
    private final QualityLevelClamperFactory mClamperFactory;
    private final SmoothStreamingContentStore mContentStore;
    private final DeviceCapability mDeviceCapability;
    private final ContentSessionConfiguration mSessionConfig;
    private final HighFrameRateQualityHolderInterface mHighFrameRateQualityHolder;
    /**
     * The only dependency stored without a null check; it reaches
     * QualityScoreBitrateSelectionComponent in the DASH streaming video list.
     */
    private final HeuristicsPlaybackConfig mHeuristicsPlaybackConfig;

    /**
     * Creates a new instance of the {@code ConfigurableStreamingBitrateSelectionComponentFactory}
     * class.
     * 
     * @param qualityConfig
     *            Configuration specifying the default levels. May not be {@code null}.
     * @param heuristicConfig
     *            Configuration specifying the heuristics data. May not be {@code null}.
     * @param playbackConfig
     *            Configuration specifying the playback data. May not be {@code null}.
     * @param networkHistoryManager
     *            The network history manager. May not be {@code null}.
     * @param mediaQualityConfig
     *            The media quality config. May not be {@code null}.
     * @param contentStore
     *            The Persistent storage for content. May not be {@code null}.
     * @param deviceCapability
     *            The device capability. May not be {@code null}.
     * @param sessionConfig
     *            The session configuration. May not be {@code null}.
     * @param config
     *            The heuristics playback config.
     */
    public ConfigurableStreamingBitrateSelectionComponentFactory(
            final DefaultQualityConfiguration qualityConfig,
            final SmoothStreamingHeuristicConfig heuristicConfig,
            final SmoothStreamingPlaybackConfig playbackConfig,
            final NetworkHistoryManager networkHistoryManager,
            final MediaQualityConfig mediaQualityConfig,
            final SmoothStreamingContentStore contentStore,
            final DeviceCapability deviceCapability,
            final ContentSessionConfiguration sessionConfig,
            final HeuristicsPlaybackConfig config) {
        // Creates the clamper factory from the session configuration and takes the high frame rate
        // holder from HighFrameRateQualityHolderProvider.INSTANCE.
        this(qualityConfig,
                heuristicConfig,
                playbackConfig,
                networkHistoryManager,
                mediaQualityConfig,
                new QualityLevelClamperFactory(sessionConfig),
                contentStore,
                deviceCapability,
                sessionConfig,
                HighFrameRateQualityHolderProvider.INSTANCE.get(),
                config);
    }

    /**
     * Lets the clamper factory and high frame rate holder be injected directly. Each argument but
     * heuristicsPlaybackConfig goes through Preconditions.checkNotNull, which throws
     * NullPointerException carrying the argument's name.
     */
    public ConfigurableStreamingBitrateSelectionComponentFactory(
            final DefaultQualityConfiguration qualityConfig,
            final SmoothStreamingHeuristicConfig heuristicConfig,
            final SmoothStreamingPlaybackConfig playbackConfig,
            final NetworkHistoryManager networkHistoryManager,
            final MediaQualityConfig mediaQualityConfig,
            final QualityLevelClamperFactory clamperFactory,
            final SmoothStreamingContentStore contentStore,
            final DeviceCapability deviceCapability,
            final ContentSessionConfiguration sessionConfiguration,
            final HighFrameRateQualityHolderInterface highFrameRateQualityHolder,
            final HeuristicsPlaybackConfig heuristicsPlaybackConfig) {
        Preconditions.checkNotNull(qualityConfig, "qualityConfig");
        mQualityConfig = qualityConfig;
        Preconditions.checkNotNull(heuristicConfig, "heuristicConfig");
        mHeuristicConfig = heuristicConfig;
        Preconditions.checkNotNull(playbackConfig, "playbackConfig");
        mPlaybackConfig = playbackConfig;
        Preconditions.checkNotNull(networkHistoryManager, "networkHistoryManager");
        mNetworkHistoryManager = networkHistoryManager;
        Preconditions.checkNotNull(mediaQualityConfig, "mediaQualityConfig");
        mMediaQualityConfig = mediaQualityConfig;
        Preconditions.checkNotNull(clamperFactory, "clamperFactory");
        mClamperFactory = clamperFactory;
        Preconditions.checkNotNull(contentStore, "contentStore");
        mContentStore = contentStore;
        Preconditions.checkNotNull(deviceCapability, "deviceCapability");
        mDeviceCapability = deviceCapability;
        Preconditions.checkNotNull(sessionConfiguration, "sessionConfiguration");
        mSessionConfig = sessionConfiguration;
        Preconditions.checkNotNull(highFrameRateQualityHolder, "highFrameRateQualityHolder");
        mHighFrameRateQualityHolder = highFrameRateQualityHolder;
        mHeuristicsPlaybackConfig = heuristicsPlaybackConfig;
    }
    
    /**
     * Returns a new list of the default audio selection components.
     * 
     * @return The list of default audio selection components.
     */
    private List<StreamingBitrateSelectionComponent> getDefaultAudioComponents() {
        // Non-DASH streaming audio uses only the fixed bitrate component; DASH streaming reuses
        // this list for the legacy audio mode.
        List<StreamingBitrateSelectionComponent> components = Lists.newArrayListWithCapacity(1);
        // A new instance per list, so no two component sets hold the same one.
        components.add(new FixedBitrateSelectionComponent(mQualityConfig));
        return components;
    }

    /**
     * Returns the list of default selection components for audio when streaming DASH.
     */
    private List<StreamingBitrateSelectionComponent> getDefaultDashAudioComponents() {
        // Check if there is an audio ABR mode override from content session configuration. 
        ContentSessionConfiguration.ABRMode abrMode = mSessionConfig.getOverrideAudioAbrMode().or(ContentSessionConfiguration.ABRMode.LEGACY_FIXED_AUDIO_BIRATE);

        // An absent audio override counts as LEGACY_FIXED_AUDIO_BIRATE. Only ZIGZAG and that
        // legacy mode are handled; an audio override of, for example, HIGHEST reaches the default
        // branch and throws IllegalStateException when the audio set is built.
        List<StreamingBitrateSelectionComponent> components = new ArrayList<StreamingBitrateSelectionComponent>();
        switch (abrMode) {
        case ZIGZAG:
            // ZIGZAG yields a single oscillating audio picker with no fixed bitrate component.
            components.add(new OscillatingAudioQualityPicker());
            break;
        case LEGACY_FIXED_AUDIO_BIRATE:
            // Replaces the empty list with a new fixed bitrate list rather than adding to it.
            components = getDefaultAudioComponents();
            break;
        default:
            throw new IllegalStateException("Unrecognized Audio ABR Mode: " + abrMode);
        }
        return components;
    }

    /**
     * DASH downloads get exactly the non-DASH download lists; this method and the video one below
     * only delegate.
     */
    private List<StreamingBitrateSelectionComponent> getDefaultDashDownloadAudioComponents() {
        return getDefaultDownloadAudioComponents();
    }

    private List<StreamingBitrateSelectionComponent> getDefaultDashDownloadVideoComponents() {
        return getDefaultDownloadVideoComponents();
    }

    /**
     * DASH streaming video list: eight components, or nine when playback performance selection is
     * enabled, matching the capacity. Unlike the non-DASH list it has none of the seven components
     * built from the heuristic config, and it adds the live streaming cap and the quality score
     * component. List order is passed unchanged to the set.
     */
    private List<StreamingBitrateSelectionComponent> getDefaultDashVideoComponents() {
        List<StreamingBitrateSelectionComponent> components = Lists.newArrayListWithCapacity(9);
        components.add(new CappedQualityBitrateSelectionComponent(mMediaQualityConfig));
        components.add(new CappedResolutionBandBitrateSelectionComponent(mMediaQualityConfig));
        components.add(new LiveStreamingCappedQualityBitrateSelectionComponent(mMediaQualityConfig, LiveStreamingPlaybackConfig.getInstance()));
        components.add(new RuntimeDeviceCapabilityBitrateSelectionComponent(mClamperFactory, mDeviceCapability));
        components.add(new DeviceCapabilityBitrateSelectionComponent(mClamperFactory));
        // The flag is read each time a list is built, so a config change affects only component
        // sets built afterwards.
        if (mPlaybackConfig.isPlaybackPerformanceBitrateSelectionEnabled()) {
            components.add(new PlaybackPerformanceBitrateSelectionComponent());
        }
        components.add(new HighFrameRateCappedQualitySelectionComponent(mHighFrameRateQualityHolder));
        components.add(new QualityScoreBitrateSelectionComponent(mHeuristicsPlaybackConfig));
        components.add(new MidstreamSwitchingBitrateSelectionComponent(mClamperFactory));
        return components;
    }
    
    /**
     * Returns a new list of the default download selection components.
     * 
     * @return The list of default download selection components.
     */
    private List<StreamingBitrateSelectionComponent> getDefaultDownloadAudioComponents() {
        // Download audio adds the previous session component, built with the content store, after
        // the fixed bitrate one.
        List<StreamingBitrateSelectionComponent> components = Lists.newArrayListWithCapacity(2);
        components.add(new FixedBitrateSelectionComponent(mQualityConfig));
        components.add(new PreviousSessionBitrateSelectionComponent(mContentStore));
        return components;
    }

    /**
     * Returns a new list of the default download selection components.
     * 
     * @return The list of default download selection components.
     */
    private List<StreamingBitrateSelectionComponent> getDefaultDownloadVideoComponents() {
        // Download video holds four components in this order: fixed bitrate, resolution band cap,
        // previous session, runtime device capability. None of the components built from the
        // heuristic config is included.
        List<StreamingBitrateSelectionComponent> components = Lists.newArrayListWithCapacity(4);
        components.add(new FixedBitrateSelectionComponent(mQualityConfig));
        components.add(new CappedResolutionBandBitrateSelectionComponent(mMediaQualityConfig));
        components.add(new PreviousSessionBitrateSelectionComponent(mContentStore));
        components.add(new RuntimeDeviceCapabilityBitrateSelectionComponent(mClamperFactory, mDeviceCapability));
        return components;
    }

    /**
     * Returns a new list of the default selection components.
     * 
     * @return The list of default selection components.
     */
    private List<StreamingBitrateSelectionComponent> getDefaultVideoComponents() {
        // Non-DASH streaming video list: thirteen components, or fourteen with playback
        // performance selection, which matches the capacity of 14. The seven built from
        // mHeuristicConfig come first, then the quality and resolution caps and the device clamps,
        // then high frame rate capping, with midstream switching last.
        List<StreamingBitrateSelectionComponent> components = Lists.newArrayListWithCapacity(14);
        components.add(new DownshiftBitrateSelectionComponent(mHeuristicConfig));
        components.add(new LowBufferBitrateSelectionComponent(mHeuristicConfig, mPlaybackConfig, mNetworkHistoryManager));
        components.add(new PanicModeBitrateSelectionComponent(mHeuristicConfig));
        components.add(new StabilizingBitrateSelectionComponent(mHeuristicConfig));
        components.add(new ControlledHDBitrateSelectionComponent(mHeuristicConfig));
        components.add(new RetryBitrateSelectionComponent(mHeuristicConfig));
        components.add(new MinimalizingBitrateSelectionComponent(mHeuristicConfig));
        components.add(new CappedQualityBitrateSelectionComponent(mMediaQualityConfig));
        components.add(new CappedResolutionBandBitrateSelectionComponent(mMediaQualityConfig));
        components.add(new RuntimeDeviceCapabilityBitrateSelectionComponent(mClamperFactory, mDeviceCapability));
        components.add(new DeviceCapabilityBitrateSelectionComponent(mClamperFactory));
        if (mPlaybackConfig.isPlaybackPerformanceBitrateSelectionEnabled()) {
            components.add(new PlaybackPerformanceBitrateSelectionComponent());
        }
        components.add(new HighFrameRateCappedQualitySelectionComponent(mHighFrameRateQualityHolder));
        components.add(new MidstreamSwitchingBitrateSelectionComponent(mClamperFactory));
        
        return components;
    }

    /**
     * Creates a list of video bitrate selection components based on the passed-in override
     * video ABR mode.
     * 
     * @param abrMode
     *              The ABR mode to use for the video component set.
     * @return The list of video bitrate selection components.
     */
    private List<StreamingBitrateSelectionComponent> getOverrideVideoComponents(final ContentSessionConfiguration.ABRMode abrMode) {
        // Maps one override mode to one picker that stands in for the whole heuristic list.
        // LOWESTHIGHEST, RANDOM and ZIGZAG also take the override interval from the session
        // configuration. Both callers skip HEURISTIC, so a mode not listed here, such as
        // LEGACY_FIXED_AUDIO_BIRATE, throws IllegalStateException.
        OverrideQualityPickerBase videoPicker;

        switch (abrMode) {
        case LOWEST:
            videoPicker = new LowestQualityPicker(mClamperFactory);
            break;
        case HIGHEST:
            videoPicker = new HighestQualityPicker(mClamperFactory);
            break;
        case LOWESTHIGHEST:
            videoPicker = new LowestHighestQualityPicker(mClamperFactory, mSessionConfig.getOverrideVideoAbrInterval());
            break;
        case RANDOM:
            videoPicker = new RandomQualityPicker(mClamperFactory, mSessionConfig.getOverrideVideoAbrInterval());
            break;
        case ZIGZAG:
            videoPicker = new OscillatingQualityPicker(mClamperFactory, mSessionConfig.getOverrideVideoAbrInterval());
            break;
        case USER_SELECTED:
            // The user quality selector is cast to an Android Spinner, so with this mode set it
            // must be present and be a Spinner; any other type makes the cast throw
            // ClassCastException.
            videoPicker = new UserControlledQualityPicker(mClamperFactory, (Spinner) mSessionConfig.getUserQualityLevelSelector().get());
            break;
        default:
            throw new IllegalStateException("Unrecognized ABR Mode: " + abrMode);
        }
        // The override list holds only this picker, so blocklisting the picker's class name leaves
        // an empty set.
        List<StreamingBitrateSelectionComponent> components = Lists.newArrayListWithCapacity(1);
        components.add(videoPicker);
        return components;
    }

    /**
     * Creates a new component set from a list of StreamingBitrateSelectionComponents.
     * 
     * @param components
     *              List of StreamingBitrateSelectionComponents for this set.
     * @return The component set.
     */
    private StreamingBitrateSelectionComponentSet newComponentSet(final List<StreamingBitrateSelectionComponent> components) {
        // Removes blocklisted components in place, so the caller's list is changed; removing
        // through the iterator avoids ConcurrentModificationException. Matching is by exact simple
        // class name; e.g. an entry RetryBitrateSelectionComponent drops that component from the
        // non-DASH video list and keeps the others in order. If every component is blocklisted,
        // the set is built from an empty list.
        for (Iterator<StreamingBitrateSelectionComponent> iterator = components.iterator(); iterator.hasNext();) {
             String componentClassName = iterator.next().getClass().getSimpleName();
             if (mHeuristicConfig.getBlocklistedComponentClassNames().contains(componentClassName)) {
                 PlayerDLog.logf("Not using bitrate selection component of class %s because is it blocklisted. Blocklist: %s", componentClassName, mHeuristicConfig.getBlocklistedComponentClassNames());
                 // Drop blocklisted components:
                 iterator.remove();
             }
        }      

        return new StreamingBitrateSelectionComponentSet(components);
    }
    
    /** {@inheritDoc} */
    @Override
    public StreamingBitrateSelectionComponentSet newAudioComponentSet(final boolean useDash) {
        // The DASH list may follow an audio override; the non-DASH list always uses the fixed
        // bitrate component.
        return newComponentSet(useDash ? getDefaultDashAudioComponents() : getDefaultAudioComponents());
    }

    /** {@inheritDoc} */
    @Override
    public StreamingBitrateSelectionComponentSet newDownloadAudioComponentSet(final boolean useDash) {
        // Audio downloads get the same list for either protocol, since the DASH variant only
        // delegates.
        return newComponentSet(useDash ? getDefaultDashDownloadAudioComponents() : getDefaultDownloadAudioComponents());
    }

    /** {@inheritDoc} */
    @Override
    public StreamingBitrateSelectionComponentSet newDownloadVideoComponentSet(final boolean useDash) {
        // An absent override counts as HEURISTIC; any other mode replaces the download list with
        // one override picker whatever useDash is.
        final ContentSessionConfiguration.ABRMode abrMode = mSessionConfig.getOverrideVideoAbrMode().or(ContentSessionConfiguration.ABRMode.HEURISTIC);
        List<StreamingBitrateSelectionComponent> components;

        if (abrMode != ContentSessionConfiguration.ABRMode.HEURISTIC) {
            components = getOverrideVideoComponents(abrMode);
        } else {
            components = useDash ? getDefaultDashDownloadVideoComponents() : getDefaultDownloadVideoComponents();
        }

        return newComponentSet(components);
    }

    /** {@inheritDoc} */
    @Override
    public StreamingBitrateSelectionComponentSet newVideoComponentSet(final boolean useDash) {
        // Same override rule as downloads: with LOWEST, for example, both DASH and non-DASH
        // streaming get only a LowestQualityPicker, so the caps and device clamps of the default
        // lists are not in the set.
        final ContentSessionConfiguration.ABRMode abrMode = mSessionConfig.getOverrideVideoAbrMode().or(ContentSessionConfiguration.ABRMode.HEURISTIC);
        List<StreamingBitrateSelectionComponent> components;

        if (abrMode != ContentSessionConfiguration.ABRMode.HEURISTIC) {
            components = getOverrideVideoComponents(abrMode);
        } else {
            components = useDash ? getDefaultDashVideoComponents() : getDefaultVideoComponents();
        }

        return newComponentSet(components);
    }
}
