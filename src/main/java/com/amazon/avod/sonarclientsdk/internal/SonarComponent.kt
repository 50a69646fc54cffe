/*
 * Contract for a component that processes the shared SonarInternalContext, takes config updates
 * and can be removed.
 */
package com.amazon.avod.sonarclientsdk.internal

import com.amazon.avod.sonarclientsdk.config.SonarConfigInterface

interface SonarComponent {
    fun removeInstance()

    fun updatePreferences(sonarConfig: SonarConfigInterface)

    fun process(sonarContext: SonarInternalContext)
}
