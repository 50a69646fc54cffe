/*
 * Models an action that repeats another action, targetAction, on a timer. It sets passive and
 * active intervals in milliseconds, a jitter and an optional list of acceptable error codes.
 * Conversion to and from XRay PollingAction recurses into the nested action. The secondary
 * constructor turns it into an Action through transformAction, and convertToXRayModel calls the
 * nested action's own conversion.
 */
package com.amazon.avod.playbackresourcev2

import android.annotation.SuppressLint

import com.amazon.atv.xrayv2.Action as XRayAction
import com.amazon.atv.xrayv2.ActionType as XRayActionType
import com.amazon.atv.xrayv2.PollingAction as XRayPollingAction
import com.amazon.atv.xrayv2.PollingAction.Builder as XRayPollingActionBuilder
import com.fasterxml.jackson.annotation.JsonProperty
import com.google.common.collect.ImmutableList

/**
 * The interval and jitter values are not checked here, so zero or negative numbers pass through
 * unchanged in both directions.
 */
open class PollingAction(
    @param:JsonProperty("analytics") override val analytics: Analytics?,
    @param:JsonProperty("text") override val text: String?,
    @param:JsonProperty("type") override val type: ActionType,
    @param:JsonProperty("version") override val version: Int,
    @param:JsonProperty("passivePollingIntervalMillis") val passivePollingIntervalMillis: Long,
    @param:JsonProperty("targetAction") val targetAction: Action,
    @param:JsonProperty("activePollingIntervalMillis") val activePollingIntervalMillis: Long,
    @param:JsonProperty("acceptableErrorCodes") val acceptableErrorCodes: ImmutableList<Int>?,
    @param:JsonProperty("jitter") val jitter: Long,
) : Action(analytics, text, type, version) {

    /**
     * The intervals and jitter are copied as they are, and a missing acceptableErrorCodes list
     * becomes null. targetAction is converted through transformAction, which makes the nested
     * action a full Action of this package.
     */
    constructor(pollingAction: XRayPollingAction) : this(
            Analytics(pollingAction.analytics.orNull()),
            pollingAction.text.orNull(),
            ActionType.valueOf(pollingAction.type.name),
            pollingAction.version,
            pollingAction.passivePollingIntervalMillis,
            transformAction(pollingAction.targetAction),
            pollingAction.activePollingIntervalMillis,
            pollingAction.acceptableErrorCodes.orNull(),
            pollingAction.jitter
    )

    @SuppressLint("VisibleForTests")
    override fun convertToXRayModel(): XRayAction =
        XRayPollingAction(XRayPollingActionBuilder().apply {
            analytics = this@PollingAction.analytics?.convertToXRayModel()
            text = this@PollingAction.text
            // The match uses toString(). An ActionType whose toString() differs from the XRay
            // constant's name makes valueOf throw IllegalArgumentException.
            type = XRayActionType.valueOf(this@PollingAction.type.toString())
            version = this@PollingAction.version
            passivePollingIntervalMillis = this@PollingAction.passivePollingIntervalMillis
            // The nested action builds its own XRay model, so a polling action that wraps another
            // polling action converts each level in turn.
            targetAction = this@PollingAction.targetAction.convertToXRayModel()
            activePollingIntervalMillis = this@PollingAction.activePollingIntervalMillis
            acceptableErrorCodes = this@PollingAction.acceptableErrorCodes
            jitter = this@PollingAction.jitter
        })
}
