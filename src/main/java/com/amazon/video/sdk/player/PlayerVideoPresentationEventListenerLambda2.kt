/*
 * Runs one of two two-argument actions as a Runnable. Here target comes before classId in the
 * constructor, which is not the order the other helpers use. classId 0 passes a PlayerImpl and a
 * VideoPresentation to the listener, and any other value reports IvaLiveEventMetrics with a
 * MetricParameter.
 */
package com.amazon.video.sdk.player

import com.amazon.avod.media.ads.internal.ivaliveeventreporting.IvaLiveEventMetrics
import com.amazon.avod.media.ads.internal.ivaliveeventreporting.IvaLiveEventReporter
import com.amazon.avod.media.playback.VideoPresentation
import com.amazon.avod.metrics.pmet.MetricParameter

class PlayerVideoPresentationEventListenerLambda2(val target: Any, val classId: Int, val firstArgument: Any, val secondArgument: Any) : Runnable {
    override fun run() {
        when(classId) {
            0 -> PlayerImpl.PlayerVideoPresentationEventListener.`$r8$lambda$cU1djoYgu6yn4xTNrQRre8MkVIc`(target as PlayerImpl.PlayerVideoPresentationEventListener, firstArgument as PlayerImpl, secondArgument as VideoPresentation)
            else -> IvaLiveEventReporter.`$r8$lambda$IttALt2dLoIfneXdH03DFbnU0XU`(target as IvaLiveEventReporter, firstArgument as IvaLiveEventMetrics, secondArgument as MetricParameter)
        }
    }
}
