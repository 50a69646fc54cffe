/*
 * Supplies the fallback trigger name used for empty trigger ids.
 */
@file:JvmName("SonarNotificationEventGeneratorKt")

package com.amazon.avod.sonarclientsdk.report

const val DEFAULT_TRIGGER_ID = "DefaultTriggerId"
