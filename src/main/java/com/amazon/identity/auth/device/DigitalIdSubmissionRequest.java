/*
 * Immutable value holding the identifiers and encrypted payload for one digital-ID submission;
 * Lombok generates a constructor taking fields in declared order, toString, and field-based equals
 * and hashCode.
 */
package com.amazon.identity.auth.device;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@AllArgsConstructor
@ToString
@EqualsAndHashCode
public final class DigitalIdSubmissionRequest {
   public final String mIvvWorkflowId;
   public final String mAttemptId;
   public final String mResponseType;
   public final String mCredentialType;
   public final String mEncryptedData;
   public final String mReferenceHeader;
}
