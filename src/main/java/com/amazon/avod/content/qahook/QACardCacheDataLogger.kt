package com.amazon.avod.content.qahook

import com.amazon.avod.content.smoothstream.storage.CardCache
import com.amazon.avod.content.smoothstream.storage.CardCacheOperation
import com.amazon.avod.util.PlayerDLog
import java.util.concurrent.ConcurrentHashMap

/**
 * Collects card cache activity for QA checks. Operations land in a map keyed by cache key, and
 * flush and open are latched as flags. readDiskLruCacheInternal lists the keys the disk cache
 * currently holds.
 */
object QACardCacheDataLogger {

    /**
     * Holds one operation per key; a repeated key replaces the earlier operation.
     */
    private val cardCacheMap = ConcurrentHashMap<String, CardCacheOperation>()
    private var cardCacheFlush = false
    private var cardCacheOpen = false

    fun getCardCacheMap(): ConcurrentHashMap<String, CardCacheOperation> = cardCacheMap

    fun getCardCacheFlush(): Boolean = cardCacheFlush

    fun setCardCacheFlush(cardCacheFlush: Boolean) {
        this.cardCacheFlush = cardCacheFlush
    }

    fun getCardCacheOpen(): Boolean = cardCacheOpen

    fun setCardCacheOpen(cardCacheOpen: Boolean) {
        this.cardCacheOpen = cardCacheOpen
    }

    private fun setCardCacheData(key: String, operation: CardCacheOperation) {
        cardCacheMap[key] = operation
    }

    private fun setCardCacheFlushData() {
        cardCacheFlush = true
    }

    private fun setCardCacheOpenData() {
        cardCacheOpen = true
    }

    fun onCardCacheOperation(operation: CardCacheOperation, key: String) {
        setCardCacheData(key, operation)
        PlayerDLog.logf("Card Cache data logged from qahook: %s", cardCacheMap)
    }

    /**
     * The on* flag methods only ever set true. Clearing a flag needs its setter, because
     * resetCardCacheData empties only the map.
     */
    fun onCardCacheFlush() {
        setCardCacheFlushData()
        PlayerDLog.logf("Card Cache flush logged from qahook: %s", cardCacheFlush)
    }

    fun onCardCacheOpen() {
        setCardCacheOpenData()
        PlayerDLog.logf("Card Cache open logged from qahook: %s", cardCacheOpen)
    }

    /**
     * Gathers the keys of every disk cache in the CardCache instance as strings. The set merges
     * duplicates, and a missing instance or cache yields an empty or partial set.
     */
    fun readDiskLruCacheInternal(): HashSet<String> {
        val cardCache: HashSet<String> = HashSet<String>()
        CardCache.getInstance()?.diskLruCacheInternal?.forEach { cache ->
            cache?.keySet?.forEach { entry ->
                cardCache.add(entry.toString())
            }
        }
        PlayerDLog.logf("Card Cache data pulled from diskLru cache: %s", cardCache)
        return cardCache
    }

    fun resetCardCacheData() {
        cardCacheMap.clear()
    }
}
