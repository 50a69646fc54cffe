package com.amazon.avod.sonarclientsdk.troubleshooting

import com.amazon.avod.sonarclientsdk.config.SonarConfigInterface
import com.amazon.avod.sonarclientsdk.internal.SonarComponent
import com.amazon.avod.sonarclientsdk.internal.SonarInternalContext
import com.amazon.pvsonaractionservice.CustomerTroubleshooting
import com.google.common.annotations.VisibleForTesting
import com.google.common.base.Optional
import com.google.common.collect.ImmutableList

/**
 * Caches the troubleshooting info from the bootstrap response, keyed by error code.
 * The troubleshooting info tells users what to do in case of an error.
 */
class TroubleshootingResolver() : SonarComponent {
    @VisibleForTesting
    var troubleshootingMap: Map<String, CustomerTroubleshooting> = mapOf()

    override fun process(sonarContext: SonarInternalContext) {
        val troubleshooting: Optional<ImmutableList<CustomerTroubleshooting>> =
            sonarContext.bootstrapResponse.troubleshooting
        if (troubleshooting.isPresent) {
            // When two entries share an error code, toMap() keeps the last one. An absent
            // troubleshooting list leaves the previous map untouched, and removeInstance() never
            // clears it.
            troubleshootingMap = troubleshooting.get().map {
                it.errorCode to it
            }.toMap()
        }
    }

    /**
     * @return Troubleshooting - Recommended actions for the error code, if any. If not, then returns a default empty [CustomerTroubleshooting] object.
     */
    fun getTroubleshootingByErrorCode(errorCode: String): CustomerTroubleshooting {
        // Never returns null: an unknown code yields a new object carrying that code and an empty
        // options list, so callers can tell there is no advice only by the empty options.
        return troubleshootingMap[errorCode] ?: CustomerTroubleshooting(CustomerTroubleshooting.Builder().apply {
            this.errorCode = errorCode
            this.options = ImmutableList.of()
        })
    }

    override fun updatePreferences(sonarConfig: SonarConfigInterface) {
    }

    override fun removeInstance() {
    }

    /**
     * Error codes are the string values, not the ordinals, and they must match the errorCode keys
     * in the bootstrap troubleshooting list.
     */
    enum class Error(val errorCode: String) {
        NETWORK_OUTAGE("3900"),
        WIFI_SIGNAL("3901"),
        CONNECTION_CHANGED("3902"),
        NETWORK_AUTHENTICATION("3903"),
        RESOURCES_CPU_MOBILE("3904"),
        RESOURCES_MEMORY("3905"),
        RESOURCES_BATTERY("3906"),
        NETWORK_LATENCY("3907"),
        FIREWALL_ADBLOCK("3908"),
        NETWORK_UNSTABLE_WIFI("3909"),
        NETWORK_BANDWIDTH("3910"),
        NETWORK_UNSTABLE_MOBILE("3911"),
        RESOURCES_CPU_NON_MOBILE("3912"),
        POWER_SAVER_MODE("3913"),
        THERMAL_ISSUE("3914"),
    }
}
