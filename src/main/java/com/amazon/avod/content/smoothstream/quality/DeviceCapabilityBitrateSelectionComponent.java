package com.amazon.avod.content.smoothstream.quality;

import com.amazon.avod.content.ContentSessionContext;
import com.amazon.avod.content.smoothstream.manifest.QualityLevel;
import com.amazon.avod.content.smoothstream.manifest.VideoQualityLevel;
import com.google.common.base.Preconditions;

/**
 * Monitors the device capability and downgrades the video bitrate as necessary to obey device limitations.
 */
public class DeviceCapabilityBitrateSelectionComponent implements StreamingBitrateSelectionComponent {
    /**
     * The clamper which clamps the quality level as specified 
     * by the server side configurable device capability fields.
     */
    private QualityLevelClamper mClamper;

    /**
     * The QualityLevelClamperFactory instance to build the clamper 
     * for this component.
     */
    private final QualityLevelClamperFactory mClamperFactory;

    /**
     * Constructor.
     * @param clamperFactory Factory for generating clampers.
     */
    public DeviceCapabilityBitrateSelectionComponent(final QualityLevelClamperFactory clamperFactory) {
        mClamperFactory = clamperFactory;
    }

    /** {@inheritDoc} */
    @Override
    public void initialize(final ContentSessionContext state) {
        mClamper = mClamperFactory.newServerConfigurableQualityLevelClamper(state.getManifest());
    }

    /** {@inheritDoc} */
    @Override
    public QualityLevel selectQuality(final StreamingBitrateSelectionState selectionState, final QualityLevel suggestedBitrate) {
        // The arguments are reversed: the string is the condition and isVideo() is the message.
        // Preconditions.checkArgument(boolean, Object) therefore never receives the check as
        // intended.
        Preconditions.checkArgument(selectionState.getStream().isVideo(), "Only video streams are supported for now.");
        // The cast assumes a video quality level. initialize() must run first, or mClamper is
        // null.
        final VideoQualityLevel suggestedQL = (VideoQualityLevel) suggestedBitrate;
        return mClamper.clampQualityLevel(suggestedQL);
    }
}
