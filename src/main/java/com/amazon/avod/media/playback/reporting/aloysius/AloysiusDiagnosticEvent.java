/*
 * Holds one diagnostic media event made of a label, a value and a diagnostics state, built
 * directly or through a builder whose setters reject nulls. The constructor null-checks all three
 * and cuts a label or value longer than its limit to fit, ending it with three dots.
 */
package com.amazon.avod.media.playback.reporting.aloysius;

import com.amazon.avod.media.events.model.MediaEvent;
import com.amazon.avod.qos.reporter.AloysiusDiagnosticsState;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;

public class AloysiusDiagnosticEvent implements MediaEvent {
    /**
     * These are the maximum lengths kept after truncation. A 250 character value is cut to its
     * first 197 characters plus "...", making 200 in all.
     */
    public static final int DIAGNOSTICS_LABEL_LENGTH = 60;
    public static final int DIAGNOSTICS_VALUE_LENGTH = 200;

    private final String mValue;
    private final String mLabel;
    private final AloysiusDiagnosticsState mState;

    /**
     * Fields that are never set stay null, and build() then fails in the event constructor's null
     * checks.
     */
    public static class Builder {
        private String mLabel;
        private String mValue;
        private AloysiusDiagnosticsState mState;

        public Builder diagLabel(final String label) {
            Preconditions.checkNotNull(label, "label");
            mLabel = label;
            return this;
        }

        public Builder diagValue(final String value) {
            Preconditions.checkNotNull(value, "value");
            mValue = value;
            return this;
        }

        public Builder diagState(final AloysiusDiagnosticsState state) {
            Preconditions.checkNotNull(state, "state");
            mState = state;
            return this;
        }

        public AloysiusDiagnosticEvent build() {
            return new AloysiusDiagnosticEvent(mLabel, mValue, mState);
        }
    }

    public AloysiusDiagnosticEvent(final String label, final String value, final AloysiusDiagnosticsState state) {
        // The value is checked before the label, so when both are null the error names value.
        mValue = getCheckedFieldText(value, "value", DIAGNOSTICS_VALUE_LENGTH);
        mLabel = getCheckedFieldText(label, "label", DIAGNOSTICS_LABEL_LENGTH);
        Preconditions.checkNotNull(state, "state");
        mState = state;
    }

    /**
     * Text exactly at the limit is kept as is. The cut needs a length of at least 3, which both
     * constants meet.
     */
    private String getCheckedFieldText(final String text, final String fieldName, final int length) {
        Preconditions.checkNotNull(fieldName, "fieldName");
        Preconditions.checkNotNull(text, fieldName);
        final String updatedText;

        if (text.length() > length) {
            PlayerDLog.devf("Diagnostic event %s field is greater than allowed %d characters, truncate the text", fieldName, length);
            updatedText = text.substring(0, length - 3) + "...";
        } else {
            updatedText = text;
        }
        return updatedText;
    }

    public String getLabel() {
        return mLabel;
    }

    @Override
    public MediaEventType getMediaEventType() {
        return MediaEventType.Diagnostic;
    }

    public AloysiusDiagnosticsState getState() {
        return mState;
    }

    public String getValue() {
        return mValue;
    }
}
