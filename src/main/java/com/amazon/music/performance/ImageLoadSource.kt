package com.amazon.music.performance

// Where an image resource was loaded from, or how its load ended.
enum class ImageLoadSource(val value: String) {
    /**
     * MEMORY_CACHE through UNKNOWN are load sources; ERROR and TIMEOUT mark how a load ended.
     */
    MEMORY_CACHE("MEMORY_CACHE"),
    DISK_CACHE("DISK_CACHE"),
    NETWORK("NETWORK"),
    UNKNOWN("UNKNOWN"),
    ERROR("ERROR"),
    TIMEOUT("TIMEOUT"),
}
