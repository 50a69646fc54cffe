/*
 * Describes the outcome of handing an event to its consumer as an immutable value with a success,
 * failure or skip code. Success and skip responses are shared instances with no failure details.
 * Each failure is a new instance that must carry both a failure type and a category. The private
 * constructor means the three static factories are the only way to obtain a response.
 */
package com.amazon.avod.events;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import java.util.Objects;

import javax.annotation.Nonnull;

/**
 * Contains information about the result of posting an event to its consumer.
 */
public class EventResponse {
    public enum ResponseCode {
        /**
         * Each code carries a display string that getValue returns in place of the constant's
         * name.
         */
        SUCCESS("Success"),
        FAILED("Failure"),
        SKIPPED("Skip");

        private final String mValue;

        ResponseCode(final String value) {
            mValue = value;
        }

        public String getValue() {
            return mValue;
        }
    }

    public enum FailureType {
        RETRIABLE,
        NON_RETRIABLE,
    }

    /**
     * Plain strings rather than an enum, so forFailure accepts any non-null category besides
     * these.
     */
    public static final String FAILURE_CATEGORY_EXPIRED = "Expired";
    public static final String FAILURE_CATEGORY_PARSING = "Parsing";
    public static final String FAILURE_CATEGORY_PERSISTENCE = "Persistence";
    public static final String FAILURE_CATEGORY_SERVICE_CALL = "ServiceCall";
    public static final String FAILURE_CATEGORY_BUILD_REQUEST = "BuildRequest";

    /**
     * Shared by every forSuccess call; both failure fields are null.
     */
    private static final EventResponse SUCCESS_RESPONSE = new EventResponse(ResponseCode.SUCCESS, null, null);
    private static final EventResponse SKIPPED_RESPONSE = new EventResponse(ResponseCode.SKIPPED, null, null);

    private final String mFailureCategory;
    private final FailureType mFailureType;
    private final ResponseCode mResponseCode;

    private EventResponse(@Nonnull final ResponseCode responseCode, final FailureType failureType, final String failureCategory) {
        // Only the code is required; the failure fields stay null for the success and skip
        // instances.
        mResponseCode = Objects.requireNonNull(responseCode);
        mFailureType = failureType;
        mFailureCategory = failureCategory;
    }

    /**
     * Checks both arguments before building, so a FAILED response always has a non-null type and
     * category.
     */
    public static EventResponse forFailure(@Nonnull final FailureType failureType, @Nonnull final String failureCategory) {
        Preconditions.checkNotNull(failureType, "failureType");
        Preconditions.checkNotNull(failureCategory, "failureCategory");

        return new EventResponse(ResponseCode.FAILED, failureType, failureCategory);
    }

    public static EventResponse forSkipped() {
        return SKIPPED_RESPONSE;
    }

    public static EventResponse forSuccess() {
        return SUCCESS_RESPONSE;
    }

    /**
     * Category of the failure. Only set if the response code is FAILED.
     */
    public String getFailureCategory() {
        return mFailureCategory;
    }

    /**
     * Type of the failure. Only set if the response code is FAILED.
     */
    public FailureType getFailureType() {
        return mFailureType;
    }

    @Nonnull
    public ResponseCode getResponseCode() {
        return mResponseCode;
    }

    @Override
    public String toString() {
        // Because null values are omitted, success and skip responses print only their code.
        final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this)
                .omitNullValues()
                .add("responseCode", mResponseCode)
                .add("failureType", mFailureType)
                .add("failureCategory", mFailureCategory);
        return toStringHelper.toString();
    }
}
