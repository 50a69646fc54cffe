package com.amazon.avod.content.urlvending

/**
 * The model the player's quality of experience evaluation uses, chosen by configuration.
 */
enum class QoeModelType {
    /**
     * Each constant needs its own branch in QoeEvaluatorFactory's exhaustive when.
     */
    MODEL_USING_PLAYBACK_AND_NETWORK_FEATURES
}
