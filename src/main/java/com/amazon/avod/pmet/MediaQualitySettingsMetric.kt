package com.amazon.avod.pmet

import com.amazon.avod.metrics.pmet.MetricParameter

/**
 * All metrics concerning Media Quality Settings.
 */
class MediaQualitySettingsMetric {

    /**
     * Metrics related to the media quality dialog.
     */
    enum class MediaQualityDialogMetric : MetricParameter {
        /**
         * Reported verbatim as "DATA_SAVER", "GOOD", "BETTER" and "BEST".
         */
        DATA_SAVER,
        GOOD,
        BETTER,
        BEST;

        /**
         * Returns the constant name, so renaming a quality level changes its metric.
         */
        override fun toReportableString(): String {
            return name
        }
    }

    /**
     * Metrics related to the Wifi Only Toggle button under
     * Settings > Media Quality Settings
     */
    enum class WifiToggleMetric : MetricParameter {
        ENABLE,
        DISABLE;

        /**
         * Reports "ENABLE" or "DISABLE" unprefixed, so only the enum type tells it apart from
         * other toggles.
         */
        override fun toReportableString(): String {
            return name
        }
    }
}
