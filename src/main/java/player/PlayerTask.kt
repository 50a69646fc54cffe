package player

import exceptions.UnhandledException
import app.log.CallerTagLogger
import java.util.concurrent.Callable

abstract class PlayerTask(protected val player: SyePlayerImpl, val name: String) : Callable<Any?> {

    final override fun call(): Any? {
        CallerTagLogger.logDebug(name)

        // Fail fast if the native player has been torn down.
        if (player.nativePlayer == null) {
            // Every task runs this check first, so execute may assume nativePlayer is non-null
            // unless it changes concurrently.
            throw UnhandledException("SyePlayer was torn down!")
        }
        return execute()
    }

    abstract fun execute(): Any?
}
