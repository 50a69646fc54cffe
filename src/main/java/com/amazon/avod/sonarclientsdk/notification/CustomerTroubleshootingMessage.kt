package com.amazon.avod.sonarclientsdk.notification

import com.amazon.pvsonaractionservice.CustomerTroubleshooting

/**
 * Troubleshooting information for the customer, together with whether the issue is fatal.
 */
data class CustomerTroubleshootingMessage(
        val troubleshooting: CustomerTroubleshooting,
        val isFatal: Boolean)
