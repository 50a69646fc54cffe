package com.amazon.avod.playback.sye

/**
 * Holds the CDN/POP that should be played from by default across the lifecycle of the application.
 */
object SyeCDNAffinityHolder {
    private var mCdn: String? = null
    private var mPop: String? = null

    @JvmStatic
    fun getCdn(): String? = mCdn

    @JvmStatic
    fun getPop(): String? = mPop

    /**
     * Both values are set together so CDN and POP always refer to the same pairing until cleared.
     */
    fun setCdnAffinity(cdn: String, pop: String) {
        mCdn = cdn
        mPop = pop
    }

    @JvmStatic
    fun clearCdnAffinity() {
        // Clearing both makes getCdn and getPop return null, meaning no default affinity applies.
        mCdn = null
        mPop = null
    }
}
