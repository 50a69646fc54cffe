package unnamed

import ValdeRen.v1_0.ImmutableSingleThreadedQueue

/**
 * Queues of the TV app's own dispatches. The native-module providers (playback, weblab, metrics
 * logger) dispatch as owner "NATIVEMODULES" on a queue of that name, one method at a time.
 */
object TVQueues {
    private const val NATIVE_MODULES = "NATIVEMODULES"

    @JvmStatic
    fun nativeModulesQueue(): ImmutableSingleThreadedQueue =
        ImmutableSingleThreadedQueue.builder().id(NATIVE_MODULES).build()
}
