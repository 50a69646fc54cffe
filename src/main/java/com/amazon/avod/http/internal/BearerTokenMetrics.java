/*
 * Defines three counter metric templates for bearer token fetches and turns one fetch outcome into
 * reported counters. reportFetchResult classifies the key as Account or Profile and reports a
 * success or failure counter that records whether a refresh was forced. On failure it adds one
 * detail counter: the MAP registration error with its recoverability when present, otherwise a
 * client error. Each private reporter fills a ValidatedCounterMetricBuilder whose name parameters
 * match the entry's TokenKeyType, Separator and Result slots. format then renders them through the
 * entry's name and value templates into a ValidatedCounterMetric under the BEARER_TOKEN component.
 */
package com.amazon.avod.http.internal;

import android.os.Bundle;

import com.amazon.avod.metrics.pmet.EnumeratedCounterMetricTemplate;
import com.amazon.avod.metrics.pmet.MetricComponent;
import com.amazon.avod.metrics.pmet.MetricParameter;
import com.amazon.avod.metrics.pmet.ValidatedCounterMetricBuilder;
import com.amazon.avod.metrics.pmet.internal.MetricNameTemplate;
import com.amazon.avod.metrics.pmet.internal.MetricValueTemplates;
import com.amazon.avod.metrics.pmet.internal.ValidatedCounterMetric;
import com.amazon.avod.metrics.pmet.util.ReportableEnum;
import com.amazon.avod.metrics.pmet.util.Result;
import com.amazon.avod.metrics.pmet.util.Separator;
import com.amazon.avod.metrics.pmet.util.ToggleAction;
import com.amazon.identity.auth.device.api.MAPAccountManager;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

/**
 * Collection of our enumerated/extremely low cardinality counters for the profile/account bearer token fetches
 */
public enum BearerTokenMetrics implements EnumeratedCounterMetricTemplate {
    /*
     * BearerToken.TokenKeyType : (Result) : ForceRefresh
     */
    FETCH_RESULT(new MetricNameTemplate("BearerTokenFetch:",
            ImmutableList.of(TokenKeyType.class, Separator.class, Result.class)),
            MetricValueTemplates.defaultBuilder()
                                .add("ForceRefresh:", ToggleAction.class)
                                .build()),
    /*
     * BearerToken.TokenKeyType : (Result.Failure) : Detail:MapError:ReportableEnum : RecoveryContextType
     */
    FETCH_RESULT_MAP_ERROR(new MetricNameTemplate("BearerTokenFetch:Detail:",
            ImmutableList.of(TokenKeyType.class, Separator.class, Result.class)),
            MetricValueTemplates.emptyBuilder()
                                .add("MapError:", ImmutableList.of(
                                            ReportableEnum.class,
                                            Separator.class,
                                            RecoveryContextType.class))
                                .build()),
    /*
     * BearerToken.TokenKeyType : (Result.Failure) : Detail:OtherError:ClientError
     */
    FETCH_RESULT_CLIENT_ERROR(new MetricNameTemplate("BearerTokenFetch:Detail:",
            ImmutableList.of(TokenKeyType.class, Separator.class, Result.class)),
            MetricValueTemplates.emptyBuilder()
                                .add("OtherError:", ClientError.class)
                                .build());

    /**
     * The name template lists, in order, the parameter classes that format expects as name
     * parameters.
     */
    private final MetricNameTemplate mNameTemplate;
    private final MetricValueTemplates mValueTemplates;

    /**
     * Builds an enum entry
     *
     * @param nameTemplate  The name template of the enum entry
     * @param valueTemplate The value template of the enum entry
     */
    BearerTokenMetrics(final MetricNameTemplate nameTemplate, final MetricValueTemplates valueTemplate) {
        mNameTemplate = Preconditions.checkNotNull(nameTemplate, "nameTemplate");
        mValueTemplates = Preconditions.checkNotNull(valueTemplate, "valueTemplates");
    }

    /**
     * Reports correct metrics given result of a token fetch
     */
    public static void reportFetchResult(final BearerToken result, final boolean forceRefresh) {
        // The key counts as Profile when it carries a profile directed id and as Account
        // otherwise.
        final TokenKeyType tokenKeyType = TokenKeyType.fromTokenKey(result.getTokenKey());
        // A non-null token counts as success. A null token counts as failure and must come with
        // failure details.
        if (result.getToken() != null) {
            reportFetchResult(tokenKeyType, Result.Success, forceRefresh);
        } else {
            reportFetchResult(tokenKeyType, Result.Failure, forceRefresh);

            final BearerToken.FailureDetails failureDetails = result.getFailureDetails();
            // Without failure details, checkState throws IllegalStateException after the plain
            // failure counter has already been reported.
            Preconditions.checkState(failureDetails != null, "failure details required with null token");
            // mapError takes precedence, so when both mapError and clientError are set, only the
            // MAP error detail is reported.
            if (failureDetails.mapError != null) {
                // A non-null recovery bundle is reported as Recoverable and a null one as
                // NotRecoverable.
                reportFetchResultMapError(tokenKeyType, failureDetails.mapError,
                        RecoveryContextType.fromContext(failureDetails.recoveryContext));
            } else {
                // If neither error is set, checkState throws IllegalStateException and no detail
                // counter is reported.
                Preconditions.checkState(failureDetails.clientError != null,
                        "clientError expected if mapError was null");
                reportFetchResultClientError(tokenKeyType, failureDetails.clientError);
            }
        }
    }

