/*
 * Turns heuristic treatment updates into player-heuristic media events and adds them to a
 * MediaEventQueue. handleHeuristicTreatmentUpdate copies the update's fields into a TreatmentInfo,
 * pairs it with the update's settings id and the Miyagi platform, and passes all three through the
 * private Builder to the queue. initialize registers this object as a handler on the event bus so
 * the @Subscribe method can receive updates, and terminate unregisters it. With a null bus both
 * calls do nothing. TreatmentInfo and the built event keep their values in final fields.
 */
package com.amazon.avod.media.playback.reporting.aloysius;

import com.amazon.avod.content.event.ContentManagementEventBus;
import com.amazon.avod.media.events.MediaEventQueue;
import com.amazon.avod.media.events.MediaEventReporter;
import com.amazon.avod.media.events.model.MediaEvent;
import com.amazon.avod.media.framework.event.EventDispatcher;
import com.amazon.avod.playback.event.playback.HeuristicTreatmentUpdateEvent;
import com.amazon.avod.qos.reporter.HeuristicPlatform;
import com.google.common.base.Preconditions;
import com.google.common.eventbus.Subscribe;

import javax.annotation.Nonnull;

public class AloysiusPlayerHeuristicReporter implements MediaEventReporter, AloysiusPlayerHeuristicReporterInterface {
    private final MediaEventQueue mMediaEventQueue;
    /**
     * May be null; initialize and terminate check for that, so a reporter without a bus is never
     * registered and only gets updates passed to it directly.
     */
    private final ContentManagementEventBus mEventBus;


    public AloysiusPlayerHeuristicReporter(
                                             @Nonnull final MediaEventQueue mediaEventQueue,
                                             final ContentManagementEventBus eventBus) {
        // Only the queue is required; a null event bus is accepted without error.
        Preconditions.checkNotNull(mediaEventQueue, "mediaEventQueue");
        mMediaEventQueue = mediaEventQueue;
        mEventBus = eventBus;
    }

    /**
     * The treatment string may be null, but platform and treatmentInfo are checked as they are set
     * on the builder, so a null there throws NullPointerException before anything reaches the
     * queue.
     */
    private void reportAloysiusPlayerHeuristicEvent(final String treatment,
                                            @Nonnull final HeuristicPlatform platform,
                                            @Nonnull final TreatmentInfo treatmentInfo) {
        AloysiusPlayerHeuristicEvent.Builder builder = new AloysiusPlayerHeuristicEvent.Builder();

        builder.treatment(treatment);
        builder.platform(platform);
        builder.treatmentInfo(treatmentInfo);
        mMediaEventQueue.add(builder.build());
    }

    @Override
    @Subscribe
    public void handleHeuristicTreatmentUpdate(final HeuristicTreatmentUpdateEvent treatmentUpdate) {
        // Arguments are positional and mostly Strings, so their order must match the private
        // constructor's parameter list exactly; a swap would still compile but would put values
        // under the wrong getters.
        final TreatmentInfo treatmentInfo = new TreatmentInfo(TreatmentInfo.Type.PrimeVideoHeuristics,
                treatmentUpdate.getTreatmentName(),
                treatmentUpdate.getHeuristicAlgorithm(),
                treatmentUpdate.getRawClusterLevel(),
                treatmentUpdate.getApiCallType(),
                treatmentUpdate.getClassifierName(),
                treatmentUpdate.getHeuristicPolicyId(),
                treatmentUpdate.getDelayBehindLive(),
                treatmentUpdate.getClusterModelVersion(),
                treatmentUpdate.getMegaClusterLabel(),
                treatmentUpdate.getHeuristicProfileId(),
                treatmentUpdate.getOrchestratorTreatmentName());
        // The event's treatment is the update's settings id, not its treatment name, which travels
        // inside treatmentInfo instead.
        reportAloysiusPlayerHeuristicEvent(treatmentUpdate.getHeuristicsSettingsId(), HeuristicPlatform.Miyagi, treatmentInfo);
    }

    @Override
    public void initialize() {
        // Skipping registration when there is no bus keeps initialize usable in setups that only
        // report directly.
        if (mEventBus != null) {
            mEventBus.registerEventBusHandler(this);
        }
    }

    @Override
    public void terminate() {
        // Same null check as initialize, so terminate is harmless when no bus was given.
        if (mEventBus != null) {
            mEventBus.unregisterEventBusHandler(this);
        }
    }

    /**
     * Snapshot of one treatment update. Only the type must be non-null; every other field is
     * passed through as received and may be null. The constructor is private, so instances are
     * created only by handleHeuristicTreatmentUpdate.
     */
    public static class TreatmentInfo {
        @Nonnull
        private final Type mType;
        private final String mTreatmentName;
        private final String mHeuristicAlgorithm;
        private final String mRawClusterLabel;
        private final String mApiCallType;
        private final String mClassifierName;
        private final String mHeuristicPolicyId;
        /**
         * Boxed Integer, so an absent delay can be held as null rather than a default number.
         */
        private final Integer mDelayBehindLive;
        private final String mClusterModelVersion;
        private final String mMegaClusterLabel;
        private final String mHeuristicProfileId;
        private final String mOrchestratorTreatmentName;

