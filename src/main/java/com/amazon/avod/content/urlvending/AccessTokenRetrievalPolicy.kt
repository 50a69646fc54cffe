package com.amazon.avod.content.urlvending

/**
 * Enum for the different policies for access token retrieval.
 */
enum class AccessTokenRetrievalPolicy {
    /**
     * NONE, PARALLELIZE and SERIALIZE carry no data; callers branch on the constant alone.
     */
    NONE,

    PARALLELIZE,

    SERIALIZE
}
