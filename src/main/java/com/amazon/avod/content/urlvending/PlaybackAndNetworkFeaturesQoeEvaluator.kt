package com.amazon.avod.content.urlvending

/**
 * The QoE model [QoeModelType.MODEL_USING_PLAYBACK_AND_NETWORK_FEATURES]: the weighted inputs that tell of a
 * good experience (bitrate, front buffer, bandwidth and its rise) add to the QoE, those that tell of a bad one
 * (latency and its rise, manifest latency and its rise, time spent buffering, buffering events) take from it.
 */
class PlaybackAndNetworkFeaturesQoeEvaluator(qoeConfig: QoeConfigInterface) : QoeEvaluator(qoeConfig) {
    override fun reCalculateQoe() {
        // Signs only: the weights are already in the inputs. Example: good inputs summing 10 and
        // bad inputs summing 4 give a QoE of 6. Higher means better.
        qoeValue = bitrateInput + frontBufferSizeInput + bandwidthInput + bandwidthChangeInput -
                latencyInput - latencyChangeInput - manifestLatencyInput - manifestLatencyChangeInput -
                timeSpentBufferingInput - numOfBufferingEventInput
    }
}
