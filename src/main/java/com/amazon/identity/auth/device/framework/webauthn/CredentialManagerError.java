/*
 * Turns failures of the Credential Manager get and create calls into a fixed set of page-facing
 * errors, each paired with a readable message. The two static mappers pick a constant from the
 * exception's class. Any exception class they do not match falls to the general error.
 * constructJSResult then serializes the chosen constant for the page.
 */
package com.amazon.identity.auth.device.framework.webauthn;

import androidx.credentials.exceptions.CreateCredentialCancellationException;
import androidx.credentials.exceptions.CreateCredentialException;
import androidx.credentials.exceptions.CreateCredentialInterruptedException;
import androidx.credentials.exceptions.CreateCredentialNoCreateOptionException;
import androidx.credentials.exceptions.CreateCredentialProviderConfigurationException;
import androidx.credentials.exceptions.CreateCredentialUnsupportedException;
import androidx.credentials.exceptions.GetCredentialCancellationException;
import androidx.credentials.exceptions.GetCredentialException;
import androidx.credentials.exceptions.GetCredentialInterruptedException;
import androidx.credentials.exceptions.GetCredentialProviderConfigurationException;
import androidx.credentials.exceptions.GetCredentialUnsupportedException;
import androidx.credentials.exceptions.NoCredentialException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The errors of the Credential Manager calls (passkeys, passwords, digital IDs) as the pages get
 * them: a type and a message, sent as {"errorType":..,"errorMessage":..,"jsBridgeVersion":4}.
 */
public enum CredentialManagerError {
    CREDENTIAL_MANAGER_GENERAL_ERROR("An error occurred while processing the credential"),
    AUTHENTICATION_REQUEST_JSON_PARSE_FAILED("The authentication request could not be parsed"),
    ENROLLMENT_REQUEST_JSON_PARSE_FAILED("The enrollment request could not be parsed"),
    USER_CANCELLED("The user cancelled the operation"),
    NO_CREDENTIAL_AVAILABLE("No credential is available"),
    NO_CREATE_OPTION_AVAILABLE("No provider can create the credential"),
    OPERATION_INTERRUPTED("The operation was interrupted"),
    PROVIDER_CONFIGURATION_ERROR("The credential provider is not configured"),
    OPERATION_NOT_SUPPORTED("The operation is not supported on this device");

    /**
     * Fixed per constant at declaration; the page receives it as errorMessage next to the
     * constant's name.
     */
    private final String errorMessage;

    CredentialManagerError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public final String getErrorType() {
        return name();
    }

    public final String getErrorMessage() {
        return this.errorMessage;
    }

    /**
     * Builds the JSON the pages parse. For example, USER_CANCELLED gives errorType
     * "USER_CANCELLED", errorMessage "The user cancelled the operation" and jsBridgeVersion 4.
     */
    public final String constructJSResult() {
        try {
            JSONObject result = new JSONObject();
            result.put("errorType", getErrorType());
            result.put("errorMessage", this.errorMessage);
            result.put("jsBridgeVersion", 4);
            return result.toString();
        } catch (JSONException e) {
            // On a JSON failure the answer shrinks to the type alone, with no message or bridge
            // version. Concatenating the name unescaped works because these constant names hold
            // only capital letters and underscores, so no quote can appear.
            return "{\"errorType\":\"" + getErrorType() + "\"}";
        }
    }

    /** The error for a failed get-credential call (passkey or password sign-in, digital ID). */
    public static CredentialManagerError createPasskeyAuthenticationError(GetCredentialException exception) {
        // Each check tests one exception subclass. A null exception fails every instanceof test
        // and so yields CREDENTIAL_MANAGER_GENERAL_ERROR, as does any subclass not listed here.
        if (exception instanceof GetCredentialCancellationException) {
            return USER_CANCELLED;
        }
        if (exception instanceof NoCredentialException) {
            return NO_CREDENTIAL_AVAILABLE;
        }
        if (exception instanceof GetCredentialInterruptedException) {
            return OPERATION_INTERRUPTED;
        }
        if (exception instanceof GetCredentialProviderConfigurationException) {
            return PROVIDER_CONFIGURATION_ERROR;
        }
        if (exception instanceof GetCredentialUnsupportedException) {
            return OPERATION_NOT_SUPPORTED;
        }
        return CREDENTIAL_MANAGER_GENERAL_ERROR;
    }

    /** The error for a failed create-credential call (passkey enrollment). */
    public static CredentialManagerError createPasskeyEnrollmentError(CreateCredentialException exception) {
        // Same scheme as the get mapper, but the nothing-to-offer case, a
        // CreateCredentialNoCreateOptionException, maps to NO_CREATE_OPTION_AVAILABLE.
        // NO_CREDENTIAL_AVAILABLE comes only from the get mapper.
        if (exception instanceof CreateCredentialCancellationException) {
            return USER_CANCELLED;
        }
        if (exception instanceof CreateCredentialNoCreateOptionException) {
            return NO_CREATE_OPTION_AVAILABLE;
        }
        if (exception instanceof CreateCredentialInterruptedException) {
            return OPERATION_INTERRUPTED;
        }
        if (exception instanceof CreateCredentialProviderConfigurationException) {
            return PROVIDER_CONFIGURATION_ERROR;
        }
        if (exception instanceof CreateCredentialUnsupportedException) {
            return OPERATION_NOT_SUPPORTED;
        }
        return CREDENTIAL_MANAGER_GENERAL_ERROR;
    }
}
