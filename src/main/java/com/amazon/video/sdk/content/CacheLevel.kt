/*
 * Caching levels, each tagged with an integer from 1 (ULTRA_DATA_SAVER) up to 4 (MAX).
 */
package com.amazon.video.sdk.content

enum class CacheLevel (val level: Int){
    ULTRA_DATA_SAVER(1),
    DATA_SAVER(2),
    BALANCED(3),
    MAX(4)
}
