package com.amazon.music.activity.views.chromev4

/**
 * Data class for L1 tab configuration. */
data class L1TabInfo(val icon: L1Icon, val label: String, val altText: String?)
