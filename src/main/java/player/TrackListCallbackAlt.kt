package player

import com.amazon.sye.Dispatcher

internal class TrackListCallbackAlt(private val dispatcher: Dispatcher<List<*>>) : Function1<List<*>, Unit> {
    override fun invoke(list: List<*>) {
        // Hands the track list straight to the dispatcher.
        dispatcher.invoke(list)
    }
}
