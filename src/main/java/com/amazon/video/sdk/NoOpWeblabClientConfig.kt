package com.amazon.video.sdk

class NoOpWeblabClientConfig : WeblabClientConfig {
    override fun trigger(
        weblabName: String,
        currentTreatment: String,
    ) {
        // Currently no trigger component for weblab is needed
    }

    override fun getTreatment(
        weblabName: String,
        defaultTreatment: String,
    ): String {
        // Without a weblab service, every weblab stays on the caller's default treatment.
        return defaultTreatment
    }
}
