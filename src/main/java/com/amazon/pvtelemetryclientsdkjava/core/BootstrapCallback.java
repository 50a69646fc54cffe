package com.amazon.pvtelemetryclientsdkjava.core;

import com.amazon.pvtelemetryclientsdkjava.contextual.ContextPersistence;
import com.amazon.pvtelemetryclientsdkjava.util.AsyncExecutor;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Bootstrap callback that receives the unique opaque telemetry token (the appInstanceId).
 * This String value is submitted to the batching facade.
 */
public class BootstrapCallback implements FutureCallback<String> {

    private TelemetryLifecycle outer;
    private String dbPath;

    public BootstrapCallback(TelemetryLifecycle outer, String dbPath) {
        this.outer = outer;
        this.dbPath = dbPath;
    }

    public TelemetryLifecycle getOuter() {
        return outer;
    }

    /**
     * @param appInstanceId The resolved promise for the bootstrap call.
     */
    @Override
    public void onSuccess(String appInstanceId) {
        // Once bootstrap succeeds, setting the appInstanceId here unblocks buildAndEmitBatch.
        System.out.println("Telemetry SDK (version 4.1) bootstrapping complete with appInstanceId: " + appInstanceId);

        // Now that we know our unique opaque telemetry token, we can ensure telemetry emit capability.
        BatchSettingsFacade batchSettings = outer.batchSettings;
        SequenceManager sequenceManager = outer.sequenceManager;

        batchSettings.setAppInstanceId(appInstanceId);
        ContextPersistence contextPersistence = outer.contextPersistence;
        ContextPersistence.SequenceState sequenceState = contextPersistence.loadSequenceState();

        // Check if this is first session or app restart
        boolean isFirstSession = sequenceState.getAppInstanceId() == null;

        // The constructor's first-session call used a placeholder id; here it is repeated with the
        // real id.
        if (isFirstSession) {
            // First session: use sequence manager
            sequenceManager.initializeFirstSession(appInstanceId);
        } else {
            // App restart: get previous sequences for old events from context persistence
            ContextPersistence.SequenceState persistedState = sequenceManager.getContextPersistence()
                    .loadSequenceState();
            if (persistedState == null) {
                System.err.println("[SequenceManager] Failed to load sequence state");
                persistedState = new ContextPersistence.SequenceState();
            }

            // Update sequence manager with restored state
            sequenceManager.setOldBatchSeq(persistedState.getOldBatchSeq());
            sequenceManager.setOldEventSeq(persistedState.getOldEventSeq());
            sequenceManager.setOldEventSequence(persistedState.getOldEventSequence());
            sequenceManager.setOldAppInstanceId(persistedState.getAppInstanceId());
            sequenceManager.setCurrentAppInstanceId(appInstanceId);
            sequenceManager.setNewBatchSeq(0);
            sequenceManager.setNewEventSeq(0);
            sequenceManager.setNewEventSequence(0);
            // The old-events phase starts only when the saved id differs from the new one. A
            // matching id starts directly in the new phase.
            sequenceManager.setOldEventsPhase(persistedState.getAppInstanceId() != null && !persistedState.getAppInstanceId().equals(appInstanceId));

            // Start with appropriate phase
            System.out.println("[SequenceManager] Initialized after restart - oldBatchSeq=" +
                    sequenceManager.getOldBatchSeq() + ", oldEventSeq=" + sequenceManager.getOldEventSeq() +
                    ", oldSequence=" + sequenceManager.getOldEventSequence() +
                    ", oldAppInstanceId=" + sequenceManager.getOldAppInstanceId() +
                    ", starting phase=" + (sequenceManager.isOldEventsPhase() ? "OLD" : "NEW"));
        }

        // Launch orphaned files cleanup task
        AsyncExecutor.INSTANCE.submit(new OrphanedSessionCleanup(this, dbPath));

        System.out.println("Periodic batch reporting is now enabled.");
    }

    /**
     * Logs the bootstrap failure.
     *
     * @param e The bootstrap failure.
     */
    @Override
    public void onFailure(Throwable e) {
        // Something has gone wrong
        System.err.println("An unreachable error occurred while bootstrapping the telemetry lifecycle: " + e.getMessage());
    }
}
