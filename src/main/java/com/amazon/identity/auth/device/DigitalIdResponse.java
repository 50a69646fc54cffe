/*
 * Immutable value type for a digital identity verification reply. It holds workflow and attempt
 * IDs, a status, and an optional error code and message. Equality and hashing cover all five
 * fields, and two nulls count as equal.
 */
package com.amazon.identity.auth.device;

public final class DigitalIdResponse {
    public final String attemptId;
    public final String errorCode;
    public final String errorMessage;
    public final String ivvWorkflowId;
    public final String status;

    public DigitalIdResponse(String ivvWorkflowId, String attemptId, String status, String errorCode, String errorMessage) {
        this.ivvWorkflowId = ivvWorkflowId;
        this.attemptId = attemptId;
        this.status = status;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    /**
     * Each nullable field matches only when both values are null or both are equal. Status is
     * compared directly, so a null status on this instance throws NullPointerException. The class
     * is final, so instanceof is a full type check.
     */
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof DigitalIdResponse) {
            DigitalIdResponse digitalIdResponse = (DigitalIdResponse) obj;
            String thisWorkflowId = this.ivvWorkflowId;
            String otherWorkflowId = digitalIdResponse.ivvWorkflowId;
            if (thisWorkflowId != null) {
                if (!thisWorkflowId.equals(otherWorkflowId)) {
                    return false;
                }
            } else if (otherWorkflowId != null) {
                return false;
            }
            String thisAttemptId = this.attemptId;
            String otherAttemptId = digitalIdResponse.attemptId;
            if (thisAttemptId != null) {
                if (!thisAttemptId.equals(otherAttemptId)) {
                    return false;
                }
            } else if (otherAttemptId != null) {
                return false;
            }
            if (!this.status.equals(digitalIdResponse.status)) {
                return false;
            }
            String thisErrorCode = this.errorCode;
            String otherErrorCode = digitalIdResponse.errorCode;
            if (thisErrorCode != null) {
                if (!thisErrorCode.equals(otherErrorCode)) {
                    return false;
                }
            } else if (otherErrorCode != null) {
                return false;
            }
            String thisErrorMessage = this.errorMessage;
            String otherErrorMessage = digitalIdResponse.errorMessage;
            if (thisErrorMessage != null) {
                if (!thisErrorMessage.equals(otherErrorMessage)) {
                    return false;
                }
            } else if (otherErrorMessage != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Folds the fields in the same order as equals, multiplying by 59 and using 43 for any null.
     * Int overflow wraps silently. With null workflow and attempt IDs, (43 + 3717) * 59 = 221840,
     * then (221840 + 43) * 59 = 13091097 before the status hash is added. Status must be non-null
     * here as well.
     */
    public final int hashCode() {
        String workflowId = this.ivvWorkflowId;
        int i = 43;
        int hashCode = ((workflowId == null ? 43 : workflowId.hashCode()) + 3717) * 59;
        String attemptIdValue = this.attemptId;
        int hashCode2 = (((hashCode + (attemptIdValue == null ? 43 : attemptIdValue.hashCode())) * 59) + this.status.hashCode()) * 59;
        String errorCodeValue = this.errorCode;
        int hashCode3 = hashCode2 + (errorCodeValue == null ? 43 : errorCodeValue.hashCode());
        String errorMessageValue = this.errorMessage;
        int i2 = hashCode3 * 59;
        if (errorMessageValue != null) {
            i = errorMessageValue.hashCode();
        }
        return i2 + i;
    }

    /**
     * The labels use an m prefix. The error message and the closing text, which names a fixed
     * bridge version of 4, are passed to StringJoinUtils.join along with the builder.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("DigitalIdResponse(mIvvWorkflowId=");
        sb.append(this.ivvWorkflowId);
        sb.append(", mAttemptId=");
        sb.append(this.attemptId);
        sb.append(", mStatus=");
        sb.append(this.status);
        sb.append(", mErrorCode=");
        sb.append(this.errorCode);
        sb.append(", mErrorMessage=");
        return StringJoinUtils.join(sb, this.errorMessage, ", mJsBridgeVersion=4)");
    }
}
