package com.amazon.avod.playback.sye

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger

/**
 *  Vending machine that hands out SyeDomainHolders in order
 *  by default the first SyeDomainHolder is current
 *  Subsequent SyeDomainHolders must be obtained by using the **nextSyeDomain** method
 */
internal class SyeDomainVendingMachine(private val syeDomains: ArrayList<SyeDomainHolder>) {
    private val index = AtomicInteger(0)

    internal companion object {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
    }

    internal fun currentSyeDomain(): SyeDomainHolder {
        // An empty list makes this throw IndexOutOfBoundsException, because the index starts at 0.
        return syeDomains[index.get()]
    }

    internal fun nextSyeDomain(): SyeDomainHolder? {
        // At the last holder this returns null without advancing, so currentSyeDomain keeps
        // returning the last holder.
        if (index.get() + 1 >= syeDomains.size) {
            return null
        }
        return syeDomains[index.incrementAndGet()]
    }
}
