package com.amazon.avod.service.charon;

import com.amazon.avod.metrics.pmet.MetricParameter;

import javax.annotation.Nonnull;

/**
 * An action the download sync service asks the device to take on one of its downloads.
 */
public final class SyncEntryAction {
    private SyncEntryAction() {
    }

    /**
     * The kinds of action, as the sync metrics name them: a download is deleted (for a deletion cause) or marked as
     * errored (for a mark-as-errored cause).
     */
    public enum ActionType implements MetricParameter {
        /**
         * The strings, not the constant names, are reported. A constant can be renamed without
         * changing the metric, but editing a string changes it.
         */
        DELETE("Delete"),
        MARK_AS_ERRORED("MarkAsErrored");

        private final String mReportableName;

        ActionType(@Nonnull final String reportableName) {
            mReportableName = reportableName;
        }

        @Override
        public String toReportableString() {
            return mReportableName;
        }
    }
}
