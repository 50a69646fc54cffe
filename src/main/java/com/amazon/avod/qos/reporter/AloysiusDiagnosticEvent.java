/*
 * Holds an immutable diagnostic event made of a label, a value and a state. Both strings are
 * checked for null and truncated when the event is built, so the getters always return bounded
 * text.
 */
package com.amazon.avod.qos.reporter;

import com.amazon.avod.util.DLog;
import com.google.common.base.Preconditions;

public class AloysiusDiagnosticEvent {
    private final String mValue;
    private final String mLabel;
    private final AloysiusDiagnosticsState mState;
    
    public AloysiusDiagnosticEvent(final String label, final String value, final AloysiusDiagnosticsState state) {
        this.mValue = this.getCheckedFieldText(value, "value", 200);
        this.mLabel = this.getCheckedFieldText(label, "label", 60);
        this.mState = state;
    }
    
    public String getValue() {
        return this.mValue;
    }
    
    public String getLabel() {
        return this.mLabel;
    }
    
    public AloysiusDiagnosticsState getState() {
        return this.mState;
    }
    
    /**
     * Rejects a null value, using fieldName as the message, and cuts over-long text to exactly
     * maxLength characters ending in "...". For example, a 250-character value with a limit of 200
     * becomes its first 197 characters plus "...".
     */
    private String getCheckedFieldText(String value, final String fieldName, final int maxLength) {
        Preconditions.checkNotNull(fieldName, "fieldName");
        Preconditions.checkNotNull(value, fieldName);
        if (value.length() > maxLength) {
            DLog.devf("Diagnostic event %s field is greater than allowed %d characters, truncate the text", fieldName, maxLength);
            value = value.substring(0, maxLength - "...".length()) + "...";
        }
        return value;
    }
}
