/*
 * Chains bitrate selection components into a single component. initialize forwards the session
 * context to each component in list order. selectQuality passes the candidate through the
 * components in the same order, each one receiving the previous one's output. Whenever a component
 * returns a different object, the change is logged and, for video streams with an event dispatcher
 * set, an event carrying the new bitrate is posted.
 */
package com.amazon.avod.content.smoothstream.quality;

import com.amazon.avod.content.ContentSessionContext;
import com.amazon.avod.content.event.VideoBitrateCappedEvent;
import com.amazon.avod.content.smoothstream.manifest.QualityLevel;
import com.amazon.avod.media.framework.event.SingleThreadedEventDispatcher;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;

import java.util.Collections;
import java.util.List;

public class StreamingBitrateSelectionComponentSet implements StreamingBitrateSelectionComponent {

    /**
     * A shared instance with no components: selectQuality on it returns the candidate unchanged
     * and initialize does nothing.
     */
    public static final StreamingBitrateSelectionComponentSet EMPTY_SET =
            new StreamingBitrateSelectionComponentSet(Collections.<StreamingBitrateSelectionComponent>emptyList());

    private final List<StreamingBitrateSelectionComponent> mComponents;

    /**
     * Optional; it stays null until initializeEventBus is called, and no events are posted while
     * it is null.
     */
    private SingleThreadedEventDispatcher eventBus;


    public StreamingBitrateSelectionComponentSet(final List<StreamingBitrateSelectionComponent> components) {
        mComponents = components;
    }

    private void logQualityChange(final StreamingBitrateSelectionComponent component, int oldBitrate, int newBitrate) {
        PlayerDLog.devf("Component %s changed quality %d => %d", component.getClass().getSimpleName(), oldBitrate, newBitrate);
    }

    public List<StreamingBitrateSelectionComponent> getComponents() {
        return mComponents;
    }

    @Override
    public void initialize(final ContentSessionContext sessionContext) {
        for (final StreamingBitrateSelectionComponent component : mComponents) {
            component.initialize(sessionContext);
        }
    }

    public void initializeEventBus(final SingleThreadedEventDispatcher eventDispatcher) {
        Preconditions.checkNotNull(eventDispatcher, "eventBus");
        this.eventBus = eventDispatcher;
    }

    @Override
    public QualityLevel selectQuality(final StreamingBitrateSelectionState state,
            final QualityLevel candidate) {

        QualityLevel qualityLevel = candidate;

        for (final StreamingBitrateSelectionComponent component : mComponents) {
            QualityLevel nextQualityLevel = component.selectQuality(state, qualityLevel);

            // This compares references, so a distinct object with the same bitrate still counts as
            // a change and posts an event, while returning the same instance never does.
            if (nextQualityLevel != qualityLevel) {
                logQualityChange(component, qualityLevel.getBitrate(), nextQualityLevel.getBitrate());

                if (state.getStream().isVideo() && eventBus != null) {
                    // The event is posted for a change in either direction, not only when the
                    // bitrate goes down.
                    eventBus.postEvent(new VideoBitrateCappedEvent(nextQualityLevel.getBitrate()));
                }
            }
            qualityLevel = nextQualityLevel;
        }

        return qualityLevel;
    }

}
