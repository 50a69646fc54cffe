/*
 * Wires the three QOS event types into the event manager, so stored events of each type are
 * rebuilt by the matching factory. Plain QOS events are folded into batches, batched events are
 * uploaded together once ready, and immediate events are uploaded on their own. Nothing is
 * registered until initialize is called.
 */
package com.amazon.avod.qos.internal.event;

import com.amazon.avod.events.EventManager;
import com.amazon.avod.events.PlayerEventType;
import com.amazon.avod.media.framework.MediaComponent;

/**
 * A {@link MediaComponent} which registers all the players QOS event factories with the
 * {@link EventManager}.
 */
public class QosEventModelMediaComponent implements MediaComponent {

    private final EventManager mEventManager;
    private final QOSBatchedEventModelFactory mBatchedFactory;
    private final QOSImmediateEventModelFactory mImmediateFactory;
    private final QOSEventModelFactory mModelFactory;

    /**
     * Default wiring uses the global event manager and new factories.
     */
    public QosEventModelMediaComponent() {
        this(
                EventManager.getInstance(),
                new QOSBatchedEventModelFactory(),
                new QOSImmediateEventModelFactory(),
                new QOSEventModelFactory()
        );
    }

    /**
     * Lets callers supply their own manager and factories instead of the global ones.
     */
    public QosEventModelMediaComponent(final EventManager eventManager,
                                       final QOSBatchedEventModelFactory batchedFactory,
                                       final QOSImmediateEventModelFactory immediateFactory,
                                       final QOSEventModelFactory modelFactory) {
        mEventManager = eventManager;
        mBatchedFactory = batchedFactory;
        mImmediateFactory = immediateFactory;
        mModelFactory = modelFactory;
    }

    @Override
    public void initialize() {
        // Each type maps to exactly one factory; calling initialize again registers the same
        // mappings again.
        mEventManager.registerEventType(PlayerEventType.QOS, mModelFactory);
        mEventManager.registerEventType(PlayerEventType.QOS_BATCHED, mBatchedFactory);
        mEventManager.registerEventType(PlayerEventType.QOS_IMMEDIATE, mImmediateFactory);
    }
}