        public String getApiCallType() {
            return mApiCallType;
        }

        public String getClassifierName() {
            return mClassifierName;
        }

        public String getClusterModelVersion() {
            return mClusterModelVersion;
        }

        public Integer getDelayBehindLive() {
            return mDelayBehindLive;
        }

        public String getHeuristicAlgorithm() {
            return mHeuristicAlgorithm;
        }

        public String getHeuristicPolicyId() {
            return mHeuristicPolicyId;
        }

        public String getHeuristicProfileId() {
            return mHeuristicProfileId;
        }

        public String getMegaClusterLabel() {
            return mMegaClusterLabel;
        }

        public String getOrchestratorTreatmentName() {
            return mOrchestratorTreatmentName;
        }

        public String getRawClusterLabel() {
            return mRawClusterLabel;
        }

        public String getTreatmentName() {
            return mTreatmentName;
        }

        public Type get_type() {
            return mType;
        }

        public enum Type {
            PrimeVideoHeuristics
        }

        private TreatmentInfo(@Nonnull final Type type,
                              final String treatmentName,
                              final String heuristicAlgorithm,
                              final String rawClusterLabel,
                              final String apiCallType,
                              final String classifierName,
                              final String heuristicPolicyId,
                              final Integer delayBehindLive,
                              final String clusterModelVersion,
                              final String megaClusterLabel,
                              final String heuristicProfileId,
                              final String orchestratorTreatmentName) {
            // The type is the one field whose absence is rejected; the rest are stored unchecked.
            Preconditions.checkNotNull(type, "type");
            mType = type;
            mTreatmentName = treatmentName;
            mHeuristicAlgorithm = heuristicAlgorithm;
            mRawClusterLabel = rawClusterLabel;
            mApiCallType = apiCallType;
            mClassifierName = classifierName;
            mHeuristicPolicyId = heuristicPolicyId;
            mDelayBehindLive = delayBehindLive;
            mClusterModelVersion = clusterModelVersion;
            mMegaClusterLabel = megaClusterLabel;
            mHeuristicProfileId = heuristicProfileId;
            mOrchestratorTreatmentName = orchestratorTreatmentName;
        }
    }

    /**
     * Immutable media event whose type is always PlayerHeuristic, carrying the treatment, platform
     * and TreatmentInfo set on its builder.
     */
    public static class AloysiusPlayerHeuristicEvent implements MediaEvent {
        private final String mTreatment;
        private final HeuristicPlatform mPlatform;
        private final TreatmentInfo mTreatmentInfo;

        @Override
        public MediaEventType getMediaEventType() {
            return MediaEventType.PlayerHeuristic;
        }

        public HeuristicPlatform getPlatform() {
            return mPlatform;
        }


        public String getTreatment() {
            return mTreatment;
        }

        public TreatmentInfo getTreatmentInfo() { return mTreatmentInfo; }


        /**
         * Copies the builder's current values, so later changes to that builder would not affect
         * this event.
         */
        private AloysiusPlayerHeuristicEvent(@Nonnull final AloysiusPlayerHeuristicEvent.Builder builder) {
            Preconditions.checkNotNull(builder, "builder");

            mTreatment = builder.mTreatment;
            mPlatform = builder.mPlatform;
            mTreatmentInfo = builder.mTreatmentInfo;
        }

        /**
         * Constructor and setters are private, so only code inside the enclosing reporter can
         * assemble events.
         */
        public static class Builder {
            private String mTreatment;
            private HeuristicPlatform mPlatform;
            private TreatmentInfo mTreatmentInfo;

            private Builder() {
            }

            /**
             * Rejects null at set time; if platform is never called the field simply stays null.
             */
            private Builder platform(@Nonnull final HeuristicPlatform platform) {
                Preconditions.checkNotNull(platform, " PlayerHeuristic Platform");
                mPlatform = platform;
                return this;
            }


            private Builder treatment(final String treatment) {
                mTreatment = treatment;
                return this;
            }
            private Builder treatmentInfo(@Nonnull final TreatmentInfo treatmentInfo ) {
                Preconditions.checkNotNull(treatmentInfo, "treatmentInfo");
                mTreatmentInfo = treatmentInfo;
                return this;
            }

            /**
             * Performs no checks of its own, so any field not set beforehand is null in the built
             * event.
             */
            public MediaEvent build() {
                return new AloysiusPlayerHeuristicEvent(this);
            }



        }
    }
}
