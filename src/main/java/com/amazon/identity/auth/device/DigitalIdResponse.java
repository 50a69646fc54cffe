package com.amazon.identity.auth.device;

/**
 * Value object for a digital identity response; equality and hashing cover all five fields.
 */
public final class DigitalIdResponse {
    public final String attemptId;
    public final String errorCode;
    public final String errorMessage;
    public final String ivvWorkflowId;
    public final String status;

    public DigitalIdResponse(String str, String str2, String str3, String str4, String str5) {
        this.ivvWorkflowId = str;
        this.attemptId = str2;
        this.status = str3;
        this.errorCode = str4;
        this.errorMessage = str5;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof DigitalIdResponse) {
            DigitalIdResponse digitalIdResponse = (DigitalIdResponse) obj;
            String str = this.ivvWorkflowId;
            String str2 = digitalIdResponse.ivvWorkflowId;
            if (str != null) {
                if (!str.equals(str2)) {
                    return false;
                }
            } else if (str2 != null) {
                return false;
            }
            String str3 = this.attemptId;
            String str4 = digitalIdResponse.attemptId;
            if (str3 != null) {
                if (!str3.equals(str4)) {
                    return false;
                }
            } else if (str4 != null) {
                return false;
            }
            // Status is compared without a null check, so a null status here throws instead of
            // comparing equal.
            if (!this.status.equals(digitalIdResponse.status)) {
                return false;
            }
            String str5 = this.errorCode;
            String str6 = digitalIdResponse.errorCode;
            if (str5 != null) {
                if (!str5.equals(str6)) {
                    return false;
                }
            } else if (str6 != null) {
                return false;
            }
            String str7 = this.errorMessage;
            String str8 = digitalIdResponse.errorMessage;
            if (str7 != null) {
                if (!str7.equals(str8)) {
                    return false;
                }
            } else if (str8 != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Each field is mixed as result * 59 + fieldHash, with 43 standing in for null; for example, a
     * null workflow id gives (43 + 3717) * 59 = 221840 before the attempt id is added.
     */
    public final int hashCode() {
        String str = this.ivvWorkflowId;
        int i = 43;
        int hashCode = ((str == null ? 43 : str.hashCode()) + 3717) * 59;
        String str2 = this.attemptId;
        // Status hashing also requires a non-null status, matching equals.
        int hashCode2 = (((hashCode + (str2 == null ? 43 : str2.hashCode())) * 59) + this.status.hashCode()) * 59;
        String str3 = this.errorCode;
        int hashCode3 = hashCode2 + (str3 == null ? 43 : str3.hashCode());
        String str4 = this.errorMessage;
        int i2 = hashCode3 * 59;
        if (str4 != null) {
            i = str4.hashCode();
        }
        return i2 + i;
    }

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
        // The closing text always reports bridge version 4, though no field holds it.
        return StringJoinUtils.join(sb, this.errorMessage, ", mJsBridgeVersion=4)");
    }
}
