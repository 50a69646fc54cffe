package com.amazon.avod.sonarclientsdk.monitor.active

import com.amazon.avod.sonarclientsdk.config.SonarConfigInterface
import com.amazon.avod.sonarclientsdk.internal.SonarInternalContext

/**
 * Various active network condition monitors implement this interface
 *
 */
interface ActiveMonitor<Action, Result> {
    /**
     * Processes one type of action out of:
     *  - HTTP
     *  - PING
     *  - Traceroute
     *  - CDN rank
     * @param action : Action to be processed
     * @param sonarContext : Sonar runtime context
     * @param sonarConfig : Configuration for the Sonar system
     * @return : ActionReport
     */
    fun act(
            action: Action,
            sonarContext: SonarInternalContext,
            sonarConfig: SonarConfigInterface
    ): Result
}
