package com.amazon.video.sdk

/**
 * Allows the client application to provide tenant specific Weblab configuration
 * Tenant is an identifier for client SDK customer
 */
interface WeblabClientConfig {

    /**
     * Allows the client application to provide tenant specific method to get the treatment in case of Weblab assignments
     * @param weblabName Weblab identifier
     * @param defaultTreatment Treatment used by default
     * @return The assigned treatment
     */
    fun getTreatment(weblabName: String, defaultTreatment: String): String?

    /**
     * Allows the client application to provide tenant specific method to trigger in case of Weblab assignments
     * @param weblabName Weblab identifier
     * @param currentTreatment The assigned treatment
     */
    fun trigger(weblabName: String, currentTreatment: String)
}
