package com.amazon.avod.media.playback.reporting.aloysius;

import com.amazon.avod.media.events.model.MediaEvent;
import com.amazon.avod.qos.reporter.AloysiusDiagnosticsState;
import com.amazon.avod.util.DLog;
import com.google.common.base.Preconditions;

/**
 * A {@link MediaEvent} representing the message to send to Aloysius.
 */
public class AloysiusDiagnosticsEvent implements MediaEvent {

    /**
     * Limits are only checked and logged by the builder; longer strings are still stored and sent.
     */
    private static final int DIAGNOSTICS_VALUE_LENGTH = 200;
    private static final int DIAGNOSTICS_LABEL_LENGTH = 60;

    private final String mValue;
    private final String mLabel;
    private final AloysiusDiagnosticsState mState;

    /**
     * A builder of {@link AloysiusDiagnosticsEvent} instances.
     */
    public static class Builder {

        private String mValue;
        private String mLabel;
        private AloysiusDiagnosticsState mState;

        /**
         * Creates a new instance of {@link Builder}.
         */
        public Builder() {
        }

        /**
         * Value of the event. Longer values than allowed are only logged, not rejected.
         */
        public Builder diagValue(final String value) {
            Preconditions.checkNotNull(value, "value");

            if(value.length() > DIAGNOSTICS_VALUE_LENGTH) {
                DLog.devf("Diagnostics value field is greater than allowed %d characters", DIAGNOSTICS_VALUE_LENGTH);
            }

            mValue = value;
            return this;
        }

        /**
         * Label of the event. Longer labels than allowed are only logged, not rejected.
         */
        public Builder diagLabel(final String label) {
            Preconditions.checkNotNull(label, "label");

            if(label.length() > DIAGNOSTICS_LABEL_LENGTH) {
                DLog.devf("Diagnostics label field is greater than allowed %d characters", DIAGNOSTICS_LABEL_LENGTH);
            }

            mLabel = label;
            return this;
        }

        /**
         * State of the event.
         */
        public Builder diagState(final AloysiusDiagnosticsState state) {
            // Null is accepted here, unlike value and label.
            mState = state;
            return this;
        }

        /**
         * Builds an immutable {@link AloysiusDiagnosticsEvent} instance.
         */
        public MediaEvent build() {
            // Fields never set stay null on the event, because the constructor does not validate
            // them.
            return new AloysiusDiagnosticsEvent(this);
        }
    }

    private AloysiusDiagnosticsEvent(final Builder builder) {
        Preconditions.checkNotNull(builder, "builder");
        this.mValue = builder.mValue;
        this.mLabel = builder.mLabel;
        this.mState = builder.mState;
    }

    /**
     * @return Value of the event
     */
    public String getValue() {
        return mValue;
    }

    /**
     * @return Label of the event
     */
    public String getLabel() {
        return mLabel;
    }

    /**
     * @return State of the event
     */
    public AloysiusDiagnosticsState getState() {
        return mState;
    }

    @Override
    public MediaEventType getMediaEventType() {
        return MediaEventType.Diagnostic;
    }
}
