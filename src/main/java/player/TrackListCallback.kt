package player

import com.amazon.sye.Dispatcher2

internal class TrackListCallback(private val dispatcher: Dispatcher2) : Function1<List<*>, Unit> {
    override fun invoke(list: List<*>) {
        // Hands the track list straight to the dispatcher.
        dispatcher.dispatch(list)
    }
}
