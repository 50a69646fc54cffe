package com.amazon.avod.sonarclientsdk.platform

import com.amazon.avod.sonarclientsdk.config.SonarConfigInterface
import com.amazon.avod.sonarclientsdk.internal.SonarInterruptibleComponent
import com.amazon.avod.sonarclientsdk.internal.SonarInternalContext
import com.amazon.avod.sonarclientsdk.platform.event.ProxyEvent

/**
 * Starts Sonar's proactive reports: the controller is enabled when a playback session starts
 * and disabled when it ends; on each enabling, while the proactive report trigger is on in the
 * config, it posts one [ProxyEvent] on the event bus, which the ProxyEvent evaluator turns into a
 * report.
 */
class ProactiveReportController(private val sonarEventBus: SonarEventBus) : SonarInterruptibleComponent {

    /**
     * Volatile so a config set by initialize or updatePreferences on one thread is seen by enable
     * on another.
     */
    @Volatile
    private var sonarConfig: SonarConfigInterface? = null

    @Volatile
    private var isEnabled = false

    fun initialize(sonarConfig: SonarConfigInterface, sonarContext: SonarInternalContext) {
        this.sonarConfig = sonarConfig
    }

    override fun enable() {
        isEnabled = true
        // The trigger is read at every enable, so a config swapped in by updatePreferences applies
        // to the next session; before initialize the config is null and nothing is posted.
        if (sonarConfig?.isSonarProactiveReportTriggerEnabled == true) {
            sonarEventBus.postEvent(ProxyEvent())
        }
    }

    override fun disable() {
        isEnabled = false
    }

    override fun removeInstance() {
        isEnabled = false
    }

    override fun updatePreferences(sonarConfig: SonarConfigInterface) {
        this.sonarConfig = sonarConfig
    }

    override fun process(sonarContext: SonarInternalContext) {}
}
