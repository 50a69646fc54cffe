/*
 * Forwards each invocation to the sink's reportThrottled as a no-argument function.
 */
package audio.decoder

class DropFrameCallbackB(private val sink: AudioSink2) : () -> Unit {

    override fun invoke() {
        sink.reportThrottled()
    }
}
