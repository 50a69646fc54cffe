/*
 * Defines the error values that MAP puts into callback error bundles: each constant pairs a
 * numeric code with a default message equal to its own name, and its nested class fixes the type
 * string. Every nested class is final with a private constructor, so the constants listed are the
 * only instances of each group. The package-private base constructor lets code in this package
 * build ad hoc errors, as MAPCallbackErrorException does when it rebuilds one from a bundle. Codes
 * are grouped by hundreds: 1 to 8 common, 101 to 104 account, 201 actor, 301 to 303 attribute.
 */
package com.amazon.identity.auth.device.api;

/**
 * An error that MAP reports through a callback's error bundle: a numeric code, a default message
 * and the type (the group it belongs to). The groups are the nested classes.
 */
public abstract class MAPError {
    private final int mErrorCode;
    private final String mErrorMessage;
    private final String mErrorType;

    /**
     * Package-private, so subclasses can only be declared in this package; an error rebuilt from a
     * bundle is a new object, so compare code and type rather than identity with these constants.
     */
    MAPError(int errorCode, String errorMessage, String errorType) {
        this.mErrorCode = errorCode;
        this.mErrorMessage = errorMessage;
        this.mErrorType = errorType;
    }

    public int getErrorCode() {
        return mErrorCode;
    }

    public String getErrorMessage() {
        return mErrorMessage;
    }

    public String getErrorType() {
        return mErrorType;
    }

    @Override
    public String toString() {
        // For example, NETWORK_ERROR prints as "CommonError:3:NETWORK_ERROR".
        return mErrorType + ":" + mErrorCode + ":" + mErrorMessage;
    }

    /** Errors any call can end in. */
    public static final class CommonError extends MAPError {
        public static final CommonError INTERNAL_ERROR = new CommonError(1, "INTERNAL_ERROR");
        public static final CommonError BAD_REQUEST = new CommonError(2, "BAD_REQUEST");
        public static final CommonError NETWORK_ERROR = new CommonError(3, "NETWORK_ERROR");
        public static final CommonError SERVER_ERROR = new CommonError(4, "SERVER_ERROR");
        public static final CommonError PARSE_ERROR = new CommonError(5, "PARSE_ERROR");
        public static final CommonError INVALID_RESPONSE = new CommonError(6, "INVALID_RESPONSE");
        public static final CommonError OPERATION_CANCELLED = new CommonError(7, "OPERATION_CANCELLED");
        public static final CommonError FEATURE_NOT_IMPLEMENTED = new CommonError(8, "FEATURE_NOT_IMPLEMENTED");

        /**
         * The type string must match the class name's literal, because getErrorBundle copies it
         * into the bundle and readers group errors by it.
         */
        private CommonError(int errorCode, String errorMessage) {
            super(errorCode, errorMessage, "CommonError");
        }
    }

    /** Errors of registering and deregistering accounts. */
    public static final class AccountError extends MAPError {
        public static final AccountError REGISTER_FAILED = new AccountError(101, "REGISTER_FAILED");
        public static final AccountError DEREGISTER_FAILED = new AccountError(102, "DEREGISTER_FAILED");
        public static final AccountError CUSTOMER_NOT_FOUND = new AccountError(103, "CUSTOMER_NOT_FOUND");
        public static final AccountError ACCOUNT_ALREADY_REGISTERED = new AccountError(104, "ACCOUNT_ALREADY_REGISTERED");

        private AccountError(int errorCode, String errorMessage) {
            super(errorCode, errorMessage, "AccountError");
        }
    }

    /** Errors of the actor (profile) calls. */
    public static final class ActorError extends MAPError {
        public static final ActorError GET_ACTOR_ACCESS_TOKEN_FAILED = new ActorError(201, "GET_ACTOR_ACCESS_TOKEN_FAILED");

        private ActorError(int errorCode, String errorMessage) {
            super(errorCode, errorMessage, "ActorError");
        }
    }

    /** Errors of customer and device attribute look-ups. */
    public static final class AttributeError extends MAPError {
        public static final AttributeError UNRECOGNIZED_PACKAGE_NAME = new AttributeError(301, "UNRECOGNIZED_PACKAGE_NAME");
        public static final AttributeError PACKAGE_RUNNING_ON_FIRST_PARTY_DEVICE = new AttributeError(302, "PACKAGE_RUNNING_ON_FIRST_PARTY_DEVICE");
        public static final AttributeError NO_OVERRIDDEN_CHILD_DEVICE_TYPE = new AttributeError(303, "NO_OVERRIDDEN_CHILD_DEVICE_TYPE");

        private AttributeError(int errorCode, String errorMessage) {
            super(errorCode, errorMessage, "AttributeError");
        }
    }
}