    /**
     * BearerToken.TokenKeyType : Result : ForceRefresh
     */
    private static void reportFetchResult(final TokenKeyType tokenKeyType,
                                          final Result result,
                                          final boolean forceRefresh) {
        // Example: a forced refresh that returns a profile token fills the name slots with
        // Profile, a colon separator and Success, and the value with the toggle for true.
        new ValidatedCounterMetricBuilder(FETCH_RESULT)
                .addNameParameters(ImmutableList.of(
                        tokenKeyType,
                        Separator.COLON,
                        result))
                .addValueParameter(ToggleAction.fromIsEnabled(forceRefresh))
                .report();
    }

    /**
     * BearerToken.TokenKeyType.Failure.Detail:MapError:ReportableEnum
     */
    private static void reportFetchResultMapError(final TokenKeyType tokenKeyType,
                                                  final MAPAccountManager.RegistrationError errorCode,
                                                  final RecoveryContextType recoveryContextType) {
        // The name always carries Result.Failure because this runs only for failures. The single
        // list value fills the ReportableEnum, Separator and RecoveryContextType slots of the
        // MapError template.
        new ValidatedCounterMetricBuilder(FETCH_RESULT_MAP_ERROR, false)
                .addNameParameters(ImmutableList.of(
                        tokenKeyType,
                        Separator.COLON,
                        Result.Failure))
                .addListValueParameter(ImmutableList.of(
                        new ReportableEnum(errorCode),
                        Separator.COLON,
                        recoveryContextType))
                .report();
    }

    /**
     * BearerToken.TokenKeyType.Failure.Detail:OtherError:ClientError
     */
    private static void reportFetchResultClientError(final TokenKeyType tokenKeyType,
                                                  final ClientError clientError) {
        // Unlike the MAP error path, the value here is one enum parameter that fills the
        // OtherError slot.
        new ValidatedCounterMetricBuilder(FETCH_RESULT_CLIENT_ERROR, false)
                .addNameParameters(ImmutableList.of(
                        tokenKeyType,
                        Separator.COLON,
                        Result.Failure))
                .addValueParameter(clientError)
                .report();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ValidatedCounterMetric format(final ImmutableList<MetricParameter> nameParameters,
                                         final ImmutableList<ImmutableList<MetricParameter>> valueParameters) {
        // Only nameParameters is null-checked; valueParameters is passed to the value templates as
        // it is.
        Preconditions.checkNotNull(nameParameters, "nameParameters");

        return new ValidatedCounterMetric(mNameTemplate.format(nameParameters),
                mValueTemplates.format(valueParameters),
                MetricComponent.BEARER_TOKEN);
    }

    /**
     * Like the other two nested enums, toReportableString returns the constant name, so renaming a
     * constant changes the reported metric text.
     */
    public enum TokenKeyType implements MetricParameter {
        Account,
        Profile;

        @Override
        public String toReportableString() {
            return name();
        }

        public static TokenKeyType fromTokenKey(final TokenKey tokenKey) {
            return tokenKey.getProfileDirectedId() != null ? Profile : Account;
        }
    }

    /**
     * Records only whether MAP supplied a recovery bundle, not what the bundle contains.
     */
    public enum RecoveryContextType implements MetricParameter {
        Recoverable,
        NotRecoverable;

        @Override
        public String toReportableString() {
            return name();
        }

        public static RecoveryContextType fromContext(final Bundle recoveryContext) {
            return recoveryContext != null ? Recoverable : NotRecoverable;
        }
    }

    /**
     * Reasons a fetch failed without a MAP error code; the constant name appears in the OtherError
     * detail counter.
     */
    public enum ClientError implements MetricParameter {
        TimeoutException,
        InterruptedException,
        GenericException,
        MapMissingTokenWithoutError,
        MapMissingErrorDetails,
        MapUnknownErrorCode,
        QaFailureMode;

        @Override
        public String toReportableString() {
            return name();
        }
    }
}
