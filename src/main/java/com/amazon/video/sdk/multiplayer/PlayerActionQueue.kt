/*
 * Runs LOAD and START actions for several players in a fixed order, holding an operation in flight
 * until its player reports a terminal content state. `enqueue` and `remove` each launch on `scope`
 * and change the shared maps under `mutex`; the per-player state callbacks do the same.
 * `processNextOperation` picks what runs next and hands it to `executeOperation`. Every call to
 * these two in this class happens while the mutex is already held.
 */
package com.amazon.video.sdk.multiplayer

import com.amazon.avod.util.PlayerDLog
import com.amazon.video.sdk.player.ContentConfig
import com.amazon.video.sdk.player.ContentState
import com.amazon.video.sdk.player.ContentStateChangeCallback
import com.amazon.video.sdk.player.Player
import com.amazon.video.sdk.player.PlayerEvent
import com.amazon.video.sdk.player.RenderingConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * A queue that manages player actions for MultiPlayer, running LOAD and START operations
 * one at a time per type, with START operations taking precedence over LOAD operations.
 *
 * An operation stays in flight until its player reports a Ready, Error, Blocked or
 * Unloaded content state.
 */
internal class PlayerActionQueue(
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Default + SupervisorJob())
) {
    /**
     * First-in, first-out lists per type; `executeOperation` always takes index 0, the oldest
     * entry.
     */
    private val queuedOperations = mutableMapOf<OperationType, MutableList<PlayerOperation>>(
        OperationType.LOAD to mutableListOf(),
        OperationType.START to mutableListOf()
    )

    /**
     * Holds ids of players whose action has run and whose terminal state has not yet arrived; a
     * non-empty list blocks further operations as `processNextOperation` describes.
     */
    internal val inFlightOperations = mutableMapOf<OperationType, MutableList<String>>(
        OperationType.LOAD to mutableListOf(),
        OperationType.START to mutableListOf()
    )
    /**
     * Keeps one callback per player so repeated enqueues register only once, and so `remove` can
     * unregister the same instance.
     */
    private val playerIdToCallbackMap = mutableMapOf<String, ContentStateChangeCallback>()
    internal val playerIdToContentState = mutableMapOf<String, ContentState>()

    /**
     * Guards all four maps; `Mutex` is not reentrant, so code already inside `withLock` must not
     * lock it again.
     */
    internal val mutex = Mutex()

    internal data class PlayerOperation(
        val playerId: String,
        val content: ContentConfig,
        val renderingConfig: RenderingConfig?,
        val action: (ContentConfig, RenderingConfig?) -> Unit,
        val type: OperationType
    )

    /**
     * The callback launches a coroutine instead of running inline, so it waits for the mutex and
     * cannot change the maps during another locked block.
     */
    private fun createContentStateChangeCallback(playerId: String) =
        ContentStateChangeCallback { event ->
            scope.launch {
                mutex.withLock {
                    playerIdToContentState[playerId] = event.contentState
                    when (event.contentState) {
                        ContentState.Ready,
                        ContentState.Error,
                        ContentState.Blocked,
                        ContentState.Unloaded -> {
                            // The event does not say which type finished, so the id is removed
                            // from both lists; a player with START in flight reaching Ready
                            // therefore unblocks the queue.
                            inFlightOperations.values.forEach { it.remove(playerId) }
                            PlayerDLog.devf(
                                "PlayerActionQueue operation completed " +
                                "for player $playerId with state: $event"
                            )
                            processNextOperation()
                        }
                        else -> {
                            PlayerDLog.devf(
                                "PlayerActionQueue ignoring state change: " +
                                "${event.contentState} for player$playerId"
                            )
                        }
                    }
                }
            }
        }

    private fun executeOperation(type: OperationType) {
        // `removeAt(0)` would throw on an empty list; both callers check that the list is
        // non-empty first.
        queuedOperations[type]?.removeAt(0)?.let { operation->
            PlayerDLog.devf(
                "PlayerActionQueue executing operation for player " +
                "${operation.playerId}: ${operation.type}"
            )
            // For a player already Ready or Error, the action runs without in-flight tracking and
            // the next operation is processed at once, so consecutive such operations drain
            // recursively in one call.
            if (playerIdToContentState[operation.playerId] == ContentState.Ready ||
                playerIdToContentState[operation.playerId] == ContentState.Error) {
                operation.action(
                    operation.content,
                    operation.renderingConfig
                )
                processNextOperation()
            } else {
                // Marking in flight before running the action means the type stays blocked until
                // the callback later removes this id.
                inFlightOperations[operation.type]?.add(operation.playerId)
                operation.action(
                    operation.content,
                    operation.renderingConfig
                )
            }
        }
    }

    /**
     * Processes the next operation in the queue, based on the in-flight and queued operations.
     *
     *  - Nothing runs while a START operation is in flight
     *  - A queued START operation is executed before any LOAD operation
     *  - A queued LOAD operation is executed only when no LOAD operation is in flight
     */
    internal fun processNextOperation() {
        // Example: with START in flight and LOAD queued, nothing runs; with nothing in flight and
        // both queued, START runs; with LOAD in flight and START queued, START runs alongside it.
        if (inFlightOperations[OperationType.START].isNullOrEmpty()) {
            if (!queuedOperations[OperationType.START].isNullOrEmpty()) {
                executeOperation(OperationType.START)
                return
            }

            if (inFlightOperations[OperationType.LOAD].isNullOrEmpty() &&
                !queuedOperations[OperationType.LOAD].isNullOrEmpty()) {
                executeOperation(OperationType.LOAD)
            }
        }
    }

    fun enqueue(
        player: Player,
        operationType: OperationType,
        content: ContentConfig,
        renderingConfig: RenderingConfig?,
        action: (ContentConfig, RenderingConfig?) -> Unit
    ) {
        scope.launch {
            mutex.withLock {
                // The callback is registered on first enqueue, so state changes for this player
                // are tracked from then on.
                if (!playerIdToCallbackMap.containsKey(player.playerId)) {
                    val callback = createContentStateChangeCallback(player.playerId)
                    player.on(PlayerEvent.ContentStateChange::class.java, callback)
                    playerIdToCallbackMap[player.playerId] = callback
                }
                // A null state counts as Unloaded, so the operation will be held in flight and
                // wait for a terminal event.
                playerIdToContentState[player.playerId] = player.getContentState() ?: ContentState.Unloaded
                queuedOperations[operationType]?.add(
                    PlayerOperation(
                        playerId = player.playerId,
                        content = content,
                        renderingConfig = renderingConfig,
                        action = action,
                        type = operationType
                    )
                )
                PlayerDLog.devf(
                    "PlayerActionQueue operation enqueued for player " +
                        "${player.playerId}: $operationType"
                )
                // Tries to run at once; if the type is blocked, the operation waits for a callback
                // or `remove` to call this again.
                processNextOperation()
            }
        }
    }

    /**
     * Removes all operations (both in-flight and enqueued) associated with the specified player.
     *
     * @param player The player whose operations should be removed from the queue
     */
    fun remove(player: Player) {
        scope.launch {
            mutex.withLock {
                queuedOperations.values.forEach {
                    it.removeAll { operation -> operation.playerId == player.playerId }
                }
                // Clearing in-flight entries stops a removed player from blocking its type, since
                // its terminal event will no longer arrive once the callback is off.
                inFlightOperations.values.forEach { it.removeAll { id -> id == player.playerId } }
                playerIdToCallbackMap[player.playerId]?.let {
                    player.off(PlayerEvent.ContentStateChange::class.java, it)
                }
                playerIdToCallbackMap.remove(player.playerId)
                playerIdToContentState.remove(player.playerId)
                // Removal may have freed a slot, so the queue is advanced here.
                processNextOperation()
                PlayerDLog.devf(
                    "PlayerActionQueue removed operations for player " +
                        "${player.playerId}"
                )
            }
        }
    }
}
