package com.amazon.avod.sonarclientsdk.report

import com.amazon.avod.sonarclientsdk.notification.CustomerTroubleshootingMessage
import com.amazon.pvsonaractionservice.UxObservation

/**
 * Wrapper class for [UxObservation] and [CustomerTroubleshootingMessage]
 */
data class UxObservationContext(
    val uxObservation: UxObservation,
    val customerTroubleshootingMessage: CustomerTroubleshootingMessage
)
