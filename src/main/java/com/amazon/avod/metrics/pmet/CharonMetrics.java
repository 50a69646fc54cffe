/*
 * Declares the Charon sync counter metrics as enum constants, each pairing a name template (a
 * fixed prefix followed by an ordered list of parameter types) with value templates. Callers pass
 * name parameters in the order of that type list and value parameters as one list per value entry.
 * format fills both templates and wraps the resulting strings in a ValidatedCounterMetric tagged
 * with the CHARON component. CharonSyncSkippingType supplies the reportable strings for the
 * skipping metric's name.
 */
package com.amazon.avod.metrics.pmet;

import com.amazon.avod.metrics.CharonSyncErrorType;
import com.amazon.avod.metrics.pmet.internal.MetricNameTemplate;
import com.amazon.avod.metrics.pmet.internal.MetricValueTemplates;
import com.amazon.avod.metrics.pmet.internal.ValidatedCounterMetric;
import com.amazon.avod.metrics.pmet.util.Result;
import com.amazon.avod.metrics.pmet.util.Separator;
import com.amazon.avod.service.charon.CharonApiName;
import com.amazon.avod.service.charon.CharonServerMetric;
import com.amazon.avod.service.charon.EntryStatus;
import com.amazon.avod.service.charon.SyncEntryAction;
import com.amazon.avod.sync.SyncTrigger;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nonnull;

/**
 * All CharonSync Metrics. All server metrics should be here.
 */
public enum CharonMetrics implements EnumeratedCounterMetricTemplate {

    // ***************
    // * API metrics *
    // ***************

    ENTRY_SUCCESS(new MetricNameTemplate("Charon:Entry:", ImmutableList.of(CharonApiName.class)),
            MetricValueTemplates.emptyBuilder()
                .add("Success")
            .build()),
    /**
     * Two value entries: a bare "Failure:Client" with no parameters, and a "Failure:Client:" entry
     * that takes an EntryStatus.ClientErrorCode.
     */
    ENTRY_CLIENT_FAILURE(new MetricNameTemplate("Charon:Entry:", ImmutableList.of(CharonApiName.class)),
            MetricValueTemplates.emptyBuilder()
                .add("Failure:Client", ImmutableList.of())
                .add("Failure:Client:", ImmutableList.of(EntryStatus.ClientErrorCode.class))
            .build()),
    /**
     * Same two-entry shape as the client failure metric, but the second value takes a
     * CharonServerMetric.
     */
    ENTRY_SERVER_FAILURE(new MetricNameTemplate("Charon:Entry:", ImmutableList.of(CharonApiName.class)),
            MetricValueTemplates.emptyBuilder()
                .add("Failure:Server", ImmutableList.of())
                .add("Failure:Server:", ImmutableList.of(CharonServerMetric.class))
            .build()),

    // ********************
    // * Client Interface *
    // ********************
    DOWNLOAD_SYNC_ITEM_COUNT(new MetricNameTemplate("Charon:ItemCount:", ImmutableList.of(CharonApiName.class)),
            MetricValueTemplates.counterOnly()),
    /**
     * counterOnly() attaches no value dimensions, so only the name varies, here by CharonApiName.
     */
    NO_ACTION_SYNC_ACTION_COUNT(new MetricNameTemplate("Charon:NoAction:", ImmutableList.of(CharonApiName.class)),
            MetricValueTemplates.counterOnly()),
    CHARON_SYNC_SERVICE_SUCCESS(new MetricNameTemplate("Charon:SyncService:", ImmutableList.of(Result.class)),
            MetricValueTemplates.counterOnly()),
    /**
     * Shares the "Charon:SyncService:" prefix with the success metric, but its name takes a
     * Result, a Separator and a CharonSyncErrorType, so callers must pass three name parameters in
     * exactly this order.
     */
    CHARON_SYNC_SERVICE_FAILURE(new MetricNameTemplate("Charon:SyncService:",
                ImmutableList.of(Result.class, Separator.class, CharonSyncErrorType.class)),
            MetricValueTemplates.counterOnly()),
    CHARON_SYNC_ERROR(new MetricNameTemplate("Charon:SyncError:",
                ImmutableList.of(CharonSyncErrorType.class)),
            MetricValueTemplates.counterOnly()),
    /**
     * Name parameters are the sync entry's action type, then a Separator, then the error type.
     */
    CHARON_SYNC_ACTION_ERROR(new MetricNameTemplate("Charon:SyncActionError:",
                ImmutableList.of(SyncEntryAction.ActionType.class, Separator.class, CharonSyncErrorType.class)),
            MetricValueTemplates.counterOnly()),
    CHARON_SYNC_SKIPPING(new MetricNameTemplate("Charon:SyncSkipping:",
                ImmutableList.of(CharonSyncSkippingType.class)),
            MetricValueTemplates.counterOnly()),
    CHARON_SYNC_WORKFLOW_START(new MetricNameTemplate("Charon:SyncWorkflowStart:",
                ImmutableList.of(SyncTrigger.class)),
            MetricValueTemplates.counterOnly()),
    CHARON_SYNC_WORKFLOW_END(new MetricNameTemplate("Charon:SyncWorkflowEnd:",
                ImmutableList.of(SyncTrigger.class)),
            MetricValueTemplates.counterOnly()),
    CHARON_SYNC_UNDEFINED_REASON(new MetricNameTemplate("Charon:UndefinedReason:",
                ImmutableList.of(SyncEntryAction.ActionType.class)),
            MetricValueTemplates.counterOnly()),
    ;

    /**
     * Name parameter for CHARON_SYNC_SKIPPING; each constant reports its fixed string, for example
     * SYNC_WORKFLOW gives "SyncWorkflow".
     */
    public enum CharonSyncSkippingType implements MetricParameter {
        SYNC_ACTION("SyncAction"),
        SYNC_WORKFLOW("SyncWorkflow"),
        ;

        private final String mReportableName;

        private CharonSyncSkippingType(@Nonnull final String reportableName) {
            mReportableName = reportableName;
        }

        @Override
        public String toReportableString() {
            return mReportableName;
        }
    }
        
    private final MetricNameTemplate mNameTemplate;
    private final MetricValueTemplates mValueTemplates;

    private CharonMetrics(@Nonnull final MetricNameTemplate nameTemplate,
            @Nonnull final MetricValueTemplates valueTemplates) {
        // A null template fails here while the enum class initializes, which surfaces as an
        // ExceptionInInitializerError on first use of CharonMetrics.
        mNameTemplate = Preconditions.checkNotNull(nameTemplate, "nameTemplate");
        mValueTemplates = Preconditions.checkNotNull(valueTemplates, "valueTemplates");
    }

    /**
     * Builds the reported metric from the name string of mNameTemplate and the value strings of
     * mValueTemplates for the given parameters, always tagged CHARON.
     */
    @Override
    public ValidatedCounterMetric format(
            @Nonnull final ImmutableList<MetricParameter> nameParameters,
            @Nonnull final ImmutableList<ImmutableList<MetricParameter>> valueParameters) {
        return new ValidatedCounterMetric(mNameTemplate.format(nameParameters),
                mValueTemplates.format(valueParameters),
                MetricComponent.CHARON);
    }
}
