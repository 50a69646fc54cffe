package com.amazon.avod.locale.internal;

import com.amazon.avod.http.ATVRequestBuilder;
import com.amazon.avod.http.RequestBuildException;
import com.amazon.avod.http.RequestPriority;
import com.amazon.avod.http.ServiceClient;
import com.amazon.avod.http.internal.TokenKey;
import com.amazon.avod.http.internal.TokenKeyProvider;
import com.amazon.avod.identity.Identity;
import com.amazon.avod.identity.User;
import com.amazon.avod.json.ServiceResponseParser;
import com.amazon.avod.util.IETFUtils;
import com.amazon.avod.util.json.JacksonJsonStreamParser;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.bolthttp.BoltException;
import com.amazon.bolthttp.Request;
import com.amazon.bolthttp.Response;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.Locale;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Wrapper class for calls to the LMS service marketplace call
 * SetDevicePreferredLanguage.
 */
public class SetDevicePreferredLanguageServiceClient {
    /**
     * Parser for the SetDevicePreferredLanguage response
     */
    private final ServiceResponseParser<SetDevicePreferredLanguageResponse> mParser = new ServiceResponseParser<SetDevicePreferredLanguageResponse>(new ResponseParser()) {
        // Gives the fixed name under which this response is saved, so every save of this response
        // uses the same name whatever the locale or preference type.
        @Override
        public String getSaveFilename(@Nonnull final Request<SetDevicePreferredLanguageResponse> request) {
            return "SetDevicePreferredLanguageResponse";
        }
    };

    private final ServiceClient mServiceClient;
    private final Identity mIdentity;
    private final LocalizationConfig mLocalizationConfig;

    /**
     * Package-private so the service client, identity and config can be supplied directly; each
     * one is checked for null here, not at first use.
     */
    SetDevicePreferredLanguageServiceClient(@Nonnull final ServiceClient serviceClient,
            @Nonnull final Identity identity,
            @Nonnull final LocalizationConfig localizationConfig) {
        mServiceClient = Preconditions.checkNotNull(serviceClient, "serviceClient");
        mIdentity = Preconditions.checkNotNull(identity, "identity");
        mLocalizationConfig = Preconditions.checkNotNull(localizationConfig, "localizationConfig");
    }

    /**
     * Uses the process-wide singletons for the service client, identity and localization config.
     */
    public SetDevicePreferredLanguageServiceClient() {
        this(ServiceClient.getInstance(), Identity.getInstance(), LocalizationConfig.getInstance());
    }

    /**
     * Indicates whether the user changed their preferred language selection manually from the Preferences screen or
     * implicitly or via system locale override.
     */
    public enum PreferenceType {
        /**
         * The user manually changed the preferred language from the Preferences page.
         */
        EXPLICIT,

        /**
         * The user selected captions in a language different from their preferred language choice.
         */
        IMPLICIT,

        /**
         * The system locale preference caused the preferred and selected languages to change.
         */
        SYSTEM_OVERRIDE,
        ;
    }

    /**
     * Exception thrown when the service responds indicating failure.
     */
    public static class SetDevicePreferredLanguageError extends Exception {
        /**
         * The message is built with Locale.US so the "code: message" text is formatted the same
         * way whatever the device locale.
         */
        SetDevicePreferredLanguageError(@Nonnull final String errorCode, @Nonnull final String errorMessage) {
            super(String.format(Locale.US, "%s: %s", errorCode, errorMessage));
        }
    }

    /**
     * A holder for processing the results of {@link #setLanguage(PreferenceType, Locale)}
     */
    public static class SetDevicePreferredLanguageResponse {
        private final boolean mSuccess;
        private final Optional<String> mErrorCode;
        private final Optional<String> mErrorMessage;

        /**
         *
         * @param success Whether the call to set the preferred language succeeded.
         * @param errorCode If {@code success} is false gives a possible reason for that failure.
         * @param errorMessage If {@code success} is false gives a possible reason for that failure.
         */
        @Nonnull
        public SetDevicePreferredLanguageResponse(
                final boolean success, @Nonnull final Optional<String> errorCode, @Nonnull final Optional<String> errorMessage) {
            mSuccess = success;
            mErrorCode = Preconditions.checkNotNull(errorCode, "errorCode");
            mErrorMessage = Preconditions.checkNotNull(errorMessage, "errorMessage");
        }

        public boolean isSuccess() {
            return mSuccess;
        }

        @Nonnull
        public Optional<String> getErrorCode() {
            return mErrorCode;
        }

        @Nonnull
        public Optional<String> getErrorMessage() {
            return mErrorMessage;
        }
    }

