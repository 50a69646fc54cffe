package com.amazon.avod.content.urlvending

/**
 * Builds a content session's QoE evaluator for the model its QoE config names.
 */
object QoeEvaluatorFactory {
    /**
     * The when is exhaustive over QoeModelType, so a new model constant won't compile without a
     * branch here.
     */
    fun newQoeEvaluator(qoeConfig: QoeConfigInterface): QoeEvaluatorInterface =
        when (qoeConfig.qoeModelType) {
            QoeModelType.MODEL_USING_PLAYBACK_AND_NETWORK_FEATURES -> PlaybackAndNetworkFeaturesQoeEvaluator(qoeConfig)
        }
}
