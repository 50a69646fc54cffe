/*
 * Immutable value holding a workflow id, an attempt id and a reference header, with null-safe
 * field-by-field equals, a matching hashCode and a toString that prints all three.
 */
package com.amazon.identity.auth.device;

public final class DigitalIdCredentialRequest {
    public final String attemptId;
    public final String referenceHeader;
    public final String workflowId;

    public DigitalIdCredentialRequest(String workflowId, String attemptId, String referenceHeader) {
        this.workflowId = workflowId;
        this.attemptId = attemptId;
        this.referenceHeader = referenceHeader;
    }

    @Override
    public final boolean equals(Object o) {
        boolean equal = true;
        if (o == this) {
            return true;
        }
        if (!(o instanceof DigitalIdCredentialRequest)) {
            return false;
        }
        DigitalIdCredentialRequest digitalIdCredentialRequest = (DigitalIdCredentialRequest) o;
        // Fields are compared in order, and two nulls count as equal while one null counts as
        // different.
        if (this.workflowId == null ? digitalIdCredentialRequest.workflowId != null : !this.workflowId.equals(digitalIdCredentialRequest.workflowId)) {
            return false;
        }
        if (this.attemptId == null ? digitalIdCredentialRequest.attemptId != null : !this.attemptId.equals(digitalIdCredentialRequest.attemptId)) {
            return false;
        }
        if (this.referenceHeader == null) {
            if (digitalIdCredentialRequest.referenceHeader != null) {
                equal = false;
            }
        } else if (!this.referenceHeader.equals(digitalIdCredentialRequest.referenceHeader)) {
            equal = false;
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        int hashCode;
        // 43 is used for any null field and 59 is the multiplier, so equal objects get equal
        // hashes.
        int referenceHeaderHash = 43;
        if (this.workflowId == null) {
            hashCode = 43;
        } else {
            hashCode = this.workflowId.hashCode();
        }
        // Example: with all fields null this gives (43+59)*59+43 = 6061, and the return is
        // 6061*59+43 = 357642.
        int combinedHash = ((hashCode + 59) * 59) + (this.attemptId == null ? 43 : this.attemptId.hashCode());
        if (this.referenceHeader != null) {
            referenceHeaderHash = this.referenceHeader.hashCode();
        }
        return (combinedHash * 59) + referenceHeaderHash;
    }

    @Override
    public final String toString() {
        // The labels use the names mIvvWorkflowId, mAttemptId and mReferenceHeader, not the field
        // names.
        return "DigitalIdCredentialRequest(mIvvWorkflowId=" + this.workflowId + ", mAttemptId=" + this.attemptId + ", mReferenceHeader=" + this.referenceHeader + ")";
    }
}
