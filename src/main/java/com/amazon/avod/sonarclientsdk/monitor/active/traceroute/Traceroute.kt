/*
 * Turns a TracerouteAction from Sonar into work. act hands the action and the Sonar context to the
 * native wrapper, which both runs the trace and builds the TracerouteResponse.
 * buildTracerouteRequest separately restates the action's parameters as a TracerouteRequest, and
 * act does not use it.
 */
package com.amazon.avod.sonarclientsdk.monitor.active.traceroute

import com.amazon.avod.sonarclientsdk.internal.SonarInternalContext
import com.amazon.avod.sonarclientsdk.platform.AutobahnTracerouteJni
import com.amazon.pvsonaractionservice.TracerouteAction
import com.amazon.pvsonaractionservice.TracerouteRequest
import com.amazon.pvsonaractionservice.TracerouteResponse

/**
 * Runs the traceroute a Sonar action asks for through the native traceroute library, and
 * describes the request it runs for the action report.
 */
class Traceroute(private val autobahnTracerouteJni: AutobahnTracerouteJni) {

    fun act(action: TracerouteAction, sonarContext: SonarInternalContext): TracerouteResponse =
        autobahnTracerouteJni.buildTracerouteResponse(action, sonarContext)

    /**
     * Copies seven fields one for one into the builder, then builds the request from the builder.
     * Any request field not set here keeps the builder's default.
     */
    fun buildTracerouteRequest(action: TracerouteAction): TracerouteRequest {
        val builder = TracerouteRequest.Builder()
        builder.protocol = action.protocol
        builder.globalTimeoutMs = action.globalTimeoutMs
        builder.maximumHop = action.maximumHop
        builder.hopTimeoutMs = action.hopTimeoutMs
        builder.host = action.host
        builder.retries = action.retries
        builder.ipVersionPreference = action.ipVersionPreference
        return TracerouteRequest(builder)
    }
}