    /**
     * Simple parser for {@link SetDevicePreferredLanguageResponse}
     */
    public static class ResponseParser implements JacksonJsonStreamParser<SetDevicePreferredLanguageResponse> {
        /**
         * Parse a {@link SetDevicePreferredLanguageResponse} from a {@link JsonParser}. Requires that the parser be
         * pointing to the opening START_OBJECT token, before any values have been consumed.
         */
        @Nonnull
        @Override
        public SetDevicePreferredLanguageResponse parse(@Nonnull final JsonParser parser) throws IOException, JsonContractException {
            // We use a JsonValidator here to enforce some simple assumptions about the expected structure of the
            // service response.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);

            // Boxed Boolean and null Strings let the checks after the loop tell a field that never
            // appeared apart from one sent as false or empty.
            Boolean success = null;
            String errorCode = null;
            String errorMessage = null;

            // Stops at the END_OBJECT that matches the opening token; nested values are skipped by
            // skipChildren, so their own END_OBJECT never reaches this test.
            for (JsonToken token = parser.nextToken(); JsonValidator.isInsideObject(token); token = parser.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    final String currentName = parser.getCurrentName();

                    // Move to the field's value
                    parser.nextToken();

                    switch(currentName) {
                    case "success":
                        // getBooleanValue throws if the value is not a JSON true or false, so a
                        // string or number here fails the parse.
                        success = Boolean.valueOf(parser.getBooleanValue());
                        break;
                    case "errorCode":
                        // getValueAsString returns null for a JSON null or a non-scalar value,
                        // which then fails the failure-case check below.
                        errorCode = parser.getValueAsString();
                        break;
                    case "errorMessage":
                        errorMessage = parser.getValueAsString();
                        break;
                    default:
                        // If we don't recognize the field, skip it. This gives some level of forward compatibility by
                        // allowing new service features without breaking the client.
                        parser.skipChildren();
                        break;
                    }
                }
            }

            // A missing "success" field is a contract error, not a default of false.
            JsonParsingUtils.checkNotNull(success, this, "success", parser.getCurrentLocation());
            // The error fields are required only when success is false; a successful response may
            // leave them out and gets absent Optionals.
            if (!success) {
                JsonParsingUtils.checkNotNull(errorCode, this, "errorCode", parser.getCurrentLocation());
                JsonParsingUtils.checkNotNull(errorMessage, this, "errorMessage", parser.getCurrentLocation());
            }

            return new SetDevicePreferredLanguageResponse(success, Optional.fromNullable(errorCode), Optional.fromNullable(errorMessage));
        }
    }

    /**
     * @throws BoltException Thrown when the request fails.
     * @throws RequestBuildException When the request cannot be built.
     * @throws SetDevicePreferredLanguageServiceClient.SetDevicePreferredLanguageError The response was successful but the
     *           {@code success} field is false.
     */
    public void setLanguage(@Nonnull final PreferenceType preferenceType, @Nonnull final Locale locale)
            throws BoltException, RequestBuildException, SetDevicePreferredLanguageError {
        Preconditions.checkNotNull(locale, "locale");
        // The locale goes out in the Amazon locale string form from IETFUtils, not the Java Locale
        // toString form.
        final ImmutableMap<String, String> urlParams = ImmutableMap.of(
                "preferenceType", preferenceType.name(),
                "locale", IETFUtils.toAmazonLocaleString(locale));

        // With no current user the request goes out with a null token key, so a missing user is
        // not an error here.
        final Optional<? extends User> user = mIdentity.getHouseholdInfo().getCurrentUser();

        // Null when there is no current user
        @Nullable
        final TokenKey tokenKey = user.isPresent() ? TokenKeyProvider.forAccount(user.get()) : null;

        final Request<SetDevicePreferredLanguageResponse> serviceRequest =
                ATVRequestBuilder.newBuilder()
                .setHttpMethod(Request.HttpMethod.POST)
                .setUrlPath("/lps/setDevicePreferredLanguage/v1")
                .setUrlParamMap(urlParams)
                .setResponseParser(mParser)
                .setAuthentication(tokenKey)
                .setRequestPriority(RequestPriority.CRITICAL)
                .build();

        final Response<SetDevicePreferredLanguageResponse> response = mServiceClient.executeSync(serviceRequest);

        // Transport and parse failures are rethrown as-is, before the body is looked at, so
        // getValue is only read on a response with no exception.
        if (response.hasException()) {
            throw response.getException();
        }

        // The Optional gets are sound because the parser has already required both error fields
        // whenever success is false.
        if (!response.getValue().isSuccess()) {
            throw new SetDevicePreferredLanguageError(response.getValue().getErrorCode().get(), response.getValue().getErrorMessage().get());
        }

        // The service accepted the language, so remember it as the last reported selection.
        mLocalizationConfig.setLastReportedLanguageSelectionToLDS(locale);
    }
}
